/*
 * Shows a scanned payload that begins with "BIZCARD:" as a contact screen and offers actions on
 * it. onCreateView reads tagged fields from the inherited `contents` string, joins the name parts
 * and packs everything into a ZXing AddressBookParsedResult. Its display text becomes the visible
 * name, the clipboard text and the share text. The fields filled there are the state that the
 * button listeners read later, handing off to addContact, dialNumber, openMap or sendEmail. Each
 * of those builds an Intent and goes through launchOrAlert, which shows an alert when no activity
 * accepts it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.solravia.data.google.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Reads `contents` and `fromHistory` from BaseFragment. The same instance's fields carry the
 * parsed card from onCreateView to the click listeners.
 */
public class ContactFragment extends BaseFragment {

    public FirebaseAnalytics analytics;
    public AdManager adManager;
    public Toolbar toolbar;
    /**
     * firstResultView is hidden as soon as the view is built. nameView shows displayName, or the
     * no-name placeholder when that is empty.
     */
    public TextView firstResultView, nameView;
    /**
     * Filled in onCreateView and read by the listeners. onDestroyView nulls the parsed fields but
     * leaves displayName and dateText as they are.
     */
    public String nameField, lastName, fullName, titleField, companyField, phoneNumber,
            mobilePhone, faxNumber, emailAddress, firstAddress, displayName, dateText;
    /**
     * Every "A:" value from the payload. Only the first one reaches the map and contact actions,
     * through firstAddress.
     */
    public String[] addresses;
    public AddressBookParsedResult parsedResult;
    /**
     * Set when the display text is empty. It then stops the clipboard copy and the share action.
     */
    public boolean hasNoName = false;

    /**
     * Index i pairs with index i of emailTypeValues. Lookup returns the first label that matches,
     * so the order of entries matters.
     */
    public static final String[] emailTypeLabels = {
            "home",
            "work",
            "mobile",
    };

    /**
     * Pairs with allPhoneTypeValues by index. Note that "fax" maps to the work-fax type.
     */
    public static final String[] allPhoneTypeLabels = {
            "home",
            "work",
            "mobile",
            "fax",
            "pager",
            "main"
    };

    /**
     * Pairs with addressTypeValues by index.
     */
    public static final String[] addressTypeLabels = {
            "home",
            "work"
    };

    /**
     * Parallel to emailTypeLabels by index. Through emailTypeValue, addContact uses this table for
     * email types.
     */
    public static final int[] emailTypeValues = {
            ContactsContract.CommonDataKinds.Email.TYPE_HOME,
            ContactsContract.CommonDataKinds.Email.TYPE_WORK,
            ContactsContract.CommonDataKinds.Email.TYPE_MOBILE
    };

    /**
     * Must have at least as many entries as allPhoneTypeLabels, in the same order. Lookup reads
     * typeValues[i] for each label index, so a shorter table would throw.
     */
    public static final int[] allPhoneTypeValues = {
            ContactsContract.CommonDataKinds.Phone.TYPE_HOME,
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK,
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
            ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK,
            ContactsContract.CommonDataKinds.Phone.TYPE_PAGER,
            ContactsContract.CommonDataKinds.Phone.TYPE_MAIN,
    };

    /**
     * Same length and order as addressTypeLabels.
     */
    public static final int[] addressTypeValues = {
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK
    };

    /**
     * For example, "WORK" gives TYPE_WORK and "other" gives -1.
     */
    public static int addressTypeValue(String typeString) {
        return lookupTypeValue(typeString, addressTypeLabels, addressTypeValues);
    }

    public static int emailTypeValue(String typeString) {
        return lookupTypeValue(typeString, emailTypeLabels, emailTypeValues);
    }

    /**
     * For example, "FAX" matches the upper-cased "fax" label and gives TYPE_FAX_WORK, while "Fax"
     * matches neither form and gives -1.
     */
    public static int allPhoneTypeValue(String typeString) {
        return lookupTypeValue(typeString, allPhoneTypeLabels, allPhoneTypeValues);
    }

