/*
 * Exposes kotlinx coroutine builders as static Java methods. Each method passes its arguments
 * unchanged to CoroutineBuildersKt or RunBlockingKt and returns that result. The $default methods
 * mirror the plain ones but also take Kotlin's default-argument bitmask and marker object. This
 * lets Java code leave the context or start mode to the library defaults.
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

public final class CoroutineBuilders {
    /**
     * In each $default bridge, the set bits of i mark which earlier arguments are replaced by
     * their Kotlin defaults, and obj is passed along untouched.
     */
    public static Deferred async$default(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int i, Object obj) {
        return CoroutineBuildersKt.async$default(scope, coroutineContext, coroutineStart, block, i, obj);
    }

    public static final <T> Deferred<T> async(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart from, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return CoroutineBuildersKt.async(scope, coroutineContext, from, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int i, Object obj) {
        return CoroutineBuildersKt.launch$default(scope, coroutineContext, coroutineStart, block, i, obj);
    }

    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart from, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return CoroutineBuildersKt.launch(scope, context, from, block);
    }

    public static Object runBlocking$default(CoroutineContext coroutineContext, Function2 block, int i, Object obj) {
        return RunBlockingKt.runBlocking$default(coroutineContext, block, i, obj);
    }

    /**
     * Blocks the calling thread until block finishes, then returns the block's value directly
     * rather than a Deferred or Job.
     */
    public static final <T> T runBlocking(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return RunBlockingKt.runBlocking(context, block);
    }

    /**
     * Suspends instead of blocking. The Object returned is either the block's result or the
     * suspension marker, and in the second case the value is later delivered to continuation.
     */
    public static final <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return CoroutineBuildersKt.withContext(context, block, continuation);
    }
}
