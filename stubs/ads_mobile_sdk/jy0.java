package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an ad event (preparation and
 * request stages).
 */
public final class jy0 {
}
