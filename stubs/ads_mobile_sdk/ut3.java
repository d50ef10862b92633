package ads_mobile_sdk;

/** Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a long value. */
public final class ut3 {
    public ut3(long value) {
    }
}
