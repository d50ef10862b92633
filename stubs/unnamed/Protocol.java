package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.Protocol), which no served package holds
 * under this name: an HTTP protocol.
 */
public enum Protocol {
    /**
     * Only one of OkHttp's protocols.
     */
    HTTP_1_1
}
