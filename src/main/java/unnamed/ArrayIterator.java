/*
 * Walks a non-null array front to back as a read-only Iterator; index counts the elements already
 * returned, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
    public final T[] items;

    public int index;

    public ArrayIterator(T[] items) {
        if (items == null) throw new NullPointerException();
        this.items = items;

    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public T next() {
        // Reading past the end undoes the increment so index stays at items.length, then reports
        // NoSuchElementException instead of the array exception.
        try {
            return items[index++];
        } catch (ArrayIndexOutOfBoundsException ex) {
            index--;
            throw new NoSuchElementException(ex.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
