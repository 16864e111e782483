/*
 * Turns Android activity lifecycle callbacks into java.util.Observable notifications, so observers
 * added with addObserver receive one ActivityLifecycleInfo per event. An instance must be
 * registered with the Application as lifecycle callbacks to receive any events.
 */
package com.selvizo.service.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.selvizo.service.lifecycle.ActivityLifecycleInfo.ActivityLifecycleType;

import java.util.Observable;

public class ActivityLifecycleObservable extends Observable implements Application.ActivityLifecycleCallbacks {

    /**
     * A fresh info object is built for each event, so observers do not share one object between
     * calls.
     */
    private void updateActivityLifecycle(Activity activity,ActivityLifecycleType lifecycleType){
        ActivityLifecycleInfo lifecycleInfo = new ActivityLifecycleInfo();
        lifecycleInfo.setActivity(activity);
        lifecycleInfo.setLifecycleType(lifecycleType);
        // notifyObservers does nothing unless the changed flag is set, and it clears the flag
        // afterwards, so setChanged is needed before every notification.
        setChanged();
        notifyObservers(lifecycleInfo);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        updateActivityLifecycle(activity,ActivityLifecycleType.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        updateActivityLifecycle(activity,ActivityLifecycleType.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        updateActivityLifecycle(activity,ActivityLifecycleType.RESUMED);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        updateActivityLifecycle(activity,ActivityLifecycleType.PAUSED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        updateActivityLifecycle(activity,ActivityLifecycleType.STOP);
    }

    /**
     * Left empty, so saving state notifies no observer.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        updateActivityLifecycle(activity,ActivityLifecycleType.DESTORY);
    }
}
