package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a holder of a static value.
 */
public final class jx1 {
    public static int h;
}
