/*
 * Plain holder for one email record, filled by EmailDaoImpl.read and bound by its insertion
 * adapter; any text field may be null and is then stored as NULL.
 */
package unnamed;

/**
 * A row of the Email table: saved is its isGenerate column, timestamp its time and email its
 * mail.
 */
public class EmailMessage {
    /**
     * 0 lets insert choose a new id.
     */
    public long id;
    /**
     * Only messages with true are returned by EmailDao.getAll.
     */
    public boolean saved;
    public long timestamp;
    public String email;
    public String subject;
    public String body;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
