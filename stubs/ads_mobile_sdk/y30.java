package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds DefaultScope.
 */
public final class y30 {
    public static y30 Q() {
        throw new UnsupportedOperationException();
    }
}
