package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (CoroutineScope), which no served package holds under
 * this name: the scope an ad load listener launches in.
 */
public interface CoroutineScope extends Collection2 {
}
