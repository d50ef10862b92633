package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (ChannelFlow), which no served package holds under
 * this name: the base of flows that run through a channel.
 */
public abstract class ChannelFlowBase<T> {
}
