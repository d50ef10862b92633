package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.Call), which no served package holds under
 * this name: a call.
 */
public interface fi {
}
