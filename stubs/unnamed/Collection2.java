package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (CoroutineScope), which no served package holds under
 * this name: the scope coroutines are launched in.
 */
public interface Collection2 {
}
