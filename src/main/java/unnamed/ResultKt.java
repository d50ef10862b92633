/*
 * Wraps a Throwable as a Result.Failure and unwraps it again, rethrowing the stored exception.
 */
package unnamed;

import kotlin.Result;

public final class ResultKt {
    public static final Object createFailure(Throwable th) {
        return new Result.Failure(th);
    }

    public static void throwOnFailure(Object obj) {
        // Any object that is not a Result.Failure, such as a success value, returns normally.
        if (obj instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
