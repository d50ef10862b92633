package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (CoroutineScope), which no served package holds under
 * this name: something that has a coroutine context.
 */
public interface ValueSource {
    CoroutineContext getContext();
}
