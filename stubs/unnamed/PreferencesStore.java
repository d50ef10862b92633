package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX DataStore
 * (androidx.datastore.preferences.core.PreferenceDataStore), which no served package holds under this name:
 * the preferences store around a store of preferences.
 */
public final class PreferencesStore implements CacheHandle<CacheKey> {
    /**
     * Ignores delegate, which DataStore wraps and forwards to.
     */
    public PreferencesStore(CacheHandle<CacheKey> delegate) {
    }
}
