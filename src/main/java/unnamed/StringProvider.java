/*
 * Provider that returns StringModule.provideString(); Preconditions.checkNotNull throws
 * NullPointerException if that value is null.
 */
package unnamed;

import com.google.common.base.Preconditions;

import javax.inject.Provider;

public final class StringProvider implements Provider {
    @Override
    public final Object get() {
        return (String) Preconditions.checkNotNull(StringModule.provideString());
    }
}
