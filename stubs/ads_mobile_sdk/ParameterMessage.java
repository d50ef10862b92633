package ads_mobile_sdk;

import java.util.Map;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message
 * holding a map of parameters.
 */
public final class ParameterMessage {
    /**
     * Throws, unlike protobuf-lite's default instance getter.
     */
    public static ParameterMessage defaultInstance() {
        throw new UnsupportedOperationException();
    }

    public static Map<String, ParameterValue> getParameterMap(ParameterMessage message) {
        throw new UnsupportedOperationException();
    }

    public Map<String, ParameterValue> getMutableParameterMap() {
        throw new UnsupportedOperationException();
    }
}
