package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (kotlinx.coroutines.flow.StateFlowImpl), which no
 * served package holds under this name: a state flow.
 */
public abstract class StateStream<T> {
}
