package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.animation.content.Content), which no served
 * package holds under this name: the drawing content of a shape.
 */
public interface Content {
}
