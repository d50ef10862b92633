package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX DataStore
 * (androidx.datastore.core.handlers.ReplaceFileCorruptionHandler), which no served package holds under this
 * name: what replaces corrupt data.
 */
public class KeySerializer<T> {
}
