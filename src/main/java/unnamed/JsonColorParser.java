/*
 * Reads an RGB colour stored as a nested JSON object with r, g and b number fields under a given
 * key, and returns null on any failure.
 */
package unnamed;

import android.graphics.Color;

import com.google.gson.JsonObject;

public final class JsonColorParser {
    public static Integer parseColor(JsonObject jsonObject, String str) {
        // Static read kept for its class initialisation side effect.
        int ignored = ads_mobile_sdk.jx1.h;
        Integer num = null;
        try {
            // A null key throws here, and the catch below turns that into a null result.
            str.getClass();
            JsonObject jsonObject2 = jsonObject != null ? jsonObject.getAsJsonObject(str) : null;
            if (jsonObject2 != null) {
                // Color.rgb packs the three channels with full opacity. A missing channel, a
                // non-number, or a non-object under the key makes a call throw, which again yields
                // null.
                num = Integer.valueOf(Color.rgb(jsonObject2.get("r").getAsInt(), jsonObject2.get("g").getAsInt(), jsonObject2.get("b").getAsInt()));
            }
        } catch (Exception unused) {
        }
        return num;
    }
}
