/*
 * Shows a scanned ISBN result, with all set-up done in onCreateView: it wraps the inflated layout,
 * starts an AdManager, logs an analytics event, makes the toolbar opaque, then fills in the code
 * and a timestamp. The inherited contents and fromHistory fields drive the flow. Contents is
 * trimmed once and then read by the clipboard copy, saveToHistory and each click handler.
 * fromHistory decides whether to copy and whether to stamp the current time or show the date
 * argument. The product and book buttons route through startIntentSafely and
 * startActivityWithFlags, and onDestroyView releases the AdManager.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Result screen for a scanned ISBN. It shows the trimmed code, copies it when the preference
 * allows, records it through saveToHistory, and offers product search, book search and sharing.
 */
public class IsbnFragment extends BaseFragment {

    public FirebaseAnalytics analytics;
    public TextView primaryResult;
    public TextView secondaryResult;
    /**
     * Assigned only for a fresh scan, in onCreateView, and passed to saveToHistory as the entry's
     * timestamp.
     */
    public String dateText;
    public Toolbar toolbar;

    /**
     * Created in onCreateView with the wrapped view, then released and cleared in onDestroyView.
     */
    public AdManager adManager;

    /**
     * Reads the contents field, so it must run after onCreateView trims it; the clip has an empty
     * label and a short toast confirms the copy.
     */
    private void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", contents);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity().getApplicationContext(), getString(StringResources.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    /**
     * If no installed app can handle the intent, the ActivityNotFoundException becomes an alert
     * whose OK button has no listener and only closes it.
     */
    public final void startIntentSafely(Intent intent) {
        try {
            startActivityWithFlags(intent);
        } catch (ActivityNotFoundException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(StringResources.app_name);
            builder.setMessage(StringResources.msg_intent_failed);
            builder.setPositiveButton(StringResources.button_ok, null);
            builder.show();
        }
    }



    public final void openGoogleBooks(String isbn) {
        Uri uri = Uri.parse("http://books.google." + DeviceUtils.getBookSearchCountryTld(getActivity()) + "/books?vid=isbn" + isbn);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startIntentSafely(intent);
    }

    /**
     * Product search on Google.
     *
     * @param isbn Values of contents
     */
    public final void openGoogleProducts(String isbn) {
        Uri uri = Uri.parse("http://www.google." + DeviceUtils.getProductSearchCountryTld(getActivity()) + "/m/products?q=" + isbn + "&source=zxing");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startIntentSafely(intent);
    }



    /**
     * A null intent is ignored; the clear-when-task-reset flag lets the launched activity be
     * removed when its task is reset, and the start goes through the host activity.
     */
    public final void startActivityWithFlags(Intent intent) {
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_isbn, container, false);
        // Later lookups and AdManager.init use the view returned by wrapView, not the raw
        // inflated one.
        v=super.wrapView(v);
        adManager=new AdManager();
        adManager.init(getActivity(),v);

        analytics = FirebaseAnalytics.getInstance(v.getContext());

        Bundle bundle=new Bundle();

        analytics.logEvent("fragment_ais", bundle);


        toolbar = getActivity().findViewById(ViewIds.toolbar);
        // An alpha of 255 makes the toolbar background fully opaque.
        toolbar.getBackground().setAlpha(255);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Copying is on unless the user has switched the preference off.
        boolean copyToClipboard = sharedPreferences.getBoolean("cop_clip_board", true);

        Button button_search = v.findViewById(ViewIds.button_search);
        Button button_book_search = v.findViewById(ViewIds.button_book_search);
        Button buttonShare = v.findViewById(ViewIds.button_share);
        TextView tv_dateTime = v.findViewById(ViewIds.date_time);
        primaryResult = v.findViewById(ViewIds.textResult1);
        primaryResult.setVisibility(View.GONE);
        secondaryResult = v.findViewById(ViewIds.textResult2);

        // The field is trimmed in place. The display, clipboard, saveToHistory and click handlers all
        // see the same value.
        contents = contents.trim();

        secondaryResult.setText(contents);
        secondaryResult.setPaintFlags(secondaryResult.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Reopening an entry from history leaves the clipboard untouched.
        if (copyToClipboard && !fromHistory) {
            copyToClipboard();
        }


        if (!fromHistory) {

            Calendar today = Calendar.getInstance();
            // Formats the current time as abbreviated month, day, year and 24-hour time in the
            // default locale.
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            dateText = df.format(today.getTime());
            tv_dateTime.setText(dateText);
        } else {
            String date = getArguments().getString("date");
            // A missing date or the literal string null leaves the date view with its layout text.
            if (date != null && !date.equals("null")) {
                tv_dateTime.setText(date);
            }
        }

        // Runs for both fresh and history results, tagging the entry as ISBN.
        saveToHistory(true, "ISBN", contents, dateText);

        button_search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openGoogleProducts(contents);
            }
        });

        button_book_search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openGoogleBooks(contents);
            }
        });

        buttonShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Any failure while building or launching the share chooser is ignored, so the tap
                // does nothing.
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
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null adManager throws here and the exception is ignored, so super.onDestroyView always
     * runs.
     */
    @Override
    public void onDestroyView() {
        try {
            adManager.destroy();
            adManager = null;
        } catch (Exception e) {

        }
        super.onDestroyView();

    }
}
