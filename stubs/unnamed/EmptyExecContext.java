package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.EmptyCoroutineContext), which no served
 * package holds under this name: the context with no entries.
 */
public final class EmptyExecContext implements ExecContext {
    public static final EmptyExecContext INSTANCE = new EmptyExecContext();

    @Override
    public <E extends Entry> E get(Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Folder<R> operation) {
        return initial;
    }

    @Override
    public ExecContext plus(ExecContext context) {
        return context;
    }

    @Override
    public ExecContext minusKey(Key<?> key) {
        return this;
    }
}
