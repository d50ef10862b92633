package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Bundle;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK's public AdRequest (not served): an ad request and its
 * builder, under the shrunk member names the SDK's own files call.
 */
public class AdRequest {
    /**
     * Every builder call but the constructor throws UnsupportedOperationException here, where the
     * SDK's builder returns a request.
     */
    public static class Builder {
        public Builder(String adUnitId) {
        }

        public Builder c(String keyword) {
            throw new UnsupportedOperationException();
        }

        public Builder r(Bundle extras) {
            throw new UnsupportedOperationException();
        }

        public AdRequest u() {
            throw new UnsupportedOperationException();
        }
    }
}
