package ads_mobile_sdk;

import android.os.Bundle;
import com.google.gson.JsonObject;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): turns a JSON object into a
 * Bundle.
 */
public final class dl1 {
    public static Bundle c(JsonObject json) {
        throw new UnsupportedOperationException();
    }
}
