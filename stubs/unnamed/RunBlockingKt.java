package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (BuildersKt.runBlocking), which no served package
 * holds under this name: runs a block to its end on the calling thread.
 */
public final class RunBlockingKt {
    public static Object runBlocking$default(CoroutineContext context, Block block, int defaults, Object marker) {
        throw new UnsupportedOperationException();
    }

    public static <T> T runBlocking(CoroutineContext context,
            Block<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        throw new UnsupportedOperationException();
    }
}
