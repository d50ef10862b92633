package unnamed;

import android.util.Log;

/**
 * Stand-in for a renamed internal of a library (an argument check), which no served package holds under this
 * name: reports an invalid argument without throwing, as its caller DirectProxySelector expects.
 */
public final class Validation {
    public static void reportError(String message) {
        Log.w(Validation.class.getSimpleName(), message);
    }
}
