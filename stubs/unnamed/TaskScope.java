package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (CoroutineScope), which no served package holds under
 * this name: a scope and its context.
 */
public interface TaskScope {
    ExecContext getExecContext();
}
