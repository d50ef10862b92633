package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a renamed internal of AndroidX DataStore (androidx.datastore.core.DataStoreFactory), which no
 * served package holds under this name: makes a store.
 */
public final class StoreFactory {
    public static final StoreFactory INSTANCE = new StoreFactory();

    /**
     * Throws here; DataStore builds a store over storage and scope.
     */
    public <T> CacheHandle<T> create(StoreBackend<T> storage, KeySerializer<T> corruptionHandler,
            List<? extends CacheMigration<T>> migrations, CoroutineScope scope) {
        throw new UnsupportedOperationException();
    }
}
