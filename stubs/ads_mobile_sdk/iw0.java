package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds ExtensionBuilder.
 */
public final class iw0 {
    public static iw0 Q() {
        throw new UnsupportedOperationException();
    }
}
