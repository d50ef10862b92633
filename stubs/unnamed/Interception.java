package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted), which no
 * served package holds under this name: a continuation with its dispatcher; these continuations carry none,
 * so it is the same one.
 */
public final class Interception {
    public static <T> Resumable<T> intercepted(Resumable<T> continuation) {
        return continuation;
    }
}
