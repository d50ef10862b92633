/*
 * The contract for looking up one SMS row by id and deleting one by id.
 */
package unnamed;

/**
 * Reads and deletes rows of the SMS table. getById returns null for an unknown id.
 */
public interface SmsDao {
    SmsMessage getById(long id);
    void deleteById(long id);
}
