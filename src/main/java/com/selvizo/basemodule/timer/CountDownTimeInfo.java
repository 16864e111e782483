/*
 * Pairs a countdown listener with its absolute cutoff time in epoch milliseconds, which the timer
 * compares with System.currentTimeMillis on each tick.
 */
package com.selvizo.basemodule.timer;

public class CountDownTimeInfo {
    /**
     * Stays 0 unless set, which makes the entry count as already expired.
     */
    private long cutoffTime;
    private CLPLimitTimerListener listener;

    public void setCutoffTime(long cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    public long getCutoffTime() {
        return cutoffTime;
    }

    public CLPLimitTimerListener getListener() {
        return listener;
    }

    public void setListener(CLPLimitTimerListener listener) {
        this.listener = listener;
    }
}
