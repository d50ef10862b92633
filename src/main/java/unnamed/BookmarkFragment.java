/*
 * Displays a bookmark decoded from the MEBKM-prefixed contents string inherited from BaseFragment,
 * and wires actions to open or share it. onCreateView inflates and wraps the layout, starts ads
 * and logs an analytics event. It then parses the title and first URL, styles the URL, optionally
 * copies both to the clipboard, stamps a date and records the entry through saveToHistory. The
 * fromHistory flag separates fresh results, which get the current time and the clipboard copy,
 * from reopened ones, whose date comes from the fragment arguments. The url field is shared by
 * every click handler, and the open handlers can rewrite it; onDestroyView releases the AdManager
 * created in onCreateView.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BookmarkFragment extends BaseFragment {
    public String date;
    public TextView titleView;
    public TextView urlView;
    public String url;
    public String title;
    public Toolbar toolbar;
    public AdManager adManager;
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Reads the title and URL back from the two TextViews rather than from the fields, so it must
     * run after both views have their text; here it is called only after setText on both. The
     * copied text is the title, a newline, then the URL.
     */
    private void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", titleView.getText() + "\n" + urlView.getText());
        clipboard.setPrimaryClip(clip);
        Context context = getActivity().getApplicationContext();
        CharSequence text = getString(StringResources.copied_to_clipboard);
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bookmark, container, false);
        // AdManager receives the wrapped view, not the raw inflated layout.
        rootView = this.wrapView(rootView);
        this.adManager = new AdManager();
        this.adManager.init(getActivity(), rootView);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(rootView.getContext());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("fragment_abk", bundle);
        toolbar = this.getActivity().findViewById(ViewIds.toolbar);
        // Alpha 255 makes the shared activity toolbar's background fully opaque.
        toolbar.getBackground().setAlpha(255);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
        // Copying to the clipboard is on by default when the preference has never been set.
        boolean clipStatus = sharedPref.getBoolean("cop_clip_board", true);
        TextView dateTime = rootView.findViewById(ViewIds.date_time);

        titleView = rootView.findViewById(ViewIds.textResult1);
        urlView = rootView.findViewById(ViewIds.textResult2);

        Button bOpen = rootView.findViewById(ViewIds.button_open);
        Button bShare = rootView.findViewById(ViewIds.button_share);

        String result = contents;
        // Contents not starting with the MEBKM: prefix yield a null view, and so does a missing
        // URL list below; in both cases the ad and analytics setup above has already run.
        if (result.startsWith("MEBKM:")) {
            title = com.solravia.data.google.MainActivity.firstEscaped("TITLE:", result, true);
            String[] arrayOfUrl = com.solravia.data.google.MainActivity.splitEscaped("URL:", result, true);
            if (arrayOfUrl == null) {
                return null;
            }
            // Only the first parsed URL is used; any further entries are ignored.
            url = arrayOfUrl[0];
            titleView.setText(title);
            // Both spans cover the whole URL, from index 0 to its length, and the underline flag
            // is set on the view's paint so the URL looks like a link.
            int endIndex = url.length();
            SpannableString spanTxt = new SpannableString(url);
            spanTxt.setSpan(new ForegroundColorSpan(Color.BLACK), 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new StyleSpan(Typeface.BOLD), 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            urlView.setText(spanTxt);
            urlView.setPaintFlags(urlView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Results reopened from history are never copied again, even when the preference is
            // on.
            if (clipStatus && !fromHistory) {
                copyToClipboard();
            }
        } else
            return null;
        if (!fromHistory) {
            Calendar calendar = Calendar.getInstance();
            // The pattern gives an abbreviated month name, a two-digit day, a four-digit year and
            // 24-hour time, using the device default locale.
            SimpleDateFormat mdformat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            date = mdformat.format(calendar.getTime());
            dateTime.setText(date);
        } else {
            String strtext = getArguments().getString("date");
            // The literal string "null" is treated like a missing date and leaves the view
            // unchanged; the date field is not assigned on this branch.
            if (strtext != null && !strtext.equals("null"))
                dateTime.setText(strtext);
        }
        // Runs for both fresh and history results, with the record type MEBKM and the current url
        // and date fields.
        saveToHistory(true, "MEBKM", url, date);
        //open in browser
        urlView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!url.toLowerCase().startsWith("http")) {
                    url = "http://" + url;
                }
                // The chooser title is the first entry of the url_array resource, and
                // normalizeScheme lowercases the scheme before the view intent is sent.
                CharSequence options = BookmarkFragment.this.getActivity().getResources().getStringArray(ArrayResourceIds.url_array)[0];
                Intent intentUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url).normalizeScheme());
                BookmarkFragment.this.startActivity(Intent.createChooser(intentUrl, options));

            }
        });

        //share btn
        bShare.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                // Any exception thrown while building or starting the share chooser is caught and
                // dropped without feedback.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, BookmarkFragment.this.getString(StringResources.app_name));
                    // Shares the title and a newline before the URL, or just the URL when no title
                    // was parsed.
                    intent.putExtra(Intent.EXTRA_TEXT, (title == null ? "" : title + "\n") + url);
                    BookmarkFragment.this.startActivity(Intent.createChooser(intent, BookmarkFragment.this.getString(StringResources.App_Sharing)));
                } catch (Exception e) {
                }
            }
        });

        //open in browser
        bOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!url.toLowerCase().startsWith("http")) {
                    url = "http://" + url;
                }
                CharSequence options = BookmarkFragment.this.getActivity().getResources().getStringArray(ArrayResourceIds.url_array)[0];
                Intent intentUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url).normalizeScheme());
                BookmarkFragment.this.startActivity(Intent.createChooser(intentUrl, options));

            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Errors from destroy are swallowed, which also covers a repeated call after adManager has
        // been set to null.
        try {
            adManager.destroy();
            adManager = null;
        } catch (Exception e) {
        }
        super.onDestroyView();
    }
}
