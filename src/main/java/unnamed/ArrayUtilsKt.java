/*
 * Two array helpers: arrayOfNulls makes a null-filled array with another array's runtime element
 * type, and checkToIndex rejects an exclusive end index beyond the size, such as 6 for size 5.
 */
package unnamed;

import java.lang.reflect.Array;

public class ArrayUtilsKt {
    public static <T> T[] arrayOfNulls(T[] reference, int size) {
        // The result has the runtime component type of reference and holds only nulls.
        return (T[]) Array.newInstance(reference.getClass().getComponentType(), size);
    }

    public static void checkToIndex(int toIndex, int size) {
        // toIndex equal to size is allowed, as an exclusive bound.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
