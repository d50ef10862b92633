/*
 * Throws an IllegalArgumentException whose message is the given text followed directly by both
 * objects' string forms.
 */
package unnamed;

public final class ExceptionUtil {
    public static void throwWithMessage(String message, Object first, Object second)  {
        StringBuilder builder = new StringBuilder(message);
        builder.append(first);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }
}
