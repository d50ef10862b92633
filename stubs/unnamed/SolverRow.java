package unnamed;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (WidgetGroup), which no served package holds
 * under this name: a group of widgets solved together.
 */
public class SolverRow {
}
