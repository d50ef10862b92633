package unnamed;

import ads_mobile_sdk.CoroutineScope;

public interface SuspendAction {
    /**
     * Takes the coroutine scope and the caller's Continuation.
     */
    Object invoke(CoroutineScope scope, Continuation continuation);
}
