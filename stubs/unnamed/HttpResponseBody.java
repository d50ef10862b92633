package unnamed;

import java.io.Closeable;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.ResponseBody), which no served package holds under this
 * name: a response body.
 */
public abstract class HttpResponseBody implements Closeable {
    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract BufferedByteSource source();

    @Override
    public void close() {
        // Throws here, where OkHttp closes the body's source.
        throw new UnsupportedOperationException();
    }
}
