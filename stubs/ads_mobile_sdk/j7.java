/*
 * Every method here only throws UnsupportedOperationException, so any call at run time, Q() for
 * the default instance included, fails instead of reading or setting a field of the message.
 */
package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with a
 * bit field (o/t) and many flags, numbers and times.
 */
public final class j7 {
    public static j7 Q() {
        throw new UnsupportedOperationException();
    }

    public static int o(j7 m) {
        throw new UnsupportedOperationException();
    }

    public static void t(j7 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void p(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void q(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void u(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void v(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void w(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void x(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void y(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void z(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void A(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void C(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void K(j7 m, boolean v) {
        throw new UnsupportedOperationException();
    }

    public static void r(j7 m, long v) {
        throw new UnsupportedOperationException();
    }

    public static void s(j7 m, long v) {
        throw new UnsupportedOperationException();
    }

    public static void D(j7 m, long v) {
        throw new UnsupportedOperationException();
    }

    public static void F(j7 m, long v) {
        throw new UnsupportedOperationException();
    }

    public static void G(j7 m, long v) {
        throw new UnsupportedOperationException();
    }

    public static void H(j7 m, long v) {
        throw new UnsupportedOperationException();
    }

    public static void J(j7 m, long v) {
        throw new UnsupportedOperationException();
    }

    public static void B(j7 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void E(j7 m, int v) {
        throw new UnsupportedOperationException();
    }

    public static void I(j7 m, int v) {
        throw new UnsupportedOperationException();
    }
}
