/* Stand-in for Huawei HMS Push (not served by the registries): only the members this app calls. */
package com.huawei.hms.push;

import android.content.Context;

/** Holds the app's choice of whether HMS push should start by itself, for this process. */
public class HmsMessaging {

    private static volatile HmsMessaging sInstance;

    private volatile boolean mAutoInitEnabled;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        if (sInstance == null) {
            synchronized (HmsMessaging.class) {
                if (sInstance == null) {
                    sInstance = new HmsMessaging();
                }
            }
        }
        return sInstance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        mAutoInitEnabled = enabled;
    }

    public boolean isAutoInitEnabled() {
        return mAutoInitEnabled;
    }
}
