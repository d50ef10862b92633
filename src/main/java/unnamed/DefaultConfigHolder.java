/*
 * Subclass whose no-argument constructor passes the result of a static call straight to its
 * superclass constructor.
 */
package unnamed;

public final class DefaultConfigHolder extends ads_mobile_sdk.au0 {
    public DefaultConfigHolder() {
        super(ads_mobile_sdk.d50.Q());
    }
}
