/*
 * Drives one RxJava interval stream that ticks every second on the main thread. Each tick does two
 * jobs in turn. processTimer advances the tracked system time and broadcasts the tick number to
 * CLPTimerObserver subscribers through CLPTimerObservable. processCutoffTimer then checks each
 * registered countdown against the wall clock. Ticks only start after init, and onDestroy stops
 * them.
 */
package com.selvizo.basemodule.timer;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class CLPTimerBooster extends TimerBooster {

    /**
     * Besides holding the application, it guards init: once it is set, further init calls return
     * without starting a second interval.
     */
    private Application application;
    private Disposable disposable;
    /**
     * Stays 0 until updateSystemTime sets it; after that each tick adds exactly 1000, whatever the
     * device clock says.
     */
    private long systemTime;
    private CLPTimerObservable clpTimerObservable = new CLPTimerObservable();
    /**
     * Copy-on-write allows entries to be removed during a for-each over the same list, which both
     * the tick loop and unRegisterTimer do.
     */
    private CopyOnWriteArrayList<CountDownTimeInfo> limitTimerListeners = new CopyOnWriteArrayList<>();

    @Override
    public void init(Application application) {
        if (this.application != null) {
            return;
        }
        this.application = application;
        // The interval emits 0, 1, 2 and so on, and the map shifts these to start at 1. The fifth
        // tick therefore carries 5 and fires the five-second hook. observeOn moves every callback
        // to the main thread.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .map(aLong -> aLong + 1)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    processTimer(aLong);
                    processCutoffTimer();
                });
    }

    /**
     * Synchronized so two ticks never process the list at once. An expired entry is removed before
     * on1SecondFinish, so finish fires at most once per registration.
     */
    private synchronized void processCutoffTimer() {
        long nowTimeMillis = System.currentTimeMillis();
        for (CountDownTimeInfo countDownTimeInfo : limitTimerListeners) {
            try {
                if (nowTimeMillis >= countDownTimeInfo.getCutoffTime()) {
                    limitTimerListeners.remove(countDownTimeInfo);
                    // The return ends the whole pass. The expired entry is already removed and
                    // never gets finish, and entries after it get no call on this tick.
                    if (ActivityUtils.getTopActivity() == null) {
                        // App 在后台或者未启动时，不回调
                        return;
                    }
                    countDownTimeInfo.getListener().on1SecondFinish();
                } else {
                    countDownTimeInfo.getListener().on1SecondTimer(nowTimeMillis);
                }
            } catch (Exception e) {
                // A listener that throws is dropped, so it gets no further callbacks.
                limitTimerListeners.remove(countDownTimeInfo);
            }
        }
    }

    /**
     * The timestamp is computed, not read from the clock. After updateSystemTime(t), the k-th
     * following tick reports t + 1000·k.
     */
    private void processTimer(long number) {
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setNumber(number);
        systemTime = systemTime + 1000;
        timeInfo.setTimestamp(systemTime);
        clpTimerObservable.onMessage(timeInfo);
    }

    @Override
    public void registerTimer(CLPTimerObserver clpTimerObserver) {
        clpTimerObservable.addObserver(clpTimerObserver);
    }

    @Override
    public void unRegisterTimer(CLPTimerObserver clpTimerObserver) {
        clpTimerObservable.deleteObserver(clpTimerObserver);
    }

    @Override
    public void deleteObserver(Observer o) {
        clpTimerObservable.deleteObserver(o);
    }

    @Override
    public void updateSystemTime(Long timestamp) {
        this.systemTime = timestamp;
    }

    @Override
    public Long getSystemTime() {
        return systemTime;
    }

    /**
     * Stores an absolute cutoff in epoch milliseconds. For example, 30 with SECONDS at now = N
     * gives N + 30000. Any other TimeUnit leaves the cutoff at 0, so the first tick treats the
     * countdown as expired.
     */
    @Override
    public void registerTimer(long cutoffTime, TimeUnit timeUnit, CLPLimitTimerListener listener) {
        CountDownTimeInfo countDownTimeInfo = new CountDownTimeInfo();
        countDownTimeInfo.setListener(listener);
        long nowTimeMillis = System.currentTimeMillis();
        if (timeUnit == TimeUnit.SECONDS) {
            countDownTimeInfo.setCutoffTime(nowTimeMillis + (cutoffTime * 1000));
        } else if (timeUnit == TimeUnit.MILLISECONDS) {
            countDownTimeInfo.setCutoffTime(nowTimeMillis + cutoffTime);
        }
        limitTimerListeners.add(countDownTimeInfo);
    }

    /**
     * Matches by reference and removes every entry for that listener, including duplicate
     * registrations.
     */
    @Override
    public void unRegisterTimer(CLPLimitTimerListener listener) {
        for (CountDownTimeInfo countDownTimeInfo : limitTimerListeners) {
            if(countDownTimeInfo.getListener() == listener) {
                limitTimerListeners.remove(countDownTimeInfo);
            }
        }
    }

    /**
     * Clears all observers and stops the interval. application stays set, so a later init returns
     * early and does not restart ticking.
     */
    @Override
    public void onDestroy() {
        clpTimerObservable.deleteObservers();
        if (null != disposable) {
            disposable.dispose();
        }
    }

}
