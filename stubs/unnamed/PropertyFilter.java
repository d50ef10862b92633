package unnamed;

/**
 * Stand-in for a renamed internal of a helper library (a property filter), which no served package holds
 * under this name: tests items against a filter value.
 */
public abstract class PropertyFilter<T> {
    public PropertyFilter(Object filter) {
    }

    public abstract boolean test(PropertyItem item);

    public abstract boolean invert(T value);
}
