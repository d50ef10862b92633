/*
 * Builder subclass that passes the value returned by iw0.Q() to the au0 constructor.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.iw0;

public final class ExtensionBuilder extends au0 {
    public ExtensionBuilder() {
        super(iw0.Q());
    }
}
