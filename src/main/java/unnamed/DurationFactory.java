/*
 * Builds a TimeSpan by converting an amount in a given unit into its raw value.
 */
package unnamed;

public abstract class DurationFactory {

    public static TimeSpan createDuration(int value, TimeSpanUnit timeUnit, String name, String isoString) {
        return TimeSpan.fromRawValue(TimeSpanMath.toRawValue(value, timeUnit));
    }
}
