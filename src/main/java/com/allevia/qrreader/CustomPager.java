package com.allevia.qrreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Sizes its height to measuredView's height, or measures normally while measuredView is null.
 */
public class CustomPager  extends ViewPager {
        public View measuredView;

    public CustomPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing null goes back to the default measuring.
     */
    public void setMeasuredView(View v) {
        measuredView = v;

        // call requestLayout() - force onMeasure() re-run
        requestLayout();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (measuredView == null) {
            // not measured yet, can be at first run or non-current ViewPager's item
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // do the measure of the current measuredView
        measuredView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                0, MeasureSpec.UNSPECIFIED));
        int h = measuredView.getMeasuredHeight();
        // Negative heights are clamped to 0 before building the EXACTLY spec.
        h = h > 0 ? h : 0;

        // size the ViewPager to the measured view's height
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                h, MeasureSpec.EXACTLY));
    }
    
}
