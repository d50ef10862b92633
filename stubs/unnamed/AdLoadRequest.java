package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a request to load an ad.
 */
public class AdLoadRequest {
}
