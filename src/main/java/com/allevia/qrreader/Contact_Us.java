/*
 * Activity that lets the user type a message and hand it to an email app. On a button press,
 * prepareEmail fills the address, a subject taken from the app name and the body; an ACTION_SEND
 * intent then carries these to a chooser before the activity finishes.
 */
package com.allevia.qrreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import unnamed.R;
import unnamed.StringResources;
import unnamed.ViewIds;

public class Contact_Us extends Activity {

    public EditText messageInput;

    public Intent emailIntent;
    public String subject, body, emailAddress;

    public void prepareEmail() {

        emailAddress = "contact@mail.example";
        subject = getString(StringResources.app_name);
        // For example, "Hi" on SDK 33 becomes "Hi\n\nVersion: 47\n OS: 33".
        body = messageInput.getText().toString() + "\n\nVersion: 47\n OS: " + Build.VERSION.SDK_INT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_layout);
        this.messageInput = findViewById(ViewIds.editText3);

        findViewById(ViewIds.button).setOnClickListener(view -> {
            // prepare string to email
            prepareEmail();
            this.emailIntent = new Intent(Intent.ACTION_SEND);
            this.emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ this.emailAddress});
            this.emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.subject);
            this.emailIntent.putExtra(Intent.EXTRA_TEXT, this.body);
            // The message/rfc822 type makes the chooser offer email apps; finish() then closes
            // this screen while the chooser stays open.
            this.emailIntent.setType("message/rfc822");
            startActivity(Intent.createChooser(this.emailIntent, getString(StringResources.select_email)));
            finish();
        });
    }
}
