package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.EventListener), which no served package
 * holds under this name: cache events; NONE is the listener that ignores them.
 */
public abstract class EventListener {
    /**
     * Null here, and the methods throw, where OkHttp's are empty no-ops.
     */
    public static EventListener NONE;

    public void cacheConditionalHit(Call call, HttpResponse cachedResponse) {
        throw new UnsupportedOperationException();
    }

    public void cacheHit(Call call, HttpResponse response) {
        throw new UnsupportedOperationException();
    }

    public void satisfactionFailure(Call call, HttpResponse response) {
        throw new UnsupportedOperationException();
    }
}
