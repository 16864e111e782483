/*
 * Holds an Activity together with a ViewTreeObserver global-layout listener as one mutable pair.
 * The constructor stores both references as given, and each setter replaces one of them on its
 * own, so nothing keeps the two linked.
 */
package com.selvizo.nudges.entity;

import android.app.Activity;
import android.view.ViewTreeObserver;

public class ActivityHolder {
    private Activity activity;
    /**
     * A global-layout listener can be removed from a ViewTreeObserver only by passing the same
     * instance that was added, and this field keeps that instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    public ActivityHolder(Activity activity, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.activity = activity;
        this.onGlobalLayoutListener = onGlobalLayoutListener;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ViewTreeObserver.OnGlobalLayoutListener getOnGlobalLayoutListener() {
        return onGlobalLayoutListener;
    }

    public void setOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.onGlobalLayoutListener = onGlobalLayoutListener;
    }
}
