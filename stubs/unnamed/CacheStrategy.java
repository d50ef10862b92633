package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.internal.cache.CacheStrategy), which no
 * served package holds under this name: the cached response and the network request to use, and its
 * Factory.
 */
public final class CacheStrategy {
    public HttpResponse cacheResponse() {
        throw new UnsupportedOperationException();
    }

    public HttpRequest networkRequest() {
        throw new UnsupportedOperationException();
    }

    public static final class Factory {
        public Factory(long nowMillis, HttpRequest request, HttpResponse cacheResponse) {
        }

        public CacheStrategy compute() {
            throw new UnsupportedOperationException();
        }
    }
}
