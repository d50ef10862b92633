/*
 * Holds one StringProvider, created when the class initialises and shared through INSTANCE.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final StringProvider INSTANCE = new StringProvider();
}
