package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.List;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.animation.content.BaseStrokeContent), which no
 * served package holds under this name: the stroke that content draws with paint on its layer.
 */
public abstract class BaseContent {
    public final BaseLayer layer;
    public final Paint paint = new Paint();

    public BaseContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            IntegerKeyframeAnimation opacity, FloatKeyframeAnimation width, List<FloatKeyframeAnimation> dashPattern,
            FloatKeyframeAnimation offset) {
        // Only the layer is kept; the paint keeps its defaults, where Lottie sets stroke style,
        // cap, join and miter.
        this.layer = layer;
    }

    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        throw new UnsupportedOperationException();
    }

    public abstract String getName();

    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        throw new UnsupportedOperationException();
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        throw new UnsupportedOperationException();
    }
}
