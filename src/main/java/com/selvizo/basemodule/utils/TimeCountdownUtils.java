package com.selvizo.basemodule.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A single shared countdown on the main thread. Starting a countdown replaces the one running;
 * removeHandler stops it without calling onFinish.
 */
public class TimeCountdownUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Runnable currentTask;

    private TimeCountdownUtils() {
    }

    public interface CallBackListener {
        /**
         * @param time the seconds left, e.g. "59s" (or "59" without the unit)
         */
        void onTick(String time);

        void onFinish();
    }

    /**
     * Counts down from seconds to 1, one tick per second starting at once, then calls onFinish.
     * Zero or fewer seconds call onFinish at once.
     *
     * @param showSecondUnit whether tick texts end with "s"
     */
    public static synchronized void startCountdown(final boolean showSecondUnit, final int seconds,
                                                   final CallBackListener listener) {
        removeHandler();
        if (listener == null) {
            return;
        }
        currentTask = new Runnable() {
            private int left = seconds;

            @Override
            public void run() {
                if (currentTask != this) {
                    return;
                }
                if (left <= 0) {
                    currentTask = null;
                    listener.onFinish();
                    return;
                }
                listener.onTick(showSecondUnit ? left + "s" : String.valueOf(left));
                left--;
                HANDLER.postDelayed(this, 1000L);
            }
        };
        HANDLER.post(currentTask);
    }

    /**
     * Stops the running countdown, if any.
     */
    public static synchronized void removeHandler() {
        if (currentTask != null) {
            HANDLER.removeCallbacks(currentTask);
            currentTask = null;
        }
    }
}
