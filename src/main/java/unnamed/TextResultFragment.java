/*
 * Builds the screen for one text result: onCreateView trims the text, shows it with a date, may
 * copy it to the clipboard, records it through saveToHistory and wires the search and share
 * buttons. A new result gets the current time, plus a clipboard copy when the preference allows. A
 * history entry shows the date from its arguments instead. Both click listeners read the contents
 * field when clicked, and onDestroyView releases the ad manager that onCreateView created.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows a text result with copy, web search and share actions. It relies on the inherited fields
 * contents and fromHistory being set before the view is created.
 */
public class TextResultFragment extends BaseFragment {
    /**
     * resultText1 is found only to be hidden; resultText2 shows the trimmed contents.
     */
    public TextView resultText1, resultText2;
    /**
     * Set only for new results; in the history branch it keeps its current value, null on a fresh
     * instance, and that value goes to saveToHistory.
     */
    public String dateTime;

    public FirebaseAnalytics analytics;
    public AdManager adManager;
    public Toolbar toolbar;

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_text, container, false);
        // The wrapped view replaces the inflated one, so every later lookup and the returned view
        // go through it.
        mainView = super.wrapView(mainView);

        adManager = new AdManager();
        // Created anew for each view and released in onDestroyView.
        adManager.init(getActivity(), mainView);

        analytics = FirebaseAnalytics.getInstance(mainView.getContext());

        Bundle bundle = new Bundle();
        analytics.logEvent("fragment_at", bundle);

        /*********** Find the toolbar view inside the activity layout **********/
        toolbar = getActivity().findViewById(ViewIds.toolbar);
        // Alpha 255 makes the activity toolbar's background fully opaque.
        toolbar.getBackground().setAlpha(255);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Defaults to true when the preference has never been stored.
        boolean isCopyClipBoard = preferences.getBoolean("cop_clip_board", true);

        TextView tvDateTime = mainView.findViewById(ViewIds.date_time);

        resultText1 = mainView.findViewById(ViewIds.textResult1);
        resultText1.setVisibility(View.GONE);
        resultText2 = mainView.findViewById(ViewIds.textResult2);


        Button btnOpenBrowser = mainView.findViewById(ViewIds.button_search);
        Button btnShare = mainView.findViewById(ViewIds.button_share);

        // Drop trailing line breaks and the whitespace after them
        contents = contents.replaceAll("([\\n\\r]+\\s*)*$", "");
        // contents now holds the trimmed text, so copy, search, share and history all use it; for
        // example "abc\n\r\n  " becomes "abc", while "abc  " stays as is because its spaces follow
        // no line break.
        resultText2.setText(contents);

        if (isCopyClipBoard && !fromHistory) {
            copyToClipboard();
        }

        if (!fromHistory) {
            Calendar mCurrentDate = Calendar.getInstance();
            // Month abbreviation, two-digit day, four-digit year and 24-hour time, in the device's
            // default locale.
            DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            dateTime = dateFormat.format(mCurrentDate.getTime());
            tvDateTime.setText(dateTime);
        } else {
            String date = getArguments().getString("date");
            // The string "null" is rejected as well as a null reference, leaving the view's text
            // unchanged.
            if (date != null && !date.equals("null")) {
                tvDateTime.setText(date);
            }
        }

        saveToHistory(true, "TEXT", contents, dateTime);

        btnOpenBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode percent-escapes the text so it stays one q value; for example "a b&c"
                // becomes "a%20b%26c".
                Uri uri = Uri.parse("http://www.google.com/search?q=" + Uri.encode(contents));
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                // The first entry of text_array becomes the chooser title.
                String title = getActivity().getResources().getStringArray(ArrayResourceIds.text_array)[0];
                startActivity(Intent.createChooser(myIntent, title));
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or starting the chooser is caught and ignored, so a
                // failure shows no message.
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, getShareText());
                    startActivity(Intent.createChooser(sharingIntent, getString(StringResources.App_Sharing)));
                } catch (Exception e) {
                }
            }
        });

        return mainView;
    }

    private void copyToClipboard() {
        // Needs an attached activity, which holds while onCreateView runs.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip;
        clip = ClipData.newPlainText("", contents);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity().getApplicationContext(), getString(StringResources.copied_to_clipboard),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            // If destroy throws, the next block still clears the field; a second call finds null
            // and its exception is caught.
            adManager.destroy();
            adManager = null;
        } catch (Exception ex) {
        }
        try {
            adManager = null;
        } catch (Exception ex) {
        }

        // The parent teardown runs only after the ad cleanup.
        super.onDestroyView();
    }

    private String getShareText() {
        return contents;
    }

}
