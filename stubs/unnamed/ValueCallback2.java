package unnamed;

/**
 * Stand-in for a renamed internal of Lottie
 * (com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation), which no served package holds under
 * this name: an animation whose value comes from a value callback.
 */
public class ValueCallback2<A> extends ValueInterpolator<Object, A> {
    public ValueCallback2(ValueCallback<A> valueCallback) {
    }
}
