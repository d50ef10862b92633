/*
 * Builder over a j7 message with one setter per field. Each setter calls b(), casts this.b to j7,
 * sets that field's own bit in the value read with j7.o and written back with j7.t, and passes the
 * value to that field's j7 method. Every setter uses a different single bit, from 1 (bit 0) up to
 * 67108864 (bit 26), so the bits record which fields were set.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.c8;
import ads_mobile_sdk.i7;
import ads_mobile_sdk.j7;

public final class RequestBuilder extends au0 {
    public RequestBuilder() {
        super(j7.Q());
    }

    public final void setPrivacyEnabled(boolean value) {
        b();
        j7 message = (j7) this.b;
        // OR keeps the bits already set, so calling this twice leaves the same bits; 1048576 is 1
        // << 20.
        j7.t(message, j7.o(message) | 1048576);
        j7.y(message, value);
    }

    public final void setUseCache(boolean value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 16777216);
        j7.z(message, value);
    }

    public final void setLogging(boolean value) {
        b();
        j7 message = (j7) this.b;
        // Example: with j7.o returning 16, this writes 16 | 512 = 528 back through j7.t, then
        // passes value to j7.A.
        j7.t(message, j7.o(message) | 512);
        j7.A(message, value);
    }

    public final void setVerbose(boolean value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 16);
        j7.C(message, value);
    }

    public final void setTestMode(boolean value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 33554432);
        j7.K(message, value);
    }

    public final void setTimestamp(long value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 1024);
        j7.r(message, value);
    }

    public final void setPayload(c8 payload) {
        b();
        j7 message = (j7) this.b;
        // Throws NullPointerException when this.b is null, before any field is written.
        message.getClass();
        // Here the field is written before its bit is set; a null payload fails on payload.a,
        // leaving both unchanged.
        j7.B(message, payload.a);
        // Bit 2 is 1 << 1; setCode uses 1 and setSecure uses 4.
        j7.t(message, j7.o(message) | 2);
    }

    public final void setSecure(boolean value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 4);
        j7.q(message, value);
    }

    public final void setDuration(long value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 524288);
        j7.s(message, value);
    }

    public final void setCode(c8 value) {
        b();
        j7 message = (j7) this.b;
        message.getClass();
        j7.I(message, value.a);
        // Bit 1 is the lowest bit, 1 << 0.
        j7.t(message, j7.o(message) | 1);
    }

    public final void setActive(boolean value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 8);
        j7.p(message, value);
    }

    public final void setCount(long value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 8192);
        j7.D(message, value);
    }

    public final void setRetry(boolean value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 2097152);
        j7.u(message, value);
    }

    public final void setSourceGma() {
        // Always writes the number of i7.GMA; there is no parameter to choose another source.
        i7 value = i7.GMA;
        b();
        j7 message = (j7) this.b;
        message.getClass();
        j7.E(message, value.getNumber());
        // Bit 64 is 1 << 6, set after the number is stored, as in setPayload and setCode.
        j7.t(message, j7.o(message) | 64);
    }

    public final void setExpiry(long value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 32768);
        j7.F(message, value);
    }

    public final void setCompressed(boolean value) {
        b();
        j7 message = (j7) this.b;
        // 67108864 is 1 << 26, the highest bit any setter here uses.
        j7.t(message, j7.o(message) | 67108864);
        j7.v(message, value);
    }

    public final void setOffset(long value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 16384);
        j7.G(message, value);
    }

    public final void setEnabled(boolean value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 128);
        j7.w(message, value);
    }

    public final void setLimit(long value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 262144);
        j7.H(message, value);
    }

    public final void setOptIn(boolean value) {
        b();
        j7 message = (j7) this.b;
        j7.t(message, j7.o(message) | 8388608);
        j7.x(message, value);
    }

    public final void setSize(long value) {
        b();
        j7 message = (j7) this.b;
        // 2048 is 1 << 11, between setTimestamp's 1024 and setCount's 8192.
        j7.t(message, j7.o(message) | 2048);
        j7.J(message, value);
    }
}
