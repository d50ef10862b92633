package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the ad request optimization
 * info.
 */
public final class ri {
}
