package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served): the result of one native ad load.
 */
public interface NativeAdLoaderCallback {
    void onNativeAdLoaded(NativeAd ad);

    void onAdFailedToLoad(LoadAdError error);
}
