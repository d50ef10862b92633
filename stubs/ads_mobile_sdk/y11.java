package ads_mobile_sdk;

import java.util.Map;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an HTTP request: its URI, verb,
 * headers and body.
 */
public final class y11 {
    public Object uri;
    public String verb;
    public Map<String, String> headers;
    public byte[] body;
}
