package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an exception rethrown as it
 * is.
 */
public class PassthroughException extends RuntimeException {
}
