package unnamed;

import java.lang.reflect.Array;

public final class ArrayGrowth {
    /**
     * Appends the specified element to the specified array.
     *
     * @param cur The array to which the element is to be appended
     * @param cur_used The number of used slots; the element is stored at this index
     * @param val The element to be appended
     * @return Returns the array with the item appended
     */
    public static int[] appendInt(int[] cur, int cur_used, int val) {
        // Grows only when full, and copies only the first cur_used slots. Callers must keep the
        // returned array, since it may be new.
        if (cur_used + 1 > cur.length) {
            int[] ret = new int[newCapacity(cur_used)];
            System.arraycopy(cur, 0, ret, 0, cur_used);
            cur = ret;
        }
        cur[cur_used] = val;
        return cur;
    }

    /**
     * Appends the specified element to the specified array.
     *
     * @param cur The array to which the element is to be appended
     * @param cur_used The number of used slots; the element is stored at this index
     * @param val The element to be appended
     * @return Returns the array with the item appended
     */
    public static <T> T[] appendElement(T[] cur, int cur_used, T val) {
        if (cur_used + 1 > cur.length) {
            // Array.newInstance keeps the runtime component type, so a String[] stays a String[].
            T[] ret = (T[]) Array.newInstance(cur.getClass().getComponentType(),
                    newCapacity(cur_used));
            System.arraycopy(cur, 0, ret, 0, cur_used);
            cur = ret;
        }
        cur[cur_used] = val;
        return cur;
    }

    /**
     * Up to 4 used slots gives 8; above that the size doubles, e.g. 5 gives 10 and 16 gives 32.
     */
    public static int newCapacity(int currentSize) {
        if (currentSize <= 4) {
            return 8;
        }
        return currentSize * 2;
    }
}
