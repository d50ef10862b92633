/*
 * Animates a PointF with two independent FloatKeyframeAnimation values, one per axis.
 * createAnimatableValue builds a SplitDimensionPathAnimation from each axis's own animation. The
 * value counts as static only if both axes are.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final FloatKeyframeAnimation xAnimation;
    public final FloatKeyframeAnimation yAnimation;

    public SplitDimensionPathValue(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override // unnamed.AnimatableValue
    public ValueInterpolator<PointF, PointF> createAnimatableValue() {
        return new SplitDimensionPathAnimation(this.xAnimation.createAnimatableValue(), this.yAnimation.createAnimatableValue());
    }

    @Override // unnamed.AnimatableValue
    public List<Keyframe<PointF>> getKeyframes() {
        // The keyframes exist only inside the two axis animations, so no combined list is
        // available here and every call throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // unnamed.AnimatableValue
    public boolean isStatic() {
        return this.xAnimation.isStatic() && this.yAnimation.isStatic();
    }
}
