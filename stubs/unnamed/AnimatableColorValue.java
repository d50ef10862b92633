package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.animatable.AnimatableColorValue), which
 * no served package holds under this name: an animated colour.
 */
public class AnimatableColorValue {
}
