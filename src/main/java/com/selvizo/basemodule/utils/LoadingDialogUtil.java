/*
 * Keeps one LoadingDialog at a time in a static field. The dialog is created for whichever
 * Activity is on top at the first showLoading after a dismiss. The init methods replace the static
 * LoadingDialogConfig with a fresh one. getLoadingDialogConfig creates a default config if none is
 * set. The instance methods only touch static state, so getInstance just gives callers a shared
 * handle.
 */
package com.selvizo.basemodule.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.selvizo.basemodule.uientity.LoadingDialogConfig;
import com.selvizo.basemodule.widgets.LoadingDialog;

public class LoadingDialogUtil {

    private static LoadingDialog loadingDialog;
    private static LoadingDialogConfig loadingDialogConfig;
    private static LoadingDialogUtil loadingDialogUtil;

    public static LoadingDialogConfig getLoadingDialogConfig() {
        if (loadingDialogConfig == null) {
            loadingDialogConfig = new LoadingDialogConfig();
        }
        return loadingDialogConfig;
    }

    public static void setLoadingDialogConfig(LoadingDialogConfig loadingDialogConfig) {
        LoadingDialogUtil.loadingDialogConfig = loadingDialogConfig;
    }

    public static LoadingDialogUtil getInstance() {
        if (loadingDialogUtil == null) {
            synchronized (LoadingDialogUtil.class) {
                if (loadingDialogUtil == null) {
                    loadingDialogUtil = new LoadingDialogUtil();
                }
            }
        }
        return loadingDialogUtil;
    }

    public void initGif(int layoutRes, int imageRes) {
        // Each init starts from a new config, so values from an earlier init or from the setter
        // are discarded.
        loadingDialogConfig = new LoadingDialogConfig();
        loadingDialogConfig.setGif(true);
        loadingDialogConfig.setLayoutRes(layoutRes);
        loadingDialogConfig.setImageRes(imageRes);
    }

    public void initGif(int imageRes, boolean showLoadingText) {
        loadingDialogConfig = new LoadingDialogConfig();
        loadingDialogConfig.setGif(true);
        loadingDialogConfig.setImageRes(imageRes);
        loadingDialogConfig.setShowLoadingText(showLoadingText);
    }

    public void initDefault() {
        loadingDialogConfig = new LoadingDialogConfig();
    }

    public void showLoading() {
        // The dialog is bound to the top Activity when it is created and is reused until
        // dismissLoading clears it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(ActivityUtils.getTopActivity());
        }
        // Calls made while the dialog is showing are ignored and not counted, so a single
        // dismissLoading closes it for every caller.
        if (loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog.getContext() == null) {
            return;
        }

        if (loadingDialog.getContext() instanceof Activity) {
            // A finishing Activity cannot show the dialog. Dropping the reference lets the next
            // call bind to a newer top Activity.
            if (((Activity) loadingDialog.getContext()).isFinishing()) {
                loadingDialog = null;
                return;
            }
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // The dialog is always released so the next showLoading binds to the current top Activity.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
