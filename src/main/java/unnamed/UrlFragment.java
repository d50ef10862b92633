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
import android.text.Spannable;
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

public class UrlFragment extends BaseFragment {

    public FirebaseAnalytics analytics;
    public TextView primaryResult;
    public TextView secondaryResult;
    public String dateText;
    public Toolbar toolbar;

    public AdManager adManager;

    private void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", contents);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity().getApplicationContext(), getString(StringResources.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_url, container, false);
        v=super.wrapView(v);
        adManager=new AdManager();
        adManager.init(getActivity(),v);
        analytics = FirebaseAnalytics.getInstance(v.getContext());
        Bundle bundle=new Bundle();

        analytics.logEvent("fragment_au", bundle);

        toolbar = getActivity().findViewById(ViewIds.toolbar);
        toolbar.getBackground().setAlpha(255);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        boolean copyToClipboard = sharedPreferences.getBoolean("cop_clip_board", true);
        // Opening at once is off unless the user enables it.
        boolean openURLInstantly = sharedPreferences.getBoolean("open_url", false);

        Button buttonOpenBrowser = v.findViewById(ViewIds.button_open);
        Button buttonShare = v.findViewById(ViewIds.button_share);
        TextView tv_dateTime = v.findViewById(ViewIds.date_time);

        primaryResult = v.findViewById(ViewIds.textResult1);
        primaryResult.setVisibility(View.GONE);
        secondaryResult = v.findViewById(ViewIds.textResult2);

        //remove all newlines
        contents = contents.replaceAll("\n", "");

        // find domain and color it.
        String domain = contents.split("\n")[0];
        //add slash to end of lines so the domain pattern can match
        if (!domain.endsWith("/"))
            domain += "/";

        Matcher matcher = Pattern.compile("([0-9a-zA-Zäöü" +
                "ÄÖÜß-]*.(co.uk|com.de|de.com|co.at|[a-z]{2,})/)").matcher(domain);
        // With no match the whole text with its added slash is kept.
        domain = matcher.find() ? matcher.group(1) : domain;

        //remove trailing slash
        if (domain.endsWith("/"))
            domain = domain.substring(0, domain.length() - 1);

        int startIndex = contents.indexOf(domain);
        int endIndex = domain.length() + startIndex;

        try {
            Spannable spannable = new SpannableString(contents.trim());

            // The span is set only when the domain starts before the last character; a range past
            // the text makes setSpan throw, and the catch then shows the trimmed text without
            // styling.
            if (startIndex < spannable.length() - 1) {
                spannable.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            secondaryResult.setText(spannable);
        } catch (Exception ex) {
            secondaryResult.setText(contents.trim());
        }
        // OR keeps the existing paint flags and adds the underline.
        secondaryResult.setPaintFlags(secondaryResult.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Results reopened from history do not overwrite the clipboard.
        if (copyToClipboard && !fromHistory) {
            copyToClipboard();
        }

        if (!fromHistory) {
            Calendar today = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            dateText = df.format(today.getTime());
            tv_dateTime.setText(dateText);
        } else {
            // A missing date or the literal string null leaves the date view as laid out.
            String date = getArguments().getString("date");
            if (date != null && !date.equals("null")) {
                tv_dateTime.setText(date);
            }
        }

        saveToHistory(true, "URL", contents, dateText);

        secondaryResult.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!contents.toLowerCase().startsWith("http"))
                    contents = "http://" + contents;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contents).normalizeScheme());
                // The first entry of url_array is the chooser's title.
                String question = getActivity().getResources().getStringArray(ArrayResourceIds.url_array)[0];
                startActivity(Intent.createChooser(intent, question));
            }
        });

        // Does the same as tapping the result text.
        buttonOpenBrowser.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!contents.toLowerCase().startsWith("http"))
                    contents = "http://" + contents;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contents).normalizeScheme());
                String question = getActivity().getResources().getStringArray(ArrayResourceIds.url_array)[0];
                startActivity(Intent.createChooser(intent, question));
            }
        });

        buttonShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The same check the open handlers use: a scheme in any case is not prefixed.
                if (!contents.toLowerCase().startsWith("http"))
                    contents = "http://" + contents;
                // Exceptions from the share chooser are ignored.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, contents);
                    startActivity(Intent.createChooser(shareIntent, getString(StringResources.App_Sharing)));
                } catch (Exception e) {
                }
            }
        });

        // Runs the open handler at once, even for history results, and shows the button pressed.
        if (openURLInstantly) {
            buttonOpenBrowser.performClick();
            buttonOpenBrowser.setPressed(true);
            buttonOpenBrowser.invalidate();

        }
        return v;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // A null adManager throws here and the exception is ignored, so super.onDestroyView always
        // runs.
        try {
            adManager.destroy();
            adManager = null;
        } catch (Exception e) {

        }
        super.onDestroyView();

    }
}
