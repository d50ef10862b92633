package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the parcelable that
 * ResultParcelCreator rebuilds.
 */
public final class ut0 {
    public ut0(int value, String first, String second) {
    }
}
