package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.intrinsics.IntrinsicsKt), which no served
 * package holds under this name: e() is the marker a suspending call returns when it suspends.
 */
public final class Intrinsics {
    public static Object e() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
