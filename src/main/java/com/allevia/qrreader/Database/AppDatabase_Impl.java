/*
 * Implements a Room database over nine SQLite tables: Calendar, Contact, Email, Geo, Link, Phone,
 * SMS, Text and Wifi. Each table has an autoincrement id, non-null isGenerate and time integers,
 * and otherwise nullable text columns. Callers get one DAO object per table through getters that
 * build it on first use and then reuse it for the life of this database object. createOpenHelper
 * gives Room a version 1 delegate that creates, drops and validates the schema; on open it stores
 * the database handle and starts the invalidation tracker before notifying registered callbacks.
 */
package com.allevia.qrreader.Database;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CalendarDao;
import unnamed.CalendarDaoImpl;
import unnamed.ContactDao;
import unnamed.ContactDaoImpl;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import unnamed.EmailDao;
import unnamed.EmailDaoImpl;
import unnamed.GeoDao;
import unnamed.GeoDaoImpl;
import unnamed.LinkDao;
import unnamed.LinkDaoImpl;
import androidx.room.migration.Migration;
import unnamed.PhoneDao;
import unnamed.PhoneDaoImpl;
import androidx.room.RoomOpenHelper;
import unnamed.SmsDao;
import unnamed.SmsDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.TextDao;
import unnamed.TextDaoImpl;
import unnamed.WifiDao;
import unnamed.WifiDaoImpl;

