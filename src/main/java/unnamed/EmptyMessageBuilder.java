/*
 * Builder whose constructor seeds its superclass with the result of cl1.Q().
 */
package unnamed;

import ads_mobile_sdk.cl1;

public final class EmptyMessageBuilder extends ads_mobile_sdk.au0 {
    public EmptyMessageBuilder() {
        super(cl1.Q());
    }
}
