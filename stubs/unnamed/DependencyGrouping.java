package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (Grouping), which no served package holds
 * under this name: finds the group a widget depends on.
 */
public final class DependencyGrouping {
    public static void findDependents(Widget widget, int orientation, ArrayList<SolverRow> list, SolverRow group) {
        // Throws here, unlike ConstraintLayout's solver, which groups the widgets.
        throw new UnsupportedOperationException();
    }
}
