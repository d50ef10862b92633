package unnamed;

public final class ArgumentErrors {
    /**
     * Always throws. The message is prefix, key and payload joined with no separators.
     */
    public static void throwIllegalArgument(String prefix, Object key, Object payload) {
        String error = new StringBuilder(prefix)
                .append(key)
                .append(payload)
                .toString();

        throw new IllegalArgumentException(error);
    }
}
