package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (see FirebaseApp): it keeps the collection setting and sends no
 * report.
 */
public class FirebaseCrashlytics {
    public static FirebaseCrashlytics instance;
    public boolean collectionEnabled;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void sendUnsentReports() {
    }
}
