package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (UndispatchedMarker), which no served package holds
 * under this name: the key whose presence marks an undispatched start.
 */
public final class UndispatchedFlag implements ExecContext.Key<ExecContext.Entry> {
    public static final UndispatchedFlag INSTANCE = new UndispatchedFlag();
}
