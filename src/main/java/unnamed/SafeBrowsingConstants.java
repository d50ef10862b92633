/*
 * Abstract holder for a single static SharedState instance, created when the class is initialized.
 */
package unnamed;

public abstract class SafeBrowsingConstants {

    public static final SharedState sharedInstance = new SharedState();
}
