/*
 * Reads one shape object from a JSON stream into a RectangleShape, taking its name, a position, a
 * point value, a float value and a hidden flag. Fields may come in any order, and a repeated key
 * keeps its last value. Unknown keys are skipped, and absent ones stay null or false.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

public class ShapeLayerParser {

    /**
     * The position of each key in this list is the case number that selectName returns below.
     */
    public static final JsonReader.Options JSON_NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

    public static RectangleShape parseLayer(JsonReader jsonReader, ParseContext parseContext)
            throws EOFException, ParseException {
        String str = null;
        AnimatableValue<PointF, PointF> animatableValue = null;
        PointValue animatableSplitDimensionPathValue = null;
        FloatKeyframeAnimation animatableFloatValue = null;
        boolean z = false;
        // Loops while the current object has members and reads no begin or end marker, so the
        // caller must have entered the object and must close it afterwards.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(JSON_NAMES)) {
                case 0:
                    str = jsonReader.nextString();
                    break;
                case 1:
                    animatableValue = PositionParser.parse(jsonReader, parseContext);
                    break;
                case 2:
                    animatableSplitDimensionPathValue = ShapeParsers.parsePoint(jsonReader, parseContext);
                    break;
                case 3:
                    animatableFloatValue = ShapeParsers.parseFloat(jsonReader, parseContext);
                    break;
                case 4:
                    z = jsonReader.nextBoolean();
                    break;
                default:
                    jsonReader.skipValue();
            }
        }
        return new RectangleShape(str, animatableValue, animatableSplitDimensionPathValue, animatableFloatValue, z);
    }
}
