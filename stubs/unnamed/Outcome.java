package unnamed;

import kotlin.Result;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.Result), which no served package holds under this name: a
 * value, or a failure made by ResultKt.createFailure.
 */
public final class Outcome {
    public static final Companion COMPANION = new Companion();

    public static Object of(Object value) {
        return value;
    }

    public static boolean isFailure(Object value) {
        return value instanceof Result.Failure;
    }

    public static final class Companion {
    }
}
