package ads_mobile_sdk;

import unnamed.ContactBuilder;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a wrapper around a
 * ContactBuilder.
 */
public final class kg3 {
    public kg3(ContactBuilder builder) {
    }
}
