/*
 * Suspend lambda of arity one, as the 1 passed to SuspendLambda states, that also implements
 * Transformer. Both invokeSuspend and invoke end by returning Unit.INSTANCE after a throwOnFailure
 * check, without other work and without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContinuationLambda extends SuspendLambda implements Transformer {
    public ContinuationLambda(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        new ContinuationLambda(continuation);
        Unit result = Unit.INSTANCE;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        return result;
    }
}
