package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served): why a load failed. This stand-in
 * serves no ads, so every load fails with NO_FILL.
 */
public class LoadAdError {
    public static final LoadAdError NO_FILL = new LoadAdError("No fill.");

    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
