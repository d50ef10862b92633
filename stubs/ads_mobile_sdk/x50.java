package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message whose
 * default instance Q() seeds AdsConfigHolder.
 */
public final class x50 {
    public static x50 Q() {
        throw new UnsupportedOperationException();
    }
}
