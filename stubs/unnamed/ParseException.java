package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (a parser failure), which no served package holds under this
 * name: thrown when the JSON cannot be parsed.
 */
public class ParseException extends Exception {
}
