/*
 * Lists every generated code and offers a menu to create new ones. items is one list shared with
 * HistoryAdapter: onResume clears it, refills it from four tables and notifies the adapter.
 * onDataChanged, which the holder of this listener can also call, toggles the empty picture. The
 * add button only opens or closes the three choices; picking a choice closes them and starts
 * GenerateActivity for its type.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevia.qrreader.Database.AppDatabase;
import com.allevia.qrreader.GnFragments.GenerateActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The generated codes, read from the database each time the screen shows, one table after
 * another. The add button offers the generators that exist: calendar, contact and email.
 */
public class GenerateFragment extends Fragment implements DataListener {
    public AppDatabase database;
    /**
     * The same instance is handed to HistoryAdapter, so it must be changed in place, never
     * reassigned.
     */
    public List<GenerateItem> items = new ArrayList<>();
    public HistoryAdapter adapter;
    public View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generate, container, false);
        database = AppDatabase.getInstance(getActivity());
        emptyView = view.findViewById(ViewIds.img_no_generate);

        RecyclerView list = view.findViewById(ViewIds.rc_generate);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // this is passed as the DataListener.
        adapter = new HistoryAdapter(getActivity(), getActivity(), items, database, this);
        list.setAdapter(adapter);

        // Each choice starts GenerateActivity on that type's empty form; the button shows or
        // hides the choices.
        int[] choiceIds = {ViewIds.layout_gen_calendar, ViewIds.layout_gen_contact, ViewIds.layout_gen_email};
        String[] types = {AppConstants.calendarType, AppConstants.contactType, AppConstants.emailType};
        View[] choices = new View[choiceIds.length];
        for (int i = 0; i < choiceIds.length; i++) {
            // Copied into a per-iteration local so each lambda keeps its own type.
            String type = types[i];
            choices[i] = view.findViewById(choiceIds[i]);
            choices[i].setOnClickListener(v -> {
                for (View choice : choices) choice.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), GenerateActivity.class).putExtra(AppConstants.qrTypeKey, type));
            });
        }
        view.findViewById(ViewIds.fab_generate).setOnClickListener(v -> {
            // The first choice's visibility stands for all three, since they are always set
            // together.
            int visibility = choices[0].getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            for (View choice : choices) choice.setVisibility(visibility);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so that each resume rebuilds the list instead of appending duplicates.
        items.clear();
        // Items are grouped by table in this order; contacts and emails come newest first, as
        // their getAll returns them.
        for (CalendarEvent event : database.getCalendarDao().getAll())
            items.add(new GenerateItem(AppConstants.calendarType, event.getId(), event.getEventName()));
        for (ContactCard card : database.getContactDao().getAll())
            items.add(new GenerateItem(AppConstants.contactType, card.getId(), card.getName()));
        for (EmailMessage message : database.getEmailDao().getAll())
            items.add(new GenerateItem(AppConstants.emailType, message.getId(), message.getEmail()));
        // Phone items are listed even though the menu offers no phone generator.
        for (Phone phone : database.getPhoneDao().getAllGeneratedPhones())
            items.add(new GenerateItem(AppConstants.phoneType, phone.getId(), phone.getPhone()));
        adapter.notifyDataSetChanged();
        // Passes the refreshed list so the empty picture matches it.
        onDataChanged(items);
    }

    /**
     * Shows the empty state when no generated code is left.
     */
    @Override
    public void onDataChanged(List<GenerateItem> items) {
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
