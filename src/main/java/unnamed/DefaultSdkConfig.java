/*
 * A subclass whose no-argument constructor passes one static call's result to its superclass.
 */
package unnamed;

public final class DefaultSdkConfig extends ads_mobile_sdk.au0 {

    public DefaultSdkConfig() {
        super(ads_mobile_sdk.b60.Q());
    }
}
