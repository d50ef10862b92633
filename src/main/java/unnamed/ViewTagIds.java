/*
 * Integer identifiers for two view tags, held as compile-time constants.
 */
package unnamed;

public final class ViewTagIds {
    public static final int is_pooling_container_tag = 2131296598;
    public static final int pooling_container_listener_holder_tag = 2131296768;
}
