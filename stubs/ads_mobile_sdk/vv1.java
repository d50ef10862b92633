package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a native ad view, built from
 * its five parts.
 */
public final class vv1 {
    public vv1(Object a, Object b, Object c, Object d, Object e) {
    }
}
