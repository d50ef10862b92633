package unnamed;

/** Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the owner of a page load. */
public final class PageLoadOwner {
}
