package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase (firebase-common): the real one starts under Robolectric but ends the test
 * JVM (Crashlytics calls System.exit on an uncaught exception; see README). It starts no service and
 * sends nothing.
 */
public class FirebaseApp {
    public static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
