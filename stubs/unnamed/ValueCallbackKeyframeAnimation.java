package unnamed;

/**
 * Stand-in for a renamed internal of Lottie
 * (com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation), which no served package holds under
 * this name: an animation whose value comes from a value callback.
 */
public class ValueCallbackKeyframeAnimation<A> extends ValueInterpolator<Object, A> {
    /**
     * Ignores the callback here; Lottie stores it.
     */
    public ValueCallbackKeyframeAnimation(ValueCallback<A> valueCallback) {
    }
}
