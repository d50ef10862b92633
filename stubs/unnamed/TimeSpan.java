package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.time.Duration), which no served package holds under this
 * name: a duration.
 */
public final class TimeSpan {
    public static TimeSpan fromRawValue(long rawValue) {
        throw new UnsupportedOperationException();
    }
}
