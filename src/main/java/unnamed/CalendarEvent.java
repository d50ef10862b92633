/*
 * A plain data holder for one calendar-event code: public fields with matching getters and
 * setters, and no checks or conversions.
 */
package unnamed;

/**
 * A row of the Calendar table: a generated calendar-event code.
 */
public class CalendarEvent {
    /**
     * This is 0 until set; getById, update and deleteById of CalendarDao select rows by this
     * value.
     */
    public long id;
    /**
     * Exposed as the boolean property generate through isGenerate() and setGenerate().
     */
    public boolean isGenerate;
    /**
     * A long with no unit fixed by this class; CalendarDao.update has no parameter for it.
     */
    public long time;
    public String eventName;
    public String description;
    public String location;
    /**
     * The dates are stored as text, so they order by string comparison unless parsed.
     */
    public String dateStart;
    public String dateEnd;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isGenerate() {
        return isGenerate;
    }

    public void setGenerate(boolean isGenerate) {
        this.isGenerate = isGenerate;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }
}
