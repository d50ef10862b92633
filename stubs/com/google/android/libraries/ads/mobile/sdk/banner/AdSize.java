package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served): a banner's size. a(Context, int) is
 * the SDK's obfuscated name of the adaptive size for a width in dp.
 */
public class AdSize {
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    public static AdSize a(Context context, int width) {
        // No height, unlike the SDK's adaptive size.
        return new AdSize(width);
    }
}
