/*
 * A plain holder for one Phone row: its id, the phone number, a time value and the isGenerate
 * flag, each with a getter and setter and no checks of its own.
 */
package unnamed;

/**
 * A row of the Phone table.
 */
public class Phone {
    public long id;
    public boolean isGenerate;
    public long time;
    public String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
