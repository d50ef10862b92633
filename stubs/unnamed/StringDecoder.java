package unnamed;

/**
 * Stand-in for the app's decoder of its hidden strings, which the first commit lacks. It decodes
 * nothing: it returns its input unchanged.
 */
public class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
