package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.Headers), which no served package holds
 * under this name: header names and values by index, and their builder a.
 */
public final class fd0 {
    public int size() {
        throw new UnsupportedOperationException();
    }

    public String a(String name) {
        throw new UnsupportedOperationException();
    }

    public String b(int index) {
        throw new UnsupportedOperationException();
    }

    public String d(int index) {
        throw new UnsupportedOperationException();
    }

    public static final class a {
        public a c(String name, String value) {
            throw new UnsupportedOperationException();
        }

        public fd0 d() {
            throw new UnsupportedOperationException();
        }
    }
}
