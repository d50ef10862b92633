package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds TsProtoBuilder.
 */
public final class ts {
    public static ts Q() {
        throw new UnsupportedOperationException();
    }
}
