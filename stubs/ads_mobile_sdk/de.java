package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * bit field and three times.
 */
public final class de {
    public static de Q() {
        throw new UnsupportedOperationException();
    }

    public static int o(de m) {
        throw new UnsupportedOperationException();
    }

    public static void p(de m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void q(de m, long v) {
        throw new UnsupportedOperationException();
    }

    public static void r(de m, long v) {
        throw new UnsupportedOperationException();
    }

    public static void s(de m, long v) {
        throw new UnsupportedOperationException();
    }
}
