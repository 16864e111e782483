/*
 * Timer contract that serves two kinds of client: observers that receive every periodic tick, and
 * countdown listeners tied to a cutoff time.
 */
package com.selvizo.basemodule.timer;

import android.app.Application;

import java.util.Observer;
import java.util.concurrent.TimeUnit;

public abstract class TimerBooster {
    public abstract void init(Application application);

    public abstract void registerTimer(CLPTimerObserver clpTimerObserver);

    public abstract void unRegisterTimer(CLPTimerObserver clpTimerObserver);

    public abstract void deleteObserver(Observer o);

    /**
     * Sets the base for the timestamps passed to tick observers; each tick then adds one second to
     * it.
     */
    public abstract void updateSystemTime(Long timestamp);

    public abstract Long getSystemTime();

    /**
     * cutoffTime is relative to the time of registration and is read in the given unit.
     */
    public abstract void registerTimer(long cutoffTime, TimeUnit timeUnit, CLPLimitTimerListener listener);

    public abstract void unRegisterTimer(CLPLimitTimerListener clpLimitTimerListener);

    public abstract void onDestroy();
}
