/*
 * Runs one app-wide second-by-second countdown and delivers each remaining value, then completion,
 * to a single registered callback on the main thread. Starting a new countdown cancels the running
 * one. When the instance is added as a lifecycle observer, an ON_DESTROY event cancels it too.
 * Because the instance is a shared singleton, the callback, the subscription and that cancellation
 * affect every user of it.
 */
package com.selvizo.basemodule.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountDownManager implements LifecycleObserver {

    /**
     * The holder class is loaded on first call, so the single instance is created lazily, and
     * class loading makes that creation thread-safe.
     */
    public static CountDownManager getInstance() {
        return Holder.manager;
    }

    private static class Holder {
        private final static CountDownManager manager = new CountDownManager();
    }

    /**
     * Only fires for owners this instance was registered with. Since the instance is shared, any
     * such owner's destruction stops the countdown for everyone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        LogUtils.d("LauncherAdView", "ADS destory 取消");
        cancelCallback();
    }

    /**
     * Only one callback is kept; setting a new one replaces the previous one, and the replacement
     * also receives the ticks of a countdown that is already running.
     */
    private Callback callback;
    DisposableObserver disposableObserver;

    /**
     * For time = 3, interval ticks 0, 1, 2, 3 arrive one second apart starting after one second;
     * take(time + 1) keeps four of them, and map turns them into 3, 2, 1, 0 before completion. The
     * first tick arrives after one second, so a callback set on the returned instance right away
     * still receives every value.
     */
    public CountDownManager startCountDown(long time) {
        // Disposing the previous subscription first means two countdowns never run at once.
        cancelCallback();
        disposableObserver = Observable.interval(1, TimeUnit.SECONDS)
                .take(time + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return time - aLong;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if (callback != null) {
                            callback.onNext(aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Completing does not mark the observer as disposed. This explicit dispose
                        // makes isCountdowning return false before callback.onComplete runs.
                        dispose();
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
        return this;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void cancelCallback() {
       if(null!=disposableObserver&&!disposableObserver.isDisposed()){
           LogUtils.d("LauncherAdView","ADS dispose");
           disposableObserver.dispose();
       }
    }
    /**
     * True from startCountDown until completion or cancellation; false before the first start.
     */
    public boolean isCountdowning(){
        if(null!=disposableObserver) {
            return !disposableObserver.isDisposed();
        }else{
            return false;
        }
    }

    public interface Callback {
        void onNext(Long aLong);

        void onComplete();
    }
}
