package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a lock the SDK keeps one
 * shared instance of.
 */
public class SharedLock {
}
