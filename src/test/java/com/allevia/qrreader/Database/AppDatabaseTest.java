/*
 * Robolectric tests against the real AppDatabase singleton. Each test opens it through getInstance
 * and closes it afterwards, clearing the static instance so the next test starts fresh. The tests
 * check that Room validates tables on open once its identity row is gone. They also check that
 * calendar, contact and e-mail rows survive insert, getById, partial update and deleteById without
 * touching other rows. The last test checks that the generated-only lists drop ungenerated rows
 * and sort by newest time first.
 */
package com.allevia.qrreader.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarDao;
import unnamed.CalendarEvent;
import unnamed.ContactCard;
import unnamed.ContactDao;
import unnamed.EmailDao;
import unnamed.EmailMessage;
import unnamed.Phone;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        // Cleared after closing, so later tests do not reach the closed database through the
        // static field.
        AppDatabase.instance = null;
    }

    /** Drops Room's identity row, so the next open checks every table against the Impl's layout. */
    private void reopenWithoutIdentity(String extraSql) {
        db.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE room_master_table");
        if (extraSql != null) {
            // Runs before the reopen, so the changed table is the one being checked.
            db.getOpenHelper().getWritableDatabase().execSQL(extraSql);
        }
        // close() also clears the static instance before open() calls getInstance again.
        close();
        open();
    }

    @Test
    public void openingAFileChecksItsTablesAgainstTheSchema() {
        reopenWithoutIdentity(null);
        // An untouched file passes the check, and the calendar list reads back empty.
        assertTrue(db.getCalendarDao().getAll().isEmpty());

        reopenWithoutIdentity("ALTER TABLE Email ADD COLUMN extra TEXT");
        // The extra column makes validation fail on the first DAO use, not inside open(), and the
        // message must name the Email entity.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> db.getEmailDao().getAll());
        assertTrue(e.getMessage(), e.getMessage().contains("Email(com.allevia.qrreader.Database.Entity.Email)"));
    }

    @Test
    public void calendarEntryIsSavedReadUpdatedAndDeletedById() {
        CalendarDao dao = db.getCalendarDao();
        long id = dao.insert(event("Meeting", true, 7));
        // A second row shows that getById and deleteById touch only the matching id.
        long otherId = dao.insert(event("Other", true, 8));
        CalendarEvent saved = dao.getById(id);
        assertEquals("Meeting|01/02/2024|02/02/2024|7|true", saved.getEventName() + "|" + saved.getDateStart()
                + "|" + saved.getDateEnd() + "|" + saved.getTime() + "|" + saved.isGenerate());

        // dateEnd is set to null, which prints as "null" below, while time 7 and the generate flag
        // stay as inserted.
        dao.update(id, "Party", "Cake", "Home", "03/02/2024", null);
        CalendarEvent updated = dao.getById(id);
        assertEquals("Party|Cake|Home|03/02/2024|null|7", updated.getEventName() + "|" + updated.getDescription()
                + "|" + updated.getLocation() + "|" + updated.getDateStart() + "|" + updated.getDateEnd() + "|" + updated.getTime());

        dao.deleteById(id);
        assertNull(dao.getById(id));
        assertEquals("Other", dao.getById(otherId).getEventName());
    }

    @Test
    public void contactEntryIsSavedReadUpdatedAndDeletedById() {
        ContactDao dao = db.getContactDao();
        long id = dao.insert(contact("Ann", true, 7));
        long otherId = dao.insert(contact("Bob", true, 8));
        ContactCard saved = dao.getById(id);
        assertEquals("Ann|555|Ann@mail|Acme|Boss|Street|7|true", text(saved) + "|" + saved.getTimestamp() + "|" + saved.isSynced());

        // update takes name, phone, address, email, company and title in that order, while text()
        // prints address last, so "Road" ends the expected string. Timestamp 7 and synced stay as
        // inserted.
        dao.update(id, "Cat", "666", "Road", "cat@mail", "Corp", "Chief");
        ContactCard updated = dao.getById(id);
        assertEquals("Cat|666|cat@mail|Corp|Chief|Road|7|true", text(updated) + "|" + updated.getTimestamp() + "|" + updated.isSynced());

        dao.deleteById(id);
        assertNull(dao.getById(id));
        assertEquals("Bob", dao.getById(otherId).getName());
    }

    @Test
    public void emailEntryIsSavedReadUpdatedAndDeletedById() {
        EmailDao dao = db.getEmailDao();
        long id = dao.insert(email("a@mail", true, 7));
        long otherId = dao.insert(email("b@mail", true, 8));
        EmailMessage saved = dao.getById(id);
        assertEquals("a@mail|Hi|Body|7|true", saved.getEmail() + "|" + saved.getSubject() + "|" + saved.getBody()
                + "|" + saved.getTimestamp() + "|" + saved.isSaved());

        // Only the address and body change. Subject "Hi" and timestamp 7 are kept.
        dao.updateEmail(id, "c@mail", "New body");
        EmailMessage updated = dao.getById(id);
        assertEquals("c@mail|Hi|New body|7", updated.getEmail() + "|" + updated.getSubject() + "|" + updated.getBody()
                + "|" + updated.getTimestamp());

        dao.deleteById(id);
        assertNull(dao.getById(id));
        assertNotNull(dao.getById(otherId));
    }

    @Test
    public void generatedListsHoldOnlyGeneratedRowsNewestFirst() {
        for (int i = 0; i < 3; i++) {
            // times 1, 2, 3; the row at time 2 was not generated
            boolean generated = i != 1;
            db.getCalendarDao().insert(event("e" + i, generated, i + 1));
            db.getContactDao().insert(contact("c" + i, generated, i + 1));
            db.getEmailDao().insert(email("m" + i, generated, i + 1));
            Phone phone = new Phone();
            phone.setPhone("p" + i);
            phone.setGenerate(generated);
            phone.setTime(i + 1);
            db.getPhoneDao().insert(phone);
        }
        List<String> names = new ArrayList<>();
        // Calendar, contact and e-mail getAll return only generated rows, so e1, c1 and m1 are
        // absent.
        db.getCalendarDao().getAll().forEach(row -> names.add(row.getEventName()));
        db.getContactDao().getAll().forEach(row -> names.add(row.getName()));
        db.getEmailDao().getAll().forEach(row -> names.add(row.getEmail()));
        db.getPhoneDao().getAllGeneratedPhones().forEach(row -> names.add(row.getPhone()));
        // Within each list time 3 comes before time 1, so e2 precedes e0. The lists are appended
        // in calendar, contact, e-mail, phone order.
        assertEquals(List.of("e2", "e0", "c2", "c0", "m2", "m0", "p2", "p0"), names);
    }

    /**
     * The dates are fixed, so only the name, the generated flag and the time vary between calendar
     * rows.
     */
    private static CalendarEvent event(String name, boolean generated, long time) {
        CalendarEvent event = new CalendarEvent();
        event.setEventName(name);
        event.setDateStart("01/02/2024");
        event.setDateEnd("02/02/2024");
        event.setGenerate(generated);
        event.setTime(time);
        return event;
    }

    private static ContactCard contact(String name, boolean generated, long time) {
        ContactCard card = new ContactCard();
        card.setName(name);
        card.setPhone("555");
        card.setEmail(name + "@mail");
        card.setCompany("Acme");
        card.setTitle("Boss");
        card.setAddress("Street");
        card.setSynced(generated);
        card.setTimestamp(time);
        return card;
    }

    /**
     * Joins the six text fields in name, phone, email, company, title, address order, the order
     * the expected strings use.
     */
    private static String text(ContactCard card) {
        return card.getName() + "|" + card.getPhone() + "|" + card.getEmail() + "|" + card.getCompany() + "|"
                + card.getTitle() + "|" + card.getAddress();
    }

    /**
     * The generated flag is stored as saved, and subject "Hi" and body "Body" are fixed.
     */
    private static EmailMessage email(String to, boolean generated, long time) {
        EmailMessage message = new EmailMessage();
        message.setEmail(to);
        message.setSubject("Hi");
        message.setBody("Body");
        message.setSaved(generated);
        message.setTimestamp(time);
        return message;
    }
}
