package ads_mobile_sdk;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the exception that wraps any
 * other failure.
 */
public class iu0 extends RuntimeException {
    public iu0(Throwable cause) {
        super(cause);
    }
}
