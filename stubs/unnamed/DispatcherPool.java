package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (Dispatchers), which no served package holds under
 * this name: the IO dispatcher.
 */
public final class DispatcherPool {
    public static CoroutineContext io() {
        return Dispatchers.getIO();
    }
}
