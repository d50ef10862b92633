/*
 * Builder for a zu1 message that holds a long timestamp and a map from string keys to boolean
 * flags. Each setter calls b() before casting the inherited b field and writing through zu1's
 * static accessors.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class FlagsBuilder extends ads_mobile_sdk.au0 {
    public FlagsBuilder() {
        super(ads_mobile_sdk.zu1.Q());
    }

    public final void setTimestamp(long value) {
        b();
        ads_mobile_sdk.zu1.q((ads_mobile_sdk.zu1) this.b, value);
    }

    public final void putFlag(String key, boolean value) {
        // A null key throws NullPointerException here, before b() or any write runs.
        Objects.requireNonNull(key);
        b();
        ads_mobile_sdk.zu1 protoBuilder = (ads_mobile_sdk.zu1) this.b;
        ads_mobile_sdk.gn1 flags = ads_mobile_sdk.zu1.o(protoBuilder);
        // Replace the map with a mutable copy before writing to it
        if (!flags.a) {
            ads_mobile_sdk.zu1.p(protoBuilder, flags.b());
        }
        ads_mobile_sdk.zu1.o(protoBuilder).put(key, Boolean.valueOf(value));
    }

    public final Map getFlags() {
        return Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.zu1.o((ads_mobile_sdk.zu1) this.b)));
    }
}
