package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.value.LottieValueCallback), which no served
 * package holds under this name: supplies a value at run time.
 */
public class ValueCallback<T> {
}
