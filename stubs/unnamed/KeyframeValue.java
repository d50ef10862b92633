package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.DocumentData), which no served package
 * holds under this name: the value of a text keyframe.
 */
public class KeyframeValue {
}
