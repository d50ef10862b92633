package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.Cache), which no served package holds under
 * this name: the response cache.
 */
public final class Cache {
}
