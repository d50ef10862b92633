package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (DependencyNode), which no served package
 * holds under this name: a node of a run; it resolves to value and notifies its dependents.
 */
public class LayoutNode implements Dependent {
    public Type type;
    public int value;
    public boolean delegateToRun;
    public List<Dependent> dependents = new ArrayList<>();
    public List<LayoutNode> targets = new ArrayList<>();

    /**
     * Throws here; ConstraintLayout's DependencyNode instead stores value, marks itself resolved
     * and updates its dependents.
     */
    public void resolve(int value) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void update(Dependent dependency) {
        throw new UnsupportedOperationException();
    }

    public enum Type {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }
}
