/*
 * Shows the inherited contents text as one line. A regex picks out its domain-like part, which is
 * set in bold black, and the whole text is underlined. Two stored preferences decide whether the
 * text goes to the clipboard (fresh results only) and whether the Open action fires at once. The
 * text view and the Open button both launch a chooser for a VIEW intent after a fixed scheme
 * prefix is rewritten to an https form. The date shown is the current time, or the date argument
 * when the result is reopened from history.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the link held in contents with its domain bolded, and offers open, share and clipboard
 * copy. The link is also saved through saveToHistory.
 */
public class UrlResultFragment extends BaseFragment {

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    public AdManager adManager;
    public Toolbar toolbar;
    public TextView resultView, primaryResultView;
    /**
     * Set only for a fresh result. On the history path it keeps its earlier value, null at first,
     * and that value is what saveToHistory receives.
     */
    public String formattedDate;

    public FirebaseAnalytics analytics;
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.wrapView(inflater.inflate(R.layout.fragment_url, container, false));
        adManager = new AdManager();
        adManager.init(getActivity(), view);
        this.analytics= FirebaseAnalytics.getInstance(view.getContext());
        Bundle bundle=new Bundle();
        // Logs the same fixed event name, with an empty parameter Bundle, each time the view is
        // created.
        this.analytics.logEvent("fragment_awat",bundle);
        toolbar = getActivity().findViewById(ViewIds.toolbar);
        // 255 is the top of the 0 to 255 alpha range, so the toolbar background becomes fully
        // opaque.
        toolbar.getBackground().setAlpha(255);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Defaults when unset: clipboard copy on, automatic open off.
        boolean bCopyClipboard = settings.getBoolean("cop_clip_board", true);
        boolean bOpenRedirectUrl = settings.getBoolean("open_url", false);

        final Button openButton = view.findViewById(ViewIds.button_open);
        Button shareButton = view.findViewById(ViewIds.button_share);
        TextView dateTextView = view.findViewById(ViewIds.date_time);

        this.primaryResultView = view.findViewById(ViewIds.textResult1);
        this.primaryResultView.setVisibility(View.GONE);
        this.resultView = view.findViewById(ViewIds.textResult2);
        // contents itself is overwritten, so the intents, clipboard copy and history entry below
        // all use the newline-free text.
        contents = contents.replaceAll("\n","");
        // Find the domain part of the link so it can be highlighted
        String toParse = contents.split("\n")[0];
        if (!toParse.endsWith("/")) {
            // A trailing slash is added because the pattern needs a slash after the last label.
            toParse += "/";
        }
        Pattern pattern = Pattern.compile("([0-9a-zA-Zäöü" +
                "ÄÖÜß-]*.(co.uk|com.de|de.com|co.at|[a-z]{2,})/)");
        Matcher matcher = pattern.matcher(toParse);
        if (matcher.find()) {
            // When the pattern finds nothing, toParse stays the whole text minus the added slash,
            // so the entire text is highlighted if it is found.
            toParse = matcher.group(1);
        }
        if (toParse.endsWith("/")) {
            toParse = toParse.substring(0, toParse.length() - 1);
        }
        // These offsets are found in the trimmed copy that is shown.
        int start = contents.trim().indexOf(toParse);
        // Example: if the match is 11 characters long and found at offset 8, the span covers
        // offsets 8 to 19, end exclusive.
        int end = start + toParse.length();
        String trimmed = contents.trim();
        SpannableString u = new SpannableString(trimmed);
        // The highlight is applied only when the domain is found in the shown text.
        if(start >= 0){
            u.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            u.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.resultView.setText(u);
        this.resultView.setPaintFlags(resultView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        // The clipboard copy happens only for a fresh result, not one reopened from history.
        if (bCopyClipboard && !fromHistory) {

            copyToClipboard();
        }
        if (!fromHistory) {
            Calendar c = Calendar.getInstance();
            // Uses the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            formattedDate = sdf.format(c.getTime());
            dateTextView.setText(formattedDate);
        } else {
            String date = getArguments().getString("date");
            // A missing date and the literal text null are both skipped, and the view keeps
            // whatever it already shows.
            if (date != null && !date.equals("null")) {
                dateTextView.setText(date);
            }
        }
        // Runs on every view creation, including ones reopened from history.
        this.saveToHistory(true, "WHATS", contents, formattedDate);

        resultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search text holds no regex metacharacters, so replaceAll replaces every
                // occurrence literally.
                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(contents.replaceAll("whatsapp://chat:code=", "https://chat.whatsapp.com/")));
                // The chooser title is the first entry of the url_array string array.
                String title = getActivity().getResources().getStringArray(ArrayResourceIds.url_array)[0];
                Intent chooser = Intent.createChooser(i, title);
                startActivity(chooser);
            }
        });

        openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeats the text view's handler; change both together.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contents.replaceAll("whatsapp://chat:code=", "https://chat.whatsapp.com/")));
                    String text = getActivity().getResources().getStringArray(ArrayResourceIds.url_array)[0];
                    Intent chooser = Intent.createChooser(intent, text);
                    startActivity(chooser);
                }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share the link that Open opens, and prefix a scheme when it has none
                String link = contents.replaceAll("whatsapp://chat:code=", "https://chat.whatsapp.com/");
                if (!link.contains("://")) {
                    link = "http://" + link;
                }
                try {
                    Intent intent=new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, link);
                    startActivity(Intent.createChooser(intent, getString(StringResources.App_Sharing)));
                } catch(Exception e) {}
            }
        });



        // Auto-open reuses the Open listener through performClick, then shows the button as
        // pressed; it also runs for results reopened from history.
        if (bOpenRedirectUrl) {
            openButton.performClick();
            openButton.setPressed(true);
            openButton.invalidate();

        }
        return view;
    }
    /**
     * Copies the whole contents text with an empty label and confirms with a short toast.
     */
    private void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", contents);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity().getApplicationContext(),getString(StringResources.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }
    public void onDestroy() {
        super.onDestroy();
    }
    public void onDestroyView() {
        try {
            // A failing or repeated destroy, with adManager already null, is swallowed so
            // super.onDestroyView always runs.
            adManager.destroy();
            adManager=null;
        } catch(Exception e) {
        }
        super.onDestroyView();
    }

}
