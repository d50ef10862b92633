package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the coroutine context the SDK
 * launches listener calls in. Its real value is unknown; this stand-in uses the empty context.
 */
public final class DefaultLaunchContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
