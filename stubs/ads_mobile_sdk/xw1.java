package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * bit field (o/p), a size and a flag.
 */
public final class xw1 {
    public static xw1 Q() {
        throw new UnsupportedOperationException();
    }

    public static int o(xw1 m) {
        throw new UnsupportedOperationException();
    }

    public static void p(xw1 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void q(xw1 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void r(xw1 m, boolean v) {
        throw new UnsupportedOperationException();
    }
}
