package ads_mobile_sdk;

import java.util.LinkedHashMap;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the protobuf-lite map field,
 * under the name CollectionMessageBuilder gives it; isMutable tells whether it may be written, mutableCopy()
 * returns a writable copy.
 */
public class MessageMap extends LinkedHashMap {
    public boolean isMutable;

    /**
     * Throws; protobuf-lite's mutableCopy returns a writable copy.
     */
    public MessageMap mutableCopy() {
        throw new UnsupportedOperationException();
    }
}
