package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.collections.ArraysKt.toList), which no served package
 * holds under this name: an array as a list.
 */
public final class ArrayUtils {
    public static <T> List<T> toList(T[] array) {
        // A view backed by the array here; Kotlin's toList copies it.
        return Arrays.asList(array);
    }
}
