package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (the outlined check() failures), which no served package holds
 * under this name: each throws IllegalStateException.
 */
public final class StateErrors {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
