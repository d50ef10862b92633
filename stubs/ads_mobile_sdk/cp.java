package ads_mobile_sdk;

import unnamed.eg3;

/** Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a proxy around an eg3. */
public final class cp {
    public cp(eg3 value) {
    }
}
