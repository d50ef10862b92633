package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the fragment lifecycle of an
 * ad.
 */
public final class ys1 {
}
