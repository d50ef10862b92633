package unnamed;

/**
 * Stand-in for a renamed internal of protobuf-lite (com.google.protobuf.Schema), which no served package
 * holds under this name: the schema of a message class.
 */
public interface Schema<T> {
}
