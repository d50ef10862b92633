package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the parcelable that
 * PayloadCreator rebuilds.
 */
public final class vm2 {
    public vm2(byte[] payload, int leading, int trailing) {
    }
}
