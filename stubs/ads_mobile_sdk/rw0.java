package ads_mobile_sdk;

import unnamed.DeviceInfoRetriever;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): holds the device info
 * retriever.
 */
public final class rw0 {
    public static DeviceInfoRetriever f;
}
