/*
 * Holds four int constants that other code refers to by name.
 */
package unnamed;

public final class ResourceIds {
    public static final int network_security_config = 2132082689;
    public static final int preferences = 2132082690;
    public static final int preferences1 = 2132082691;
    public static final int provider_paths = 2132082692;
}
