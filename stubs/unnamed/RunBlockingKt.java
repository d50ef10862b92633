package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (BuildersKt.runBlocking), which no served package
 * holds under this name: runs a block to its end on the calling thread.
 */
public final class RunBlockingKt {
    /**
     * Both throw here; kotlinx.coroutines runs block on the calling thread and returns its result.
     */
    public static Object runBlocking$default(CoroutineContext context, Function2 block, int defaults, Object marker) {
        throw new UnsupportedOperationException();
    }

    public static <T> T runBlocking(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        throw new UnsupportedOperationException();
    }
}
