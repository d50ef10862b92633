package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.layer.BaseLayer), which no served
 * package holds under this name: a layer; the animations added to it follow its progress.
 */
public abstract class BaseLayer {
    public void addAnimation(ValueInterpolator<?, ?> animation) {
        throw new UnsupportedOperationException();
    }

    public void removeAnimation(ValueInterpolator<?, ?> animation) {
        throw new UnsupportedOperationException();
    }
}
