package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.Call), which no served package holds under
 * this name: a call.
 */
public interface Call {
}
