package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.Response), which no served package holds
 * under this name: a response, and its builder a.
 */
public final class ni1 {
    public oi1 a() {
        throw new UnsupportedOperationException();
    }

    public int e() {
        throw new UnsupportedOperationException();
    }

    public fd0 j() {
        throw new UnsupportedOperationException();
    }

    public a m() {
        throw new UnsupportedOperationException();
    }

    public long E() {
        throw new UnsupportedOperationException();
    }

    public long w() {
        throw new UnsupportedOperationException();
    }

    public static final class a {
        public a b(oi1 body) {
            throw new UnsupportedOperationException();
        }

        public ni1 c() {
            throw new UnsupportedOperationException();
        }

        public a d(ni1 cacheResponse) {
            throw new UnsupportedOperationException();
        }

        public a g(int code) {
            throw new UnsupportedOperationException();
        }

        public a l(fd0 headers) {
            throw new UnsupportedOperationException();
        }

        public a n(String message) {
            throw new UnsupportedOperationException();
        }

        public a o(ni1 networkResponse) {
            throw new UnsupportedOperationException();
        }

        public a q(nd1 protocol) {
            throw new UnsupportedOperationException();
        }

        public a r(long receivedResponseAtMillis) {
            throw new UnsupportedOperationException();
        }

        public a s(wh1 request) {
            throw new UnsupportedOperationException();
        }

        public a t(long sentRequestAtMillis) {
            throw new UnsupportedOperationException();
        }
    }
}
