/*
 * Builds a message from arg1 followed by arg2 in a StringBuilder whose initial capacity is
 * capacity, then always throws it as an IllegalArgumentException.
 */
package unnamed;

public final class IllegalArgumentThrower {
    public static void throwIllegalArgument(int capacity, Object arg1, int arg2) {
        String str = new StringBuilder(capacity).append(arg1).append(arg2).toString();
        throw new IllegalArgumentException(str);
    }
}
