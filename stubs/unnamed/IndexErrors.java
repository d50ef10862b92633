package unnamed;

/**
 * Stand-in for a renamed internal of protobuf-lite (an outlined throw of ProtobufArrayList), which no served
 * package holds under this name: throws IndexOutOfBoundsException.
 */
public final class IndexErrors {
    public static void throwOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
