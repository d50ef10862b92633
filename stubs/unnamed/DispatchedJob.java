package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (DispatchedCoroutine), which no served package holds
 * under this name: a coroutine that resumes through a dispatcher.
 */
public class DispatchedJob {
}
