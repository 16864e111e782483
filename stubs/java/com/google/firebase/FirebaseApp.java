/* Stand-in for Firebase (the push and analytics services are not available here): only the members this app calls. */
package com.google.firebase;

import android.content.Context;

/** The app's Firebase handle; there is no project behind it. */
public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
