package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (UMP, not served): the user's consent state.
 */
public interface ConsentInformation {
    boolean canRequestAds();
}
