/*
 * Plain holder passed to observers, pairing the activity that changed with the lifecycle stage it
 * reached.
 */
package com.selvizo.service.lifecycle;

import android.app.Activity;

public class ActivityLifecycleInfo {
    /**
     * Stages reported by ActivityLifecycleObservable; saving instance state has no entry.
     */
    public enum ActivityLifecycleType{
        CREATE,START,RESUMED,PAUSED,STOP,DESTORY
    }

    private Activity activity;
    private ActivityLifecycleType lifecycleType;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ActivityLifecycleType getLifecycleType() {
        return lifecycleType;
    }

    public void setLifecycleType(ActivityLifecycleType lifecycleType) {
        this.lifecycleType = lifecycleType;
    }
}
