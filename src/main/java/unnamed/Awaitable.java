/*
 * Declares a disposable handle that delivers a result of type T through a suspending await call
 * that Java code can make.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DisposableHandle;

public interface Awaitable<T> extends DisposableHandle {
    /**
     * Takes the caller's Continuation in Kotlin's suspend style, so the Object returned is either
     * the T result or the suspension marker.
     */
    Object await(Continuation<? super T> continuation);
}
