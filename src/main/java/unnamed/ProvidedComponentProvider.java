package unnamed;

public final class ProvidedComponentProvider implements Provider {
    @Override
    public final Object get() {
        return new ProvidedComponent();
    }
}
