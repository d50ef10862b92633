package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.collections.CollectionsKt), which no served package holds
 * under this name: the empty list and one-element lists.
 */
public final class Lists {
    public static <T> List<T> empty() {
        return Collections.emptyList();
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static <T> List<T> singleton(T element) {
        return Collections.singletonList(element);
    }
}
