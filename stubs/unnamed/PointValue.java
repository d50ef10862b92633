package unnamed;

import android.graphics.PointF;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.animatable.AnimatablePointValue), which
 * no served package holds under this name: an animated point.
 */
public interface PointValue extends AnimatableValue<PointF, PointF> {
}
