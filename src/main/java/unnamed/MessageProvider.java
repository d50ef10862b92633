/*
 * Supplies a newly constructed ym2 object on every get call.
 */
package unnamed;

import javax.inject.Provider;

public final class MessageProvider
        implements Provider {
    @Override
    public final Object get() {
        return new ads_mobile_sdk.ym2();
    }
}
