package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.collections.CollectionsKt.toMutableList), which no served
 * package holds under this name: a mutable copy of a collection.
 */
public final class CollectionsHelper {
    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
