/*
 * Wraps an upstream flow as a ChannelFlow whose collection goes straight to that flow. flowCollect
 * delegates to flow.collect, dropChannelOperators hands back the same upstream flow, and create
 * builds a new operator over that flow with the given context, capacity and overflow policy,
 * leaving this one unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowOperator<T> extends ChannelFlow<T, T> {

    public ChannelFlowOperator(Flow<? extends T> flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    public Flow<T> dropChannelOperators() {
        return this.flow;
    }

    @Override
    public Object flowCollect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation) {
        Object result = this.flow.collect(flowCollector, continuation);
        // The sentinel from IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed through, and any other
        // result becomes Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public ChannelFlowBase<T> create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new ChannelFlowOperator<>(this.flow, coroutineContext, i, bufferOverflow);
    }
}
