package unnamed;

import android.util.Log;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.utils.Logger), which no served package holds
 * under this name: logs warnings.
 */
public final class Logger {
    public static void warning(String message) {
        // Lottie's default logger uses tag LOTTIE and logs each message once.
        Log.w(Logger.class.getSimpleName(), message);
    }
}
