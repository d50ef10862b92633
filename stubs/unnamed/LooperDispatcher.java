package unnamed;

import android.os.Handler;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (HandlerContext), which no served package holds under
 * this name: a dispatcher running on a Handler's looper.
 */
public final class LooperDispatcher extends DelayedDispatcher {
    /**
     * Keeps no handler, so nothing runs on its looper.
     */
    public LooperDispatcher(Handler handler, String name, int defaults, Object marker) {
    }
}
