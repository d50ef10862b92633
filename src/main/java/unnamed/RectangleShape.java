/*
 * Holds an animated rectangle's settings: a name, position and size as PointF animatable values, a
 * keyframed corner radius and a reversed flag. All are final and set once by the constructor. The
 * getters and toString only read them, and toContent hands the whole shape to a RectangleContent.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements ContentModel {
    public final FloatKeyframeAnimation cornerRadius;
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final boolean reversed;
    public final AnimatableValue<PointF, PointF> size;

    /**
     * Arguments are stored exactly as given, with no null checks.
     */
    public RectangleShape(String pn, AnimatableValue<PointF, PointF> pto, AnimatableValue<PointF, PointF> pts, FloatKeyframeAnimation pc, boolean prev) {
        this.name = pn;
        this.position = pto;
        this.size = pts;
        this.cornerRadius = pc;
        this.reversed = prev;
    }

    public String getName() {
        return this.name;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return this.position;
    }

    public AnimatableValue<PointF, PointF> getSize() {
        return this.size;
    }

    public FloatKeyframeAnimation getCornerRadius() {
        return this.cornerRadius;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    /**
     * Each call builds a new RectangleContent from the drawable, the layer and this shape.
     */
    public Content toContent(LottieDrawable lottieDrawable, ParseContext composition, BaseLayer layer) {
        return new RectangleContent(lottieDrawable, layer, this);
    }

    /**
     * Only position and size are printed; name, corner radius and the reversed flag are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RectangleShape{position=");
        sb.append(this.position);
        sb.append(", size=");
        sb.append(this.size);
        sb.append('}');
        return sb.toString();
    }
}