    // Returns the value whose label prefixes the type string (lower or upper case), or -1
    public static int lookupTypeValue(String typeString, String[] typeLabels, int[] typeValues) {
        // A null type yields -1, so callers skip the type extra through their type >= 0 check.
        if (typeString == null) {
            return -1;
        }
        // Labels are tried in table order, and the first prefix match wins.
        for (int i = 0; i < typeLabels.length; i++) {
            String label = typeLabels[i];
            // Only an all-lower or all-upper prefix matches. Locale.ENGLISH keeps upper-casing
            // stable whatever the device locale, for example under Turkish dotted-I rules.
            if (typeString.startsWith(label) || typeString.startsWith(label.toUpperCase(Locale.ENGLISH))) {
                return typeValues[i];
            }
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            // Any exception from destroy is swallowed, so the field clearing and the super call
            // below still run.
            adManager.destroy();
            adManager = null;
        } catch (Exception e) {
        }

        // Drops the parsed card data along with the view. The listeners that read these fields go
        // away with the view too.
        try {
            nameField = null;
            lastName = null;
            fullName = null;
            titleField = null;
            companyField = null;
            addresses = null;
            phoneNumber = null;
            mobilePhone = null;
            faxNumber = null;
            emailAddress = null;
            parsedResult = null;
            firstAddress = null;
        } catch (Exception e) {
        }

        // The superclass teardown runs last, after this fragment's own state is cleared.
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View v = super.wrapView(inflater.inflate(
                R.layout.fragment_contact, container, false));

        // The ad and analytics setup runs before the payload check, so it happens even when no
        // view is returned.
        adManager = new AdManager();
        adManager.init(getActivity(), v);

        analytics = FirebaseAnalytics.getInstance(v.getContext());
        Bundle params = new Bundle();
        // Logs the same event with empty parameters each time the view is created.
        analytics.logEvent("fragment_ac", params);

        // The toolbar belongs to the hosting activity, not to this fragment's view. An alpha of
        // 255 makes its background fully opaque.
        toolbar = getActivity().findViewById(ViewIds.toolbar);
        toolbar.getBackground().setAlpha(255);

        // Copying to the clipboard is on unless this preference has been turned off.
        boolean isClipBoard = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("cop_clip_board", true);

        final TextView dateTextView = v.findViewById(ViewIds.date_time);

        firstResultView = v.findViewById(ViewIds.textResult1);
        firstResultView.setVisibility(View.GONE);

        nameView = v.findViewById(ViewIds.textResult2);

        final Button addContactButton = v.findViewById(ViewIds.button_add_contact);
        final Button openMapButton = v.findViewById(ViewIds.button_open_map);
        final Button dialCallButton = v.findViewById(ViewIds.button_call);
        final Button emailsendButton = v.findViewById(ViewIds.button_send_email);
        final Button buttonshare = v.findViewById(ViewIds.button_share);

        // Only "BIZCARD:" payloads are handled. For anything else no view is returned, although
        // the ad manager and the analytics event have already been set up.
        if (!contents.startsWith("BIZCARD:")) {
            return null;
        }

        // Each firstEscaped call takes one tagged field from the payload. The results are handled
        // as possibly null by joinNames, asArray and collectNonNull.
        nameField = MainActivity.firstEscaped("N:", contents, true);
        lastName = MainActivity.firstEscaped("X:", contents, true);
        // For example, "Ann" and "Lee" give "Ann Lee". If only one is present, that one is used
        // alone.
        fullName = joinNames(nameField, lastName);

        titleField = MainActivity.firstEscaped("T:", contents, true);
        companyField = MainActivity.firstEscaped("C:", contents, true);

        addresses = MainActivity.splitEscaped("A:", contents, true);

        phoneNumber = MainActivity.firstEscaped("B:", contents, true);
        mobilePhone = MainActivity.firstEscaped("M:", contents, true);

        faxNumber = MainActivity.firstEscaped("F:", contents, true);
        emailAddress = MainActivity.firstEscaped("E:", contents, true);

        // Null when there is no address. Otherwise it is the first entry, which the map and
        // add-contact buttons use.
        firstAddress = addresses == null || addresses.length < 1 ? null : addresses[0];

        // These are the sixteen positional constructor arguments: names, nicknames, pronunciation,
        // phones, phone types, emails, email types, IM, note, addresses, address types, org,
        // birthday, title, URLs and geo. All type arrays are null here, so addContact never adds
        // type extras from this screen.
        parsedResult = new AddressBookParsedResult(
                asArray(fullName),
                null,
                null,
                collectNonNull(phoneNumber, mobilePhone, faxNumber), // 多个电话号码
                null,
                asArray(emailAddress),
                null, null, null, addresses, null,
                companyField,
                null,
                titleField,
                null, null
        );

        // An empty display result means no field had text. The placeholder is shown instead, and
        // hasNoName blocks both copy and share.
        displayName = parsedResult.getDisplayResult();
        if (displayName.equals("")) {
            nameView.setText(StringResources.noname);
            hasNoName = true;
        }
        else nameView.setText(displayName);
        // Copies only on a fresh scan, never when the card is reopened from history.
        if (isClipBoard && !fromHistory && !hasNoName) {
            copyNameToClipboard();
        }

        if (!fromHistory) {
            // A fresh scan is stamped with the current time. The pattern has no explicit locale,
            // so month abbreviations follow the device default.
            final Calendar calendar = Calendar.getInstance();
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            dateText = simpleDateFormat.format(calendar.getTime());
            dateTextView.setText(dateText);
        } else {
            final String dateString = getArguments().getString("date");
            // The literal text "null" is treated like an absent date, and the view keeps its
            // layout text.
            if (dateString != null && !dateString.equals("null")) {
                dateTextView.setText(dateString);
            }
        }
        // Runs on both paths. On the history path this method does not assign dateText.
        saveToHistory(true, "CONTACT", fullName, dateText);

        addContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only firstAddress is passed as the postal address, with a null address type.
                addContact(parsedResult.getNames(),
                        parsedResult.getNicknames(),
                        parsedResult.getPronunciation(),
                        parsedResult.getPhoneNumbers(),
                        parsedResult.getPhoneTypes(),
                        parsedResult.getEmails(),
                        parsedResult.getEmailTypes(),
                        parsedResult.getNote(),
                        parsedResult.getInstantMessenger(),
                        firstAddress,
                        null,
                        parsedResult.getOrg(),
                        parsedResult.getTitle(),
                        parsedResult.getURLs(),
                        parsedResult.getBirthday(),
                        parsedResult.getGeo());
            }
        });

        dialCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phones are in B, M, F order with nulls dropped. So this dials the business
                // number if present, else the mobile, else the fax. With none, it returns
                // silently.
                final String[] phoneNumbers = parsedResult.getPhoneNumbers();
                if (phoneNumbers == null || phoneNumbers.length == 0) {
                    return;
                }
                dialNumber(phoneNumbers[0]);
            }
        });

        openMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMap(firstAddress);
            }
        });

        emailsendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes every email from the result as a recipient. From this screen that is at
                // most one.
                sendEmail(parsedResult.getEmails(), null, null, null, null);
            }
        });

        buttonshare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (hasNoName) {
                    Toast.makeText(getActivity().getApplicationContext(), getString(StringResources.noname), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Any exception from building or starting the chooser is ignored.
                try {
                    final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, displayName);
                    startActivity(Intent.createChooser(sendIntent, getString(StringResources.App_Sharing)));
                } catch (Exception e) {
                }
            }
        });

        return v;
    }

    /**
     * A null part is skipped. Only when both are null does the result become null.
     */
    public static String joinNames(final String name, final String lastName) {
        if (name == null) {
            return lastName;
        }

        if (lastName == null) {
            return name;
        }

        // Capacity is both lengths plus one for the separating space.
        return new StringBuilder(name.length() + lastName.length() + 1)
                .append(name)
                .append(' ')
                .append(lastName)
                .toString();
    }

    public static String[] asArray(String str) {
        // Null stays null rather than becoming an array holding null, so the field counts as
        // absent.
        return str == null ? null : new String[]{str};
    }

    /**
     * Keeps argument order and drops nulls. For example, (null, "x", "y") gives ["x", "y"], and
     * three nulls give null instead of an empty array.
     */
    public static String[] collectNonNull(final String a, final String b, final String c) {

        final List<String> al = new ArrayList<String>(3);

        if (a != null) {
            al.add(a);
        }

        if (b != null) {
            al.add(b);
        }

        if (c != null) {
            al.add(c);
        }

        final int size = al.size();
        return size == 0 ? null : al.toArray(new String[size]);
    }

    /**
     * Copies displayName with an empty clip label, then confirms with a toast.
     */
    private void copyNameToClipboard() {
        ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", displayName));

        Toast.makeText(getActivity().getApplicationContext(), getString(StringResources.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    public final void addContact(String[] names,
                                 String[] nicknames,
                                 String pronunciation,
                                 String[] phoneNumbers,
                                 String[] phoneTypes,
                                 String[] emails,
                                 String[] emailTypes,
                                 String note,
                                 String instantMessenger,
                                 String address,
                                 String addressType,
                                 String org,
                                 String title,
                                 String[] urls,
                                 String birthday,
                                 String[] geo) {

        // INSERT_OR_EDIT lets the user choose a new contact or an existing one. Every field below
        // only prefills that editor.
        final Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT, ContactsContract.Contacts.CONTENT_URI);
        intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);

        final String name;
        // Only the first name is used. Null or empty arrays leave the name extra off.
        if (names != null && names.length > 0) {
            name = names[0];
        } else {
            name = null;
        }
        putNonEmptyExtra(intent, ContactsContract.Intents.Insert.NAME, name);
        putNonEmptyExtra(intent, ContactsContract.Intents.Insert.PHONETIC_NAME, pronunciation);

        if (phoneNumbers != null) {
            // The loop is bounded by PHONE_KEYS, so numbers beyond its length are dropped.
            // PHONE_TYPE_KEYS is indexed with the same x.
            for (int x = 0, min = Math.min(phoneNumbers.length, ContactKeys.PHONE_KEYS.length); x < min; x++) {
                putNonEmptyExtra(intent, ContactKeys.PHONE_KEYS[x], phoneNumbers[x]);
                if (phoneTypes != null && x < phoneTypes.length) {
                    final int type = allPhoneTypeValue(phoneTypes[x]);
                    // Unknown or null types give -1, and the type extra is skipped.
                    if (type >= 0) {
                        intent.putExtra(ContactKeys.PHONE_TYPE_KEYS[x], type);
                    }
                }
            }
        }

        if (emails != null) {
            // Same pattern as the phones, bounded by EMAIL_KEYS and typed through EMAIL_TYPE_KEYS.
            for (int x = 0, min = Math.min(emails.length, ContactKeys.EMAIL_KEYS.length); x < min; x++) {
                putNonEmptyExtra(intent, ContactKeys.EMAIL_KEYS[x], emails[x]);
                if (emailTypes != null && x < emailTypes.length) {
                    final int type = emailTypeValue(emailTypes[x]);
                    if (type >= 0) {
                        intent.putExtra(ContactKeys.EMAIL_TYPE_KEYS[x], type);
                    }
                }
            }
        }

        // These are extra data rows for kinds that have no simple insert extra.
        final ArrayList<ContentValues> data = new ArrayList<>();

        if (urls != null) {
            search_website:
            for (final String url : urls) {
                if (url != null && !url.isEmpty()) {
                    final ContentValues row = new ContentValues(2);
                    row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
                    row.put(ContactsContract.CommonDataKinds.Website.URL, url);
                    data.add(row);
                    // The labelled break keeps only the first non-empty URL.
                    break search_website;
                }
            }
        }

        // A non-null birthday always becomes a birthday event row, with the text stored as given.
        if (birthday != null) {
            final ContentValues row = new ContentValues(3);
            row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE);
            row.put(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY);
            row.put(ContactsContract.CommonDataKinds.Event.START_DATE, birthday);
            data.add(row);
        }

        if (nicknames != null) {
            search_nickname:
            for (final String nickname : nicknames) {
                if (nickname != null && !nickname.isEmpty()) {
                    final ContentValues row = new ContentValues(3);
                    row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE);
                    row.put(ContactsContract.CommonDataKinds.Nickname.TYPE, ContactsContract.CommonDataKinds.Nickname.TYPE_DEFAULT);
                    row.put(ContactsContract.CommonDataKinds.Nickname.NAME, nickname);
                    data.add(row);
                    // Likewise, only the first non-empty nickname is kept.
                    break search_nickname;
                }
            }
        }

        if (!data.isEmpty()) {
            // The DATA extra is attached only when at least one row was built.
            intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
        }

        final StringBuilder notesSb = new StringBuilder();
        if (note != null) {
            // Each part starts with '\n', and substring(1) later drops the first one. Note "n"
            // with geo ["1","2"] builds "\nn\n1,2", and the result is "n\n1,2".
            notesSb.append('\n').append(note);
        }
        // Geo needs at least two entries, read as the first and second values.
        if (geo != null && geo.length >= 2) {
            notesSb.append('\n').append(geo[0]).append(',').append(geo[1]);
        }
        if (notesSb.length() > 0) {
            putNonEmptyExtra(intent, ContactsContract.Intents.Insert.NOTES, notesSb.substring(1));
        }

        // An "xmpp:" prefix selects the Jabber protocol and is cut off. "xmpp:a@b" gives the
        // handle "a@b". Any other value goes in untyped.
        if (instantMessenger != null && instantMessenger.startsWith("xmpp:")) {
            intent.putExtra(ContactsContract.Intents.Insert.IM_PROTOCOL, ContactsContract.CommonDataKinds.Im.PROTOCOL_JABBER);
            intent.putExtra(ContactsContract.Intents.Insert.IM_HANDLE, instantMessenger.substring(5));
        } else {
            putNonEmptyExtra(intent, ContactsContract.Intents.Insert.IM_HANDLE, instantMessenger);
        }

        putNonEmptyExtra(intent, ContactsContract.Intents.Insert.POSTAL, address);
        // This screen always passes null here, so no postal type is set.
        if (addressType != null) {
            final int type = addressTypeValue(addressType);
            if (type >= 0) {
                intent.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, type);
            }
        }

        putNonEmptyExtra(intent, ContactsContract.Intents.Insert.COMPANY, org);
        putNonEmptyExtra(intent, ContactsContract.Intents.Insert.JOB_TITLE, title);

        launchOrAlert(intent);
    }

    public final void dialNumber(String number) {
        // The number is appended unencoded. ACTION_DIAL opens the dialer with the number filled in
        // rather than placing the call.
        launchOrAlert(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Only ActivityNotFoundException is turned into the alert. Any other exception from starting
     * the activity propagates.
     */
    public final void launchOrAlert(Intent intent) {
        try {
            startIntent(intent);
        } catch (ActivityNotFoundException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(StringResources.app_name);
            builder.setMessage(StringResources.msg_intent_failed);
            builder.setPositiveButton(StringResources.ok, null);
            builder.show();
        }
    }

    public final void startIntent(final Intent intent) {
        // A null intent is ignored without error.
        if (intent != null) {
            // This flag lets the launched activity be cleared when its task is reset.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            getActivity().startActivity(intent);
        }
    }

    /**
     * "geo:0,0?q=" asks the map app to search for the text. When no app can handle it, an alert
     * says so.
     */
    public final void openMap(final String address) {

        final StringBuilder stringBuilder = new StringBuilder();
        // Uri.encode percent-escapes the text. "1 Main St" becomes "1%20Main%20St".
        stringBuilder.append("geo:0,0?q=").append(Uri.encode(address));

        launchOrAlert(new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuilder.toString())));
    }

    public final void sendEmail(String[] to, String[] cc, String[] bcc, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
        // Null or empty recipient arrays leave their extras off.
        if (to != null && to.length != 0) {
            intent.putExtra(Intent.EXTRA_EMAIL, to);
        }
        if (cc != null && cc.length != 0) {
            intent.putExtra(Intent.EXTRA_CC, cc);
        }
        if (bcc != null && bcc.length != 0) {
            intent.putExtra(Intent.EXTRA_BCC, bcc);
        }
        // A null or empty subject or body adds nothing.
        putNonEmptyExtra(intent, Intent.EXTRA_SUBJECT, subject);
        putNonEmptyExtra(intent, Intent.EXTRA_TEXT, body);
        intent.setType("text/plain");
        launchOrAlert(intent);
    }

    private static void putNonEmptyExtra(final Intent intent,
                                         final String key,
                                         final String value) {

        // Skips both null and empty strings, so the target app never receives a blank prefill.
        if (value != null && !value.isEmpty()) {
            intent.putExtra(key, value);
        }
    }
}
