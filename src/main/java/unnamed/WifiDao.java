/*
 * Implemented by WifiDaoImpl, which binds the id as a long parameter.
 */
package unnamed;

/**
 * Reads and deletes rows of the Wifi table. getById returns null for an unknown id.
 */
public interface WifiDao {
    WifiNetwork getById(long id);
    void deleteById(long id);
}
