package unnamed;

import kotlin.Unit;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines
 * (kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot), which no served package holds under this name: a
 * collector's slot in a shared flow.
 */
public abstract class SlotBase<F> {
    public abstract boolean tryLock(F flow);

    public abstract Resumable<Unit>[] takeWaiters(F flow);
}
