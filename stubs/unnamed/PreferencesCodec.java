package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX DataStore
 * (androidx.datastore.preferences.core.PreferencesSerializer), which no served package holds under this name:
 * reads and writes preferences.
 */
public final class PreferencesCodec {
    public static final PreferencesCodec INSTANCE = new PreferencesCodec();
}
