package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.parser.AnimatableValueParser), which no served
 * package holds under this name: parses animated values.
 */
public final class ShapeParsers {
    /**
     * Every parser here throws, unlike Lottie's, which read the value's keyframes from reader.
     */
    public static FloatKeyframeAnimation parse(JsonReader reader, ParseContext context) {
        throw new UnsupportedOperationException();
    }

    public static FloatKeyframeAnimation parseFloat(JsonReader reader, ParseContext context) {
        throw new UnsupportedOperationException();
    }

    public static FloatKeyframeAnimation parseAnimation(JsonReader reader, ParseContext context, boolean isDp) {
        throw new UnsupportedOperationException();
    }

    public static IntegerKeyframeAnimation parseInteger(JsonReader reader, ParseContext context) {
        throw new UnsupportedOperationException();
    }

    public static PointValue parsePoint(JsonReader reader, ParseContext context) {
        throw new UnsupportedOperationException();
    }

    public static GradientColorValue parseGradientColor(JsonReader reader, ParseContext context, int points) {
        throw new UnsupportedOperationException();
    }
}
