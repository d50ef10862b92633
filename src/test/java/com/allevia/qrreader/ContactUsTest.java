/*
 * A Robolectric check of the Contact Us flow. After setup, it types a message, clicks the send
 * button and inspects the first activity started. That activity must be a chooser wrapping an
 * ACTION_SEND intent with type message/rfc822, one fixed recipient, the app name as subject and a
 * built body. The activity must then be finishing.
 */
package com.allevia.qrreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.StringResources;
import unnamed.ViewIds;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Test
    public void sendsTheTypedMessageByEmailAndFinishes() {
        ActivityController<Contact_Us> controller = Robolectric.buildActivity(Contact_Us.class).setup();
        Contact_Us activity = controller.get();
        ((EditText) activity.findViewById(ViewIds.editText3)).setText("Hi");
        activity.findViewById(ViewIds.button).performClick();

        // getNextStartedActivity returns the earliest recorded start, which must be the chooser
        // itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        assertArrayEquals(new String[]{"contact@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(StringResources.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // For "Hi" the body is "Hi", a blank line, the version line, then " OS: " with a leading
        // space and the SDK level the test runs under.
        assertEquals("Hi\n\nVersion: 47\n OS: " + Build.VERSION.SDK_INT, send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }
}
