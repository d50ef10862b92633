package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * bit field (o/p) and a timestamp.
 */
public final class y13 {
    public static y13 Q() {
        throw new UnsupportedOperationException();
    }

    public static int o(y13 m) {
        throw new UnsupportedOperationException();
    }

    public static void p(y13 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void q(y13 m, long v) {
        throw new UnsupportedOperationException();
    }
}
