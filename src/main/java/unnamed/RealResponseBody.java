/*
 * Response body over an already buffered source, with a fixed length and an optional content type
 * string.
 */
package unnamed;

public final class RealResponseBody extends HttpResponseBody {
    public final String contentTypeString;
    public final long contentLength;
    public final BufferedByteSource source;

    public RealResponseBody(String contentTypeString, long contentLength, BufferedByteSource source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public MediaType contentType() {
        if (this.contentTypeString != null) {
            // The type is parsed anew on every call; a null string yields a null type.
            return MediaType.Companion.parse(this.contentTypeString);
        }
        return null;
    }

    @Override
    public BufferedByteSource source() {
        return this.source;
    }
}
