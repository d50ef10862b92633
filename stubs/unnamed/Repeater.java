package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.content.Repeater), which no served
 * package holds under this name: a repeater: name, copies, offset, transform, hidden.
 */
public class Repeater {
    /**
     * Keeps none of its arguments, unlike Lottie's Repeater.
     */
    public Repeater(String name, FloatKeyframeAnimation copies, FloatKeyframeAnimation offset,
            AnimatableTransform transform, boolean hidden) {
    }
}
