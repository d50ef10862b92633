/*
 * Holds one shared Cf2Provider that is created when this class is first initialized.
 */
package unnamed;

public abstract class Defaults {
    public static final Cf2Provider defaultInstance = new Cf2Provider();
}
