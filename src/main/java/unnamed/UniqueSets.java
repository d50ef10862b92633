package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class UniqueSets {
    /**
     * A null element throws. A duplicate is reported through ArgumentChecks, which throws, instead
     * of a read-only set.
     */
    public static Set toUniqueSet(Object[] objArr) {
        HashSet set = new HashSet<>(objArr.length);
        for (Object element : objArr) {
            Objects.requireNonNull(element);
            if (!set.add(element)) {
                ArgumentChecks.throwIllegalArgument("duplicate element: ", element);
                return null;
            }
        }
        return Collections.unmodifiableSet(set);
    }
}
