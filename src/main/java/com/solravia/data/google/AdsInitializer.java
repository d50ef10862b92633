/*
 * Answers from the UMP consent state whether ads may be requested, through one shared instance
 * built on the first getInstance call.
 */
package com.solravia.data.google;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Tells whether an ad session may start: only once the user's consent (UMP) allows ad requests.
 */
public class AdsInitializer {
    public static AdsInitializer instance;
    public final Context context;

    public AdsInitializer(Context context) {
        this.context = context;
    }

    public static synchronized AdsInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AdsInitializer(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isSessionReady() {
        // The consent state is read on every call, not cached, so the answer follows any later
        // consent update.
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }
}
