package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.intrinsics.IntrinsicsKt), which no served
 * package holds under this name: the marker a suspending call returns when it suspends.
 */
public final class CoroutineIntrinsics {
    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
