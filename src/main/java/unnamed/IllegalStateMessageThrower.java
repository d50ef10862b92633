/*
 * Always throws an IllegalStateException whose message is str followed by o, o2 and o3 in that
 * order.
 */
package unnamed;

public final class IllegalStateMessageThrower {
    public static void throwWithMessage(String str, Object o, Object o2, Object o3) {
        throw new IllegalStateException(new StringBuilder(str).append(o).append(o2).append(o3).toString());
    }
}
