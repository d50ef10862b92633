/*
 * Builds a preferences CacheHandle from a file producer. createDataStoreWithDefaults fills in
 * defaults according to a bit mask. createDataStore wires the file into a PathStorage backend.
 * createStore then hands the backend, serializer, migrations and scope to StoreFactory and wraps
 * the result in a PreferencesStore. The factory is reached through its INSTANCE.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class PreferenceDataStoreFactory {
    
    /**
     * The one shared factory; the static helper takes a factory argument and calls its
     * createDataStore.
     */
    public static final PreferenceDataStoreFactory INSTANCE = new PreferenceDataStoreFactory();

    // Substitutes defaults for the arguments whose bits are set in defaultsMask.
    public static CacheHandle createDataStoreWithDefaults(PreferenceDataStoreFactory factory, KeySerializer keySerializer,
                                                          List migrations, CoroutineScope scope, Producer produceFile,
                                                          int defaultsMask, Object marker) {
        // Bit 1 sets keySerializer to null and bit 2 gives empty migrations. Bit 4 builds a new
        // scope on the io dispatcher with a supervisor job. Example: a mask of 6 keeps
        // keySerializer and replaces the other two.
        return factory.createDataStore(
                (defaultsMask & 1) != 0 ? null : keySerializer,
                (defaultsMask & 2) != 0 ? Lists.empty() : migrations,
                (defaultsMask & 4) != 0
                        ? Scopes.create(DispatcherPool.io().plus(Jobs.supervisorWithDefaults(null, 1, null)))
                        : scope,
                produceFile);
    }

    /**
     * Builds a preferences store from produceFile. The produced file must end in preferences_pb,
     * which PreferencesFileSupplier checks.
     */
    public final CacheHandle<CacheKey> createDataStore(
            KeySerializer<CacheKey> keySerializer,
            List<? extends CacheMigration<CacheKey>> migrations,
            CoroutineScope scope,
            Producer<? extends File> produceFile
    ) {
        // The backend pairs the system file system and PreferencesCodec with
        // PreferencesFileSupplier, which wraps produceFile and checks the file name.
        CacheHandle<CacheKey> store = this.createStore(
                new PathStorage<>(
                        FileSystemHolder.SYSTEM,
                        PreferencesCodec.INSTANCE,
                        null,
                        new PreferencesFileSupplier(produceFile),
                        4,
                        null
                ),
                keySerializer,
                migrations,
                scope
        );
        // createStore already returns a PreferencesStore; this wraps that in a further
        // PreferencesStore before returning it.
        return new PreferencesStore(store);
    }

    public final  CacheHandle<CacheKey> createStore(StoreBackend<CacheKey> storageSource, KeySerializer<CacheKey> keySerializer,
                                                    List<? extends CacheMigration<CacheKey>> migrations, CoroutineScope scope) {

        // StoreFactory does the actual building; this method only wraps its result, so the scope
        // and migrations are applied as StoreFactory defines.
        return new PreferencesStore(StoreFactory.INSTANCE.create(storageSource, keySerializer, migrations, scope));
    }
}
