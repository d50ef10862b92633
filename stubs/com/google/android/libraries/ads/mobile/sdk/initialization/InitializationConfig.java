package com.google.android.libraries.ads.mobile.sdk.initialization;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served): the start settings, built from the
 * app's AdMob id.
 */
public class InitializationConfig {
    public final String applicationId;

    public InitializationConfig(String applicationId) {
        this.applicationId = applicationId;
    }

    public static class Builder {
        public final String applicationId;

        public Builder(String applicationId) {
            this.applicationId = applicationId;
        }

        public InitializationConfig build() {
            return new InitializationConfig(applicationId);
        }
    }
}
