/*
 * Click handler that opens a date picker on a fixed starting date and sends the chosen date to
 * EndDateSetListener, which writes it into the owning fragment's end-date field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

public class EndDateClickListener  implements View.OnClickListener {

    public final GenerateCalendarFragment fragment;
    public final int m_year, m_month, m_day;

    public EndDateClickListener(GenerateCalendarFragment fragment, int m_year, int m_month, int m_day) {
        this.fragment = fragment;
        this.m_year = m_year;
        this.m_month = m_month;
        this.m_day = m_day;
    }

    @Override
    public void onClick(View view) {
        // The stored month is passed unchanged because DatePickerDialog takes a zero-based month,
        // the same form as the Calendar.MONTH value the fragment captures.
        DatePickerDialog dpd = new DatePickerDialog(fragment.getActivity(), new EndDateSetListener(EndDateClickListener.this), m_year, m_month, m_day);
        dpd.show();
    }
}
