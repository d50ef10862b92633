package ads_mobile_sdk;

import unnamed.ListBuilder2;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a wrapper around a
 * ListBuilder2.
 */
public final class ao1 {
    public ao1(ListBuilder2 builder) {
    }
}
