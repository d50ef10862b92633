package unnamed;

/** Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a content payload. */
public class ContentPayload {
}
