/*
 * Access to the Email table, built the same way as the contact one: the constructor compiles one
 * insert adapter and two shared statements. Writes bind their values and hand the statement to
 * write, which runs it in a transaction and releases it. Reads pass a bound query to read, which
 * turns cursor rows into EmailMessage objects. Each entry point first checks that it is not inside
 * a suspending transaction.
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
 * The Email table. Each write runs in its own transaction, and every statement or cursor is
 * released in a finally block.
 */
public final class EmailDaoImpl implements EmailDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<EmailMessage> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement updateStatement;

    public EmailDaoImpl(final RoomDatabase database) {
        this.database = database;
        // With OR REPLACE, inserting a message whose id already exists overwrites that row in
        // full.
        this.insertionAdapter = new EntityInsertionAdapter<EmailMessage>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new row gets the next id.
                return "INSERT OR REPLACE INTO `Email` (`id`,`isGenerate`,`time`,`mail`,`subject`,`body`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final EmailMessage emailMessage) {
                // Positions 1 to 6 line up with the six columns named in createQuery.
                statement.bindLong(1, emailMessage.getId());
                // saved is stored in isGenerate as 1 or 0.
                statement.bindLong(2, emailMessage.isSaved() ? 1L : 0L);
                statement.bindLong(3, emailMessage.getTimestamp());
                bindText(statement, 4, emailMessage.getEmail());
                bindText(statement, 5, emailMessage.getSubject());
                bindText(statement, 6, emailMessage.getBody());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Email WHERE id = ?";
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only mail and body change; subject keeps its stored value.
                return "UPDATE Email SET mail = ?, body = ? WHERE id = ?";
            }
        };
    }

    /**
     * Every column maps to long, boolean or String, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(final EmailMessage emailMessage) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The returned id is the row id that SQLite assigned or replaced.
            final long id = this.insertionAdapter.insertAndReturnId(emailMessage);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            // Rolls back when an exception skipped setTransactionSuccessful.
            this.database.endTransaction();
        }
    }

    /**
     * A null argument writes NULL. id, isGenerate and time are never changed here.
     */
    @Override
    public void updateEmail(final long id, final String email, final String body) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updateStatement.acquire();
        bindText(statement, 1, email);
        bindText(statement, 2, body);
        // Parameter 3 is the WHERE id; an unknown id updates nothing and raises no error.
        statement.bindLong(3, id);
        write(this.updateStatement, statement);
    }

    @Override
    public EmailMessage getById(final long id) {
        // One bind parameter, filled with the id on the next line.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Email WHERE id = ?", 1);
        query.bindLong(1, id);
        final List<EmailMessage> rows = read(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<EmailMessage> getAll() {
        // Returns only rows marked 1 in isGenerate, highest time first; e.g. times 50 and 80 come
        // back as 80, then 50.
        return read(RoomSQLiteQuery.acquire("SELECT * FROM Email WHERE isGenerate = 1 ORDER BY time DESC", 0));
    }

    @Override
    public void deleteById(final long id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteStatement.acquire();
        // A missing id deletes nothing and raises nothing.
        statement.bindLong(1, id);
        write(this.deleteStatement, statement);
    }

    /**
     * Runs the bound statement in its own transaction and hands it back even when it throws.
     */
    public void write(final SharedSQLiteStatement shared, final SupportSQLiteStatement statement) {
        // release in the outer finally returns the statement even if opening the transaction
        // fails.
        try {
            this.database.beginTransaction();
            try {
                // The affected-row count is ignored.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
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
        // Keeps null away from bindString.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Maps every row of the query by column name, then closes the cursor and releases the query.
     */
    public List<EmailMessage> read(final RoomSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Index lookups by name happen once, before the loop; a column missing from the result
            // throws here.
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int isGenerateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isGenerate");
            final int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int mailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mail");
            final int subjectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            // getCount is used only to presize the list.
            final List<EmailMessage> list = new ArrayList<EmailMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
                final EmailMessage emailMessage = new EmailMessage();
                emailMessage.setId(cursor.getLong(idColumn));
                // A non-zero isGenerate reads as saved.
                emailMessage.setSaved(cursor.getInt(isGenerateColumn) != 0);
                emailMessage.setTimestamp(cursor.getLong(timeColumn));
                // The isNull guards keep an SQL NULL as Java null.
                emailMessage.setEmail(cursor.isNull(mailColumn) ? null : cursor.getString(mailColumn));
                emailMessage.setSubject(cursor.isNull(subjectColumn) ? null : cursor.getString(subjectColumn));
                emailMessage.setBody(cursor.isNull(bodyColumn) ? null : cursor.getString(bodyColumn));
                list.add(emailMessage);
            }
            return list;
        } finally {
            // The cursor is closed and the query released on both the return path and the
            // exception path.
            cursor.close();
            query.release();
        }
    }
}
