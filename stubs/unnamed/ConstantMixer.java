package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): mixes four constants into one.
 */
public final class ConstantMixer {
    public static int mix(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }
}
