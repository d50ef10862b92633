package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.random.RandomKt), which no served package holds under
 * this name: the range checks and the bit helper of kotlin.random.
 */
public final class RandomUtils {
    public static void checkDoubleRange(double from, double until) {
        if (!(until > from)) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
    }

    public static void checkLongRange(long from, long until) {
        if (!(until > from)) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
    }

    public static int floorLog2(int value) {
        return 31 - Integer.numberOfLeadingZeros(value);
    }
}
