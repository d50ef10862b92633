/*
 * Checks that SafeHsdpShimActivity finishes whenever its intent lacks any of the three deep-link
 * extras, both at launch and on a later new intent. It also checks that its configuration-change
 * override still calls the superclass after such a rejection.
 */
package com.allevia.qrreader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SafeHsdpShimActivityTest {

    /**
     * Puts every one of the three keys except those named in skip; all values are empty, so the
     * cases differ only in which keys are present.
     */
    private static Intent deepLink(String... skip) {
        Intent intent = new Intent();
        for (String key : new String[]{"target_package_name", "referrer", "deeplink_url"}) {
            if (!java.util.Arrays.asList(skip).contains(key)) {
                intent.putExtra(key, "");
            }
        }
        return intent;
    }

    private static boolean finishesOn(Intent intent) {
        // Takes the activity through setup and visibility and reports whether it finished itself
        // on that intent.
        return Robolectric.buildActivity(SafeHsdpShimActivity.class, intent).setup().visible().get().isFinishing();
    }

    @Test
    public void finishesUnlessAllThreeDeepLinkExtrasArePresent() {
        assertFalse(finishesOn(deepLink()));
        assertTrue(finishesOn(deepLink("target_package_name")));
        assertTrue(finishesOn(deepLink("referrer")));
        assertTrue(finishesOn(deepLink("deeplink_url")));
    }

    @Test
    public void aConfigurationChangeAfterARejectedIntentStillCallsThrough() {
        ActivityController<SafeHsdpShimActivity> controller = Robolectric.buildActivity(SafeHsdpShimActivity.class, deepLink()).setup();
        // The launch intent was accepted; this new intent without referrer is what makes the
        // activity finish.
        controller.newIntent(deepLink("referrer"));
        assertTrue(controller.get().isFinishing());
        Configuration rotated = new Configuration(controller.get().getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The framework's check after onConfigurationChanged: the override must call through.
        ReflectionHelpers.setField(Activity.class, controller.get(), "mCalled", false);
        controller.get().onConfigurationChanged(rotated);
        // Activity sets mCalled when its own onConfigurationChanged runs, so true here means the
        // override reached super.
        assertTrue((Boolean) ReflectionHelpers.getField(controller.get(), "mCalled"));
    }
}
