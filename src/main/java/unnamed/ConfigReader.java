package unnamed;

import java.io.EOFException;

public class ConfigReader {
    /**
     * Index order here drives the branches in read, so reordering these names remaps fields.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static AdConfig read(JsonReader jsonReader, ParseContext parseContext) throws EOFException, InvalidJsonException {
        String stringValue = null;
        FloatKeyframeAnimation shapeDataInstance = null;
        FloatKeyframeAnimation shapeDataInstance2 = null;
        CornerRadius cornerRadiusParser = null;
        boolean hidden = false;
        // Keys absent from the input leave their field null, or hidden false.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(NAMES);
            if (index == 0) {
                stringValue = jsonReader.nextString();
            } else if (index == 1) {
                shapeDataInstance = ShapeParsers.parseAnimation(jsonReader, parseContext, false);
            } else if (index == 2) {
                shapeDataInstance2 = ShapeParsers.parseAnimation(jsonReader, parseContext, false);
            } else if (index == 3) {
                cornerRadiusParser = CornerParsers.parseCornerRadius(jsonReader, parseContext);
            } else if (index != 4) {
                jsonReader.D();
            } else {
                hidden = jsonReader.nextBoolean();
            }
        }
        return new AdConfig(stringValue, shapeDataInstance, shapeDataInstance2, cornerRadiusParser, hidden);
    }
}
