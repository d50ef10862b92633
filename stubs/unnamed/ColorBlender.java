package unnamed;

import android.animation.ArgbEvaluator;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.utils.GammaEvaluator), which no served package
 * holds under this name: blends two colours.
 */
public final class ColorBlender {
    public static int blend(float fraction, int startColor, int endColor) {
        return (Integer) new ArgbEvaluator().evaluate(fraction, startColor, endColor);
    }
}
