package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Pulls compressed bytes from the buffered source through the Inflater. bufferBytesHeldByInflater
 * counts the input bytes handed to the inflater that have not yet been skipped from the source.
 */
public final class InflaterSource implements ByteSource {
    public boolean closed;
    public final BufferedByteSource source;
    public final Inflater inflater;
    public int bufferBytesHeldByInflater;

    public InflaterSource(BufferedByteSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    public InflaterSource(ByteSource source, Inflater inflater) {
        this(SourceBuffers.buffer(source), inflater);
    }

    // Inflates at most byteCount bytes into the sink; returns 0 when more input is needed.
    public final long readOrInflate(SegmentBuffer sink, long byteCount) {
        try {
            // Negative counts and a closed source are reported before any segment is taken.
            if (!(byteCount >= 0)) {
                ArgumentErrors.throwIllegalArgument("byteCount < 0: ", byteCount, "");
                return 0L;
            }
            if (this.closed) {
                StateErrors.raise("closed");
                return 0L;
            }
            if (byteCount == 0) {
                return 0L;
            }
            try {
                BufferSegment tail = sink.writableSegment(1);
                // Never writes past the 8192-byte segment. With tail.limit 8000 and byteCount
                // 1000, only 192 bytes are inflated.
                int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                // Refill before inflating and skip consumed input right after, so the source and
                // the inflater's input stay in step.
                refill();
                int inflated = this.inflater.inflate(tail.data, tail.limit, toRead);
                releaseBytesAfterInflate();
                if (inflated > 0) {
                    tail.limit += inflated;
                    long size = sink.size();
                    sink.setSize(size + inflated);
                    return inflated;
                }
                // An empty tail is unlinked and recycled, so the sink keeps no empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentRecycler.recycle(tail);
                }
                return 0L;
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Hands the next buffered segment to the inflater when it needs input; true if the source is exhausted.
    public final boolean refill() {
        if (!this.inflater.needsInput()) {
            return false;
        }
        if (this.source.exhausted()) {
            return true;
        }
        BufferSegment head = this.source.buffer().head;
        int limit = head.limit;
        int pos = head.pos;
        int count = limit - pos;
        this.bufferBytesHeldByInflater = count;
        this.inflater.setInput(head.data, pos, count);
        return false;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        try {
            do {
                long result = readOrInflate(sink, byteCount);
                if (result > 0) {
                    return result;
                }
                // A finished stream, or one waiting for a dictionary, ends the read with -1. A
                // source that runs out first raises EOFException.
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    return -1L;
                }
            } while (!this.source.exhausted());
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        // closed is set before the source closes, so a second close returns at once even if closing
        // the source throws.
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public IoTimeout timeout() {
        return this.source.timeout();
    }

    // Skips the source bytes that the inflater has consumed since the last refill.
    public final void releaseBytesAfterInflate() {
        int i = this.bufferBytesHeldByInflater;
        if (i == 0) {
            return;
        }
        // Example: 8192 bytes were handed over and 8000 remain, so 192 are skipped and
        // bufferBytesHeldByInflater drops to 8000.
        int remaining = i - this.inflater.getRemaining();
        this.bufferBytesHeldByInflater -= remaining;
        this.source.skip(remaining);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
