package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.Response), which no served package holds under this
 * name: the response that asks for credentials.
 */
public final class Request {
}
