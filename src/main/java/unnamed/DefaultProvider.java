/*
 * A single shared ValueSource whose getContext always returns EmptyCoroutineContext, the coroutine
 * context with no elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultProvider implements ValueSource {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override // unnamed.ValueSource
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
