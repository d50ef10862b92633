package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds Y7ProtoBuilder.
 */
public final class y7 {
    public static y7 Q() {
        throw new UnsupportedOperationException();
    }
}
