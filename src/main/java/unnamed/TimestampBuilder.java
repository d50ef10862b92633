/*
 * Builder over y13.Q(): setTimestamp calls b(), ORs 2 into the value read by y13.o and writes it
 * back with y13.p, then stores the long via y13.q.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.y13;

public final class TimestampBuilder extends au0 {
    public TimestampBuilder() {
        super(y13.Q());
    }

    public final void setTimestamp(long value) {
        b();
        y13.p((y13) this.b, y13.o((y13) this.b) | 2);
        y13.q((y13) this.b, value);
    }
}
