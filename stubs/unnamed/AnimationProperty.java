package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.LottieProperty), which no served package holds
 * under this name: the keys of dynamic properties, compared by identity.
 */
public final class AnimationProperty {
    public static final Integer[] GRADIENT_COLOR = new Integer[0];
}
