package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds XdProtoBuilder.
 */
public final class xd {
    public static xd Q() {
        throw new UnsupportedOperationException();
    }
}
