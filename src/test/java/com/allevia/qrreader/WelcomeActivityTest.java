/*
 * Covers the welcome pager. On a first launch MainActivity finishes and hands over to
 * WelcomeActivity, whose three dots follow the page as Next advances. The last Next, or Skip,
 * clears the first-launch flag in LaunchPreferences and starts MainActivity. dotColor reads a
 * dot's text color so the tests can tell the active dot from the others.
 */
package com.allevia.qrreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solravia.data.google.MainActivity;
import com.solravia.data.google.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ColorRes;
import unnamed.FallbackScanFragment;
import unnamed.LaunchPreferences;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    public static int dotColor(WelcomeActivity activity, int index) {
        // The dots are TextView children of layoutDots, one per page, in page order.
        return ((TextView) ((LinearLayout) activity.findViewById(ViewIds.layoutDots)).getChildAt(index)).getCurrentTextColor();
    }

    @Test
    public void firstLaunchShowsThePagerWhoseNextLeadsToTheScanScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The camera is granted so the later MainActivity can show its scan screen without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A first launch never reaches the main screen: MainActivity finishes, and its next
        // started intent is the welcome pager.
        assertTrue(first.isFinishing());
        Intent welcome = shadowOf(first).getNextStartedActivity();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();

        int active = activity.getColor(ColorRes.dot_active_screen1);
        int inactive = activity.getColor(ColorRes.dot_inactive_screen1);
        assertEquals(3, ((LinearLayout) activity.findViewById(ViewIds.layoutDots)).getChildCount());
        assertEquals(active, dotColor(activity, 0));
        activity.findViewById(ViewIds.btn_next).performClick();
        // Next advances the pager by one page and moves the active color to the new page's dot.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(inactive, dotColor(activity, 0));
        assertEquals(active, dotColor(activity, 1));
        activity.findViewById(ViewIds.btn_next).performClick();
        // On the second page the flag is still set; only leaving from the last page clears it.
        assertTrue(new LaunchPreferences(app).isFirstLaunch());
        activity.findViewById(ViewIds.btn_next).performClick();
        // Next on the last page finishes the pager and records that the first launch is over.
        assertTrue(activity.isFinishing());
        assertFalse(new LaunchPreferences(app).isFirstLaunch());

        // The later launch opens the scan screen: the zxing scanner, as Play services are missing here.
        Intent main = shadowOf(activity).getNextStartedActivity();
        MainActivity later = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // With the flag cleared, MainActivity stays open instead of rerouting to the pager.
        assertFalse(later.isFinishing());
        assertTrue(MainActivityTest.screen(later) instanceof FallbackScanFragment);
    }

    @Test
    public void skipLeavesAtOnce() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Skip works from the first page without paging through.
        activity.findViewById(ViewIds.btn_skip).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(new LaunchPreferences(activity).isFirstLaunch());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
