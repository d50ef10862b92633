package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.Protocol), which no served package holds
 * under this name: an HTTP protocol.
 */
public enum nd1 {
    HTTP_1_1
}
