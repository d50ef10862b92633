package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.LottieDrawable), which no served package holds
 * under this name: the drawable that plays a composition.
 */
public class LottieDrawable {
    /**
     * Throws here; Lottie returns the set composition.
     */
    public ParseContext getComposition() {
        throw new UnsupportedOperationException();
    }
}
