package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds EmptyMessageBuilder.
 */
public final class cl1 {
    public static cl1 Q() {
        throw new UnsupportedOperationException();
    }
}
