package unnamed;

/**
 * Stand-in for a renamed internal of protobuf-lite (an outlined throw of ProtobufArrayList), which no served
 * package holds under this name: rejects a capacity below the list's size.
 */
public final class ListChecks {
    public static void checkMutable() {
        throw new IllegalArgumentException();
    }
}
