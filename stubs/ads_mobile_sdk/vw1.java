package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * bit field (o/p), a limit and four flags.
 */
public final class vw1 {
    public static vw1 Q() {
        throw new UnsupportedOperationException();
    }

    public static int o(vw1 m) {
        throw new UnsupportedOperationException();
    }

    public static void p(vw1 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void t(vw1 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void q(vw1 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void r(vw1 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void s(vw1 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void u(vw1 m, boolean v) {
        throw new UnsupportedOperationException();
    }
}
