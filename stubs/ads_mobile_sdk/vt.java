package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite enum of SDK
 * sources; its wire numbers are not known here.
 */
public enum vt {
    GMA_SDK;

    public int getNumber() {
        throw new UnsupportedOperationException();
    }
}
