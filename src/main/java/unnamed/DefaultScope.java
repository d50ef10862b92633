/*
 * Constructs its au0 base with the value returned by y30.Q().
 */
package unnamed;

public final class DefaultScope extends ads_mobile_sdk.au0 {
    public DefaultScope() {
        super(ads_mobile_sdk.y30.Q());
    }
}
