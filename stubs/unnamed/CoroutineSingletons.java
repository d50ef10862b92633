package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.intrinsics.IntrinsicsKt), which no served
 * package holds under this name: the marker a suspending call returns when it suspends.
 */
public final class CoroutineSingletons {
    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object suspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
