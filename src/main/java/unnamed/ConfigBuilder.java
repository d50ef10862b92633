/*
 * Extends au0 around the instance returned by yl0.Q(); setConfig passes value.a to yl0.q, ORs 8
 * into yl0.o's result for yl0.p, and returns this for chaining.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.hc3;
import ads_mobile_sdk.yl0;

public final class ConfigBuilder
        extends au0 {
    public ConfigBuilder() {
        super(yl0.Q());
    }

    public final ConfigBuilder setConfig(hc3 value) {
        this.b();
        yl0 message = (yl0) this.b;
        yl0.q(message, value.a);
        yl0.p(message, 8 | yl0.o(message));
        return this;
    }
}
