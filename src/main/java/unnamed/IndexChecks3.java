package unnamed;

public final class IndexChecks3 {
    public static final void throwIndexOutOfBounds(int i, int i2) {
        // Always throws, and the message lists both values in argument order.
        throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + i2);
    }
}
