package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an ad view handed to the SDK's
 * ad fragment.
 */
public class SdkAdView {
}
