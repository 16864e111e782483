/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.mobile.security.bio.utils;

import android.util.Log;

/** Logging of the SDK, written to logcat under the tag "BioLog" unless a tag is given. */
public final class BioLog {

    private static final String TAG = "BioLog";

    private BioLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
