/*
 * Static helpers that build a message by concatenating their arguments with a StringBuilder and
 * always throw it as an IllegalArgumentException, so they never return normally.
 */
package unnamed;

public final class ArgumentErrors {
    public static void throwIllegalArgument(String prefix, Object key, Object payload) {
        String error = new StringBuilder(prefix)
                .append(key)
                .append(payload)
                .toString();

        throw new IllegalArgumentException(error);
    }

    public static void throwIllegalArgument(int i, Object obj, int i2, Object obj2, int i3) {
        String failMessage = new StringBuilder(i).append(obj).append(i2).append(obj2).append(i3).toString();
        throw new IllegalArgumentException(failMessage);
    }
}
