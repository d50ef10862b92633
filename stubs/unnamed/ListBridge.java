package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (SendChannel), which no served package holds under
 * this name: a channel that elements are sent to.
 */
public interface ListBridge<E> {
}
