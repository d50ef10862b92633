/*
 * Builder over a g1 message held in this.b. Each mutating method calls b() before changing the
 * message, while getEntries only reads it.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.g1;
import ads_mobile_sdk.vr0;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class StructBuilder extends au0 {
    public StructBuilder() {
        super(g1.Q());
    }

    public final void setFlags(int i) {
        b();
        g1 message = (g1) this.b;
        // Bit 8 is used here and bit 2 in setTimestamp, so the two setters leave distinct bits.
        g1.r(message, g1.o(message) | 8);
        g1.q(message, i);
    }

    public final void setTimestamp(long j) {
        b();
        g1 message = (g1) this.b;
        g1.r(message, g1.o(message) | 2);
        g1.s(message, j);
    }

    public final void removeEntry(String str) {
        // A null key throws NullPointerException before the message is touched.
        Objects.requireNonNull(str);
        b();
        ((g1) this.b).s().remove(str);
    }

    public final void putEntry(String str, vr0 value) {
        Objects.requireNonNull(str);
        b();
        ((g1) this.b).s().put(str, value);
    }

    public final Map getEntries() {
        // The returned map is a read-only view, so callers change entries only through putEntry
        // and removeEntry.
        return Collections.unmodifiableMap(Collections.unmodifiableMap(g1.p((g1) this.b)));
    }
}
