package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.Cache), which no served package holds under
 * this name: the response cache.
 */
public final class wh {
}
