package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.EmptyCoroutineContext), which no served
 * package holds under this name: the empty coroutine context.
 */
public final class EmptyContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
