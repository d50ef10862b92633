package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.ContinuationInterceptor), which no served
 * package holds under this name: KEY finds the interceptor in a context. DecoratedFactory names the same type
 * for its query interceptor.
 */
public interface Interceptor {
    ExecContext.Key<ExecContext.Entry> KEY = new ExecContext.Key<ExecContext.Entry>() {
    };
}
