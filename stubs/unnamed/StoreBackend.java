package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX DataStore (androidx.datastore.core.Storage), which no served
 * package holds under this name: where a store keeps its value.
 */
public interface StoreBackend<T> {
}
