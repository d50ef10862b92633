package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (CoroutineScopeKt), which no served package holds
 * under this name: makes a scope from a context.
 */
public final class Scopes {
    /**
     * Throws here; kotlinx.coroutines returns a scope over context.
     */
    public static CoroutineScope create(CoroutineContext context) {
        throw new UnsupportedOperationException();
    }
}
