package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.Request), which no served package holds
 * under this name: a request.
 */
public final class wh1 {
}
