package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.parser.moshi.JsonDataException), which no
 * served package holds under this name: thrown for JSON of the wrong shape.
 */
public class InvalidJsonException extends Exception {
}
