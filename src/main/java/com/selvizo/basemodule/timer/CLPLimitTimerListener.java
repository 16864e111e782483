/*
 * Callbacks for a single countdown: a call on each one-second tick until the cutoff time, then one
 * finish call.
 */
package com.selvizo.basemodule.timer;

public interface CLPLimitTimerListener {

    void on1SecondTimer(Long timestamp);

    void on1SecondFinish();
}
