package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX DataStore (androidx.datastore.preferences.core.Preferences),
 * which no served package holds under this name: the preferences a store holds.
 */
public abstract class CacheKey {
}
