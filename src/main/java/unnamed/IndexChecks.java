/*
 * Helpers that always throw ArrayIndexOutOfBoundsException, with a message built from their two
 * int arguments.
 */
package unnamed;

public final class IndexChecks {
    public static void throwIndexError(int i, int i2) {
        StringBuilder sb = new StringBuilder(37);
        sb.append("Failed writing ");
        // The first argument is printed as a character, not as a number.
        sb.append((char) i);
        sb.append(" at index ");
        sb.append(i2);
        throw new ArrayIndexOutOfBoundsException(sb.toString());
    }

    public static final void throwIndexOutOfBounds(int i, int i2) {
        throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + i2);
    }
}
