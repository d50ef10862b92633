package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite enum; a is the
 * value's wire number, which this stand-in does not know.
 */
public enum hc3 {
    STATUS_NO_UPDATE;

    public int a;
}
