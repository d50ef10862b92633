package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message
 * holding a map of flags and a timestamp.
 */
public final class zu1 {
    public static zu1 Q() {
        throw new UnsupportedOperationException();
    }

    public static gn1 o(zu1 message) {
        throw new UnsupportedOperationException();
    }

    public static void p(zu1 message, gn1 flags) {
        throw new UnsupportedOperationException();
    }

    public static void q(zu1 message, long value) {
        throw new UnsupportedOperationException();
    }
}
