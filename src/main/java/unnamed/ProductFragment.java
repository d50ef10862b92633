/*
 * Shows a scanned product code, copies it to the clipboard when the preference allows, records it
 * in history and wires buttons to search for it or share it. onCreateView trims the contents field
 * first, so every button works on the trimmed text. It takes the date from the current time, or
 * from the "date" argument when fromHistory is set, before calling saveToHistory. Product and web
 * search go through startIntentSafely, which shows an alert when no app can handle the intent.
 * onDestroyView releases the AdManager created in onCreateView.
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

public class ProductFragment extends BaseFragment {
    public AdManager adManager;
    public String currentDate;
    public FirebaseAnalytics analytics;
    public TextView resultText, resultTextPrimary;
    public Toolbar toolbar;

    /**
     * All three helpers return contents unchanged, so search, web search, clipboard and share all
     * use the same text.
     */
    public static String getCodeForProductSearch(ProductFragment fragment) {
        return fragment.contents;
    }

    public static String getCodeForWebSearch(ProductFragment fragment) {
        return fragment.contents;
    }

    public static String getCodeForShare(ProductFragment fragment) {
        return fragment.contents;
    }

    /**
     * Copies the code under an empty label and shows a short toast; the fragment must be attached,
     * because this uses getActivity().
     */
    private void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", getCodeForProductSearch(this));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();

    }

    /**
     * Only ActivityNotFoundException is caught: when no app handles the intent, an alert with an
     * OK button that only dismisses it is shown instead.
     */
    public final void startIntentSafely(Intent intent) {
        try {
            startIntent(intent);
        } catch (ActivityNotFoundException ignored) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.app_name);
            builder.setMessage(R.string.msg_intent_failed);
            builder.setPositiveButton(R.string.button_ok, null);
            builder.show();
        }
    }

    public final void openProductSearch(String query) {
        String uri = "http://www.google." + DeviceUtils.getProductSearchCountryTld(getActivity()) + "/m/products?q=" + query + "&source=zxing";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startIntentSafely(intent);
    }

    public final void startIntent(Intent intent) {
        // A null intent is ignored; the flag makes the launched activity go away when its task is
        // reset.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            getActivity().startActivity(intent);
        }
    }

    public final void openWebSearch(String query) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra("query", query);
        startIntentSafely(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.wrapView(inflater.inflate(R.layout.fragment_product, container, false));
        adManager = new AdManager();
        adManager.init(getActivity(), view);
        analytics = FirebaseAnalytics.getInstance(view.getContext());
        Bundle bundle = new Bundle();
        analytics.logEvent("fragment_ap", bundle);
        toolbar = getActivity().findViewById(R.id.toolbar);
        // 255 is full alpha, which makes the shared toolbar background opaque.
        toolbar.getBackground().setAlpha(255);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Copying is on by default when the preference was never set.
        boolean store_code_clipboard = prefs.getBoolean("cop_clip_board", true);
        TextView textViewDate = view.findViewById(R.id.date_time);
        resultTextPrimary = view.findViewById(R.id.textResult1);
        resultTextPrimary.setVisibility(View.GONE);
        resultText = view.findViewById(R.id.textResult2);
        // Strips a trailing run of line breaks and the whitespace after them: "123\r\n  \n"
        // becomes "123", but "123  " stays unchanged because no line break comes before the
        // spaces. contents must be non-null here.
        this.contents = contents.replaceAll("([\\n\\r]+\\s*)*$", "");
        resultText.setText(contents);
        Button productSearch = view.findViewById(R.id.button_product_search);
        Button webSearchButton = view.findViewById(R.id.button_search);
        Button shareButton = view.findViewById(R.id.button_share);

        // Codes reopened from history are not copied again.
        if (store_code_clipboard && !fromHistory) {
            // Copy to clipboard
            copyToClipboard();
        }

        if (!fromHistory) {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            textViewDate.setText((currentDate = sdf.format(cal.getTime())));

        } else {
            String date = getArguments().getString("date");
            // Both a missing date and the literal text "null" leave the date view as laid out.
            if (date != null && !date.equals("null")) {
                textViewDate.setText(date);
            }

        }
        // Runs for new scans and history views alike; in the history case currentDate was never
        // set, so null is passed.
        saveToHistory(true, "PRODUCT", contents, currentDate);
        productSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProductSearch(getCodeForProductSearch(ProductFragment.this));
            }
        });

        webSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebSearch(getCodeForWebSearch(ProductFragment.this));
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or starting the share chooser is swallowed, so the
                // button then does nothing.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getCodeForShare(ProductFragment.this));
                    ProductFragment.this.startActivity(Intent.createChooser(sendIntent, getString(R.string.App_Sharing)));
                } catch (Exception ignored) {
                }

            }
        });
        return view;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        // Exceptions from destroy are ignored, including the NullPointerException when adManager
        // is already null, so super.onDestroyView still runs.
        try {
            adManager.destroy();
            adManager = null;
        } catch (Exception ignored) {
        }

        super.onDestroyView();
    }

}
