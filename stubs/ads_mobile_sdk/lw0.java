package ads_mobile_sdk;

import unnamed.WrappedException;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the exception a
 * WrappedException becomes.
 */
public class lw0 extends RuntimeException {
    public lw0(WrappedException cause) {
        super(cause);
    }
}
