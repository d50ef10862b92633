package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a receiver of ad events.
 */
public interface AdEventSink {
}
