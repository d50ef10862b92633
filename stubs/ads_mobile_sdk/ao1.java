package ads_mobile_sdk;

import unnamed.CollectionMessageBuilder;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a wrapper around a
 * CollectionMessageBuilder.
 */
public final class ao1 {
    public ao1(CollectionMessageBuilder builder) {
    }
}
