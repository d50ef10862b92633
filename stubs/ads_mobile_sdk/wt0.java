package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a parcelable with an int and a
 * byte array.
 */
public final class wt0 {
    public wt0(int value, byte[] bytes) {
    }
}
