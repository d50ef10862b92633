package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.internal.connection.RealCall), which no
 * served package holds under this name: a call and its eventListener().
 */
public final class RealCall implements Call {
    /**
     * Throws here; OkHttp returns the call's event listener.
     */
    public EventListener eventListener() {
        throw new UnsupportedOperationException();
    }
}
