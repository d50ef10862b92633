/*
 * Final subclass whose no-argument constructor passes the value from xs.Q() to its au0 parent.
 */
package unnamed;

public final class AdsRequestConfigurator extends ads_mobile_sdk.au0 {
    public AdsRequestConfigurator() {
        super(ads_mobile_sdk.xs.Q());
    }
}
