package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an ad request, with or without
 * a request configuration.
 */
public final class tz0 {
    public tz0(AdRequest adRequest) {
    }

    public tz0(AdRequest adRequest, RequestConfiguration requestConfiguration) {
    }
}
