/*
 * Gathers items into one value that starts as null, becomes the first item itself, and becomes an
 * ArrayList once a second item arrives.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListBuilder<E> {
    public static final <E> Object wrap(Object value) {
        return value;
    }

    // Bit 0 of the mask means the value was left out and defaults to null
    public static Object wrapDefault(Object value, int mask, DefaultConstructorMarker marker) {
        return wrap((mask & 1) != 0 ? null : value);
    }

    /**
     * Example: null plus a gives a, adding b gives the list [a, b], and adding c appends to that
     * same list. If the first item is itself an ArrayList, later items go into that list.
     */
    public static final Object appendItem(Object element, Object item) {
        if (element == null) {
            return wrap(item);
        }
        if (element instanceof ArrayList) {
            ((ArrayList) element).add(item);
            return wrap(element);
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(element);
        arrayList.add(item);
        return wrap(arrayList);
    }
}
