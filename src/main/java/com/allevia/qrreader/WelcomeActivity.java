/*
 * Runs a three-slide onboarding pager with a dot indicator and two buttons. The pager adapter
 * inflates each slide layout on demand, and the page listener redraws the dots on every page
 * change. Both buttons end in openMain, which records that onboarding is done and replaces this
 * screen with MainActivity.
 */
package com.allevia.qrreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solravia.data.google.MainActivity;

import unnamed.ArrayResourceIds;
import unnamed.LaunchPreferences;
import unnamed.R;
import unnamed.ViewIds;

/**
 * The welcome pager, shown on the first launch and from the drawer's help item. Next moves to the
 * following slide; on the last slide it leaves, as Skip does at any time. Leaving clears the
 * first-launch flag and opens the main screen.
 */
public class WelcomeActivity extends Activity {
    /**
     * The pager's page count and the number of dots both come from this array's length.
     */
    public final int[] slideLayouts = {R.layout.welcome_slide1, R.layout.welcome_slide2, R.layout.welcome_slide3};
    public ViewPager viewPager;
    public LinearLayout dotsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        viewPager = findViewById(ViewIds.view_pager);
        dotsLayout = findViewById(ViewIds.layoutDots);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slideLayouts.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The slide view itself serves as the page key, so isViewFromObject compares by
                // identity and destroyItem casts the key back to a View.
                View slide = getLayoutInflater().inflate(slideLayouts[position], container, false);
                container.addView(slide);
                return slide;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
        findViewById(ViewIds.btn_next).setOnClickListener(v -> {
            // On the last slide, index 2, next is 3, which equals the length, so the button opens
            // the main screen instead of paging.
            int next = viewPager.getCurrentItem() + 1;
            if (next < slideLayouts.length) {
                viewPager.setCurrentItem(next);
            } else {
                openMain();
            }
        });
        findViewById(ViewIds.btn_skip).setOnClickListener(v -> openMain());
        // onPageSelected does not fire for the initial page, so the first dots are drawn here.
        showDots(0);
    }

    /**
     * One dot per slide; the current slide's dot takes that slide's active colour, the others its
     * inactive colour.
     */
    public void showDots(int page) {
        // Both colour arrays are indexed by the current page, so each needs at least as many
        // entries as there are slides.
        int[] active = getResources().getIntArray(ArrayResourceIds.array_dot_active);
        int[] inactive = getResources().getIntArray(ArrayResourceIds.array_dot_inactive);
        // The dots are rebuilt from scratch on every call, so repeated page changes never add
        // extra dots.
        dotsLayout.removeAllViews();
        for (int i = 0; i < slideLayouts.length; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(35);
            dot.setTextColor(i == page ? active[page] : inactive[page]);
            dotsLayout.addView(dot);
        }
    }

    public void openMain() {
        // The flag is cleared before leaving so the next launch skips this screen, and finish
        // drops this screen from the back stack.
        new LaunchPreferences(this).setFirstLaunch(false);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
