package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX DataStore (androidx.datastore.core.DataStore), which no served
 * package holds under this name: a store of one value.
 */
public interface CacheHandle<T> {
}
