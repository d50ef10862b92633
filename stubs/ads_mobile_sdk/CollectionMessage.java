package ads_mobile_sdk;

import unnamed.MessageList;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message with
 * two list fields and a map field.
 */
public final class CollectionMessage {
    /**
     * Throws, whereas a protobuf-lite message returns its shared default instance.
     */
    public static CollectionMessage getDefaultInstance() {
        throw new UnsupportedOperationException();
    }

    public static MessageList getItems(CollectionMessage message) {
        throw new UnsupportedOperationException();
    }

    public static void setItems(CollectionMessage message, MessageList items) {
        throw new UnsupportedOperationException();
    }

    public static MessageList getValues(CollectionMessage message) {
        throw new UnsupportedOperationException();
    }

    public static void setValues(CollectionMessage message, MessageList values) {
        throw new UnsupportedOperationException();
    }

    public static MessageMap getEntries(CollectionMessage message) {
        throw new UnsupportedOperationException();
    }

    public static void setEntries(CollectionMessage message, MessageMap entries) {
        throw new UnsupportedOperationException();
    }
}
