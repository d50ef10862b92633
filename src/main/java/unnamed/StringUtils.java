package unnamed;

public abstract class StringUtils {
    /**
     * Appends the decimal form, so "id" and 7 give "id7". A null string throws
     * NullPointerException.
     */
    public static String appendInt(String string, int toAppend) {
        return new StringBuilder(string).append(toAppend).toString();
    }
}
