package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the ad event generator, also
 * an ad event (error stage).
 */
public final class x60 {
}
