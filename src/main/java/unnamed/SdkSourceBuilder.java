/*
 * Extends au0 around the instance from xt.Q(); setSource passes the numeric value of vt.GMA_SDK to
 * xt.o on the held message.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.vt;
import ads_mobile_sdk.xt;

public final class SdkSourceBuilder
        extends au0 {
    public SdkSourceBuilder() {
        super(xt.Q());
    }

    public final void setSource() {
        vt sdkSource = vt.GMA_SDK;
        this.b();
        xt message = (xt) this.b;
        xt.o(message, sdkSource.getNumber());
    }
}
