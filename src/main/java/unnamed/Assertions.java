/*
 * Throws an AssertionError whose message is the string form of the argument.
 */
package unnamed;

public final class Assertions {
    public static void fail(Object obj) {
        // Always throws. A Throwable argument also becomes the error's cause.
        throw new AssertionError(obj);
    }
}
