/*
 * A holder whose only member is one SharedLock for common use.
 */
package unnamed;

public abstract class SharedLockHolder {
    /**
     * One shared lock, created when the class first loads.
     */
    public static final SharedLock DEFAULT = new SharedLock();
}
