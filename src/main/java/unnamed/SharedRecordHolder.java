/*
 * An abstract class with no members besides this one static field.
 */
package unnamed;

/**
 * Holds one SharedRecord, created when the class is first initialised and shared by all users.
 */
public abstract class SharedRecordHolder {
    public static final SharedRecord shared = new SharedRecord();
}
