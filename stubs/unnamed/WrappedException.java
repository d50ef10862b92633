package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an exception the SDK wraps.
 */
public class WrappedException extends RuntimeException {
}
