package unnamed;

import android.util.Log;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.internal.platform.android.AndroidLog), which no served
 * package holds under this name: writes a log record to android.util.Log.
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public void log(String loggerName, int level, String message, Throwable thrown) {
        Log.println(level, loggerName, thrown == null ? message : message + "\n" + Log.getStackTraceString(thrown));
    }
}
