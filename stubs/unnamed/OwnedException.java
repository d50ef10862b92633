package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines
 * (kotlinx.coroutines.flow.internal.AbortFlowException), which no served package holds under this name: the
 * exception that aborts a flow, with the owner that threw it.
 */
public class OwnedException extends RuntimeException {
    /**
     * Unlike kotlinx.coroutines, not a CancellationException, and owner is not set by a
     * constructor.
     */
    public Object owner;
}
