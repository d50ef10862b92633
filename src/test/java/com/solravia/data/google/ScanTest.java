/*
 * Exercises every kind of scanned content, from a rendered barcode image to the intents its result
 * screen starts. frame renders text with ZXing into an ARGB frame and hands it to a callback: scan
 * gives it to the scan screen, while detect wraps the decode in a Barcode and calls
 * onBarcodeScanned directly. Both store the screen that opens in shown, which text and press then
 * read, while clip, history and logged read the clipboard and the history file that scans write.
 * JUnit makes a new instance for each test, so the beep counter starts at zero every time.
 */
package com.solravia.data.google;

import static com.solravia.data.google.MainActivityTest.launch;
import static com.solravia.data.google.MainActivityTest.pick;
import static com.solravia.data.google.MainActivityTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.CameraFrame;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import unnamed.BarcodeResultFragment;
import unnamed.BaseFragment;
import unnamed.BookmarkFragment;
import unnamed.HistoryFragment;
import unnamed.IsbnFragment;
import unnamed.ProductFragment;
import unnamed.SmsFragment;
import unnamed.StringResources;
import unnamed.TextResultFragment;
import unnamed.UrlFragment;
import unnamed.ViewIds;

/**
 * Each job from a camera frame: the fallback scan screen decodes it and routes it to a result
 * screen, which shows it, copies it, logs it and sends its actions.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * The activity under test; one test replaces it with a recreated one.
     */
    private MainActivity activity;
    /**
     * The screen opened by the last scan, detection or history click; text and press read it, so
     * it must be set before they are called.
     */
    private Fragment shown;
    /**
     * Counts how many times a media player was given a data source since start; this is used as
     * the number of beeps.
     */
    private int beeps;

    /**
     * Robolectric's shadow media player needs media info for every data source it is given, so
     * this provider both supplies that info and counts each call.
     */
    @Before
    public void start() {
        // The beep's sound, as the device would play it: each beep sets a data source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            beeps++;
            return new ShadowMediaPlayer.MediaInfo();
        });
        activity = launch();
    }

    /** Decodes a frame showing the code and hands the result to the callback, as the camera view does. */
    private static void frame(String text, BarcodeFormat format, BarcodeCallback callback) throws Exception {
        // QR codes get a 400 by 300 matrix and linear formats 400 by 100; the code below uses the
        // matrix's own width and height, not these numbers.
        BitMatrix code = new MultiFormatWriter().encode(text, format, 400, format == BarcodeFormat.QR_CODE ? 300 : 100);
        // One packed ARGB int per module, row by row.
        int[] argb = new int[code.getWidth() * code.getHeight()];
        for (int i = 0; i < argb.length; i++) {
            // Index i maps to column i % width and row i / width; with a width of 400, i = 401 is
            // column 1 of row 1. Set modules become opaque black and the rest opaque white.
            argb[i] = code.get(i % code.getWidth(), i / code.getWidth()) ? 0xFF000000 : 0xFFFFFFFF;
        }
        CameraFrame.deliver(callback, argb, code.getWidth(), code.getHeight());
    }

    /** Shows the code to the scan screen's camera and returns the screen it opens. */
    private Fragment scan(String text, BarcodeFormat format) throws Exception {
        // Screen 0 is selected first, so the frame reaches the scan screen even after an earlier
        // scan has opened a result screen.
        activity.selectScreen(0, false);
        // The current screen must implement BarcodeCallback, or this cast fails the test.
        frame(text, format, (BarcodeCallback) screen(activity));
        // The screen that the decoded result opened is both kept in shown and returned.
        return shown = screen(activity);
    }

    private Fragment scan(String text) throws Exception {
        // Scans given no format are QR codes.
        return scan(text, BarcodeFormat.QR_CODE);
    }

    /** The Play-services path: a Barcode with the frame's text and format, given to the activity. */
    private Fragment detect(String text, BarcodeFormat format) throws Exception {
        // The frame is decoded as in scan, but the callback passes the activity a Barcode instead
        // of going through the scan screen, so no screen is selected first.
        frame(text, format, result -> {
            Barcode barcode = new Barcode();
            barcode.rawValue = result.getText();
            try {
                // The ZXing format's enum name picks the Barcode constant of the same name by
                // reflection, so CODE_128 becomes Barcode.CODE_128. A format with no such field
                // fails the test with an AssertionError.
                barcode.format = Barcode.class.getField(result.getBarcodeFormat().name()).getInt(null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            // The activity receives a Barcode with only rawValue and format set.
            activity.onBarcodeScanned(barcode);
        });
        return shown = screen(activity);
    }

    private String text(int id) {
        // A screen without a view, or an id that is not a TextView, fails with an exception.
        return ((TextView) shown.getView().findViewById(id)).getText().toString();
    }

    /** Presses the button and returns the intent it starts (the chooser's target, if any). */
    private Intent press(int id) {
        // The click must start an activity, because the started intent is read below without a
        // null check.
        shown.getView().findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Buttons that wrap their intent in a chooser are unwrapped to the inner intent, so
        // callers make the same assertions whether or not a chooser was used.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    /** The action, the data and the given extras (name, value pairs). */
    private static void assertIntent(Intent intent, String action, String data, Object... extras) {
        // The action and data string must match exactly, and a null data argument asserts that
        // there is no data.
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
        // extras is read as name, value pairs, so an odd length throws on the last name.
        for (int i = 0; i < extras.length; i += 2) {
            Object value = intent.getExtras().get((String) extras[i]);
            // Both sides are wrapped in one-element arrays so that Arrays.deepEquals compares
            // String arrays such as EXTRA_EMAIL by content. It also lets an expected null match an
            // extra that is missing or null. The failure message shows the name and the actual
            // value.
            assertTrue(extras[i] + "=" + value, Arrays.deepEquals(new Object[]{extras[i + 1]}, new Object[]{value}));
        }
    }

    private String clip() {
        // Reads the first item of the primary clip as text; the clipboard must already hold a
        // clip.
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private List<String> history() throws Exception {
        // One line per logged result, in the order written; the file must exist, so this fails
        // before anything has been logged.
        return Files.readAllLines(new File(activity.getFilesDir(), "history.txt").toPath());
    }

    /** The newest history entry as "type: label". */
    private String logged() throws Exception {
        List<String> lines = history();
        // Each line is one JSON object, and the last line is the newest entry.
        JSONObject entry = new JSONObject(lines.get(lines.size() - 1));
        // optString turns a missing label into an empty string, which gives "TYPE: ".
        return entry.getString("type") + ": " + entry.optString("label");
    }

    /**
     * Builds a String[] for extras such as EXTRA_EMAIL, which assertIntent then compares by
     * content.
     */
    private static String[] strings(String... values) {
        return values;
    }

    /**
     * The first scan beeps once. The beep preference is turned off after launch, and a second scan
     * then leaves the count at 1, so the setting is read at scan time.
     */
    @Test
    public void theScanScreenBeepsAsTheBeepSettingSays() throws Exception {
        scan("hello");
        assertEquals(1, beeps);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("beep", false).commit();
        scan("hello");
        assertEquals(1, beeps);
    }

    /**
     * setup followed by recreate rebuilds the activity, so the frame goes to the restored scan
     * screen, which must still beep and open the text result screen.
     */
    @Test
    public void theScanScreenRestoredWithTheActivityStillBeepsAndRoutes() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        frame("hello", BarcodeFormat.QR_CODE, (BarcodeCallback) screen(activity));
        assertTrue(screen(activity) instanceof TextResultFragment);
        assertEquals(1, beeps);
    }

    /**
     * The trailing newline is dropped before the text is shown, copied and logged. The search URL
     * carries the space as %20, and the share intent adds the app name as its subject.
     */
    @Test
    public void textIsSearchedAndShared() throws Exception {
        scan("hello world\n");
        assertEquals("hello world", text(ViewIds.textResult2));
        assertEquals("hello world", clip());
        assertEquals("TEXT: hello world", logged());
        assertIntent(press(ViewIds.button_search), Intent.ACTION_VIEW, "http://www.google.com/search?q=hello%20world");
        assertIntent(press(ViewIds.button_share), Intent.ACTION_SEND, null, Intent.EXTRA_TEXT, "hello world",
                Intent.EXTRA_SUBJECT, activity.getString(StringResources.app_name));
    }

    /**
     * A scanned URL opens the URL screen and is copied and logged; the second half then reopens it
     * from history.
     */
    @Test
    public void urlOpensAndSharesAndItsReopenedEntryIsNeitherCopiedNorLoggedAgain() throws Exception {
        assertTrue(scan("https://example.com/page") instanceof UrlFragment);
        assertEquals("https://example.com/page", text(ViewIds.textResult2));
        assertEquals("https://example.com/page", clip());
        assertEquals("URL: https://example.com/page", logged());
        assertIntent(press(ViewIds.button_open), Intent.ACTION_VIEW, "https://example.com/page");
        assertIntent(press(ViewIds.button_share), Intent.ACTION_SEND, null, Intent.EXTRA_TEXT, "https://example.com/page");

        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "other"));
        // The clipboard holds a different value first, so any copy made on reopening would show up
        // in the check below.
        pick(activity, ViewIds.nav_history);
        ListView list = ((HistoryFragment) screen(activity)).getListView();
        list.performItemClick(null, 0, 0);
        shown = screen(activity);
        assertTrue(((UrlFragment) shown).fromHistory);
        assertEquals("https://example.com/page", text(ViewIds.textResult2));
        assertEquals("other", clip());
        assertEquals(1, history().size());
    }

    /**
     * Open lowercases only the scheme and keeps the rest as scanned, while share sends the scanned
     * text unchanged. The same happens to a bookmark's URL and a geo URI, so GEO:40.7,-74.0 opens
     * as geo:40.7,-74.0.
     */
    @Test
    public void linksWithAnUpperCaseSchemeAreNotPrefixedAndOpenWithItInLowerCase() throws Exception {
        scan("HTTPS://EXAMPLE.COM/A1");
        assertIntent(press(ViewIds.button_open), Intent.ACTION_VIEW, "https://EXAMPLE.COM/A1");
        assertIntent(press(ViewIds.button_share), Intent.ACTION_SEND, null, Intent.EXTRA_TEXT, "HTTPS://EXAMPLE.COM/A1");
        scan("MEBKM:TITLE:A;URL:HTTP://EXAMPLE.ORG;;");
        assertIntent(press(ViewIds.button_open), Intent.ACTION_VIEW, "http://EXAMPLE.ORG");
        scan("GEO:40.7,-74.0");
        assertIntent(press(ViewIds.button_open), Intent.ACTION_VIEW, "geo:40.7,-74.0");
    }

    /**
     * With open_url on, the scan itself starts a chooser at once, aimed at the https form of the
     * link. The code is taken after code=, here AbC123. The entry is still copied and logged as
     * scanned with type WHATS, while share and open on the screen use the rewritten form.
     */
    @Test
    public void whatsappLinkOpensAtOnceWhenOpenUrlIsOn() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("open_url", true).commit();
        scan("whatsapp://chat:code=AbC123");
        assertIntent(shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT),
                Intent.ACTION_VIEW, "https://chat.whatsapp.com/AbC123");
        assertEquals("whatsapp://chat:code=AbC123", clip());
        assertEquals("WHATS: whatsapp://chat:code=AbC123", logged());
        assertIntent(press(ViewIds.button_share), Intent.ACTION_SEND, null, Intent.EXTRA_TEXT, "https://chat.whatsapp.com/AbC123");
        assertIntent(press(ViewIds.button_open), Intent.ACTION_VIEW, "https://chat.whatsapp.com/AbC123");

        // A link the rewrite leaves alone is shared and then opened as it is.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("open_url", false).commit();
        // The displayed text is trimmed, but the intents keep the trailing space. With open_url
        // off, the scan starts no activity of its own, since press finds the share intent first.
        scan("WhatsApp://chat:code=AbC123 ");
        assertEquals("WhatsApp://chat:code=AbC123", text(ViewIds.textResult2));
        assertIntent(press(ViewIds.button_share), Intent.ACTION_SEND, null, Intent.EXTRA_TEXT, "WhatsApp://chat:code=AbC123 ");
        assertIntent(press(ViewIds.button_open), Intent.ACTION_VIEW, "WhatsApp://chat:code=AbC123 ");
    }

    /**
     * A tel: URI opens a screen showing the number without its scheme and is logged with type MMS.
     * Dial keeps the tel: data, the SMS button targets smsto: with compose_mode true, and add
     * contact shows or creates a contact for the number.
     */
    @Test
    public void phoneNumberIsCalledTextedAndAddedAsAContact() throws Exception {
        scan("tel:+15550100");
        assertEquals("+15550100", text(ViewIds.textResult1));
        assertEquals("+15550100", clip());
        assertEquals("MMS: +15550100", logged());
        assertIntent(press(ViewIds.button_call), Intent.ACTION_DIAL, "tel:+15550100");
        assertIntent(press(ViewIds.button_send_sms), Intent.ACTION_SENDTO, "smsto:+15550100", "compose_mode", true);
        assertIntent(press(ViewIds.button_add_contact), ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, "tel:+15550100");
    }

    /**
     * Query values are percent-decoded, so body=See%20you shows as See you, and the clipboard
     * joins the number and the body with a newline. An MMS URI sends its subject and body, joined
     * by a newline, as sms_body, and uses the default MMS subject resource as the subject. Without
     * a number the entry is logged by its body; with only a subject, the subject is shown.
     */
    @Test
    public void smsAndMmsUrisSendTheirMessageAndAnUnaddressedOneIsLoggedByItsBody() throws Exception {
        scan("sms:+15550100?body=See%20you");
        assertEquals("See you", text(ViewIds.textResult2));
        assertEquals("+15550100\nSee you", clip());
        assertIntent(press(ViewIds.button_send_sms), Intent.ACTION_SENDTO, "smsto:+15550100", "sms_body", "See you");

        scan("MMS:+15550100?subject=Hi&body=See%20you");
        assertEquals("MMS: +15550100", logged());
        assertIntent(press(ViewIds.button_send_mms), Intent.ACTION_SENDTO, "mmsto:+15550100", "sms_body", "Hi\nSee you",
                "subject", activity.getString(StringResources.msg_default_mms_subject));

        scan("sms:?body=Later");
        assertEquals("MMS: Later", logged());

        scan("sms:+15550100?subject=Hello");
        assertEquals("Hello", text(ViewIds.textResult2));
    }

    /**
     * The part after the number's colon is the message, and the send intent carries it as
     * sms_body. Without a message the second text field is empty and the intent still targets
     * smsto: with the number.
     */
    @Test
    public void smstoSendsItsMessage() throws Exception {
        scan("SMSTO:+15550100:Hello there");
        assertEquals("+15550100", text(ViewIds.textResult1));
        assertEquals("Hello there", text(ViewIds.textResult2));
        assertEquals("+15550100\nHello there", clip());
        assertEquals("SMS: +15550100", logged());
        assertIntent(press(ViewIds.button_send_sms), Intent.ACTION_SENDTO, "smsto:+15550100", "sms_body", "Hello there");

        scan("SMSTO:+15550133");
        assertEquals("+15550133", text(ViewIds.textResult1));
        assertEquals("", text(ViewIds.textResult2));
        assertIntent(press(ViewIds.button_send_sms), Intent.ACTION_SENDTO, "smsto:+15550133");
    }

    /**
     * The address, subject and body are shown and copied one per line and logged by address. They
     * are sent as ACTION_SEND with EXTRA_EMAIL as a one-address array. The email screen opened
     * from the drawer shows not_valid_email and hides the send button.
     */
    @Test
    public void mailtoIsSentAndAddedAsAContactAndTheDrawersEmptyMailIsNotValid() throws Exception {
        scan("mailto:ann@example.com?subject=Hi&body=See%20you");
        assertEquals("ann@example.com\nHi\nSee you", text(ViewIds.textResult2));
        assertEquals("ann@example.com\nHi\nSee you", clip());
        assertEquals("EMAIL: ann@example.com", logged());
        assertIntent(press(ViewIds.button_send_email), Intent.ACTION_SEND, null, Intent.EXTRA_EMAIL, strings("ann@example.com"),
                Intent.EXTRA_SUBJECT, "Hi", Intent.EXTRA_TEXT, "See you");
        assertIntent(press(ViewIds.button_add_contact), Intent.ACTION_INSERT_OR_EDIT, null, ContactsContract.Intents.Insert.EMAIL, "ann@example.com");

        pick(activity, ViewIds.nav_email);
        shown = screen(activity);
        assertEquals(activity.getString(StringResources.not_valid_email), text(ViewIds.textResult2));
        assertEquals(View.GONE, shown.getView().findViewById(ViewIds.button_send_email).getVisibility());
    }

    /**
     * smtp: splits the address, subject and body at colons and gives the same screen as mailto:.
     * The contact intent carries the address as EMAIL and a null PHONE, which also matches an
     * absent phone extra.
     */
    @Test
    public void smtpIsSentAndItsAddressAddedAsAContactEmail() throws Exception {
        scan("smtp:ann@example.com:Hi:See you");
        assertEquals("ann@example.com\nHi\nSee you", text(ViewIds.textResult2));
        assertEquals("ann@example.com\nHi\nSee you", clip());
        assertEquals("EMAIL: ann@example.com", logged());
        assertIntent(press(ViewIds.button_send_email), Intent.ACTION_SEND, null, Intent.EXTRA_EMAIL, strings("ann@example.com"),
                Intent.EXTRA_SUBJECT, "Hi", Intent.EXTRA_TEXT, "See you");
        assertIntent(press(ViewIds.button_add_contact), Intent.ACTION_INSERT_OR_EDIT, null,
                ContactsContract.Intents.Insert.EMAIL, "ann@example.com", ContactsContract.Intents.Insert.PHONE, null);
    }

    /**
     * MATMSG fields TO, SUB and BODY each end at a semicolon; without TO the raw text is shown and
     * the send button is hidden.
     */
    @Test
    public void matmsgIsSentAndOneWithoutAnAddressCannotBe() throws Exception {
        scan("MATMSG:TO:ann@example.com;SUB:Hi;BODY:See you;;");
        assertEquals("ann@example.com\nHi\nSee you", text(ViewIds.textResult2));
        assertEquals("ann@example.com\nHi\nSee you", clip());
        assertEquals("EMAIL: ann@example.com", logged());
        assertIntent(press(ViewIds.button_send_email), Intent.ACTION_SEND, null, Intent.EXTRA_EMAIL, strings("ann@example.com"),
                Intent.EXTRA_SUBJECT, "Hi", Intent.EXTRA_TEXT, "See you");

        scan("MATMSG:SUB:Hi;;");
        assertEquals("MATMSG:SUB:Hi;;", text(ViewIds.textResult2));
        assertEquals(View.GONE, shown.getView().findViewById(ViewIds.button_send_email).getVisibility());
    }

    /**
     * The shown text starts with the summary line. The insert intent carries the title, the
     * location and DTSTART in milliseconds since the epoch, read as UTC because of its Z suffix.
     * An event without DTSTART opens a screen with no view and is not logged, so the history keeps
     * one line.
     */
    @Test
    public void calendarEventIsAddedAndOneWithoutStartIsNotShown() throws Exception {
        scan("BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20250101T100000Z\nDTEND:20250101T120000Z\nLOCATION:Hall\nEND:VEVENT");
        assertTrue(text(ViewIds.textResult2).startsWith("Party\n"));
        assertEquals(text(ViewIds.textResult2), clip());
        assertEquals("CALENDER: Party", logged());
        assertIntent(press(ViewIds.button_add_event), Intent.ACTION_INSERT, null,
                CalendarContract.Events.TITLE, "Party", CalendarContract.Events.EVENT_LOCATION, "Hall",
                CalendarContract.EXTRA_EVENT_BEGIN_TIME, 1735725600000L);

        scan("BEGIN:VEVENT\nSUMMARY:Party\nEND:VEVENT");
        assertNull(shown.getView());
        assertEquals(1, history().size());
    }

    /**
     * N:Doe;John gives the family name and then the given name, so it is shown as John Doe; the
     * shown, copied and inserted text lists name, phone and email. The DATA extra must not contain
     * contact_event. A card with a name and an ORG that has a CHARSET parameter shows the company,
     * hides the call row and passes the company as COMPANY.
     */
    @Test
    public void vcardIsAddedAsAContactAndOneWithoutPhoneHidesTheCall() throws Exception {
        scan("BEGIN:VCARD\nVERSION:3.0\nN:Doe;John\nTEL:+15550100\nEMAIL:john@example.com\nEND:VCARD");
        assertEquals("John Doe\n+15550100\njohn@example.com", text(ViewIds.textResult2));
        assertEquals("John Doe\n+15550100\njohn@example.com", clip());
        assertEquals("CONTACT_VCARD: John Doe", logged());
        Intent added = press(ViewIds.button_add_contact);
        assertIntent(added, Intent.ACTION_INSERT_OR_EDIT, null, ContactsContract.Intents.Insert.NAME, "John Doe",
                ContactsContract.Intents.Insert.PHONE, "+15550100", ContactsContract.Intents.Insert.EMAIL, "john@example.com");
        assertFalse(String.valueOf(added.getExtras().get(ContactsContract.Intents.Insert.DATA)).contains("contact_event"));

        scan("BEGIN:VCARD\nVERSION:3.0\nN:Doe;John\nORG;CHARSET=UTF-8:Acme, Inc\nEND:VCARD");
        assertEquals(View.GONE, shown.getView().findViewById(ViewIds.inc_call).getVisibility());
        assertEquals("John Doe\nAcme, Inc", text(ViewIds.textResult2));
        assertIntent(press(ViewIds.button_add_contact), Intent.ACTION_INSERT_OR_EDIT, null, ContactsContract.Intents.Insert.COMPANY, "Acme, Inc");
    }

    /**
     * MECARD's N:Doe,John is also shown as John Doe, and the call button dials the TEL value. A
     * card with a phone but no N opens a screen with no view.
     */
    @Test
    public void mecardIsAddedAsAContactAndOneWithoutNameIsNotShown() throws Exception {
        scan("MECARD:N:Doe,John;TEL:+15550100;EMAIL:john@example.com;;");
        assertEquals("John Doe\n+15550100\njohn@example.com", text(ViewIds.textResult2));
        assertEquals("John Doe\n+15550100\njohn@example.com", clip());
        assertEquals("MECARD: John Doe", logged());
        assertIntent(press(ViewIds.button_add_contact), Intent.ACTION_INSERT_OR_EDIT, null, ContactsContract.Intents.Insert.NAME, "John Doe",
                ContactsContract.Intents.Insert.PHONE, "+15550100", ContactsContract.Intents.Insert.EMAIL, "john@example.com");
        assertIntent(press(ViewIds.button_call), Intent.ACTION_DIAL, "tel:+15550100");

        scan("MECARD:TEL:+15550100;;");
        assertNull(shown.getView());
    }

    /**
     * BIZCARD joins N and X as first and last name, then lists T, C, M and E one per line; the
     * contact gets the name, the phone from M and the company from C.
     */
    @Test
    public void bizcardIsAddedAsAContactAndAnEmptyOneSaysNoName() throws Exception {
        scan("BIZCARD:N:John;X:Doe;T:Engineer;C:Acme;M:+15550100;E:john@example.com;;");
        assertEquals("John Doe\nEngineer\nAcme\n+15550100\njohn@example.com", text(ViewIds.textResult2));
        assertEquals(text(ViewIds.textResult2), clip());
        assertEquals("CONTACT: John Doe", logged());
        assertIntent(press(ViewIds.button_add_contact), Intent.ACTION_INSERT_OR_EDIT, null, ContactsContract.Intents.Insert.NAME, "John Doe",
                ContactsContract.Intents.Insert.PHONE, "+15550100", ContactsContract.Intents.Insert.COMPANY, "Acme");

        // With no map app on the device, the map button says so.
        scan("BIZCARD:N:John;A:Main St;;");
        // checkActivities(true) makes Robolectric throw when no activity resolves the intent, so
        // the map click fails and the app shows its msg_intent_failed dialog. The check is
        // switched off again so that it does not affect later clicks.
        shadowOf(activity.getApplication()).checkActivities(true);
        shown.getView().findViewById(ViewIds.button_open_map).performClick();
        shadowOf(activity.getApplication()).checkActivities(false);
        assertEquals(activity.getString(StringResources.msg_intent_failed),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // An empty BIZCARD shows the noname string, and share shows that string as a toast.
        scan("BIZCARD:;;");
        assertEquals(activity.getString(StringResources.noname), text(ViewIds.textResult2));
        shown.getView().findViewById(ViewIds.button_share).performClick();
        assertEquals(activity.getString(StringResources.noname), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The title is shown, the clipboard gets the title and URL on two lines, and the entry is
     * logged by its URL. Without a title, share sends the URL alone; without a URL, the screen has
     * no view.
     */
    @Test
    public void bookmarkOpensAndSharesAndOneWithoutUrlIsNotShown() throws Exception {
        assertTrue(scan("MEBKM:TITLE:Example;URL:https://example.com;;") instanceof BookmarkFragment);
        assertEquals("Example", text(ViewIds.textResult1));
        assertEquals("Example\nhttps://example.com", clip());
        assertEquals("MEBKM: https://example.com", logged());
        assertIntent(press(ViewIds.button_open), Intent.ACTION_VIEW, "https://example.com");
        assertIntent(press(ViewIds.button_share), Intent.ACTION_SEND, null, Intent.EXTRA_TEXT, "Example\nhttps://example.com");

        scan("MEBKM:URL:http://www.example.org;;");
        assertIntent(press(ViewIds.button_share), Intent.ACTION_SEND, null, Intent.EXTRA_TEXT, "http://www.example.org");

        scan("MEBKM:TITLE:Example;;");
        assertNull(shown.getView());
    }

    /**
     * The clipboard keeps the raw WIFI text and the log keeps the SSID, while the share text ends
     * with encryption and password lines. Connect adds a configuration with the SSID and key in
     * quotes, sets RSN for WPA, and enables the network it added.
     */
    @Test
    public void wifiConnectsAndSharesAndAsksForWifiWhenThePanelLeavesItOff() throws Exception {
        scan("WIFI:T:WPA;S:Home;P:secret;;");
        assertEquals("WIFI:T:WPA;S:Home;P:secret;;", clip());
        assertEquals("WIFI: Home", logged());
        assertTrue(press(ViewIds.wifi_share).getStringExtra(Intent.EXTRA_TEXT).endsWith(": Home\n"
                + activity.getString(StringResources.encryption) + ": WPA\n" + activity.getString(StringResources.password) + ": secret"));
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        shown.getView().findViewById(ViewIds.wifi_connect).performClick();
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"Home\" \"secret\"", added.SSID + " " + added.preSharedKey);
        assertTrue(added.allowedProtocols.get(WifiConfiguration.Protocol.RSN));
        assertEquals(added.networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);

        // With Wi-Fi off, connect opens the internet connectivity panel instead, and a cancelled
        // result from that panel shows request_enable_wifi.
        wifi.setWifiEnabled(false);
        Intent panel = press(ViewIds.wifi_connect);
        assertIntent(panel, Settings.Panel.ACTION_INTERNET_CONNECTIVITY, null);
        shadowOf(activity).receiveResult(panel, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(StringResources.request_enable_wifi), ShadowToast.getTextOfLatestToast());

        // Field order does not matter here; with nopass, the password line ends with an empty
        // value.
        scan("WIFI:S:Cafe;T:nopass;;");
        assertTrue(press(ViewIds.wifi_share).getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getString(StringResources.password) + ": "));
    }

    /**
     * Coordinates are shown as labelled latitude and longitude lines, while the raw geo URI is
     * copied, logged and opened. A latitude of 100 is past 90, so the second URI is shown as
     * scanned text.
     */
    @Test
    public void geoOpensTheMapAndOneOutOfRangeIsShownAsItIs() throws Exception {
        scan("geo:40.7,-74.0");
        assertEquals(activity.getString(StringResources.latitude) + ": 40.7\n" + activity.getString(StringResources.longitude) + ": -74.0",
                text(ViewIds.textResult2));
        assertEquals("geo:40.7,-74.0", clip());
        assertEquals("GEO: geo:40.7,-74.0", logged());
        assertIntent(press(ViewIds.button_open), Intent.ACTION_VIEW, "geo:40.7,-74.0");

        scan("geo:100,0");
        assertEquals("geo:100,0", text(ViewIds.textResult2));
    }

    /**
     * The history list is newest first, so row 0 is the last scan, hello, and row 4 is the first,
     * the product code. Each row must reopen its own screen class with its contents and with
     * fromHistory set. The history screen is picked again on every pass because the click replaces
     * it.
     */
    @Test
    public void historyReopensEachEntryOnTheScreenItsScanOpened() throws Exception {
        scan("4006381333931", BarcodeFormat.EAN_13);
        scan("9780306406157", BarcodeFormat.EAN_13);
        scan("sms:+15550100?body=Call me");
        detect("ABC-123", BarcodeFormat.CODE_128);
        scan("hello");
        List<String> contents = Arrays.asList("hello", "ABC-123", "sms:+15550100?body=Call me", "9780306406157", "4006381333931");
        List<Class<?>> screens = Arrays.asList(TextResultFragment.class, BarcodeResultFragment.class, SmsFragment.class,
                IsbnFragment.class, ProductFragment.class);
        for (int i = 0; i < screens.size(); i++) {
            pick(activity, ViewIds.nav_history);
            ((HistoryFragment) screen(activity)).getListView().performItemClick(null, i, 0);
            shown = screen(activity);
            assertEquals(screens.get(i), shown.getClass());
            assertEquals(contents.get(i), ((BaseFragment) shown).contents);
            assertTrue(((BaseFragment) shown).fromHistory);
        }
    }

    /**
     * Fourteen TEL lines, +15550110 to +15550123, make the card tall enough that the share button
     * starts outside the visible area. Scrolling the scrollView to the button's bottom must bring
     * the whole button into view, which is checked through its visible height.
     */
    @Test
    public void aLongResultScrollsToItsLastButton() throws Exception {
        StringBuilder card = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\nN:Doe;John\n");
        for (int i = 10; i < 24; i++) {
            card.append("TEL:+155501").append(i).append('\n');
        }
        scan(card.append("END:VCARD").toString());
        View share = shown.getView().findViewById(ViewIds.button_share);
        Rect visible = new Rect();
        assertFalse(share.getGlobalVisibleRect(visible));
        shown.getView().findViewById(ViewIds.scrollView).scrollTo(0, share.getBottom());
        assertTrue(share.getGlobalVisibleRect(visible));
        assertEquals(share.getHeight(), visible.height());
    }

    /**
     * An EAN-13 starting with 978 opens the ISBN screen, and book search looks the book up by that
     * number.
     */
    @Test
    public void isbnLooksUpTheBook() throws Exception {
        assertTrue(scan("9780306406157", BarcodeFormat.EAN_13) instanceof IsbnFragment);
        assertEquals("9780306406157", clip());
        assertEquals("ISBN: 9780306406157", logged());
        assertIntent(press(ViewIds.button_book_search), Intent.ACTION_VIEW, "http://books.google.com/books?vid=isbn9780306406157");
    }

    /**
     * Product search opens a products URL with the code as q, while the general search sends a
     * WEB_SEARCH intent with the code as query.
     */
    @Test
    public void productCodeIsSearched() throws Exception {
        assertTrue(scan("4006381333931", BarcodeFormat.EAN_13) instanceof ProductFragment);
        assertEquals("4006381333931", text(ViewIds.textResult2));
        assertEquals("4006381333931", clip());
        assertEquals("PRODUCT: 4006381333931", logged());
        assertIntent(press(ViewIds.button_product_search), Intent.ACTION_VIEW, "http://www.google.com/m/products?q=4006381333931&source=zxing");
        assertIntent(press(ViewIds.button_search), Intent.ACTION_WEB_SEARCH, null, "query", "4006381333931");
    }

    /**
     * A CODE_128 detection opens the generic barcode screen with the same two searches, pressed in
     * the other order.
     */
    @Test
    public void barcodeIsSearched() throws Exception {
        assertTrue(detect("ABC-123", BarcodeFormat.CODE_128) instanceof BarcodeResultFragment);
        assertEquals("ABC-123", text(ViewIds.textResult2));
        assertEquals("ABC-123", clip());
        assertEquals("BARCODE: ABC-123", logged());
        assertIntent(press(ViewIds.button_search), Intent.ACTION_WEB_SEARCH, null, "query", "ABC-123");
        assertIntent(press(ViewIds.button_product_search), Intent.ACTION_VIEW, "http://www.google.com/m/products?q=ABC-123&source=zxing");
    }

    /**
     * A CODE_93 with TEL: goes to the phone screen, which shows the number without the prefix, and
     * a CODABAR goes to the URL screen. EAN-8, UPC-E and UPC-A go to the product screen. An EAN-13
     * starting with 979 goes to the ISBN screen and 4006381333931 to the product screen. All eight
     * detections are logged.
     */
    @Test
    public void playServicesScansRouteByBarcodeFormat() throws Exception {
        assertTrue(detect("TEL:5550100", BarcodeFormat.CODE_93) instanceof SmsFragment);
        assertEquals("5550100", text(ViewIds.textResult1));
        assertTrue(detect("A12345B", BarcodeFormat.CODABAR) instanceof UrlFragment);
        assertTrue(detect("96385074", BarcodeFormat.EAN_8) instanceof ProductFragment);
        assertTrue(detect("05096893", BarcodeFormat.UPC_E) instanceof ProductFragment);
        assertTrue(detect("012345678905", BarcodeFormat.UPC_A) instanceof ProductFragment);
        assertTrue(detect("9790260000438", BarcodeFormat.EAN_13) instanceof IsbnFragment);
        assertTrue(detect("4006381333931", BarcodeFormat.EAN_13) instanceof ProductFragment);
        assertTrue(detect("MEBKM:TITLE:Example;URL:https://example.com;;", BarcodeFormat.QR_CODE) instanceof BookmarkFragment);
        assertEquals(8, history().size());
    }
}
