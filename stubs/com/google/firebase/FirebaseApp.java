package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase (firebase-common): the real one would bring about 35 more artifacts
 * (measurement, transport, sessions, datastore, privacy sandbox). It starts no service and sends
 * nothing.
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
