/*
 * Creates an HttpEngine.Builder for a given Android Context and leaves all configuration to the
 * caller.
 */
package unnamed;

import android.content.Context;
import android.net.http.HttpEngine;

public final class HttpEngineBuilders {

    public static HttpEngine.Builder createBuilder(Context context) {
        return new HttpEngine.Builder(context);
    }
}
