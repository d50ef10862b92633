/*
 * Float keyframe animation whose value interpolator is a FloatInterpolator over its stored
 * keyframes.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends AbstractKeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> list) {
        super(list);
    }

    @Override
    public ValueInterpolator<Float, Float> createAnimatableValue() {
        return new FloatInterpolator(this.keyframes);
    }
}
