/*
 * Builds an IllegalStateException message from a prefix and four values, then throws it.
 */
package unnamed;

public final class IllegalStateErrors {
    /**
     * The message is prefix followed by the four parts in order; always throws.
     */
    public static void throwIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder sb = new StringBuilder(prefix);
        // The parts are joined with no separators and null appends as "null": prefix "x=" with 1,
        // 2, 3, 4 gives "x=1234".
        sb.append(first).append(second).append(third).append(fourth);
        throw new IllegalStateException(sb.toString());
    }
}
