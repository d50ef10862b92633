package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.time.DurationKt), which no served package holds under
 * this name: turns a value in a unit into a duration's raw value.
 */
public final class TimeSpanMath {
    public static long toRawValue(int value, TimeSpanUnit unit) {
        throw new UnsupportedOperationException();
    }
}
