package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (SupervisorKt), which no served package holds under
 * this name: a supervisor job; bit 1 of defaults drops the parent.
 */
public final class Jobs {
    public static CoroutineContext supervisorWithDefaults(Object parent, int defaults, Object marker) {
        return SupervisorKt.SupervisorJob((defaults & 1) != 0 ? null : (Job) parent);
    }
}
