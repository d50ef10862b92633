/*
 * Every accessor and builder method throws UnsupportedOperationException here, while OkHttp's
 * Response returns its fields and its Builder copies them into a new response.
 */
package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.Response), which no served package holds
 * under this name: a response, and its Builder.
 */
public final class HttpResponse {
    public HttpResponseBody body() {
        throw new UnsupportedOperationException();
    }

    public int code() {
        throw new UnsupportedOperationException();
    }

    public Headers headers() {
        throw new UnsupportedOperationException();
    }

    public Builder newBuilder() {
        throw new UnsupportedOperationException();
    }

    public long sentRequestAtMillis() {
        throw new UnsupportedOperationException();
    }

    public long receivedResponseAtMillis() {
        throw new UnsupportedOperationException();
    }

    public static final class Builder {
        public Builder body(HttpResponseBody body) {
            throw new UnsupportedOperationException();
        }

        public HttpResponse build() {
            throw new UnsupportedOperationException();
        }

        public Builder cacheResponse(HttpResponse cacheResponse) {
            throw new UnsupportedOperationException();
        }

        public Builder code(int code) {
            throw new UnsupportedOperationException();
        }

        public Builder headers(Headers headers) {
            throw new UnsupportedOperationException();
        }

        public Builder message(String message) {
            throw new UnsupportedOperationException();
        }

        public Builder networkResponse(HttpResponse networkResponse) {
            throw new UnsupportedOperationException();
        }

        public Builder protocol(Protocol protocol) {
            throw new UnsupportedOperationException();
        }

        public Builder receivedResponseAtMillis(long receivedResponseAtMillis) {
            throw new UnsupportedOperationException();
        }

        public Builder request(HttpRequest request) {
            throw new UnsupportedOperationException();
        }

        public Builder sentRequestAtMillis(long sentRequestAtMillis) {
            throw new UnsupportedOperationException();
        }
    }
}
