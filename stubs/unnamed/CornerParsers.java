package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.parser.AnimatableTransformParser), which no
 * served package holds under this name: parses a transform.
 */
public final class CornerParsers {
    public static CornerRadius parseCornerRadius(JsonReader reader, ParseContext context) {
        throw new UnsupportedOperationException();
    }
}
