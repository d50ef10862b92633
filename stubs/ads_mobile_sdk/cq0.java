package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * bit field, a code, a flag and a string map.
 */
public final class cq0 {
    public static cq0 Q() {
        throw new UnsupportedOperationException();
    }

    public static int o(cq0 m) {
        throw new UnsupportedOperationException();
    }

    public static int p(cq0 m) {
        throw new UnsupportedOperationException();
    }

    public static void r(cq0 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void t(cq0 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static gn1 q(cq0 m) {
        throw new UnsupportedOperationException();
    }

    public static void u(cq0 m, gn1 v) {
        throw new UnsupportedOperationException();
    }

    public static void s(cq0 m, boolean v) {
        throw new UnsupportedOperationException();
    }
}
