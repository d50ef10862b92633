package unnamed;

import java.util.Collection;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): adds values to a protobuf-lite
 * list field.
 */
public final class MessageCollections {
    public static void addAll(Iterable values, Collection list) {
        throw new UnsupportedOperationException();
    }
}
