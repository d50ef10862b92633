package unnamed;

/**
 * Stand-in for a renamed internal of Lottie
 * (com.airbnb.lottie.model.animatable.AnimatableGradientColorValue), which no served package holds under this
 * name: animated gradient colours.
 */
public interface GradientColorValue extends AnimatableValue<ColorGradient, ColorGradient> {
}
