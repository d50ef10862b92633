package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.animation.content.RectangleContent), which no
 * served package holds under this name: the drawing content of a rectangle.
 */
public class RectangleContent implements Content {
    /**
     * Ignores its arguments; Lottie builds animations from the shape.
     */
    public RectangleContent(LottieDrawable drawable, BaseLayer layer, RectangleShape shape) {
    }
}
