/*
 * Keeps one Room database for the whole process, built lazily by the synchronized getInstance and
 * reused after that. Callers reach its tables through the nine abstract DAO getters.
 * clearAllTables empties all of those tables together.
 */
package com.allevia.qrreader.Database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.CalendarDao;
import unnamed.ContactDao;
import unnamed.EmailDao;
import unnamed.GeoDao;
import unnamed.LinkDao;
import unnamed.PhoneDao;
import unnamed.SmsDao;
import unnamed.TextDao;
import unnamed.WifiDao;

/**
 * The Room database of generated codes, one table per code type. AppDatabase_Impl creates,
 * validates and tracks the tables and builds the DAOs.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * File name handed to Room's builder; a different name would open a separate, empty database.
     */
    public static final String NAME = "app_database";

    /**
     * The single instance, built on the first getInstance call.
     */
    public static AppDatabase instance;

    public abstract CalendarDao getCalendarDao();

    public abstract ContactDao getContactDao();

    public abstract EmailDao getEmailDao();

    public abstract GeoDao getGeoDao();

    public abstract LinkDao getLinkDao();

    public abstract PhoneDao getPhoneDao();

    public abstract SmsDao getSmsDao();

    public abstract TextDao getTextDao();

    public abstract WifiDao getWifiDao();

    /**
     * Main-thread queries are allowed because every DAO call of the app runs on the main thread.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the shared instance from holding an activity; once
            // instance is set, the context of later calls is ignored.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    /**
     * Deletes every row of the nine tables in one transaction.
     */
    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // runInTransaction commits only if the loop finishes, so a failing DELETE rolls back the
        // earlier ones and no table is left half cleared.
        runInTransaction(() -> {
            for (String table : new String[]{"Calendar", "Contact", "Email", "Geo", "Link", "Phone", "SMS", "Text", "Wifi"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
        });
    }
}
