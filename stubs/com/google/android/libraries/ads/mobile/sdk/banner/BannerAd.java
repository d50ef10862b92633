package com.google.android.libraries.ads.mobile.sdk.banner;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served): a loaded banner, which this
 * stand-in never delivers.
 */
public interface BannerAd {
}
