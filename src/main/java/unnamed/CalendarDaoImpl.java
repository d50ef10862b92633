package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each write runs inside its own transaction. Shared statements are handed back through h() even
 * when execution throws.
 */
public final class CalendarDaoImpl implements CalendarDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CalendarEvent> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement updateStatement;

    public CalendarDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CalendarEvent>(database) {
            @Override
            public String e() {
                // nullif turns an id of 0 into NULL. Any other id is written as given, and OR
                // REPLACE overwrites a row that conflicts with it.
                return "INSERT OR REPLACE INTO `Calendar` (`id`,`isGenerate`,`time`,`eventName`,`description`,`location`,`dateStart`,`dateEnd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void i(final SupportSQLiteStatement statement, final CalendarEvent calendarEvent) {
                statement.W(1, calendarEvent.getId());
                statement.W(2, calendarEvent.isGenerate() ? 1L : 0L);
                statement.W(3, calendarEvent.getTime());
                if (calendarEvent.getEventName() == null) {
                    statement.G0(4);
                }
                else {
                    statement.C(4, calendarEvent.getEventName());
                }
                if (calendarEvent.getDescription() == null) {
                    statement.G0(5);
                }
                else {
                    statement.C(5, calendarEvent.getDescription());
                }
                if (calendarEvent.getLocation() == null) {
                    statement.G0(6);
                }
                else {
                    statement.C(6, calendarEvent.getLocation());
                }
                if (calendarEvent.getDateStart() == null) {
                    statement.G0(7);
                }
                else {
                    statement.C(7, calendarEvent.getDateStart());
                }
                if (calendarEvent.getDateEnd() == null) {
                    statement.G0(8);
                }
                else {
                    statement.C(8, calendarEvent.getDateEnd());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String e() {
                return "DELETE FROM Calendar WHERE id = ?";
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String e() {
                // The five text columns take indexes 1 to 5 and id takes 6. id, isGenerate and
                // time are never changed here.
                return "UPDATE Calendar SET eventName = ?, description = ?, location = ?, dateStart = ?, dateEnd = ? WHERE id = ?";
            }
        };
    }

    /**
     * Empty because every column maps to a long, boolean or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteById(final long id) {
        this.database.d();
        final SupportSQLiteStatement statement = this.deleteStatement.b();
        statement.W(1, id);
        // z() is reached only when F() returns normally, and i() runs in every case. The outer
        // finally hands the statement back even if e() or i() throws.
        try {
            this.database.e();
            try {
                statement.F();
                this.database.z();
            }
            finally {
                this.database.i();
            }
        }
        finally {
            this.deleteStatement.h(statement);
        }
    }

    /**
     * A null argument writes NULL, so passing null clears that column rather than keeping its old
     * value.
     */
    @Override
    public void update(final long id, final String eventName, final String description, final String location, final String dateStart, final String dateEnd) {
        this.database.d();
        final SupportSQLiteStatement statement = this.updateStatement.b();
        if (eventName == null) {
            statement.G0(1);
        }
        else {
            statement.C(1, eventName);
        }
        if (description == null) {
            statement.G0(2);
        }
        else {
            statement.C(2, description);
        }
        if (location == null) {
            statement.G0(3);
        }
        else {
            statement.C(3, location);
        }
        if (dateStart == null) {
            statement.G0(4);
        }
        else {
            statement.C(4, dateStart);
        }
        if (dateEnd == null) {
            statement.G0(5);
        }
        else {
            statement.C(5, dateEnd);
        }
        statement.W(6, id);
        try {
            this.database.e();
            try {
                statement.F();
                this.database.z();
            }
            finally {
                this.database.i();
            }
        }
        finally {
            this.updateStatement.h(statement);
        }
    }

    @Override
    public CalendarEvent getById(final long id) {
        // Returns null when no row has this id. Only the first row of the cursor is read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.c("SELECT * FROM Calendar WHERE id = ?", 1);
        query.W(1, id);
        this.database.d();
        final RoomDatabase database = this.database;
        CalendarEvent result = null;
        final Cursor cursor = DBUtil.b(database, query, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            final int idColumn = CursorUtil.e(cursor, "id");
            final int isGenerateColumn = CursorUtil.e(cursor, "isGenerate");
            final int timeColumn = CursorUtil.e(cursor, "time");
            final int eventNameColumn = CursorUtil.e(cursor, "eventName");
            final int descriptionColumn = CursorUtil.e(cursor, "description");
            final int locationColumn = CursorUtil.e(cursor, "location");
            final int dateStartColumn = CursorUtil.e(cursor, "dateStart");
            final int dateEndColumn = CursorUtil.e(cursor, "dateEnd");
            if (cursor.moveToFirst()) {
                final CalendarEvent event = new CalendarEvent();
                event.setId(cursor.getLong(idColumn));
                // Any nonzero stored value reads as true.
                event.setGenerate(cursor.getInt(isGenerateColumn) != 0);
                event.setTime(cursor.getLong(timeColumn));
                String eventName;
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
            // The cursor is closed and the query released even when mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public long insert(final CalendarEvent calendarEvent) {
        this.database.d();
        this.database.e();
        try {
            final long k = this.insertionAdapter.k(calendarEvent);
            this.database.z();
            return k;
        }
        finally {
            this.database.i();
        }
    }

    @Override
    public List<CalendarEvent> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.c("SELECT * FROM Calendar WHERE isGenerate = 1 ORDER BY time DESC", 0);
        this.database.d();
        final Cursor cursor = DBUtil.b(this.database, query, false, null);
        try {
            final int idColumn = CursorUtil.e(cursor, "id");
            final int isGenerateColumn = CursorUtil.e(cursor, "isGenerate");
            final int timeColumn = CursorUtil.e(cursor, "time");
            final int eventNameColumn = CursorUtil.e(cursor, "eventName");
            final int descriptionColumn = CursorUtil.e(cursor, "description");
            final int locationColumn = CursorUtil.e(cursor, "location");
            final int dateStartColumn = CursorUtil.e(cursor, "dateStart");
            final int dateEndColumn = CursorUtil.e(cursor, "dateEnd");
            // Presized to the row count, so adding rows never grows the list.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final CalendarEvent calendarEvent = new CalendarEvent();
                calendarEvent.setId(cursor.getLong(idColumn));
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
