/*
 * Sends analytics events to Firebase Analytics (GA), Sensors Data, both or neither, chosen by the
 * trace type in a lazily built singleton config. getInstance creates the instance with type NONE,
 * and initType switches backends later. initShence loads service properties from a raw resource
 * and starts the Sensors SDK. The property methods write into the config's shared
 * public-properties map and, when Sensors is active and its class is on the classpath, mirror the
 * values into Sensors super properties. updateIdentity binds or unbinds Sensors identities from
 * the user manager, and trace filters each event before dispatching it.
 */
package com.selvizo.clp.tracedata;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.clp.tracedata.model.IWEventTraceConfig;
import com.selvizo.clp.tracedata.util.IWEventTraceUtil;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbusiness.propertybean.GABean;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class IWEventTrace {

    /**
     * Singleton instance, created by getInstance on first use.
     */
    public static IWEventTrace iwEventTrace;

    public static final String IW_TRACE_TAG = "IW_TRACE_TAG";

    /**
     * Holds the trace type and the shared public-properties map. Most methods below read it
     * without a null check, so initType must have run first, which getInstance guarantees.
     */
    private com.selvizo.clp.tracedata.model.IWEventTraceConfig iwEventTraceConfig;

    /**
     * Synchronized so concurrent first calls build only one instance. A new instance starts at
     * NONE, so trace drops every event until initType is given another type.
     */
    public static synchronized IWEventTrace getInstance() {
        if (null == iwEventTrace) {
            iwEventTrace = new IWEventTrace();
            LogUtils.d(IW_TRACE_TAG, "初始化 默认不使用 埋点");
            iwEventTrace.initType(IWEventTraceConfig.NONE);
        }
        return iwEventTrace;
    }

    /**
     * Does not change the trace type. Call it before registerSuperProperties so that channel and
     * appType come from the loaded properties instead of their fallbacks. Auto-tracking covers
     * clicks, app start, app end and screen views.
     */
    public void initShence(String serverUrl) {
        LogUtils.d(IW_TRACE_TAG, "初始化 神策 神策服务地址 :" + serverUrl);
        loadConfig();
        //采集配置，并且开启全埋点
        SAConfigOptions saConfigOptions  = new SAConfigOptions(serverUrl)
                .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK | SensorsAnalyticsAutoTrackEventType.APP_START |
                        SensorsAnalyticsAutoTrackEventType.APP_END | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
                .enableTrackAppCrash()
                .enableAutoAddChannelCallbackEvent(true)
                .enableJavaScriptBridge(true)
                .enableTrackAppCrash()
                .enableTrackPageLeave(true)
                .enableTrackPush(true)
                .enableLog(true);
        SensorsDataAPI.startWithConfigOptions(Utils.getApp(), saConfigOptions);
    }

    /**
     * Reports NONE when no config exists yet instead of throwing.
     */
    public int getTraceType() {
        if(iwEventTraceConfig != null) {
            return iwEventTraceConfig.getTraceType();
        }
        return IWEventTraceConfig.NONE;
    }

    /**
     * Fills the shared map in place, then registers it with Sensors. Every user field is written
     * as an empty string when the user manager has no value, so each key is always present.
     */
    public void registerSuperProperties() {
        if(iwEventTraceConfig == null) {
            return;
        }
        Map<String, Object> publicProperties = iwEventTraceConfig.getTracePublicProperties();
        if(publicProperties == null) {
            return;
        }

        //公共属性
        publicProperties.put("platform_type", "CLP");
        publicProperties.put("is_login", CEEUserInfoManage.getInstance().isLogin());//用户登录状态

        // Falls back to "CLP" when property is still null (initShence not yet run) or has no
        // non-empty channel.
        if(property != null && !StringUtils.isEmpty(property.getProperty("channel"))) {
            publicProperties.put("channel", property.getProperty("channel"));
        } else {
            publicProperties.put("channel", "CLP");
        }

        if(property != null && !StringUtils.isEmpty(property.getProperty("appType"))) {
            publicProperties.put("appType", property.getProperty("appType"));
        } else {
            publicProperties.put("appType", "");
        }

        // getPhoneWithPrefix, getAccNbr and the other getters below are read twice: once for the
        // empty check and once for the value.
        if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getPhoneWithPrefix())) {
            publicProperties.put("login_phone_num", CEEUserInfoManage.getInstance().getPhoneWithPrefix());//登录手机号
        } else {
            publicProperties.put("login_phone_num", "");//登录手机号
        }
        // The subscription id is stored under both prod_inst_id and subsId, further down.
        if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            publicProperties.put("prod_inst_id", CEEUserInfoManage.getInstance().getSubsId());
        } else {
            publicProperties.put("prod_inst_id", "");
        }

        if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAccNbr())) {
            publicProperties.put("phoneNum", CEEUserInfoManage.getInstance().getAccNbr());//手机号
        } else {
            publicProperties.put("phoneNum", "");//手机号
        }
        if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getUserRole())) {
            publicProperties.put("userProfile", CEEUserInfoManage.getInstance().getUserRole());//用户角色
        } else {
            publicProperties.put("userProfile", "");//用户角色
        }

        // The same role goes under both userProfile and user_profile, so keep the two in step when
        // changing either.
        if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getUserRole())) {
            publicProperties.put("user_profile", CEEUserInfoManage.getInstance().getUserRole());//用户角色
        } else {
            publicProperties.put("user_profile", "");//用户角色
        }

        if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getEmail())) {
            publicProperties.put("email", CEEUserInfoManage.getInstance().getEmail());//邮箱
        } else {
            publicProperties.put("email", "");//邮箱
        }
        if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getCustId())) {
            publicProperties.put("custId", CEEUserInfoManage.getInstance().getCustId());
        } else {
            publicProperties.put("custId", "");
        }
        if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            publicProperties.put("subsId", CEEUserInfoManage.getInstance().getSubsId());
        } else {
            publicProperties.put("subsId", "");
        }
        // Only keys starting with "utm_" match. Keys added by updateUtmProperties carry a "$"
        // prefix, such as "$utm_source", and are left alone. checkRemoveUtm does its own type and
        // class checks.
        checkRemoveUtm(IWEventTraceUtil.castJsonObject(publicProperties));
        // The ClassUtil check stops this from touching the Sensors SDK when its class is absent at
        // runtime.
        if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.BOTH || iwEventTraceConfig.getTraceType() == IWEventTraceConfig.ONLY_SHEN_CE) {
            // 检查 类是否存在
            if ( !ClassUtil.checkClassExist( "com.sensorsdata.analytics.android.sdk.SensorsDataAPI") ) {
                return;
            } else {
                // 存在,调用
                SensorsDataAPI.sharedInstance().registerSuperProperties(IWEventTraceUtil.castJsonObject(publicProperties));
            }
        }
    }

    /**
     * Identity comes from the user manager's current state, so call this after login or logout
     * changes. It reads the config without a null check.
     */
    public void updateIdentity() {
        if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.BOTH || iwEventTraceConfig.getTraceType() == IWEventTraceConfig.ONLY_SHEN_CE) {
            if ( !ClassUtil.checkClassExist( "com.sensorsdata.analytics.android.sdk.SensorsDataAPI") ) {
                return;
            } else {
                if(CEEUserInfoManage.getInstance().isLogin()) {
                    // The Sensors login id is always custId, even when the bound
                    // $identity_login_id below is the user id.
                    SensorsDataAPI.sharedInstance().login(CEEUserInfoManage.getInstance().getCustId());
                    // Example: subsId "" and custNbr "" bind the numeric user id as text. If
                    // either is set, custId is bound instead, or "" when custId is empty.
                    if(TextUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId()) && TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustNbr())) {
                        SensorsDataAPI.sharedInstance().bind("$identity_login_id", String.valueOf(CEEUserInfoManage.getInstance().getUserId()));
                    } else {
                        if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getCustId())) {
                            SensorsDataAPI.sharedInstance().bind("$identity_login_id", CEEUserInfoManage.getInstance().getCustId());//登录id
                        } else {
                            SensorsDataAPI.sharedInstance().bind("$identity_login_id", "");//登录id
                        }
                    }
                    if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAccNbr())) {
                        SensorsDataAPI.sharedInstance().bind("$identity_mobile", CEEUserInfoManage.getInstance().getAccNbr());
                    } else {
                        SensorsDataAPI.sharedInstance().bind("$identity_mobile", "");
                    }
                    if(!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getEmail())) {
                        SensorsDataAPI.sharedInstance().bind("$identity_email", CEEUserInfoManage.getInstance().getEmail());
                    } else {
                        SensorsDataAPI.sharedInstance().bind("$identity_email", "");
                    }
                } else {
                    // Logging out clears the Sensors login and unbinds each of the three identity
                    // types bound above.
                    SensorsDataAPI.sharedInstance().logout();
                    SensorsDataAPI.sharedInstance().unbind("$identity_login_id", null);
                    SensorsDataAPI.sharedInstance().unbind("$identity_mobile", null);
                    SensorsDataAPI.sharedInstance().unbind("$identity_email", null);
                }
            }
        }
    }
    /**
     * Null until loadConfig runs. registerSuperProperties handles null by using its fallback
     * values.
     */
    private Properties property;
    /**
     * Always replaces property with a fresh Properties. On IOException it stays empty rather than
     * null, so the channel and appType fallbacks apply.
     */
    private void loadConfig() {
        property = new Properties();
        InputStream in = null;
        try {
            in = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);//加载属性列表
        }catch(IOException e){
            LogUtils.d("Upgrade","no service.properties");
        }finally{
            // Closing happens in finally so the stream is released even when load fails. Errors
            // while closing are ignored.
            try {
                if(in!=null){
                    in.close();
                }
            } catch (IOException ex) {
            }
        }
    }

    /**
     * Writes the coordinates into the shared map first, then into Sensors. A NaN or infinite value
     * makes JSONObject.put throw, and the catch then skips only the Sensors update.
     */
    public void registerLocationProperties(double latitude, double longitude) {
        try {
            //公共属性
            Map<String, Object> publicProperties = iwEventTraceConfig.getTracePublicProperties();
            if(publicProperties == null) {
                return;
            }
            publicProperties.put("longitude", longitude);//经度
            publicProperties.put("latitude", latitude);//纬度

            if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.ONLY_SHEN_CE || iwEventTraceConfig.getTraceType() == IWEventTraceConfig.BOTH) {
                // 检查 类是否存在
                if ( !ClassUtil.checkClassExist( "com.sensorsdata.analytics.android.sdk.SensorsDataAPI") ) {
                    return;
                } else {
                    // 存在,调用
                    JSONObject jsonObject = SensorsDataAPI.sharedInstance().getSuperProperties();
                    // Sensors data is read, changed and re-registered, keeping the other super
                    // properties already set.
                    jsonObject.put("longitude", longitude);//经度
                    jsonObject.put("latitude", latitude);//纬度
                    SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Parses the cached "utmParams" query string into "$"-prefixed keys. If the cache has no
     * value, the map stays empty, yet the Sensors super properties are still read and
     * re-registered unchanged.
     */
    public void updateUtmProperties() {
        try {
            Map<String, String> map = new HashMap<>();
            String utmParams = (String)CacheMemoryUtils.getInstance().get("utmParams");
            if (!StringUtils.isEmpty(utmParams)) {
                //utm_medium=SEM&utm_source=Baidu&utm_campaign=adv-pc1&utm_content=3&utm_term
                String[] params = utmParams.split("&");
                for (String param : params) {
                    if(!StringUtils.isEmpty(param)) {
                        // A pair must split into exactly two parts. For example,
                        // "utm_source=Baidu" becomes "$utm_source" → "Baidu", while "utm_term"
                        // (one part) and "a=b=c" (three parts) are skipped.
                        String[] keyValue = param.split("=");
                        if(keyValue.length == 2) {
                            map.put("$"+keyValue[0], keyValue[1]);
                        }
                    }
                }
            }
            //公共属性
            Map<String, Object> publicProperties = iwEventTraceConfig.getTracePublicProperties();
            // Merges into the shared map and overwrites any earlier value for the same key. Keys
            // from earlier calls that are now absent are kept.
            if(publicProperties != null) {
                for (String key : map.keySet()) {
                    publicProperties.put(key, map.get(key));
                }
            }
            if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.ONLY_SHEN_CE || iwEventTraceConfig.getTraceType() == IWEventTraceConfig.BOTH) {
                // 检查 类是否存在
                if ( !ClassUtil.checkClassExist( "com.sensorsdata.analytics.android.sdk.SensorsDataAPI") ) {
                    return;
                } else {
                    // Same read-modify-write pattern as registerLocationProperties. Only a
                    // JSONException is caught here.
                    JSONObject jsonObject = SensorsDataAPI.sharedInstance().getSuperProperties();
                    for (String key : map.keySet()) {
                        jsonObject.put(key, map.get(key));
                    }
                    SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Removes matching keys from the given object and unregisters each one from Sensors super
     * properties. Keys are matched by the literal "utm_" prefix.
     */
    public void checkRemoveUtm(JSONObject jsonObject) {
        Iterator<String> sIterator = jsonObject.keys();
        List<String> removedKeys = new ArrayList<>();
        while (sIterator.hasNext()) {
            String key = sIterator.next();
            if(key.startsWith("utm_")) {
                removedKeys.add(key);
                // Removal goes through the iterator so the loop can keep walking the same key set.
                sIterator.remove();
            }
        }
        if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.BOTH || iwEventTraceConfig.getTraceType() == IWEventTraceConfig.ONLY_SHEN_CE) {
            // 检查 类是否存在
            if ( !ClassUtil.checkClassExist( "com.sensorsdata.analytics.android.sdk.SensorsDataAPI") ) {
                return;
            } else {
                for (String key : removedKeys) {
                    SensorsDataAPI.sharedInstance().unregisterSuperProperty(key);
                }
            }
        }
    }

    /**
     * Builds the config on the first call and only updates the type afterwards, so the
     * public-properties map survives type changes. A value that is not one of the four constants
     * is stored but logs nothing.
     */
    public void initType(int traceType) {
        if(iwEventTraceConfig == null) {
            iwEventTraceConfig = new com.selvizo.clp.tracedata.model.IWEventTraceConfig(traceType);
        } else {
            iwEventTraceConfig.setTraceType(traceType);
        }

        if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.NONE) {
            LogUtils.d(IW_TRACE_TAG, "不使用 埋点");
        } else if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.ONLY_GA) {
            LogUtils.d(IW_TRACE_TAG, "使用 GA");
        } else if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.ONLY_SHEN_CE) {
            LogUtils.d(IW_TRACE_TAG, "使用 神策");
        } else if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.BOTH) {
            LogUtils.d(IW_TRACE_TAG, "使用 神策+GA");
        }
    }

    /**
     * Reads the config without a null check. With BOTH, GA is sent first, then Sensors.
     */
    public void trace(EventTraceData eventTraceData) {
        if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.NONE) {
            return;
        }
        //首页广告曝光埋点，根据模板GABean配置参数判定是否需要打点
        if (TextUtils.equals("pbBannerExposure", eventTraceData.getEventName())) {
            GABean gaBean = IWProperty.t("ga", GABean.class);
            if (null != gaBean && !gaBean.isPbBannerExposure()) {
                return;
            }
        }
        if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.ONLY_GA) {
            gaTrace(eventTraceData);
        } else if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.ONLY_SHEN_CE) {
            sensorsDataTrace(eventTraceData);
        } else if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.BOTH) {
            gaTrace(eventTraceData);
            sensorsDataTrace(eventTraceData);
        }
    }

    /**
     * Checks the type itself, so a direct call outside trace still does nothing unless GA is
     * active.
     */
    public void gaTrace(EventTraceData eventTraceData) {
        if(iwEventTraceConfig.getTraceType() == IWEventTraceConfig.BOTH || iwEventTraceConfig.getTraceType() == IWEventTraceConfig.ONLY_GA) {
            // 检查 类是否存在
            if ( !ClassUtil.checkClassExist( "com.google.firebase.analytics.FirebaseAnalytics") ) {
                return;
            } else {
                Bundle bundle = IWEventTraceUtil.castBundle(eventTraceData);
                // Public properties are added through the util with an empty extra map.
                bundle = IWEventTraceUtil.addPublicProperties(bundle, new HashMap<>());
                LogUtils.d( "GA Debug", "logEvent:" + eventTraceData.getEventName() + " -> " + bundle.toString());
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp());
                mFirebaseAnalytics.logEvent(eventTraceData.getEventName(), bundle);
            }
        }
    }

    /**
     * Unlike gaTrace, this checks only that the class exists, not the trace type. A direct call
     * sends to Sensors even when the type is NONE or ONLY_GA.
     */
    public void sensorsDataTrace(EventTraceData eventTraceData) {
        // 检查 类是否存在
        if ( !ClassUtil.checkClassExist( "com.sensorsdata.analytics.android.sdk.SensorsDataAPI") ) {
            return;
        } else {
            JSONObject jsonObject = IWEventTraceUtil.castJsonObject(eventTraceData);
            SensorsDataAPI.sharedInstance().track(eventTraceData.getEventName(), jsonObject);
        }
    }
}
