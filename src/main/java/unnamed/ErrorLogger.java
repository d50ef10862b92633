/*
 * Logs the stack trace at error level; a null message appears as the text null.
 */
package unnamed;

/**
 * Logs an exception that the app handles and goes on after.
 */
public class ErrorLogger {
    public static void log(Throwable error) {
        android.util.Log.e("ErrorLogger", String.valueOf(error.getMessage()), error);
    }
}
