package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite enum of
 * statuses; its constants and wire numbers are not known here.
 */
public enum te {
    ;

    public int getNumber() {
        throw new UnsupportedOperationException();
    }
}
