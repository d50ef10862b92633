/*
 * Reads one repeater object from a JsonReader, key by key, into a Repeater. The result holds a
 * name, copies and offset animations, a transform and a hidden flag.
 */
package unnamed;

import java.io.EOFException;

public class RepeaterParser {
    /**
     * Index order here drives the branches in parse, so reordering these names remaps fields.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    /**
     * The reader must already be inside the object: the loop calls hasNext without beginObject,
     * and closing the object is left to the caller.
     */
    public static Repeater parse(JsonReader jsonReader, ParseContext parseContext) throws EOFException, InvalidJsonException {
        String name = null;
        FloatKeyframeAnimation copies = null;
        FloatKeyframeAnimation offset = null;
        AnimatableTransform transform = null;
        boolean hidden = false;
        // Keys absent from the input leave their field null, or hidden false.
        while (jsonReader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            int index = jsonReader.selectName(NAMES);
            if (index == 0) {
                name = jsonReader.nextString();
            } else if (index == 1) {
                copies = ShapeParsers.parseAnimation(jsonReader, parseContext, false);
            } else if (index == 2) {
                offset = ShapeParsers.parseAnimation(jsonReader, parseContext, false);
            } else if (index == 3) {
                transform = AnimatableTransformParser.parse(jsonReader, parseContext);
            } else if (index != 4) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                hidden = jsonReader.nextBoolean();
            }
        }
        // The Repeater is built even when copies, offset or transform is still null.
        return new Repeater(name, copies, offset, transform, hidden);
    }
}
