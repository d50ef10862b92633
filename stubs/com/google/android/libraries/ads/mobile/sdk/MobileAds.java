package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served), an ad service with no ads: starting
 * it only reports that it has started.
 */
public class MobileAds {
    public static void initialize(Context context, InitializationConfig config, OnAdapterInitializationCompleteListener listener) {
        // Calls back at once, unlike the SDK, which initializes adapters first.
        listener.onAdapterInitializationComplete(new InitializationStatus() {
        });
    }
}
