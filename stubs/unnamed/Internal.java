package unnamed;

/**
 * Stand-in for a renamed internal of protobuf-lite (com.google.protobuf.Internal), which no served package
 * holds under this name: null checks, and the list interface ListAdapter.
 */
public final class Internal {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public interface ListAdapter {
    }
}
