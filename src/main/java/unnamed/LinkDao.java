/*
 * The contract for looking up one Link row by id and deleting one by id.
 */
package unnamed;

/**
 * Reads and deletes rows of the Link table. getById returns null for an unknown id.
 */
public interface LinkDao {
    LinkRecord getById(long id);
    void deleteById(long id);
}
