/*
 * Parses the vCard text held in contents into lists per property, shows a plain-text summary, and
 * offers buttons that hand the parsed values to other apps through intents. onCreateView first
 * compiles the regex patterns, then checks that the text starts with BEGIN:VCARD, then calls
 * findProperties or findFirstProperty once per property. The results land in fields that
 * buildSummary, the click listeners and insertContact read later. Each parsed entry is a list with
 * the decoded value first and the raw parameters after it. The summary is optionally copied to the
 * clipboard and saved to history before the listeners are set.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactVcardFragment extends BaseFragment {
    /**
     * Summary built by buildSummary; it is shown in resultText2, copied to the clipboard and
     * shared.
     */
    public String vcardText;
    /**
     * NICKNAME value split on commas, or null when there is no NICKNAME line.
     */
    public String[] nicknames;
    public String phoneticName;
    public String[] phoneTypes;
    /**
     * One entry per EMAIL line, each with the value first and its raw parameters after it.
     */
    public List<List<String>> emails;
    public String[] emailTypes;
    public List<String> notes;
    public List<String> title;
    public List<List<String>> urls;
    public List<String> birthday;
    /**
     * Exactly two parts taken from GEO, or null.
     */
    public String[] geoCoordinates;
    public List<String> organization;
    public TextView resultText1;
    public TextView resultText2;
    /**
     * FN entries, or N entries reordered into display order when the text has no FN line.
     */
    public List<List<String>> names;
    public List<List<String>> phones;
    public List<List<String>> addresses;
    public List<String> instantMessages;
    /**
     * First values of all ADR entries joined by newlines; used for the map query and the contact's
     * postal field.
     */
    public String addressText;
    /**
     * Value of the first TEL entry; whether it is null decides if the call row is shown.
     */
    public String primaryPhone;
    public LinearLayout callContainer;
    public String dateText;
    public Toolbar toolbar;
    public FirebaseAnalytics analytics;
    /**
     * Postal type label passed to insertContact; HOME matches the upper-case form of the home
     * label, so matchType maps it to TYPE_HOME.
     */
    public String defaultType;
    /**
     * When true, onCreateView skips the automatic clipboard copy.
     */
    public boolean clipboardCopied = false;

    /**
     * Parallel to postalLabels: the label at index i maps to the type at index i.
     */
    public static final int[] POSTAL_TYPES = {
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK,
    };

    /**
     * Zero-length template passed to toArray so that it returns a String[].
     */
    public String[] emptyStringArray = new String[0];

    /**
     * All patterns are compiled in onCreateView before any parsing; findProperties, isDate and the
     * split calls read them, so they must be set first.
     */
    public Pattern beginPattern;
    public Pattern datePattern;
    public Pattern foldPattern;
    public Pattern newlinePattern;
    public Pattern escapedPattern;
    public Pattern equalsPattern;
    public Pattern semicolonPattern;
    public Pattern unescapedSemicolonPattern;
    public Pattern commaPattern;
    public Pattern separatorPattern;

    public AdManager adManager;

    /**
     * Lower-case prefixes matched by emailType; index i pairs with EMAIL_TYPES[i].
     */
    public String[] emailLabels = {
            "home",
            "work",
            "mobile",
    };

    public static final int[] EMAIL_TYPES = {
            ContactsContract.CommonDataKinds.Email.TYPE_HOME,
            ContactsContract.CommonDataKinds.Email.TYPE_WORK,
            ContactsContract.CommonDataKinds.Email.TYPE_MOBILE,
    };

    /**
     * Prefixes for phoneType, paired by index with PHONE_TYPES, so a fax label gives
     * TYPE_FAX_WORK.
     */
    public String[] phoneLabels = {
            "home",
            "work",
            "mobile",
            "fax",
            "pager",
            "main",
    };

    public static final int[] PHONE_TYPES = {
            ContactsContract.CommonDataKinds.Phone.TYPE_HOME,
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK,
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
            ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK,
            ContactsContract.CommonDataKinds.Phone.TYPE_PAGER,
            ContactsContract.CommonDataKinds.Phone.TYPE_MAIN,
    };

    public String[] postalLabels = {
            "home",
            "work",
    };

    /**
     * Returned by matchType for a null or unmatched label; every caller skips a negative type.
     */
    public int unknownType = -1;

    /**
     * Static bridge used by the click listener to reach joinListText; gives the list's first item,
     * or null.
     */
    public static String joinList(ContactVcardFragment fragment, List values) {
        return fragment.joinListText(values);
    }

    /**
     * Takes item 0 of each entry and drops null or empty ones, so [[555, TYPE=CELL], [""]] gives
     * [555]. Returns null for a null or empty collection, but an empty array when every first
     * value was empty, so callers that read [0] meet both cases.
     */
    public final String[] firstValues(Collection<List<String>> entries) {
        if (entries != null && !entries.isEmpty()) {
            List collected = new ArrayList(entries.size());
            for (List<String> strings : entries) {
                String firstValue = strings.get(0);
                if (firstValue != null && !firstValue.isEmpty()) {
                    collected.add(firstValue);
                }
            }
            return (String[]) collected.toArray(this.emptyStringArray);
        }
        return null;
    }

    /**
     * Puts vcardText on the clipboard as plain text with an empty label and shows a short
     * confirmation toast.
     */
    private void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("",vcardText);
        clipboard.setPrimaryClip(clip);
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), getString(StringResources.copied_to_clipboard), Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Returns null, so nothing is shown, when the text does not begin with BEGIN:VCARD at offset
     * 0; otherwise it parses every property, fills the views, wires the buttons and returns the
     * wrapped layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.wrapView(inflater.inflate(R.layout.fragment_contact_vcard, container, false));
        adManager = new AdManager();
        adManager.init(getActivity(), view);
        analytics = FirebaseAnalytics.getInstance(view.getContext());

        Bundle bundle = new Bundle();
        analytics.logEvent("fragment_acv", bundle);

        toolbar = getActivity().findViewById(ViewIds.toolbar);
        toolbar.getBackground().setAlpha(255);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The automatic copy defaults to on when the preference has never been set.
        boolean shouldCopyToClipboard = sp.getBoolean("cop_clip_board",true);

        TextView dateTextView = view.findViewById(ViewIds.date_time);
        this.resultText1 = view.findViewById(ViewIds.textResult1);
        // The first result view stays hidden; only resultText2 shows the summary.
        this.resultText1.setVisibility(View.GONE);
        this.resultText2 = view.findViewById(ViewIds.textResult2);

        Button button_add_contact = view.findViewById(ViewIds.button_add_contact);
        Button button_call = view.findViewById(ViewIds.button_call);
        Button button_open_map = view.findViewById(ViewIds.button_open_map);
        Button button_send_email = view.findViewById(ViewIds.button_send_email);
        Button button_share = view.findViewById(ViewIds.button_share);

        this.callContainer = view.findViewById(ViewIds.inc_call);
        this.beginPattern = Pattern.compile("BEGIN:VCARD", Pattern.CASE_INSENSITIVE);
        // Accepts eight digits with optional hyphens, so both 1990-01-31 and 19900131 match.
        this.datePattern = Pattern.compile("\\d{4}-?\\d{2}-?\\d{2}");
        // A CRLF followed by a space or tab marks a folded continuation and is removed.
        this.foldPattern = Pattern.compile("\r\n[ \t]");
        // A literal backslash followed by n or N in a value becomes a real newline.
        this.newlinePattern = Pattern.compile("\\\\[nN]");
        // A backslash before a comma, semicolon or backslash is dropped and the character is kept.
        this.escapedPattern = Pattern.compile("\\\\([,;\\\\])");
        this.equalsPattern = Pattern.compile("=");
        this.semicolonPattern = Pattern.compile(";");
        // A run of semicolons with no backslash before it; used to turn structured fields into
        // separate lines.
        this.unescapedSemicolonPattern = Pattern.compile("(?<!\\\\);+");
        this.commaPattern = Pattern.compile(",");
        this.separatorPattern = Pattern.compile("[;,]");
        this.defaultType = "HOME";

        String contactText = this.contents;

        Matcher matcher = this.beginPattern.matcher(contactText);
        // find() searches the whole text, so start() must also be 0 to require the marker at the
        // very beginning.
        if (!matcher.find() || matcher.start() != 0) {
            return null;
        }
        // FN is preferred; N is read only when there is no FN line, and its semicolon fields are
        // then reordered into a display name.
        this.names = findProperties("FN", contactText, true, false);
        if (this.names == null) {
            this.names = findProperties("N", contactText, true, false);
            normalizeStructuredName(this.names);
        }
        List<String> nicknameMatches = findFirstProperty("NICKNAME", contactText, true, false);
        // Only the first NICKNAME line is used, split on commas into separate nicknames.
        this.nicknames = nicknameMatches == null ? null : this.commaPattern.split(nicknameMatches.get(0));
        this.phones = findProperties("TEL", contactText, true, false);
        // findProperties returns null rather than an empty list, so get(0) finds an entry whenever
        // phones is not null.
        this.primaryPhone = this.phones == null ? null : this.phones.get(0).get(0);
        if (this.primaryPhone != null) {
            this.callContainer.setVisibility(View.VISIBLE);
        } else {
            this.callContainer.setVisibility(View.GONE);
        }
        this.emails = findProperties("EMAIL", contactText, true, false);
        // NOTE is read without trimming, so spaces at either end of the note text stay.
        this.notes = findFirstProperty("NOTE", contactText, false, false);
        // ADR and ORG are read with semicolon runs turned into newlines, so ;;1 Main
        // St;Town;;12345; becomes 1 Main St, Town and 12345 on three lines.
        this.addresses = findProperties("ADR", contactText, true, true);
        this.organization = findFirstProperty("ORG", contactText, true, true);
        this.birthday = findFirstProperty("BDAY", contactText, true, false);
        // A BDAY that is not a bare date, such as one with a time part, is dropped and not passed
        // on.
        if (this.birthday != null && !isDate(this.birthday.get(0))) {
            this.birthday = null;
        }
        this.title = findFirstProperty("TITLE", contactText, true, false);
        this.urls = findProperties("URL", contactText, true, false);
        this.instantMessages = findFirstProperty("IMPP", contactText, true, false);
        List<String> geo = findFirstProperty("GEO", contactText, true, false);
        // GEO may use a semicolon or a comma between its two numbers: 37.4;-122.1 gives [37.4,
        // -122.1].
        this.geoCoordinates = geo == null ? null : this.separatorPattern.split(geo.get(0));
        // Any part count other than two discards the coordinates.
        if (!(this.geoCoordinates == null || this.geoCoordinates.length == 2)) {
            this.geoCoordinates = null;
        }
        StringBuilder stringBuilder = new StringBuilder(100);
        // Every ADR entry contributes its first value, one per line.
        appendAll(firstValues(this.addresses), stringBuilder);
        this.addressText = stringBuilder.toString();
        this.vcardText = buildSummary();

        this.resultText2.setText(this.vcardText);

        // Copies only for a fresh scan, not when reopened from history, and not when a copy was
        // already made.
        shouldCopyToClipboard = shouldCopyToClipboard && !this.fromHistory && this.clipboardCopied == false;

        if (shouldCopyToClipboard) {
            copyToClipboard();
        }

        // A fresh scan is stamped with the current time; a history entry shows the stored date
        // argument unless it is null or the literal text null.
        if (!this.fromHistory) {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            this.dateText = df.format(c.getTime());
            dateTextView.setText(this.dateText);
        } else {
            String temp = getArguments().getString("date");
            if (temp != null && !temp.equals("null"))
                dateTextView.setText(temp);
        }
        // The history title falls back in order: first name, then first address, then empty text.
        // A null from firstValues or an empty array throws on [0], which moves on to the next
        // choice.
        try {
            saveToHistory(true, "CONTACT_VCARD", firstValues(this.names)[0], this.dateText);
        } catch (Exception e) {
            try {
                saveToHistory(true, "CONTACT_VCARD", firstValues(this.addresses)[0], this.dateText);
            } catch (Exception e2) {
                saveToHistory(true, "CONTACT_VCARD", "", this.dateText);
            }
        }

        button_add_contact.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The intent is built at click time from the current field values; list fields
                // give their first value through firstValues or joinList.
                ContactVcardFragment.this.insertContact(ContactVcardFragment.this.firstValues(ContactVcardFragment.this.names), ContactVcardFragment.this.nicknames, ContactVcardFragment.this.phoneticName, ContactVcardFragment.this.firstValues(ContactVcardFragment.this.phones), ContactVcardFragment.this.phoneTypes, ContactVcardFragment.this.firstValues(ContactVcardFragment.this.emails), ContactVcardFragment.this.emailTypes, ContactVcardFragment.joinList(ContactVcardFragment.this, ContactVcardFragment.this.notes), ContactVcardFragment.joinList(ContactVcardFragment.this, ContactVcardFragment.this.instantMessages), ContactVcardFragment.this.addressText, ContactVcardFragment.this.defaultType, ContactVcardFragment.joinList(ContactVcardFragment.this, ContactVcardFragment.this.organization), ContactVcardFragment.joinList(ContactVcardFragment.this, ContactVcardFragment.this.title), ContactVcardFragment.this.firstValues(ContactVcardFragment.this.urls), ContactVcardFragment.joinList(ContactVcardFragment.this, ContactVcardFragment.this.birthday), ContactVcardFragment.this.geoCoordinates);
            }
        });
        button_call.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dials the first TEL value, the same number stored in primaryPhone.
                ContactVcardFragment.this.dialNumber(ContactVcardFragment.this.phones.get(0).get(0));
            }
        });
        button_open_map.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ContactVcardFragment.this.openMap(ContactVcardFragment.this.addressText);
            }
        });
        button_send_email.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the To field is filled, from the first value of each EMAIL entry.
                ContactVcardFragment.this.sendEmail(ContactVcardFragment.this.firstValues(ContactVcardFragment.this.emails), null, null, null, null);
            }
        });
        button_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any failure while starting the share chooser is ignored.
                try {
                    Intent sharedText = new Intent(Intent.ACTION_SEND);
                    sharedText.setType("text/plain");
                    sharedText.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
                    sharedText.putExtra(Intent.EXTRA_TEXT, ContactVcardFragment.this.vcardText);
                    ContactVcardFragment.this.startActivity(Intent.createChooser(sharedText, ContactVcardFragment.this.getString(StringResources.App_Sharing)));
                } catch (Exception e) {
                }
            }
        });
        return view;
    }

    /**
     * When no app can handle the intent, shows an alert with the app name and a failure message so
     * the exception does not escape.
     */
    public final void startSafely(Intent intent) {
        try {
            launch(intent);
        } catch (ActivityNotFoundException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(StringResources.app_name));
            builder.setMessage(getString(StringResources.msg_intent_failed));
            builder.setPositiveButton(getString(StringResources.ok), null);
            builder.show();
        }
    }

    /**
     * A null intent is ignored; the flag is added to each intent before it is started.
     */
    public final void launch(Intent intent) {
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            startActivity(intent);
        }
    }

    /**
     * Encodes the address, newlines included, into a geo:0,0?q= query so that a map app searches
     * for it.
     */
    public final void openMap(String address) {
        startSafely(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }

    /**
     * Recipient arrays are added only when non-empty, and subject and body only when non-empty
     * through putIfNotEmpty; the intent then goes through startSafely.
     */
    public final void sendEmail(String[] tos, String[] ccs, String[] bccs, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
        if (!(tos == null || tos.length == 0)) {
            intent.putExtra(Intent.EXTRA_EMAIL, tos);
        }
        if (!(ccs == null || ccs.length == 0)) {
            intent.putExtra(Intent.EXTRA_CC, ccs);
        }
        if (!(bccs == null || bccs.length == 0)) {
            intent.putExtra(Intent.EXTRA_BCC, bccs);
        }
        putIfNotEmpty(intent, Intent.EXTRA_SUBJECT, subject);
        putIfNotEmpty(intent, Intent.EXTRA_TEXT, body);
        intent.setType("text/plain");
        startSafely(intent);
    }

    /**
     * Opens the dialer with the number filled in; ACTION_DIAL does not place the call itself.
     */
    public final void dialNumber(String number) {
        startSafely(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Builds one ACTION_INSERT_OR_EDIT intent holding the parsed fields and starts it through
     * startSafely. Simple fields use Insert extras; website, birthday and nickname go as
     * ContentValues rows in the DATA extra, which is added only when at least one row exists.
     */
    public final void insertContact(String[] names, String[] nicknames, String phoneticName, String[] phones, String[] phoneTypes, String[] emails, String[] emailTypes, String notes, String instantMessages, String postalAddress, String postalAddressType, String organization, String title, String[] urls, String birthday, String[] geoCoordinates) {
        Intent contact = new Intent(Intent.ACTION_INSERT_OR_EDIT, ContactsContract.Contacts.CONTENT_URI);
        contact.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        // Only names[0] becomes the contact name; a null or empty array adds nothing.
        putIfNotEmpty(contact, ContactsContract.Intents.Insert.NAME, names == null ? null : names.length > 0 ? names[0] : null);
        putIfNotEmpty(contact, ContactsContract.Intents.Insert.PHONETIC_NAME, phoneticName);
        int numberCount;
        if (phones != null) {
            // Only as many phones as there are keys are passed; extra numbers are dropped.
            // phoneTypes[i], when present, is read as the type label of phones[i].
            numberCount = Math.min(phones.length, ContactKeys.PHONE_KEYS.length);
            for (int i = 0; i < numberCount; i++) {
                putIfNotEmpty(contact, ContactKeys.PHONE_KEYS[i], phones[i]);
                if (!(phoneTypes == null || i >= phoneTypes.length)) {
                    int t = phoneType(phoneTypes[i]);
                    if (t >= 0) {
                        contact.putExtra(ContactKeys.PHONE_TYPE_KEYS[i], t);
                    }
                }
            }
        }
        int s;
        if (emails != null) {
            // The email count is capped the same way, and emailTypes[s] gives the type of
            // emails[s].
            numberCount = Math.min(emails.length, ContactKeys.EMAIL_KEYS.length);
            for (s = 0; s < numberCount; s++) {
                putIfNotEmpty(contact, ContactKeys.EMAIL_KEYS[s], emails[s]);
                if (!(emailTypes == null || s >= emailTypes.length)) {
                    int emailType = emailType(emailTypes[s]);
                    if (emailType >= 0) {
                        contact.putExtra(ContactKeys.EMAIL_TYPE_KEYS[s], emailType);
                    }
                }
            }
        }
        String value;
        // Rows for the Insert.DATA extra; each row names its MIME type and fills that kind's
        // columns.
        ArrayList data = new ArrayList();
        // Only the first non-empty URL is added; the break ends the loop after one row.
        if (urls != null) {
            numberCount = urls.length;
            for (s = 0; s < numberCount; s++) {
                value = urls[s];
                if (value != null && !value.isEmpty()) {
                    ContentValues row = new ContentValues(2);
                    row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
                    row.put(ContactsContract.CommonDataKinds.Website.URL, value);
                    data.add(row);
                    break;
                }
            }
        }
        // The birthday string goes in unchanged as the event start date; onCreateView has already
        // checked it with isDate.
        if (birthday != null) {
            ContentValues row = new ContentValues(3);
            row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE);
            row.put(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY);
            row.put(ContactsContract.CommonDataKinds.Event.START_DATE, birthday);
            data.add(row);
        }
        // As with URLs, only the first non-empty nickname becomes a row.
        if (nicknames != null) {
            numberCount = nicknames.length;
            for (s = 0; s < numberCount; s++) {
                value = nicknames[s];
                if (value != null && !value.isEmpty()) {
                    ContentValues row = new ContentValues(3);
                    row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE);
                    row.put(ContactsContract.CommonDataKinds.Nickname.TYPE, ContactsContract.CommonDataKinds.Nickname.TYPE_DEFAULT);
                    row.put(ContactsContract.CommonDataKinds.Nickname.NAME, value);
                    data.add(row);
                    break;
                }
            }
        }
        if (!data.isEmpty()) {
            contact.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
        }
        // Each part is prefixed with a newline and the first one is cut by substring(1): note hi
        // with coordinates [1, 2] gives hi, then 1,2 on the next line.
        StringBuilder notesBuilder = new StringBuilder();
        if (notes != null) {
            notesBuilder.append('\n').append(notes);
        }
        if (geoCoordinates != null && geoCoordinates.length >= 2) {
            notesBuilder.append('\n').append(geoCoordinates[0]).append(',').append(geoCoordinates[1]);
        }
        if (notesBuilder.length() > 0) {
            putIfNotEmpty(contact, ContactsContract.Intents.Insert.NOTES, notesBuilder.substring(1));
        }
        if (instantMessages != null && instantMessages.startsWith("xmpp:")) {
            contact.putExtra(ContactsContract.Intents.Insert.IM_PROTOCOL, ContactsContract.CommonDataKinds.Im.PROTOCOL_JABBER);
            contact.putExtra(ContactsContract.Intents.Insert.IM_HANDLE, instantMessages.substring(5));
        } else {
            putIfNotEmpty(contact, ContactsContract.Intents.Insert.IM_HANDLE, instantMessages);
        }
        putIfNotEmpty(contact, ContactsContract.Intents.Insert.POSTAL, postalAddress);
        // A label that matchType does not recognize gives -1, and then no type extra is added.
        if (postalAddressType != null) {
            int addressType = postalType(postalAddressType);
            if (addressType >= 0) {
                contact.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, addressType);
            }
        }
        putIfNotEmpty(contact, ContactsContract.Intents.Insert.COMPANY, organization);
        putIfNotEmpty(contact, ContactsContract.Intents.Insert.JOB_TITLE, title);
        startSafely(contact);
    }

    /**
     * Lists the parsed fields in a fixed order, names first and notes last, one value per line;
     * null or empty values are skipped, so absent properties leave no blank lines.
     */
    private String buildSummary() {
        StringBuilder result = new StringBuilder(100);
        appendAll(firstValues(this.names), result);
        appendAll(this.nicknames, result);
        appendLine(this.phoneticName, result);
        appendLine(joinListText(this.title), result);
        appendLine(joinListText(this.organization), result);
        appendAll(firstValues(this.addresses), result);
        appendAll(firstValues(this.phones), result);
        appendAll(firstValues(this.emails), result);
        appendLine(joinListText(this.instantMessages), result);
        appendAll(firstValues(this.urls), result);
        appendLine(joinListText(this.birthday), result);
        appendAll(this.geoCoordinates, result);
        appendLine(joinListText(this.notes), result);
        return result.toString();
    }

    /**
     * The newline goes only between values, so the result never starts or ends with one.
     */
    public static void appendLine(String value, StringBuilder result) {
        if (value != null && !value.isEmpty()) {
            if (result.length() > 0) {
                result.append('\n');
            }
            result.append(value);
        }
    }

    /**
     * A null array adds nothing; null or empty items inside are skipped by appendLine.
     */
    public final void appendAll(String[] values, StringBuilder result) {
        if (values != null) {
            for (String value : values) {
                appendLine(value, result);
            }
        }
    }

    /**
     * Works like appendLine but joins with a space and reads values[index]; index must lie inside
     * the array, while a null item there is skipped.
     */
    public static void appendWord(String[] values, int index, StringBuilder result) {
        String value = values[index];
        if (value != null && !value.isEmpty()) {
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(values[index]);
        }
    }

    /**
     * Gives the property's value, the first item, with its commas: ["Acme, Inc", "CHARSET=UTF-8"]
     * gives "Acme, Inc"; the raw parameters after it stay out. A null list throws inside the try,
     * and the method returns null.
     */
    public final String joinListText(List<String> values) {
        try {
            return values.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the first matching entry, value first and raw parameters after, or null when the
     * property does not occur; it still scans the whole text through findProperties.
     */
    public List<String> findFirstProperty(CharSequence property, String text, boolean trim, boolean unescapeSemicolons) {
        List<List<String>> properties = findProperties(property, text, trim, unescapeSemicolons);
        return (properties == null || properties.isEmpty()) ? null : (List) properties.get(0);
    }

    /**
     * Scans text for each line holding the property and returns one list per match: the decoded
     * value at index 0, then each raw parameter in order, so TEL;TYPE=CELL:555 gives [555,
     * TYPE=CELL]. Returns null, never an empty list, when nothing matches. trim strips whitespace
     * around the value; unescapeSemicolons turns semicolon runs into newlines.
     */
    public List<List<String>> findProperties(CharSequence property, String text, boolean trim, boolean unescapeSemicolons) {
        List<List<String>> propertyElements = null;
        int length = text.length();
        int searchOffset = 0;
        while (searchOffset < length) {
            // Without MULTILINE, ^ matches only at the start of the text, so later properties are
            // found through the newline before them. The property name is inserted as regex text
            // and matched without regard to case.
            Matcher matcher = Pattern.compile("(?:^|\n)" + property + "(?:;([^:]*))?:", Pattern.CASE_INSENSITIVE).matcher(text);
            // searchOffset points just past the previous value's newline; stepping back one lets
            // the newline alternative match that character.
            if (searchOffset > 0) {
                searchOffset--;
            }
            if (!matcher.find(searchOffset)) {
                break;
            }
            // The value starts right after the colon.
            searchOffset = matcher.end(0);
            String params = matcher.group(1);
            List<String> paramList = null;
            String encoding = null;
            String charset = null;
            String type = null;
            if (params != null) {
                // Every parameter is kept raw in paramList; only ENCODING=QUOTED-PRINTABLE,
                // CHARSET and VALUE change how the value is decoded.
                for (String param : this.semicolonPattern.split(params)) {
                    if (paramList == null) {
                        paramList = new ArrayList(1);
                    }
                    paramList.add(param);
                    String[] keyValue = this.equalsPattern.split(param, 2);
                    if (keyValue.length > 1) {
                        String key = keyValue[0];
                        String value = keyValue[1];
                        // Any other ENCODING leaves encoding null, so the value takes the plain
                        // unescaping path.
                        if ("ENCODING".equalsIgnoreCase(key) && "QUOTED-PRINTABLE".equalsIgnoreCase(value)) {
                            encoding = value;
                        } else if ("CHARSET".equalsIgnoreCase(key)) {
                            charset = value;
                        } else if ("VALUE".equalsIgnoreCase(key)) {
                            type = value;
                        }
                    }
                }
            } else {
                paramList = null;
                type = null;
                encoding = null;
                charset = null;
            }
            // Find the end of the value, skipping folded lines and quoted-printable soft line breaks
            int next = searchOffset;
            // A newline followed by a space or tab is a fold and is skipped together with that
            // character. For quoted-printable, a newline right after = or after =\r is a soft
            // break and the scan goes on. The first other newline ends the value.
            while (true) {
                next = text.indexOf('\n', next);
                if (next < 0) {
                    break;
                } else if (next >= text.length() - 1 || !(text.charAt(next + 1) == ' ' || text.charAt(next + 1) == '\t')) {
                    if (encoding == null) {
                        break;
                    } else if (next < 1 || text.charAt(next - 1) != '=') {
                        if (next < 2 || text.charAt(next - 2) != '=') {
                            break;
                        }
                    }
                    next++;
                } else {
                    next += 2;
                }
            }
            if (next < 0) {
                searchOffset = length;
                continue;
            }
            // next equal to searchOffset means an empty value directly before the newline, and no
            // entry is added.
            if (next > searchOffset) {
                if (propertyElements == null) {
                    propertyElements = new ArrayList(1);
                }
                // A CRLF ending keeps the \r out of the value.
                if (next >= 1 && text.charAt(next - 1) == '\r') {
                    next--;
                }
                String element = text.substring(searchOffset, next);
                if (trim) {
                    element = element.trim();
                }
                if (encoding != null) {
                    // Quoted-printable values are decoded as bytes in the given charset and skip
                    // the backslash unescaping below.
                    element = decodeQuotedPrintable(element, charset);
                    if (unescapeSemicolons) {
                        element = this.unescapedSemicolonPattern.matcher(element).replaceAll("\n").trim();
                    }
                } else {
                    if (unescapeSemicolons) {
                        element = this.unescapedSemicolonPattern.matcher(element).replaceAll("\n").trim();
                    }
                    // Example: a value with a literal \n and an escaped comma, such as One\nTwo\,
                    // three, becomes two lines, the second reading Two, three.
                    element = this.foldPattern.matcher(element).replaceAll("");
                    element = this.newlinePattern.matcher(element).replaceAll("\n");
                    element = this.escapedPattern.matcher(element).replaceAll("$1");
                }
                // With VALUE=uri, compared in lower case only, the scheme is cut: tel:+15551234
                // becomes +15551234; an unparsable value is kept unchanged.
                if ("uri".equals(type)) {
                    try {
                        element = URI.create(element).getSchemeSpecificPart();
                    } catch (IllegalArgumentException iae) {
                    }
                }
                // With no parameters the entry is a one-item list; otherwise the value is put in
                // front of the parameters.
                if (paramList == null) {
                    List<String> values = new ArrayList(1);
                    values.add(element);
                    propertyElements.add(values);
                } else {
                    paramList.add(0, element);
                    propertyElements.add(paramList);
                }
            }
            // Resumes after the ending newline; the next pass steps back onto it.
            searchOffset = next + 1;
        }
        return propertyElements;
    }

    /**
     * Turns each =XY pair into a byte and collects consecutive bytes so that a multibyte sequence
     * decodes as a whole; a literal character flushes the pending bytes first. Raw CR and LF are
     * dropped, and = followed by a line break is a soft break that yields nothing. Example: A=3D1
     * gives A=1.
     */
    public static String decodeQuotedPrintable(CharSequence encoded, String charset) {
        int encodedLength = encoded.length();
        StringBuilder result = new StringBuilder(encodedLength);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        for (int i = 0; i < encodedLength; i++) {
            char c = encoded.charAt(i);
            if (!(c == '\n' || c == '\r')) {
                char charAt;
                if (c != '=') {
                    flushBytes(buffer, charset, result);
                    result.append(c);
                } else if (i < encodedLength - 2) {
                    c = encoded.charAt(i + 1);
                    if (!(c == '\r' || c == '\n')) {
                        i += 2;
                        charAt = encoded.charAt(i);
                        int hexValue1 = hexDigitValue(c);
                        int hexValue2 = hexDigitValue(charAt);
                        // An invalid pair such as =ZZ still uses up both characters but writes no
                        // byte.
                        if (hexValue1 >= 0 && hexValue2 >= 0) {
                            buffer.write((hexValue1 << 4) + hexValue2);
                        }
                    }
                }
            }
        }
        flushBytes(buffer, charset, result);
        return result.toString();
    }

    /**
     * Decodes and appends the pending bytes, then clears the buffer; a null or unsupported charset
     * name falls back to UTF-8.
     */
    public static void flushBytes(ByteArrayOutputStream buffer, String charset, StringBuilder result) {
        if (buffer.size() > 0) {
            byte[] bytes = buffer.toByteArray();
            String decodedString;
            if (charset == null) {
                decodedString = new String(bytes, StandardCharsets.UTF_8);
            } else {
                try {
                    decodedString = new String(bytes, charset);
                } catch (UnsupportedEncodingException e) {
                    decodedString = new String(bytes, StandardCharsets.UTF_8);
                }
            }
            buffer.reset();
            result.append(decodedString);
        }
    }

    /**
     * Works on character codes: '7' is 55, minus 48 gives 7; 'c' is 99, minus 87 gives 12; 'C' is
     * 67, minus 55 gives 12. Anything else gives -1.
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - 48;
        }
        if (c >= 'a' && c <= 'f') {
            return c - 87;
        }
        if (c < 'A' || c > 'F') {
            return -1;
        }
        return c - 55;
    }

    /**
     * A null value counts as a date; otherwise the whole text must match datePattern, so
     * 1990-01-31 passes and 1990-01-31T10:00 does not.
     */
    public final boolean isDate(CharSequence text) {
        return text == null || this.datePattern.matcher(text).matches();
    }

    /**
     * Rewrites each N value in place into display order. The value splits at its first four
     * semicolons into family, given, additional, prefix and suffix, and is rebuilt as prefix,
     * given, additional, family, suffix: Doe;John;Q;Dr;Jr becomes Dr John Q Doe Jr, and Doe;John
     * becomes John Doe. Text past a fifth semicolon stays in the suffix.
     */
    public final void normalizeStructuredName(Iterable<List<String>> names) {
        if (names != null) {
            for (List<String> element : names) {
                String text = element.get(0);
                int offset = 0;
                String[] nameComponents = new String[5];
                int componentIndex = 0;
                while (componentIndex < 4) {
                    int separatorIndex = text.indexOf(';', offset);
                    if (separatorIndex < 0) {
                        break;
                    }
                    nameComponents[componentIndex] = text.substring(offset, separatorIndex);
                    componentIndex++;
                    offset = separatorIndex + 1;
                }
                // Fields never reached stay null, and appendWord skips them.
                nameComponents[componentIndex] = text.substring(offset);
                StringBuilder result = new StringBuilder(100);
                appendWord(nameComponents, 3, result);
                appendWord(nameComponents, 1, result);
                appendWord(nameComponents, 2, result);
                appendWord(nameComponents, 0, result);
                appendWord(nameComponents, 4, result);
                element.set(0, result.toString().trim());
            }
        }
    }

    private int postalType(String value) {
        return matchType(value, this.postalLabels, POSTAL_TYPES);
    }

    private int emailType(String value) {
        return matchType(value, this.emailLabels, EMAIL_TYPES);
    }

    private int phoneType(String value) {
        return matchType(value, this.phoneLabels, PHONE_TYPES);
    }

    /**
     * Prefix match against each label in lower case or upper case; the first match in label order
     * wins, so WORK,VOICE gives the work phone type. Mixed case such as Home matches nothing and
     * gives unknownType.
     */
    private int matchType(String normalized, String[] labels, int[] types) {
        if (normalized == null) {
            return this.unknownType;
        }
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i];
            if (normalized.startsWith(label) || normalized.startsWith(label.toUpperCase(Locale.ENGLISH))) {
                return types[i];
            }
        }
        return this.unknownType;
    }

    /**
     * Null and empty strings add no extra, so the receiving app sees the key as absent.
     */
    private static void putIfNotEmpty(Intent intent, String name, String value) {
        if (value != null && !value.isEmpty()) {
            intent.putExtra(name, value);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Exceptions are ignored, including the one from a second call after adManager was set to
        // null.
        try {
            adManager.destroy();
            adManager = null;
        } catch (Exception e) {
        }
        super.onDestroyView();
    }
}
