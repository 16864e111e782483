/*
 * Reports this device's push token, from Huawei HMS or Firebase Messaging, to the backend
 * device-info endpoint, and only does so when the raw "service" properties resource turns it on.
 * Preferences hold the current token plus the token, time and day interval of the last successful
 * login report. checkDeviceTokenIsNeedReport fetches a token on a background thread and reports it
 * straight away if it differs from the last reported one. If the token is unchanged, it first
 * fetches a server interval in days and reports only once that many days have passed.
 * reportPushToken skips these checks and sends the cached token, with a guard against rapid repeat
 * calls.
 */
package com.selvizo.service.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.PhoneUtil;
import com.selvizo.clp.clpservice.reportdevice.R;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.user.user.entity.request.DeviceInfoReq;
import com.selvizo.repository.user.user.entity.response.DeviceConfigResp;
import com.selvizo.repository.user.user.entity.response.DeviceInfoResp;
import com.selvizo.repository.user.user.repository.UserRepository;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ReportDeviceService implements IWhaleService {
    private static final String TAG = "ReportDeviceService";

    /**
     * Cached current push token; doReportWithLoginOrLogout sends only what is stored here, so a
     * token must be written first or no request goes out.
     */
    private static final String SP_DEVICE_TOKEN = "DEVICE_TOKEN";
    /**
     * Preferred Huawei token source; when it is empty the Huawei branch asks HMS for a fresh token
     * instead.
     */
    private static final String SP_HUAWEI_DEVICE_TOKEN = "HUAWEI_DEVICE_TOKEN";
    /**
     * Token of the last successful login report, compared with the current token to choose between
     * reporting at once and the interval check.
     */
    private static final String SP_REPORT_DEVICE_INFO_TOKEN = "SP_REPORT_DEVICE_INFO_TOKEN";
    /**
     * Epoch millis of the last successful login report; -1 stands for no report yet.
     */
    private static final String SP_REPORT_DEVICE_INFO_TIME = "SP_REPORT_DEVICE_INFO_TIME";
    /**
     * Report interval in days, kept as a string; "0" means the interval check never triggers a
     * report.
     */
    private static final String SP_REPORT_DEVICE_INFO_INTERVAL = "SP_REPORT_DEVICE_INFO_INTERVAL";
    private static final String COMMON_CONFIG_DEVICE_TOKEN_REPORT_INTERVAL = "ecare.common.device-token.report-interval";

    /**
     * Neither serve overload handles any type; both return false.
     */
    @Override
    public boolean serve(Context context, String type, Bundle param, ServeCallback callback) {
        return false;
    }

    @Override
    public boolean serve(Context context, String type, Bundle param) {
        return false;
    }

    /**
     * Nothing is cleared on logout, so report bookkeeping survives until clearData is called.
     */
    @Override
    public void logout() {

    }

    /**
     * Resetting the last reported token to "" makes the next check see a token mismatch and report
     * directly, without waiting for the interval.
     */
    @Override
    public void clearData() {
        IWSp.with().put(SP_REPORT_DEVICE_INFO_INTERVAL, "");
        IWSp.with().put(SP_REPORT_DEVICE_INFO_TIME, -1);
        IWSp.with().put(SP_REPORT_DEVICE_INFO_TOKEN, "");
    }


    @Override
    public void onApplicationCreate(IWhaleApplication app) {
        // Runs on a plain background thread; the Firebase callbacks below fire later on their own,
        // after this thread may have ended.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!PhoneUtil.isHuaWei()) {
                    // Probing for the class first avoids touching Firebase types when the Firebase
                    // library is not packaged.
                    if (ClassUtil.checkClassExist("com.google.firebase.messaging.FirebaseMessaging")) {
                        FirebaseApp.initializeApp(app.getApplication());
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                            if (!task.isSuccessful()) {
                                LogUtils.e(TAG, "get fcm token error");
                                return;
                            }
                            // The token is only logged here, not stored, so it does not affect
                            // what a later report sends.
                            String token = task.getResult();
                            LogUtils.d(TAG, "token :" + token);
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                LogUtils.e(TAG, "get fcm token error");
                            }
                        });
                    }
                }
            }
        }).start();
    }

    public void reportPushToken(Context context, String huaweiAppId, boolean isLogout) {
        // Calls keyed "reportPushToken" that arrive too soon after the previous one are dropped
        // silently.
        if (FastDoubleClickUtil.isFastInvoke("reportPushToken")) return;
        if (!isNeedReport()){
            LogUtils.d(TAG,"needn't to reportPushToken");
            return;
        }
        // Skips the token comparison and interval check entirely; isLogout is passed on so a
        // logout report does not update the last-report time or token.
        doReportWithLoginOrLogout(context, huaweiAppId, isLogout);
    }


    public void checkDeviceTokenIsNeedReport(Context context, final String huaweiAppId) {
        if (!isNeedReport()){
            LogUtils.d(TAG,"needn't to reportPushToken");
            return;
        }
        // Work moves off the caller's thread because HmsInstanceId.getToken is a blocking network
        // call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (PhoneUtil.isHuaWei()) {
                    try {
                        // Reflection probe so a device without the HMS SDK returns quietly instead
                        // of failing on the HMS types below.
                        Class.forName("com.huawei.hms.aaid.HmsInstanceId");
                    } catch (ClassNotFoundException e) {
                        LogUtils.d(TAG, "no have huawei sdk");
                        return;
                    }
                    try {
                        LogUtils.d(TAG, "华为huaweiAppId:" + huaweiAppId);
                        String token = IWSp.with().getString(SP_HUAWEI_DEVICE_TOKEN, "");
                        if (StringUtils.isEmpty(token)) {
                            token = HmsInstanceId.getInstance(context).getToken(huaweiAppId, "HCM");
                        }
                        // The token is saved first and then read back, so the comparison below and
                        // doReportWithLoginOrLogout both use the same stored value.
                        IWSp.with().put(SP_DEVICE_TOKEN, token, true);
                        //本地沙盒中 当前DeviceToken
                        String newDeviceToken = IWSp.with().getString(SP_DEVICE_TOKEN, "");
                        //上次上报成功的 DeviceToken
                        String lastReportDeviceToken = IWSp.with().getString(SP_REPORT_DEVICE_INFO_TOKEN, "");
                        // An empty token, for example one HMS returned as empty, ends the check
                        // with no report.
                        if (StringUtils.isEmpty(newDeviceToken)) {
                            //如果当前deviceToken为空
                            LogUtils.d(TAG, "华为newDeviceToken为空不做上报");
                        } else {
                            if (TextUtils.equals(newDeviceToken, lastReportDeviceToken)) {
                                //上次上报的 与 本次获取的 相同
                                LogUtils.d(TAG, "华为 newDeviceToken 和 lastReportDeviceToken 相同 检查配置项符合条件则上报");
                                queryConfigCheckReport(context, huaweiAppId);
                            } else {
                                //上次上报的 与 本次获取的 不一样
                                LogUtils.d(TAG, "华为 newDeviceToken 和 lastReportDeviceToken 不相同 直接上报Token");
                                // A new token is reported as a login report, which records its
                                // time and token on success.
                                doReportWithLoginOrLogout(context, huaweiAppId, false);
                            }
                        }
                    } catch (ApiException e) {
                        // On an HMS error nothing is stored and no report is made.
                        LogUtils.e(TAG, "get huawei token error");
                    }
                } else {
                    try {
                        Class.forName("com.google.firebase.messaging.FirebaseMessaging");
                    } catch (ClassNotFoundException e) {
                        LogUtils.d(TAG, "no have google sdk");
                        return;
                    }
                    // FirebaseApp is initialised again here because this method can run without
                    // onApplicationCreate having succeeded first.
                    FirebaseApp.initializeApp(context);
                    // The listener runs asynchronously once the token task completes; the worker
                    // thread does not wait for it.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            LogUtils.e(TAG, "get fcm token error");
                            return;
                        }

                        String token = task.getResult();

                        // Same store-then-reread sequence as the Huawei branch, so both branches
                        // compare and report the stored value.
                        IWSp.with().put(SP_DEVICE_TOKEN, token, true);
                        //本地沙盒中 当前DeviceToken
                        String newDeviceToken = IWSp.with().getString(SP_DEVICE_TOKEN, "");
                        //上次上报成功的 DeviceToken
                        String lastReportDeviceToken = IWSp.with().getString(SP_REPORT_DEVICE_INFO_TOKEN, "");
                        if (TextUtils.isEmpty(newDeviceToken)) {
                            //如果当前deviceToken为空
                            LogUtils.d(TAG, "fcm newDeviceToken 为 空 不做上报操作");
                        } else {
                            if (TextUtils.equals(newDeviceToken, lastReportDeviceToken)) {
                                //上次上报的 与 本次获取的 相同
                                LogUtils.d(TAG, "fcm newDeviceToken 和 lastReportDeviceToken 相同 检查配置项符合条件则上报");
                                //即使相同也走 上报时间和自定义时长的判断条件
                                queryConfigCheckReport(context, huaweiAppId);
                            } else {
                                //上次上报的 与 本次获取的 不一样
                                LogUtils.d(TAG, "fcm newDeviceToken 和 lastReportDeviceToken 不相同 直接上报Token");
                                // Same direct login report as in the Huawei branch when the token
                                // changed.
                                doReportWithLoginOrLogout(context, huaweiAppId, false);
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            LogUtils.e(TAG, "get fcm token error");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 请求上报配置项，包含时长
     * ecare.common.device-token.report-interval
     */
    private void queryConfigCheckReport(Context context, final String appId) {
        LogUtils.d(TAG, "调用:" + COMMON_CONFIG_DEVICE_TOKEN_REPORT_INTERVAL + "配置项");
        // The callback runs asynchronously; each failure path stores "0", which later makes
        // checkInfoInterval return without reporting.
        CommonRepository.getRepository().queryCommonSystemConfig(COMMON_CONFIG_DEVICE_TOKEN_REPORT_INTERVAL, new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> baseResp) {
                if (!baseResp.isSuccess() || baseResp.getData() == null) {
                    IWSp.with().put(SP_REPORT_DEVICE_INFO_INTERVAL, "0");
                    return;
                }
                // getData is an untyped Object, so it is turned back into JSON and parsed into
                // DeviceConfigResp to read configValue.
                String data = JsonUtils.toJson(baseResp.getData());
                LogUtils.d(TAG, "调用:" + COMMON_CONFIG_DEVICE_TOKEN_REPORT_INTERVAL + "配置项 成功 返回数据\n" + data);
                DeviceConfigResp deviceConfigResp = JsonUtils.fromJson(data, DeviceConfigResp.class);

                // A missing or empty configValue counts as "0", the same as a failed request.
                if (deviceConfigResp == null || TextUtils.isEmpty(deviceConfigResp.getConfigValue())) {
                    IWSp.with().put(SP_REPORT_DEVICE_INFO_INTERVAL, "0");
                    return;
                }
                String interval = deviceConfigResp.getConfigValue();
                // Stored as the raw string, for example "7", and parsed as whole days in
                // checkInfoInterval.
                IWSp.with().put(SP_REPORT_DEVICE_INFO_INTERVAL, interval);
                // isForce is false here, so the elapsed-time check decides whether a report is
                // sent.
                checkInfoInterval(context, appId, false);
            }

            @Override
            public void onError(BaseResp<Object> baseResp) {
                IWSp.with().put(SP_REPORT_DEVICE_INFO_INTERVAL, "0");
            }
        });
    }

    /**
     * isLoginOut 判断是登录还是登出的上报 是true是登出信息上报， false是登录信息上报
     * 调用上报接口
     */
    private void doReportWithLoginOrLogout(Context context, String huaweiAppId, boolean isLoginOut) {

        // Only the cached token is sent; with none cached the request is skipped and nothing is
        // recorded.
        String deviceToken = IWSp.with().getString(SP_DEVICE_TOKEN, "");
        if (StringUtils.isEmpty(deviceToken)) {
            LogUtils.d(TAG, "deviceToken 为空 不调用上报接口");
            return;
        }

        DeviceInfoReq deviceInfoReq = new DeviceInfoReq();
        boolean isHarmony = PhoneUtil.isHarmony(context);
        deviceInfoReq.setDeviceToken(deviceToken);
        deviceInfoReq.setAppCode(getAppCode());
        deviceInfoReq.setAppVersion(AppUtils.getAppVersionName());
        // "H" marks HarmonyOS and "A" marks Android; the OS version field follows the same choice.
        deviceInfoReq.setOs(isHarmony ? "H" : "A");
        deviceInfoReq.setOsVersion(isHarmony ? PhoneUtil.getHarmonyVersion() : PhoneUtil.getSystemVersion());
        // Vendor "2" is sent when the HMS SDK is present and HMS auto-init is enabled; otherwise
        // "1", including when the SDK is absent.
        try {
            Class.forName("com.huawei.hms.aaid.HmsInstanceId");
            boolean autoInitEnabled = HmsMessaging.getInstance(context).isAutoInitEnabled();
            deviceInfoReq.setPushServiceVendor(autoInitEnabled ? "2" : "1");
        } catch (ClassNotFoundException e) {
            deviceInfoReq.setPushServiceVendor("1");
        }
        UserRepository.getRepository().deviceInfo(deviceInfoReq, new BaseResp.CallBack<DeviceInfoResp>() {
            @Override
            public void onSuccess(BaseResp<DeviceInfoResp> baseResp) {
                LogUtils.d(TAG, "reportPushToken code: " + baseResp.getCode() + "bdoy :" + GsonUtils.toJson(deviceInfoReq));
                // Success needs a successful response, non-null data and result 1; only login
                // reports then record the time and token, so a logout report leaves the interval
                // clock alone.
                if (baseResp.isSuccess() && baseResp.getData() != null && baseResp.getData().getResult() == 1) {
                    if (!isLoginOut) {
                        IWSp.with().put(SP_REPORT_DEVICE_INFO_TIME, System.currentTimeMillis());
                        IWSp.with().put(SP_REPORT_DEVICE_INFO_TOKEN, deviceToken);
                    }
                    LogUtils.d(TAG, "deviceToken 上报接口调用成功 上报状态 isLoginOut：" + isLoginOut);
                }
            }

            @Override
            public void onError(BaseResp<DeviceInfoResp> baseResp) {
                LogUtils.d(TAG, "deviceToken 上报接口调用失败 上报状态 isLoginOut：" + isLoginOut);
            }
        });
    }

    /**
     * isForce is also passed on as the isLoginOut flag, so a forced call resets the stored time to
     * -1 and its report records no success time or token.
     */
    private void checkInfoInterval(Context context, String appId, boolean isForce) {
        if (isForce) {
            IWSp.with().put(SP_REPORT_DEVICE_INFO_TIME, (long) -1);
        }
        if (!isForce) {
            long reportDeviceInfoCurrentTime = System.currentTimeMillis();
            long reportDeviceInfoSuccessTime = IWSp.with().getLong(SP_REPORT_DEVICE_INFO_TIME, (long) -1);
            // The interval is read as a whole number of days, with 0 as the fallback value.
            int reportDeviceInfoInterval = ParseNumberUtils.parseInt(IWSp.with().getString(SP_REPORT_DEVICE_INFO_INTERVAL, "0"), 0);
            LogUtils.d(TAG, "reportDeviceInfoCurrentTime = " + reportDeviceInfoCurrentTime + " reportDeviceInfoSuccessTime = "
                    + reportDeviceInfoSuccessTime + " reportDeviceInfoInterval = " + reportDeviceInfoInterval);
            // A zero interval turns off the repeat report for an unchanged token.
            if (reportDeviceInfoInterval == 0) { // 配置0不上报了，直接返回
                return;
            }
            // Overshoot in ms past the interval. With 7 days (604,800,000 ms) and a last success 8
            // days ago, it is 86,400,000, so a report goes out. The 24L keeps the product in long;
            // 25 days in int would overflow past 2,147,483,647. A never-set time of -1 makes it
            // hugely positive.
            long interval = reportDeviceInfoCurrentTime - reportDeviceInfoSuccessTime - reportDeviceInfoInterval * 24L * 60 * 60 * 1000;
            LogUtils.d(TAG, "reportDeviceInfoInterval -> reportDeviceInfoCurrentTime = " + reportDeviceInfoCurrentTime + " reportDeviceInfoSuccessTime = "
                    + reportDeviceInfoSuccessTime + " reportDeviceInfoInterval = " + reportDeviceInfoInterval + " interval = " + interval);

            // Zero or less means the interval has not fully passed; exactly on the boundary still
            // waits.
            if (interval <= 0) { // 还差X天就到了可以上报条件的时间了
                LogUtils.d(TAG, "can not do device info report");
                return;
            } else {    // 可以上报
                LogUtils.d(TAG, "can do device info report");
            }
        }
        doReportWithLoginOrLogout(context, appId, isForce);
    }

    /**
     * Opens and parses the raw properties each call; a missing isReportDevice key or a read error
     * gives false, turning all reporting off.
     */
    private boolean isNeedReport(){
        Properties properties = new Properties();
        try (InputStream inputStream = Utils.getApp().getResources().openRawResource(R.raw.service)) {
            properties.load(inputStream);
            return Boolean.parseBoolean(properties.getProperty("isReportDevice","false"));
        } catch (IOException e) {
            LogUtils.d("AppConfigManager", "no service.pro");
        }
        return false;
    }

    /**
     * Reads UPGRADE_APP_CODE from the same resource, falling back to "cx" when the key is missing
     * or reading fails.
     */
    private String getAppCode(){
        Properties properties = new Properties();
        try (InputStream inputStream = Utils.getApp().getResources().openRawResource(R.raw.service)) {
            properties.load(inputStream);
            return properties.getProperty("UPGRADE_APP_CODE","cx");
        } catch (IOException e) {
            LogUtils.d("AppConfigManager", "no service.pro");
        }
        return "cx";
    }

    /**
     * The remaining lifecycle hooks do nothing for this service.
     */
    @Override
    public void onApplicationDestroy(IWhaleApplication app) {

    }

    @Override
    public void onApplicationOnForeground(Activity activity) {

    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }

    @Override
    public void onApplicationExit(IWhaleApplication app) {
    }

}
