package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (kotlinx.coroutines.flow.StateFlowKt), which no
 * served package holds under this name: the two marker states of a state flow's slot.
 */
public final class SlotStates {
    private static final Marker NONE = new Marker("NONE");
    private static final Marker PENDING = new Marker("PENDING");

    public static Marker none() {
        return NONE;
    }

    public static Marker pending() {
        return PENDING;
    }
}
