/*
 * Shows one SMS message result taken from the inherited contents string, a URI with a 4-character
 * scheme prefix. onCreateView splits it into comma-separated recipients, optional via values, and
 * a subject and body from the query. It shows the first number and the combined text, may copy
 * them to the clipboard, stamps a date, saves a history entry, and wires four buttons to send an
 * SMS, send an MMS, dial, or add a contact. The static helpers do the parsing, and the send
 * helpers build ACTION_SENDTO intents and show an alert when nothing can handle them.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.google.zxing.client.result.SMSParsedResult;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class SmsFragment extends BaseFragment {
   public static final Pattern AMPERSAND_PATTERN = Pattern.compile("&");
   public static final Pattern EQUALS_PATTERN = Pattern.compile("=");
   // title of the call / add-contact chooser
   public String chooserTitle = "";
   /**
    * Combined subject and body that is displayed, copied and sent. It is null when the query has
    * no body and no usable subject.
    */
   public String body = "";
   public String address;
   /**
    * Set only for fresh results; for history views it stays null, and null is passed to
    * saveToHistory.
    */
   public String date;
   public TextView resultView1;
   public TextView resultView2;
   public SMSParsedResult parsedResult;
   public FirebaseAnalytics analytics;
   public Toolbar toolbar;
   public AdManager adManager;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_sms, container, false);
      view = super.wrapView(view);
      this.adManager = new AdManager();
      this.adManager.init(this.getActivity(), view);
      this.analytics = FirebaseAnalytics.getInstance(view.getContext());
      this.analytics.logEvent("fragment_abs", new Bundle());
      this.toolbar = getActivity().findViewById(R.id.toolbar);
      // 255 makes the toolbar background fully opaque.
      this.toolbar.getBackground().setAlpha(255);
      // Copying to the clipboard defaults to on when the preference is unset.
      boolean clipboard = PreferenceManager.getDefaultSharedPreferences(this.getActivity()).getBoolean("cop_clip_board", true);
      TextView dateView = view.findViewById(R.id.date_time);
      this.resultView1 = view.findViewById(R.id.textResult1);
      this.resultView2 = view.findViewById(R.id.textResult2);
      Button call = view.findViewById(R.id.button_call);
      Button addContact = view.findViewById(R.id.button_add_contact);
      Button smsButton = view.findViewById(R.id.button_send_sms);
      Button mmsButton = view.findViewById(R.id.button_send_mms);
      // The local body shadows the body field, which is filled from the locals below.
      String subject = null;
      String body = null;
      boolean parsedAlready = false;
      // parseQuery gives null when there is no '?' and an empty map when no pair has '=', so
      // parsedAlready is true only if at least one pair was read.
      Map<String, String> params = parseQuery(contents);
      if (params != null && !params.isEmpty()) {
         subject = params.get("subject");
         body = params.get("body");
         parsedAlready = true;
      }

      // skip the 4-character scheme prefix
      int queryStart = contents.indexOf('?', 4);
      String smsUri;
      // Example: "sms:123?body=hi" gives "123". "sms:123?x" reads no pair, so the number keeps
      // "123?x".
      if (queryStart >= 0 && parsedAlready) {
         smsUri = contents.substring(4, queryStart);
      } else {
         smsUri = contents.substring(4);
      }

      List<String> recipients = new ArrayList(1);
      List<String> via = new ArrayList(1);
      int i = -1;

      int start;
      // i is the index of the previous comma, starting at -1. Once no comma remains, indexOf
      // returns -1, which fails the > i test. Example: with "111,222;via=x", the loop adds "111",
      // and "222;via=x" is left for the call after it.
      for(; (start = smsUri.indexOf(',', i + 1)) > i; i = start) {
         parseRecipient(recipients, via, smsUri.substring(i + 1, start));
      }

      // The final segment is always added, so recipients holds at least one entry (possibly
      // empty), and getNumbers()[0] below cannot go out of range.
      parseRecipient(recipients, via, smsUri.substring(i + 1));
      this.parsedResult = new SMSParsedResult(recipients.toArray(new String[recipients.size()]), via.toArray(new String[via.size()]), subject, body);
      this.address = this.parsedResult.getNumbers()[0];
      // A subject of "null" or "" counts as absent. Example: subject "Hi" with body "there" gives
      // "Hi\nthere", and subject "Hi" with no body gives "Hi".
      if (subject != null && !subject.equals("null") && !subject.equals("")) {
         this.body = body == null ? subject : subject + "\n" + body;
      } else {
         this.body = body;
      }

      this.resultView1.setText(this.address);
      this.resultView2.setText(this.body);
      if (clipboard && !this.fromHistory) {
         this.copyToClipboard();
      }

      // A fresh result is copied only if the preference allows it, and is stamped with the current
      // local time. A history view shows the stored "date" argument unless that is missing or the
      // text "null".
      if (!this.fromHistory) {
         Calendar calendar = Calendar.getInstance();
         SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy HH:mm");
         this.date = formatter.format(calendar.getTime());
         dateView.setText(this.date);
      } else {
         String dateAuto = this.getArguments().getString("date");
         if (dateAuto != null && !dateAuto.equals("null")) {
            dateView.setText(dateAuto);
         }
      }

      // The history label is the number if it is non-empty, otherwise a usable subject, otherwise
      // the body, even when the body is null. Every entry is saved with the type "MMS".
      if (!this.address.equals("null") && !this.address.equals("")) {
         this.saveToHistory(true, "MMS", this.address, this.date);
      } else if (subject != null && !subject.equals("null") && !subject.equals("")) {
         this.saveToHistory(true, "MMS", subject, this.date);
      } else {
         this.saveToHistory(true, "MMS", body, this.date);
      }

      // The listeners read the address and body fields at click time, not at the time they are
      // wired.
      smsButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            SmsFragment.this.sendSms(address, SmsFragment.this.body);
         }
      });
      mmsButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Passing a null subject makes sendMmsIntent fall back to the default MMS subject.
            SmsFragment.this.sendMms(address, null, SmsFragment.this.body);
         }
      });
      call.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intent callNumber = new Intent(Intent.ACTION_DIAL);
            callNumber.setData(Uri.parse("tel:" + address));
            SmsFragment.this.chooserTitle = SmsFragment.this.getActivity().getResources().getStringArray(R.array.sms_array)[1];
            SmsFragment.this.startActivity(Intent.createChooser(callNumber, SmsFragment.this.chooserTitle));
         }
      });
      addContact.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // SHOW_OR_CREATE_CONTACT with a tel: URI opens the matching contact or offers to
            // create one.
            Intent addNew = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:" + address));
            SmsFragment.this.chooserTitle = SmsFragment.this.getActivity().getResources().getStringArray(R.array.sms_array)[2];
            SmsFragment.this.startActivity(Intent.createChooser(addNew, SmsFragment.this.chooserTitle));
         }
      });
      return view;
   }

   @Override
   public void onDestroyView() {
      // Errors from destroy are swallowed so the super call always runs. adManager is cleared only
      // when destroy returns normally.
      try {
         this.adManager.destroy();
         this.adManager = null;
      } catch (Exception e) {
      }

      super.onDestroyView();
   }

   private void copyToClipboard() {
      ClipboardManager clip = (ClipboardManager)this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
      // The clipboard text is the number alone when body is null; otherwise it is the number, a
      // newline and the body.
      clip.setPrimaryClip(ClipData.newPlainText("", this.body == null ? this.address : this.address + "\n" + this.body));
      Toast.makeText(this.getActivity().getApplicationContext(), this.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
   }

   /**
    * Returns null when the URI has no '?'. Otherwise each '&'-separated pair is decoded into the
    * map, with later duplicates overwriting earlier ones. Example: "sms:1?subject=a&body=b%20c"
    * gives subject "a" and body "b c".
    */
   public static Map<String, String> parseQuery(String uri) {
      int end = uri.indexOf('?');
      if (end < 0) {
         return null;
      } else {
         Map<String, String> result = new HashMap(3);
         String[] queries;
         int ix;
         String query;
         int length = (queries = AMPERSAND_PATTERN.split(uri.substring(end + 1))).length;

         for(ix = 0; ix < length; ++ix) {
            query = queries[ix];
            parseQueryParam(query, result);
         }

         return result;
      }
   }

   public static void parseQueryParam(CharSequence query, Map<String, String> map) {
      // Limit 2 splits only at the first '=', so "body=a=b" gives the value "a=b" and "body="
      // gives "". A pair with no '=' is dropped.
      String[] parts = EQUALS_PATTERN.split(query, 2);
      if (parts.length == 2) {
         String name = parts[0];
         String parameterValue = parts[1];

         try {
            // URLDecoder rejects a malformed escape such as "%zz" with IllegalArgumentException,
            // and that pair is then skipped.
            map.put(name, decodeUrl(parameterValue));
         } catch (IllegalArgumentException e) {
         }

      }
   }

   /**
    * Adds exactly one entry to each list, so the two stay index-aligned. Text before the first ';'
    * is the number. The rest gives a via value only with a "via=" prefix
    * ("via=x" gives "x"); otherwise via is null.
    */
   public static void parseRecipient(Collection<String> address, Collection<String> via, String recipient) {
      int maybeViaIndex = recipient.indexOf(';');
      if (maybeViaIndex < 0) {
         address.add(recipient);
         via.add(null);
      } else {
         address.add(recipient.substring(0, maybeViaIndex));
         String maybeVia = recipient.substring(maybeViaIndex + 1);
         via.add(maybeVia.startsWith("via=") ? maybeVia.substring(4) : null);
      }

   }

   /**
    * Null and empty values add no extra at all.
    */
   public static void putExtraIfNotEmpty(Intent intent, String key, String value) {
      if (value != null && !value.isEmpty()) {
         intent.putExtra(key, value);
      }

   }

   public static String decodeUrl(String value) {
      try {
         // Turns %XX escapes into UTF-8 characters and '+' into a space. On an encoding failure it
         // logs the error and returns null.
         return URLDecoder.decode(value, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         ErrorLogger.log(e);
         return null;
      }
   }

   /**
    * When no activity can handle the intent, an alert with an OK button is shown instead of
    * letting the exception escape.
    */
   public final void startIntentSafely(Intent intent) {
      try {
         this.startActivityWithFlags(intent);
      } catch (ActivityNotFoundException e) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
         builder.setTitle(R.string.app_name);
         builder.setMessage(R.string.msg_intent_failed);
         builder.setPositiveButton(R.string.ok, null);
         builder.show();
      }

   }

   public final void startActivityWithFlags(Intent intent) {
      // A null intent is silently ignored. The flag lets a task reset clear the launched activity
      // from the task.
      if (intent != null) {
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
         this.getActivity().startActivity(intent);
      }

   }

   public final void sendSms(String number, String body) {
      sendSmsIntent("smsto:" + number, body);
   }

   public final void sendMms(String number, String subject, String body) {
      sendMmsIntent("mmsto:" + number, subject, body);
   }

   public final void sendSmsIntent(String uri, String body) {
      Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
      putExtraIfNotEmpty(intent, "sms_body", body);
      // compose_mode is always set to true, while sms_body is added only when body is non-empty.
      intent.putExtra("compose_mode", true);
      this.startIntentSafely(intent);
   }

   public final void sendMmsIntent(String uri, String subject, String body) {
      Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
      // An absent subject is replaced by the default MMS subject string, which is itself skipped
      // if it is empty.
      if (subject != null && !subject.isEmpty()) {
         putExtraIfNotEmpty(intent, "subject", subject);
      } else {
         putExtraIfNotEmpty(intent, "subject", this.getActivity().getString(R.string.msg_default_mms_subject));
      }

      putExtraIfNotEmpty(intent, "sms_body", body);
      intent.putExtra("compose_mode", true);
      this.startIntentSafely(intent);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }
}
