package com.google.android.libraries.ads.mobile.sdk.common;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK's public RequestConfiguration (not served): the global
 * request settings and their builder, under the shrunk member names the SDK's own files call.
 */
public class RequestConfiguration {
    public List<String> h() {
        throw new UnsupportedOperationException();
    }

    public enum TagForChildDirectedTreatment {
        TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE,
        TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
    }

    public enum TagForUnderAgeOfConsent {
        TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE,
        TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE
    }

    /**
     * This stub declares no ratings, so the enum has no values; the SDK's enum has them.
     */
    public enum MaxAdContentRating {
        ;

        public String b() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Every method throws UnsupportedOperationException here, where the SDK's builder returns
     * itself or a configuration.
     */
    public static class Builder {
        public RequestConfiguration a() {
            throw new UnsupportedOperationException();
        }

        public Builder c(MaxAdContentRating rating) {
            throw new UnsupportedOperationException();
        }

        public Builder e(TagForChildDirectedTreatment tag) {
            throw new UnsupportedOperationException();
        }

        public Builder f(TagForUnderAgeOfConsent tag) {
            throw new UnsupportedOperationException();
        }

        public Builder g(List<String> testDeviceIds) {
            throw new UnsupportedOperationException();
        }
    }
}
