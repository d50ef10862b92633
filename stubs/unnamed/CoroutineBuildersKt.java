/*
 * Every builder here throws UnsupportedOperationException, unlike kotlinx.coroutines, which starts
 * the coroutine or runs the block in the given context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (BuildersKt), which no served package holds under
 * this name: async, launch and withContext over the renamed scope and block types.
 */
public final class CoroutineBuildersKt {
    public static Deferred async$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults, Object marker) {
        throw new UnsupportedOperationException();
    }

    public static <T> Deferred<T> async(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        throw new UnsupportedOperationException();
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults, Object marker) {
        throw new UnsupportedOperationException();
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        throw new UnsupportedOperationException();
    }

    public static <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) {
        throw new UnsupportedOperationException();
    }
}
