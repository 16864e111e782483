/*
 * Service provider contract that returns an upgrade Dialog for an Activity from apk path,
 * description and force-update flag; V2 adds a modal version and an Object.
 */
package com.selvizo.basemodule.router.imp;

import android.app.Activity;
import android.app.Dialog;

import com.selvizo.basemodule.router.IWServiceProvider;

public interface IUpgradeProvider extends IWServiceProvider {

    /**
     * 初始化更新界面
     */
    Dialog initUpgradeDialog(Activity activity, String oaFlag, String OA, String newApkUploadPath, String updateDescription, boolean isForceUpdate);

    /**
     * 初始化modal更新界面
     */
    Dialog initUpgradeDialogV2(Activity activity, String modalSelectVersion, String OA, String newApkUploadPath, String updateDescription, boolean isForceUpdate, Object object);

}
