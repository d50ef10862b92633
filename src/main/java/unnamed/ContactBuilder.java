/*
 * Builder over cq.Q(): each setter calls b() first, ORs its own bit (128 for priority, 64 for
 * duration) into the value read by cq.p and writes it back with cq.r, then stores the value;
 * getLabel reads through cq.o.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cq;

public final class ContactBuilder extends au0 {
    public ContactBuilder() {
        super(cq.Q());
    }

    public final void setPriority(int value) {
        b();
        cq.r((cq) this.b, cq.p((cq) this.b) | 128);
        cq.q((cq) this.b, value);
    }

    public final void setDuration(long value) {
        b();
        cq.r((cq) this.b, cq.p((cq) this.b) | 64);
        cq.s((cq) this.b, value);
    }

    public final String getLabel() {
        return cq.o((cq) this.b);
    }
}
