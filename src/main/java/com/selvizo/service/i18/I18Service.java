/*
 * Sets up app localisation and currency display when the application starts. It first reads a
 * bundled properties file for a fallback currency unit. It then picks and applies an initial
 * locale if none was applied before, and loads translation labels from a version-checked cache or
 * the bundled raw JSON. Right after, it requests fresh labels over the network, merges them in and
 * writes them back to the cache. Next it asks the server for the supported-language list and, once
 * that call returns either way, queries the currency symbol, retrying a bounded number of times
 * through a countdown.
 */
package com.selvizo.service.i18;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.internal.LinkedTreeMap;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.TimeCountdownUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbol;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.clpservice.i18n.R;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;
import com.selvizo.service.i18.init.IWI18nInit;
import com.selvizo.service.i18api.ApiService;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class I18Service implements IWhaleService {

    private Properties property;

    public final static String I18ServiceTag="I18ServiceTag";

    @Override
    public void onApplicationCreate(IWhaleApplication application) {

        // Runs first so currencyUnit is already set when queryCurrency may need it as a fallback.
        loadConfig();

        //如果没有设置过app语言，那么先设置
        if (!LanguageUtils.isAppliedLanguage()){
            Locale selectedLocale ;
            Locale defaultMyAppLocale = new Locale(LanguageManager.getInstance().getDefaultLanguage());
            Locale systemLocale = LanguageUtils.getSystemLanguage();
            //1 初始化设置的APP 默认语言
            selectedLocale = defaultMyAppLocale;
            //2 如果需要跟随系统语言 并且 APP支持系统语言  才应用系统语言
            if(LanguageManager.getInstance().isSupportFollowSystemLanguage()){
                // Only the language part of the system locale is checked, but the full system
                // locale, country included, is what gets applied.
                if(LanguageManager.getInstance().isSupportLanguage(systemLocale.getLanguage())){
                    selectedLocale = systemLocale;
                    LogUtils.d("i18n 第一次设置APP语言 系统语言支持 设置系统语言");
                }else{
                    LogUtils.d("i18n 第一次设置APP语言 APP设置不开启 跟随系统");
                }
            }else{
                LogUtils.d("i18n 第一次设置APP语言  不支持跟随系统");
            }
            //3 应用
            final Locale initLocale = selectedLocale;
            LanguageUtils.updateAppContextLanguage(initLocale, new Utils.Consumer<Boolean>() {
                @Override
                public void accept(Boolean data) {
                    // Persists the chosen locale under KEY_LOCALE in the "Utils" preferences once
                    // the context update calls back; the Boolean result is not checked.
                    SPUtils.getInstance( "Utils").put("KEY_LOCALE", LanguageManager.locale2String(initLocale), true);
                }
            });
        }

        // Sets the loader's fallback language before any labels are loaded below.
        initLanguage();

        //直接加载服务语言
        initLanguageLabelsByLocal();
        //获取网络语言
        getI18Resource();

        //查询语言列表，判断是否是在支持列表中
        CommonRepository.getRepository().queryCommonSystemConfig("ecare.content.lang",
                new BaseResp.CallBack<Object>() {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        if(resp.isSuccess()
                                && resp.getData()!=null){
                            // Gson turns a JSON object held as Object into a LinkedTreeMap, so any
                            // other shape counts as malformed; configValue is re-serialised to
                            // JSON for the language manager.
                            if(resp.getData() instanceof LinkedTreeMap ){
                                LinkedTreeMap configMap = (LinkedTreeMap)resp.getData() ;
                                Object configValue = configMap.get("configValue");
                                LanguageManager.getInstance().updateSupportLanguages(GsonUtils.toJson(configValue));
                                LogUtils.d("CONFIG_CODE_LANGUAGE"+":"+GsonUtils.toJson(configValue));
                                LogUtils.d("i18n  线上支持的语言列表 "+GsonUtils.toJson(configValue));
                            }else {
                                LogUtils.d("i18n  线上支持的语言列表  onSuccess 数据 异常");
                            }
                        }else{
                            LogUtils.d("i18n  线上支持的语言列表  onSuccess 数据空");
                        }
                        // Currency is queried after both outcomes of the language-list call, so it
                        // does not depend on that call succeeding.
                        queryCurrency();
                    }

                    @Override
                    public void onError(BaseResp<Object> resp) {
                        LogUtils.d("i18n  线上支持的语言列表  onError 数据空");
                        queryCurrency();
                    }
                });
    }

    private void initLanguage() {
        IWI18n.getInstance().loader().setDefaultLanguage(LanguageManager.getInstance().getDefaultLanguage());
    }

    /**
     * Fallback currency symbol from service.properties; stays null when the file or the
     * CURRENCY_UNIT key is absent.
     */
    private String currencyUnit;

    /**
     * Remaining currency retries: starts at 5, drops by one per scheduled retry, and is set to 0
     * on success so later retries stop.
     */
    private int countTimes = 5;

    @Override
    public void onApplicationOnForeground(Activity activity) {
        // Refreshes labels from the network each time the app returns to the foreground.
        getI18Resource();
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

    /**
     * The label request in flight; the callbacks reset it to null.
     */
    private Call<HashMap> getLanguageLabels;

    private void getI18Resource() {
        String i18nUrl;
        // Precedence is the init-time URL, then the environment's language JSON URL, then a path
        // under the service base URL; a base of "x" or "x/" both give "x/i18n/app/cx/local.json".
        if (!StringUtils.isEmpty(IWI18nInit.i18nUrl)) {
            i18nUrl = IWI18nInit.i18nUrl;
        } else if (!StringUtils.isEmpty(AppEnvConfigManager.getInstance().getEcareLanguageJsonUrl())) {
            i18nUrl = AppEnvConfigManager.getInstance().getEcareLanguageJsonUrl();
        } else {
            String suffix1 = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl().endsWith("/") ? "" : "/";
            i18nUrl = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + suffix1
                    + "i18n/app/cx/local.json";
        }

        getLanguageLabels = BaseNetApiManager.getInstance().createService(ApiService.class).getI18Resource(i18nUrl);
        getLanguageLabels.enqueue(new Callback<HashMap>() {
            @Override
            public void onResponse(Call<HashMap> call, Response<HashMap> response) {
                try {
                    int code = response.code();
                    // A 304 means the server copy is unchanged, so the loaded labels and the cache
                    // are kept as they are.
                    if (code == 304) {
                        LogUtils.d(I18ServiceTag+" => 304");
                        return;
                    }
                    LogUtils.d(I18ServiceTag+" => 200");
                    // A body with neither the default nor the selected language is ignored and the
                    // current labels stay in place.
                    if (response.body().get(LanguageManager.getInstance().getDefaultLanguage()) == null
                            && response.body().get(LanguageManager.getInstance().getSelectLanguage()) == null) {
                        LogUtils.d(I18ServiceTag+" => LanguageType = null");
                        return;
                    }
                    //更新JSON数据
                    IWI18n.getInstance().loader().from(JsonUtils.toJson(response.body())).update();
                    // 更新MMKV缓存
                    // 取出多语言拼接的JSON对象
                    final JSONObject json = IWI18n.getInstance().getmRootObject();
                    // The merged root object is cached rather than the raw response, so the next
                    // cold start restores the combined labels.
                    String jsonStr = matchJsonString(json);
                    IWSp.with().put("mmkv_language",jsonStr);

                    StringBuilder languageItem =new StringBuilder();
                    for (Iterator iterator = IWI18n.getInstance().getmRootObject().keys(); iterator
                            .hasNext();) {
                        String next = (String)iterator.next();
                        languageItem.append(next+" --");
                    }

                    LogUtils.d(I18ServiceTag+" 200  更新后语言列表项目 ="+languageItem.toString());

                    // Tags the cache with the current app version code; initLanguageLabelsByLocal
                    // discards the cache when this differs.
                    IWSp.with().put("mmkv_language_version",AppUtils.getAppVersionCode());
                    LogUtils.d(I18ServiceTag+" 200  MMKV_LANGUAGE_VERSION ="+IWSp.with().getInt("mmkv_language_version"));
                } catch (Exception e) {
                    LogUtils.d(I18ServiceTag+" => Exception");
                }
                getLanguageLabels = null;
            }

            @Override
            public void onFailure(Call<HashMap> call, Throwable t) {
                LogUtils.d(I18ServiceTag+" => onFailure:"+t.getMessage());
                LogUtils.d(I18ServiceTag+" => onFailure init local");
                getLanguageLabels = null;
            }
        });
    }

    private void initLanguageLabelsByLocal() {
        try {

            String jsonStr = IWSp.with().getString("mmkv_language");
            int version = IWSp.with().getInt("mmkv_language_version",0);
            // Uses the bundled raw JSON when the cache is empty, holds the literal "null", or
            // carries another app version code; a missing version reads as 0.
            if(StringUtils.isEmpty(jsonStr)
                || "null".equals(jsonStr)
                || AppUtils.getAppVersionCode()!=version){
                LogUtils.d(I18ServiceTag+"从本地RAW 加载数据");
                IWI18n.getInstance().loader().from(Utils.getApp(), R.raw.local).load();
            }else{
                LogUtils.d(I18ServiceTag+"从缓存里加载数据 version="+version);
                IWI18n.getInstance().loader().from(jsonStr).load();
            }
        } catch (JSONException e) {
            LogUtils.e("i18 load local data JSONException");
        } catch (IOException e) {
            LogUtils.e("i18 load local data IOException");
        }
    }

    private String matchJsonString(JSONObject json){
        // Removes every pair of consecutive backslashes from the serialised JSON before it is
        // cached.
        return json.toString().replace("\\\\","");
    }

    public void queryCurrency() {
        CommonRepository.getRepository().getCurrencyType(new BaseResp.CallBack<CurrencySymbol>() {
            @Override
            public void onSuccess(BaseResp<CurrencySymbol> resp) {
                // A successful response stores the symbol and zeroes countTimes; an unsuccessful
                // one retries without applying any fallback.
                if (resp.isSuccess()) {
                    CurrencySymbolManager.getInstance().setCurrencySymbol(JsonUtils.toJson(resp.getData()));
                    countTimes = 0;
                } else {
                    startTimer();
                }
            }

            @Override
            public void onError(BaseResp<CurrencySymbol> resp) {
                // On a network error the configured currency unit, if present, is applied as the
                // symbol while retries continue.
                if (!TextUtils.isEmpty(currencyUnit)) {
                    CurrencySymbol currencySymbol = new CurrencySymbol();
                    currencySymbol.setCurrencySymbol(currencyUnit);
                    CurrencySymbolManager.getInstance().setCurrencySymbol(JsonUtils.toJson(currencySymbol));
                }
                startTimer();
            }
        });
    }


    private void loadConfig() {
        property = new Properties();
        InputStream in = null;
        // 配置文件可能不存在，用try catch处理
        try {
            in = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);
            currencyUnit = property.getProperty("CURRENCY_UNIT");
        } catch (IOException e) {
            LogUtils.d("ConfigService", "no service.properties");
        } finally {
            // Closes the stream whether or not loading failed; an error on close is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

    }

    private void startTimer() {
        // Example: five failures take countTimes from 5 to 0, each scheduling a new query; the
        // sixth failure returns here, so at most five retries follow the first query.
        if (countTimes == 0) {
            return;
        }
        --countTimes;
        // When the countdown finishes it calls queryCurrency again; ticks are ignored.
        TimeCountdownUtils.startCountdown(true, 3, new TimeCountdownUtils.CallBackListener() {
            @Override
            public void onTick(String time) {

            }

            @Override
            public void onFinish() {
                queryCurrency();
            }
        });
    }

    @Override
    public boolean serve(Context context, String key, Bundle params) {
        // Handles no service keys; both serve overloads return false.
        return false;
    }

    @Override
    public boolean serve(Context context, String key, Bundle params, ServeCallback callback) {
        return false;
    }

    @Override
    public void clearData() {
    }

    @Override
    public void logout() {

    }

}
