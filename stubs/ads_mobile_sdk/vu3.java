package ads_mobile_sdk;

/** Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a wrapper made from a ut3. */
public final class vu3 {
    public static vu3 a(ut3 value) {
        throw new UnsupportedOperationException();
    }
}
