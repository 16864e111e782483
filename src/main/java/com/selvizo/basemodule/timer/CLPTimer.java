/*
 * Process-wide access point for the one-second timer. It lazily builds a single CLPTimerBooster
 * and hands it out through with(); init() starts the booster's ticking.
 */
package com.selvizo.basemodule.timer;

import android.app.Application;

public class CLPTimer {

    private static volatile CLPTimer instance;
    private volatile CLPTimerBooster booster;

    public static CLPTimer getInstance() {
        if (instance == null) {
            synchronized (CLPTimer.class) {
                if (instance == null) {
                    instance = new CLPTimer();
                }
            }
        }
        return instance;
    }

    public static void init(Application application) {
        CLPTimer.getInstance().getBooster().init(application);
    }

    /**
     * Every call returns the same booster, so observers registered through one caller share the
     * single interval stream.
     */
    public static TimerBooster with() {
        return CLPTimer.getInstance().getBooster();
    }

    /**
     * The lock on CLPTimer.class protects creation, and the volatile field makes the finished
     * booster visible to other threads.
     */
    private TimerBooster getBooster() {
        if (booster == null) {
            synchronized (CLPTimer.class) {
                if (booster == null) {
                    booster = new CLPTimerBooster();
                }
            }
        }
        return booster;
    }
}
