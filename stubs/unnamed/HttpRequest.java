package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.Request), which no served package holds
 * under this name: a request.
 */
public final class HttpRequest {
}
