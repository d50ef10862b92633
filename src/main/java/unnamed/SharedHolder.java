/*
 * Keeps one static SharedEntry, created when the class is initialized.
 */
package unnamed;

public abstract class SharedHolder {
    public static final SharedEntry shared = new SharedEntry();
}
