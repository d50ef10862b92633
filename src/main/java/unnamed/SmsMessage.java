/*
 * A plain holder for an SMS row: the id, the phone number and the message text, each with a getter
 * and setter.
 */
package unnamed;

/**
 * A row of the SMS table.
 */
public class SmsMessage {
    public long id;
    public String phoneNumber;
    public String message;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
