/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.bio.utils;

import android.os.Handler;
import android.os.Looper;

/** Threading helpers. */
public final class Tools {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Tools() {
    }

    /** Runs the task at once on the main thread, or posts it there from any other thread. */
    public static void runMainLooper(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
