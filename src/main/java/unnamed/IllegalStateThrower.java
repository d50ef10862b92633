/*
 * Always throws an IllegalStateException with o, o2 and o3 joined as its message and th as its
 * cause.
 */
package unnamed;

public final class IllegalStateThrower {
    public static void throwIllegalState(Object o, Object o2, Object o3, Throwable th) {
        throw new IllegalStateException("" + o + o2 + o3, th);
    }
}
