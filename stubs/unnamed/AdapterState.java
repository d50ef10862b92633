package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the state of a mediation
 * adapter.
 */
public class AdapterState {
}
