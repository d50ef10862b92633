/*
 * Caches one Schema per message class in a concurrent map and creates missing ones with
 * DefaultSchemaFactory; getInstance returns the shared DEFAULT registry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();
    public static boolean schemaFlag;
    public final ConcurrentMap<Class<?>, Schema<?>> schemaCache;
    public final SchemaFactory schemaFactory;

    public SchemaRegistry() {
        this.schemaCache = new ConcurrentHashMap<>();
        this.schemaFactory = new DefaultSchemaFactory();
    }

    public static SchemaRegistry getInstance() {
        return DEFAULT;
    }

    public Schema<?> registerSchema(Class<?> clazz, Schema<?> schema) {
        Internal.checkNotNull(clazz, "messageType");
        Internal.checkNotNull(schema, "schema");
        // Returns the earlier mapping, or null when this schema was stored, so an existing entry
        // is never replaced.
        return this.schemaCache.putIfAbsent(clazz, schema);
    }

    public <T> Schema<T> schemaFor(Class<T> clazz) {
        Internal.checkNotNull(clazz, "messageType");
        Schema<T> schema = (Schema<T>) this.schemaCache.get(clazz);
        // Two racing threads may both create a schema, but putIfAbsent keeps the first one and the
        // other caller returns that stored instance.
        if (schema == null) {
            schema = this.schemaFactory.createSchema(clazz);
            Schema<?> existing = this.registerSchema(clazz, schema);
            if (existing != null) {
                return (Schema<T>) existing;
            }
        }
        return schema;
    }

    public <T> Schema<T> schemaForInstance(T message) {
        // Looks up by runtime class, so a subclass instance uses its own class's schema.
        return this.schemaFor((Class<T>) message.getClass());
    }
}
