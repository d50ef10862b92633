/*
 * A two-argument suspend lambda whose body finishes at once with Unit and never returns the
 * suspended marker. create binds a fresh instance to the given continuation. invoke ignores its
 * first argument and returns Unit.INSTANCE directly, and invokeSuspend passes its result to
 * ResultKt.throwOnFailure before returning Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoopSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public NoopSuspendLambda(Continuation completion) {
        // Arity 2 matches Function2.
        super(2, completion);
    }

    @Override
    public final Continuation create(final Object obj, final Continuation completion) {
        NoopSuspendLambda adaptationLambda = new NoopSuspendLambda(completion);
        return adaptationLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        new NoopSuspendLambda(completion);
        Unit ret = Unit.INSTANCE;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Unit ret = Unit.INSTANCE;
        return ret;
    }


}
