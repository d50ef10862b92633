package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (the outlined require() failure), which no served package holds
 * under this name: throws IllegalArgumentException.
 */
public final class ViewModelErrors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
