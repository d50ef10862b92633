package ads_mobile_sdk;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the base of an ad load
 * listener: a is the scope its coroutines run on, b the map of listeners.
 */
public abstract class xk0 {
    public final CoroutineScope a;
    public final Map b;

    public xk0(CoroutineScope coroutineScope, Map map) {
        this.a = coroutineScope;
        this.b = map;
    }
}
