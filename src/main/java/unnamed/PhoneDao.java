/*
 * The contract for the Phone table: insert returns a long for the new row, and rows are read,
 * updated and deleted by id.
 */
package unnamed;

import java.util.List;

/**
 * Reads and writes the Phone table. getPhone returns null for an unknown id.
 * The list holds the generated rows only, newest first.
 */
public interface PhoneDao {
    long insert(Phone phone);
    void updatePhone(long id, String phoneNumber);
    Phone getPhone(long id);
    List<Phone> getAllGeneratedPhones();
    void deleteById(long id);
}
