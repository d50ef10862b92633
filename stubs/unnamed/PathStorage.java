package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX DataStore (androidx.datastore.core.okio.OkioStorage), which no
 * served package holds under this name: storage in a file at a path.
 */
public final class PathStorage<T> implements StoreBackend<T> {
    /**
     * Ignores every argument, which DataStore's OkioStorage keeps to read and write its file.
     */
    public PathStorage(Object fileSystem, Object serializer, Object coordinatorProducer, Producer<?> producePath,
            int defaults, Object marker) {
    }
}
