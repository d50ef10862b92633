package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.animatable.AnimatableTransform), which
 * no served package holds under this name: the transform of repeated copies.
 */
public class AnimatableTransform {
}
