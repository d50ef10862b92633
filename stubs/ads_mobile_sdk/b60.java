package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds DefaultSdkConfig.
 */
public final class b60 {
    public static b60 Q() {
        throw new UnsupportedOperationException();
    }
}
