/*
 * Room-style access to the Contact table: the constructor builds a compiled insert adapter and two
 * shared statements once, and every call reuses them. Writes bind their arguments and then go
 * through write, which wraps execution in a transaction and releases the statement. Reads bind a
 * RoomSQLiteQuery and go through read, which maps each cursor row to a ContactCard. Every public
 * path first checks that it is not running inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Contact table. Each write runs in its own transaction, and every statement or cursor is
 * released in a finally block. The type and version columns are left NULL.
 */
public final class ContactDaoImpl implements ContactDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ContactCard> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement updateStatement;

    public ContactDaoImpl(final RoomDatabase database) {
        this.database = database;
        // With OR REPLACE, a card whose id already exists replaces that whole row, so every column
        // it does not bind ends up as in a fresh insert.
        this.insertionAdapter = new EntityInsertionAdapter<ContactCard>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new row gets the next id.
                return "INSERT OR REPLACE INTO `Contact` (`id`,`isGenerate`,`time`,`name`,`tel`,`email`,`org`,`title`,`adr`,`url`,`note`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ContactCard contactCard) {
                // Parameter positions 1 to 11 follow the column list in createQuery; changing the
                // order on only one side would store values in the wrong columns.
                statement.bindLong(1, contactCard.getId());
                // true is stored as 1 and false as 0, which matches the isGenerate = 1 filter in
                // getAll.
                statement.bindLong(2, contactCard.isSynced() ? 1L : 0L);
                statement.bindLong(3, contactCard.getTimestamp());
                bindText(statement, 4, contactCard.getName());
                bindText(statement, 5, contactCard.getPhone());
                bindText(statement, 6, contactCard.getEmail());
                bindText(statement, 7, contactCard.getCompany());
                bindText(statement, 8, contactCard.getTitle());
                bindText(statement, 9, contactCard.getAddress());
                bindText(statement, 10, contactCard.getWebsite());
                bindText(statement, 11, contactCard.getNote());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Contact WHERE id = ?";
            }
        };
        // Placeholders 1 to 6 take the new values and 7 takes the id, in the order that update
        // binds them.
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE Contact SET name = ?, tel = ?, adr = ?, email = ?, org = ?, title = ? WHERE id = ?";
            }
        };
    }

    /**
     * All mapped columns are long, boolean or String, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(final ContactCard contactCard) {
        // Fails before any work starts when called from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id of the written row; for a card with id 0, that is the newly
            // assigned id.
            final long id = this.insertionAdapter.insertAndReturnId(contactCard);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            // If setTransactionSuccessful was never reached, e.g. because the insert threw, the
            // transaction rolls back here and the exception propagates.
            this.database.endTransaction();
        }
    }

    /**
     * A null argument writes NULL. id, isGenerate and time are never changed here.
     */
    @Override
    public void update(final long id, final String name, final String phone, final String address, final String email, final String company, final String title) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands back the shared compiled statement when it is free, so the statement must
        // reach release, and write makes sure it does.
        final SupportSQLiteStatement statement = this.updateStatement.acquire();
        bindText(statement, 1, name);
        bindText(statement, 2, phone);
        bindText(statement, 3, address);
        bindText(statement, 4, email);
        bindText(statement, 5, company);
        bindText(statement, 6, title);
        // An id with no row matches nothing, so the update changes zero rows and reports no error.
        statement.bindLong(7, id);
        write(this.updateStatement, statement);
    }

    @Override
    public ContactCard getById(final long id) {
        // The second argument is the number of bind parameters: one, for the id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Contact WHERE id = ?", 1);
        query.bindLong(1, id);
        final List<ContactCard> rows = read(query);
        // Only the first mapped row is returned.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<ContactCard> getAll() {
        // There are no parameters to bind. Rows with isGenerate 0 are left out, and rows with
        // equal times come back in whatever order SQLite picks.
        return read(RoomSQLiteQuery.acquire("SELECT * FROM Contact WHERE isGenerate = 1 ORDER BY time DESC", 0));
    }

    @Override
    public void deleteById(final long id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, id);
        // Deleting an id that does not exist removes nothing and raises no error.
        write(this.deleteStatement, statement);
    }

    /**
     * Runs the bound statement in its own transaction and hands it back even when it throws.
     */
    public void write(final SharedSQLiteStatement shared, final SupportSQLiteStatement statement) {
        // The outer try makes release run even when beginTransaction itself throws.
        try {
            this.database.beginTransaction();
            try {
                // The count of affected rows is discarded, so callers cannot tell whether the id
                // matched.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                // Commits only if setTransactionSuccessful ran; if executeUpdateDelete throws, the
                // transaction rolls back.
                this.database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    /**
     * A null value binds NULL.
     */
    public static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
        // Checked first so that bindString is never handed null.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Maps every row of the query by column name, then closes the cursor and releases the query.
     */
    public List<ContactCard> read(final RoomSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        // Runs the bound query; the cursor it returns must be closed, and the finally below does
        // that.
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, so the mapping does not
            // depend on the table's column order, and a missing column throws here. SELECT * also
            // returns the type and version columns, which are not read.
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int isGenerateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isGenerate");
            final int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int telColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
            final int emailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int orgColumn = CursorUtil.getColumnIndexOrThrow(cursor, "org");
            final int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int adrColumn = CursorUtil.getColumnIndexOrThrow(cursor, "adr");
            final int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int noteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            // The row count is used only to size the list up front.
            final List<ContactCard> list = new ArrayList<ContactCard>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ContactCard contactCard = new ContactCard();
                contactCard.setId(cursor.getLong(idColumn));
                // Any non-zero value counts as synced.
                contactCard.setSynced(cursor.getInt(isGenerateColumn) != 0);
                contactCard.setTimestamp(cursor.getLong(timeColumn));
                // Each text column is checked with isNull, so a NULL comes back as null instead of
                // going through getString.
                contactCard.setName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                contactCard.setPhone(cursor.isNull(telColumn) ? null : cursor.getString(telColumn));
                contactCard.setEmail(cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn));
                contactCard.setCompany(cursor.isNull(orgColumn) ? null : cursor.getString(orgColumn));
                contactCard.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                contactCard.setAddress(cursor.isNull(adrColumn) ? null : cursor.getString(adrColumn));
                contactCard.setWebsite(cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn));
                contactCard.setNote(cursor.isNull(noteColumn) ? null : cursor.getString(noteColumn));
                list.add(contactCard);
            }
            return list;
        } finally {
            // close runs before release, and both run whether the mapping succeeded or threw.
            cursor.close();
            query.release();
        }
    }
}
