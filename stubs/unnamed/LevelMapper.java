package unnamed;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Stand-in for a renamed internal of OkHttp (the androidLevel of
 * okhttp3.internal.platform.android.AndroidLog), which no served package holds under this name: a
 * java.util.logging level as an android.util.Log priority.
 */
public final class LevelMapper {
    public static int toLevel(LogRecord record) {
        int level = record.getLevel().intValue();
        return level > Level.INFO.intValue() ? Log.WARN : level == Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
    }
}
