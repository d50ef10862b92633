/*
 * Data access for CalendarEvent rows by long id; update takes only the five text fields, not time
 * or the generate flag.
 */
package unnamed;

import java.util.List;

/**
 * Reads and writes the Calendar table. getById returns null for an unknown id.
 * The list holds the generated rows only, newest first.
 */
public interface CalendarDao {
    long insert(CalendarEvent calendarEvent);
    void update(long id, String eventName, String description, String location, String dateStart, String dateEnd);
    CalendarEvent getById(long id);
    List<CalendarEvent> getAll();
    void deleteById(long id);
}
