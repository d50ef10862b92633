package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (UndispatchedCoroutine), which no served package
 * holds under this name: a coroutine started without dispatch; it records the context to restore.
 */
public class UndispatchedJob<T> {
    public void saveContext(ExecContext context, Object oldValue) {
        throw new UnsupportedOperationException();
    }
}
