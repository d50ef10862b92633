package unnamed;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (Cache), which no served package holds under
 * this name: the solver's shared pools.
 */
public class SolverSystem {
}
