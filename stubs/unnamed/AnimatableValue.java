package unnamed;

import java.util.List;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.animatable.AnimatableValue), which no
 * served package holds under this name: keyframes that make an animation.
 */
public interface AnimatableValue<K, A> {
    ValueInterpolator<K, A> createAnimatableValue();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
