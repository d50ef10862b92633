package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The result screens as MainActivity hosts them: under the activity's toolbar, with the scanned
 * text in the "result_content" argument (and "from_history" with "date" for a reopened entry).
 */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {
    private Activity activity;

    private View show(BaseFragment fragment, String content, String historyDate) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        Toolbar toolbar = new Toolbar(activity);
        toolbar.setId(ViewIds.toolbar);
        toolbar.setBackground(new ColorDrawable(Color.BLUE));
        FrameLayout container = new FrameLayout(activity);
        container.setId(ViewIds.container);
        root.addView(toolbar);
        root.addView(container);
        activity.setContentView(root);
        Bundle arguments = new Bundle();
        arguments.putString("result_content", content);
        if (historyDate != null) {
            arguments.putBoolean("from_history", true);
            arguments.putString("date", historyDate);
        }
        fragment.setArguments(arguments);
        activity.getFragmentManager().beginTransaction().add(ViewIds.container, fragment).commitNow();
        return fragment.getView();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void historyLoggerAddsNewResultsButNotReopenedOnes() throws Exception {
        View view = show(new TextResultFragment(), "hello\n", null);
        assertEquals(View.GONE, view.findViewById(ViewIds.ads_view_pager).getVisibility());
        File history = new File(activity.getFilesDir(), "history.txt");
        List<String> lines = Files.readAllLines(history.toPath());
        assertEquals(1, lines.size());
        JSONObject entry = new JSONObject(lines.get(0));
        assertEquals("TEXT", entry.getString("type"));
        assertEquals("hello", entry.getString("content"));
        assertEquals(text(view, ViewIds.date_time), entry.getString("date"));

        view = show(new TextResultFragment(), "hello", "Jan 01, 2025 10:00");
        assertEquals("Jan 01, 2025 10:00", text(view, ViewIds.date_time));
        assertEquals(lines, Files.readAllLines(new File(activity.getFilesDir(), "history.txt").toPath()));
    }

    @Test
    public void smsAndTelUrisAreDecoded() {
        View view = show(new SmsFragment(), "sms:+15551234?subject=Hi%20there&body=a+b%26c", null);
        assertEquals("+15551234", text(view, ViewIds.textResult1));
        assertEquals("Hi there\na b&c", text(view, ViewIds.textResult2));

        view = show(new SmsFragment(), "tel:5550100", null);
        assertEquals("5550100", text(view, ViewIds.textResult1));
        view.findViewById(ViewIds.button_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("tel:5550100"), dial.getData());
    }

    @Test
    public void wifiFieldsAreShownAndShared() {
        View view = show(new WifiShareFragment(), "WIFI:T:WPA;S:Home;P:secret;;", null);
        String expected = activity.getString(StringResources.net_mame) + ": Home\n"
                + activity.getString(StringResources.encryption) + ": WPA\n"
                + activity.getString(StringResources.password) + ": secret";
        assertEquals(expected, text(view, ViewIds.textResult2));

        view.findViewById(ViewIds.wifi_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(expected, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(StringResources.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void vcardFieldsAreShownAndCalled() {
        View view = show(new ContactVcardFragment(), "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Doe;John;;;\r\n"
                + "TEL;TYPE=CELL:+1 555 0100\r\nEMAIL:john@example.com\r\nADR:;;1 Main St;Town;;;\r\nEND:VCARD\r\n", null);
        assertEquals("John Doe\n1 Main St\nTown\n+1 555 0100\njohn@example.com", text(view, ViewIds.textResult2));
        assertEquals(View.VISIBLE, view.findViewById(ViewIds.inc_call).getVisibility());

        view.findViewById(ViewIds.button_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+1 555 0100"), dial.getData());
    }

    @Test
    public void calendarFieldsGoIntoTheNewEvent() {
        View view = show(new CalendarEventFragment(), "BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20250101T100000Z\n"
                + "DTEND:20250101T120000Z\nLOCATION:Hall\nDESCRIPTION:Bring food\nEND:VEVENT", null);
        String shown = text(view, ViewIds.textResult2);
        assertTrue(shown, shown.startsWith("Party\n") && shown.contains("Hall") && shown.endsWith("Bring food"));

        view.findViewById(ViewIds.button_add_event).performClick();
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Party", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(1735725600000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1735732800000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Hall", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertEquals("Bring food", insert.getStringExtra(CalendarContract.Events.DESCRIPTION));
    }
}
