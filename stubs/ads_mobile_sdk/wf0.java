package ads_mobile_sdk;

/** Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an ad config. */
public final class wf0 {
}
