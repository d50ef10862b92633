/*
 * Builds the form for entering a calendar event: name, description, location, and start and end
 * dates. The date-picker listeners write the dates into this fragment's public views and call
 * isFormValid to toggle the generate button. On generate, the inputs become VEVENT text plus a
 * list of labelled CalendarField entries. The event is then inserted into, or updated in, the
 * calendar DAO, and showResultFragment replaces this screen with QrResultFragment. Which path
 * onCreateView takes depends on which constructor set title, items and eventId.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.allevia.qrreader.Database.AppDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GenerateCalendarFragment extends Fragment {
    /**
     * Log tag made from the runtime class's simple name with a "my_" prefix.
     */
    public String logTag = "my_".concat(getClass().getSimpleName());
    public String title;
    public List<CalendarField> items;
    public Long eventId;
    public AppDatabase database;
    /**
     * Set only when onCreateView loads an existing event; it decides between update and insert
     * when generate is clicked.
     */
    public boolean isEditing = false;
    /**
     * Public so that StartDateSetListener and EndDateSetListener can write dates and refresh the
     * button. They are assigned in onCreateView, so they are null before the view exists.
     */
    public EditText eventInput,descriptionInput,locationInput;
    public TextView startDateText,endDateText,eventCountText,descriptionCountText,locationCountText;
    public Button generateButton;

    /**
     * With all three arguments non-null, onCreateView forwards straight to the result screen
     * instead of leaving the form open.
     */
    public GenerateCalendarFragment(String title,List<CalendarField> items, Long eventId) {
        this.title = title;
        this.items = items;
        this.eventId = eventId;

    }

    /**
     * With only an id, onCreateView loads that event from the DAO and opens the form in editing
     * mode.
     */
    public GenerateCalendarFragment(Long id){
        eventId = id;
    }

    /**
     * With no arguments, the form starts empty and generate inserts a new event.
     */
    public GenerateCalendarFragment(){

    }
    /**
     * The event name and both dates are required; description and location may be empty. Calling
     * this before onCreateView assigns the views throws NullPointerException.
     */
    public boolean isFormValid(){

        if(eventInput.getText().length() > 0 && startDateText.getText().length() > 0 && endDateText.getText().length() > 0){
            return true;
        }

        return false;
    }

    public void showResultFragment(String title, List<CalendarField> items, Long id){
        Bundle data = new Bundle();
        data.putString(AppConstants.qrContentKey, title);
        // The cast needs items to be a Serializable List, such as the ArrayList built on generate;
        // any other List throws ClassCastException here.
        data.putSerializable(AppConstants.listFieldKey,(Serializable) items);
        data.putLong(AppConstants.idKey,id);

        Fragment newFragment = new QrResultFragment();
        newFragment.setArguments(data);

        // Pops the current top back-stack entry, then replaces whatever occupies
        // ViewIds.layout_generate with the result fragment.
        getActivity().getSupportFragmentManager().popBackStack();
        androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(ViewIds.layout_generate, newFragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater,container,savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_gen_calendar,container,false);

        // Fetched before the branches below, because editing mode reads the event from it and
        // generate writes to it.
        database = AppDatabase.getInstance(getActivity());
        {
            // Today's date, used as the starting date for both pickers.
            Calendar cal = Calendar.getInstance();
            int m_year = cal.get(Calendar.YEAR);
            int m_month = cal.get(Calendar.MONTH);
            int m_day = cal.get(Calendar.DAY_OF_MONTH);

            eventInput = view.findViewById(ViewIds.edt_event);
            descriptionInput = view.findViewById(ViewIds.edt_description);
            locationInput = view.findViewById(ViewIds.edt_location);

            startDateText = view.findViewById(ViewIds.txt_date_start);
            endDateText = view.findViewById(ViewIds.txt_date_end);

            eventCountText = view.findViewById(ViewIds.txt_count_event);
            descriptionCountText = view.findViewById(ViewIds.txt_count_description);
            locationCountText = view.findViewById(ViewIds.txt_count_location);

            generateButton = view.findViewById(ViewIds.btn_generate_calendar);

            // A fully supplied result goes straight to the result screen. The listeners below are
            // still attached to this fragment's views.
            if (title != null && items != null && eventId != null) {
                showResultFragment(title, items, eventId);
            } else if (eventId != null) {

                isEditing = true;
                // Read on the calling thread. The stored dates came from these same text views, so
                // the split on generate handles them the same way.
                CalendarEvent event = database.getCalendarDao().getById(eventId);

                eventInput.setText(event.getEventName());
                descriptionInput.setText(event.getDescription());
                locationInput.setText(event.getLocation());

                startDateText.setText(event.getDateStart());
                endDateText.setText(event.getDateEnd());

                // A loaded event turns the button on directly, without calling isFormValid.
                generateButton.setBackground(getContext().getDrawable(R.drawable.corner_generate_active));
                generateButton.setEnabled(true);
            }
            // Back closes the whole activity rather than popping only this fragment.
            view.findViewById(ViewIds.img_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

            eventInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The counter shows length over 50, so 12 characters read "12/50". Only this
                    // watcher re-checks the form, because the event name is the only required text
                    // input.
                    eventCountText.setText((eventInput.getText().length()) + "/" + 50);
                    if (isFormValid()) {
                        generateButton.setBackground(getContext().getDrawable(R.drawable.corner_generate_active));
                        generateButton.setEnabled(true);
                    } else {
                        generateButton.setBackground(getContext().getDrawable(R.drawable.corner_generate_disable));
                        generateButton.setEnabled(false);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Location and description only update their counters, with caps of 50 and 300 shown;
            // they never affect the button.
            locationInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    locationCountText.setText(locationInput.getText().length() + "/" + 50);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            descriptionInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    descriptionCountText.setText(descriptionInput.getText().length() + "/" + 300);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Both pickers open on the date captured above, not on a date already shown in the
            // field.
            startDateText.setOnClickListener(new StartDateClickListener(this, m_year, m_month, m_day));

            endDateText.setOnClickListener(new EndDateClickListener(this, m_year, m_month, m_day));


            generateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String event = eventInput.getText().toString();
                    String description = descriptionInput.getText().toString();
                    String location = locationInput.getText().toString();
                    String start = startDateText.getText().toString();
                    String end = endDateText.getText().toString();

                    // Dates are dd/MM/yyyy, so the parts taken in order [2][1][0] give yyyyMMdd.
                    // Text without two slashes would throw ArrayIndexOutOfBoundsException.
                    String[] dvStart = start.split("/");
                    String[] dvEnd = end.split("/");

                    // This local title shadows the field and is the VEVENT payload passed to the
                    // result screen.
                    String title =
                            "BEGIN:VEVENT" + "\n"
                                    + "SUMMARY:" + event + "\n"
                                    + "DTSTART:" + dvStart[2] + dvStart[1] + dvStart[0] + "\n"
                                    + "DTEND:" + dvEnd[2] + dvEnd[1] + dvEnd[0] + "\n"
                                    + "LOCATION:" + location + "\n"
                                    + "DESCRIPTION:" + description + "\n"
                                    + "END:VEVENT";

                    // Only non-empty values are listed, in a fixed order: event, description,
                    // location, start, end.
                    List<CalendarField> items = new ArrayList<>();
                    if (!event.isEmpty())
                        items.add(new CalendarField(AppConstants.calendarType, "Event", event));
                    if (!description.isEmpty())
                        items.add(new CalendarField(AppConstants.calendarType, "Description", description));
                    if (!location.isEmpty())
                        items.add(new CalendarField(AppConstants.calendarType, "Location", location));
                    if (!start.isEmpty())
                        items.add(new CalendarField(AppConstants.calendarType, "Date Start", start));
                    if (!end.isEmpty())
                        items.add(new CalendarField(AppConstants.calendarType, "Date End", end));

                    // Editing rewrites the row for eventId. Otherwise a new row is inserted,
                    // stamped with the current time in milliseconds and the generate flag, and the
                    // id returned by insert is passed on.
                    if (isEditing) {

                        database.getCalendarDao().update(
                                eventId, event, description, location, start, end
                        );
                        showResultFragment(title, items, eventId);
                    } else {
                        CalendarEvent newEvent = new CalendarEvent();
                        newEvent.setEventName(event);
                        newEvent.setDescription(description);
                        newEvent.setLocation(location);
                        newEvent.setDateStart(start);
                        newEvent.setDateEnd(end);
                        newEvent.setTime(Calendar.getInstance().getTimeInMillis());
                        newEvent.setGenerate(true);

                        long id = database.getCalendarDao().insert(newEvent);
                        showResultFragment(title, items, id);
                    }
                }
            });
        }

        return view;
    }
}
