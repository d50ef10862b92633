/*
 * Reads one JSON object field by field into local variables and builds a GradientFill from them.
 * Keys are matched by their position in fieldNames, nested objects are matched through the smaller
 * pointNames and colorStopNames tables, and value parsing is handed to ShapeParsers along with the
 * shared ParseContext. Fields may arrive in any order and may be absent. Missing ones keep null, 0
 * or false, except opacity, which falls back to a constant 100, and dashes, which stays an empty
 * list.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GradientFillParser {
    /**
     * The index of each key is its case number in the outer switch, so inserting or reordering
     * keys shifts every case.
     */
    public static final JsonReader.Options fieldNames = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
    public static final JsonReader.Options pointNames = JsonReader.Options.of("p", "k");
    public static final JsonReader.Options colorStopNames = JsonReader.Options.of("n", "v");

    public static GradientFill parse(JsonReader reader, ParseContext context) throws EOFException, ParseException {
        List<FloatKeyframeAnimation> dashes = new ArrayList<>();
        GradientType gradientType = null;
        String name = null;
        GradientColorValue color = null;
        PointValue startPoint = null;
        PointValue endPoint = null;
        FloatKeyframeAnimation width = null;
        ShapeStroke.LineCapType lineCap = null;
        ShapeStroke.LineJoinType lineJoin = null;
        FloatKeyframeAnimation dashOffset = null;
        float miterLimit = 0.0f;
        boolean hidden = false;
        IntegerKeyframeAnimation opacity = null;
        while (reader.hasNext()) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1: {
                    reader.beginObject();
                    // The point count stays -1 unless p appears before k in the stream, because
                    // the color is parsed as soon as k is reached.
                    int points = -1;
                    while (reader.hasNext()) {
                        switch (reader.selectName(pointNames)) {
                            case 0:
                                points = reader.nextInt();
                                break;
                            case 1:
                                color = ShapeParsers.parseGradientColor(reader, context, points);
                                break;
                            default:
                                // Unknown keys are skipped, name and value together, so the reader
                                // stays aligned on the next field.
                                reader.skipName();
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    break;
                }
                case 2:
                    opacity = ShapeParsers.parseInteger(reader, context);
                    break;
                case 3:
                    // Only 1 maps to LINEAR; every other integer, such as 0 or 2, gives RADIAL.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = ShapeParsers.parsePoint(reader, context);
                    break;
                case 5:
                    endPoint = ShapeParsers.parsePoint(reader, context);
                    break;
                case 6:
                    width = ShapeParsers.parseFloat(reader, context);
                    break;
                case 7:
                    // JSON codes are 1-based: 1 picks values()[0] and 2 picks values()[1], while 0
                    // or a code above the enum size throws ArrayIndexOutOfBoundsException.
                    lineCap = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 8:
                    // Same 1-based mapping as the line cap.
                    lineJoin = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 9:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 10:
                    hidden = reader.nextBoolean();
                    break;
                case 11:
                    // Each array entry is an object with a name n and an animated value v. The
                    // name o sets the dash offset, d and g are appended to dashes in array order
                    // and mark the context as having a dash pattern, and other names are dropped.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        String n = null;
                        FloatKeyframeAnimation v = null;
                        while (reader.hasNext()) {
                            switch (reader.selectName(colorStopNames)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    v = ShapeParsers.parseFloat(reader, context);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                                    break;
                            }
                        }
                        reader.endObject();
                        // Each entry needs an n key, since n is dereferenced here.
                        if (n.equals("o")) {
                            dashOffset = v;
                        } else if (n.equals("d") || n.equals("g")) {
                            context.setHasDashPattern(true);
                            dashes.add(v);
                        }
                    }
                    reader.endArray();
                    // A single dash value is duplicated, so [a] becomes [a, a] and the list holds
                    // at least two entries once any d or g was seen.
                    if (dashes.size() == 1) {
                        dashes.add(dashes.get(0));
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        IntegerKeyframeAnimation resolvedOpacity = opacity == null ? new IntegerKeyframeAnimation(Collections.singletonList(new Keyframe<>(100))) : opacity;
        return new GradientFill(name, gradientType, color, resolvedOpacity, startPoint, endPoint, width, lineCap, lineJoin, miterLimit, dashes, dashOffset, hidden);
    }
}
