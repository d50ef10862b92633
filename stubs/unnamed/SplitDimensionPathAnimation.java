package unnamed;

import android.graphics.PointF;

/**
 * Stand-in for a renamed internal of Lottie
 * (com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation), which no served package holds
 * under this name: a running animation of a point whose x and y run apart.
 */
public class SplitDimensionPathAnimation extends ValueInterpolator<PointF, PointF> {
    /**
     * Ignores x and y, which Lottie animates as the point's coordinates.
     */
    public SplitDimensionPathAnimation(ValueInterpolator<Float, Float> x, ValueInterpolator<Float, Float> y) {
    }
}
