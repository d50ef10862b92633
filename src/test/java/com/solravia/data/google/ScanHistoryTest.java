/*
 * Drives one text result through the history log from end to end. A result shown on the activity
 * is written to the history file and listed by the history screen. It is reopened from its row
 * with its stored date, and is then cleared through the toolbar menu and a confirmation dialog.
 * The test uses the launch, pick and screen helpers of MainActivityTest, plus Robolectric shadows
 * for the dialog, the main looper and toasts.
 */
package com.solravia.data.google;

import static com.solravia.data.google.MainActivityTest.launch;
import static com.solravia.data.google.MainActivityTest.pick;
import static com.solravia.data.google.MainActivityTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import unnamed.HistoryFragment;
import unnamed.ResultFragments;
import unnamed.StringResources;
import unnamed.TextResultFragment;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ScanHistoryTest {

    @Test
    public void aLoggedResultIsListedReopensWithItsDateAndClearEmptiesTheList() {
        MainActivity activity = launch();
        // The text result screen is shown directly, not through a camera frame, and that alone
        // gets it logged, as the count of 1 below shows.
        activity.showFragment(ResultFragments.createFragmentFromText("hello"), false);
        screen(activity);

        pick(activity, ViewIds.nav_history);
        ListView list = ((HistoryFragment) screen(activity)).getListView();
        assertEquals(1, list.getAdapter().getCount());
        // Each list entry is a map keyed by "date" and "type"; the date is captured as listed so
        // the reopened screen can be compared with it.
        String date = ((Map<?, ?>) list.getAdapter().getItem(0)).get("date").toString();
        assertEquals("TEXT", ((Map<?, ?>) list.getAdapter().getItem(0)).get("type"));
        // Position 0 is the only entry; a null view and an id of 0 are passed to the click.
        list.performItemClick(null, 0, 0);
        TextResultFragment reopened = (TextResultFragment) screen(activity);
        assertTrue(reopened.fromHistory);
        // The reopened screen shows the logged date in date_time, not the time it was reopened.
        assertEquals(date, ((TextView) reopened.getView().findViewById(ViewIds.date_time)).getText().toString());

        // The history screen is picked again because the click above replaced it with the result
        // screen.
        pick(activity, ViewIds.nav_history);
        MenuItem clear = activity.toolbar.getMenu().findItem(ViewIds.action_clear);
        activity.onOptionsItemSelected(clear);
        // The clear action shows a confirmation dialog, and its positive button is pressed to go
        // ahead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pending main-looper tasks are run so that the deletion and the list refresh started by
        // the dialog are done before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(activity.getFilesDir(), "history.txt").exists());
        assertEquals(0, ((HistoryFragment) screen(activity)).getListView().getAdapter().getCount());

        // The history is already empty here, and a second clear shows the cannot_clear toast.
        activity.onOptionsItemSelected(clear);
        assertEquals(activity.getString(StringResources.cannot_clear), ShadowToast.getTextOfLatestToast());
    }
}
