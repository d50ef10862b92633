/*
 * Turns a date picked in the dialog into dd/MM/yyyy text in the fragment's start-date field. It
 * then re-checks the form and switches the generate button's background and enabled state to
 * match.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public class StartDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final StartDateClickListener clickListener;

    public StartDateSetListener(StartDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

        // DatePicker reports months zero-based, so December arrives as 11 and becomes 12 here.
        month = month + 1;

        String dayStr = "", monthStr = "";

        if (day < 10) {
            dayStr = "0" + String.valueOf(day);
        } else {
            dayStr = String.valueOf(day);
        }

        if (month < 10) {
            monthStr = "0" + String.valueOf(month);
        } else {
            monthStr = String.valueOf(month);
        }

        // Day and month are zero-padded to two digits. For example, day 9 with month index 10
        // gives "09/11/" followed by the year, which is the three-part form the generate button
        // splits on "/".
        String CurrentDate = dayStr + "/" + monthStr + "/" + year;

        clickListener.fragment.startDateText.setText(CurrentDate);
        // Setting this date may complete or leave incomplete the required fields, so the button
        // state is recomputed after every pick.
        if (clickListener.fragment.isFormValid()){
            clickListener.fragment.generateButton.setBackground(clickListener.fragment.getContext().getDrawable(R.drawable.corner_generate_active));
            clickListener.fragment.generateButton.setEnabled(true);
        }
        else{
            clickListener.fragment.generateButton.setBackground(clickListener.fragment.getContext().getDrawable(R.drawable.corner_generate_disable));
            clickListener.fragment.generateButton.setEnabled(false);
        }
    }
}
