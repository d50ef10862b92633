package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a protobuf-lite message, the
 * value of a struct entry.
 */
public final class vr0 {
}
