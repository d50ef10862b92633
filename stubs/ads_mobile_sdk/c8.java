package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite enum value; a
 * is its wire number, which this stand-in does not know.
 */
public final class c8 {
    public int a;
}
