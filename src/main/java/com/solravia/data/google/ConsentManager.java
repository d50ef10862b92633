/*
 * Wraps one UMP ConsentInformation behind a lazily created singleton. gatherConsent should run
 * first: it refreshes the consent state, and only after that can a form appear. canRequestAds and
 * isPrivacyOptionsRequired read whatever the state is at the moment of the call.
 */
package com.solravia.data.google;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The user's ad consent, through Google's User Messaging Platform: it updates the consent state,
 * shows the consent form when one is required, and tells whether ads may be requested and whether
 * the privacy options must be offered.
 */
public class ConsentManager {
    public static ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            // The first caller's context fixes the ConsentInformation; contexts passed later are
            // ignored.
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /**
     * The listener gets null once the consent is gathered (or no form was needed), or the error
     * that stopped it.
     */
    public void gatherConsent(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Built with no options set, so the request carries the builder's defaults.
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
        // If the update fails, its FormError goes straight to the listener and no form is shown.
        consentInformation.requestConsentInfoUpdate(activity, parameters,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener),
                listener::onConsentFormDismissed);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        // Only REQUIRED counts, so NOT_REQUIRED and the UNKNOWN state seen before any update both
        // give false.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
