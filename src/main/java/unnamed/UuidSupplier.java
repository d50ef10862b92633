package unnamed;

import java.util.UUID;

public final class UuidSupplier implements Provider {
    @Override
    public final Object get() {
        // Each call yields a new random UUID in its 36-character text form.
        String string = UUID.randomUUID().toString();
        return (String) ProvisionChecks.checkNotNull(string);
    }
}
