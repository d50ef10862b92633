package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the enum of native ad signal
 * names.
 */
public enum wv0 {
    CUI_NAME_NATIVE_AD_SIGNAL
}
