package unnamed;

import kotlin.coroutines.Continuation;

public interface Awaitable<T> extends Disposable {
    /**
     * Returns Object because the result is either a T or a suspension marker.
     */
    Object await(Continuation<? super T> continuation);
}
