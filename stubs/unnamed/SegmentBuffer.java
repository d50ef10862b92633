package unnamed;

/**
 * Stand-in for a renamed internal of Okio (okio.Buffer), which no served package holds under this name: a
 * buffer made of segments, head first.
 */
public final class SegmentBuffer {
    public BufferSegment head;
    private long size;

    /**
     * Throws here; Okio returns a tail segment with room for minimumCapacity bytes.
     */
    public BufferSegment writableSegment(int minimumCapacity) {
        throw new UnsupportedOperationException();
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
