package unnamed;

import java.util.List;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation),
 * which no served package holds under this name: a running animation of Integer values.
 */
public class IntegerInterpolator extends ValueInterpolator<Integer, Integer> {
    /**
     * The keyframes are dropped here, unlike in Lottie.
     */
    public IntegerInterpolator(List<Keyframe<Integer>> keyframes) {
    }
}
