/*
 * Immutable description of a shape fill: name, color, alpha keyframes, Path fill type and enabled
 * and hidden flags. toContent turns it into a FillContent for the drawable and layer.
 */
package unnamed;

import android.graphics.Path;

public class ShapeFill implements ContentModel {
    public final String name;
    public final AnimatableColorValue color;
    public final IntegerKeyframeAnimation alpha;
    public final Path.FillType fillType;
    /**
     * Has no getter here; toString is the only member that reads it.
     */
    public final boolean fillEnabled;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableColorValue color,
                     IntegerKeyframeAnimation alpha, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.alpha = alpha;
        this.hidden = hidden;
    }

    @Override public Content toContent(
        LottieDrawable drawable, ParseContext parseContext, BaseLayer layer) {
        // Creates a new FillContent on each call, passing this model and the layer.
        return new FillContent(drawable, layer, this);
    }

    public AnimatableColorValue getColor() {
        return color;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public String getName() {
        return name;
    }

    public IntegerKeyframeAnimation getAlpha() {
        return alpha;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override public String toString() {
        // The text holds the literal "color=" with no value after it, then fillEnabled, e.g.
        // ShapeFill{color=, fillEnabled=true}.
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
