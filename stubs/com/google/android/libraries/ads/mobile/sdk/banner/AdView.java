package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served): the banner view. It serves no ads:
 * every load ends in onAdFailedToLoad with a no-fill error and the view stays empty.
 */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(BannerAdRequest request, AdLoadCallback<BannerAd> callback) {
        // Always fails with no fill, unlike the SDK, which requests ads.
        callback.onAdFailedToLoad(LoadAdError.NO_FILL);
    }

    public void destroy() {
    }
}
