/*
 * Exercises MainActivity's navigation: the camera permission prompt and its detour through
 * settings, the drawer entries, the back stack, and the exit dialog chosen by a stored counter.
 * The static helpers launch, screen, pick, back and dialogTitle are shared with other tests. Each
 * drains or advances the main looper after its step, so fragment transactions and dialogs have
 * settled before the container fragment or the dialog title is read.
 */
package com.solravia.data.google;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevia.qrreader.Contact_Us;
import com.allevia.qrreader.Database.AppDatabase;
import com.allevia.qrreader.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.CalendarEvent;
import unnamed.EmailFragment;
import unnamed.FallbackScanFragment;
import unnamed.GenerateFragment;
import unnamed.HistoryFragment;
import unnamed.LaunchPreferences;
import unnamed.ResultFragments;
import unnamed.SettingsFragment;
import unnamed.StringResources;
import unnamed.TextResultFragment;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A later launch (the welcome pager was left once) with the camera permission granted.
     */
    public static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the first-launch flag keeps MainActivity from handing over to the welcome
        // pager.
        new LaunchPreferences(app).setFirstLaunch(false);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static Fragment screen(MainActivity activity) {
        // Idling first lets pending fragment transactions commit, so the container holds the
        // latest screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(ViewIds.container);
    }

    public static void pick(MainActivity activity, int itemId) {
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(itemId));
        // Advances the looper clock by 250 ms, so work the selection posts with a delay of up to
        // that has run before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    public static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Exit-flow dialogs use a layout whose title view is exit_dialogTitle; on any other dialog
        // this lookup fails.
        return ((TextView) dialog.getWindow().findViewById(ViewIds.exit_dialogTitle)).getText().toString();
    }

    @After
    public void closeDatabase() {
        // Only some tests open the database, so there may be nothing to close.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    @Test
    public void cameraPermissionDeniedShowsTheDialogWhoseRetryOpensTheAppSettings() {
        Application app = RuntimeEnvironment.getApplication();
        new LaunchPreferences(app).setFirstLaunch(false);
        // No permission is granted, so startup asks for the camera and shows no screen yet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(screen(activity));
        // Drawer items still work before the permission is granted.
        pick(activity, ViewIds.eea_privacy);
        assertEquals(activity.getString(StringResources.user_not_within_eea_msg), ShadowToast.getTextOfLatestToast());

        activity.onRequestPermissionsResult(124, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The neutral button leads to this app's own details page in system settings.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.example.qrapp"), settings.getData());

        // Granted in the settings screen: coming back starts the app.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Coming back from settings with the permission now granted brings up the scan screen.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(screen(activity) instanceof FallbackScanFragment);
    }

    @Test
    public void drawerItemsDoWhatSelectScreenSays() {
        // A stored exit counter of 3 makes the exit item open the rate dialog, the same mapping
        // the exit-count test checks through back.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("exit_counter", 3).commit();
        MainActivity activity = launch();
        int[] items = {ViewIds.nav_generate, ViewIds.nav_history, ViewIds.nav_settings, ViewIds.nav_email};
        Class<?>[] screens = {GenerateFragment.class, HistoryFragment.class, SettingsFragment.class, EmailFragment.class};
        int[] titles = {StringResources.generate, StringResources.history, StringResources.title_activity_settings, StringResources.send_email};
        // Each screen item swaps the container fragment and sets the activity title from its
        // string.
        for (int i = 0; i < items.length; i++) {
            pick(activity, items[i]);
            assertEquals(screens[i], screen(activity).getClass());
            assertEquals(activity.getString(titles[i]), activity.getTitle().toString());
        }

        pick(activity, ViewIds.nav_more_apps);
        // More apps opens a store search for the developer name.
        assertEquals(Uri.parse("http://play.google.com/store/search?q=pub:" + activity.getString(StringResources.Developer_Name)),
                shadowOf(activity).getNextStartedActivity().getData());
        pick(activity, ViewIds.nav_share);
        // Share goes through a chooser whose inner ACTION_SEND text ends with the details query
        // for this package.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.example.qrapp"));
        pick(activity, ViewIds.nav_rate);
        // Rate opens the store page for this package through the market scheme.
        assertEquals(Uri.parse("market://details?id=com.example.qrapp"), shadowOf(activity).getNextStartedActivity().getData());
        pick(activity, ViewIds.eea_privacy);
        assertEquals(activity.getString(StringResources.user_not_within_eea_msg), ShadowToast.getTextOfLatestToast());
        pick(activity, ViewIds.nav_exit);
        assertEquals(activity.getString(StringResources.rate), dialogTitle());
        // Help starts the welcome pager again and finishes the main activity.
        pick(activity, ViewIds.help);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGenerateScreenListsTheGeneratedCodes() {
        CalendarEvent event = new CalendarEvent();
        event.setEventName("Party");
        event.setDescription("");
        event.setLocation("Home");
        event.setDateStart("05/03/2025");
        event.setDateEnd("06/03/2025");
        // The row is inserted before launch and flagged as generated, so the generate list has it
        // on its first load.
        event.setGenerate(true);
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCalendarDao().insert(event);
        MainActivity activity = launch();
        pick(activity, ViewIds.nav_generate);
        screen(activity);
        // screen() drained the looper, so the list is bound; findViewHolderForAdapterPosition
        // returns null for an item that is not laid out.
        RecyclerView list = activity.findViewById(ViewIds.rc_generate);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.txt_content);
        assertEquals("Party", title.getText().toString());
    }

    @Test
    public void backReturnsAlongTheBackStack() {
        MainActivity activity = launch();
        pick(activity, ViewIds.nav_history);
        // The text result goes on top of history, so back pops it first.
        activity.showFragment(ResultFragments.createFragmentFromText("hello"), false);
        assertTrue(screen(activity) instanceof TextResultFragment);
        back(activity);
        assertTrue(screen(activity) instanceof HistoryFragment);
        back(activity);
        // Scan is the base of the stack and is reached after the second back.
        assertTrue(screen(activity) instanceof FallbackScanFragment);

        // A drawer pick leads back to scan, not to the screen it left.
        pick(activity, ViewIds.nav_history);
        pick(activity, ViewIds.nav_generate);
        // Drawer picks replace each other rather than stacking, so one back from generate lands on
        // scan.
        back(activity);
        assertTrue(screen(activity) instanceof FallbackScanFragment);
    }

    @Test
    public void exitCountChoosesTheRateShareOrContactDialog() {
        Application app = RuntimeEnvironment.getApplication();
        // Counter values 3, 2 and 1 map to the rate, share and contact dialogs, in that order.
        int[] counts = {3, 2, 1};
        int[] titles = {StringResources.rate, StringResources.App_Sharing, StringResources.contact};
        MainActivity activity = null;
        for (int i = 0; i < counts.length; i++) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("exit_counter", counts[i]).commit();
            // The counter is written before each launch, and back on the scan screen then opens
            // the exit dialog it selects.
            activity = launch();
            back(activity);
            assertEquals(activity.getString(titles[i]), dialogTitle());
        }

        // Confirm on the last, contact dialog opens Contact_Us and records the press in
        // preferences.
        ShadowDialog.getLatestDialog().getWindow().findViewById(ViewIds.confirm).performClick();
        assertEquals(Contact_Us.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("contact_pressed", false));
    }
}
