package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): shared default values.
 */
public class SharedDefaults {
}
