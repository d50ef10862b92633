/*
 * Base class for result screens, built on the platform Fragment. onCreate fills contents and
 * fromHistory from the arguments, and subclasses pass their view through wrapView to get the
 * ad-framed layout. saveToHistory then records the result using the contents read in onCreate, so
 * it must run after onCreate.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allevia.qrreader.CustomScrollView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Base of every scan-result screen. It reads the scanned content and the from-history flag from
 * the arguments, puts the screen's view above the ad area, and appends new results to the scan
 * history.
 */
public class BaseFragment extends Fragment {

    /**
     * The scan history in the app's files dir, one JSON object a line with "type", "label",
     * "content" (the raw text), "screen" (the result screen's class, to reopen the entry on it) and
     * "date". A key whose value is null is left out.
     */
    public static final String HISTORY_FILE = "history.txt";

    /**
     * The scanned text, from the argument "result_content". It is "" when the screen is opened
     * without arguments, as the drawer's send-email item does.
     */
    public String contents = "";

    /**
     * True when the screen reopens a history entry (argument "from_history", given together with
     * "date"). Such a screen neither copies to the clipboard nor adds a history entry.
     */
    public boolean fromHistory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys keep the defaults: "" for the content and false for the flag.
            contents = arguments.getString("result_content", "");
            fromHistory = arguments.getBoolean("from_history", false);
        }
    }

    /**
     * Returns a vertical layout holding the screen's view, in a scroll view (scrollView), over the
     * ad area (ads_view_pager, layoutDots, parentdotsLayout, ad_attribution), where AdManager puts
     * an ad.
     */
    public View wrapView(View view) {
        // The layout is inflated without a parent, so the returned wrapper can be added anywhere.
        // The passed view must not already have a parent, or addView throws.
        LinearLayout wrapper = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.ads_container, null);
        CustomScrollView scrollView = new CustomScrollView(view.getContext(), null);
        scrollView.setId(ViewIds.scrollView);
        scrollView.addView(view);
        // Index 0 places the scroll view before the ad area, and height 0 with weight 1 gives it
        // all the leftover height.
        wrapper.addView(scrollView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return wrapper;
    }

    /**
     * Appends the result to the scan history, unless save is false or the screen reopens a
     * history entry.
     */
    public void saveToHistory(boolean save, String type, String label, String date) {
        if (!save || fromHistory) {
            return;
        }
        // Append mode adds one line per call and creates the file if it is missing. getActivity()
        // must not be null, so the fragment has to be attached.
        try (FileWriter writer = new FileWriter(new File(getActivity().getFilesDir(), HISTORY_FILE), true)) {
            JSONObject entry = new JSONObject()
                    .put("type", type)
                    .put("label", label)
                    .put("content", contents)
                    .put("screen", getClass().getName())
                    .put("date", date);
            // JSONObject's string form escapes line breaks, so content with several lines still
            // fits on one history line.
            writer.write(entry + "\n");
        } catch (IOException | JSONException e) {
            // Failures are only logged; the caller gets no sign that the entry was not written.
            ErrorLogger.log(e);
        }
    }
}
