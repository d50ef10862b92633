package unnamed;

/**
 * Stand-in for a renamed internal of a helper library (a filtered item), which no served package holds under
 * this name: an item and its flags.
 */
public class PropertyItem {
    public Flags flags;

    public interface Flags {
        boolean isEnabled();
    }
}
