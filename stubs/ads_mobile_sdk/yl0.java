package ads_mobile_sdk;

import unnamed.ConfigBuilder;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * bit field (o/p) and a status number (q); s() returns its builder, ConfigBuilder.
 */
public final class yl0 {
    public static yl0 Q() {
        throw new UnsupportedOperationException();
    }

    public static int o(yl0 m) {
        throw new UnsupportedOperationException();
    }

    public static void p(yl0 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void q(yl0 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static ConfigBuilder s() {
        return new ConfigBuilder();
    }
}
