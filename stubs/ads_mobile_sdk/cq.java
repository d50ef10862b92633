package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * label, a bit field, a priority and a duration.
 */
public final class cq {
    public static cq Q() {
        throw new UnsupportedOperationException();
    }

    public static String o(cq message) {
        throw new UnsupportedOperationException();
    }

    public static int p(cq message) {
        throw new UnsupportedOperationException();
    }

    public static void q(cq message, int value) {
        throw new UnsupportedOperationException();
    }

    public static void r(cq message, int value) {
        throw new UnsupportedOperationException();
    }

    public static void s(cq message, long value) {
        throw new UnsupportedOperationException();
    }
}
