package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the ad environment and
 * instrumentation info.
 */
public final class z1 {
}
