package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Joins CoroutineScope and ListBridge under one type with no members of its own.
 */
public interface CollectionBridge<E> extends CoroutineScope, ListBridge<E> {
}
