/*
 * Room data access object for Phone rows: inserting, changing a row's number, deleting by id, and
 * reading one row or all generated rows. Each of the five methods first asserts it is not inside a
 * suspending transaction. Insert, update and delete each run in their own transaction, marked
 * successful only after the statement completes, and endTransaction runs even on failure. The
 * update and delete statements are shared, acquired and released on every call. The reads go
 * through DBUtil.query, and each closes its cursor and releases its query in a finally block.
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

public final class PhoneDaoImpl implements PhoneDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Phone> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public final SharedSQLiteStatement updateStatement;

  public PhoneDaoImpl(final RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new EntityInsertionAdapter<Phone>(roomDatabase) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint without raising an error. nullif turns an
        // id of 0 into NULL and keeps any other id as given, so a Phone with id 0 is stored with a
        // NULL id.
        return "INSERT OR IGNORE INTO `Phone` (`id`,`isGenerate`,`time`,`phone`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Phone entity) {
        // Bind indexes are 1-based and follow the column list: id, isGenerate, time, phone.
        statement.bindLong(1, entity.getId());
        // The boolean is stored as 1 or 0, which is why the generated-phones query filters on
        // isGenerate = 1 and reads map any nonzero value back to true.
        final int _tmp = entity.isGenerate() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getTime());
        // A null number is bound as SQL NULL, because Android's bindString rejects null.
        if (entity.getPhone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhone());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Phone WHERE id = ?";
        return _query;
      }
    };
    this.updateStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Phone SET phone = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * The DAO uses no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Phone phone) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Marked successful only after a successful insert, while endTransaction() runs in every case.
      final long _result = insertionAdapter.insertAndReturnId(phone);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updatePhone(final long id, final String phoneNumber) {
    database.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it goes back even if the update
    // throws.
    final SupportSQLiteStatement _stmt = updateStatement.acquire();
    // A null number sets the column to NULL instead of failing.
    if (phoneNumber == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, phoneNumber);
    }
    _stmt.bindLong(2, id);
    try {
      database.beginTransaction();
      try {
        // An id that matches no row changes nothing and raises no error.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateStatement.release(_stmt);
    }
  }

  @Override
  public List<Phone> getAllGeneratedPhones() {
    // Newest first: rows with times 300, 100 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM Phone WHERE isGenerate = 1 ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each index is looked up once before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsGenerate = CursorUtil.getColumnIndexOrThrow(_cursor, "isGenerate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // Presizing the list to the row count avoids regrowth; with no generated rows, an empty list
      // is returned, never null.
      final List<Phone> _result = new ArrayList<Phone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Phone _item;
        _item = new Phone();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsGenerate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGenerate);
        _tmpIsGenerate = _tmp != 0;
        _item.setGenerate(_tmpIsGenerate);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpPhone;
        // The NULL check keeps a null phone as null when it is read back.
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query runs even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Phone getPhone(final long id) {
    final String _sql = "SELECT * FROM Phone WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsGenerate = CursorUtil.getColumnIndexOrThrow(_cursor, "isGenerate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final Phone _result;
      // Only the first matching row is read, and an unknown id gives null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new Phone();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsGenerate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGenerate);
        _tmpIsGenerate = _tmp != 0;
        _result.setGenerate(_tmpIsGenerate);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final long id) {
    database.assertNotSuspendingTransaction();
    // Same shape as updatePhone: bind, run in a transaction, then release the shared statement in
    // the outer finally.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    _stmt.bindLong(1, id);
    try {
      database.beginTransaction();
      try {
        // Deleting an id that is not present leaves the table unchanged and raises no error.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteStatement.release(_stmt);
    }
  }
}
