package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the base of a configurable
 * source with an optional parent signal.
 */
public abstract class c61 {
    public c61(wv0 parent, boolean flag) {
    }
}
