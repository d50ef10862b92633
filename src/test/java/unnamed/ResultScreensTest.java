/*
 * Robolectric tests for the scan-result fragments and for the ResultFragments routing. show()
 * builds a fresh plain Activity with the toolbar and container ids the fragments use, passes the
 * content as arguments and commits synchronously, so the view exists on return. Tests read the
 * text views, click buttons and inspect the next started intent, unwrapping a chooser's
 * EXTRA_INTENT where a screen shares through one. Every show() replaces the activity field, so a
 * screen's intents must be read before the next show(). The application's files dir stays the same
 * across those calls, which the history test relies on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.ContactsContract.Intents.Insert;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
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
        // A null historyDate means a fresh scan. Only reopened entries carry from_history and
        // date.
        if (historyDate != null) {
            arguments.putBoolean("from_history", true);
            arguments.putString("date", historyDate);
        }
        fragment.setArguments(arguments);
        // commitNow runs the transaction before returning, so getView() below is non-null. With
        // commit() it would still be null here.
        activity.getFragmentManager().beginTransaction().add(ViewIds.container, fragment).commitNow();
        return fragment.getView();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void historyLoggerAddsNewResultsButNotReopenedOnes() throws Exception {
        View view = show(new TextResultFragment(), "hello\n", null);
        // The ads pager must stay hidden on this screen.
        assertEquals(View.GONE, view.findViewById(ViewIds.ads_view_pager).getVisibility());
        File history = new File(activity.getFilesDir(), "history.txt");
        // The history file holds one JSON object per line, and one scan must add exactly one line.
        List<String> lines = Files.readAllLines(history.toPath());
        assertEquals(1, lines.size());
        JSONObject entry = new JSONObject(lines.get(0));
        assertEquals("TEXT", entry.getString("type"));
        // The trailing newline of "hello\n" is gone in the stored content. The stored date must
        // equal the one shown in date_time.
        assertEquals("hello", entry.getString("content"));
        assertEquals(text(view, ViewIds.date_time), entry.getString("date"));

        // A reopened entry shows the date it was given and leaves the file as it was: same lines,
        // nothing appended.
        view = show(new TextResultFragment(), "hello", "Jan 01, 2025 10:00");
        assertEquals("Jan 01, 2025 10:00", text(view, ViewIds.date_time));
        assertEquals(lines, Files.readAllLines(new File(activity.getFilesDir(), "history.txt").toPath()));
    }

    @Test
    public void smsAndTelUrisAreDecoded() {
        // The subject and body query values are percent-decoded, and "+" in the body becomes a
        // space, so "a+b%26c" shows as "a b&c". The subject and body are shown on two lines.
        View view = show(new SmsFragment(), "sms:+15551234?subject=Hi%20there&body=a+b%26c", null);
        assertEquals("+15551234", text(view, ViewIds.textResult1));
        assertEquals("Hi there\na b&c", text(view, ViewIds.textResult2));

        view = show(new SmsFragment(), "tel:5550100", null);
        assertEquals("5550100", text(view, ViewIds.textResult1));
        // For a tel: URI the call button goes through a chooser, whose wrapped intent carries the
        // original tel: URI.
        view.findViewById(ViewIds.button_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("tel:5550100"), dial.getData());
    }

    @Test
    public void wifiFieldsAreShownAndShared() {
        View view = show(new WifiShareFragment(), "WIFI:T:WPA;S:Home;P:secret;;", null);
        // One "label: value" line each for the network name, encryption and password, joined with
        // newlines and with no trailing newline.
        String expected = activity.getString(StringResources.net_mame) + ": Home\n"
                + activity.getString(StringResources.encryption) + ": WPA\n"
                + activity.getString(StringResources.password) + ": secret";
        assertEquals(expected, text(view, ViewIds.textResult2));

        view.findViewById(ViewIds.wifi_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent carries exactly the shown text, with the app name as its subject.
        assertEquals(expected, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(StringResources.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void vcardFieldsAreShownAndCalled() {
        // CRLF-separated vCard. N:Doe;John is shown given name first. The street and the town of
        // ADR become separate lines, followed by the phone and the email.
        View view = show(new ContactVcardFragment(), "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Doe;John;;;\r\n"
                + "TEL;TYPE=CELL:+1 555 0100\r\nEMAIL:john@example.com\r\nADR:;;1 Main St;Town;;;\r\nEND:VCARD\r\n", null);
        assertEquals("John Doe\n1 Main St\nTown\n+1 555 0100\njohn@example.com", text(view, ViewIds.textResult2));
        // The call block is visible because the card has a TEL line.
        assertEquals(View.VISIBLE, view.findViewById(ViewIds.inc_call).getVisibility());

        view.findViewById(ViewIds.button_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // Unlike the tel: case in SmsFragment, this call button fires ACTION_DIAL directly, and
        // the number keeps its spaces in the URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+1 555 0100"), dial.getData());
    }

    @Test
    public void calendarFieldsGoIntoTheNewEvent() {
        View view = show(new CalendarEventFragment(), "BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20250101T100000Z\n"
                + "DTEND:20250101T120000Z\nLOCATION:Hall\nDESCRIPTION:Bring food\nEND:VEVENT", null);
        String shown = text(view, ViewIds.textResult2);
        // Only the start (summary), the location and the end (description) are pinned. The text in
        // between is not checked.
        assertTrue(shown, shown.startsWith("Party\n") && shown.contains("Hall") && shown.endsWith("Bring food"));

        view.findViewById(ViewIds.button_add_event).performClick();
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Party", insert.getStringExtra(CalendarContract.Events.TITLE));
        // The Z suffix makes both times UTC, so the extras are fixed epoch milliseconds.
        // 1735732800000 - 1735725600000 = 7,200,000 ms, the two hours between DTSTART and DTEND.
        assertEquals(1735725600000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1735732800000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Hall", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertEquals("Bring food", insert.getStringExtra(CalendarContract.Events.DESCRIPTION));
    }

    @Test
    public void eachKindOfContentIsRoutedToItsScreenWithTheContentKept() {
        // content, scanned format, screen from a zxing scan, screen from text alone (null: the same)
        Object[][] table = {
                {"WIFI:S:Home;T:WPA;P:pw;;", BarcodeFormat.QR_CODE, WifiShareFragment.class, null},
                {"TEL:5550100", BarcodeFormat.QR_CODE, SmsFragment.class, null},
                {"9780306406157", BarcodeFormat.EAN_13, IsbnFragment.class, null},
                {"9780306406157", BarcodeFormat.QR_CODE, TextResultFragment.class, null},
                {"MEBKM:TITLE:Ex;URL:http://example.com;;", BarcodeFormat.QR_CODE, BookmarkFragment.class, null},
                {"SMSTO:555:hi", BarcodeFormat.QR_CODE, SmstoFragment.class, null},
                {"SMS:555", BarcodeFormat.QR_CODE, SmsFragment.class, TextResultFragment.class},
                {"mms:555", BarcodeFormat.QR_CODE, SmsFragment.class, TextResultFragment.class},
                {"MAILTO:A@b.org", BarcodeFormat.QR_CODE, EmailFragment.class, null},
                {"smtp:a@b.org:s:b", BarcodeFormat.QR_CODE, SmtpEmailFragment.class, null},
                {"BEGIN:VEVENT\nSUMMARY:x\nEND:VEVENT", BarcodeFormat.QR_CODE, CalendarEventFragment.class, null},
                {"MATMSG:TO:a@b.org;SUB:s;BODY:b;;", BarcodeFormat.QR_CODE, MatmsgFragment.class, null},
                {"BEGIN:VCARD\nN:Doe;John\nEND:VCARD", BarcodeFormat.QR_CODE, ContactVcardFragment.class, null},
                {"MECARD:N:Doe,John;;", BarcodeFormat.QR_CODE, ContactCardFragment.class, null},
                {"BIZCARD:N:John;X:Doe;;", BarcodeFormat.QR_CODE, ContactFragment.class, null},
                {"https://example.net/a", BarcodeFormat.QR_CODE, UrlFragment.class, null},
                {"see Shop.com now", BarcodeFormat.QR_CODE, UrlFragment.class, null},
                {"whatsapp://chat?code=abc", BarcodeFormat.QR_CODE, UrlResultFragment.class, null},
                {"geo:40.7,-74.0?z=10", BarcodeFormat.QR_CODE, GeoFragment.class, null},
                {"5012345678900", BarcodeFormat.EAN_13, ProductFragment.class, TextResultFragment.class},
                {"96385074", BarcodeFormat.EAN_8, ProductFragment.class, TextResultFragment.class},
                {"hello there", BarcodeFormat.QR_CODE, TextResultFragment.class, null},
        };
        // Each row is checked through both routes, a zxing scan and text alone, and both must keep
        // the content unchanged in "result_content". The same digits route to IsbnFragment as
        // EAN_13 but to TextResultFragment as QR_CODE, so the format decides. Without a format,
        // the EAN and SMS/MMS rows fall back to TextResultFragment. The uppercase TEL and MAILTO
        // rows show that the prefixes match regardless of case, and "see Shop.com now" shows that
        // a domain inside the text is enough for UrlFragment.
        for (Object[] row : table) {
            String content = (String) row[0];
            // Result with null raw bytes and null points, wrapped in a BarcodeResult with no
            // source image; only the text and the format matter to the routing.
            Fragment scanned = ResultFragments.createFragment(
                    new BarcodeResult(new Result(content, null, null, (BarcodeFormat) row[1]), null));
            assertEquals(content, row[2], scanned.getClass());
            assertEquals(content, scanned.getArguments().getString("result_content"));
            Fragment fromText = ResultFragments.createFragmentFromText(content);
            assertEquals(content, row[3] == null ? row[2] : row[3], fromText.getClass());
            assertEquals(content, fromText.getArguments().getString("result_content"));
        }
    }

    @Test
    public void mailtoQueriesAndPlainAddressesAreParsedAndOtherTextIsRefused() {
        View view = show(new EmailFragment(), "mailto:a@b.org?cc=c@d.org,e@d.org&subject=Hi%20you&body=x+y%26z", null);
        // The cc list is split on commas, and the subject and body are decoded. The screen shows
        // the to address, each cc, the subject and the body, one per line.
        assertEquals("a@b.org\nc@d.org\ne@d.org\nHi you\nx y&z", text(view, ViewIds.textResult2));
        view.findViewById(ViewIds.button_send_email).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList("a@b.org"), Arrays.asList(send.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals(Arrays.asList("c@d.org", "e@d.org"), Arrays.asList(send.getStringArrayExtra(Intent.EXTRA_CC)));
        assertEquals("Hi you", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("x y&z", send.getStringExtra(Intent.EXTRA_TEXT));

        // With no address before "?", the to query value supplies it. Here the to and bcc
        // addresses are shown on two lines.
        view = show(new EmailFragment(), "mailto:?to=f@g.org&bcc=h@g.org", null);
        assertEquals("f@g.org\nh@g.org", text(view, ViewIds.textResult2));

        // A bare address with no scheme is accepted, and the add-contact button passes it as the
        // contact's email.
        view = show(new EmailFragment(), "me@x.org", null);
        assertEquals("me@x.org", text(view, ViewIds.textResult2));
        view.findViewById(ViewIds.button_add_contact).performClick();
        assertEquals("me@x.org", shadowOf(activity).getNextStartedActivity().getStringExtra(Insert.EMAIL));

        // Text that is not an address shows the not-valid message and hides the send button.
        view = show(new EmailFragment(), "me at x.org", null);
        assertEquals(activity.getString(StringResources.not_valid_email), text(view, ViewIds.textResult2));
        assertEquals(View.GONE, view.findViewById(ViewIds.button_send_email).getVisibility());

        // For smtp: the contact gets only the email, with no phone extra.
        view = show(new SmtpEmailFragment(), "smtp:a@b.org:Sub:Body", null);
        view.findViewById(ViewIds.button_add_contact).performClick();
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals("a@b.org", contact.getStringExtra(Insert.EMAIL));
        assertNull(contact.getStringExtra(Insert.PHONE));
    }

    @Test
    public void mecardFieldsAreSplitUnescapedAndAdded() {
        // N:Doe,John is shown as "John Doe", and the escaped "\;" in NOTE becomes ";". The display
        // order is name, sound, org, address, phones, email, URL and note, not the input order,
        // and BDAY is not shown.
        View view = show(new ContactCardFragment(), "MECARD:N:Doe,John;SOUND:jon;TEL:123;TEL:456;EMAIL:j@x.org;"
                + "NOTE:a\\;b;ADR:Main St;BDAY:1970;URL:http://x.org;ORG:Acme;;", null);
        assertEquals("John Doe\njon\nAcme\nMain St\n123\n456\nj@x.org\nhttp://x.org\na;b", text(view, ViewIds.textResult2));
        view.findViewById(ViewIds.button_add_contact).performClick();
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals("John Doe", insert.getStringExtra(Insert.NAME));
        // The first TEL fills PHONE and the second fills SECONDARY_PHONE.
        assertEquals("123", insert.getStringExtra(Insert.PHONE));
        assertEquals("456", insert.getStringExtra(Insert.SECONDARY_PHONE));
        assertEquals("Main St", insert.getStringExtra(Insert.POSTAL));
        assertEquals("a;b", insert.getStringExtra(Insert.NOTES));
    }

    @Test
    public void bizcardFieldsMakeTheContact() {
        // N is the first name and X the last. The two A lines both show, and B then M are the
        // phones.
        View view = show(new ContactFragment(), "BIZCARD:N:John;X:Doe;T:Boss;C:Acme;A:Main St;A:Town;B:123;M:456;E:j@x.org;;", null);
        assertEquals("John Doe\nBoss\nAcme\nMain St\nTown\n123\n456\nj@x.org", text(view, ViewIds.textResult2));
        view.findViewById(ViewIds.button_call).performClick();
        // The call button dials the B number, 123.
        assertEquals(Uri.parse("tel:123"), shadowOf(activity).getNextStartedActivity().getData());
        view.findViewById(ViewIds.button_add_contact).performClick();
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals("John Doe", insert.getStringExtra(Insert.NAME));
        // The M number becomes the secondary phone, and the first A line becomes the postal
        // address.
        assertEquals("456", insert.getStringExtra(Insert.SECONDARY_PHONE));
        assertEquals("j@x.org", insert.getStringExtra(Insert.EMAIL));
        assertEquals("Main St", insert.getStringExtra(Insert.POSTAL));
        assertEquals("Acme", insert.getStringExtra(Insert.COMPANY));
        assertEquals("Boss", insert.getStringExtra(Insert.JOB_TITLE));
    }
}
