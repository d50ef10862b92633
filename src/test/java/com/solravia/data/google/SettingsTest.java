/*
 * Checks that the three switches on the settings screen change scanning: beeping, copying to the
 * clipboard and opening URLs. Scans go straight to onBarcodeScanned, and each switch is flipped on
 * its CheckBoxPreference, so the change goes through the preference itself.
 */
package com.solravia.data.google;

import static com.solravia.data.google.MainActivityTest.launch;
import static com.solravia.data.google.MainActivityTest.pick;
import static com.solravia.data.google.MainActivityTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.CheckBoxPreference;

import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.SettingsFragment;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Builds a QR Barcode with only rawValue and format set and hands it to the activity, then
     * calls screen as the other tests do after each scan.
     */
    public static void scan(MainActivity activity, String text) {
        Barcode barcode = new Barcode();
        barcode.rawValue = text;
        barcode.format = Barcode.QR_CODE;
        activity.onBarcodeScanned(barcode);
        screen(activity);
    }

    /**
     * The defaults are beep and copy on and open_url off, so the first scan beeps, copies and
     * starts nothing. After the switches are flipped, a URL scan has beeping disabled, leaves the
     * old clip in place and opens the URL in a chooser at once.
     */
    @Test
    public void eachSwitchChangesWhatItsReaderDoes() {
        // The beep's sound, as the device would play it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MainActivity activity = launch();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        pick(activity, ViewIds.nav_settings);
        SettingsFragment settings = (SettingsFragment) screen(activity);
        CheckBoxPreference beep = (CheckBoxPreference) settings.findPreference("beep");
        CheckBoxPreference copy = (CheckBoxPreference) settings.findPreference("cop_clip_board");
        CheckBoxPreference openUrl = (CheckBoxPreference) settings.findPreference("open_url");
        assertTrue(beep.isChecked() && copy.isChecked() && !openUrl.isChecked());

        scan(activity, "hello");
        assertTrue(activity.beepManager.isBeepEnabled());
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Null shows that the text scan started no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        beep.setChecked(false);
        copy.setChecked(false);
        openUrl.setChecked(true);
        scan(activity, "https://example.com");
        assertFalse(activity.beepManager.isBeepEnabled());
        // The clipboard still holds hello, since copying was off for this scan.
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent opened = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com"), opened.getData());
    }
}
