/*
 * Builder over a cq0 message held in the inherited field b: it sets a code, marks a flag, and adds
 * or removes string entries in the message's map. Each mutator first calls b() and then works on
 * whatever message b holds after that call, while the two getters read b without calling it.
 * setCode and markFlagged each also OR a distinct bit, 2 or 4, into the field read by o and
 * written by r.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapEntryBuilder extends ads_mobile_sdk.au0 {
    public MapEntryBuilder() {
        super(ads_mobile_sdk.cq0.Q());
    }

    public final void setCode(int i) {
        b();
        ads_mobile_sdk.cq0 message = (ads_mobile_sdk.cq0) this.b;
        ads_mobile_sdk.cq0.r(message, ads_mobile_sdk.cq0.o(message) | 2);
        ads_mobile_sdk.cq0.t(message, i);
    }

    public final void removeKey(String str) {
        // Throws NullPointerException for a null key before the message is touched.
        str.getClass();
        b();
        ads_mobile_sdk.cq0 message = (ads_mobile_sdk.cq0) this.b;
        ads_mobile_sdk.gn1 entries = ads_mobile_sdk.cq0.q(message);
        // Copy the map before changing it if it is still immutable.
        if (!entries.a) {
            ads_mobile_sdk.cq0.u(message, entries.b());
        }
        // Re-reads the map from the message because the copy above may have replaced it.
        ads_mobile_sdk.cq0.q(message).remove(str);
    }

    public final void putEntry(String str, String str2) {
        str.getClass();
        str2.getClass();
        b();
        ads_mobile_sdk.cq0 message = (ads_mobile_sdk.cq0) this.b;
        ads_mobile_sdk.gn1 entries = ads_mobile_sdk.cq0.q(message);
        // Copy the map before changing it if it is still immutable.
        if (!entries.a) {
            ads_mobile_sdk.cq0.u(message, entries.b());
        }
        ads_mobile_sdk.cq0.q(message).put(str, str2);
    }

    public final int getEntryCount() {
        return ads_mobile_sdk.cq0.p((ads_mobile_sdk.cq0) this.b);
    }

    public final Map getEntries() {
        // Callers get a read-only view, so changes must go through putEntry and removeKey.
        return Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.cq0.q((ads_mobile_sdk.cq0) this.b)));
    }

    public final void markFlagged() {
        b();
        ads_mobile_sdk.cq0 message = (ads_mobile_sdk.cq0) this.b;
        ads_mobile_sdk.cq0.r(message, ads_mobile_sdk.cq0.o(message) | 4);
        ads_mobile_sdk.cq0.s(message, true);
    }
}
