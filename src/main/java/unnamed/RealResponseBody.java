package unnamed;

/**
 * Returns the stored content length and source exactly as given to the constructor.
 */
public final class RealResponseBody extends HttpResponseBody {
    public final String b;
    public final long c;
    public final BufferedByteSource d;

    public RealResponseBody(String str, long contentLength, BufferedByteSource source) {
        this.b = str;
        this.c = contentLength;
        this.d = source;
    }

    @Override
    public long contentLength() {
        return this.c;
    }

    @Override
    public MediaType contentType() {
        String str = this.b;
        // No media type string means no content type.
        if (str != null) {
            return MediaType.e.b(str);
        }
        return null;
    }

    @Override
    public BufferedByteSource source() {
        return this.d;
    }
}
