/*
 * Implemented by EmailDaoImpl; updateEmail rewrites mail and body only, and insert returns the
 * stored row's id.
 */
package unnamed;

import java.util.List;

/**
 * Reads and writes the Email table. getById returns null for an unknown id.
 * The list holds the generated rows only, newest first.
 */
public interface EmailDao {
    long insert(EmailMessage emailMessage);
    void updateEmail(long id, String email, String body);
    EmailMessage getById(long id);
    List<EmailMessage> getAll();
    void deleteById(long id);
}
