/*
 * Static wrappers that call newer Android APIs directly: creating a notification channel, getting
 * an activity's main-thread executor, and building a typeface span from a Typeface. No API-level
 * check is made here, so callers must run on versions that provide these calls.
 */
package com.selvizo.addonkit;

import android.app.NotificationChannel;
import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

import com.selvizo.widget.activity.WelcomeActivity;

import java.util.concurrent.Executor;

public final class ApiCompatHelper {

    public static void placeholder() {
    }

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Returns the executor that runs tasks on the given activity's main thread.
     */
    public static Executor getMainExecutor(WelcomeActivity activity) {
        return activity.getMainExecutor();
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

}
