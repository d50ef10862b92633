package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.internal.cache.CacheStrategy), which no
 * served package holds under this name: the network request a() and cached response b() to use, and its
 * factory b.
 */
public final class bi {
    public ni1 a() {
        throw new UnsupportedOperationException();
    }

    public wh1 b() {
        throw new UnsupportedOperationException();
    }

    public static final class b {
        public b(long nowMillis, wh1 request, ni1 cacheResponse) {
        }

        public bi b() {
            throw new UnsupportedOperationException();
        }
    }
}
