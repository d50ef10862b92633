package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an exception that passes
 * through as it is.
 */
public class dv0 extends RuntimeException {
}
