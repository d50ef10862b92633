package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (UMP, not served): the parameters of a consent
 * update request.
 */
public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
