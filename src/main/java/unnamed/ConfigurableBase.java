/*
 * Abstract base; the no-argument constructor passes null, and both constructors pass false.
 */
package unnamed;

import ads_mobile_sdk.c61;
import ads_mobile_sdk.wv0;

public abstract class ConfigurableBase extends c61 {
    public ConfigurableBase() {
        this(null);
    }

    public ConfigurableBase(wv0 parent) {
        super(parent, false);
    }
}
