/*
 * Subclass of au0 whose constructor passes x50.Q() to its parent.
 */
package unnamed;

public final class AdsConfigHolder extends ads_mobile_sdk.au0 {
    public AdsConfigHolder() {
        super(ads_mobile_sdk.x50.Q());
    }
}
