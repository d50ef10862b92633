/*
 * Provider that builds a new b41 instance on every get() call and caches nothing.
 */
package unnamed;

import javax.inject.Provider;

public final class AdsSdkObjectProvider implements Provider {
    @Override
    public final Object get() {
        return new ads_mobile_sdk.b41();
    }
}
