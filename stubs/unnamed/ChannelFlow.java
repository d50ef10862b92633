package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (ChannelFlowOperator), which no served package holds
 * under this name: a channel flow over an upstream flow.
 */
public abstract class ChannelFlow<S, T> extends ChannelFlowBase<T> {
    public final Flow<S> flow;

    @SuppressWarnings("unchecked")
    public ChannelFlow(Flow<? extends S> flow, CoroutineContext context, int capacity,
            BufferOverflow onBufferOverflow) {
        // Only the upstream flow is kept; context, capacity and overflow are dropped, where
        // kotlinx.coroutines keeps them.
        this.flow = (Flow<S>) flow;
    }

    public abstract Flow<T> dropChannelOperators();

    public abstract Object flowCollect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);

    public abstract ChannelFlowBase<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
