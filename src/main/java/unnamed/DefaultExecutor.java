/*
 * Subclass of au0 that only passes a41.Q() to its superclass constructor.
 */
package unnamed;

public final class DefaultExecutor extends ads_mobile_sdk.au0 {
    public DefaultExecutor() {
        super(ads_mobile_sdk.a41.Q());
    }
}
