package com.allevia.qrreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    public GestureDetector gestureDetector;
    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // a new gesture detector and assign it to this new custom scroll view
        gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        // Removes the faded edges at the top and bottom while scrolling.
        setFadingEdgeLength(0);
    }

    /**
     * Intercept touch event and pass it to the gesture detector
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because of &&, the detector sees an event only when ScrollView itself would intercept
        // it.
        return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }


    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // true when the scroll is mostly vertical
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
