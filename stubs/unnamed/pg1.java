package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.internal.connection.RealCall), which no
 * served package holds under this name: a call and its event listener r().
 */
public final class pg1 implements fi {
    public r20 r() {
        throw new UnsupportedOperationException();
    }
}
