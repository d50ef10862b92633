package unnamed;

import java.util.List;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite list field.
 */
public interface MessageList<E> extends List<E> {
}
