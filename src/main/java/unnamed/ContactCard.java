/*
 * Plain holder for one contact record, filled field by field by ContactDaoImpl.read and bound
 * column by column by its insertion adapter; every text field may be null and is then stored as
 * NULL.
 */
package unnamed;

/**
 * A row of the Contact table: synced is its isGenerate column, timestamp its time, phone
 * its tel, company its org, address its adr and website its url.
 */
public class ContactCard {
    /**
     * 0 marks a card not yet stored, and insert then lets the database choose the id; any other
     * value replaces the row with that id.
     */
    public long id;
    /**
     * Stored as 1 or 0, and only cards with true appear in ContactDao.getAll.
     */
    public boolean synced;
    /**
     * Sort key for getAll, larger values first; e.g. a card with 200 is listed before one with
     * 100.
     */
    public long timestamp;
    public String name;
    public String phone;
    public String email;
    public String company;
    public String title;
    public String address;
    public String website;
    public String note;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
