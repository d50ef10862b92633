package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * status number and a timestamp.
 */
public final class ue {
    public static ue Q() {
        throw new UnsupportedOperationException();
    }

    public static void o(ue m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void p(ue m, long v) {
        throw new UnsupportedOperationException();
    }
}
