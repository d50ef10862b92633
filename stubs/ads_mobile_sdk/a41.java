package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds DefaultExecutor.
 */
public final class a41 {
    public static a41 Q() {
        throw new UnsupportedOperationException();
    }
}
