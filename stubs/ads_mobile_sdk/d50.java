package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds DefaultConfigHolder.
 */
public final class d50 {
    public static d50 Q() {
        throw new UnsupportedOperationException();
    }
}
