package unnamed;

/**
 * Stand-in for a renamed internal of Okio (okio.SegmentPool), which no served package holds under this name:
 * takes segments back for reuse.
 */
public final class SegmentRecycler {
    /**
     * Throws here; Okio pools the segment.
     */
    public static void recycle(BufferSegment segment) {
        throw new UnsupportedOperationException();
    }
}