/**
 * The database handle (mDatabase) and the callback list (mCallbacks) are inherited rather than
 * declared here. The open helper's delegate reads and writes them, so they belong to this
 * instance's whole lifecycle.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO cache starts null and is set at most once, under the lock on this instance. The
   * fields are volatile so that the unlocked read in each getter sees a DAO another thread has
   * finished building.
   */
  public volatile CalendarDao calendarDao;

  public volatile ContactDao contactDao;

  public volatile EmailDao emailDao;

  public volatile GeoDao geoDao;

  public volatile LinkDao linkDao;

  public volatile PhoneDao phoneDao;

  public volatile SmsDao smsDao;

  public volatile TextDao textDao;

  public volatile WifiDao wifiDao;

  @Override
  public CalendarDao getCalendarDao() {
    // The fast path: once the DAO exists, it is returned without taking the lock, so repeated
    // calls cost only a volatile read.
    if (calendarDao != null) {
      return calendarDao;
    } else {
      // The lock is on this instance, so creating any of the nine DAOs blocks creating the others.
      // Once the fields are set, the lock is no longer taken.
      synchronized(this) {
        // This check is repeated inside the lock. If threads A and B both see null above, A
        // creates the DAO, and B then finds it non-null here, so both return the same object.
        if(calendarDao == null) {
          calendarDao = new CalendarDaoImpl(this);
        }
        return calendarDao;
      }
    }
  }

  /**
   * Same create-once pattern as the Calendar getter, backed by the contactDao field.
   */
  @Override
  public ContactDao getContactDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new ContactDaoImpl(this);
        }
        return contactDao;
      }
    }
  }

  /**
   * Same create-once pattern, backed by emailDao. The new DAO receives this database, so it shares
   * the same connection and invalidation tracker.
   */
  @Override
  public EmailDao getEmailDao() {
    if (emailDao != null) {
      return emailDao;
    } else {
      synchronized(this) {
        if(emailDao == null) {
          emailDao = new EmailDaoImpl(this);
        }
        return emailDao;
      }
    }
  }

  /**
   * Same create-once pattern, backed by geoDao.
   */
  @Override
  public GeoDao getGeoDao() {
    if (geoDao != null) {
      return geoDao;
    } else {
      synchronized(this) {
        if(geoDao == null) {
          geoDao = new GeoDaoImpl(this);
        }
        return geoDao;
      }
    }
  }

  /**
   * Same create-once pattern, backed by linkDao.
   */
  @Override
  public LinkDao getLinkDao() {
    if (linkDao != null) {
      return linkDao;
    } else {
      synchronized(this) {
        if(linkDao == null) {
          linkDao = new LinkDaoImpl(this);
        }
        return linkDao;
      }
    }
  }

  /**
   * Same create-once pattern, backed by phoneDao.
   */
  @Override
  public PhoneDao getPhoneDao() {
    if (phoneDao != null) {
      return phoneDao;
    } else {
      synchronized(this) {
        if(phoneDao == null) {
          phoneDao = new PhoneDaoImpl(this);
        }
        return phoneDao;
      }
    }
  }

  /**
   * Same create-once pattern, backed by smsDao.
   */
  @Override
  public SmsDao getSmsDao() {
    if (smsDao != null) {
      return smsDao;
    } else {
      synchronized(this) {
        if(smsDao == null) {
          smsDao = new SmsDaoImpl(this);
        }
        return smsDao;
      }
    }
  }

  /**
   * Same create-once pattern, backed by textDao.
   */
  @Override
  public TextDao getTextDao() {
    if (textDao != null) {
      return textDao;
    } else {
      synchronized(this) {
        if(textDao == null) {
          textDao = new TextDaoImpl(this);
        }
        return textDao;
      }
    }
  }

  /**
   * Same create-once pattern, backed by wifiDao.
   */
  @Override
  public WifiDao getWifiDao() {
    if (wifiDao != null) {
      return wifiDao;
    } else {
      synchronized(this) {
        if(wifiDao == null) {
          wifiDao = new WifiDaoImpl(this);
        }
        return wifiDao;
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables and no views are tracked, so only the nine plain
    // tables below are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly, including the upper-case SMS. A table
    // left out of this list would not trigger change notifications for queries that observe it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Calendar","Contact","Email","Geo","Link","Phone","SMS","Text","Wifi");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. Any change to the tables below without a
    // version bump and a matching migration will make onValidateSchema fail on existing installs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running createAllTables against a database that
        // already has some tables does not fail. In each table, id is the autoincrement key;
        // isGenerate and time are NOT NULL integers; the remaining columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Calendar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isGenerate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `eventName` TEXT, `description` TEXT, `location` TEXT, `dateStart` TEXT, `dateEnd` TEXT)");
        // Contact is the widest table, at thirteen columns. This must agree with the column map
        // sized 13 in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isGenerate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `type` TEXT, `name` TEXT, `tel` TEXT, `email` TEXT, `org` TEXT, `title` TEXT, `adr` TEXT, `url` TEXT, `version` TEXT, `note` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Email` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isGenerate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `mail` TEXT, `subject` TEXT, `body` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Geo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isGenerate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `lat` TEXT, `lng` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Link` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isGenerate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `link` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Phone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isGenerate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `phone` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SMS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isGenerate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `phoneNumber` TEXT, `message` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Text` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isGenerate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `text` TEXT)");
        // Wifi stores name, pass, security and type as plain nullable TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Wifi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isGenerate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `name` TEXT, `pass` TEXT, `security` TEXT, `type` TEXT)");
        // The master table holds the schema identity string that Room reads back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is fixed, so INSERT OR REPLACE overwrites a single row instead of adding one each
        // time the tables are created. The string must equal the first hash argument given to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64fcd9cc3485e5da6449312246df50e5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the nine entity tables are dropped here. room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Calendar`");
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        _db.execSQL("DROP TABLE IF EXISTS `Email`");
        _db.execSQL("DROP TABLE IF EXISTS `Geo`");
        _db.execSQL("DROP TABLE IF EXISTS `Link`");
        _db.execSQL("DROP TABLE IF EXISTS `Phone`");
        _db.execSQL("DROP TABLE IF EXISTS `SMS`");
        _db.execSQL("DROP TABLE IF EXISTS `Text`");
        _db.execSQL("DROP TABLE IF EXISTS `Wifi`");
        // mCallbacks may be null when no callbacks were registered. Each callback is told about
        // the destructive migration only after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards to the registered callbacks, in list order. The table statements live in
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is initialised and before callbacks run, so code
        // reached from onOpen can already use this database.
        mDatabase = _db;
        // The tracker must be set up on each open; otherwise changes made through the DAOs would
        // not reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is needed before a migration runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After any migration, Room's full-text-search sync triggers are dropped. The invalidation
        // tracker can then set up its own state on the migrated schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table follows the same steps: build the expected columns, read the actual table
        // with TableInfo.read, and compare. The map capacity, 8 here, equals the number of
        // Calendar columns.
        final HashMap<String, TableInfo.Column> _columnsCalendar = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, SQL type, not-null flag, primary-key position and default
        // value. Here id is not-null at key position 1; every other column has position 0 and no
        // default.
        _columnsCalendar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCalendar.put("isGenerate", new TableInfo.Column("isGenerate", "INTEGER", true, 0, null, 1));
        _columnsCalendar.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsCalendar.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        _columnsCalendar.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCalendar.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsCalendar.put("dateStart", new TableInfo.Column("dateStart", "TEXT", false, 0, null, 1));
        _columnsCalendar.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", false, 0, null, 1));
        // Empty foreign-key and index sets mean equality holds only if the table on disk also has
        // none of either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendar = new TableInfo("Calendar", _columnsCalendar, _foreignKeysCalendar, _indicesCalendar);
        final TableInfo _existingCalendar = TableInfo.read(_db, "Calendar");
        // Validation stops at the first mismatch, so a broken Calendar table hides any problems in
        // the tables checked after it.
        if (!_infoCalendar.equals(_existingCalendar)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions on separate lines for comparison.
          return new RoomOpenHelper.ValidationResult(false, "Calendar(com.allevia.qrreader.Database.Entity.Calendar).\n"
                  + " Expected:\n" + _infoCalendar + "\n"
                  + " Found:\n" + _existingCalendar);
        }
        // The Contact map, sized 13, must list the same columns as the Contact CREATE TABLE
        // statement, including type, version and note.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(13);
        _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContact.put("isGenerate", new TableInfo.Column("isGenerate", "INTEGER", true, 0, null, 1));
        _columnsContact.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsContact.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContact.put("tel", new TableInfo.Column("tel", "TEXT", false, 0, null, 1));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsContact.put("org", new TableInfo.Column("org", "TEXT", false, 0, null, 1));
        _columnsContact.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsContact.put("adr", new TableInfo.Column("adr", "TEXT", false, 0, null, 1));
        _columnsContact.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsContact.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsContact.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.allevia.qrreader.Database.Entity.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // Email expects six columns: the three shared ones plus mail, subject and body.
        final HashMap<String, TableInfo.Column> _columnsEmail = new HashMap<String, TableInfo.Column>(6);
        _columnsEmail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEmail.put("isGenerate", new TableInfo.Column("isGenerate", "INTEGER", true, 0, null, 1));
        _columnsEmail.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsEmail.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, 1));
        _columnsEmail.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsEmail.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmail = new TableInfo("Email", _columnsEmail, _foreignKeysEmail, _indicesEmail);
        final TableInfo _existingEmail = TableInfo.read(_db, "Email");
        if (!_infoEmail.equals(_existingEmail)) {
          return new RoomOpenHelper.ValidationResult(false, "Email(com.allevia.qrreader.Database.Entity.Email).\n"
                  + " Expected:\n" + _infoEmail + "\n"
                  + " Found:\n" + _existingEmail);
        }
        // Geo keeps lat and lng as nullable TEXT, not numeric columns. An on-disk REAL column
        // would fail this comparison.
        final HashMap<String, TableInfo.Column> _columnsGeo = new HashMap<String, TableInfo.Column>(5);
        _columnsGeo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGeo.put("isGenerate", new TableInfo.Column("isGenerate", "INTEGER", true, 0, null, 1));
        _columnsGeo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsGeo.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsGeo.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeo = new TableInfo("Geo", _columnsGeo, _foreignKeysGeo, _indicesGeo);
        final TableInfo _existingGeo = TableInfo.read(_db, "Geo");
        if (!_infoGeo.equals(_existingGeo)) {
          return new RoomOpenHelper.ValidationResult(false, "Geo(com.allevia.qrreader.Database.Entity.Geo).\n"
                  + " Expected:\n" + _infoGeo + "\n"
                  + " Found:\n" + _existingGeo);
        }
        // Link expects four columns, the last being link.
        final HashMap<String, TableInfo.Column> _columnsLink = new HashMap<String, TableInfo.Column>(4);
        _columnsLink.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLink.put("isGenerate", new TableInfo.Column("isGenerate", "INTEGER", true, 0, null, 1));
        _columnsLink.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsLink.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLink = new TableInfo("Link", _columnsLink, _foreignKeysLink, _indicesLink);
        final TableInfo _existingLink = TableInfo.read(_db, "Link");
        if (!_infoLink.equals(_existingLink)) {
          return new RoomOpenHelper.ValidationResult(false, "Link(com.allevia.qrreader.Database.Entity.Link).\n"
                  + " Expected:\n" + _infoLink + "\n"
                  + " Found:\n" + _existingLink);
        }
        // Phone expects four columns, the last being phone.
        final HashMap<String, TableInfo.Column> _columnsPhone = new HashMap<String, TableInfo.Column>(4);
        _columnsPhone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPhone.put("isGenerate", new TableInfo.Column("isGenerate", "INTEGER", true, 0, null, 1));
        _columnsPhone.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsPhone.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhone = new TableInfo("Phone", _columnsPhone, _foreignKeysPhone, _indicesPhone);
        final TableInfo _existingPhone = TableInfo.read(_db, "Phone");
        if (!_infoPhone.equals(_existingPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "Phone(com.allevia.qrreader.Database.Entity.Phone).\n"
                  + " Expected:\n" + _infoPhone + "\n"
                  + " Found:\n" + _existingPhone);
        }
        // The SMS table name is upper case here as well, matching its CREATE TABLE and tracker
        // entries.
        final HashMap<String, TableInfo.Column> _columnsSMS = new HashMap<String, TableInfo.Column>(5);
        _columnsSMS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSMS.put("isGenerate", new TableInfo.Column("isGenerate", "INTEGER", true, 0, null, 1));
        _columnsSMS.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsSMS.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsSMS.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSMS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSMS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSMS = new TableInfo("SMS", _columnsSMS, _foreignKeysSMS, _indicesSMS);
        final TableInfo _existingSMS = TableInfo.read(_db, "SMS");
        if (!_infoSMS.equals(_existingSMS)) {
          return new RoomOpenHelper.ValidationResult(false, "SMS(com.allevia.qrreader.Database.Entity.SMS).\n"
                  + " Expected:\n" + _infoSMS + "\n"
                  + " Found:\n" + _existingSMS);
        }
        // Text expects four columns, the last being text.
        final HashMap<String, TableInfo.Column> _columnsText = new HashMap<String, TableInfo.Column>(4);
        _columnsText.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsText.put("isGenerate", new TableInfo.Column("isGenerate", "INTEGER", true, 0, null, 1));
        _columnsText.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsText.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysText = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesText = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoText = new TableInfo("Text", _columnsText, _foreignKeysText, _indicesText);
        final TableInfo _existingText = TableInfo.read(_db, "Text");
        if (!_infoText.equals(_existingText)) {
          return new RoomOpenHelper.ValidationResult(false, "Text(com.allevia.qrreader.Database.Entity.Text).\n"
                  + " Expected:\n" + _infoText + "\n"
                  + " Found:\n" + _existingText);
        }
        // Wifi expects seven columns: the shared three plus name, pass, security and type.
        final HashMap<String, TableInfo.Column> _columnsWifi = new HashMap<String, TableInfo.Column>(7);
        _columnsWifi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWifi.put("isGenerate", new TableInfo.Column("isGenerate", "INTEGER", true, 0, null, 1));
        _columnsWifi.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsWifi.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsWifi.put("pass", new TableInfo.Column("pass", "TEXT", false, 0, null, 1));
        _columnsWifi.put("security", new TableInfo.Column("security", "TEXT", false, 0, null, 1));
        _columnsWifi.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifi = new TableInfo("Wifi", _columnsWifi, _foreignKeysWifi, _indicesWifi);
        final TableInfo _existingWifi = TableInfo.read(_db, "Wifi");
        if (!_infoWifi.equals(_existingWifi)) {
          return new RoomOpenHelper.ValidationResult(false, "Wifi(com.allevia.qrreader.Database.Entity.Wifi).\n"
                  + " Expected:\n" + _infoWifi + "\n"
                  + " Found:\n" + _existingWifi);
        }
        // Reached only when all nine tables matched their expected descriptions, so the open can
        // proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "64fcd9cc3485e5da6449312246df50e5", "a27f648bdf2e729045d70855fe526a34");
    // The file name and the open callback come from the supplied configuration. Opening, creation
    // and migration all run through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite helper implementation is built. This
    // method only wires the callback into it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations are declared, so an empty list is returned whatever specs are passed
   * in.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * The set is empty because no automatic migration needs a spec class.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. The lists come
   * from the implementations, not from this class, and the map has one entry per DAO.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CalendarDao.class, CalendarDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EmailDao.class, EmailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GeoDao.class, GeoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LinkDao.class, LinkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PhoneDao.class, PhoneDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SmsDao.class, SmsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TextDao.class, TextDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WifiDao.class, WifiDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
