package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite enum of
 * request sources; its wire numbers are not known here.
 */
public enum i7 {
    GMA;

    public int getNumber() {
        throw new UnsupportedOperationException();
    }
}
