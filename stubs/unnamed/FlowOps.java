/*
 * Only collectFlow passes through to kotlinx.coroutines here; every other method throws instead of
 * working.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (FlowKt), which no served package holds under this
 * name: collect, buffer, mapLatest and the collector check.
 */
public final class FlowOps {
    public static Object collectFlow(Flow<?> flow, Continuation<? super Unit> continuation) {
        return FlowKt.collect(flow, continuation);
    }

    public static <T> Flow<T> buffer(Flow<? extends T> flow, int capacity, BufferOverflow onBufferOverflow,
            int defaults, Object marker) {
        throw new UnsupportedOperationException();
    }

    public static <T, R> Flow<R> transformWith(Flow<? extends T> flow,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> block) {
        throw new UnsupportedOperationException();
    }

    public static void checkCollector(FlowCollector<?> collector) {
        throw new UnsupportedOperationException();
    }
}
