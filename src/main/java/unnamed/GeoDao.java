/*
 * Geo rows are only read by id and deleted here; nothing in this interface inserts them.
 */
package unnamed;

/**
 * Reads and deletes rows of the Geo table. getById returns null for an unknown id.
 */
public interface GeoDao {
    GeoLocation getById(long id);
    void deleteById(long id);
}
