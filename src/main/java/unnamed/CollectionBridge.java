package unnamed;

/**
 * Joins Collection2 and ListBridge under one type with no members of its own.
 */
public interface CollectionBridge<E> extends Collection2, ListBridge<E> {
}
