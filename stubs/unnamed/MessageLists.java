package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): copies protobuf-lite list
 * fields.
 */
public final class MessageLists {
    public static MessageList mutableCopy(MessageList list, int capacity) {
        throw new UnsupportedOperationException();
    }
}
