package unnamed;

import java.io.InputStream;

/**
 * Stand-in for a renamed internal of AndroidX DataStore
 * (androidx.datastore.preferences.PreferencesProto.PreferenceMap), which no served package holds under this
 * name: the preferences protobuf message.
 */
public final class PreferencesProto {
    /**
     * Throws here instead of parsing the stream as protobuf-lite does.
     */
    public static PreferencesProto parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        throw new UnsupportedOperationException();
    }
}
