package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the module that provides a
 * string.
 */
public final class StringModule {
    public static String provideString() {
        throw new UnsupportedOperationException();
    }
}
