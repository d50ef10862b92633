package ads_mobile_sdk;

import java.io.OutputStream;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the output a varint is written
 * to; a is its stream.
 */
public final class uu3 {
    public OutputStream a;
    public int b;
}
