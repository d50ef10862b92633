package unnamed;

/**
 * Stand-in for a renamed internal of Okio (okio.Okio), which no served package holds under this name: buffers
 * a source.
 */
public final class SourceBuffers {
    /**
     * Throws here; Okio returns a buffered source.
     */
    public static BufferedByteSource buffer(ByteSource source) {
        throw new UnsupportedOperationException();
    }
}
