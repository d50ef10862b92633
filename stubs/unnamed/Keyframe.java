package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.value.Keyframe), which no served package holds
 * under this name: one keyframe of an animation.
 */
public class Keyframe<T> {
    /**
     * Drops value, unlike Lottie's Keyframe, which keeps it as start and end value.
     */
    public Keyframe(T value) {
    }
}
