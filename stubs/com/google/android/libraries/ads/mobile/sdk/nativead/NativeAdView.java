package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served): the root of ads_layout, told which
 * child shows which asset of a native ad. No ad ever reaches it here.
 */
public class NativeAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, iconView, priceView, storeView, starRatingView, advertiserView;
    public NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    /**
     * Only the ad is kept; the media view is ignored and nothing is shown, unlike the SDK.
     */
    public void registerNativeAd(NativeAd ad, MediaView mediaView) {
        nativeAd = ad;
    }
}
