package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the callback of a page load.
 */
public interface PageLoadCallback {
}
