package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (kotlinx.coroutines.JobNode), which no served package
 * holds under this name: a handler run when a job completes.
 */
public abstract class HandlerNode {
    public abstract void invoke(Throwable cause);

    public abstract boolean isOnCancelling();
}
