package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the value type of a boolean
 * flag.
 */
public class BooleanValue {
}
