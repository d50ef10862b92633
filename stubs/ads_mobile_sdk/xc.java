package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds XcProtoBuilder.
 */
public final class xc {
    public static xc Q() {
        throw new UnsupportedOperationException();
    }
}
