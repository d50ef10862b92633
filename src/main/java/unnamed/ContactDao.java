/*
 * Implemented by ContactDaoImpl; update rewrites six text columns and leaves url and note as
 * stored, and insert returns the row id.
 */
package unnamed;

import java.util.List;

/**
 * Reads and writes the Contact table. getById returns null for an unknown id.
 * The list holds the generated rows only, newest first.
 */
public interface ContactDao {
    long insert(ContactCard contactCard);
    void update(long id, String name, String phone, String address, String email, String company, String title);
    ContactCard getById(long id);
    List<ContactCard> getAll();
    void deleteById(long id);
}
