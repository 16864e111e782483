/*
 * Base observer that subclasses extend by overriding only the hooks they need. Each tick's
 * TimeInfo is turned into one-second, five-second, ten-second and fifteen-second callbacks.
 */
package com.selvizo.basemodule.timer;

import com.blankj.utilcode.util.LogUtils;

import java.util.Observable;
import java.util.Observer;

public class CLPTimerObserver implements Observer {

    public void on10SecondTimer(Long timestamp) {

    }

    public void on5SecondTimer(Long timestamp) {

    }

    public void on1SecondTimer(Long timestamp) {

    }

    public void on15SecondTimer(Long timestamp) {

    }

    /**
     * Tick number 30, for example, fires all four hooks, while 7 fires only on1SecondTimer.
     * Arguments that are not TimeInfo are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        try {
            if (arg instanceof TimeInfo) {
                long nowNumber = ((TimeInfo) arg).getNumber();
                long timestamp = ((TimeInfo) arg).getTimestamp();
                this.on1SecondTimer(timestamp);
                if (nowNumber % 5 == 0) {
                    this.on5SecondTimer(timestamp);
                }
                if (nowNumber % 10 == 0) {
                    this.on10SecondTimer(timestamp);
                }
                if (nowNumber % 15 == 0) {
                    this.on15SecondTimer(timestamp);
                }
            }
        } catch (Exception e) {
            // A hook that throws unsubscribes this observer from the shared timer, so it gets no
            // later ticks.
            CLPTimer.with().deleteObserver(this);
            LogUtils.d("CLP Timer", "Timer error");
        }

    }
}
