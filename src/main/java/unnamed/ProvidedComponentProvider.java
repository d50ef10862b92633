/*
 * Provider that returns a new ProvidedComponent on every get() call.
 */
package unnamed;

import javax.inject.Provider;

public final class ProvidedComponentProvider implements Provider {
    @Override
    public final Object get() {
        return new ProvidedComponent();
    }
}
