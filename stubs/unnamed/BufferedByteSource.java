package unnamed;

/**
 * Stand-in for a renamed internal of Okio (okio.BufferedSource), which no served package holds under this
 * name: a source with a buffer of its own.
 */
public interface BufferedByteSource extends ByteSource {
    boolean exhausted();

    SegmentBuffer buffer();

    void skip(long byteCount);
}
