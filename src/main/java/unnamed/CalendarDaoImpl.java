/*
 * Room data-access implementation for the Calendar table that maps CalendarEvent objects to and
 * from eight columns. It inserts through an EntityInsertionAdapter, changes rows through two
 * reusable shared statements, and reads through one-off RoomSQLiteQuery objects turned into
 * cursors. Every method checks that the database is not in a suspending transaction. Writes follow
 * an acquire, bind, begin, execute, mark-successful, end, release order. Reads close the cursor
 * and release the query in a finally block, so both are handed back even when a column lookup
 * throws.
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
 * Each write runs inside its own transaction. Shared statements are handed back by release() even
 * when execution throws.
 */
public final class CalendarDaoImpl implements CalendarDao {
    /**
     * Database that runs every statement and query, and that opens and ends the write
     * transactions.
     */
    public final RoomDatabase database;
    /**
     * Builds and binds the INSERT OR REPLACE statement used by insert(); the binding logic lives
     * in the anonymous subclass below.
     */
    public final EntityInsertionAdapter<CalendarEvent> insertionAdapter;

    /**
     * Reusable DELETE statement, acquired and released once per deleteById call.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Reusable UPDATE statement for the five text columns; it never changes isGenerate or time.
     */
    public final SharedSQLiteStatement updateStatement;

