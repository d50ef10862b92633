package unnamed;

import java.util.List;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation),
 * which no served package holds under this name: a running animation of KeyframeValue values.
 */
public class KeyframeState extends ValueInterpolator<KeyframeValue, KeyframeValue> {
    /**
     * Ignores keyframes, which Lottie keeps to interpolate between.
     */
    public KeyframeState(List<Keyframe<KeyframeValue>> keyframes) {
    }
}
