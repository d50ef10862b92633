package unnamed;

import kotlin.Unit;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines
 * (kotlinx.coroutines.flow.internal.AbstractSharedFlowKt), which no served package holds under this name: the
 * empty array of continuations to resume.
 */
public final class SlotDefaults {
    public static final Resumable<Unit>[] EMPTY_RESUMES = new Resumable[0];
}
