/*
 * Pairs a string with a float minimum and maximum and tests other strings against that string,
 * ignoring case.
 */
package unnamed;

public class ValueMatcher {
    public final String value;
    public final float maxValue;
    public final float minValue;

    /**
     * Takes the minimum before the maximum.
     */
    public ValueMatcher(String value1, float minValue1, float maxValue1) {
        value = value1;
        maxValue = maxValue1;
        minValue = minValue1;
    }

    public boolean matchesIgnoreCase(String str) {
        // Example: a stored "ON\r" matches "on" through the second test. A trailing carriage
        // return on str itself is not stripped.
        if (value.equalsIgnoreCase(str)) return true;

        // Also match when the value carries a trailing carriage return
        return (value.endsWith("\r")) && (value.substring(0, value.length() - 1).equalsIgnoreCase(str));
    }
}
