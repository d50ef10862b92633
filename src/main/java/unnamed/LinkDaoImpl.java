/*
 * Implements LinkDao with Room's low-level API. getById runs a pooled query with one argument and
 * maps the first row into a LinkRecord. deleteById reuses one compiled DELETE statement across
 * calls.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * The Link table, read by id and deleted by id. The delete runs in its own transaction, and the
 * statement and cursor are released in finally blocks.
 */
public final class LinkDaoImpl implements LinkDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteStatement;

    public LinkDaoImpl(final RoomDatabase database) {
        this.database = database;
        // SharedSQLiteStatement compiles this query once and hands the same statement out again,
        // so repeated deletes do not recompile it.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Link WHERE id = ?";
            }
        };
    }

    /**
     * Both columns map to a plain long and a String, so no type converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public LinkRecord getById(final long id) {
        // Returns null when no row has this id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Link WHERE id = ?", 1);
        // Index 1 is the single ? in the query, matching the argument count given to acquire.
        query.bindLong(1, id);
        // Room's check that this blocking call is not made from inside a suspending (coroutine)
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null passes no cancellation
        // signal.
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // A missing column makes these lookups throw IllegalArgumentException rather than read
            // the wrong column.
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int linkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            LinkRecord result = null;
            // Only the first row is read; with no row the result stays null.
            if (cursor.moveToFirst()) {
                result = new LinkRecord();
                result.setId(cursor.getLong(idColumn));
                result.setUrl(cursor.isNull(linkColumn) ? null : cursor.getString(linkColumn));
            }
            return result;
        } finally {
            cursor.close();
            // release hands the query object back to Room's pool, so it must not be used after
            // this.
            query.release();
        }
    }

    @Override
    public void deleteById(final long id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, id);
        try {
            this.database.beginTransaction();
            try {
                // An id with no row deletes nothing and raises no error; the affected-row count is
                // discarded.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful ran; if the delete
                // throws, the change is rolled back.
                this.database.endTransaction();
            }
        } finally {
            // Releasing lets the next deleteById reuse the compiled statement.
            this.deleteStatement.release(statement);
        }
    }
}
