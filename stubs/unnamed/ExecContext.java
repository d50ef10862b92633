package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.CoroutineContext), which no served package
 * holds under this name: an indexed set of entries, each under its key.
 */
public interface ExecContext {
    <E extends Entry> E get(Key<E> key);

    <R> R fold(R initial, Folder<R> operation);

    /**
     * Abstract here, where Kotlin's context merges entries by key by default.
     */
    ExecContext plus(ExecContext context);

    ExecContext minusKey(Key<?> key);

    interface Key<E extends Entry> {
    }

    interface Entry extends ExecContext {
        Key<?> getKey();
    }

    interface Folder<R> {
        R apply(R accumulated, Entry element);
    }
}
