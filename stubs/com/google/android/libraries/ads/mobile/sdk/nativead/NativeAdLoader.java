package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served). It serves no ads: every load ends in
 * onAdFailedToLoad with a no-fill error.
 */
public class NativeAdLoader {
    public static void load(NativeAdRequest request, NativeAdLoaderCallback callback) {
        // The request is ignored, and the callback runs before load returns, where the SDK answers
        // later.
        callback.onAdFailedToLoad(LoadAdError.NO_FILL);
    }
}
