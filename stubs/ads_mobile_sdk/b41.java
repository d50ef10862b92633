package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an object the SDK's object
 * provider supplies.
 */
public final class b41 {
}
