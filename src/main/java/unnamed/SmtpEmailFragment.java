/*
 * Turns a scanned e-mail string into a screen with send, add-to-contact and share actions.
 * onCreateView strips the first five characters of contents and splits the rest at colons into
 * address, subject and body. It stores them in the recipient and text fields and builds fullText,
 * which is used for display, the clipboard and sharing. It stamps the current time for a fresh
 * scan or restores the stored date for a history entry, then saves the address to history. The
 * button listeners read the fields when clicked, and both send and add-contact go through
 * startSafely, which turns a missing handler into a dialog.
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
import java.util.Locale;
import java.util.regex.Pattern;

public class SmtpEmailFragment extends BaseFragment {
	public FirebaseAnalytics analytics;
	public Toolbar toolbar;

	/**
	 * The address part of contents. onCreateView sets it and also passes it to saveToHistory.
	 */
	public String emailAddress = "";

	/**
	 * Recipient arrays that the send listener reads when clicked. onCreateView sets toAddresses to
	 * the one parsed address and always leaves ccAddresses and bccAddresses null, so sendEmail
	 * adds no CC or BCC extra.
	 */
	public String[] toAddresses = null;
	public String[] ccAddresses = null;
	public String[] bccAddresses = null;
	/**
	 * onCreateView resets subject and body to null before parsing, so a scan with no colons leaves
	 * both null and sendEmail leaves out their extras.
	 */
	public String subject = "";
	public String body = null;
	public static final Pattern EQUALS_PATTERN = Pattern.compile("=");

	/**
	 * Parallel to typeValues: index i of one pairs with index i of the other, so order and length
	 * must stay in step.
	 */
	public static final String[] typeLabels = new String[] { "home",
			"work", "mobile" };
	public static final int[] typeValues = new int[] {
			ContactsContract.CommonDataKinds.Email.TYPE_HOME,
			ContactsContract.CommonDataKinds.Email.TYPE_WORK,
			ContactsContract.CommonDataKinds.Email.TYPE_MOBILE };

	/**
	 * Built by buildSummary in onCreateView. copyToClipboard and the share listener both read it,
	 * so it must be set before either of them runs.
	 */
	public String fullText;

	/**
	 * firstResultView is hidden in onCreateView, and only secondResultView shows the summary.
	 */
	public TextView firstResultView;
	public TextView secondResultView;
	/**
	 * Assigned only for fresh scans. On the history path it keeps its earlier value, and that is
	 * what saveToHistory then receives.
	 */
	public String date;

	public AdManager adManager;

	/**
	 * Copies fullText as a plain-text clip with an empty label and confirms with a short toast. It
	 * needs an attached activity, because getActivity() is dereferenced.
	 */
	private void copyToClipboard() {
		ClipboardManager clipboard = (ClipboardManager) getActivity()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("", fullText);
		clipboard.setPrimaryClip(clip);

		Toast toast = Toast.makeText(getActivity().getApplicationContext(),
				getString(StringResources.copied_to_clipboard),
				Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Prefix match against each label in its lowercase or all-uppercase form only, and the first
	 * label that matches wins. "work cell" and "WORK" give 2, "Work" gives -1.
	 */
	private static int matchTypeValue(String value, String[] types, int[] values) {
		// A null label matches nothing and gives the same -1 result as no prefix match.
		if (value == null) {
			return -1;
		}
		for (int i = 0; i < types.length; i++) {
			String type = types[i];
			if (value.startsWith(type)
					|| value.startsWith(type.toUpperCase(Locale.ENGLISH))) {
				return values[i];
			}
		}
		return -1;
	}

	/**
	 * Appends to, cc, bcc, subject and body in that order through the MainActivity helpers. The
	 * capacity of 30 only sizes the first buffer.
	 */
	private String buildSummary() {
		StringBuilder result = new StringBuilder(30);
		MainActivity.appendLines(toAddresses, result);
		MainActivity.appendLines(ccAddresses, result);
		MainActivity.appendLines(bccAddresses, result);
		MainActivity.appendLine(subject, result);
		MainActivity.appendLine(body, result);
		return result.toString();
	}

	/**
	 * Opens the system insert-or-edit contact screen. The intent is filled from names, emails with
	 * emailTypes, note, location and instantMessager, and putExtraIfNotEmpty leaves out empty
	 * values.
	 */
	public final void insertContact(String[] names, String[] nicknames,
			String phoneticName, String[] phoneNumbers, String[] phoneTypes,
			String[] emails, String[] emailTypes, String note,
			String instantMessager, String orgName, String title, String org,
			String website, String[] tel, String sip, String[] location) {
		Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT,
				ContactsContract.Contacts.CONTENT_URI);
		intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);

		// Only the first name is used. Null or empty names add no NAME extra.
		String name = null;
		if (names != null && names.length > 0) {
			name = names[0];
		}
		putExtraIfNotEmpty(intent, ContactsContract.Intents.Insert.NAME, name);

		if (emails != null) {
			// E-mail addresses beyond the number of EMAIL_KEYS are dropped; EMAIL_TYPE_KEYS is read
			// at the same index.
			int max = Math.min(emails.length, ContactKeys.EMAIL_KEYS.length);

			for (int x = 0; x < max; x++) {
				putExtraIfNotEmpty(intent, ContactKeys.EMAIL_KEYS[x], emails[x]);
				if (emailTypes != null && x < emailTypes.length) {
					// For example, "work" gives TYPE_WORK and "Home" gives -1, as in
					// matchTypeValue.
					int type = toTypeValue(emailTypes[x]);
					// A negative value means the label matched nothing, so no type extra is set.
					if (type >= 0) {
						intent.putExtra(ContactKeys.EMAIL_TYPE_KEYS[x], type);
					}
				}
			}
		}

		ArrayList<ContentValues> data = new ArrayList<ContentValues>();

		if (!data.isEmpty()) {
			intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
		}

		// Each piece is preceded by a newline so that substring(1) can drop the leading one. Note
		// "x" and location {"1","2"} give "x\n1,2".
		StringBuilder aggregatedNotes = new StringBuilder();
		if (note != null) {
			aggregatedNotes.append('\n').append(note);
		}

		// Location needs at least two entries, and only the first two are used.
		if (location != null && location.length >= 2) {
			aggregatedNotes.append('\n').append(location[0]).append(',')
					.append(location[1]);
		}
		if (aggregatedNotes.length() > 0) {
			putExtraIfNotEmpty(intent, ContactsContract.Intents.Insert.NOTES,
					aggregatedNotes.substring(1));
		}

		// Drops the five-character "xmpp:" scheme and tags the handle as Jabber. Other handles go
		// through unchanged with no protocol.
		if (instantMessager != null && instantMessager.startsWith("xmpp:")) {
			intent.putExtra(ContactsContract.Intents.Insert.IM_PROTOCOL,
					ContactsContract.CommonDataKinds.Im.PROTOCOL_JABBER);
			intent.putExtra(ContactsContract.Intents.Insert.IM_HANDLE,
					instantMessager.substring(5));
		} else {
			putExtraIfNotEmpty(intent, ContactsContract.Intents.Insert.IM_HANDLE,
					instantMessager);
		}

		// startSafely shows a dialog instead of crashing when no contacts activity handles the
		// intent.
		startSafely(intent);
	}

	/**
	 * Passes only the e-mail arrays. The add-contact button sends null emailTypes, so no type
	 * extra is set on that path.
	 */
	public final void addContact(String[] emails, String[] emailTypes) {
		insertContact(null, null, null, null, null, emails, emailTypes, null,
				null, null, null, null, null, null, null, null);
	}

	/**
	 * Only a missing target activity is caught and shown as a dialog; other exceptions propagate.
	 */
	public final void startSafely(Intent intent) {
		try {
			startActivityWithFlags(intent);
		} catch (ActivityNotFoundException anfe) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(StringResources.app_name);
			builder.setMessage(StringResources.msg_intent_failed);
			builder.setPositiveButton(StringResources.ok, null);
			builder.show();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// wrapView is applied to the inflated layout before any view lookups, and the ad manager
		// is set up with that wrapped view.
		View v = super.wrapView(inflater.inflate(
				R.layout.fragment_email, container, false));

		adManager = new AdManager();
		adManager.init(getActivity(), v);

		analytics = FirebaseAnalytics.getInstance(v
				.getContext());

		Bundle bundle = new Bundle();
		analytics.logEvent("fragment_asm", bundle);

		// The toolbar belongs to the hosting activity, not to this fragment's layout, so it is
		// looked up there.
		toolbar = (Toolbar) this.getActivity()
				.findViewById(ViewIds.toolbar);
		// Alpha 255 makes the shared toolbar background fully opaque.
		toolbar.getBackground().setAlpha(255);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());

		// Defaults to true, so copying happens unless the preference was turned off.
		boolean copyToClipboard = prefs.getBoolean("cop_clip_board", true);

		Button btnSend = v.findViewById(ViewIds.button_send_email);
		Button btnShare = v.findViewById(ViewIds.button_share);
		Button btnAddContact = v.findViewById(ViewIds.button_add_contact);
		TextView textDate = v.findViewById(ViewIds.date_time);

		firstResultView = v.findViewById(ViewIds.textResult1);
		firstResultView.setVisibility(View.GONE);
		secondResultView = v.findViewById(ViewIds.textResult2);
		// Drops the first five characters of contents, so contents shorter than five
		// characters throws StringIndexOutOfBoundsException.
		String rawText = contents.substring(5);
		subject = null;
		body = null;
		// Format after the prefix: address[:subject[:body]]
		int bodyStart = rawText.indexOf(':');
		// Only the first two colons split. For "box:Hi:Yo:x" the address is "box", the subject
		// "Hi" and the body "Yo:x". For "box" alone, subject and body stay null.
		if (bodyStart >= 0) {
			subject = rawText.substring(bodyStart + 1);
			rawText = rawText.substring(0, bodyStart);
			bodyStart = subject.indexOf(':');
			if (bodyStart >= 0) {
				body = subject.substring(bodyStart + 1);
				subject = subject.substring(0, bodyStart);
			}
		}
		emailAddress = rawText;
		toAddresses = new String[] { emailAddress };
		ccAddresses = null;
		bccAddresses = null;
		// buildSummary reads the fields set just above, so it must run after parsing.
		fullText = buildSummary();
		secondResultView.setText(fullText);

		// Only fresh scans are copied; reopening a history entry never touches the clipboard.
		if (copyToClipboard && !fromHistory)
			copyToClipboard();

		if (!fromHistory) {
			Calendar c = Calendar.getInstance();
			// The pattern gives an abbreviated month, the day, a four-digit year and 24-hour time,
			// with the month name in the default locale.
			SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy HH:mm");
			date = df.format(c.getTime());
			textDate.setText(date);
		} else {
			// A stored literal "null" is treated the same as no date, leaving the date view as
			// inflated.
			String sqldate = getArguments().getString("date");
			if (sqldate != null && !sqldate.equals("null")) {
				textDate.setText(sqldate);
			}
		}
		// Runs for both fresh and history views. For a history view, date is not assigned above.
		saveToHistory(true, "EMAIL", emailAddress, date);

		// The listeners read the fields at click time, not when they are registered.
		btnSend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				sendEmail(toAddresses, ccAddresses, bccAddresses, subject, body);
			}
		});
		btnAddContact.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addContact(toAddresses, null);
			}
		});
		// Shares fullText through a chooser with the app name as subject. Any exception is
		// swallowed, so a failed share shows nothing to the user.
		btnShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.putExtra(Intent.EXTRA_SUBJECT,
							getString(StringResources.app_name));
					sendIntent.putExtra(Intent.EXTRA_TEXT, fullText);
					startActivity(Intent.createChooser(sendIntent,
							getString(StringResources.App_Sharing)));
				} catch (Exception ex) {
				}
			}
		});
		return v;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Null and empty strings add no extra, so receivers never see a blank value.
	 */
	private static void putExtraIfNotEmpty(Intent intent, String key,
			String value) {
		if (value != null && !value.isEmpty()) {
			intent.putExtra(key, value);
		}
	}

	/**
	 * A thin wrapper over matchTypeValue with the shared label and value tables. "mobile" gives
	 * TYPE_MOBILE and "Mobile" gives -1.
	 */
	private static int toTypeValue(String typeString) {
		return matchTypeValue(typeString, typeLabels, typeValues);
	}

	@Override
	public void onDestroyView() {
		try {
			// Exceptions are ignored, so a second call after adManager is nulled does not crash.
			adManager.destroy();
			adManager = null;
		} catch (Exception ignored) {
		}
		super.onDestroyView();
	}

	/**
	 * ActivityNotFoundException from startActivity is not caught here, and startSafely relies on
	 * it propagating. It needs an attached activity.
	 */
	public final void startActivityWithFlags(Intent intent) {
		if (intent != null) {
			// Opens the target as its own entry in recents. A null intent is ignored.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			getActivity().startActivity(intent);
		}
	}

	/**
	 * Sends through ACTION_SEND with a plain-text type. Subject and body are added only when
	 * non-empty, and the intent is launched through startSafely.
	 */
	public final void sendEmail(String[] to, String[] cc, String[] bcc,
			String subject, String body) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
		// Empty or null recipient arrays are left out entirely.
		if (to != null && to.length != 0) {
			sendIntent.putExtra(Intent.EXTRA_EMAIL, to);
		}
		if (cc != null && cc.length != 0) {
			sendIntent.putExtra(Intent.EXTRA_CC, cc);
		}
		if (bcc != null && bcc.length != 0) {
			sendIntent.putExtra(Intent.EXTRA_BCC, bcc);
		}
		putExtraIfNotEmpty(sendIntent, Intent.EXTRA_SUBJECT, subject);
		putExtraIfNotEmpty(sendIntent, Intent.EXTRA_TEXT, body);

		sendIntent.setType("text/plain");
		startSafely(sendIntent);
	}
}
