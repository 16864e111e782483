/*
 * Looks up server-side configuration through CommonRepository and keeps results in one in-memory
 * map shared by every lookup kind. Each public lookup has a Context and a Fragment form that wrap
 * a private core and drop the result if the screen has gone by the time it arrives. The get forms
 * answer from the map when they find a usable entry and otherwise call the matching force form,
 * which always queries the network and refreshes the map. On the first onApplicationCreate it
 * syncs CLPTimer with server time and loads three startup codes into app-wide managers; logout
 * empties the map.
 */
package com.selvizo.service.config;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.timer.CLPTimer;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.repository.common.entity.response.SystemTimeResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigService implements IWhaleService {

    // 配置文件的缓存map
    private Map<String, Object> configMap = new ArrayMap<>();

    /**
     * Set on the first onApplicationCreate only; once non-null it stops the startup work from
     * running again.
     */
    private IWhaleApplication whaleApplication;

    @Override
    public void logout() {
        // Clearing every entry makes the next lookup of any code, key or per-language key go back
        // to the network.
        configMap.clear();
    }

    @Override
    public void clearData() {

    }

    @Override
    public void onApplicationCreate(IWhaleApplication application) {
        // Only the first call does anything; later calls are ignored even if they pass a different
        // application.
        if(whaleApplication == null) {
            whaleApplication = application;
            // 初始化时间矫正模块
            initClpDateTime();
            // 初始化网络请求方法
            initNetConfig();
        }
    }

    @Override
    public void onApplicationDestroy(IWhaleApplication application) {

    }

    @Override
    public void onApplicationExit(IWhaleApplication application) {

    }

    @Override
    public void onApplicationOnForeground(Activity activity) {

    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }


    @Override
    public boolean serve(Context context, String action, Bundle param) {
        // No action is handled here, so every serve call returns false.
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle param, ServeCallback callback) {
        return false;
    }

    /**
     * 初始化网络请求质询
     */
    private void initNetConfig() {
        // Builds one batched request for the promotion base URL, DMC URL and default prefix, each
        // asked for as a String.
        List<ConfigReq> requestList = new ArrayList<>();

        ConfigReq baseUrlReq = new ConfigReq();
        baseUrlReq.setConfigCode(ConfigCode.CONFIG_CODE_PROMITION_BASEURL);
        // Each request pairs a code with the class its value should be converted to.
        baseUrlReq.setTargetClass(String.class);
        requestList.add(baseUrlReq);

        // dmc的服务器地址
        ConfigReq dmcUrlReq = new ConfigReq();
        dmcUrlReq.setConfigCode(ConfigCode.CONFIG_CODE_DMC_URL);
        dmcUrlReq.setTargetClass(String.class);
        requestList.add(dmcUrlReq);

        // ceeuser phone_prefix
        ConfigReq prefixReq = new ConfigReq();
        prefixReq.setConfigCode(ConfigCode.CONFIG_CODE_PREFIX);
        prefixReq.setTargetClass(String.class);
        requestList.add(prefixReq);

        // Answers from the cache only if all three codes are cached; otherwise all three are
        // queried together.
        getConfig4Multi(requestList, new ConfigListResult() {
            @Override
            public void onResult(HashMap<String, Object> resultMap) {
                // A failed batch arrives as null; an empty map lets every check below take its
                // missing-value branch instead of throwing.
                if (resultMap == null) {
                    resultMap = new HashMap<>();
                }
                Object baseUrlObject = resultMap.get(ConfigCode.CONFIG_CODE_PROMITION_BASEURL);
                // Only a String is applied; a missing or non-String value leaves SP and
                // AppEnvConfigManager as they were.
                if (baseUrlObject != null && baseUrlObject instanceof String) {
                    // 将promotion url写入SP
                    IWSp.with().put(ConfigCode.CONFIG_CODE_PROMITION_BASEURL, (String) baseUrlObject);

                    // 将promotion url写入AppEnvConfigManager
                    AppEnvConfigManager.getInstance().setEcarePromotionBaseUrl((String) baseUrlObject);
                    LogUtils.d("CONFIG_CODE_PROMITION_BASEURL:" + baseUrlObject);
                }

                // The DMC URL is only applied to AppEnvConfigManager and, unlike the promotion
                // URL, is not written to SP.
                Object dmcUrlObject = resultMap.get(ConfigCode.CONFIG_CODE_DMC_URL);
                if (dmcUrlObject != null && dmcUrlObject instanceof String) {
                    // 将dmcUrl写入AppEnvConfigManager
                    AppEnvConfigManager.getInstance().setDmcBaseUrl((String) dmcUrlObject);
                }
                LogUtils.d("CONFIG_CODE_DMC_URL:" + dmcUrlObject);

                Object phonePrefix = resultMap.get(ConfigCode.CONFIG_CODE_PREFIX);
                // Without a usable server prefix, the prefix AppConfigManager already holds is
                // copied into the user info so both keep the same value.
                if (phonePrefix != null && phonePrefix instanceof String) {
                    // 将prefix值写入ceeUser
                    String phoneNumberPrefix = (String) phonePrefix;
                    // The server prefix goes to both the user info and AppConfigManager, which is
                    // where the fallback branch below reads it from.
                    CEEUserInfoManage.getInstance().setPhonePrefix(phoneNumberPrefix);
                    // 写入appConfig中的prefix字段作为配置
                    AppConfigManager.getInstance().setPrefix(phoneNumberPrefix);
                } else {
                    // 从AppConfigManager中获取phone_prefix再写入CEEUser
                    String prefix = AppConfigManager.getInstance().getPrefix();
                    CEEUserInfoManage.getInstance().setPhonePrefix(prefix);
                }
                LogUtils.d("CONFIG_CODE_PREFIX:" + phonePrefix);
            }
        });
    }
    /**
     * 初始化时间方法
     */
    private void initClpDateTime() {
        // Each outcome ends in exactly one updateSystemTime call: the server time when it parses,
        // the device clock in every other case.
        CommonRepository.getRepository().getSystemTime(new BaseResp.CallBack<SystemTimeResp>() {
            @Override
            public void onSuccess(BaseResp<SystemTimeResp> resp) {
                if (resp.isSuccess()) {
                    SystemTimeResp data = resp.getData();
                    if (data != null) {
                        // The server text is read with the 14-digit pattern yyyyMMddHHmmss; -1 is
                        // the value treated as a parse failure.
                        Long posixTime = DateUtils.strToLong(data.getDateTime(), "yyyyMMddHHmmss");
                        if (posixTime != -1) {
                            CLPTimer.with().updateSystemTime(posixTime);
                        } else { // 网络成功，返回时间非法格式，则使用本机时间进行矫正
                            CLPTimer.with().updateSystemTime(System.currentTimeMillis());
                        }
                    } else {  // 网络成功，返回时间为空，则使用本机时间进行矫正
                        CLPTimer.with().updateSystemTime(System.currentTimeMillis());
                    }
                } else { // 网络失败/错误，使用本机时间
                    CLPTimer.with().updateSystemTime(System.currentTimeMillis());
                }
            }

            @Override
            public void onError(BaseResp<SystemTimeResp> resp) {
                // 网络错误，使用本机时间
                CLPTimer.with().updateSystemTime(System.currentTimeMillis());
            }
        });
    }


    /**
     * 通过网络质询/本地缓存获取配置信息
     */

    private boolean isContextFinish(Context context) {
        // 避免Activity非法的回调
        return context == null || (context instanceof Activity && ((Activity) context).isFinishing());
    }

    /**
     * Like the Context check, a null, detached or not-added fragment makes the wrapping callbacks
     * drop the result, so the caller gets no callback at all.
     */
    private boolean isFragmentFinish(Fragment fragment) {
        // 避免Fragment注册下来的数据, 已经关闭
        return fragment == null || fragment.isDetached() || !fragment.isAdded();
    }

    /**
     * The check runs when the result arrives, not when the call is made, so a screen that closes
     * during a network query is never called back.
     */
    public void getConfig(@Nullable final Context context, String code, final ConfigResult result) {
        getConfig(code, object -> {
            if (isContextFinish(context)){
                return;
            }
            result.onResult(object);
        });
    }

    public void getConfig(final Fragment fragment, String code, final ConfigResult result) {
        getConfig(code, object -> {
            if (isFragmentFinish(fragment)){
                return;
            }
            result.onResult(object);
        });
    }

    /**
     * Only a cached CommonConfig counts as a hit; an entry stored by the typed, multi or entity
     * lookups under the same code is another type and leads to a new query.
     */
    private void getConfig(String code, final ConfigResult result) {
        //判断缓存中存不存在返回
        if (configMap.containsKey(code)) {
            Object object = configMap.get(code);
            // A CommonConfig cached by the untyped network path always carries a non-null value,
            // since a missing one was set to an empty string before caching.
            if (object instanceof CommonConfig) {
                //缓存返回
                result.onResult(((CommonConfig) object).getConfigValue());
                return;
            }
        }
        //缓存没有再去网络请求即可
        getForceConfig(code, result);
    }

    public void getForceConfig(@Nullable final Context context, String code, final ConfigResult configResult) {
        // The same drop rule wraps the network-only lookup.
        getForceConfig(code, new ConfigResult() {
            @Override
            public void onResult(Object object) {
                if (isContextFinish(context)){
                    return;
                }
                configResult.onResult(object);
            }
        });
    }

    public void getForceConfig(final Fragment fragment, String code, final ConfigResult configResult) {
        getForceConfig(code, new ConfigResult() {
            @Override
            public void onResult(Object object) {
                if (isFragmentFinish(fragment)){
                    return;
                }
                configResult.onResult(object);
            }
        });
    }

    /**
     * On success this caches a CommonConfig and returns its configValue. Null is only returned for
     * a failed, empty or unparseable response.
     */
    private void getForceConfig(String code, final ConfigResult configResult) {
        // The response data is turned back into JSON and parsed as CommonConfig, which has
        // configValue as its only field.
        CommonRepository.getRepository().queryCommonSystemConfig(code, new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> resp) {
                // Both a non-success flag and null data count as failure and deliver null.
                if (resp.isSuccess() && resp.getData() != null) {
                    CommonConfig commonConfig = JsonUtils.fromJson(JsonUtils.toJson(resp.getData()), CommonConfig.class);
                    if (commonConfig == null) {
                        configResult.onResult(null);
                        return;
                    }
                    // A missing value becomes an empty string so a found-but-empty config stays
                    // distinct from a failure, which delivers null.
                    if (commonConfig.getConfigValue() == null) {
                        commonConfig.setConfigValue("");
                    }
                    //网络请求成功，更新缓存并返回
                    configMap.put(code, commonConfig);
                    configResult.onResult(commonConfig.getConfigValue());
                } else {
                    configResult.onResult(null);
                }
            }
            @Override
            public void onError(BaseResp<Object> resp) {
                //网络请求失败
                configResult.onResult(null);
            }
        });
    }


    /**
     * 根据一个code和一个class去获取一个单一对象的value值
     * @param code config值
     * @param targetClass 目标类型
     * @param result 获取config的回调
     */
    private void getConfig(String code, Class<?> targetClass, final ConfigResult result) {
        getConfig(code, targetClass, false, result);
    }

    /**
     * Cache-first typed lookup that converts a cached CommonConfig as a whole, since isSimply is
     * false here.
     */
    public void getConfig(@Nullable final Context context, String code, Class<?> targetClass, final ConfigResult result) {
        getConfig(code, targetClass, false, object -> {
            if (isContextFinish(context)){
                return;
            }
            result.onResult(object);
        });
    }

    public void getConfig(final Fragment fragment, String code, Class<?> targetClass, final ConfigResult result) {
        getConfig(code, targetClass, false, object -> {
            if (isFragmentFinish(fragment)){
                return;
            }
            result.onResult(object);
        });
    }

    /**
     * Typed lookup. A non-null cached entry is round-tripped through JSON into targetClass. A
     * cached CommonConfig is converted by its value when isSimply is set, otherwise as a whole.
     */
    private void getConfig(String code, Class<?> targetClass, boolean isSimply, final ConfigResult result) {
        //判断缓存中存不存在返回
        if (configMap.containsKey(code)) {
            Object object = configMap.get(code);
            // A cached null counts as a miss and is queried again.
            if (object != null) {
                if (isSimply && object instanceof CommonConfig) {
                    object = ((CommonConfig) object).getConfigValue();
                }
                // Conversion runs on every hit, so one entry can be read as different classes;
                // entries left by the typed network path are already converted values and, not
                // being CommonConfig, are converted as a whole even when isSimply is set.
                result.onResult(JsonUtils.fromJson(JsonUtils.toJson(object), targetClass));
                return;
            }
        }
        //缓存没有再去网络请求即可
        getForceConfig(code, targetClass, isSimply, result);
    }

    /*
        针对简单数据查询的方法
         */
    public void getConfigSimply(@Nullable final Context context, String code, Class<?> targetClass, final ConfigResult configResult) {
        getConfigSimply(code, targetClass, new ConfigResult() {
            @Override
            public void onResult(Object object) {
                if (isContextFinish(context)){
                    return;
                }
                configResult.onResult(object);
            }
        });
    }

    public void getConfigSimply(final Fragment fragment, String code, Class<?> targetClass, final ConfigResult result) {
        getConfigSimply(code, targetClass, object -> {
            if (isFragmentFinish(fragment)){
                return;
            }
            result.onResult(object);
        });
    }

    private void getConfigSimply(String code, Class<?> tartClass, final ConfigResult result) {
        // With isSimply set, a cached CommonConfig is unwrapped to its configValue before
        // conversion, and a network result is converted from configValue alone.
        getConfig(code, tartClass, true, result);
    }

    /**
     * Always queries the network. With isSimply only configValue is converted to targetClass;
     * otherwise the whole response is. Whatever conversion returns replaces the cache entry, so
     * unless targetClass is CommonConfig, later untyped getConfig calls for this code miss the
     * cache.
     */
    public void getForceConfig(String code, Class<?> targetClass, boolean isSimply, final ConfigResult configResult) {
        CommonRepository.getRepository().queryCommonSystemConfig(code, new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> resp) {
                // A non-success flag or null data delivers null and leaves the cache as it was.
                if (resp.isSuccess() && resp.getData() != null) {
                    String json = JsonUtils.toJson(resp.getData());

                    Object result = null;
                    if (isSimply) {
                        CommonConfig commonConfig = JsonUtils.fromJson(json, CommonConfig.class);
                        if (commonConfig == null) {
                            //解析失败
                            configResult.onResult(null);
                            return;
                        }
                        if (commonConfig.getConfigValue() == null) {
                            commonConfig.setConfigValue("");
                        }
                        // The value is written back to JSON so it can be parsed as targetClass
                        // whatever JSON type it arrived as.
                        String configValue = JsonUtils.toJson(commonConfig.getConfigValue());
                        result = JsonUtils.fromJson(configValue, targetClass);
                    } else {
                        result = JsonUtils.fromJson(json, targetClass);
                    }
                    //网络请求成功，更新缓存并返回
                    configMap.remove(code);
                    configMap.put(code, result);
                    configResult.onResult(result);
                } else {
                    configResult.onResult(null);
                }
            }

            @Override
            public void onError(BaseResp<Object> resp) {
                //网络请求失败
                configResult.onResult(null);
            }
        });
    }

    public void getDxpConfig(String configCode, Class<?> targetClass, boolean isSimply, final ConfigResult result) {
    }

    /**
     * 获取多个code下发的数据
     * @param requestList
     * @param result
     */
    public void getConfig4Multi(@Nullable final Context context, final List<ConfigReq> requestList, final ConfigListResult result) {
        // Same drop check as the single-code wrappers; a null map from a failure is passed on too.
        getConfig4Multi(requestList, resultMap -> {
            if (isContextFinish(context)){
                return;
            }
            result.onResult(resultMap);
        });
    }

    public void getConfig4Multi(final Fragment fragment, final List<ConfigReq> requestList, final ConfigListResult result) {
        getConfig4Multi(requestList, resultMap -> {
            if (isFragmentFinish(fragment)){
                return;
            }
            result.onResult(resultMap);
        });
    }

    /**
     * 尝试从缓存中读取多个configCode，如果全部正确读到，就return，否则执行网络请求
     * @param requestList
     * @param result
     */
    private void getConfig4Multi(final List<ConfigReq> requestList, final ConfigListResult result) {
        // Every non-null cached entry for a requested code is converted to that request's class
        // and counts as found.
        final HashMap<String, Object> resultMap = new HashMap<>(requestList.size());

        for (ConfigReq req : requestList) {
            String code = req.getConfigCode();
            Class targetClass = req.getTargetClass();

            if (configMap.containsKey(code)) {
                Object object = configMap.get(code);
                if (object != null) {
                    String objectJson = JsonUtils.toJson(object);
                    Object temp = JsonUtils.fromJson(objectJson, targetClass);
                    resultMap.put(code, temp);
                }
            }
        }
        // 缓存中数量和请求参数里的数据量一致的话，认定缓存中读取所有数据成功
        if (resultMap.size() != 0 && resultMap.size() == requestList.size()) {
            result.onResult(resultMap);
            return;
        }
        //缓存没有再去网络请求即可
        getForceConfig4Multi(requestList, result);
    }

    public void getForceConfig4Multi(@Nullable final Context context, final List<ConfigReq> requestList, final ConfigListResult result) {
        getForceConfig4Multi(requestList, resultMap -> {
            if (isContextFinish(context)){
                return;
            }
            result.onResult(resultMap);
        });
    }

    public void getForceConfig4Multi(final Fragment fragment, final List<ConfigReq> requestList, final ConfigListResult result) {
        getForceConfig4Multi(requestList, resultMap -> {
            if (isFragmentFinish(fragment)){
                return;
            }
            result.onResult(resultMap);
        });
    }

    /**
     * All codes go out in one query, and the response data is read as a JSON object keyed by
     * config code.
     */
    private void getForceConfig4Multi(final List<ConfigReq> requestList, final ConfigListResult configListResult) {
        BaseResp.CallBack callBack = new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> resp) {
                // Unlike the single-code paths, null data is not rejected here; it is left to the
                // JSON parse below.
                if (resp.isSuccess()) {
                    //网络请求成功，更新缓存并返回
                    String dataJson = JsonUtils.toJson(resp.getData());
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(dataJson);
                    } catch (JSONException e) {
                    }
                    // Data that is not a JSON object leaves jsonObject null, and the whole batch
                    // is reported as null.
                    if (jsonObject == null) {
                        //解析失败
                        configListResult.onResult(null);
                        return;
                    }

                    HashMap<String, Object> resultMap = new HashMap<>();
                    // Each code with a usable value goes both into the result and into the shared
                    // cache, replacing whatever shape was stored under it before.
                    for (ConfigReq req : requestList) {
                        String code = req.getConfigCode();
                        Class targetClass = req.getTargetClass();
                        Object target;
                        // Absent or JSON-null codes are skipped, so the delivered map can hold
                        // fewer keys than were requested and callers must check each one.
                        if (jsonObject.isNull(code)) {
                            continue;
                        }
                        // Strings are kept as is and any other JSON value becomes its JSON text,
                        // so target is a String at this point either way.
                        if (jsonObject.opt(code) instanceof String) {
                            target = jsonObject.optString(code);
                        } else {
                            target = JsonUtils.toJson(jsonObject.opt(code));
                        }
                        // An empty string counts as no value and is skipped.
                        if (TextUtils.isEmpty(target.toString())) {
                            continue;
                        }
                        // Because target is a String here, conversion happens only when
                        // targetClass is not String; a JSON object value, for example, is parsed
                        // from its text into the requested class.
                        if (!target.getClass().equals(targetClass)) {
                            target = JsonUtils.fromJson(target.toString(), targetClass);
                        }
                        if (target == null) { //防止转化异常的数据写入，空指针
                            continue;
                        }

                        // 从服务器请求数据返回的称为Object类型
                        resultMap.put(code, target);
                        // 写入到本地HashMap中临时缓存
                        configMap.put(code, target);
                    }

                    // Results are delivered here or as null above. A non-success response or an
                    // error delivers null.
                    configListResult.onResult(resultMap);
                } else {
                    configListResult.onResult(null);
                }
            }

            @Override
            public void onError(BaseResp<Object> resp) {
                // A failed request delivers null, never an empty map.
                configListResult.onResult(null);
            }
        };

        // Codes are sent in requestList order, duplicates included.
        int size = requestList.size();
        String[] paramsArray = new String[size];
        for (int i = 0; i < size; i++) {
            // 获取configCodeList
            String code = requestList.get(i).getConfigCode();
            paramsArray[i] = code;
        }
        CommonRepository.getRepository().queryCommonSystemConfig4List(callBack, paramsArray);
    }

    //缓存key绑定当前语言
    public void getCeeEntityConfig(@Nullable final Context context, String key, Class<?> cls, final ConfigResult result) {
        getCeeEntityConfig(key, cls, object -> {
            if (isContextFinish(context)){
                return;
            }
            result.onResult(object);
        });
    }
    public void getCeeEntityConfig(final Fragment fragment, String key, Class<?> cls, final ConfigResult result) {
        getCeeEntityConfig(key, cls, object -> {
            if (isFragmentFinish(fragment)){
                return;
            }
            result.onResult(object);
        });
    }
    /**
     * The cache key is the key with the selected language appended, so each language caches
     * separately and a language switch misses until fetched; a hit also needs the cached object's
     * class name to equal cls exactly, so a subclass instance counts as a miss.
     */
    private void getCeeEntityConfig(String key, Class<?> cls, final ConfigResult result) {
        if (configMap.containsKey(key + LanguageManager.getInstance().getSelectLanguage())) {
            Object object = configMap.get(key + LanguageManager.getInstance().getSelectLanguage());
            if (object != null && TextUtils.equals(object.getClass().getName(), cls.getName())) {
                result.onResult(object);
                return;
            }
        }
        //缓存没有再去网络请求即可
        getForceCeeEntityConfig(key, cls, result);
    }

    private void getForceCeeEntityConfig(@Nullable final Context context, String key, Class<?> cls, final ConfigResult result) {
        getForceCeeEntityConfig(key, cls, object -> {
            if (isContextFinish(context)){
                return;
            }
            result.onResult(object);
        });
    }

    private void getForceCeeEntityConfig(final Fragment fragment, String key, Class<?> cls, final ConfigResult result) {
        getForceCeeEntityConfig(key, cls, object -> {
            if (isFragmentFinish(fragment)){
                return;
            }
            result.onResult(object);
        });
    }

    private void getForceCeeEntityConfig(String key, Class<?> cls, final ConfigResult configResult) {
        // Language is read again when the response arrives, so if it changed during the query the
        // result is cached under the new language.
        CommonRepository.getRepository().getUnifyCommonCeeEntityRecords(key, new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> resp) {
                // Only a success with non-null data replaces the entry; the old entry is removed
                // first and the parsed object stored in its place.
                if (resp.isSuccess() && resp.getData() != null) {
                    //网络请求成功，更新缓存并返回
                    configMap.remove(key + LanguageManager.getInstance().getSelectLanguage());
                    Object object = JsonUtils.fromJson(JsonUtils.toJson(resp.getData()), cls);
                    configMap.put(key + LanguageManager.getInstance().getSelectLanguage(), object);
                    configResult.onResult(object);
                } else {
                    //网络请求失败
                    try {
                        // On failure the caller gets a new cls instance from its no-argument
                        // constructor instead of null; if that throws, the exception is swallowed
                        // and no callback fires.
                        Object object = cls.newInstance();
                        configResult.onResult(object);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(BaseResp<Object> resp) {
                //网络请求失败
                try {
                    Object object = cls.newInstance();
                    configResult.onResult(object);
                } catch (Exception e) {
                }
            }
        });
    }

    public void getEntityConfig(@Nullable final Context context, String key, Class<?> cls, final ConfigResult configResult) {
        getEntityConfig(key, cls, new ConfigResult() {
            @Override
            public void onResult(Object object) {
                if (isContextFinish(context)){
                    return;
                }
                configResult.onResult(object);
            }
        });
    }

    public void getEntityConfig(final Fragment fragment, String key, Class<?> cls, final ConfigResult configResult) {
        getEntityConfig(key, cls, new ConfigResult() {
            @Override
            public void onResult(Object object) {
                if (isFragmentFinish(fragment)){
                    return;
                }
                configResult.onResult(object);
            }
        });
    }

    /**
     * Works like the language-bound lookup but uses the bare key, which shares the map with config
     * codes, so a key equal to a config code replaces or reads that code's entry.
     */
    private void getEntityConfig(String key, Class<?> cls, final ConfigResult result) {
        if (configMap.containsKey(key)) {
            Object object = configMap.get(key);
            // Class names must match exactly here too.
            if (object != null && TextUtils.equals(object.getClass().getName(), cls.getName())) {
                result.onResult(object);
                return;
            }
        }
        //缓存没有再去网络请求即可
        getForceEntityConfig(key, cls, result);
    }
    public void getForceEntityConfig(@Nullable final Context context, String key, Class<?> cls, final ConfigResult result) {
        getForceEntityConfig(key, cls, object -> {
            if (isContextFinish(context)){
                return;
            }
            result.onResult(object);
        });
    }

    public void getForceEntityConfig(final Fragment fragment, String key, Class<?> cls, final ConfigResult result) {
        getForceEntityConfig(key, cls, object -> {
            if (isFragmentFinish(fragment)){
                return;
            }
            result.onResult(object);
        });
    }

    /**
     * Fetches through the plain entity records query; success and failure handling match the
     * language-bound version.
     */
    private void getForceEntityConfig(String key, Class<?> cls, final ConfigResult configResult) {
        CommonRepository.getRepository().getUnifyCommonEntityRecords(key, new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> resp) {
                if (resp.isSuccess() && resp.getData() != null) {
                    //网络请求成功，更新缓存并返回
                    configMap.remove(key);
                    Object object = JsonUtils.fromJson(JsonUtils.toJson(resp.getData()), cls);
                    // Whatever parsing returns is cached; a cached null is a miss on the next
                    // lookup.
                    configMap.put(key, object);
                    configResult.onResult(object);
                } else {
                    //网络请求失败
                    try {
                        // As in the language-bound version, failure yields a fresh cls instance,
                        // or no callback if construction throws.
                        Object object = cls.newInstance();
                        configResult.onResult(object);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(BaseResp<Object> resp) {
                //网络请求失败
                try {
                    Object object = cls.newInstance();
                    configResult.onResult(object);
                } catch (Exception e) {
                }
            }
        });
    }
}
