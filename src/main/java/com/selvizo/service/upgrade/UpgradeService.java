/*
 * Checks whether a newer app version exists and shows an upgrade dialog, reading its settings from
 * a bundled properties resource and a remote config switch. When the launcher activity is created
 * in the foreground, it resets the per-launch flags, loads the switch once, and prefetches version
 * data from either the old or the V2 endpoint. Each later non-excluded activity creation then
 * fetches the data if needed, compares version numbers segment by segment, and shows a forced or
 * normal dialog. Normal dialogs can be delayed by a timer and limited by a display window stored
 * in preferences.
 */
package com.selvizo.service.upgrade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.imp.IUpgradeProvider;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.timer.CLPLimitTimerListener;
import com.selvizo.basemodule.timer.CLPTimer;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.clpservice.upgrade.R;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.module.ServiceModule;
import com.selvizo.service.upgradeapi.ApiService;
import com.selvizo.service.upgradeapi.req.AppUpgradeRsp;
import com.selvizo.service.upgradeapi.req.AppVersionResp;
import com.selvizo.service.upgradeapi.req.AppVersionV2Resp;
import com.selvizo.service.upgradeapi.rsp.AppUpgradeReq;
import com.selvizo.service.upgradeapi.rsp.AppVersionReq;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public class UpgradeService implements IWhaleService {

    /**
     * Loaded from the raw service resource. Keys read here are APP_UPGRADE_EXCLUDE_PAGE,
     * UPGRADE_APP_CODE, UPGRADE_DIALOG_DISPLAY_TIME (milliseconds) and UPGRADE_DIALOG_DELAY_TIME
     * (seconds); a missing key yields null and falls back to the default path.
     */
    private Properties property;
    private IWhaleApplication application;
    /**
     * Starts as an empty object and is only replaced by non-null response data, so the old-path
     * getters can run before any request has succeeded.
     */
    private AppUpgradeRsp appUpgradeRsp = new AppUpgradeRsp();
    /**
     * Like appUpgradeRsp, this is only overwritten with non-null data; a failed call keeps the
     * previous response.
     */
    private AppVersionV2Resp appVersionV2Resp = new AppVersionV2Resp(); // V2版本响应
    /**
     * Read at the moment of each query, check, process, timer and manual call, so changing it
     * between fetch and display switches which response field is used.
     */
    private boolean useNewSettings = false; // 配置开关：是否使用新设置
    /**
     * Every outcome of checkNewSettingsConfig sets this to true; only forceCheckConfig sets it
     * back to false, so the switch is fetched once per process otherwise.
     */
    private volatile boolean isConfigLoaded = false; // 配置是否已加载完成
    /**
     * Holds the last dialog built by any show method; an automatic dialog that is still showing is
     * dismissed before a new one is built.
     */
    private Dialog upgradeDialog;

    /**
     * Preference key holding the epoch millis of the last normal popup; a forced upgrade writes 0
     * to restart the display window.
     */
    private static final String UPGRADE_CACHED_TIME = "sp_upgrade_cached_time";

    /**
     * True once the active endpoint has returned data, which lets checkAppUpgrade process the
     * stored response without another request; volatile because network callbacks write it.
     */
    private volatile boolean isUpgradeDataCompleted = false;
    /**
     * Set when a normal dialog is dismissed and blocks further automatic dialogs until the
     * launcher is created again or forceCheckConfig runs.
     */
    private volatile boolean isUpgradeCompleted = false;

    /**
     * True while a delayed normal popup is pending. It is cleared when the timer fires or the
     * launcher is created again.
     */
    private boolean isTimerStart = false;

    // 是否需要升级
    private boolean isNeedUpgrade;

    /**
     * Starts true and is toggled by the foreground and background callbacks; the launcher reset
     * only runs while this is true.
     */
    private boolean isForeground = true;

    @Override
    public void onApplicationCreate(IWhaleApplication app) {

        application = app;
        // Must run before the lifecycle listener is registered, because the listener reads
        // property on every activity creation.
        loadConfig();

        // 添加activity生命周期监听，去弹是否升级详细信息弹窗
        ActivityUtils.addActivityLifecycleCallbacks(new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity) {
                super.onActivityCreated(activity);
                // The local class name is relative to the package; launcher detection and
                // exclusion both use substring matching against it.
                String topActivityClsName = activity.getLocalClassName();
                // A launcher created while the app is in the background skips the reset and falls
                // through to the exclusion check below, like any other page.
                if(topActivityClsName.contains(ActivityUtils.getLauncherActivity()) && isForeground) {
                    // Clearing these lets a fresh launch refetch data and show a dialog again even
                    // if one was dismissed earlier in the process.
                    isUpgradeCompleted = false;
                    isUpgradeDataCompleted = false;
                    isTimerStart = false;

                    // 先确保config获取完成，然后再获取升级数据
                    if (!isConfigLoaded) {
                        LogUtils.d("Upgrade", "Config not loaded yet, starting config check");
                        // The config callback itself calls queryAppUpgradeData, so the fetch
                        // always uses the switch value from this load.
                        checkNewSettingsConfig();
                    } else {
                        LogUtils.d("Upgrade", "Config already loaded, directly starting upgrade query");
                        // The launcher path only prefetches; no dialog is shown until a later
                        // activity reaches checkAppUpgrade.
                        queryAppUpgradeData();
                    }
                    return;
                }

                // 不升级页面检查
                String excludePageStr = property.getProperty("APP_UPGRADE_EXCLUDE_PAGE");
                // With no exclusion list, every non-launcher page triggers a check.
                if (TextUtils.isEmpty(excludePageStr)) {
                    checkAppUpgrade();
                } else {
                    // For example "SplashActivity,GuideActivity" gives two entries; trailing empty
                    // entries are dropped by split, but an inner empty entry as in "A,,B" is an
                    // empty string that every class name contains.
                    String[] excludePage = excludePageStr.split(",");
                    for(String s : excludePage) {
                        // A substring match, so "Login" also excludes a page named
                        // "LoginHelpActivity".
                        if(topActivityClsName.contains(s)) {
                            return;
                        }
                    }

                    // Reached only when no exclusion entry matched.
                    checkAppUpgrade();
                }
            }
        });

    }

    /**
     * 检查新配置（app-version.new-settings）
     */
    private void checkNewSettingsConfig() {
        try {
            LogUtils.d("Upgrade", "Starting to get config for app version settings");
            // Looked up by the name "config"; a null result takes the system property fallback
            // below.
            ConfigService configService = (ConfigService) ServiceModule.getService("config");
            if (configService != null) {
                // 异步获取配置，第二个参数是Key
                configService.getConfigSimply(application.getApplication(), "ecare.app-version.new-settings", Boolean.class,
                    new ConfigResult() {
                        @Override
                        public void onResult(Object result) {
                            // A null or non-Boolean result, such as a string "true", leaves the
                            // old API selected.
                            if (result instanceof Boolean) {
                                useNewSettings = (Boolean) result;
                                LogUtils.d("Upgrade", "Got config from server - useNewSettings: " + useNewSettings);
                            } else {
                                LogUtils.d("Upgrade", "Config not found or invalid format, using default old settings");
                                useNewSettings = false;
                            }
                            // 标记配置已加载，然后开始获取升级数据
                            isConfigLoaded = true;
                            LogUtils.d("Upgrade", "Config loaded, starting upgrade data query with " + (useNewSettings ? "new" : "old") + " API");
                            // Marking the config as loaded before querying means later launcher
                            // creations skip the config fetch and query directly.
                            queryAppUpgradeData();
                        }
                    });
            } else {
                LogUtils.w("Upgrade", "ConfigService is not available, falling back to system property");
                // 如果获取不到配置服务，使用system property作为fallback
                useNewSettings = Boolean.parseBoolean(System.getProperty("ecare.app-version.new-settings", "false"));
                LogUtils.d("Upgrade", "Using system property - useNewSettings: " + useNewSettings);
                // This synchronous fallback and the catch block both mark the config as loaded and
                // continue, so the upgrade flow is not blocked by a missing or failing config
                // service.
                isConfigLoaded = true;
                queryAppUpgradeData();
            }
        } catch (Exception e) {
            LogUtils.e("Upgrade", "Failed to check new settings config: " + e.getMessage(), e);
            // Any exception from the lookup or the request setup lands here and selects the old
            // API.
            useNewSettings = false; // 出错时默认使用老设置
            isConfigLoaded = true; // 即使失败也标记为已加载，避免阻塞
            LogUtils.d("Upgrade", "Using default old settings due to error, continuing with upgrade flow");
            queryAppUpgradeData();
        }
    }

    /**
     * 查询APP版本升级信息（根据config决定使用新老API）
     */
    @SuppressWarnings("WrongConstant")
    private void queryAppUpgradeData() {
        // property is only null before loadConfig has run in onApplicationCreate.
        if (property == null) {
            return;
        }

        LogUtils.d("Upgrade", "Starting queryAppUpgradeData with settings: " + (useNewSettings ? "V2 (new)" : "V1 (old)"));

        // 根据config决定使用新老设置
        if (useNewSettings) {
            LogUtils.d("Upgrade", "Calling V2 upgrade API: /ecare/app/v2/latestVersion");
            // Both query variants only store the response and set isUpgradeDataCompleted; they
            // never show a dialog.
            queryAppUpgradeDataV2();
        } else {
            LogUtils.d("Upgrade", "Calling V1 upgrade API: /ecare/app/latestVersion");
            queryAppUpgradeDataOld();
        }
    }

    /**
     * 查询APP版本升级信息（老API）
     */
    private void queryAppUpgradeDataOld() {
        // The old endpoint is sent the app code from the properties and always the os value "A",
        // even on HarmonyOS.
        AppUpgradeReq req = new AppUpgradeReq();
        req.setAppCode(property.getProperty("UPGRADE_APP_CODE"));
        req.setOs("A");
        BaseNetApiManager.getInstance().createService(ApiService.class).checkAppUpgrade(req).enqueue(new IWCallBack<BaseResp<AppUpgradeRsp>>() {
            @Override
            public void onSuccess(BaseResp<AppUpgradeRsp> response) {
                // A reply without success or without data clears the flag but keeps the previously
                // stored response object.
                if (response.isSuccess() && response.getData() != null) {
                    isUpgradeDataCompleted = true;
                    appUpgradeRsp = response.getData();
                } else {
                    isUpgradeDataCompleted = false;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                isUpgradeDataCompleted = false;
            }
        });
    }

    /**
     * 查询APP版本升级信息（新API V2）
     */
    private void queryAppUpgradeDataV2() {
        // Unlike the old request, the V2 request carries only the os code, "H" on HarmonyOS and
        // "A" otherwise.
        String os = isHarmonyOs() ? "H" : "A";
        LogUtils.d("Upgrade", "Calling V2 API with os=" + os);
        BaseNetApiManager.getInstance().createService(ApiService.class).checkAppUpgradeV2(os).enqueue(new IWCallBack<BaseResp<AppVersionV2Resp>>() {
            @Override
            public void onSuccess(BaseResp<AppVersionV2Resp> response) {
                // On success the stored V2 response is replaced and the next checkAppUpgrade
                // processes it without another request.
                if (response.isSuccess() && response.getData() != null) {
                    isUpgradeDataCompleted = true;
                    appVersionV2Resp = response.getData();
                    LogUtils.d("Upgrade", "V2 API call success, got version: " + response.getData().getAppVersion());
                } else {
                    isUpgradeDataCompleted = false;
                    LogUtils.w("Upgrade", "V2 API call failed or no data");
                }
            }

            @Override
            public void onError(BaseResp resp) {
                isUpgradeDataCompleted = false;
                LogUtils.e("Upgrade", "V2 API call error: " + (resp != null ? resp.getResultMsg() : "unknown"));
            }
        });
    }

    @Override
    public void onApplicationExit(IWhaleApplication app) {
        // Only refreshes the application reference; no upgrade state is cleared on exit or
        // destroy.
        application = app;
    }

    @Override
    public void onApplicationDestroy(IWhaleApplication app) {
        application = app;
    }


    @Override
    public void onApplicationOnForeground(Activity activity) {
        // Checked when the launcher activity is created, to decide whether the per-launch reset
        // and prefetch run.
        isForeground = true;
    }

    @Override
    public void onApplicationOnBackground(Activity activity) {
        isForeground = false;
    }

    private void loadConfig() {
        // A fresh Properties object is assigned before loading, so property is non-null after this
        // call even when loading fails.
        property = new Properties();
        InputStream is = null;
        try {
            is = Utils.getApp().getResources().openRawResource(R.raw.service);
            // An IOException here is only logged, leaving property empty so every getProperty call
            // returns null and defaults apply.
            property.load(is);
        } catch (IOException e) {
            LogUtils.d("Upgrade", "no service.properties");
        } finally {
            // The stream is closed in finally so it is released whether or not load succeeded; a
            // close failure is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 检查是否为华为鸿蒙系统
     */
    public boolean isHarmonyOs() {
        try {
            // Looked up by reflection so the code runs on devices without this class; a missing
            // class throws and yields false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // The Class object is passed as the receiver, which a static method ignores; if the
            // brand is null, toString throws and the catch returns false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // Case-insensitive, so "Harmony" and "HARMONY" both match.
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    private void checkAppUpgrade() {
        if (property == null) {
            return;
        }

        // Reuses data prefetched on launcher creation or by an earlier check instead of requesting
        // it again.
        if (isUpgradeDataCompleted) {
            processAppUpgradeDataResult();
            return;
        }

        // 检查配置决定使用新还是老API
        if (useNewSettings) {
            // The check variants fetch like the query variants but go straight on to processing on
            // success.
            checkAppUpgradeV2();
        } else {
            checkAppUpgradeOld();
        }
    }

    /**
     * 检查APP升级（老API）
     */
    private void checkAppUpgradeOld() {
        // Same request as queryAppUpgradeDataOld; the difference is that success is processed
        // immediately.
        AppUpgradeReq req = new AppUpgradeReq();
        req.setAppCode(property.getProperty("UPGRADE_APP_CODE"));
        req.setOs("A");
        BaseNetApiManager.getInstance().createService(ApiService.class).checkAppUpgrade(req).enqueue(new IWCallBack<BaseResp<AppUpgradeRsp>>() {
            @Override
            public void onSuccess(BaseResp<AppUpgradeRsp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    isUpgradeDataCompleted = true;
                    // Storing the data before processing matters because
                    // processAppUpgradeDataResult reads the field, not the callback argument.
                    appUpgradeRsp = response.getData();

                    // 数据获取完成
                    processAppUpgradeDataResult();
                } else {
                    isUpgradeDataCompleted = false;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                isUpgradeDataCompleted = false;
            }
        });
    }

    /**
     * 检查APP升级（新API V2）
     */
    private void checkAppUpgradeV2() {
        String os = isHarmonyOs() ? "H" : "A";

        BaseNetApiManager.getInstance().createService(ApiService.class).checkAppUpgradeV2(os).enqueue(new IWCallBack<BaseResp<AppVersionV2Resp>>() {
            @Override
            public void onSuccess(BaseResp<AppVersionV2Resp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    isUpgradeDataCompleted = true;
                    // Stored first because processUpgradeV2 and the dialog methods read
                    // appVersionV2Resp directly.
                    appVersionV2Resp = response.getData();

                    // 数据获取完成
                    processAppUpgradeDataResult();
                } else {
                    isUpgradeDataCompleted = false;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                isUpgradeDataCompleted = false;
            }
        });
    }

    /**
     * Stand-alone request that changes none of the service state; the caller's callback receives
     * the raw response.
     */
    public void checkAppVersionInfo(IWCallBack<BaseResp<AppVersionResp>> callBack) {
        AppVersionReq appVersionReq = new AppVersionReq();
        appVersionReq.setAppVersion(AppUtils.getAppVersionName());

        if (isHarmonyOs()) {
            appVersionReq.setOs("H");
        } else {
            appVersionReq.setOs("A");
        }
        // The app code here is the fixed value "cx", not the UPGRADE_APP_CODE property used by the
        // old upgrade request.
        appVersionReq.setAppCode("cx");

        BaseNetApiManager.getInstance().createService(ApiService.class).checkAppVersionInfo(appVersionReq).enqueue(callBack);
    }


    /**
     * Dispatches on the current switch value, which could differ from the value used when the data
     * was fetched.
     */
    private void processAppUpgradeDataResult() {
        if (useNewSettings) {
            processAppUpgradeDataResultV2();
        } else {
            processAppUpgradeDataResultOld();
        }
    }

    private void processAppUpgradeDataResultOld() {
        // An empty version means the server offered nothing to compare, so no dialog is
        // considered.
        if (TextUtils.isEmpty(appUpgradeRsp.getAppVersion())) {
            return;
        }
        // The dialogs are built on the top activity, so processing stops when there is none.
        if (ActivityUtils.getTopActivity() == null) {
            return;
        }
        processUpgrade();
    }

    private void processAppUpgradeDataResultV2() {
        if (appVersionV2Resp == null || TextUtils.isEmpty(appVersionV2Resp.getAppVersion())) {
            return;
        }
        if (ActivityUtils.getTopActivity() == null) {
            return;
        }
        processUpgradeV2();
    }


    /**
     * Any early return below leaves isNeedUpgrade at its previous value; only a completed
     * comparison overwrites it.
     */
    private void processUpgrade() {
        String newVersion = appUpgradeRsp.getAppVersion();

        if (TextUtils.isEmpty(newVersion)) {
            return;
        }

        String oldVersion = AppUtils.getAppVersionName();

        if (TextUtils.isEmpty(oldVersion)) {
            return;
        }
        // An identical version string means no upgrade and no dialog.
        if (TextUtils.equals(newVersion, oldVersion)) {
            return;
        }


        // A version without a dot, such as "5", is not compared at all.
        if (!newVersion.contains(".")) {
            return;
        }

        String[] oldVersionArr = oldVersion.split("\\.");
        String[] newVersionArr = newVersion.split("\\.");
        // Only versions with the same number of segments are compared; "1.2" against "1.2.1"
        // returns here.
        if (oldVersionArr.length != newVersionArr.length) {
            return;
        }

        boolean isUpgrade = false;
        // Segments are compared as numbers from left to right and the first difference decides;
        // for example old "1.9.3" and new "1.10.0" match at segment 0, then 10 > 9 sets isUpgrade.
        for (int i = 0; i < oldVersionArr.length; i++) {

            try {
                int oldVersionPart = Integer.parseInt(oldVersionArr[i]);
                int newVersionPart = Integer.parseInt(newVersionArr[i]);
                if (newVersionPart > oldVersionPart) {
                    isUpgrade = true;
                    break;
                } else if (newVersionPart < oldVersionPart) {
                    break;
                }
            } catch (Exception e) {
                // A segment that is not an integer, such as "2-beta", stops the loop with
                // isUpgrade still false unless an earlier segment already set it.
                break;
            }

        }

        isNeedUpgrade = isUpgrade;
        // Called even when isUpgrade is false; showUpgradeDialog returns at once in that case.
        showUpgradeDialog();
    }

    /**
     * Same segment comparison as processUpgrade, but on the V2 response and ending in
     * showUpgradeDialogV2.
     */
    private void processUpgradeV2() {
        String newVersion = appVersionV2Resp.getAppVersion();

        if (TextUtils.isEmpty(newVersion)) {
            return;
        }

        String oldVersion = AppUtils.getAppVersionName();

        if (TextUtils.isEmpty(oldVersion)) {
            return;
        }
        if (TextUtils.equals(newVersion, oldVersion)) {
            return;
        }


        if (!newVersion.contains(".")) {
            return;
        }

        String[] oldVersionArr = oldVersion.split("\\.");
        String[] newVersionArr = newVersion.split("\\.");
        if (oldVersionArr.length != newVersionArr.length) {
            return;
        }

        boolean isUpgrade = false;
        for (int i = 0; i < oldVersionArr.length; i++) {

            try {
                int oldVersionPart = Integer.parseInt(oldVersionArr[i]);
                int newVersionPart = Integer.parseInt(newVersionArr[i]);
                if (newVersionPart > oldVersionPart) {
                    isUpgrade = true;
                    break;
                } else if (newVersionPart < oldVersionPart) {
                    break;
                }
            } catch (Exception e) {
                break;
            }

        }

        isNeedUpgrade = isUpgrade;
        showUpgradeDialogV2();
    }


    /**
     * Returns defaultValue for null, empty or non-numeric text, so "abc" or a missing property
     * gives 0.
     */
    private long parseLong(String num, long defaultValue) {
        if (StringUtils.isEmpty(num)) {
            return defaultValue;
        }

        try {
            return Long.parseLong(num);
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    /**
     * 弹出是否升级APP的Dialog
     */
    @SuppressWarnings("WrongConstant")
    private void showUpgradeDialog() {

        // Automatic dialogs are skipped after the user dismissed a normal dialog in this launch.
        if (!isNeedUpgrade) {
            return;
        }
        if(isUpgradeCompleted) {
            return;
        }

        // Dismisses a dialog that is still showing so a rebuilt dialog does not stack on top of
        // it.
        if(upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.dismiss();
            upgradeDialog = null;
        }

        // 判断是否弹窗
        if (TextUtils.equals("Y", appUpgradeRsp.getIsForceUpdate())) { // 是强升
            // 强升
            IWSp.with().put(UPGRADE_CACHED_TIME, 0L);
            // The forced dialog gets no dismiss listener, so isUpgradeCompleted stays false and
            // every later check rebuilds it.
            showForceUpgradeDialog();
        } else if (TextUtils.equals("Y", appUpgradeRsp.getIsPopup())) { // 是普通弹窗
            // 取缓存的弹出时间
            long sp_upgrade_cached_time = IWSp.with().getLong(UPGRADE_CACHED_TIME);

            // 已取得上次弹窗时间
            if (sp_upgrade_cached_time > 0) {
                // The window is in milliseconds and measured from the first normal popup; with a
                // cached time of 1,000,000 and a window of 86,400,000, popups stop once now
                // reaches 87,400,000. A window of 0 or a cached time of 0 means no limit.
                long displaytime = parseLong(property.getProperty("UPGRADE_DIALOG_DISPLAY_TIME"), 0);
                if (displaytime != 0) { // 配置了弹窗展示时长
                    if (sp_upgrade_cached_time + displaytime <= TimeUtils.getNowMills()) { // 展示时长已过
                        return;
                    }
                }
            }

            // When the old response has neither the force flag nor the popup flag set to "Y", no
            // dialog is shown.
            processNormalUpgrade();
        }
    }

    /**
     * 弹出是否升级APP的Dialog (V2版本)
     */
    @SuppressWarnings("WrongConstant")
    private void showUpgradeDialogV2() {

        if (!isNeedUpgrade) {
            return;
        }
        if(isUpgradeCompleted) {
            return;
        }

        if(upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.dismiss();
            upgradeDialog = null;
        }

        // 判断是否有弹窗配置
        if (appVersionV2Resp.getPopup() == null) {
            // Without popup settings nothing is shown, even for a mandatory update.
            return;
        }

        // 判断是否强升
        if (appVersionV2Resp.getMandatoryUpdate() != null && appVersionV2Resp.getMandatoryUpdate()) { // 是强升
            // 强升
            IWSp.with().put(UPGRADE_CACHED_TIME, 0L);
            // A null mandatory flag counts as not mandatory; unlike the old path, every
            // non-mandatory response with popup settings goes to the normal dialog.
            showForceUpgradeDialogV2();
        } else {
            // 取缓存的弹出时间
            long sp_upgrade_cached_time = IWSp.with().getLong(UPGRADE_CACHED_TIME);

            // 已取得上次弹窗时间
            if (sp_upgrade_cached_time > 0) {
                // Same millisecond display window as the old path, read from the same property and
                // preference key.
                long displayTime = parseLong(property.getProperty("UPGRADE_DIALOG_DISPLAY_TIME"), 0);
                if (displayTime != 0) { // 配置了弹窗展示时长
                    if (sp_upgrade_cached_time + displayTime <= TimeUtils.getNowMills()) { // 展示时长已过
                        return;
                    }
                }
            }

            // Shares isTimerStart and the timer listener with the old path.
            processNormalUpgradeV2();
        }
    }

    /**
     * If the upgrade provider route is not registered, nothing is shown and upgradeDialog keeps
     * its previous value.
     */
    private void showForceUpgradeDialog() {
        if (IWRouterServiceUtil.getInstance().isExist("/iw_upgrade/service")) {
            // The last argument true asks the provider for a forced dialog built from the old
            // response fields.
            upgradeDialog = IWRouterServiceUtil
                    .getService("/iw_upgrade/service", IUpgradeProvider.class)
                    .initUpgradeDialog(ActivityUtils.getTopActivity(), appUpgradeRsp.getReleaseNotes(), appUpgradeRsp.getReleaseBrief(),
                            appUpgradeRsp.getAppVersion(), appUpgradeRsp.getDownloadUrl(), true);
        }
    }

    private void showForceUpgradeDialogV2() {
        if (IWRouterServiceUtil.getInstance().isExist("/iw_upgrade/service")) {
            IUpgradeProvider provider = IWRouterServiceUtil
                    .getService("/iw_upgrade/service", IUpgradeProvider.class);
            AppVersionV2Resp.PopupConfig popup = appVersionV2Resp.getPopup();
            // The dialog title comes from releaseNotes and the body from changeLog.
            String upgradeTitle = popup.getReleaseNotes();
            String upgradeContent = popup.getChangeLog();
            
            if (TextUtils.isEmpty(upgradeContent)) {
                upgradeContent = popup.getChangeLog();
            }
            
            // Passes the whole popup settings object to the provider along with the version,
            // download URL and forced flag.
            upgradeDialog = provider.initUpgradeDialogV2(ActivityUtils.getTopActivity(),
                    upgradeTitle, upgradeContent,
                    appVersionV2Resp.getAppVersion(), 
                    appVersionV2Resp.getDownloadUrl(), 
                    true, 
                    popup);
        }
    }

    /**
     * One listener serves both API paths; it reads useNewSettings when the timer fires, not when
     * it was scheduled.
     */
    private CLPLimitTimerListener timerListener = new CLPLimitTimerListener() {
        @Override
        public void on1SecondTimer(Long second) {
            // Nothing
        }

        @Override
        public void on1SecondFinish() {
            // Clearing the flag lets a later check schedule another delayed popup.
            isTimerStart = false;
            // 缓存弹出时间
            IWSp.with().put(UPGRADE_CACHED_TIME, System.currentTimeMillis());
            if (useNewSettings) {
                showNormalUpgradeDialogV2();
            } else {
                showNormalUpgradeDialog();
            }
        }
    };

    /**
     * While a delayed popup is pending, further checks do not schedule another.
     */
    private void processNormalUpgrade() {
        // 是否已经开始
        if (isTimerStart) {
            return;
        }

        // 延迟多少秒弹窗
        long delaytime = parseLong(property.getProperty("UPGRADE_DIALOG_DELAY_TIME"), 0);
        // A zero, missing or unparseable delay shows the dialog at once and records the time; for
        // example a delay of 5 registers a 5-second timer instead.
        if (delaytime == 0) {
            // 缓存弹出时间
            IWSp.with().put(UPGRADE_CACHED_TIME, System.currentTimeMillis());
            showNormalUpgradeDialog();
        } else {
            // Set before registering so checks that run before the timer fires return early.
            isTimerStart = true;
            // The shared listener is unregistered before being registered again with the new
            // delay.
            CLPTimer.with().unRegisterTimer(timerListener);
            CLPTimer.with().registerTimer(delaytime, TimeUnit.SECONDS, timerListener);
        }
    }

    /**
     * Same scheduling as processNormalUpgrade; the fired timer picks the V2 dialog through
     * useNewSettings.
     */
    private void processNormalUpgradeV2() {
        // 是否已经开始
        if (isTimerStart) {
            return;
        }

        // 延迟多少秒弹窗
        long delaytime = parseLong(property.getProperty("UPGRADE_DIALOG_DELAY_TIME"), 0);
        if (delaytime == 0) {
            // 缓存弹出时间
            IWSp.with().put(UPGRADE_CACHED_TIME, System.currentTimeMillis());
            showNormalUpgradeDialogV2();
        } else {
            isTimerStart = true;
            CLPTimer.with().unRegisterTimer(timerListener);
            CLPTimer.with().registerTimer(delaytime, TimeUnit.SECONDS, timerListener);
        }
    }

    /**
     * Builds a non-forced dialog from the old response; the route check avoids a missing provider.
     */
    private void showNormalUpgradeDialog() {
        if (IWRouterServiceUtil.getInstance().isExist("/iw_upgrade/service")) {
            upgradeDialog = IWRouterServiceUtil
                    .getService("/iw_upgrade/service", IUpgradeProvider.class)
                    .initUpgradeDialog(ActivityUtils.getTopActivity(), appUpgradeRsp.getReleaseNotes(), appUpgradeRsp.getReleaseBrief(),
                            appUpgradeRsp.getAppVersion(), appUpgradeRsp.getDownloadUrl(), false);
            // Dismissing the normal dialog marks the upgrade as handled so later activities in
            // this launch do not show it again.
            upgradeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isUpgradeCompleted = true;
                }
            });
        }
    }

    /**
     * V2 counterpart of showNormalUpgradeDialog, using the popup settings for title and body.
     */
    private void showNormalUpgradeDialogV2() {
        if (IWRouterServiceUtil.getInstance().isExist("/iw_upgrade/service")) {
            IUpgradeProvider provider = IWRouterServiceUtil
                    .getService("/iw_upgrade/service", IUpgradeProvider.class);
            AppVersionV2Resp.PopupConfig popup = appVersionV2Resp.getPopup();
            String upgradeTitle = popup.getReleaseNotes();
            String upgradeContent = popup.getChangeLog();
            
            if (TextUtils.isEmpty(upgradeContent)) {
                upgradeContent = popup.getChangeLog();
            }
            
            upgradeDialog = provider.initUpgradeDialogV2(ActivityUtils.getTopActivity(),
                    upgradeTitle, upgradeContent,
                    appVersionV2Resp.getAppVersion(), 
                    appVersionV2Resp.getDownloadUrl(), 
                    false, 
                    popup);
            // Same dismiss rule as the old dialog: isUpgradeCompleted blocks further automatic
            // popups.
            upgradeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isUpgradeCompleted = true;
                }
            });
        }
    }

    /**
     * 获取APP更新下载的地址
     */
    public String getAppUpgradeUrl() {
        // Reads the response of the API in use.
        if (useNewSettings && appVersionV2Resp != null) {
            return appVersionV2Resp.getDownloadUrl();
        }
        // With the old API selected this returns the URL from the last successful old response, or
        // null if none has arrived yet.
        if (appUpgradeRsp != null) {
            return appUpgradeRsp.getDownloadUrl();
        }
        return "";
    }

    /**
     * @return 是否需要升级
     */
    public boolean isNeedUpgrade() {
        // Stays false until a version comparison has run; it keeps its last value when a
        // comparison returns early.
        return isNeedUpgrade;
    }

    /**
     * 做手动升级的检查
     */
    public void processManualUpgrade() {
        // Picks the dialog by the current setting. It bypasses the delay, the display
        // window and isUpgradeCompleted, and does not write the cached popup time.
        if (isNeedUpgrade) {
            if (useNewSettings) {
                showNormalUpgradeDialogV2();
            } else {
                showNormalUpgradeDialog();
            }
        } else {
            // Without an upgrade, a fixed up-to-date message from the service's string resources
            // is shown.
            IWToastUtils.showToast(
                    application.getApplication().getApplicationContext().getResources().getString(R.string.service_your_software_is_up_to_date));
        }
    }

    /**
     * 做手动升级的检查
     */
    public void processManualUpgrade(String errorMessage) {
        // Same as the no-argument variant, but the caller supplies the toast text shown when no
        // upgrade is needed.
        if (isNeedUpgrade) {
            if (useNewSettings) {
                showNormalUpgradeDialogV2();
            } else {
                showNormalUpgradeDialog();
            }
        } else {
            IWToastUtils.showToast(errorMessage);
        }
    }

    /**
     * 设置是否使用新设置
     */
    public void setUseNewSettings(boolean useNew) {
        // Only switches the flag; no new request is made, and isUpgradeDataCompleted may still
        // refer to data fetched through the other API.
        this.useNewSettings = useNew;
        LogUtils.d("Upgrade", "Manual set useNewSettings: " + useNew);
    }

    /**
     * 获取是否使用新设置
     */
    public boolean isUseNewSettings() {
        // Reflects either the loaded config, a fallback, or the last manual setting.
        return useNewSettings;
    }

    /**
     * 强制重新检查配置（用于外部触发升级检查）
     */
    public void forceCheckConfig() {
        LogUtils.d("Upgrade", "Force checking config and upgrade");
        // Clearing these flags lets automatic dialogs show again and forces the next check to
        // refetch; isTimerStart is not reset, so a pending timer still fires.
        isUpgradeCompleted = false;
        isUpgradeDataCompleted = false;
        isConfigLoaded = false;
        // Reloads the switch and then only prefetches data; a dialog appears on the next
        // non-excluded activity creation.
        checkNewSettingsConfig();
    }

    /**
     * 获取配置加载状态
     */
    public boolean isConfigLoaded() {
        // False only before the first config check completes or right after forceCheckConfig.
        return isConfigLoaded;
    }

    /**
     * The upgrade state is not cleared on logout.
     */
    @Override
    public void logout() {
    }

    @Override
    public boolean serve(Context context, String tag, Bundle data) {
        // No tags are handled, so both serve variants report false.
        return false;
    }

    @Override
    public boolean serve(Context context, String tag, Bundle data, ServeCallback callback) {
        return false;
    }

    /**
     * Leaves the cached popup time and all flags untouched.
     */
    @Override
    public void clearData() {
    }
}
