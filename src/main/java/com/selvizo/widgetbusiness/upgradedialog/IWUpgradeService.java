/*
 * Implements the upgrade provider by building and showing an UpgradeDialog, or an UpgradeDialogV2
 * that also takes a popup config. Each method returns the dialog already showing. init does
 * nothing.
 */
package com.selvizo.widgetbusiness.upgradedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.selvizo.basemodule.router.imp.IUpgradeProvider;
import com.selvizo.service.upgradeapi.req.AppVersionV2Resp;

public class IWUpgradeService implements IUpgradeProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public Dialog initUpgradeDialog(Activity activity, String title,
                                    String tips, String appVersion,
                                    String fileUrl, boolean needUpgrade) {
        UpgradeDialog upgradeDialog =
                new UpgradeDialog(activity,
                        title, tips, appVersion,
                        fileUrl, needUpgrade);
        upgradeDialog.show();
        return upgradeDialog;
    }

    @Override
    public Dialog initUpgradeDialogV2(Activity activity, String title,
                                    String tips, String appVersion,
                                    String fileUrl, boolean needUpgrade, Object popupConfig) {
        // The config arrives as Object and is cast here, so passing anything other than a
        // PopupConfig or null throws ClassCastException.
        AppVersionV2Resp.PopupConfig info = (AppVersionV2Resp.PopupConfig)popupConfig;
        UpgradeDialogV2 upgradeDialog =
                new UpgradeDialogV2(activity,
                        title, tips, appVersion,
                        fileUrl, needUpgrade, info);
        upgradeDialog.show();
        return upgradeDialog;
    }
}
