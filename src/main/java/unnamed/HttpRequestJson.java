/*
 * Serializes a request object's uri, verb, headers and body into a Gson JsonObject,
 * Base64-encoding the body bytes.
 */
package unnamed;

import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

public final class HttpRequestJson {

    /**
     * Builds {"firstline":{"uri","verb"},"headers":[{"name","value"},...],"body":...}. "headers"
     * is omitted when the request has no headers, and "body" when its body is null.
     */
    public static final JsonObject toJson(ads_mobile_sdk.y11 request) {
        JsonObject requestData = new JsonObject();
        
        JsonObject firstlineObject = new JsonObject();

        // request.uri must be non-null, since toString is called on it. The verb is stored as
        // given, and a null verb becomes JSON null.
        firstlineObject.addProperty("uri", request.uri.toString());
        firstlineObject.addProperty("verb", request.verb);

        requestData.add("firstline", firstlineObject);
        Map<String, String> map = request.headers;
        if (map != null && !map.isEmpty()) {

            JsonArray headerList = new JsonArray();

            Set<Map.Entry<String, String>> headerSet = map.entrySet();

            // Entries appear in the map's iteration order, so only an ordered map such as
            // LinkedHashMap gives a predictable header order. Each name occurs once, because map
            // keys are unique.
            for (Map.Entry<String, String> entry : headerSet) {
                String name = entry.getKey();
                String value = entry.getValue();

                JsonObject header = new JsonObject();

                header.addProperty("name", name);
                header.addProperty("value", value);

                headerList.add(header);
            }
            requestData.add("headers", headerList);
        }
        byte[] body = request.body;

        if (body != null) {
            // Base64.DEFAULT wraps the output every 76 characters and ends it with a newline.
            String encoded = Base64.encodeToString(body, Base64.DEFAULT);
            requestData.addProperty("body", encoded);
        }

        return requestData;
    }
}
