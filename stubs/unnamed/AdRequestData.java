package unnamed;

/** Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): an ad request's data. */
public final class AdRequestData {
}
