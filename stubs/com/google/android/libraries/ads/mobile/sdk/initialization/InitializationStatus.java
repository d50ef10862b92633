package com.google.android.libraries.ads.mobile.sdk.initialization;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served): what a finished start reports.
 */
public interface InitializationStatus {
}
