package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK's public LoadAdError (not served): the error an ad load
 * reports.
 */
public class LoadAdError {
}
