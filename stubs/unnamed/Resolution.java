package unnamed;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (SolverVariable), which no served package
 * holds under this name: a variable of the linear system.
 */
public class Resolution {
    public Resolution(Type type, String prefix) {
    }

    /**
     * Throws here; SolverVariable clears its state.
     */
    public void reset() {
        throw new UnsupportedOperationException();
    }

    public enum Type {
        UNRESTRICTED
    }
}
