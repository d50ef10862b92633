package unnamed;

import kotlin.text.StringsKt;

public abstract class StringUtils {
    /**
     * Appends the decimal form, so "id" and 7 give "id7". A null string throws
     * NullPointerException.
     */
    public static String appendInt(String string, int toAppend) {
        return new StringBuilder(string).append(toAppend).toString();
    }

    /** Whether string ends with suffix, ignoring case when ignoreCase is set. */
    public static boolean endsWithIgnoreCase(String string, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(string, suffix, ignoreCase);
    }

    /** Whether the two strings are equal, either may be null, ignoring case when ignoreCase is set. */
    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
