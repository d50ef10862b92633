package unnamed;

import java.io.Closeable;

/**
 * Stand-in for a renamed internal of Okio (okio.Source), which no served package holds under this name: a
 * stream of bytes read into a buffer.
 */
public interface ByteSource extends Closeable {
    long read(SegmentBuffer sink, long byteCount);

    IoTimeout timeout();

    @Override
    void close();
}
