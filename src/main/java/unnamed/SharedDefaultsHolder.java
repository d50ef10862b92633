/*
 * A holder whose only member is one SharedDefaults instance for common use.
 */
package unnamed;

public abstract class SharedDefaultsHolder {
    /**
     * A single instance is created when the class loads and is shared by all callers.
     */
    public static final SharedDefaults DEFAULT = new SharedDefaults();

}
