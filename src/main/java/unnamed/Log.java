/*
 * A tagged logger: each instance keeps one tag and writes debug lines under it.
 */
package unnamed;

/**
 * The app's logger: Log.tag("name").log("format %s", args) writes a debug line through
 * android.util.Log under that tag.
 */
public class Log {
    public final String name;

    public Log(String name) {
        this.name = name;
    }

    /**
     * Makes a new instance on every call; nothing is cached.
     */
    public static Log tag(String name) {
        return new Log(name);
    }

    /**
     * The message is used as a format only when arguments follow, so a lone message may hold '%'.
     */
    public void log(String message, Object... args) {
        // Example: log("%d scans", 3) writes "3 scans", while log("done") is written as it is.
        android.util.Log.d(name, args.length == 0 ? message : String.format(message, args));
    }
}
