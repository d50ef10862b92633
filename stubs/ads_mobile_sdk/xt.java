package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * source number.
 */
public final class xt {
    public static xt Q() {
        throw new UnsupportedOperationException();
    }

    public static void o(xt m, int v) {
        throw new UnsupportedOperationException();
    }
}
