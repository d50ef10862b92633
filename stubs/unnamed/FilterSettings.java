package unnamed;

/**
 * Stand-in for a renamed internal of a helper library (filter settings), which no served package holds under
 * this name: the settings a property filter is made from.
 */
public class FilterSettings {
}
