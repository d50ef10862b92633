package unnamed;

import android.graphics.PointF;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.parser.AnimatablePathValueParser), which no
 * served package holds under this name: parses an animated position.
 */
public final class PositionParser {
    /**
     * Throws here; Lottie returns the parsed position.
     */
    public static AnimatableValue<PointF, PointF> parse(JsonReader reader, ParseContext context) {
        throw new UnsupportedOperationException();
    }
}
