package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX DataStore (androidx.datastore.core.DataMigration), which no
 * served package holds under this name: a migration run before first read.
 */
public interface CacheMigration<T> {
}
