package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for Google's User Messaging Platform (UMP, not served). It answers as for a user outside
 * the EEA: no consent is required, so ads may be requested.
 */
public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public boolean canRequestAds() {
                return true;
            }
        };
    }
}
