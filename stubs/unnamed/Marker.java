package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (kotlinx.coroutines.internal.Symbol), which no served
 * package holds under this name: a named marker compared by identity.
 */
public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }
}
