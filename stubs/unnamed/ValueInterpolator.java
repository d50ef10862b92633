package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation),
 * which no served package holds under this name: a running animation: its progress, its current value and the
 * listeners told of updates.
 */
public abstract class ValueInterpolator<K, A> {
    /**
     * Throws here; Lottie adds the listener to its list.
     */
    public void addUpdateListener(Object listener) {
        throw new UnsupportedOperationException();
    }

    public float getProgress() {
        throw new UnsupportedOperationException();
    }

    public A getValue() {
        throw new UnsupportedOperationException();
    }
}
