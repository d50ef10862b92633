package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served): a loaded native ad and its assets,
 * which this stand-in never delivers.
 */
public interface NativeAd {
    enum NativeAdType {
        NATIVE
    }

    interface Image {
        Drawable getDrawable();
    }

    String getHeadline();

    String getBody();

    String getCallToAction();

    String getPrice();

    String getStore();

    String getAdvertiser();

    Image getIcon();

    Double getStarRating();

    void destroy();
}
