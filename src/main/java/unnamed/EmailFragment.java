/*
 * Shows an email result from the contents field. onCreateView accepts either a mailto: URI
 * (addresses before '?', plus to, cc, bcc, subject and body query parameters) or a bare address,
 * fills the shared address, subject and body fields, and displays them joined as a summary. A
 * valid result may be copied to the clipboard, gets a date and is passed to saveToHistory; an
 * invalid one hides the action buttons. The send, add-contact and share buttons read the same
 * fields when clicked, and the send and add-contact intents go through startIntentSafely, so a
 * missing handler shows a dialog instead of throwing.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solravia.data.google.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class EmailFragment extends BaseFragment{

  public static final Pattern EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9@.!#$%&'*+\\-/=?^_`{|}~]+");
  /**
   * These split patterns serve parseQuery ('&'), parseParam ('=') and the comma-separated address
   * lists.
   */
  public static final Pattern AMP_PATTERN = Pattern.compile("&");
  public static final Pattern EQUALS_PATTERN = Pattern.compile("=");
  public static final Pattern COMMA_PATTERN = Pattern.compile(",");

  /**
   * Parallel to TYPE_VALUES by index, and lookupTypeValue returns the first prefix match, so order
   * and length must stay aligned.
   */
  public static final String[] TYPE_LABELS = { "home", "work", "mobile" };
  public static final int[] TYPE_VALUES = {
      ContactsContract.CommonDataKinds.Email.TYPE_HOME,
      ContactsContract.CommonDataKinds.Email.TYPE_WORK,
      ContactsContract.CommonDataKinds.Email.TYPE_MOBILE };

  public  AdManager adManager;
  public TextView resultText;
  public TextView hiddenResult;
  public String primaryAddress = "";
  public String subject = "";
  public boolean validEmail = false;
  public String[] toAddresses = null;
  public String[] ccAddresses = null;
  public String[] bccAddresses = null;
  public String body = null;
  public String contentSummary;
  public Toolbar toolbar;
  public String formattedDate;
  public FirebaseAnalytics analytics;

  /**
   * Null gives false; otherwise the string needs a full EMAIL_PATTERN match and at least one '@',
   * so "ab.c" fails.
   */
  public static boolean isEmailAddress(String s) {
    return s != null &&
        EMAIL_PATTERN.matcher(s).matches() &&
        s.indexOf('@') >= 0;
  }

  public static Map<String,String> parseQuery(String query) {
    int queryStart = query.indexOf('?');
    if (queryStart < 0) {
      return null;
    }
    Map<String,String> parameters = new HashMap<String,String>(3);
    String[] parameterValuePairs = AMP_PATTERN.split(query.substring(queryStart + 1));
    for (String parameterValuePair : parameterValuePairs) {
      parseParam(parameterValuePair, parameters);
    }
    return parameters;
  }

  /**
   * Splits on the first '=' only, so "a=b=c" yields key "a" and value "b=c". A piece without '='
   * is skipped. If SmsFragment.decodeUrl throws IllegalArgumentException, only that key is left
   * out, and the key itself is stored undecoded.
   */
  private static void parseParam(CharSequence s, Map<String,String> parameters) {
    String[] valueParts = EQUALS_PATTERN.split(s, 2);
    if (valueParts.length == 2) {
      String key = valueParts[0];
      String value = valueParts[1];

      try {
        parameters.put(key, SmsFragment.decodeUrl(value));
      }catch (IllegalArgumentException e){
        return;
      }

    }
  }

  /**
   * Copies contentSummary, so it must run after buildContentSummary has set it; a short toast
   * confirms the copy.
   */
  private void copyToClipboard() {
    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("",this.contentSummary );
    clipboard.setPrimaryClip(clip);
    Context context = getActivity().getApplicationContext();
    CharSequence text = getString(StringResources.copied_to_clipboard);
    int duration = Toast.LENGTH_SHORT;

    Toast toast = Toast.makeText(context, text, duration);
    toast.show();
  }

  /**
   * Skips null and empty strings, so receivers never get a blank extra.
   */
  private static void putExtraIfPresent(Intent intent, String name, String value) {
    if (value != null && !value.isEmpty()) {
      intent.putExtra(name, value);
    }
  }

  // Maps a type label such as "home" to its contacts type value, or -1 if none matches.
  private static int typeValue(String typeString) {
    return lookupTypeValue(typeString, TYPE_LABELS, TYPE_VALUES);
  }

  /**
   * Prefix match against the lowercase label or its English uppercase form, so "WORK_EMAIL" gives
   * TYPE_WORK, while mixed case such as "Home" matches neither and gives -1. Locale.ENGLISH keeps
   * the uppercasing independent of the device locale.
   */
  private static int lookupTypeValue(String typeString,
                                     String[] typeLabels,
                                     int[] typeValues) {
    if (typeString == null) {
      return -1;
    }
    for (int i = 0; i < typeLabels.length; i++) {
      String typeLabel = typeLabels[i];
      if (typeString.startsWith(typeLabel) ||
          typeString.startsWith(typeLabel.toUpperCase(Locale.ENGLISH))) {
        return typeValues[i];
      }
    }
    return -1;
  }

  /**
   * Order is to, cc, bcc, subject, body; the capacity of 30 is only a starting size.
   */
  private String buildContentSummary() {
    StringBuilder summary = new StringBuilder(30);


    MainActivity.appendLines(this.toAddresses, summary);

    MainActivity.appendLines(this.ccAddresses, summary);

    MainActivity.appendLines(this.bccAddresses, summary);

    MainActivity.appendLine(this.subject, summary);

    MainActivity.appendLine(this.body, summary);


    return summary.toString();
  }


  /**
   * Builds an insert-or-edit contact intent. Only the first name is used. Each email goes to the
   * next ContactKeys.EMAIL_KEYS slot, and any beyond that array's length are dropped. Type labels
   * map through typeValue, and -1 adds no type extra.
   */
  public final void fillContactIntent(String[] names,
                                 String[] nicknames,
                                 String   phoneticName,
                                 String[] phoneNumbers,
                                 String[] phoneTypes,
                                 String[] emails,
                                 String[] emailTypes,
                                 String   note,
                                 String   instantMessenger,
                                 String   address,
                                 String   addressType,
                                 String   org,
                                 String   title,
                                 String[] urls,
                                 String   birthday,
                                 String[] geo) {
    Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT, ContactsContract.Contacts.CONTENT_URI);
    intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);

    String fullName = names != null && names.length > 0 ? names[0] : null;
    putExtraIfPresent(intent, ContactsContract.Intents.Insert.NAME, fullName);


    if (emails != null) {
      // EMAIL_TYPE_KEYS is indexed with the same i, so it must be at least as long as EMAIL_KEYS.
      int max = Math.min(emails.length, ContactKeys.EMAIL_KEYS.length);
      for (int i = 0; i < max; i++) {
        putExtraIfPresent(intent, ContactKeys.EMAIL_KEYS[i], emails[i]);
        // The type list is bounds-checked on its own, so emails without a matching type just get
        // no type.
        if (emailTypes != null && i < emailTypes.length) {
          int type = typeValue(emailTypes[i]);
          if (type >= 0) {
            intent.putExtra(ContactKeys.EMAIL_TYPE_KEYS[i],type);
          }
        }
      }
    }


    ArrayList<ContentValues> data = new ArrayList<ContentValues>();


    if (!data.isEmpty()) {
      intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
    }


    // Each part is prefixed with '\n' and substring(1) drops the first one: note "x" with geo
    // ["1","2"] becomes "x\n1,2".
    StringBuilder notes = new StringBuilder();
    if (note != null) {
      notes.append('\n').append(note);
    }
    if (geo != null && geo.length >= 2) {
      notes.append('\n').append(geo[0]).append(',').append(geo[1]);
    }
    if (notes.length() > 0) {
      putExtraIfPresent(intent, ContactsContract.Intents.Insert.NOTES, notes.substring(1));
    }


    // An "xmpp:" prefix sets the Jabber protocol and substring(5) strips the prefix, so "xmpp:u@h"
    // stores handle "u@h".
    if (instantMessenger != null && instantMessenger.startsWith("xmpp:")) {
      intent.putExtra(ContactsContract.Intents.Insert.IM_PROTOCOL, ContactsContract.CommonDataKinds.Im.PROTOCOL_JABBER);

      instantMessenger = instantMessenger.substring(5);
      intent.putExtra(ContactsContract.Intents.Insert.IM_HANDLE, instantMessenger);
    } else {
      putExtraIfPresent(intent, ContactsContract.Intents.Insert.IM_HANDLE, instantMessenger);
    }

    startIntentSafely(intent);
  }


  /**
   * Fills only the email slots; the button passes null types, so no type extras are added.
   */
  public final void addContact(String[] emails, String[] emailTypes) {
    fillContactIntent(null, null, null, null, null, emails, emailTypes, null,null, null, null, null, null, null, null, null
    );
  }



  /**
   * Runs the parse once per view creation, and the button listeners read the resulting fields
   * later.
   */
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup parent,
      Bundle savedInstanceState) {

    View mainView;
    mainView = super.wrapView(inflater.inflate(R.layout.fragment_email, parent, false));

        // A new AdManager for each view; onDestroyView destroys it and nulls it.
        this.adManager=new AdManager();
    this.adManager.init(getActivity(),mainView);
    analytics = FirebaseAnalytics.getInstance(mainView.getContext());
    Bundle bundle = new Bundle();

    analytics.logEvent("fragment_ae", bundle);

    toolbar = getActivity().findViewById(ViewIds.toolbar);
    // 255 makes the shared activity toolbar background fully opaque.
    toolbar.getBackground().setAlpha(255);

    SharedPreferences sharedPreferences = PreferenceManager
        .getDefaultSharedPreferences(getActivity());
    // Despite its name, true (the default) means a fresh valid result is copied.
    boolean suspendCopyToClipBoard = sharedPreferences.getBoolean("cop_clip_board", true);
    Button sendButton = mainView.findViewById(ViewIds.button_send_email);
    Button shareButton = mainView.findViewById(ViewIds.button_share);
    Button addContactButton = mainView.findViewById(ViewIds.button_add_contact);
    TextView date_time = (mainView.findViewById(ViewIds.date_time));


    hiddenResult = (mainView.findViewById(ViewIds.textResult1));

    hiddenResult.setVisibility(View.GONE);


    resultText = (mainView.findViewById(ViewIds.textResult2));

    // Only all-lowercase or all-uppercase prefixes match, so "Mailto:" falls through to
    // isEmailAddress. The 7 is the prefix length.
    if (contents.startsWith("mailto:") || contents.startsWith("MAILTO:")) {
     String emailString = contents.substring(7);
      // The address part ends at '?'. The query is parsed separately from the whole contents.
      int queryStart = emailString.indexOf('?');
      if (queryStart >= 0) {
        emailString = emailString.substring(0, queryStart);
      }

      String emailDecoded;
      try {
        emailDecoded = SmsFragment.decodeUrl(emailString);
      } catch (IllegalArgumentException ignored) {
        // A value that cannot be decoded returns null from onCreateView, so no view is shown and
        // no buttons are wired.
        return null;
      }
      toAddresses = null;
      if (!emailDecoded.isEmpty()) {
        toAddresses = COMMA_PATTERN.split(emailDecoded);
      }
      // Works on the whole contents, and the first '?' there is the same one that ended the
      // address part.
      Map<String,String> nameValuePairs = parseQuery(contents);
      // Cleared first so that a query without these keys leaves them null instead of keeping
      // earlier values.
      ccAddresses = null;
      bccAddresses = null;
      subject = null;
      body = null;
      if (nameValuePairs != null) {
        if (toAddresses == null) {
          String toString = nameValuePairs.get("to");
          if (toString != null) {
            toAddresses = COMMA_PATTERN.split(toString);
          }
        }
        String ccString = nameValuePairs.get("cc");
        if (ccString != null) {
          ccAddresses = COMMA_PATTERN.split(ccString);
        }
        String bccString = nameValuePairs.get("bcc");
        if (bccString != null) {
          bccAddresses = COMMA_PATTERN.split(bccString);
        }
        subject = nameValuePairs.get("subject");
        body = nameValuePairs.get("body");
      }
      // Any mailto URI counts as valid, even one with no addresses, in which case primaryAddress
      // becomes "".
      this.validEmail = true;
    } else if (isEmailAddress(contents)) {
      this.validEmail = true;
      toAddresses = new String[] { contents };
      ccAddresses = null;
      bccAddresses = null;
      subject = null;
      body = null;
    } else {
      this.validEmail = false;
    }

    if (validEmail) {
      contentSummary = buildContentSummary();
      primaryAddress = toAddresses != null && toAddresses.length > 0 ? toAddresses[0] : "";

      resultText.setText(contentSummary);

      // Results reopened from history are never copied again.
      if (suspendCopyToClipBoard && !fromHistory) {
        copyToClipboard();
      }
      // A fresh result gets the current time. From history, the "date" argument is shown unless it
      // is null or the literal "null".
      if(!fromHistory){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
        formattedDate = simpleDateFormat.format(calendar.getTime());
        date_time.setText(formattedDate);
      }else{
        String date=  getArguments().getString("date");
        if(date!=null&&!date.equals("null"))
          date_time.setText(date);
      }
      // Called in both branches, but formattedDate is only assigned in the fresh-result branch
      // above.
      saveToHistory(true, "EMAIL",primaryAddress,formattedDate);

    }
    else {
      // The listeners below are still attached, but the buttons cannot be pressed while hidden.
      sendButton.setVisibility(View.GONE);
      shareButton.setVisibility(View.GONE);
      addContactButton.setVisibility(View.GONE);
      resultText.setText(getString(StringResources.not_valid_email));
    }


    sendButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {

        // Reads the fields at click time, not at the moment the view was created.
        sendEmail(toAddresses,ccAddresses,bccAddresses,subject,body);
      }
    });

    addContactButton
        .setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            addContact(toAddresses, null);
          }
        });

    shareButton
        .setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            // Any failure is swallowed, so the share action then does nothing, with no message.
            try {
              Intent sendIntent = new Intent(Intent.ACTION_SEND);
              sendIntent.setType("text/plain");
              sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
              sendIntent.putExtra(Intent.EXTRA_TEXT, contentSummary);
              startActivity(Intent.createChooser(sendIntent, getString(StringResources.App_Sharing)));
            } catch (Exception ignored) {
            }
          }
        });
    return mainView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // adManager is nulled after destroy. Any exception, including a null adManager on a second
    // call, is swallowed so super.onDestroyView always runs.
    try {
      this.adManager.destroy();
      adManager=null;
    }catch (Exception ignored){

    }

    super.onDestroyView();

  }

  /**
   * Only ActivityNotFoundException becomes an alert with an OK button; any other exception from
   * startIntent propagates to the caller.
   */
  public final void startIntentSafely(Intent intent) {
    try {
      startIntent(intent);
    } catch (ActivityNotFoundException ignored) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setTitle(StringResources.app_name);
      builder.setMessage(StringResources.msg_intent_failed);
      builder.setPositiveButton(StringResources.ok, null);
      builder.show();
      return;
    }
  }

  /**
   * A null intent is ignored. The flag clears the launched activity when the task is reset.
   * getActivity() requires the fragment to be attached.
   */
  public final void startIntent(Intent intent) {
    if (intent != null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
      getActivity().startActivity(intent);
    }
  }
   /**
    * Empty or null arrays and blank strings add no extra, so the mail app receives only the fields
    * that are present.
    */
   public final void sendEmail(String[] tos, String[] ccs, String[] bccs, String subject, String body) {
    Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
    if (tos != null && tos.length != 0) {
      intent.putExtra(Intent.EXTRA_EMAIL, tos);
    }
    if (ccs != null && ccs.length != 0) {
      intent.putExtra(Intent.EXTRA_CC, ccs);
    }
    if (bccs != null && bccs.length != 0) {
      intent.putExtra(Intent.EXTRA_BCC, bccs);
    }
    putExtraIfPresent(intent, Intent.EXTRA_SUBJECT, subject);
    putExtraIfPresent(intent, Intent.EXTRA_TEXT, body);
    intent.setType("text/plain");
    startIntentSafely(intent);
  }


}
