package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.Function), which no served package holds under this name:
 * the marker of function types. It is not kotlin.Function itself: the first commit's suspend lambdas extend
 * the real SuspendLambda (a kotlin.Function<Object>) and implement the raw Transformer, which Java rejects
 * when both name kotlin.Function.
 */
public interface Function<R> {
}
