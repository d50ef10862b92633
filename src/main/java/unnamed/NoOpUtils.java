/*
 * Accepts an int and does nothing with it.
 */
package unnamed;

public class NoOpUtils {
    public static void ignore(int y) {
    }
}
