/*
 * Stores each of the thirteen constructor arguments as given, null included, and returns it from
 * the matching getter; unlike Lottie's GradientStroke, this stub has no toContent method, so it
 * cannot turn itself into drawable content.
 */
package unnamed;

import java.util.List;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.content.GradientStroke), which no served
 * package holds under this name: what a gradient stroke is drawn from.
 */
public class GradientFill {
    private final String name;
    private final GradientType gradientType;
    private final GradientColorValue gradientColor;
    private final IntegerKeyframeAnimation opacity;
    private final PointValue startPoint;
    private final PointValue endPoint;
    private final FloatKeyframeAnimation width;
    private final ShapeStroke.LineCapType capType;
    private final ShapeStroke.LineJoinType joinType;
    private final float miterLimit;
    private final List<FloatKeyframeAnimation> lineDashPattern;
    private final FloatKeyframeAnimation dashOffset;
    private final boolean hidden;

    public GradientFill(String name, GradientType gradientType, GradientColorValue gradientColor,
            IntegerKeyframeAnimation opacity, PointValue startPoint, PointValue endPoint, FloatKeyframeAnimation width,
            ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType, float miterLimit,
            List<FloatKeyframeAnimation> lineDashPattern, FloatKeyframeAnimation dashOffset, boolean hidden) {
        this.name = name;
        this.gradientType = gradientType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.width = width;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.lineDashPattern = lineDashPattern;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public GradientType getGradientType() {
        return gradientType;
    }

    public GradientColorValue getGradientColor() {
        return gradientColor;
    }

    public IntegerKeyframeAnimation getOpacity() {
        return opacity;
    }

    public PointValue getStartPoint() {
        return startPoint;
    }

    public PointValue getEndPoint() {
        return endPoint;
    }

    public FloatKeyframeAnimation getWidth() {
        return width;
    }

    public ShapeStroke.LineCapType getCapType() {
        return capType;
    }

    public ShapeStroke.LineJoinType getJoinType() {
        return joinType;
    }

    public float getMiterLimit() {
        return miterLimit;
    }

    public List<FloatKeyframeAnimation> getLineDashPattern() {
        return lineDashPattern;
    }

    public FloatKeyframeAnimation getDashOffset() {
        return dashOffset;
    }

    public boolean isHidden() {
        return hidden;
    }
}
