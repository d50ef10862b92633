package unnamed;

import java.util.List;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.animatable.BaseAnimatableValue), which
 * no served package holds under this name: an animatable value over a list of keyframes.
 */
public abstract class AbstractKeyframeAnimation<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    public AbstractKeyframeAnimation(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    /**
     * Throws here, where Lottie answers from the keyframes.
     */
    @Override
    public boolean isStatic() {
        throw new UnsupportedOperationException();
    }
}
