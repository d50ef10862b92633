package unnamed;

/**
 * Stand-in for a renamed internal of protobuf-lite (com.google.protobuf.ManifestSchemaFactory), which no
 * served package holds under this name: the default schema factory.
 */
public final class DefaultSchemaFactory implements SchemaFactory {
    @Override
    public <T> Schema<T> createSchema(Class<T> messageType) {
        // Throws here, unlike protobuf, which builds a schema.
        throw new UnsupportedOperationException();
    }
}
