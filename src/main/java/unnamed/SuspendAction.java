/*
 * Runs a piece of work given a CoroutineScope and a Continuation, and returns an untyped result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public interface SuspendAction {
    Object invoke(CoroutineScope scope, Continuation continuation);
}
