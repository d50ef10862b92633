package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.animation.content.FillContent), which no
 * served package holds under this name: the drawing content of a shape fill.
 */
public class FillContent implements Content {
    /**
     * Empty here, unlike Lottie's, which sets up its animations.
     */
    public FillContent(LottieDrawable drawable, BaseLayer layer, ShapeFill fill) {
    }
}
