package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.utils.MiscUtils), which no served package
 * holds under this name: linear interpolation.
 */
public final class NumberUtils {
    public static float lerp(float a, float b, float percentage) {
        return a + percentage * (b - a);
    }
}
