package ads_mobile_sdk;

import java.util.List;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the ad view cache, which opens
 * a native ad session.
 */
public final class kz2 {
    public static th3 a(kz2 cache, wv0 type, List allowList, mi3 manager) {
        throw new UnsupportedOperationException();
    }
}
