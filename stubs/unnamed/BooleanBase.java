package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the base of a boolean flag
 * with its default value.
 */
public abstract class BooleanBase<T> {
    public BooleanBase(boolean defaultValue) {
    }
}
