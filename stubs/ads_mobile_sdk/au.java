package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a wrapper around an ad
 * request.
 */
public final class au {
    public au(AdRequest request) {
    }
}
