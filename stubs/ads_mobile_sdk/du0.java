package ads_mobile_sdk;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the exception a cancellation
 * becomes.
 */
public class du0 extends RuntimeException {
    public du0(CancellationException cause) {
        super(cause);
    }
}
