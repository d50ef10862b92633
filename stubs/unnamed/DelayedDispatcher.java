package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (HandlerDispatcher), which no served package holds
 * under this name: a dispatcher that can run work after a delay.
 */
public abstract class DelayedDispatcher {
}
