package unnamed;

import java.io.Closeable;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.internal.Util), which no served package
 * holds under this name: EMPTY_RESPONSE is the empty response body; closeQuietly closes quietly.
 */
public final class Util {
    public static HttpResponseBody EMPTY_RESPONSE;

    /**
     * Throws here; OkHttp closes, swallowing checked exceptions.
     */
    public static void closeQuietly(Closeable closeable) {
        throw new UnsupportedOperationException();
    }
}
