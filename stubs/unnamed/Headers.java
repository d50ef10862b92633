/*
 * Every method throws here, unlike OkHttp's Headers, which read and build header lists.
 */
package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.Headers), which no served package holds
 * under this name: header names and values by index, and their Builder.
 */
public final class Headers {
    public int size() {
        throw new UnsupportedOperationException();
    }

    public String get(String name) {
        throw new UnsupportedOperationException();
    }

    public String name(int index) {
        throw new UnsupportedOperationException();
    }

    public String value(int index) {
        throw new UnsupportedOperationException();
    }

    public static final class Builder {
        public Builder addLenient(String name, String value) {
            throw new UnsupportedOperationException();
        }

        public Headers build() {
            throw new UnsupportedOperationException();
        }
    }
}
