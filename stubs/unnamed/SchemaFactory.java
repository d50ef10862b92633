package unnamed;

/**
 * Stand-in for a renamed internal of protobuf-lite (com.google.protobuf.SchemaFactory), which no served
 * package holds under this name: makes the schema of a message class.
 */
public interface SchemaFactory {
    <T> Schema<T> createSchema(Class<T> messageType);
}
