package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * This evaluator can be used to perform type interpolation between {@code Rect} values.
 */
public class RectEvaluator implements TypeEvaluator<Rect> {

    /**
     * When null, a new Rect is returned on every evaluate call. When non-null,
     * this Rect is mutated and returned on every evaluate call.
     * 
     */
    public Rect mReusableRect;

    /**
     * Construct a RectEvaluator that returns a new Rect on every evaluate call.
     */
    public RectEvaluator() {
    }

    /**
     * Construct a RectEvaluator that modifies and returns {@code reuseRect}
     * on every evaluate call.
     *
     * @param reuseRect A Rect to be reused in place in each evaluate call.
     */
    public RectEvaluator(Rect reuseRect) {
        mReusableRect = reuseRect;
    }

    /**
     * This function returns the result of linearly interpolating the start and end values, with
     * <code>fraction</code> representing the proportion between the start and end values. The
     * calculation is a simple parametric calculation: <code>result = x0 + t * (x1 - x0)</code>,
     * where <code>x0</code> is <code>startValue</code>, <code>x1</code> is <code>endValue</code>,
     * and <code>t</code> is <code>fraction</code>.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start Rect
     * @param endValue   The end Rect
     *
     * @return A linear interpolation between the start and end values, given the
     *         <code>fraction</code> parameter.
     */
    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // The int casts truncate toward zero. From 0 to 5 at 0.5 gives 2, and from 5 to 0 at 0.5
        // gives 5 + (int) -2.5 = 3. A fraction outside 0 to 1 extrapolates.
        int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
        // All four values are computed before the reusable Rect is written, so it may also be
        // passed as startValue or endValue. Callers must copy a reused result before the next
        // call, which overwrites it.
        if (mReusableRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            mReusableRect.set(left, top, right, bottom);
            return mReusableRect;
        }
    }
}
