package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the object
 * ProvidedComponentProvider provides.
 */
public class ProvidedComponent {
}
