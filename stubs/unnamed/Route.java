package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.Route), which no served package holds under this name:
 * the route of a request.
 */
public final class Route {
}
