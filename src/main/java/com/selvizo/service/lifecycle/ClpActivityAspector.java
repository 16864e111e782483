/*
 * Extends the lifecycle observable with a list of created activities and a start counter that
 * processState maps to 1 or 2. Each override calls super first, so observers are notified before
 * the list or the counter changes.
 */
package com.selvizo.service.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.LinkedList;

public abstract class ClpActivityAspector extends ActivityLifecycleObservable{
    private LinkedList<Activity> mActivityList = new LinkedList<>();

    /**
     * Starts at -1 and rises by one on each start of an activity without a parent. After the first
     * such start the count is 0 and processState returns 1; from the second start on the count is
     * 1 or more and it returns 2.
     */
    private int mRunningCount=-1;
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        if(!mActivityList.contains(activity)){
            mActivityList.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        Activity activityParent = activity.getParent();
        if(activityParent==null){
            mRunningCount++;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        mActivityList.remove(activity);
    }

    public int processState(){
        return mRunningCount>=1?2:1;
    }
}
