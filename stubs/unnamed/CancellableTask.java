package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (kotlinx.coroutines.CancellableContinuationImpl),
 * which no served package holds under this name: a cancellable continuation.
 */
public class CancellableTask<T> implements Resumable<T> {
    public CancellableTask(Resumable<? super T> delegate, int resumeMode) {
    }

    public void initCancellation() {
        throw new UnsupportedOperationException();
    }

    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }

    public Object getResult() {
        throw new UnsupportedOperationException();
    }
}
