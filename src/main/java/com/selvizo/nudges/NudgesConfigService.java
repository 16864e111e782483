/*
 * At application start, reads the nudges settings from the remote system config and either
 * disables nudges or initializes them with HTTP and WebSocket base URLs before querying nudges
 * contacts. All of this is skipped when DxpNudgesUtil is not present. The other lifecycle hooks
 * are empty, and both serve overloads return false, so no scheme is handled here.
 */
package com.selvizo.nudges;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;

public class NudgesConfigService implements IWhaleService {
    public static final String NudgesConfigServiceTag = "NudgesConfigServiceTag";
    @Override
    public void onApplicationCreate(IWhaleApplication application) {
        // Checked by class name first, so that no DxpNudgesUtil call is reached when that class is
        // absent.
        if (!ClassUtil.checkClassExist("com.selvizo.nudges.util.DxpNudgesUtil")){
            //如果没有集成nudges 直接废弃掉不再查询，不再初始化nudges
            LogUtils.d( NudgesConfigServiceTag+ "没有 集成Nudges  不查配置");
            return;
        }
        // The four trailing strings are the config keys requested; the answer is read below as a
        // map keyed by those same names.
        CommonRepository.getRepository().queryCommonSystemConfig4List(new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> response) {
                if (!response.isSuccess()) {
                    return;
                }
                // Response data is taken as a map from config key to value, and each value is cast
                // to String.
                LinkedTreeMap<String, Object> result = (LinkedTreeMap<String, Object>) response.getData();
                if (result == null) {
                    LogUtils.d(NudgesConfigServiceTag + "不开启 Nudges");
                    return;
                }
                String isNudges = (String) result.get("ecare.nudges.enabled");
                String nudgesBaseUrl = (String) result.get("ecare.nudges.baseUrl");
                String nudgesHttpsEnable = (String) result.get("ecare.nudges.https.enabled");
                String nudgesCegBaseUrl = (String) result.get("ecare.nudges.ceg-base-url");

                // A missing base URL disables nudges even if the enabled flag says true.
                if (StringUtils.isEmpty(nudgesBaseUrl)) {
                    LogUtils.d( NudgesConfigServiceTag+"不开启 Nudges");
                    DxpNudgesUtil.setIsEnable(false);
                    return;
                }
                //查询是否启用了 nudges
                if ("false".equalsIgnoreCase(isNudges) || StringUtils.isEmpty(isNudges)) {
                    LogUtils.d(NudgesConfigServiceTag + "不开启 Nudges");
                    DxpNudgesUtil.setIsEnable(false);
                    return;
                }
                //初始化 Nudges 配置
                String ws = "ws://";
                String http = "http://";
                if ("true".equalsIgnoreCase(nudgesHttpsEnable)) {
                    ws = "wss://";
                    http = "https://";
                }
                DxpNudgesUtil.initConfig(http + nudgesBaseUrl, ws + nudgesBaseUrl + "nudges/socket", DxpNudgesUtil.getAppId(), DxpNudgesUtil.getAppSecret());
                if (!StringUtils.isEmpty(nudgesCegBaseUrl)) {
                    // The CEG URLs get the same scheme prefixes but no socket path.
                    DxpNudgesUtil.setCegNudgesBaseUrl(http+nudgesCegBaseUrl);
                    DxpNudgesUtil.setCegNudgesWsBaseUrl(ws+nudgesCegBaseUrl);
                }
                //查询 Nudges 联系人
                DxpNudgesUtil.queryNudgesContacts();
            }

            @Override
            public void onError(BaseResp<Object> response) {
                // A failed config request only logs; the nudges enable flag is left as it was.
                LogUtils.d("不开启 Nudges");
            }
        },"ecare.nudges.enabled","ecare.nudges.https.enabled","ecare.nudges.baseUrl","ecare.nudges.ceg-base-url");
    }

    @Override
    public void onApplicationOnForeground(Activity activity) {

    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }

    @Override
    public void onApplicationDestroy(IWhaleApplication application) {

    }

    @Override
    public void onApplicationExit(IWhaleApplication application) {

    }

    @Override
    public boolean serve(Context context, String scheme, Bundle params) {
        // Returns false for any scheme, so this service never claims a route.
        return false;
    }

    @Override
    public boolean serve(Context context, String scheme, Bundle params, ServeCallback callback) {
        return false;
    }

    @Override
    public void clearData() {

    }

    @Override
    public void logout() {

    }
}
