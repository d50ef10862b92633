/*
 * Holds one shared SharedValue, created when the class initialises.
 */
package unnamed;

public abstract class ValueHolder {
    public static final SharedValue INSTANCE = new SharedValue();
}
