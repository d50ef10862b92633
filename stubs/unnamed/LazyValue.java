package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a value made on first get().
 */
public interface LazyValue<T> {
    T get();
}
