package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.jvm.internal.Intrinsics.areEqual), which no served
 * package holds under this name: null-safe equality.
 */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
