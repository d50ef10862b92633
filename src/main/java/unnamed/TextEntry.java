/*
 * A plain mutable holder for one Text row. getById fills it through the setters, and text may be
 * null when the column is null.
 */
package unnamed;

/**
 * A row of the Text table.
 */
public class TextEntry {
    public long id;
    public String text;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
