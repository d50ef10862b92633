package ads_mobile_sdk;

import java.util.Map;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * bit field, flags, a timestamp and a map.
 */
public final class g1 {
    public static g1 Q() {
        throw new UnsupportedOperationException();
    }

    public static int o(g1 m) {
        throw new UnsupportedOperationException();
    }

    public static void q(g1 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void r(g1 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void s(g1 m, long v) {
        throw new UnsupportedOperationException();
    }

    public static Map p(g1 m) {
        throw new UnsupportedOperationException();
    }

    public Map s() {
        throw new UnsupportedOperationException();
    }
}
