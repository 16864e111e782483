/*
 * Runs one shared one-second countdown on a process-wide instance and reports each remaining
 * second and the finish to a single registered Callback on the main thread. startCountDown
 * disposes any earlier countdown before building a new Rx interval. setCallback can be called
 * before or after starting, because each tick reads the field at that moment. destroy disposes the
 * running countdown when the instance observes a lifecycle that reaches ON_DESTROY, and
 * isCountdowning reflects whether the latest subscription is still live.
 */
package com.selvizo.clp.ads.util;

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

/**
 * 倒计时
 */
public class CountDownManager implements LifecycleObserver {

    /**
     * Only the latest countdown is tracked. Starting again disposes an earlier one first.
     */
    DisposableObserver disposableObserver;

    public static CountDownManager getInstance() {
        return Holder.manager;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization keeps it single.
     */
    private static class Holder {
        private static final CountDownManager manager = new CountDownManager();
    }

    /**
     * One callback is shared by every caller; a later setCallback replaces the earlier one, even
     * mid-countdown.
     */
    private Callback callback;

    /**
     * 生命周期销毁时取消倒计时
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        LogUtils.d("LauncherAdView", "ADS destory 取消");
        cancelCallback();
    }

    /**
     * 定时
     *
     * @param time
     */
    public CountDownManager startCountDown(final long time) {

        cancelCallback();
        // take(time + 1) with map(time - tick) counts down inclusively: for time 3 the callback
        // gets 3, 2, 1, 0 at one to four seconds, then onComplete. A time of 0 gives a single 0
        // after one second.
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
                        // Disposing itself here makes isCountdowning return false before the
                        // completion callback runs.
                        dispose();
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });

        return this;
    }

    /**
     * 回调
     */
    public interface Callback {
        /**
         * 下一步
         *
         * @param aLong
         */
        void onNext(Long aLong);

        /**
         * 倒计时结束调用
         */
        void onComplete();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void cancelCallback() {

        if (disposableObserver != null && !disposableObserver.isDisposed()) {
            LogUtils.d("LauncherAdView", "ADS dispose");
            disposableObserver.dispose();
        }
    }

    /**
     * 获取现在是否正在计时
     *
     * @return
     */
    public boolean isCountdowning() {
        // False when nothing was ever started, it finished, or destroy disposed it.
        if (disposableObserver == null) {
            return false;
        }
        return !disposableObserver.isDisposed();
    }


}
