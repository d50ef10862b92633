/*
 * Reads the history file line by line, each line one JSON object, and fills two lists. entries
 * keeps the full objects for taps, while the rows list keeps the type, label and date strings that
 * the SimpleAdapter binds into history_item. Both lists are filled front-first, so list position n
 * matches entries.get(n). A tap rebuilds the result screen named in the entry's "screen" field,
 * passing its content, its date and the from_history flag.
 */
package unnamed;

import android.app.Fragment;
import android.app.ListFragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.solravia.data.google.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The scan history: the entries of files/history.txt as the result screens log them, newest
 * first. Tapping one reopens the result screen that logged it, with the stored date; the options
 * menu's clear item is handled by MainActivity.
 */
public class HistoryFragment extends ListFragment {
    /**
     * Kept in step with the adapter rows; onListItemClick indexes it by list position.
     */
    public final List<JSONObject> entries = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again whenever the view is rebuilt; without this clear, entries would
        // keep old objects and drift out of step with the fresh rows.
        entries.clear();
        List<Map<String, String>> rows = new ArrayList<>();
        File historyFile = new File(getActivity().getFilesDir(), BaseFragment.HISTORY_FILE);
        if (historyFile.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(historyFile))) {
                // One unparsable line ends the whole read, because the catch sits outside the
                // loop; lines read before it are still listed.
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    JSONObject entry = new JSONObject(line);
                    Map<String, String> row = new HashMap<>();
                    // optString gives "" for a missing key, so a row never holds null.
                    row.put("type", entry.optString("type"));
                    row.put("label", entry.optString("label"));
                    row.put("date", entry.optString("date"));
                    // Example: lines A, B, C are each inserted at index 0, giving C, B, A, so the
                    // last line written is on top.
                    entries.add(0, entry);
                    rows.add(0, row);
                }
            } catch (IOException | JSONException e) {
                ErrorLogger.log(e);
            }
        }
        setListAdapter(new SimpleAdapter(getActivity(), rows, R.layout.history_item,
                new String[]{"type", "label", "date"},
                new int[]{ViewIds.txt_type, ViewIds.result_field_text, ViewIds.secondLine}));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.history, menu);
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        JSONObject entry = entries.get(position);
        Bundle arguments = new Bundle();
        arguments.putString("result_content", entry.optString("content"));
        // The null fallback leaves "date" null when the key is absent; a JSON null comes back as
        // "null", which the result screens skip.
        arguments.putString("date", entry.optString("date", null));
        arguments.putBoolean("from_history", true);
        ((MainActivity) getActivity()).showFragment(Fragment.instantiate(getActivity(), entry.optString("screen"), arguments), false);
    }
}
