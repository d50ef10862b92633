package ads_mobile_sdk;

import java.util.Map;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite enum; a() maps
 * wire numbers to values.
 */
public final class y1 {
    public static Map<Integer, y1> a() {
        throw new UnsupportedOperationException();
    }
}
