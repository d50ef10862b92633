/*
 * Shows the result of a barcode scan and offers web search, product search and sharing of the
 * scanned text. onCreateView trims the inherited contents string, copies it to the clipboard and
 * stamps the current time on a fresh scan, reuses the stored date when fromHistory is set, then
 * wires the three buttons. Each button reads contents through a static accessor and launches an
 * intent; search intents go through startIntentSafely, which turns a missing handler into a
 * dialog. The ad manager is created with the view and destroyed in onDestroyView.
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

public class BarcodeResultFragment extends BaseFragment{
    public TextView primaryText;
    public TextView secondaryText;
    public Toolbar toolbar;
    public FirebaseAnalytics firebaseAnalytics;
    public AdManager adManager;
    public String formattedDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, so the fragment system attaches the
        // wrapped view.
        View rootView = super.wrapView(inflater.inflate(R.layout.fragment_barcode, container, false));
        adManager = new AdManager();
        adManager.init(getActivity(),rootView);
        firebaseAnalytics = FirebaseAnalytics.getInstance(rootView.getContext());
        final Bundle bundle = new Bundle();
        // The event is logged with an empty bundle each time the view is created.
        firebaseAnalytics.logEvent("fragment_abc", bundle);

        toolbar = getActivity().findViewById(ViewIds.toolbar);
        // The toolbar belongs to the activity, so making its background fully opaque also holds
        // after this fragment leaves.
        toolbar.getBackground().setAlpha(255);


        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        final boolean copyToClipboard = sharedPreferences.getBoolean("cop_clip_board",
                true);
        TextView dateTime = rootView.findViewById(ViewIds.date_time);
        primaryText = rootView.findViewById(ViewIds.textResult1);
        // The primary text view stays hidden; only secondaryText shows the scanned contents.
        primaryText.setVisibility(View.GONE);
        secondaryText = rootView.findViewById(ViewIds.textResult2);
        // The regex strips trailing runs of line breaks and any whitespace after them, so "abc\r\n
        // " becomes "abc"; whitespace before the first trailing break stays, so "abc \n" becomes
        // "abc ".
        contents=contents.replaceAll("([\\n\\r]+\\s*)*$", "");
        secondaryText.setText(contents);
        Button buttonSearch = rootView.findViewById(ViewIds.button_search);
        Button buttonSearchProduct = rootView.findViewById(ViewIds.button_product_search);
        Button buttonShare = rootView.findViewById(ViewIds.button_share);
        // Only fresh scans are copied, and only when the preference is on; an unset preference
        // counts as on.
        if (copyToClipboard && !fromHistory) {
            copyToClipboard();
        }
        if (!fromHistory){
            Calendar c = Calendar.getInstance();
            // Abbreviated month name, 24-hour clock, in the device's default locale.
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            formattedDate = df.format(c.getTime());
            dateTime.setText(formattedDate);
        }
        else {
            Bundle bundle1 = getArguments();
            String date = bundle1.getString("date");
            // The date argument may hold the literal text "null"; in that case the layout's
            // default text is left in place.
            if (date!=null && !date.equals("null"))
                dateTime.setText(date);

        }
        saveToHistory(true,"BARCODE",contents,formattedDate);

        buttonSearchProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchProduct(getProductQuery(BarcodeResultFragment.this));
            }
        });

        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webSearch(getSearchQuery(BarcodeResultFragment.this));
            }
        });

        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or starting the chooser is caught and ignored, so
                // the tap then does nothing visible.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getShareText(BarcodeResultFragment.this));
                    startActivity(Intent.createChooser(shareIntent, getString(StringResources.App_Sharing)));
                } catch (Exception e) {
                }
            }
        });


        return rootView;
    }

    /**
     * The search, share and product-search accessors all return the same trimmed contents.
     */
    public static String getSearchQuery(BarcodeResultFragment barcodeResultFragment) {
        return barcodeResultFragment.contents;
    }

    public static String getShareText(BarcodeResultFragment barcodeResultFragment) {
        return barcodeResultFragment.contents;
    }

    public static String getProductQuery(BarcodeResultFragment barcodeResultFragment) {
        return barcodeResultFragment.contents;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView()
    {
        // If adManager is already null, the exception is caught, so super.onDestroyView() is still
        // reached on a repeated call.
        try{
            adManager.destroy();
            adManager = null;
        }
        catch (Exception e){}
        super.onDestroyView();
    }

    public final void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets an empty label; only the contents text matters to paste targets.
        ClipData clip = ClipData.newPlainText("", contents);
        clipboard.setPrimaryClip(clip);
        Context context = getActivity().getApplicationContext();
        CharSequence text = getString(StringResources.copied_to_clipboard);
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }

    /**
     * Only ActivityNotFoundException is turned into an OK dialog; other exceptions from launching
     * propagate to the caller.
     */
    public final void startIntentSafely(Intent intent) {
        try {
            launchIntent(intent);
        } catch (ActivityNotFoundException ignored) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(StringResources.app_name);
            builder.setMessage(StringResources.msg_intent_failed);
            builder.setPositiveButton(StringResources.button_ok, null);
            builder.show();
        }
    }

    public final void searchProduct(String torq) {
        String country = DeviceUtils.getProductSearchCountryTld(getActivity());
        Uri uri = Uri.parse("http://www.google." + country + "/m/products?q=" + Uri.encode(torq) + "&source=zxing");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startIntentSafely(intent);
    }

    public final void launchIntent(Intent intent) {
        if (intent != null) {
            // The flag marks the launched activity to be cleared from this task when the task is
            // reset. A null intent is ignored.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            getActivity().startActivity(intent);
        }
    }

    public final void webSearch(String query) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        // "query" is the extra key that ACTION_WEB_SEARCH handlers read the search text from.
        intent.putExtra("query", query);
        startIntentSafely(intent);
    }
}
