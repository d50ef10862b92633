/*
 * Java-callable suspend helpers that collect a Flow in continuation-passing style. Each returns
 * the COROUTINE_SUSPENDED marker when collection suspends and Unit.INSTANCE when it completes at
 * once; any other result is replaced by Unit. collectIgnoring drains the flow with
 * IgnoringCollector. collectTransformed wraps the flow with FlowOps.transformWith(block) and then
 * FlowOps.buffer before collecting. collectInto forwards to a collector supplied by the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectKt {
    public static final Object collectIgnoring(Flow<?> flow, Continuation<? super Unit> continuation) {
        Object collect = flow.collect(IgnoringCollector.INSTANCE, continuation);
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? collect
                : Unit.INSTANCE;
    }

    public static final <T> Object collectTransformed(Flow<? extends T> flow,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> block,
            Continuation<? super Unit> continuation) {
        Object collect = FlowOps.collectFlow(FlowOps.buffer(FlowOps.transformWith(flow, block), 0, null, 2, null), continuation);
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? collect
                : Unit.INSTANCE;
    }

    public static final <T> Object collectInto(FlowCollector<? super T> collector, Flow<? extends T> flow,
            Continuation<? super Unit> continuation) {
        // Runs before the flow is collected into the collector.
        FlowOps.checkCollector(collector);
        Object collect = flow.collect(collector, continuation);
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? collect
                : Unit.INSTANCE;
    }
}
