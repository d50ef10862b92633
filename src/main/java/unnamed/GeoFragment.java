/*
 * Builds the result screen for a geo: text held in contents. zxing parses the text into
 * coordinates for display. On a fresh scan the text is also copied to the clipboard and stamped
 * with the current time, and it is always logged through saveToHistory. The Open and Share buttons
 * act on the raw contents, not on the parsed values. When fromHistory is set, the clipboard copy
 * is skipped and the date comes from the "date" argument instead. onCreateView creates the
 * AdManager that onDestroyView destroys, so each view gets its own.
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
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.GeoResultParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows a geo: URI's latitude and longitude, opens it in a map app, copies and shares it, and
 * saves it to history.
 */
public class GeoFragment extends BaseFragment {
    public AdManager adManager;
    public Toolbar toolbar;
    /**
     * Set only on a fresh scan; on a reopen from history it stays null and is passed to
     * saveToHistory as null.
     */
    public String dateText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.wrapView(inflater.inflate(R.layout.fragment_geo, container, false));
        adManager = new AdManager();
        adManager.init(getActivity(), view);

        toolbar = getActivity().findViewById(ViewIds.toolbar);
        // Alpha 255 makes the activity's shared toolbar background fully opaque; nothing here
        // resets it when this screen goes.
        toolbar.getBackground().setAlpha(255);
        // The "cop_clip_board" setting defaults to true, so a device whose settings were never
        // opened still copies each fresh result.
        boolean copyToClipboard = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("cop_clip_board", true);

        TextView dateView = view.findViewById(ViewIds.date_time);
        view.findViewById(ViewIds.textResult1).setVisibility(View.GONE);
        TextView resultView = view.findViewById(ViewIds.textResult2);
        Button openButton = view.findViewById(ViewIds.button_open);
        Button shareButton = view.findViewById(ViewIds.button_share);

        // zxing's parser takes the same geo:lat,lng[,alt][?query] form that ResultFragments routes
        // here, and gives null for coordinates out of range; the text is then shown as it is.
        GeoParsedResult geo = new GeoResultParser().parse(new Result(contents, null, null, BarcodeFormat.QR_CODE));
        // Example: geo:40.5,-3.25 shows 40.5 after the latitude label and -3.25 after the
        // longitude label, on two lines, using Java's default double formatting.
        resultView.setText(geo == null ? contents
                : getString(StringResources.latitude) + ": " + geo.getLatitude() + "\n"
                + getString(StringResources.longitude) + ": " + geo.getLongitude());

        if (copyToClipboard && !fromHistory) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The raw contents are copied, not the two-line coordinate text shown above.
            clipboard.setPrimaryClip(ClipData.newPlainText("", contents));
            Toast.makeText(getActivity().getApplicationContext(), getString(StringResources.copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
        if (!fromHistory) {
            // The pattern gives a three-letter month, two-digit day, four-digit year and 24-hour
            // time, in the device's default locale.
            dateText = new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Calendar.getInstance().getTime());
            dateView.setText(dateText);
        } else {
            String date = getArguments().getString("date");
            // HistoryFragment reads the date with optString, so a JSON null date arrives as the
            // text "null"; both that and a missing date leave the view as the layout set it.
            if (date != null && !date.equals("null")) {
                dateView.setText(date);
            }
        }
        saveToHistory(true, "GEO", contents, dateText);

        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // normalizeScheme lowercases the scheme, so "GEO:1,2" is sent as "geo:1,2", since
                // intent filters match schemes case-sensitively.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contents).normalizeScheme());
                startActivity(Intent.createChooser(intent, getString(StringResources.show_map)));
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
                // The shared text is contents unchanged, whether or not it parsed as coordinates.
                intent.putExtra(Intent.EXTRA_TEXT, contents);
                startActivity(Intent.createChooser(intent, getString(StringResources.App_Sharing)));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // This relies on onCreateView having created adManager; the manager is released before
        // super.onDestroyView and the field cleared so the old view is not held.
        adManager.destroy();
        adManager = null;
        super.onDestroyView();
    }
}
