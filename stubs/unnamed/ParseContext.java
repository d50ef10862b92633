package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.LottieComposition), which no served package
 * holds under this name: the composition being parsed.
 */
public class ParseContext {
    /**
     * Both methods throw here, unlike Lottie's composition, which stores the flag and returns its
     * duration.
     */
    public void setHasDashPattern(boolean hasDashPattern) {
        throw new UnsupportedOperationException();
    }

    public float getDuration() {
        throw new UnsupportedOperationException();
    }
}
