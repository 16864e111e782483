/* Stand-in for Firebase (the push and analytics services are not available here): only the members this app calls. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** The analytics client. No analytics service can be reached here, so events go nowhere. */
public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserId(String id) {
    }

    public void setUserProperty(String name, String value) {
    }
}
