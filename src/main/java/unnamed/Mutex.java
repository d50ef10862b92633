/*
 * Parks at most one task in a single AtomicReference. Null means unclaimed, SlotStates.none()
 * means claimed and idle, SlotStates.pending() means a wake-up arrived with no task waiting, and
 * any other value is the parked CancellableTask. tryLock claims a null slot and takeWaiters
 * releases it. unlock wakes the parked task or records pending, and tryUnlock sets the state back
 * to idle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Mutex extends SlotBase<StateStream<?>> {

    public static final AtomicReference stateRef(Mutex mutex) {
        return mutex.state;
    }

    public final AtomicReference<Object> state;

    @Override
    public boolean tryLock(StateStream<?> owner) {
        if (AtomicRefs.get(this.state) != null) {
            return false;
        }
        AtomicRefs.set(this.state, SlotStates.none());
        return true;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the task replaced the idle marker. For any other state,
     * such as pending, it resumes at once and returns Unit.
     */
    public final Object lock(Resumable<? super Unit> completion) {

        CancellableTask<Unit> cancellable = new CancellableTask<>(Interception.intercepted(completion), 1);
        cancellable.initCancellation();

        // Resume at once unless the task could be parked in place of the idle marker
        if (!stateRef(this).compareAndSet(SlotStates.none(), cancellable)) {
            Outcome.Companion companion = Outcome.COMPANION;
            cancellable.resumeWith(Outcome.of(Unit.INSTANCE));
        }
        Object result = cancellable.getResult();

        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugHooks.onSuspended(completion);
        }

        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Resumable<Unit>[] takeWaiters(StateStream<?> owner) {
        AtomicRefs.set(this.state, null);
        return SlotDefaults.EMPTY_RESUMES;
    }

    /**
     * Retries when a compareAndSet loses a race. An unclaimed slot or one already pending is left
     * unchanged, so repeated unlocks record a single pending signal.
     */
    public final void unlock() {
        while (true) {
            Object current = AtomicRefs.get(this.state);
            if (current == null || current == SlotStates.pending()) return;
            Marker idle = SlotStates.none();

            if (current == idle) {
                if (stateRef(this).compareAndSet(current, SlotStates.pending())) return;
            } else if (stateRef(this).compareAndSet(current, SlotStates.none())) {
                // A parked task is waiting: wake it up
                CancellableTask waiter = (CancellableTask) current;

                Outcome.Companion companion = Outcome.COMPANION;
                waiter.resumeWith(Outcome.of(Unit.INSTANCE));
                return;
            }
        }
    }

    /**
     * Returns true only if a wake-up was recorded since the last reset to idle.
     */
    public final boolean tryUnlock() {
        Object previous = this.state.getAndSet(SlotStates.none());
        previous.getClass();
        return previous == SlotStates.pending();
    }

    public Mutex() {
        state = new AtomicReference<>((Object) null);
    }
}
