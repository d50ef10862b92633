package unnamed;

/**
 * Stand-in for a renamed internal of Okio (okio.Segment), which no served package holds under this name: data
 * holds bytes pos (inclusive) to limit (exclusive).
 */
public final class BufferSegment {
    public byte[] data;
    public int pos;
    public int limit;

    public BufferSegment pop() {
        throw new UnsupportedOperationException();
    }
}
