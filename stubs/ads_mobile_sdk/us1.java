package ads_mobile_sdk;

import unnamed.SdkAdView;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the base of the SDK's ad
 * fragment, built from two ad views and a lifecycle.
 */
public class us1 {
    public us1(SdkAdView firstView, SdkAdView secondView, ys1 lifecycle) {
    }
}
