package unnamed;

/**
 * Stand-in for a renamed internal of a library (a marker interface), which no served package holds under this
 * name: a marker with no members.
 */
public interface ExtraMarker {
}
