package unnamed;

import java.io.Closeable;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.internal.Util), which no served package
 * holds under this name: c is the empty response body; m closes quietly.
 */
public final class s22 {
    public static oi1 c;

    public static void m(Closeable closeable) {
        throw new UnsupportedOperationException();
    }
}
