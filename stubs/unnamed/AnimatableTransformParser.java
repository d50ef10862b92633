package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.parser.AnimatableTransformParser), which no
 * served package holds under this name: parses a transform.
 */
public final class AnimatableTransformParser {
    public static AnimatableTransform parse(JsonReader reader, ParseContext context) {
        throw new UnsupportedOperationException();
    }
}
