/*
 * Sets timestamp fields on the wrapped de value. Each setter first calls b(), then ORs a bit into
 * the value from de.o and stores it through de.p: 4 for created, 32 for expires, 16 for duration.
 * It then stores the long.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.de;

public final class SignalBuilder extends au0 {
    public SignalBuilder() {
        super(de.Q());
    }

    public final SignalBuilder setCreatedAt(long j) {
        b();
        de.p((de) this.b, de.o((de) this.b) | 4);
        de.q((de) this.b, j);
        return this;
    }

    public final SignalBuilder setExpiresAt(long j) {
        b();
        de.p((de) this.b, de.o((de) this.b) | 32);
        de.r((de) this.b, j);
        return this;
    }

    public final void setDuration(long j) {
        b();
        de.p((de) this.b, 16 | de.o((de) this.b));
        de.s((de) this.b, j);
    }
}
