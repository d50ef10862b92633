/*
 * Paints a layer's path content with a linear or radial gradient shader whose start point, end
 * point and colour stops are animated interpolators. Each interpolator reports updates to this
 * object and is handed to the layer. At draw time the three progress values are rounded into a
 * cache key, and a shader is built once per key and then reused from one of two caches. A
 * GRADIENT_COLOR value callback, when set, replaces the colours of newly built shaders.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

public class GradientRenderer extends BaseContent {
    public final ValueInterpolator<ColorGradient, ColorGradient> colorStops;
    /**
     * Non-null only while a GRADIENT_COLOR callback is set; its value is an Integer array of
     * colours.
     */
    public ValueCallbackKeyframeAnimation valueCallback;
    public final int cacheSteps;
    public final GradientType gradientType;
    /**
     * Keyed by getCacheKey; nothing in this class evicts or clears entries, so a shader stays tied
     * to its key.
     */
    public final LongSparseArray<LinearGradient> linearCache = new LongSparseArray();
    public final LongSparseArray<RadialGradient> radialCache = new LongSparseArray();
    public final RectF boundsRect = new RectF();
    public final boolean hidden;
    public final String name;
    public final ValueInterpolator<PointF, PointF> startPoint;
    public final ValueInterpolator<PointF, PointF> endPoint;

    public GradientRenderer(LottieDrawable lottieDrawable, BaseLayer baseLayer, GradientFill gradientFill) {
        // The parent gets cap, join, miter limit, opacity, width, dash pattern and dash offset
        // from the gradient description.
        super(lottieDrawable, baseLayer, gradientFill.getCapType().toPaintCap(), gradientFill.getJoinType().toPaintJoin(), gradientFill.getMiterLimit(), gradientFill.getOpacity(), gradientFill.getWidth(), gradientFill.getLineDashPattern(), gradientFill.getDashOffset());
        this.name = gradientFill.getName();
        this.gradientType = gradientFill.getGradientType();
        this.hidden = gradientFill.isHidden();
        // One step per 32 ms: a 320 ms composition gives 10 steps, so each progress snaps to one of
        // 11 values. Under 32 ms this gives 0 steps, every key is 17, and one shader is reused.
        this.cacheSteps = (int) (lottieDrawable.getComposition().getDuration() / 32.0f);
        this.colorStops = gradientFill.getGradientColor().createAnimatableValue();
        this.colorStops.addUpdateListener(this);
        baseLayer.addAnimation(this.colorStops);
        this.startPoint = gradientFill.getStartPoint().createAnimatableValue();
        this.startPoint.addUpdateListener(this);
        baseLayer.addAnimation(this.startPoint);
        this.endPoint = gradientFill.getEndPoint().createAnimatableValue();
        this.endPoint.addUpdateListener(this);
        baseLayer.addAnimation(this.endPoint);
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // Any previous callback animation is detached first, so at most one is attached; a null
        // callback just removes the override.
        if (property == AnimationProperty.GRADIENT_COLOR) {
            if (this.valueCallback != null) {
                this.layer.removeAnimation(this.valueCallback);
            }
            if (callback == null) {
                this.valueCallback = null;
                return;
            }
            this.valueCallback = new ValueCallbackKeyframeAnimation<>(callback);
            this.valueCallback.addUpdateListener(this);
            this.layer.addAnimation(this.valueCallback);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int i) {
        if (!this.hidden) {
            Shader shader;
            getBounds(this.boundsRect, matrix, false);
            // Every gradient type other than LINEAR is drawn as radial.
            if (this.gradientType == GradientType.LINEAR) {
                shader = getLinearGradient();
            } else {
                shader = getRadialGradient();
            }
            // The cached shader is reused, so its local matrix is reset to the current matrix on
            // every draw.
            shader.setLocalMatrix(matrix);
            this.paint.setShader(shader);
            super.drawLayer(canvas, matrix, i);
        }
    }

    /**
     * With equal lengths the callback colours overwrite the given array in place, e.g. 3 over 3;
     * with different lengths a new array of the callback's length is returned, e.g. 2 colours
     * instead of 3.
     */
    public final int[] applyDynamicColors(int[] colors) {
        if (this.valueCallback != null) {
            Integer[] dynamicColors = (Integer[]) this.valueCallback.getValue();
            int length = colors.length;
            int length2 = dynamicColors.length;
            int i = 0;
            if (length == length2) {
                while (i < colors.length) {
                    colors[i] = dynamicColors[i].intValue();
                    i++;
                }
            } else {
                colors = new int[dynamicColors.length];
                while (i < dynamicColors.length) {
                    colors[i] = dynamicColors[i].intValue();
                    i++;
                }
            }
        }
        return colors;
    }

    public final int getCacheKey() {
        // Example with cacheSteps 10: start 0.26 rounds to 3, end 0.5 to 5, colours 0 to 0; 3*527
        // = 1581, then 1581*31*5 = 245055, and the zero colour part is skipped, giving 245055.
        int round = Math.round(this.startPoint.getProgress() * ((float) this.cacheSteps));
        int round2 = Math.round(this.endPoint.getProgress() * ((float) this.cacheSteps));
        int round3 = Math.round(this.colorStops.getProgress() * ((float) this.cacheSteps));
        int i = 17;
        if (round != 0) {
            i = round * 527;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    public final LinearGradient getLinearGradient() {
        // The int key is widened to long for LongSparseArray.
        long i = getCacheKey();
        LinearGradient linearGradient = (LinearGradient) this.linearCache.get(i);
        if (linearGradient != null) {
            return linearGradient;
        }
        PointF pointF = (PointF) this.startPoint.getValue();
        PointF pointF2 = (PointF) this.endPoint.getValue();
        ColorGradient colorGradient = (ColorGradient) this.colorStops.getValue();
        int[] colors = applyDynamicColors(colorGradient.getColors());
        float[] positions = colorGradient.getPositions();
        // CLAMP repeats the end colours beyond the two points.
        LinearGradient linearGradient2 = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, colors, positions, Shader.TileMode.CLAMP);
        this.linearCache.put(i, linearGradient2);
        return linearGradient2;
    }

    public final RadialGradient getRadialGradient() {
        long i = getCacheKey();
        RadialGradient radialGradient = (RadialGradient) this.radialCache.get(i);
        if (radialGradient != null) {
            return radialGradient;
        }
        PointF pointF = (PointF) this.startPoint.getValue();
        PointF pointF2 = (PointF) this.endPoint.getValue();
        ColorGradient colorGradient = (ColorGradient) this.colorStops.getValue();
        int[] colors = applyDynamicColors(colorGradient.getColors());
        float[] positions = colorGradient.getPositions();
        // The centre is the start point and the radius is its distance to the end point, so (0,0)
        // to (3,4) gives radius 5.
        RadialGradient radialGradient2 = new RadialGradient(pointF.x, pointF.y, (float) Math.hypot((double) (pointF2.x - pointF.x), (double) (pointF2.y - pointF.y)), colors, positions, Shader.TileMode.CLAMP);
        this.radialCache.put(i, radialGradient2);
        return radialGradient2;
    }
}
