package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the SDK's error reporter.
 */
public final class zi3 {
    public static void a(String message, Throwable throwable, int level) {
        throw new UnsupportedOperationException();
    }
}
