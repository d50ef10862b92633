package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.Continuation), which no served package holds
 * under this name: a computation that can be resumed.
 */
public interface Resumable<T> {
}
