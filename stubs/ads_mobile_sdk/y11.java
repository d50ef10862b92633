package ads_mobile_sdk;

import java.util.Map;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an HTTP request: a_4 the URI,
 * b the verb, c the headers, d the body.
 */
public final class y11 {
    public Object a_4;
    public String b;
    public Map<String, String> c;
    public byte[] d;
}
