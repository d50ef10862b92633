/*
 * Final subclass that adds no members; its constructor forwards both ad views and the lifecycle
 * object unchanged to the superclass.
 */
package unnamed;

public final class AdSdkFragment extends ads_mobile_sdk.us1 {
    public AdSdkFragment(SdkAdView firstView, SdkAdView secondView, ads_mobile_sdk.ys1 lifecycle) {
        super(firstView, secondView, lifecycle);
    }
}
