/*
 * Builds the result screen for an SMS code held in contents. onCreateView splits the text after
 * the scheme into recipient and messageBody and shows both. On a fresh scan it copies them and
 * stamps the time, and then logs the recipient through saveToHistory. The four buttons act on
 * those two fields: SMS and MMS open a compose screen through startIntentSafely, which turns a
 * missing app into a dialog, while Call and Add contact open a chooser for a tel: URI. An
 * analytics event is logged each time the view is created, and the AdManager lives from
 * onCreateView to onDestroyView.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SmstoFragment extends BaseFragment{
  /**
   * recipient and messageBody are filled in onCreateView and read by the click listeners when a
   * button is pressed.
   */
  public String recipient;
  public String messageBody;
  /**
   * Starts empty and is overwritten by the Call and Add-contact listeners just before each chooser
   * opens.
   */
  public String chooserTitle = "";
  public TextView bodyText;
  public TextView recipientText;
  /**
   * Set only on a fresh scan, so it is null when the screen is reopened from history.
   */
  public  String formattedDate;
  public AdManager adManager;
  public Toolbar toolbar;

  public FirebaseAnalytics analytics;


  private void copyToClipboard() {
    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip;
    // The clipboard gets the recipient and body on two lines: "123\nhi".
    clip = ClipData.newPlainText("",this.recipient+"\n"+this.messageBody);
    clipboard.setPrimaryClip(clip);
    Context context = getActivity().getApplicationContext();
    CharSequence text = getString(StringResources.copied_to_clipboard);
    int duration = Toast.LENGTH_SHORT;
    Toast toast = Toast.makeText(context, text, duration);
    toast.show();
  }

  /**
   * Skips null and empty values, so an empty body adds no sms_body extra at all.
   */
  private static void putExtraIfPresent(Intent intent, String name, String value) {
    if (value != null && !value.isEmpty()) {
      intent.putExtra(name, value);
    }
  }

  /**
   * The MMS button always passes a null subject, so in practice the default MMS subject is sent.
   */
  private void sendMms(String uri, String subject, String body) {
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
    // A null or empty subject is replaced by the default MMS subject string.
    if (subject != null && !subject.isEmpty()) {
      putExtraIfPresent(intent, "subject", subject);
    }else{
      putExtraIfPresent(intent, "subject",getActivity().getString(StringResources.msg_default_mms_subject));
    }
    putExtraIfPresent(intent, "sms_body", body);
    // compose_mode is always set to true, whatever the content.
    intent.putExtra("compose_mode", true);
    startIntentSafely(intent);
  }

  private void sendSms(String uri, String body) {
    // ACTION_SENDTO with the smsto: URI asks for an app that composes to that number, with
    // sms_body prefilling the text.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
    putExtraIfPresent(intent, "sms_body", body);
    intent.putExtra("compose_mode", true);
    startIntentSafely(intent);
  }

  public final void startIntentSafely(Intent intent) {
    // Only ActivityNotFoundException is caught and shown as a dialog; other exceptions still
    // propagate.
    try {
      startIntent(intent);
    } catch (ActivityNotFoundException ignored) {
      // Title, message and OK come from resource ids; the OK button has no listener and only
      // closes the dialog.
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setTitle(StringResources.app_name);
      builder.setMessage(StringResources.msg_intent_failed);
      builder.setPositiveButton(StringResources.ok, null);
      builder.show();
      return;
    }
  }

  public final void startIntent(Intent intent) {
    // A null intent is ignored.
    if (intent != null) {
      // This flag clears the composer from the task when the task is reset from the launcher.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
      getActivity().startActivity(intent);
    }
  }

  public final void sendMmsTo(String recipient, String subject, String body) {
    // Example: recipient "123" gives the URI "mmsto:123".
    sendMms("mmsto:" + recipient, subject, body);
  }

  public final void sendSmsTo(String phoneNumber, String body) {
    // Example: phone number "123" gives the URI "smsto:123".
    sendSms("smsto:" + phoneNumber, body);
  }


  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup parent,
      Bundle savedInstanceState) {

    View mainView;
    mainView = super.wrapView(inflater.inflate(R.layout.fragment_sms, parent, false));
    this.adManager=new AdManager();
    this.adManager.init(getActivity(),mainView);
    // One "fragment_as" event with an empty bundle is logged every time the view is created,
    // including reopens from history.
    analytics = FirebaseAnalytics.getInstance(mainView.getContext());
    Bundle bundle = new Bundle();

    analytics.logEvent("fragment_as", bundle);

    toolbar = getActivity().findViewById(ViewIds.toolbar);
    toolbar.getBackground().setAlpha(255);

    SharedPreferences sharedPreferences = PreferenceManager
        .getDefaultSharedPreferences(getActivity());
    // Despite its name, true means the result is copied; the default is true.
    boolean suspendCopyToClipBoard = sharedPreferences.getBoolean("cop_clip_board", true);

    TextView date_time = (mainView.findViewById(ViewIds.date_time));


    recipientText = (mainView.findViewById(ViewIds.textResult1));
    bodyText= (mainView.findViewById(ViewIds.textResult2));
    // Call and Add contact both use recipient as a tel: number.
    Button callButton = mainView.findViewById(ViewIds.button_call);
    Button addContactButton = mainView.findViewById(ViewIds.button_add_contact);
    Button smsButton = mainView.findViewById(ViewIds.button_send_sms);
    Button mmsButton = mainView.findViewById(ViewIds.button_send_mms);


    // Expected form "scheme:recipient:body"
    String SMS_Msg=contents;
    // The body is optional: "smsto:123" gives recipient "123" and an empty body.
    // Example: "smsto:123:hi:there" gives recipient "123" and body "hi:there", because only the
    // first remaining colon splits.
    SMS_Msg=SMS_Msg.substring(SMS_Msg.indexOf(":")+1);
    // The added colon ensures the next two indexOf calls find one; with no colon anywhere, the
    // first indexOf gave -1, so "123" is kept whole, becomes "123:" and yields recipient "123" and
    // an empty body.
    if(!SMS_Msg.contains(":")) SMS_Msg+=":";
    recipient=SMS_Msg.substring(0,SMS_Msg.indexOf(":"));
    messageBody=SMS_Msg.substring(SMS_Msg.indexOf(":")+1);
    recipientText.setText(recipient);
    bodyText.setText(messageBody);



    // When reopened from history, the clipboard copy and the new timestamp are skipped.
    if (suspendCopyToClipBoard && !fromHistory) {
      copyToClipboard();
    }
    if(!fromHistory){
      Calendar calendar = Calendar.getInstance();
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
      // The pattern gives a three-letter month, two-digit day, four-digit year and 24-hour time,
      // in the default locale.
      formattedDate = simpleDateFormat.format(calendar.getTime());
      date_time.setText(formattedDate);
    }else{
      String date=  getArguments().getString("date");
      // The text "null", which a JSON null date becomes, is skipped as well as a missing date.
      if(date!=null&&!date.equals("null"))
      date_time.setText(date);
    }
    // History stores only the recipient, with formattedDate, which is null on a reopen.
    saveToHistory(true, "SMS",recipient,formattedDate);

    smsButton
        .setOnClickListener(
            new View.OnClickListener() {
              public void onClick(View view) {
                sendSmsTo(recipient, messageBody);
              }
            });

    mmsButton
        .setOnClickListener(
            new View.OnClickListener() {
              public void onClick(View view) {
                sendMmsTo(recipient, null, messageBody);
              }
            });


    callButton.setOnClickListener(
        new View.OnClickListener() {

          public void onClick(View view) {

            // ACTION_DIAL only fills in the dialer and places no call by itself; the chooser title
            // is entry 1 of sms_array.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:"+recipient));
            // sms_array must have at least three entries, because index 2 is read below.
            chooserTitle = getActivity().getResources().getStringArray(ArrayResourceIds.sms_array)[1];
            startActivity(Intent.createChooser(intent, chooserTitle));

          }
        });

    addContactButton
        .setOnClickListener(
            new View.OnClickListener() {
              public void onClick(View view) {

                // SHOW_OR_CREATE_CONTACT opens the contact matching this number if there is one,
                // or else offers to create it; the chooser title is entry 2 of sms_array.
                Intent saveContactIntent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:"+recipient));
                chooserTitle = getActivity().getResources().getStringArray(ArrayResourceIds.sms_array)[2];
                startActivity(Intent.createChooser(saveContactIntent, chooserTitle));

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
    // Exceptions are swallowed so super.onDestroyView always runs, even when adManager is already
    // null.
    try{
      this.adManager.destroy();
      adManager=null;
    }catch (Exception ignored){}
    super.onDestroyView();

  }


}
