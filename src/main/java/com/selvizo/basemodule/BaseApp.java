package com.selvizo.basemodule;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;

/**
 * Base Application. It makes Utils.getApp() usable before any subclass code runs and owns the
 * ViewModelStore for application-scoped view models, which the base activities and fragments
 * reach by casting getApplication() to BaseApp.
 */
public class BaseApp extends Application implements ViewModelStoreOwner, IDebugMode {

    private ViewModelStore mAppViewModelStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the subclass's onCreate body runs, which reads Utils.getApp() at once.
        Utils.init(this);
        mAppViewModelStore = new ViewModelStore();
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        if (mAppViewModelStore == null) {
            mAppViewModelStore = new ViewModelStore();
        }
        return mAppViewModelStore;
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
