package unnamed;

/**
 * Stand-in for a renamed internal of Okio (okio.Path.Companion), which no served package holds under this
 * name: makes a path from a string.
 */
public final class OkioPaths {
    /**
     * Throws here; Okio parses the string into a path.
     */
    public static OkioPath of(String path) {
        throw new UnsupportedOperationException();
    }
}
