/*
 * Implemented by TextDaoImpl, which binds the id as a long parameter.
 */
package unnamed;

/**
 * Reads and deletes rows of the Text table. getById returns null for an unknown id.
 */
public interface TextDao {
    TextEntry getById(long id);
    void deleteById(long id);
}
