package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the value ProxyFactory wraps.
 */
public final class eg3 {
}
