/*
 * Array-backed list in which only the slots below size hold elements; the rest of the array is
 * spare capacity. Every mutator calls ensureMutable first and bumps modCount, and a full array
 * grows to size * 3 / 2 + 1. EMPTY is one shared zero-capacity list built with false for
 * mutability, and copyWithCapacity yields a mutable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList<E> extends AbstractProtoList<E> implements RandomAccess {

    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>(new Object[0], 0, false);
    public E[] elements;
    public int size;

    public ProtoArrayList(E[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    public static <E> E[] newArray(int size) {
        return (E[]) new Object[size];
    }

    public static <E> ProtoArrayList<E> empty() {
        return (ProtoArrayList<E>) EMPTY;
    }

    private void checkIndex(int i) {
        if (i < 0 || i >= size) {
            IndexErrors.throwOutOfBounds(outOfBoundsMessage(i));
        }
    }

    private String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + size;
    }

    @Override
    public void add(int i, E e) {
        ensureMutable();
        // i == size is allowed and appends at the end.
        if (i < 0 || i > size) {
            IndexErrors.throwOutOfBounds(outOfBoundsMessage(i));
            return;
        }
        int i2 = size;
        E[] eArr = elements;
        if (i2 < eArr.length) {
            // There is room left, so the tail shifts right in place. For example, with size 3 and
            // i 1, slots 1..2 move to 2..3.
            System.arraycopy(eArr, i, eArr, i + 1, i2 - i);
        } else {
            // The array is full, so a larger one is allocated and the head and tail are copied
            // around the gap in one pass. For example, size 4 grows to 7 and size 0 grows to 1.
            E[] newArray = newArray(((i2 * 3) / 2) + 1);
            System.arraycopy(elements, 0, newArray, 0, i);
            System.arraycopy(elements, i, newArray, i + 1, size - i);
            elements = newArray;
        }
        elements[i] = e;
        size++;
        modCount++;
    }

    @Override
    public E get(int i) {
        checkIndex(i);
        return elements[i];
    }

    @Override
    public ProtoArrayList<E> copyWithCapacity(int newCapacity) {
        if (newCapacity >= size) {
            // The copy keeps size and is mutable even when this list is not.
            return new ProtoArrayList<>(Arrays.copyOf(elements, newCapacity), size, true);
        }
        ListChecks.checkMutable();
        return null;
    }

    @Override
    public E remove(int i) {
        ensureMutable();
        checkIndex(i);
        E[] eArr = elements;
        E e = eArr[i];
        int i2 = size;
        // Removing the last element needs no shift. For example, with size 4 and i 1, two slots
        // are copied one place left.
        if (i < i2 - 1) {
            System.arraycopy(eArr, i + 1, eArr, i, (i2 - i) - 1);
        }
        size--;
        modCount++;
        return e;
    }

    @Override
    public E set(int i, E e) {
        ensureMutable();
        checkIndex(i);
        E[] eArr = elements;
        E e2 = eArr[i];
        eArr[i] = e;
        modCount++;
        return e2;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        int i = size;
        E[] eArr = elements;
        if (i == eArr.length) {
            elements = Arrays.copyOf(eArr, ((i * 3) / 2) + 1);
        }
        elements[size++] = e;
        modCount++;
        return true;
    }

}
