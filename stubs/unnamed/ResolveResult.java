package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.Request), which no served package holds under this name:
 * the request to send again with credentials.
 */
public final class ResolveResult {
}
