/*
 * Provider that returns a freshly generated random UUID string on every get call.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

public final class UuidSupplier implements Provider {
    @Override
    public final Object get() {
        String string = UUID.randomUUID().toString();
        return (String) Preconditions.checkNotNull(string);
    }
}
