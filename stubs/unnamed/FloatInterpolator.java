package unnamed;

import java.util.List;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation),
 * which no served package holds under this name: a running animation of Float values.
 */
public class FloatInterpolator extends ValueInterpolator<Float, Float> {
    /**
     * The keyframes are dropped here, unlike in Lottie.
     */
    public FloatInterpolator(List<Keyframe<Float>> keyframes) {
    }
}
