/*
 * Drives GenerateActivity through Robolectric for the calendar, contact and email generators. Each
 * test starts the activity with a type extra, fills fields and clicks generate, then checks the
 * saved database row and the result screen. The result screen is checked by decoding the shown QR
 * bitmap with ZXing and appending the type label and the visible field rows, so one string covers
 * both the payload and the layout. Every click drains the main looper so posted work lands before
 * the assertions. Saving and sharing are checked through files written under Pictures, through
 * toasts and through the next started activity.
 */
package com.allevia.qrreader.GnFragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevia.qrreader.Database.AppDatabase;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConstants;
import unnamed.CalendarEvent;
import unnamed.StringResources;
import unnamed.ViewIds;

/**
 * The generators and the result screen, as GenerateActivity hosts them.
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateActivityTest {
    /**
     * Opened before each test and closed after it; tests read the saved rows through its DAOs.
     */
    private AppDatabase db;
    private GenerateActivity activity;

    @Before
    public void open() {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        // Clearing the static instance field after closing leaves no closed database in it for the
        // next test.
        AppDatabase.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start(String type) {
        // The type extra picks which generator form the activity shows; setup runs the activity to
        // the resumed, visible state before the looper is drained.
        activity = Robolectric.buildActivity(GenerateActivity.class, new Intent().putExtra(AppConstants.qrTypeKey, type)).setup().get();
        idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // performClick runs the listener synchronously; the idle afterwards flushes anything it
        // posted, such as a dialog or a toast.
        activity.findViewById(id).performClick();
        idle();
    }

    private boolean enabled(int id) {
        return activity.findViewById(id).isEnabled();
    }

    private void pickDate(int id, int year, int month, int day) {
        click(id);
        // The click is expected to have opened a DatePickerDialog; the cast fails the test if the
        // latest dialog is something else.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month here is zero-based, so month 2 is shown and stored as 03 and month 11 as 12.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void generateCalendar(String event) {
        start(AppConstants.calendarType);
        type(ViewIds.edt_event, event);
        pickDate(ViewIds.txt_date_start, 2025, 2, 5);
        // With only the start date picked, the calendar button must still be disabled; picking the
        // end date enables it.
        assertFalse(enabled(ViewIds.btn_generate_calendar));
        pickDate(ViewIds.txt_date_end, 2025, 11, 31);
        click(ViewIds.btn_generate_calendar);
    }

    private void generateEmail() {
        start(AppConstants.emailType);
        type(ViewIds.edt_email, "bob@example.com");
        // An address alone leaves the email button disabled until a body is typed.
        assertFalse(enabled(ViewIds.btn_generate_email));
        type(ViewIds.edt_body, "Hi");
        click(ViewIds.btn_generate_email);
    }

    /** The result screen: the text the QR bitmap decodes to, the type label and the shown rows. */
    private String shown() throws Exception {
        // Assumes the result screen set a BitmapDrawable on img_qr; without one this fails with a
        // cast or null error.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(ViewIds.img_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // QRCodeReader.decode throws when it finds no code in the pixels, which is why the helper
        // declares Exception.
        StringBuilder s = new StringBuilder(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        s.append("\n= ").append(((TextView) activity.findViewById(ViewIds.txt_qr_type)).getText());
        int[] rows = {ViewIds.layout_field_1, ViewIds.layout_field_2, ViewIds.layout_field_3, ViewIds.layout_field_4, ViewIds.layout_field_5, ViewIds.layout_field_6};
        int[] labels = {ViewIds.txt_field_1, ViewIds.txt_field_2, ViewIds.txt_field_3, ViewIds.txt_field_4, ViewIds.txt_field_5, ViewIds.txt_field_6};
        int[] infos = {ViewIds.txt_info_1, ViewIds.txt_info_2, ViewIds.txt_info_3, ViewIds.txt_info_4, ViewIds.txt_info_5, ViewIds.txt_info_6};
        // Only rows left visible are appended, each as |label: info, so empty fields never appear;
        // a calendar result gives, for example, |Event: Party|Date Start: … with no location row.
        for (int i = 0; i < rows.length; i++) {
            if (activity.findViewById(rows[i]).getVisibility() == View.VISIBLE) {
                s.append("|").append(((TextView) activity.findViewById(labels[i])).getText())
                        .append(": ").append(((TextView) activity.findViewById(infos[i])).getText());
            }
        }
        return s.toString();
    }

    @Test
    public void calendarEventWithDatesFromThePickersIsSavedAndShown() throws Exception {
        generateCalendar("Party");

        CalendarEvent saved = db.getCalendarDao().getAll().get(0);
        // The dates arrive as day/month/year, with the month one higher than the picker's
        // zero-based index.
        assertEquals("Party 05/03/2025 31/12/2025", saved.getEventName() + " " + saved.getDateStart() + " " + saved.getDateEnd());
        // The payload keeps empty LOCATION and DESCRIPTION lines and writes dates as yyyyMMdd,
        // while the screen shows only the three filled rows.
        assertEquals("BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20250305\nDTEND:20251231\nLOCATION:\nDESCRIPTION:\nEND:VEVENT"
                + "\n= Calendar|Event: Party|Date Start: 05/03/2025|Date End: 31/12/2025", shown());
    }

    @Test
    public void contactNeedsNameAndPhoneAndRefusesABadEmail() throws Exception {
        start(AppConstants.contactType);
        type(ViewIds.edt_name, "Ann");
        // A name alone is not enough: the generate button waits for a phone number too.
        assertFalse(enabled(ViewIds.btn_generate));
        type(ViewIds.edt_phone_contact, "555");
        type(ViewIds.edt_email, "ann@");
        // Name and phone enable the button, so the click reaches validation, which rejects the
        // malformed address with a toast and saves nothing.
        click(ViewIds.btn_generate);
        assertEquals(activity.getString(StringResources.wrong_email_format), ShadowToast.getTextOfLatestToast());
        assertTrue(db.getContactDao().getAll().isEmpty());

        type(ViewIds.edt_email, "ann@example.com");
        type(ViewIds.edt_job, "Chef");
        click(ViewIds.btn_generate);
        // The Job field is stored in the contact's title column.
        assertEquals("Chef", db.getContactDao().getAll().get(0).getTitle());
        // Empty ADR and ORG stay in the vCard payload, but their rows are hidden on screen.
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:Ann\nTEL:555\nADR:\nEMAIL:ann@example.com\nORG:\nTITLE:Chef\nEND:VCARD"
                + "\n= Contact|Name: Ann|Phone: 555|Email: ann@example.com|Job: Chef", shown());
    }

    @Test
    public void emailNeedsAValidAddressAndABody() throws Exception {
        generateEmail();
        assertEquals("Hi", db.getEmailDao().getAll().get(0).getBody());
        // The MATMSG payload ends with ;; and the screen lists only the address and body rows.
        assertEquals("MATMSG:TO:bob@example.com;BODY:Hi;;\n= Email|Email: bob@example.com|Body: Hi", shown());

        // A scanner reads the whole body: its separators are escaped.
        start(AppConstants.emailType);
        type(ViewIds.edt_email, "bob@example.com");
        type(ViewIds.edt_body, "See you; at 5:30, ok");
        click(ViewIds.btn_generate_email);
        // In this literal each double backslash stands for one backslash before the semicolon,
        // colon and comma.
        assertTrue(shown().startsWith("MATMSG:TO:bob@example.com;BODY:See you\\; at 5\\:30\\, ok;;\n"));
    }

    @Test
    public void editingACalendarEntryFromItsResultUpdatesTheRow() throws Exception {
        generateCalendar("Party");
        // The edit icon on the result screen reopens the calendar form with the saved values
        // filled in.
        click(ViewIds.ic_edit);
        assertEquals("Party", ((EditText) activity.findViewById(ViewIds.edt_event)).getText().toString());
        type(ViewIds.edt_event, "Picnic");
        click(ViewIds.btn_generate_calendar);

        // Generating again after an edit changes the existing row instead of inserting a second
        // one.
        assertEquals(1, db.getCalendarDao().getAll().size());
        assertEquals("Picnic", db.getCalendarDao().getAll().get(0).getEventName());
        // The dates picked before the edit carry over unchanged.
        assertTrue(shown().endsWith("= Calendar|Event: Picnic|Date Start: 05/03/2025|Date End: 31/12/2025"));
    }

    @Test
    public void savePngWritesAPngIntoPicturesUnderTheAppName() throws Exception {
        generateEmail();
        // Saving goes into a QR Reader folder under the public Pictures directory.
        click(ViewIds.txt_save_qr);

        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "QR Reader").listFiles();
        assertEquals(1, saved.length);
        // Names are the type label, an underscore and a run of digits; the name doubles as the
        // assertion message if the pattern fails.
        assertTrue(saved[0].getName(), saved[0].getName().matches("Email_\\d+\\.png"));
        assertEquals("Saved " + saved[0].getName(), ShadowToast.getTextOfLatestToast());
        byte[] head = new byte[8];
        try (InputStream in = new FileInputStream(saved[0])) {
            // A single read fills the eight bytes here; if fewer arrived, head would stay
            // zero-padded and the comparison would fail.
            in.read(head);
        }
        // These eight bytes are the standard PNG signature, so the file holds PNG data and not
        // just a .png name.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, head);
    }

    @Test
    public void aPngThatCannotBeWrittenIsNeitherReportedSavedNorShared() throws Exception {
        // Same external storage setup as the share test below, so the share step here differs from
        // it only in the blocked folder.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Plain files where the save and share folders go.
        new File(pictures, "QR Reader").createNewFile();
        new File(pictures, "Qr_Bar_scanner").createNewFile();
        generateEmail();
        // The plain files block directory creation, so saving fails and is reported as low
        // storage.
        click(ViewIds.txt_save_qr);
        assertEquals(activity.getString(StringResources.low_storage_error), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Share runs into the same blocked folder and reports the same error.
        click(ViewIds.btn_share);
        assertEquals(activity.getString(StringResources.low_storage_error), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, so no chooser opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCodeTooLongToEncodeIsNeitherSavedNorShared() throws Exception {
        start(AppConstants.contactType);
        // Three thousand characters exceed the byte capacity of the largest QR code, so no bitmap
        // can be encoded for this payload.
        type(ViewIds.edt_name, "a".repeat(3000));
        type(ViewIds.edt_phone_contact, "555");
        click(ViewIds.btn_generate);
        // Save and share both report the general error rather than low storage, and no chooser
        // starts.
        click(ViewIds.txt_save_qr);
        assertEquals(activity.getString(StringResources.msg_error), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(ViewIds.btn_share);
        assertEquals(activity.getString(StringResources.msg_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sharePngSendsTheImageThroughTheFileProvider() throws Exception {
        // As on a device, Pictures lies inside the external storage that provider_paths names
        // (Robolectric keeps the two apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        generateEmail();
        click(ViewIds.btn_share);

        // Share wraps its intent in a chooser; the real ACTION_SEND travels in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's FileProvider authority, not a file path.
        assertEquals("content", uri.getScheme());
        assertEquals("com.example.qrapp.fileprovider", uri.getAuthority());
        // Shared copies go to a Qr_Bar_scanner folder, named only by an underscore and digits.
        assertTrue(uri.getPath(), uri.getPath().matches(".*/Qr_Bar_scanner/_\\d+\\.png"));
    }
}
