/*
 * Builds the result screen for a MATMSG e-mail held in contents. zxing parses it into an
 * EmailAddressParsedResult, whose display text is shown, copied and shared. The first To address
 * is what gets logged through saveToHistory. The Send button appears only when parsing worked, and
 * it builds a compose intent from the parsed addresses, subject and body. A reopen from history,
 * marked by fromHistory, skips the clipboard copy and shows the stored "date" argument. The
 * AdManager made in onCreateView is destroyed in onDestroyView.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.EmailDoCoMoResultParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows a MATMSG:TO:a;SUB:s;BODY:b;; e-mail (address, subject, body), sends it, copies and shares
 * it, and saves it to history.
 */
public class MatmsgFragment extends BaseFragment {
    public AdManager adManager;
    public Toolbar toolbar;
    /**
     * Kept as a field because the Send listener reads it at click time; when parsing fails it is
     * null and the Send button is hidden, so that listener cannot run.
     */
    public EmailAddressParsedResult email;
    /**
     * Set only on a fresh scan; on a reopen from history it is still null when passed to
     * saveToHistory.
     */
    public String dateText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.wrapView(inflater.inflate(R.layout.fragment_email, container, false));
        adManager = new AdManager();
        adManager.init(getActivity(), view);

        toolbar = getActivity().findViewById(ViewIds.toolbar);
        toolbar.getBackground().setAlpha(255);
        boolean copyToClipboard = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("cop_clip_board", true);

        TextView dateView = view.findViewById(ViewIds.date_time);
        view.findViewById(ViewIds.textResult1).setVisibility(View.GONE);
        // The add-contact button in fragment_email has no use on this screen.
        view.findViewById(ViewIds.button_add_contact).setVisibility(View.GONE);
        TextView resultView = view.findViewById(ViewIds.textResult2);
        Button sendButton = view.findViewById(ViewIds.button_send_email);
        Button shareButton = view.findViewById(ViewIds.button_share);

        // zxing's MATMSG parser gives null when TO: is missing or not an address; the text is then
        // shown as it is and nothing is sent.
        email = new EmailDoCoMoResultParser().parse(new Result(contents, null, null, BarcodeFormat.QR_CODE));
        // getDisplayResult puts each present part (addresses, subject, body) on its own line, so
        // the copy and the share carry this text rather than the raw MATMSG string.
        final String summary = email == null ? contents : email.getDisplayResult();
        resultView.setText(summary);
        sendButton.setVisibility(email == null ? View.GONE : View.VISIBLE);

        if (copyToClipboard && !fromHistory) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("", summary));
            Toast.makeText(getActivity().getApplicationContext(), getString(StringResources.copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
        if (!fromHistory) {
            // The pattern gives a three-letter month, two-digit day, four-digit year and 24-hour
            // time, in the default locale.
            dateText = new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Calendar.getInstance().getTime());
            dateView.setText(dateText);
        } else {
            String date = getArguments().getString("date");
            // The text "null" is filtered out too, because a JSON null date comes back from
            // history in that form.
            if (date != null && !date.equals("null")) {
                dateView.setText(date);
            }
        }
        // A non-null result always has at least one To address, so index 0 exists; history shows
        // that address, or the raw text when parsing failed.
        saveToHistory(true, "EMAIL", email == null ? contents : email.getTos()[0], dateText);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
                // EXTRA_EMAIL takes the whole To array, so every address becomes a recipient; an
                // absent subject or body is passed as null.
                intent.putExtra(Intent.EXTRA_EMAIL, email.getTos());
                intent.putExtra(Intent.EXTRA_SUBJECT, email.getSubject());
                intent.putExtra(Intent.EXTRA_TEXT, email.getBody());
                intent.setType("text/plain");
                // The chooser title is entry 0 of send_email_array.
                String title = getResources().getStringArray(ArrayResourceIds.send_email_array)[0];
                startActivity(Intent.createChooser(intent, title));
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
                // Shares summary, the display text, not the raw contents.
                intent.putExtra(Intent.EXTRA_TEXT, summary);
                startActivity(Intent.createChooser(intent, getString(StringResources.App_Sharing)));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // This relies on onCreateView having created adManager; it is released before
        // super.onDestroyView and the field cleared.
        adManager.destroy();
        adManager = null;
        super.onDestroyView();
    }
}
