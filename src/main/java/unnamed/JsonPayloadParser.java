/*
 * Reads effect entries from a streaming JSON reader and pulls out a Payload, which ShapeParsers
 * builds from entries marked with type 0. readPayloads walks the remaining names of an object that
 * the caller has already opened, enters the "ef" array and calls readPayload once per element.
 * Each readPayload call consumes exactly one object. Both methods skip any name they do not
 * select, so the reader stays positioned at the next sibling.
 */
package unnamed;

import java.io.EOFException;

public class JsonPayloadParser {

    /**
     * Both option lists are built once and reused. selectName reports the matched index, which
     * makes "ty" case 0 and "v" case 1 in typeKey.
     */
    public static final JsonReader.Options effectKey = JsonReader.Options.of("ef");
    public static final JsonReader.Options typeKey = JsonReader.Options.of("ty", "v");

    // The "v" value is parsed only after a "ty" of 0 has been read.
    public static Payload readPayload(JsonReader jsonReader, ParseContext parseContext) throws EOFException, ParseException {
        boolean isPayloadType = false;
        Payload payload = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(typeKey)) {
                case 0:
                    // Key order matters: for {"v":...,"ty":0} the value is skipped before the flag
                    // is set, so the result is null.
                    if (jsonReader.nextInt() == 0) {
                        isPayloadType = true;
                    } else {
                        isPayloadType = false;
                    }
                    break;
                case 1:
                    if (isPayloadType) {
                        // If several "v" entries follow a type of 0, each one is parsed and the
                        // last replaces payload.
                        payload = new Payload(ShapeParsers.parse(jsonReader, parseContext));
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                default:
                    // skipName and skipValue consume the unrecognised name and its value together,
                    // so the loop moves on to the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return payload;
    }

    // Returns the last non-null payload found in the "ef" array.
    public static Payload readPayloads(JsonReader jsonReader, ParseContext parseContext) throws EOFException, ParseException {
        // There is no beginObject or endObject here, so the caller must open the enclosing object
        // before this call and close it afterwards.
        Payload result = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(effectKey)) {
                case 0:
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        Payload payload = readPayload(jsonReader, parseContext);
                        // Elements without a type-0 value return null and leave result unchanged,
                        // so [{"ty":0,"v":A},{"ty":1,"v":B}] yields the payload parsed from A.
                        if (payload != null) {
                            result = payload;
                        }
                    }
                    jsonReader.endArray();
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
            }
        }
        return result;
    }
}
