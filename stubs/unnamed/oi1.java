package unnamed;

import java.io.Closeable;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.ResponseBody), which no served package holds
 * under this name: the body of a response.
 */
public abstract class oi1 implements Closeable {
    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
}
