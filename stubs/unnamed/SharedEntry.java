package unnamed;

/**
 * Stand-in for a renamed internal of a library (an R8 singleton), which no served package holds under this
 * name: the instance a holder keeps.
 */
public class SharedEntry {
}
