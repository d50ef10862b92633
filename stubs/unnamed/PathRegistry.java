package unnamed;

/**
 * Stand-in for a renamed internal of a helper library (a path registry), which no served package holds under
 * this name: where asset paths are registered.
 */
public class PathRegistry {
}
