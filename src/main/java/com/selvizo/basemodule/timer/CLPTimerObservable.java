/*
 * Calls setChanged before notifyObservers, because java.util.Observable skips notification unless
 * its changed flag is set.
 */
package com.selvizo.basemodule.timer;

import java.util.Observable;

public class CLPTimerObservable extends Observable {

    public void onMessage(Object message) {
        super.setChanged();
        super.notifyObservers(message);
    }

}