    /**
     * Only creates the statement holders; the SQL for each comes from its createQuery override.
     */
    public CalendarDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CalendarEvent>(database) {
            @Override
            public String createQuery() {
                // nullif binds an id of 0 as NULL, so SQLite chooses a new id when id is the
                // table's integer primary key, while a row that conflicts on a unique key is
                // replaced as a whole. Example: id 0 becomes NULL and insert returns a fresh id;
                // an existing id 5 has its row overwritten.
                return "INSERT OR REPLACE INTO `Calendar` (`id`,`isGenerate`,`time`,`eventName`,`description`,`location`,`dateStart`,`dateEnd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CalendarEvent calendarEvent) {
                statement.bindLong(1, calendarEvent.getId());
                // The boolean is stored as 1 or 0, and the getAll filter isGenerate = 1 relies on
                // that.
                statement.bindLong(2, calendarEvent.isGenerate() ? 1L : 0L);
                statement.bindLong(3, calendarEvent.getTime());
                // Each of the five text fields gets an explicit NULL when absent instead of
                // passing null to bindString.
                if (calendarEvent.getEventName() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, calendarEvent.getEventName());
                }
                if (calendarEvent.getDescription() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, calendarEvent.getDescription());
                }
                if (calendarEvent.getLocation() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, calendarEvent.getLocation());
                }
                if (calendarEvent.getDateStart() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, calendarEvent.getDateStart());
                }
                if (calendarEvent.getDateEnd() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, calendarEvent.getDateEnd());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The id is the only parameter; an id with no matching row deletes nothing and
                // raises no error.
                return "DELETE FROM Calendar WHERE id = ?";
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameters 1 to 5 are the new text values and 6 is the id in the WHERE clause,
                // so update must bind in that order.
                return "UPDATE Calendar SET eventName = ?, description = ?, location = ?, dateStart = ?, dateEnd = ? WHERE id = ?";
            }
        };
    }

    /**
     * Empty because every column is read and written as a long, int or String, so no type
     * converters are involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteById(final long id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, id);
        // The transaction is marked successful only when the delete returns normally, and ended in
        // every case. The outer finally hands the statement back even if begin or end throws.
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            }
            finally {
                this.database.endTransaction();
            }
        }
        finally {
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public void update(final long id, final String eventName, final String description, final String location, final String dateStart, final String dateEnd) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updateStatement.acquire();
        if (eventName == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, eventName);
        }
        if (description == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, description);
        }
        if (location == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, location);
        }
        if (dateStart == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, dateStart);
        }
        if (dateEnd == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, dateEnd);
        }
        // The id goes last because it fills the WHERE placeholder that follows the five SET
        // placeholders.
        statement.bindLong(6, id);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            }
            finally {
                this.database.endTransaction();
            }
        }
        finally {
            this.updateStatement.release(statement);
        }
    }

    @Override
    public CalendarEvent getById(final long id) {
        // The second argument is the number of bind parameters in the SQL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Calendar WHERE id = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        final RoomDatabase database = this.database;
        CalendarEvent result = null;
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name, so their order under SELECT * does not matter; a missing
            // column throws before any row is read.
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int isGenerateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isGenerate");
            final int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int eventNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
            final int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int locationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int dateStartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dateStart");
            final int dateEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dateEnd");
            // Only the first row is read; on an empty result moveToFirst is false and result stays
            // null.
            if (cursor.moveToFirst()) {
                final CalendarEvent event = new CalendarEvent();
                event.setId(cursor.getLong(idColumn));
                // Any nonzero stored value reads back as true, and only 0 reads as false.
                event.setGenerate(cursor.getInt(isGenerateColumn) != 0);
                event.setTime(cursor.getLong(timeColumn));
                String eventName;
                // Each text column is checked for NULL first, and the event field stays null when
                // it is.
                if (cursor.isNull(eventNameColumn)) {
                    eventName = null;
                }
                else {
                    eventName = cursor.getString(eventNameColumn);
                }
                event.setEventName(eventName);
                String description;
                if (cursor.isNull(descriptionColumn)) {
                    description = null;
                }
                else {
                    description = cursor.getString(descriptionColumn);
                }
                event.setDescription(description);
                String location;
                if (cursor.isNull(locationColumn)) {
                    location = null;
                }
                else {
                    location = cursor.getString(locationColumn);
                }
                event.setLocation(location);
                String dateStart;
                if (cursor.isNull(dateStartColumn)) {
                    dateStart = null;
                }
                else {
                    dateStart = cursor.getString(dateStartColumn);
                }
                event.setDateStart(dateStart);
                String dateEnd;
                if (cursor.isNull(dateEndColumn)) {
                    dateEnd = null;
                }
                else {
                    dateEnd = cursor.getString(dateEndColumn);
                }
                event.setDateEnd(dateEnd);
                result = event;
            }
            return result;
        }
        finally {
            // Both calls run even when mapping throws, and the value returned from the try block
            // is kept.
            cursor.close();
            query.release();
        }
    }

    @Override
    public long insert(final CalendarEvent calendarEvent) {
        this.database.assertNotSuspendingTransaction();
        // beginTransaction is called before the try, so if it throws, endTransaction is not
        // reached.
        this.database.beginTransaction();
        try {
            final long id = this.insertionAdapter.insertAndReturnId(calendarEvent);
            this.database.setTransactionSuccessful();
            return id;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<CalendarEvent> getAll() {
        // The SQL has no parameters, so the bind count is 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Calendar WHERE isGenerate = 1 ORDER BY time DESC", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int isGenerateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isGenerate");
            final int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int eventNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
            final int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int locationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int dateStartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dateStart");
            final int dateEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dateEnd");
            // Sized to the row count up front so the list does not have to grow while it is
            // filled.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final CalendarEvent calendarEvent = new CalendarEvent();
                calendarEvent.setId(cursor.getLong(idColumn));
                // Same rule as getById: only a stored 0 reads as false.
                boolean isGenerate = true;
                if (cursor.getInt(isGenerateColumn) == 0) {
                    isGenerate = false;
                }
                calendarEvent.setGenerate(isGenerate);
                calendarEvent.setTime(cursor.getLong(timeColumn));
                String eventName;
                if (cursor.isNull(eventNameColumn)) {
                    eventName = null;
                }
                else {
                    eventName = cursor.getString(eventNameColumn);
                }
                calendarEvent.setEventName(eventName);
                String description;
                if (cursor.isNull(descriptionColumn)) {
                    description = null;
                }
                else {
                    description = cursor.getString(descriptionColumn);
                }
                calendarEvent.setDescription(description);
                String location;
                if (cursor.isNull(locationColumn)) {
                    location = null;
                }
                else {
                    location = cursor.getString(locationColumn);
                }
                calendarEvent.setLocation(location);
                String dateStart;
                if (cursor.isNull(dateStartColumn)) {
                    dateStart = null;
                }
                else {
                    dateStart = cursor.getString(dateStartColumn);
                }
                calendarEvent.setDateStart(dateStart);
                String dateEnd;
                if (cursor.isNull(dateEndColumn)) {
                    dateEnd = null;
                }
                else {
                    dateEnd = cursor.getString(dateEndColumn);
                }
                calendarEvent.setDateEnd(dateEnd);
                list.add(calendarEvent);
            }
            return list;
        }
        finally {
            cursor.close();
            query.release();
        }
    }
}
