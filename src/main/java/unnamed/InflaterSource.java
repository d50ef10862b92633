package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Pulls compressed bytes from the buffered source through the Inflater. c counts the input bytes
 * handed to the inflater that have not yet been skipped from the source.
 */
public final class InflaterSource implements ByteSource {
    public boolean d;
    public final BufferedByteSource a;
    public final Inflater b;
    public int c;

    public InflaterSource(BufferedByteSource source, Inflater inflater) {
        this.a = source;
        this.b = inflater;
    }

    public InflaterSource(ByteSource source, Inflater inflater) {
        this(SourceBuffers.buffer(source), inflater);
    }

    // Inflates at most byteCount bytes into the sink; returns 0 when more input is needed.
    public final long a(SegmentBuffer sink, long byteCount) {
        try {
            // Negative counts and a closed source are reported before any segment is taken.
            if (!(byteCount >= 0)) {
                ArgumentErrors.throwIllegalArgument("byteCount < 0: ", byteCount, "");
                return 0L;
            }
            if (!(!this.d)) {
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
                b();
                int inflated = this.b.inflate(tail.data, tail.limit, toRead);
                c();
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
    public final boolean b() {
        if (!this.b.needsInput()) {
            return false;
        }
        if (this.a.exhausted()) {
            return true;
        }
        BufferSegment head = this.a.buffer().head;
        int limit = head.limit;
        int pos = head.pos;
        int count = limit - pos;
        this.c = count;
        this.b.setInput(head.data, pos, count);
        return false;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        try {
            do {
                long result = a(sink, byteCount);
                if (result > 0) {
                    return result;
                }
                // A finished stream, or one waiting for a dictionary, ends the read with -1. A
                // source that runs out first raises EOFException.
                if (this.b.finished() || this.b.needsDictionary()) {
                    return -1L;
                }
            } while (!this.a.exhausted());
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() {
        if (this.d) {
            return;
        }
        // d is set before the source closes, so a second close returns at once even if closing the
        // source throws.
        this.b.end();
        this.d = true;
        this.a.close();
    }

    @Override
    public IoTimeout timeout() {
        return this.a.timeout();
    }

    // Skips the source bytes that the inflater has consumed since the last refill.
    public final void c() {
        int i = this.c;
        if (i == 0) {
            return;
        }
        // Example: 8192 bytes were handed over and 8000 remain, so 192 are skipped and c drops to
        // 8000.
        int remaining = i - this.b.getRemaining();
        this.c -= remaining;
        this.a.skip(remaining);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
