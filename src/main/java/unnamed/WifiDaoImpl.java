/*
 * Runs Room SQL for the Wifi table. getById binds the id into a pooled query and copies one row's
 * five columns into a WifiNetwork. deleteById reuses one compiled DELETE statement inside a
 * transaction.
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
 * The Wifi table, read by id and deleted by id. The delete runs in its own transaction, and the
 * statement and cursor are released in finally blocks.
 */
public final class WifiDaoImpl implements WifiDao {
    public final RoomDatabase database;
    /**
     * Compiled once and shared. Each deleteById acquires it and must release it, so the next call
     * can reuse it.
     */
    public final SharedSQLiteStatement deleteStatement;

    public WifiDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Wifi WHERE id = ?";
            }
        };
    }

    /**
     * No type converters are needed, because every column maps straight to long or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public WifiNetwork getById(final long id) {
        // Returns null when no row has this id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Wifi WHERE id = ?", 1);
        query.bindLong(1, id);
        // Room rejects this blocking call while a suspending transaction is in progress.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Each lookup throws if its column is missing, so a table that lacks name, pass,
            // security or type fails the read outright.
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int passColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pass");
            final int securityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "security");
            final int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            WifiNetwork result = null;
            // Only the first row is mapped, and no match returns null.
            if (cursor.moveToFirst()) {
                result = new WifiNetwork();
                result.setId(cursor.getLong(idColumn));
                // SQL NULL columns become null fields rather than empty strings, so callers must
                // check each string.
                result.setNetworkName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                result.setPassword(cursor.isNull(passColumn) ? null : cursor.getString(passColumn));
                result.setSecurity(cursor.isNull(securityColumn) ? null : cursor.getString(securityColumn));
                // The type column's text is stored as it is, and no parsing to a boolean happens
                // here.
                result.setHidden(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn));
            }
            return result;
        } finally {
            cursor.close();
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
                // An unknown id deletes nothing and raises no error.
                statement.executeUpdateDelete();
                // Marked successful only after the delete, so if executeUpdateDelete throws,
                // endTransaction rolls back.
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteStatement.release(statement);
        }
    }
}
