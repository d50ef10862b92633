package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX Startup (androidx.startup.StartupException, which is final),
 * which no served package holds under this name: a start-up component that failed.
 */
public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
