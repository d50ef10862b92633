/*
 * GenerateFragment builds one for each listed record in onResume and hands the list to
 * HistoryAdapter.
 */
package unnamed;

/**
 * One row of the generated-codes list: the type tag (an AppConstants type), the id of the record
 * in that type's table, and the text shown for it.
 */
public class GenerateItem {
    public String type;
    /**
     * Ids come from separate tables, so an id names a record only together with type.
     */
    public long entryId;
    public String content;

    public GenerateItem(String type, long entryId, String content) {
        this.type = type;
        this.entryId = entryId;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public long getEntryId() {
        return entryId;
    }

    public String getContent() {
        return content;
    }
}
