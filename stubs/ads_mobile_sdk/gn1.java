package ads_mobile_sdk;

import java.util.LinkedHashMap;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the protobuf-lite map field. a
 * tells whether it may be written; b() returns a writable copy.
 */
public class gn1<K, V> extends LinkedHashMap<K, V> {
    public boolean a;

    public gn1<K, V> b() {
        throw new UnsupportedOperationException();
    }
}
