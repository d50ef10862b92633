package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.EventListener), which no served package
 * holds under this name: cache events; b is the listener that ignores them.
 */
public abstract class r20 {
    public static r20 b;

    public void a(fi call, ni1 cachedResponse) {
        throw new UnsupportedOperationException();
    }

    public void b(fi call, ni1 response) {
        throw new UnsupportedOperationException();
    }

    public void z(fi call, ni1 response) {
        throw new UnsupportedOperationException();
    }
}
