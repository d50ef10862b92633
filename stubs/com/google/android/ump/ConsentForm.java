package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (UMP, not served): a consent form.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
