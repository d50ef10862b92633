package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.content.BlurEffect), which no served
 * package holds under this name: a blur effect.
 */
public class Payload {
    /**
     * Drops blurriness, which Lottie's BlurEffect keeps.
     */
    public Payload(FloatKeyframeAnimation blurriness) {
    }
}
