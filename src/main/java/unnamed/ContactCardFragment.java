/*
 * Shows a contact record given as MECARD-style text in contents and offers actions on it.
 * onCreateView pulls fields such as N:, TEL:, EMAIL: and ADR: out of contents through MainActivity
 * helpers and stores them in fields. It builds and shows a summary, and reveals the call, map and
 * email rows only when a first phone, address or email exists. It may copy the summary to the
 * clipboard, records the card in history, and wires five buttons that read the stored fields
 * through static getters. insertContact turns those values into a contacts insert-or-edit intent,
 * and onDestroyView releases the ad manager.
 */
package unnamed;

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
import com.solravia.data.google.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

public class ContactCardFragment extends BaseFragment {
   /**
    * Label tables run parallel to the code tables below: the label at index i stands for the code
    * at index i, and findTypeCode tries the labels in this order.
    */
   public static final String[] EMAIL_TYPE_LABELS = new String[]{"home", "work", "mobile"};
   public static final String[] PHONE_TYPE_LABELS = new String[]{"home", "work", "mobile", "fax", "pager", "main"};
   public static final String[] ADDRESS_TYPE_LABELS = new String[]{"home", "work"};
   /**
    * Email type codes are home 1, work 2 and mobile 4, the ContactsContract email types.
    */
   public static final int[] EMAIL_TYPE_CODES = new int[]{
         ContactsContract.CommonDataKinds.Email.TYPE_HOME,
         ContactsContract.CommonDataKinds.Email.TYPE_WORK,
         ContactsContract.CommonDataKinds.Email.TYPE_MOBILE};
   /**
    * The "fax" label maps to the work fax type, so both phone tables must keep the same order and
    * length.
    */
   public static final int[] PHONE_TYPE_CODES = new int[]{
         ContactsContract.CommonDataKinds.Phone.TYPE_HOME,
         ContactsContract.CommonDataKinds.Phone.TYPE_WORK,
         ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
         ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK,
         ContactsContract.CommonDataKinds.Phone.TYPE_PAGER,
         ContactsContract.CommonDataKinds.Phone.TYPE_MAIN};
   public static final int[] ADDRESS_TYPE_CODES = new int[]{
         ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME,
         ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK};
   /**
    * Parsed contact fields, filled in onCreateView and read back through the static getters.
    */
   public String displayName;
   public String phoneticName;
   public String[] phoneNumbers;
   public String[] emails;
   public String note;
   public String[] addresses;
   public String organization;
   public String[] urls;
   public String birthday;
   public TextView firstResultView;
   public TextView secondResultView;
   public LinearLayout emailRow;
   public LinearLayout callRow;
   public LinearLayout mapRow;
   public Toolbar toolbar;
   /**
    * The call, email and map buttons read these first entries rather than the arrays.
    */
   public String primaryPhone;
   public String primaryEmail;
   public String primaryAddress;
   public AdManager adManager;
   public FirebaseAnalytics analytics;
   /**
    * Text produced by buildSummary; it is shown, copied to the clipboard and shared.
    */
   public String vcardSummary;
   public String dateText;
   /**
    * When true, the summary is not copied and the share button only shows a toast.
    */
   public boolean noName = false;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The inflated layout is passed through wrapView, and that result is what this method
      // returns.
      View view = super.wrapView(inflater.inflate(R.layout.fragment_contact_mecard, container, false));
      this.adManager = new AdManager();
      this.adManager.init(this.getActivity(), view);
      this.analytics = FirebaseAnalytics.getInstance(view.getContext());
      Bundle params = new Bundle();
      // An analytics event named fragment_acm is logged with no parameters each time the view is
      // created.
      this.analytics.logEvent("fragment_acm", params);
      this.toolbar = this.getActivity().findViewById(ViewIds.toolbar);
      // Alpha 255 makes the toolbar background fully opaque.
      this.toolbar.getBackground().setAlpha(255);
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
      // Copying to the clipboard stays on unless the cop_clip_board preference is set to false.
      boolean copyEnabled = preferences.getBoolean("cop_clip_board", true);
      TextView dateView = view.findViewById(ViewIds.date_time);
      this.firstResultView = view.findViewById(ViewIds.textResult1);
      // The first result view is always hidden on this screen.
      this.firstResultView.setVisibility(View.GONE);
      this.secondResultView = view.findViewById(ViewIds.textResult2);
      this.mapRow = view.findViewById(ViewIds.inc_open_map);
      this.emailRow = view.findViewById(ViewIds.inc_send_mail);
      this.callRow = view.findViewById(ViewIds.inc_call);
      Button addContactButton = view.findViewById(ViewIds.button_add_contact);
      Button openMapButton = view.findViewById(ViewIds.button_open_map);
      Button callButton = view.findViewById(ViewIds.button_call);
      Button sendEmailButton = view.findViewById(ViewIds.button_send_email);
      Button shareButton = view.findViewById(ViewIds.button_share);
      // Without an N: field no view is returned, even though the ad manager and analytics were
      // already set up above.
      String[] nameParts = MainActivity.splitEscaped("N:", contents, true);
      if(nameParts == null) {
         return null;
      } else {
         // Only the first N: entry is used, reordered by reverseName.
         this.displayName = reverseName(nameParts[0]);
         this.phoneticName = MainActivity.firstEscaped("SOUND:", contents, true);
         this.phoneNumbers = MainActivity.splitEscaped("TEL:", contents, true);
         this.emails = MainActivity.splitEscaped("EMAIL:", contents, true);
         this.note = MainActivity.firstEscaped("NOTE:", contents, false);
         this.addresses = MainActivity.splitEscaped("ADR:", contents, true);
         // value is reused below as a scratch variable for the birthday, address, email and stored
         // date.
         String value = MainActivity.firstEscaped("BDAY:", contents, true);
         // only an eight-digit birthday is kept
         if(isDigits(value, 8)) {
            this.birthday = value;
         } else {
            this.birthday = null;
         }

         this.urls = MainActivity.splitEscaped("URL:", contents, true);
         this.organization = MainActivity.firstEscaped("ORG:", contents, true);
         // buildSummary reads the fields set above, so it must run after all of them are parsed.
         this.vcardSummary = this.buildSummary();
         // The primary phone, address and email are each the first entry. A row is shown only
         // when its value exists, so its button can only be tapped when there is a value.
         this.primaryPhone = this.phoneNumbers != null && this.phoneNumbers.length >= 1 ? this.phoneNumbers[0] : null;
         if(this.primaryPhone != null) {
            this.callRow.setVisibility(View.VISIBLE);
         } else {
            this.callRow.setVisibility(View.GONE);
         }

         String[] values = this.addresses;
         if(values != null && values.length >= 1) {
            value = values[0];
         } else {
            value = null;
         }

         this.primaryAddress = value;
         if(this.primaryAddress != null) {
            this.mapRow.setVisibility(View.VISIBLE);
         } else {
            this.mapRow.setVisibility(View.GONE);
         }

         values = this.emails;
         if(values != null && values.length >= 1) {
            value = values[0];
         } else {
            value = null;
         }

         this.primaryEmail = value;
         if(this.primaryEmail != null) {
            this.emailRow.setVisibility(View.VISIBLE);
         } else {
            this.emailRow.setVisibility(View.GONE);
         }

         this.secondResultView.setText(this.vcardSummary);
         // A card reopened from history is never copied again.
         if(copyEnabled && !fromHistory && !this.noName) {
            this.copyToClipboard();
         }

         // A fresh result is stamped with the current time in the default locale. A reopened card
         // shows the stored "date" unless it is missing or the literal "null". dateText stays null
         // on that path, so saveToHistory receives null.
         if(!fromHistory) {
            Calendar calendar = Calendar.getInstance();
            // The pattern gives a month abbreviation, the day, the year and a 24-hour time.
            this.dateText = (new SimpleDateFormat("MMM dd, yyyy HH:mm")).format(calendar.getTime());
            dateView.setText(this.dateText);
         } else {
            value = this.getArguments().getString("date");
            if(value != null && !value.equals("null")) {
               dateView.setText(value);
            }
         }

         // History is written on every view creation, reopened cards included.
         this.saveToHistory(true, "MECARD", this.displayName, this.dateText);
         // All phones and emails are passed but only the first address. Types, nicknames, IM
         // handle, job title and geo are null, so insertContact adds no type extras for them.
         addContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
               ContactCardFragment fragment = ContactCardFragment.this;
               String name = ContactCardFragment.getDisplayName(fragment);
               String[] phones = ContactCardFragment.getPhoneNumbers(ContactCardFragment.this);
               String[] mails = ContactCardFragment.getEmails(ContactCardFragment.this);
               String phonetic = ContactCardFragment.getPhoneticName(ContactCardFragment.this);
               String noteText = ContactCardFragment.getNote(ContactCardFragment.this);
               String address = ContactCardFragment.getPrimaryAddress(ContactCardFragment.this);
               String company = ContactCardFragment.getOrganization(ContactCardFragment.this);
               String[] links = ContactCardFragment.getUrls(ContactCardFragment.this);
               String birthdayText = ContactCardFragment.getBirthday(ContactCardFragment.this);
               fragment.insertContact(name, null, phonetic, phones, null, mails, null, noteText, null, address, null, company, null, links, birthdayText, null);
            }
         });
         callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
               // ACTION_DIAL opens the dialer with the number filled in rather than placing the
               // call; the number is appended to tel: without encoding.
               Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ContactCardFragment.getPrimaryPhone(ContactCardFragment.this)));
               ContactCardFragment.this.startActivity(intent);
            }
         });
         openMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
               // The map button passes primaryAddress, the first ADR: entry.
               ContactCardFragment.this.openMap(ContactCardFragment.getPrimaryAddress(ContactCardFragment.this));
            }
         });
         sendEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
               // The single address goes in EXTRA_EMAIL as a one-element array, and the chooser
               // title is the first entry of the send_email_array resource.
               Intent intent = new Intent(Intent.ACTION_SEND);
               intent.setType("plain/text");
               intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ContactCardFragment.getPrimaryEmail(ContactCardFragment.this)});
               String title = ContactCardFragment.this.getActivity().getResources().getStringArray(ArrayResourceIds.send_email_array)[0];
               ContactCardFragment.this.startActivity(Intent.createChooser(intent, title));
            }
         });
         shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
               // With no name, a short toast is shown and nothing is shared.
               if(ContactCardFragment.isNoName(ContactCardFragment.this)) {
                  Toast.makeText(ContactCardFragment.this.getActivity().getApplicationContext(), ContactCardFragment.this.getString(StringResources.noname), Toast.LENGTH_SHORT).show();
               } else {
                  // Any exception from building or starting the share chooser is dropped, so the
                  // tap then does nothing.
                  try {
                     Intent intent = new Intent(Intent.ACTION_SEND);
                     intent.setType("text/plain");
                     intent.putExtra(Intent.EXTRA_SUBJECT, ContactCardFragment.this.getString(StringResources.app_name));
                     intent.putExtra(Intent.EXTRA_TEXT, ContactCardFragment.getSummary(ContactCardFragment.this));
                     ContactCardFragment.this.startActivity(Intent.createChooser(intent, ContactCardFragment.this.getString(StringResources.App_Sharing)));
                  } catch (Exception ignored) {
                     ;
                  }
               }

            }
         });
         return view;
      }
   }

   /**
    * These static getters let the anonymous listeners read the fragment's fields; each returns the
    * field as stored, so it may be null.
    */
   public static String getDisplayName(ContactCardFragment fragment) {
      return fragment.displayName;
   }

   public static String getPhoneticName(ContactCardFragment fragment) {
      return fragment.phoneticName;
   }

   public static String[] getPhoneNumbers(ContactCardFragment fragment) {
      return fragment.phoneNumbers;
   }

   public static String[] getEmails(ContactCardFragment fragment) {
      return fragment.emails;
   }

   public static String getNote(ContactCardFragment fragment) {
      return fragment.note;
   }

   public static String getPrimaryAddress(ContactCardFragment fragment) {
      return fragment.primaryAddress;
   }

   public static String getOrganization(ContactCardFragment fragment) {
      return fragment.organization;
   }

   public static String[] getUrls(ContactCardFragment fragment) {
      return fragment.urls;
   }

   public static String getBirthday(ContactCardFragment fragment) {
      return fragment.birthday;
   }

   public static String getPrimaryPhone(ContactCardFragment fragment) {
      return fragment.primaryPhone;
   }

   public static String getPrimaryEmail(ContactCardFragment fragment) {
      return fragment.primaryEmail;
   }

   public static String getSummary(ContactCardFragment fragment) {
      return fragment.vcardSummary;
   }

   public static boolean isNoName(ContactCardFragment fragment) {
      return fragment.noName;
   }

   /**
    * Puts the summary on the primary clip as plain text and confirms with a short toast.
    */
   private void copyToClipboard() {
      ClipboardManager clipboard = (ClipboardManager)this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText("", this.vcardSummary);
      clipboard.setPrimaryClip(clip);
      Toast.makeText(this.getActivity().getApplicationContext(), this.getString(StringResources.copied_to_clipboard), Toast.LENGTH_SHORT).show();
   }

   /**
    * Returns the code of the first label that prefixes the input, in lower case or in English
    * upper case, else -1; null also gives -1. For example "FAX" matches "fax" and "workplace"
    * matches "work", but mixed case such as "Fax" matches nothing.
    */
   private static int findTypeCode(String label, String[] labels, int[] codes) {
      if(label == null) {
         return -1;
      } else {
         for(int index = 0; index < labels.length; ++index) {
            String candidate = labels[index];
            if(label.startsWith(candidate) || label.startsWith(candidate.toUpperCase(Locale.ENGLISH))) {
               return codes[index];
            }
         }

         return -1;
      }
   }

   /**
    * Fills an insert-or-edit intent for the contacts app and starts it. Null arrays and types are
    * skipped, while scalar extras such as name, postal address, company and job title are put even
    * when null.
    */
   public final void insertContact(String name, String[] nicknames, String phoneticName, String[] phoneNumbers, String[] phoneTypes, String[] emails, String[] emailTypes, String note, String imHandle, String postalAddress, String postalType, String company, String jobTitle, String[] urls, String birthday, String[] geo) {
      Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT, ContactsContract.Contacts.CONTENT_URI);
      intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
      intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
      intent.putExtra(ContactsContract.Intents.Insert.PHONETIC_NAME, phoneticName);
      int count;
      if(phoneNumbers != null) {
         // Numbers beyond the ContactKeys.PHONE_KEYS slots are dropped. Each kept number may take
         // the type at the same index, which is added only when parsePhoneType finds a code.
         count = Math.min(phoneNumbers.length, ContactKeys.PHONE_KEYS.length);

         for(int index = 0; index < count; ++index) {
            intent.putExtra(ContactKeys.PHONE_KEYS[index], phoneNumbers[index]);
            if(phoneTypes != null && index < phoneTypes.length) {
               int type = parsePhoneType(phoneTypes[index]);
               if(type >= 0) {
                  intent.putExtra(ContactKeys.PHONE_TYPE_KEYS[index], type);
               }
            }
         }
      }

      if(emails != null) {
         // Emails are capped to the EMAIL_KEYS slots the same way.
         count = Math.min(emails.length, ContactKeys.EMAIL_KEYS.length);

         for(int index = 0; index < count; ++index) {
            intent.putExtra(ContactKeys.EMAIL_KEYS[index], emails[index]);
            if(emailTypes != null && index < emailTypes.length) {
               // Email types are looked up in the email table, so only home, work and mobile are
               // recognised.
               int type = parseEmailType(emailTypes[index]);
               if(type >= 0) {
                  intent.putExtra(ContactKeys.EMAIL_TYPE_KEYS[index], type);
               }
            }
         }
      }

      // Website, birthday and nickname rows are collected as ContentValues and sent together
      // through Insert.DATA.
      ArrayList dataRows = new ArrayList();
      String[] urlList;
      int postalTypeCode;
      ContentValues values;
      if(urls != null) {
         urlList = urls;
         count = urls.length;

         // only the first non-empty website is added
         for(int index = 0; index < count; ++index) {
            String url = urlList[index];
            if(url != null && !url.isEmpty()) {
               values = new ContentValues(2);
               values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
               values.put(ContactsContract.CommonDataKinds.Website.URL, url);
               dataRows.add(values);
               break;
            }
         }
      }

      if(birthday != null) {
         values = new ContentValues(3);
         values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE);
         values.put(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY);
         // The birthday string goes in unchanged as the event start date.
         values.put(ContactsContract.CommonDataKinds.Event.START_DATE, birthday);
         dataRows.add(values);
      }

      String nickname;
      if(nicknames != null) {
         String[] nicknameList = nicknames;
         count = nicknames.length;

         // only the first non-empty nickname is added
         for(int index = 0; index < count; ++index) {
            nickname = nicknameList[index];
            if(nickname != null && !nickname.isEmpty()) {
               values = new ContentValues(3);
               values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE);
               values.put(ContactsContract.CommonDataKinds.Nickname.TYPE, ContactsContract.CommonDataKinds.Nickname.TYPE_DEFAULT);
               values.put(ContactsContract.CommonDataKinds.Nickname.NAME, nickname);
               dataRows.add(values);
               break;
            }
         }
      }

      // DATA is attached only when at least one row was built.
      if(!dataRows.isEmpty()) {
         intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, dataRows);
      }

      // Each part is prefixed with a newline, and substring(1) cuts off the first one: note "hi"
      // with geo {"1", "2"} builds "\nhi\n1,2" and stores "hi\n1,2".
      StringBuilder notes = new StringBuilder();
      if(note != null) {
         notes.append('\n');
         notes.append(note);
      }

      // Geo is added only when it has at least two entries; any further entries are ignored.
      if(geo != null && geo.length >= 2) {
         notes.append('\n');
         notes.append(geo[0]);
         notes.append(',');
         notes.append(geo[1]);
      }

      if(notes.length() > 0) {
         intent.putExtra(ContactsContract.Intents.Insert.NOTES, notes.substring(1));
      }

      // substring(5) strips "xmpp:", so "xmpp:a@b" becomes "a@b" with the Jabber protocol.
      // Other handles, including null, are passed unchanged.
      if(imHandle != null && imHandle.startsWith("xmpp:")) {
         intent.putExtra(ContactsContract.Intents.Insert.IM_PROTOCOL, ContactsContract.CommonDataKinds.Im.PROTOCOL_JABBER);
         intent.putExtra(ContactsContract.Intents.Insert.IM_HANDLE, imHandle.substring(5));
      } else {
         intent.putExtra(ContactsContract.Intents.Insert.IM_HANDLE, imHandle);
      }

      intent.putExtra(ContactsContract.Intents.Insert.POSTAL, postalAddress);
      // A postal type is added only when parseAddressType recognises home or work.
      if(postalType != null) {
         postalTypeCode = parseAddressType(postalType);
         if(postalTypeCode >= 0) {
            intent.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, postalTypeCode);
         }
      }

      intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company);
      intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, jobTitle);
      this.startActivity(intent);
   }

   /**
    * True only when length is above zero, text has exactly that many characters and all are ASCII
    * digits. ("12345678", 8) is true, while null, ("1234567", 8) or ("1234567a", 8) is false. The
    * pattern is compiled on every call.
    */
   public static boolean isDigits(CharSequence text, int length) {
      Pattern digits = Pattern.compile("\\d+");
      boolean matches;
      if(text != null && length > 0 && length == text.length() && digits.matcher(text).matches()) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   /**
    * Swaps the parts around the first comma: "B,A" becomes "A B", and "B, A" becomes " A B" with
    * the space kept. A name without a comma comes back unchanged.
    */
   public static String reverseName(String name) {
      int commaIndex = name.indexOf(',');
      if(commaIndex >= 0) {
         String first = name.substring(commaIndex + 1);
         String last = name.substring(0, commaIndex);
         name = first + " " + last;
      }

      return name;
   }

   /**
    * These three wrappers pick the label and code tables that findTypeCode searches.
    */
   private static int parseAddressType(String label) {
      return findTypeCode(label, ADDRESS_TYPE_LABELS, ADDRESS_TYPE_CODES);
   }

   private static int parseEmailType(String label) {
      return findTypeCode(label, EMAIL_TYPE_LABELS, EMAIL_TYPE_CODES);
   }

   private static int parsePhoneType(String label) {
      return findTypeCode(label, PHONE_TYPE_LABELS, PHONE_TYPE_CODES);
   }

   /**
    * Turns a single value into a one-element array for appendLines, keeping null as null rather
    * than an array holding null.
    */
   public static String[] wrapInArray(String value) {
      String[] result;
      if(value == null) {
         result = null;
      } else {
         result = new String[]{value};
      }

      return result;
   }

   /**
    * Appends the fields in a fixed order: name, phonetic name, organization, addresses, phones,
    * emails, URLs, birthday, note. The starting capacity of 100 only sizes the buffer.
    */
   public final String buildSummary() {
      StringBuilder summary = new StringBuilder(100);
      MainActivity.appendLines(wrapInArray(this.displayName), summary);
      MainActivity.appendLine(this.phoneticName, summary);
      MainActivity.appendLine(this.organization, summary);
      MainActivity.appendLines(this.addresses, summary);
      MainActivity.appendLines(this.phoneNumbers, summary);
      MainActivity.appendLines(this.emails, summary);
      MainActivity.appendLines(this.urls, summary);
      MainActivity.appendLine(this.birthday, summary);
      MainActivity.appendLine(this.note, summary);
      return summary.toString();
   }

   public final void openMap(String address) {
      // geo:0,0?q= asks a map app to search for the address; Uri.encode escapes it, so "A B"
      // becomes "A%20B".
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
      this.startActivity(intent);
   }

   /**
    * Only delegates to the superclass.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      // Any exception, including a null adManager on a repeated call, is dropped, and adManager
      // then keeps its old value. super runs either way.
      try {
         this.adManager.destroy();
         this.adManager = null;
      } catch (Exception ignored) {
         ;
      }

      super.onDestroyView();
   }
}
