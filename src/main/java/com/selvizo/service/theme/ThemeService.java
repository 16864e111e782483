/*
 * Manages the app's visual themes: it keeps a list of ThemeBean entries for the built-in Default
 * and Dark themes, downloaded skins and entries fetched from the server, and loads the active
 * theme's design tokens into IWToken and the app's property settings into IWProperty. Persistent
 * state lives in IWSp: "theme_name" holds the active theme, and each theme name maps to a state
 * string (NO_DOWNLOAD, DOWNLOADING, COMPLETE or IN_USE). Startup builds everything in a fixed
 * order, and each return to the foreground refreshes the properties and then the theme list. A
 * download writes and unzips an archive under the skin root and then switches to it. Switches end
 * by posting an "event_theme_restart" EventBus message, and listeners registered per theme name
 * receive callbacks on the UI thread.
 */
package com.selvizo.service.theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.JsonObject;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.clp.clpservice.theme.R;
import com.selvizo.service.api.ApiService;
import com.selvizo.service.api.ThemeDataResp;
import com.selvizo.service.api.ThemeDetailReq;
import com.selvizo.service.api.ThemeDetailResp;
import com.selvizo.service.api.ThemePackageBean;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;
import com.selvizo.service.i18.IWI18n;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemeService implements IWhaleService {

    /**
     * Set in onApplicationCreate. The token and property loaders read resources through it, so
     * they depend on that call having run first.
     */
    private IWhaleApplication application;

    /**
     * Filled by loadConfig from the raw "theme" resource. loadAllDefaultToken reads its
     * comma-separated "extraDefaultToken" entry.
     */
    private Properties property;
    /**
     * Holds one listener per theme name. Registering again under the same name replaces the
     * earlier listener.
     */
    private ConcurrentHashMap<String, DownloadStateListener> downloadStateListenerConcurrentHashMap = new ConcurrentHashMap<>();
    /**
     * A five-thread pool that runs skin download processing and login default-theme switches.
     * Tasks on it are not ordered against switchScheduler.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(5);
    /**
     * Serializes switchTheme requests. processDownloadSkin calls processSwitchTheme directly from
     * the pool, and the synchronized modifier on that method keeps the two paths from overlapping.
     */
    private ScheduledExecutorService switchScheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * The list handed out by getThemeBeans. Default sits at index 0, Dark at index 1 when dark
     * mode is allowed, then downloaded skins, then online entries. The copy-on-write list lets
     * callers iterate while background callbacks add entries or change selection.
     */
    private CopyOnWriteArrayList<ThemeBean> themeBeans = new CopyOnWriteArrayList<>();
    /**
     * Names that count as built-in "default" themes: "Default" plus any extraDefaultToken names.
     * isDefaultTheme checks against this field. The local variable of the same name in
     * packageOnlineThemeData is a separate list.
     */
    private CopyOnWriteArrayList<ThemeBean> localThemeBeans = new CopyOnWriteArrayList<>();

    @Override
    public void clearData() {

    }

    @Override
    public void logout() {

    }

    @Override
    public void onApplicationCreate(IWhaleApplication app) {
        application = app;
        // The order matters. loadConfig must run before loadAllDefaultToken, which reads the
        // property. The name list must be filled before token loading, because isSwitchCustomTheme
        // checks it. Properties must be loaded before the dark-mode and list-building steps, which
        // read the "global" GlobalBean. The dark-mode step runs after the normal tokens, so its
        // tokens override them.
        loadConfig();
        loadAllDefaultToken();
        clearData();
        loadLocalDefaultPropertyData();
        loadLocalDefaultTokenData();
        loadLocalDarkTokenData();
        packageDefaultThemeData();
        packageLocalDownloadTheme();

    }

    /**
     * 加载本地黑暗模式数据
     */
    private void loadLocalDarkTokenData(){
        // Applies dark tokens only when all of these hold: dark mode is allowed, the saved theme
        // is a built-in name other than Dark, the "follow system" flag is on, and the device runs
        // API 29 or later.
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        final boolean canSetDarkMode = globalBean.isCanSetDarkMode();
        if (canSetDarkMode){
            String currentThemeName = IWSp.with().getString("theme_name","Default");
            if (!isSwitchCustomTheme() && !TextUtils.equals("Dark",currentThemeName) && globalBean.isDarkModeFollowSystem()){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    // Masking uiMode keeps only the night bits, so the value matches exactly one
                    // of the UI_MODE_NIGHT_* constants.
                    int currentUiMode = Utils.getApp().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    switch (currentUiMode) {
                        case Configuration.UI_MODE_NIGHT_YES:
                            // The Dark state is read before loadDarkTokenData, because that call
                            // rewrites "theme_name" to Dark and the Dark state to IN_USE. The two
                            // puts below restore both values, so the dark tokens apply without
                            // changing the persisted choice. Example: theme_name "Default" with no
                            // Dark state stored gives dark tokens, and afterwards "theme_name" is
                            // still "Default" and Dark is "NO_DOWNLOAD".
                            String darkState = getTargetThemeType("Dark");
                            loadDarkTokenData();
                            IWSp.with().put("theme_name", currentThemeName);
                            IWSp.with().put("Dark", darkState);
                            break;
                        case Configuration.UI_MODE_NIGHT_NO:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Always adds "Default", then one entry per comma-separated name. Example: "Blue,Green" gives
     * Default, Blue, Green. Names are not trimmed, so "Blue, Green" stores " Green" with its
     * leading space.
     */
    private void loadAllDefaultToken(){
        ThemeBean themeBean = new ThemeBean();
        themeBean.setThemeName("Default");
        localThemeBeans.add(themeBean);

        if (property != null){
            String extraToken = property.getProperty("extraDefaultToken");
            if (!StringUtils.isEmpty(extraToken)){
                final String[] tokenNames = extraToken.split(",");
                if (tokenNames != null){
                    for (String tokenName : tokenNames) {
                        ThemeBean extraThemeBean = new ThemeBean();
                        extraThemeBean.setThemeName(tokenName);
                        localThemeBeans.add(extraThemeBean);
                    }
                }

            }
        }

    }

    @Override
    public void onApplicationExit(IWhaleApplication application) {

    }

    @Override
    public void onApplicationOnForeground(Activity activity) {
        // Each return to the foreground refetches the property JSON. queryPropertyData then
        // fetches the theme list on a 304 reply or after a successful property update.
        queryPropertyData();
    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }

    @Override
    public boolean serve(Context context, String urlPath, Bundle param) {

        // No URL paths are handled, so both serve overloads report false.
        return false;
    }

    @Override
    public boolean serve(Context context, String urlPath, Bundle param, ServeCallback callback) {

        return false;
    }

    @Override
    public void onApplicationDestroy(IWhaleApplication application) {

    }

    /**
     * 手动刷新数据
     */
    public void forceQueryThemeData(){
        // Fetches the theme list directly, without refreshing the properties first. It is still
        // skipped when theme switching is disabled in the global settings.
        queryThemeData();
    }

    /**
     * 初始化默认主题
     */
    private void packageDefaultThemeData() {
        // Inserts at fixed positions 0 and 1, so it expects themeBeans to be empty or already
        // missing these entries. processDownloadTheme clears the list before calling it again.
        ThemeBean themeBean = new ThemeBean();
        themeBean.setThemeName("Default");
        themeBean.setThemeDrawable(R.drawable.wgtres_icon_default_theme);
        List<ThemeIntroduceBean> introduceBeans = new ArrayList<>();
        ThemeIntroduceBean introduceBean1 = new ThemeIntroduceBean();
        introduceBean1.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_1);
        introduceBeans.add(introduceBean1);

        ThemeIntroduceBean introduceBean2 = new ThemeIntroduceBean();
        introduceBean2.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_2);
        introduceBeans.add(introduceBean2);

        ThemeIntroduceBean introduceBean3 = new ThemeIntroduceBean();
        introduceBean3.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_3);
        introduceBeans.add(introduceBean3);
        themeBean.setIntroduceBeans(introduceBeans);
        themeBean.setThemeDataLength(1000L);
        themeBean.setDefaultTheme(true);
        // The Default entry is selected when the stored theme name is "Default", or when no name
        // is stored at all.
        boolean isDefaultTheme = TextUtils.equals("Default",IWSp.with().getString("theme_name","Default"));
        themeBean.setSelected(isDefaultTheme);
        themeBeans.add(0,themeBean);

        final GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        final boolean canSetDarkMode = globalBean.isCanSetDarkMode();
        if (canSetDarkMode){
            ThemeBean darkThemeBean = new ThemeBean();
            darkThemeBean.setThemeName("Dark");
            darkThemeBean.setThemeDrawable(R.drawable.wgtres_icon_default_theme);
            List<ThemeIntroduceBean> darkIntroduceBeans = new ArrayList<>();
            ThemeIntroduceBean darkIntroduceBean1 = new ThemeIntroduceBean();
            darkIntroduceBean1.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_1);
            darkIntroduceBeans.add(darkIntroduceBean1);

            ThemeIntroduceBean darkIntroduceBean2 = new ThemeIntroduceBean();
            darkIntroduceBean2.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_2);
            darkIntroduceBeans.add(darkIntroduceBean2);

            ThemeIntroduceBean darkIntroduceBean3 = new ThemeIntroduceBean();
            darkIntroduceBean3.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_3);
            darkIntroduceBeans.add(darkIntroduceBean3);
            darkThemeBean.setIntroduceBeans(darkIntroduceBeans);
            darkThemeBean.setThemeDataLength(1000L);
            // After onApplicationCreate, "theme_name" is always stored, because
            // loadLocalDefaultTokenData writes it whenever the key was missing. So the "Dark"
            // fallback is not reached on that path.
            boolean isDarkTheme = TextUtils.equals("Dark",IWSp.with().getString("theme_name","Dark"));
            darkThemeBean.setSelected(isDarkTheme);
            themeBeans.add(1,darkThemeBean);
        }
    }

    /**
     * 测试静态数据
     */
    private void packageTestData() {
        // Builds the Default, Dark and downloaded entries, then appends one sample entry with
        // remote thumbnail, preview and download URLs. That entry's selected flag is the inverse
        // of whether Default is the stored theme.
        packageDefaultThemeData();
        packageLocalDownloadTheme();

        ThemeBean themeBeanTest = new ThemeBean();
        themeBeanTest.setThemeName("Coooool");
        themeBeanTest.setThemeThumbUrl("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2022%2F0415%2F686fb5a6j00raca2v002zc000hs00qnc.jpg&thumbnail=660x2147483647&quality=80&type=jpg");
        List<ThemeIntroduceBean> introduceBeans = new ArrayList<>();
        ThemeIntroduceBean introduceBeanTest1 = new ThemeIntroduceBean();
        introduceBeanTest1.setThemeIntroduceUrl("https://static.oneplus.cn/data/attachment/forum/202105/06/112829n6zz0egememllgu0.jpg");
        introduceBeans.add(introduceBeanTest1);
        ThemeIntroduceBean introduceBeanTest2 = new ThemeIntroduceBean();
        introduceBeanTest2.setThemeIntroduceUrl("https://static.oneplus.cn/data/attachment/forum/202105/06/112829n6zz0egememllgu0.jpg");
        introduceBeans.add(introduceBeanTest2);
        ThemeIntroduceBean introduceBeanTest3 = new ThemeIntroduceBean();
        introduceBeanTest3.setThemeIntroduceUrl("https://static.oneplus.cn/data/attachment/forum/202105/06/112829n6zz0egememllgu0.jpg");
        introduceBeans.add(introduceBeanTest3);
        themeBeanTest.setIntroduceBeans(introduceBeans);
        themeBeanTest.setThemeDataLength(1024L);
        themeBeanTest.setThemeDownloadUrl("http://203.0.113.10/theme_skin.skin");
        themeBeanTest.setDefaultTheme(false);
        boolean isDefaultTheme = TextUtils.equals("Default",IWSp.with().getString("theme_name","Default"));
        themeBeanTest.setSelected(!isDefaultTheme);
        themeBeans.add(themeBeanTest);
    }

    /**
     * 初始化本地下载的主题
     */
    private void packageLocalDownloadTheme() {
        // Each child of the skin root is treated as a theme name. Its entry is rebuilt from the
        // JSON that processSwitchTheme saved under "theme_data_<name>". Children with no saved
        // JSON, or JSON that Gson cannot parse into a bean, are skipped.
        File root = FileUtils.getFileByPath(ThemeSPKey.SKIN_PATH);
        if (root != null && root.exists() && root.listFiles() != null) {
            final File[] files = root.listFiles();
            for (File file : files) {
                // 获取主题名称
                final String fileName = file.getName();

                final String json = IWSp.with().getString("theme_data_" + fileName);
                if (!TextUtils.isEmpty(json)) {
                    ThemeBean themeBean = GsonUtils.fromJson(json,ThemeBean.class);
                    if (themeBean != null) {
                        themeBean.setSelected(TextUtils.equals(themeBean.getThemeName(),IWSp.with().getString("theme_name","Default")));
                        // Marked as downloaded so that packageOnlineThemeData later keeps this
                        // local entry instead of overwriting it with server fields.
                        themeBean.setDownload(true);
                        themeBeans.add(themeBean);
                    }
                }
            }
        }
    }

    /**
     * 获取远程主题数据
     */
    private void queryThemeData() {
        // Does nothing unless the global settings enable theme switching. The received list goes
        // to packageOnlineThemeData, and failures are only logged.
        final GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        final boolean supportThemeSwitching = globalBean.isSupportThemeSwitching();
        if (!supportThemeSwitching){
            return;
        }
        BaseNetApiManager.getInstance().createService(ApiService.class)
                .getThemeList()
                .enqueue(new IWCallBack<BaseResp<ThemeDataResp>>() {
                    @Override
                    public void onSuccess(BaseResp<ThemeDataResp> body) {
                        if (body.isSuccess() && body.getData() != null) {
                            packageOnlineThemeData(body.getData().getThemeList());
                        } else {
                            LogUtils.d("ThemeService：queryThemeData->" + body.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(BaseResp error) {
                        LogUtils.d("ThemeService：queryThemeData->" + error.getResultMsg());
                    }
                });
    }

    /**
     * A null context counts as finished. A non-Activity context, such as the application, is never
     * treated as finished.
     */
    private boolean isContextFinish(Context context) {
        if (context == null)
            return true;
        if (context instanceof Activity) {
            Activity contextActivity = (Activity) context;
            return contextActivity.isFinishing();
        }
        return false;
    }

    /**
     * A null or detached fragment counts as finished.
     */
    private boolean isFragmentFinish(Fragment fragment) {
        if (fragment == null) return true;
        if (fragment.isDetached()) return true;
        return false;
    }

    /**
     * 查询主题详情
     *
     * @param context
     * @param themeId
     * @param listener
     */
    public void queryThemeDetail(Context context, String themeId, ThemeDetailListener listener) {
        // Drops the result when the calling context is gone, so the listener never runs against a
        // finishing Activity.
        queryThemeDetail(themeId, (isSuccess) -> {
            if (isContextFinish(context)) return;
            if (listener != null) {
                listener.onResult(isSuccess);
            }
        });
    }


    /**
     * On success, the first bean with a matching themeId receives the package URL and the preview
     * list. The listener gets true even if no bean matched. Failures show the server message as a
     * toast and report false.
     */
    private void queryThemeDetail(String themeId, ThemeDetailListener listener) {
        final ThemeDetailReq themeDetailReq = new ThemeDetailReq();
        themeDetailReq.setThemeId(themeId);
        BaseNetApiManager.getInstance().createService(ApiService.class)
                .getThemeDetail(themeDetailReq)
                .enqueue(new IWCallBack<BaseResp<ThemeDetailResp>>() {
                    @Override
                    public void onSuccess(BaseResp<ThemeDetailResp> body) {
                        if (body.isSuccess() && body.getData() != null) {
                            final ThemePackageBean themePackage = body.getData().getThemePackage();
                            final List<ThemeIntroduceBean> themePreviewList = body.getData().getThemePreviewList();
                            for (ThemeBean themeBean : themeBeans) {
                                if (TextUtils.equals(themeId, themeBean.getThemeId())) {
                                    themeBean.setThemeDownloadUrl(themePackage.getPackageUrl());
                                    themeBean.setIntroduceBeans(themePreviewList);
                                    break;
                                }
                            }
                            if (listener != null) {
                                listener.onResult(true);
                            }
                        } else {
                            IWToastUtils.showToast(body.getResultMsg());
                            if (listener != null) {
                                listener.onResult(false);
                            }
                        }

                    }

                    @Override
                    public void onError(BaseResp error) {
                        IWToastUtils.showToast(error.getResultMsg());
                        if (listener != null) {
                            listener.onResult(false);
                        }
                    }
                });
    }

    /**
     * Takes a snapshot of the current non-Default entries, which includes Dark, then merges each
     * non-Default online entry by name. An unmatched entry is appended. A matched downloaded entry
     * is left alone. Any other match gets the server's id, code, name, description, thumbnail and
     * size copied onto the existing object, keeping its selection and download URL. Example: the
     * list holds Default, Dark and Ocean (downloaded), and the server sends Ocean and Forest:
     * Ocean is skipped and Forest is appended. On a later call, Forest is in the snapshot and is
     * updated in place rather than added twice.
     */
    private void packageOnlineThemeData(List<ThemeBean> onlineBeans) {
        if (onlineBeans == null || onlineBeans.isEmpty()) return;
        CopyOnWriteArrayList<ThemeBean> localThemeBeans = new CopyOnWriteArrayList<>();
        for (ThemeBean themeBean : themeBeans) {
            // 跳过默认主题
            if (TextUtils.equals(themeBean.getThemeName(), "Default")) {
                continue;
            }
            localThemeBeans.add(themeBean);
        }
        for (ThemeBean themeBean : onlineBeans) {
            // 跳过默认主题
            if (TextUtils.equals(themeBean.getThemeName(), "Default")) {
                continue;
            }
            ThemeBean targetThemeBean = null;
            // With an empty snapshot, no match is possible, so the entry is appended without
            // searching.
            if (localThemeBeans.isEmpty()) {
                themeBeans.add(themeBean);
                continue;
            }
            for (ThemeBean localThemeBean : localThemeBeans) {
                if (TextUtils.equals(localThemeBean.getThemeName(), themeBean.getThemeName())) {
                    targetThemeBean = localThemeBean;
                    break;
                }
            }
            if (targetThemeBean == null) {
                themeBeans.add(themeBean);
            } else {
                // 已下载的主题保留本地数据
                if (targetThemeBean.isDownload()) continue;
                // 匹配远端主题数据和本地主题数据，使用远端主题数据
                targetThemeBean.setThemeId(themeBean.getThemeId());
                targetThemeBean.setThemeCode(themeBean.getThemeCode());
                targetThemeBean.setThemeName(themeBean.getThemeName());
                targetThemeBean.setThemeDesc(themeBean.getThemeDesc());
                targetThemeBean.setThemeThumbUrl(themeBean.getThemeThumbUrl());
                targetThemeBean.setThemeDataDisplay(themeBean.getThemeDataDisplay());
                targetThemeBean.setThemeDataLength(themeBean.getThemeDataLength());
            }
        }
    }

    /**
     * 从远程服务器中获取最新的property
     */
    private synchronized void queryPropertyData() {
        LogUtils.d("ThemeService : queryPropertyData");
        // When no dedicated property URL is configured, the address is built from the service base
        // URL plus a fixed path.
        String currentEnvUrl = AppEnvConfigManager.getInstance().getEcarePropertyJsonUrl();
        if (TextUtils.isEmpty(currentEnvUrl)) {
            currentEnvUrl = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + "/property/cx/property.json";
        }
        BaseNetApiManager.getInstance().createService(ApiService.class)
                .getPropertyJson(currentEnvUrl)
                .enqueue(new Callback<HashMap>() {

                    @Override
                    public void onResponse(Call<HashMap> call, Response<HashMap> response) {
                        try {
                            // A 304 reply means the server copy has not changed. The properties
                            // already loaded stay, and only the theme list is refreshed.
                            if (response.code() == 304) {
                                LogUtils.d("ThemeService : property data-> 304");
                                queryThemeData();
                                return;
                            }
                            // Returns without touching IWProperty and without fetching the theme
                            // list.
                            if (response.body() == null) {
                                LogUtils.d("ThemeService : property data ->response data is null, load local data");
                                return;
                            }

                            // Merges the response into IWProperty, then caches the full merged
                            // root with the current app version code. loadLocalDefaultPropertyData
                            // compares that version code on the next start.
                            IWProperty.getInstance().loader().from(JsonUtils.toJson(response.body())).update();
                            IWSp.with().put("mmkv_property_data",matchJsonString(IWProperty.getInstance().getRootObject()));
                            IWSp.with().put("mmkv_property_version",AppUtils.getAppVersionCode());
                            queryThemeData();
                        } catch (Exception e) {
                            LogUtils.d("ThemeService : property data-> Exception");

                        }
                    }

                    @Override
                    public void onFailure(Call<HashMap> call, Throwable t) {
                        LogUtils.d("ThemeService : property data-> onFailure:" + t.getMessage());
                        // On a network failure, the properties are reloaded from the cache or the
                        // bundled file, following the rule in loadLocalDefaultPropertyData.
                        loadLocalDefaultPropertyData();
                    }
                });
    }

    /**
     * Uses update() on the current token set. The built-in loaders instead clear IWToken and call
     * load(). Parse and read errors are logged, and the tokens already loaded are kept.
     */
    private void loadTokenData(File file){
        try {
            IWToken.getInstance().loader().from(file).update();
        } catch (JSONException e) {
            LogUtils.e("JSONException");
        } catch (IOException e) {
            LogUtils.e("IOException");
        }
    }


    private void loadLocalDefaultTokenData() {
        //当前主题
        final String currentThemeName = IWSp.with().getString("theme_name","Default");
        // With no stored name, the fallback "Default" takes this branch, and loadDefaultTokenData
        // then writes "theme_name".
        if (TextUtils.equals("Default", currentThemeName)) {
            loadDefaultTokenData();
            if (isSwitchCustomTheme()) {
                IWSp.with().put("Default", "COMPLETE");
                final String filePath = ThemeSPKey.SKIN_PATH + currentThemeName + File.separator + "token.json";
                final File file = new File(filePath);
                if (file.exists()) {
                    loadTokenData(file);
                }
            } else {
                // Records Default as the active theme in its state key.
                IWSp.with().put("Default", "IN_USE");
            }
        }else if (TextUtils.equals("Dark",currentThemeName)){
            // A stored Dark choice is honoured only while the global settings still allow dark
            // mode. Otherwise the Default tokens load, and "theme_name" is reset to Default.
            final GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
            final boolean canSetDarkMode = globalBean.isCanSetDarkMode();
            if (canSetDarkMode){
                loadDarkTokenData();
            }else {
                loadDefaultTokenData();
            }
        }
        else {
            // A downloaded theme is applied only if its token.json exists. If the file is missing,
            // no tokens are loaded here and the stored state is left unchanged.
            final String filePath = ThemeSPKey.SKIN_PATH + currentThemeName + File.separator + "token.json";
            final File file = new File(filePath);
            if (file.exists()) {
                IWSp.with().put(currentThemeName, "IN_USE");
                loadTokenData(file);
            }
        }
    }

    /**
     * Looks up a raw resource by name. getIdentifier returns 0 when no such resource exists, and
     * any exception from loading is logged, which leaves the tokens loaded just before unchanged.
     */
    private void loadLocalDefaultTokenData(String fileName) {
        try {
            //加载token.json
            final int resId = application.getApplication().getResources().getIdentifier(fileName, "raw", application.getApplication().getPackageName());
            IWToken.getInstance().loader().from(application.getApplication(), resId).update();
        }  catch (Exception e) {
            LogUtils.d(this, "load " + fileName + ".json error, use default json");
        }
    }


    /**
     * Writes Default as the active theme, clears IWToken, and loads the bundled local_token. Then,
     * if "Default_name" holds a name other than "Default", it overlays the raw resource of that
     * name. Example: Default_name "x" loads local_token first and then merges raw/x on top.
     */
    private void loadDefaultTokenData() {
        try {
            IWSp.with().put("theme_name", "Default");
            IWSp.with().put("Default", "IN_USE");
            IWToken.getInstance().clear();
            IWToken.getInstance().loader().from(application.getApplication(), R.raw.local_token).load();
        } catch (JSONException e) {
            LogUtils.e("JSONException");
        } catch (IOException e) {
            LogUtils.e("IOException");
        }
        IWSp.with().put("Default", "IN_USE");
        final String defaultName = getCurrentDefaultThemeName();
        if (!StringUtils.equals("Default",defaultName)){
            loadLocalDefaultTokenData(defaultName);
        }
    }

    /**
     * "Default_name" is written only by processSwitchDefaultTheme. Until then it falls back to
     * "Default", which means no overlay.
     */
    private String getCurrentDefaultThemeName(){
       return IWSp.with().getString("Default_name","Default");
    }

    /**
     * 加载黑暗模式TOKEN
     */
    private void loadDarkTokenData() {
        // Marks Dark as active before loading the bundled local_dark_token. It does not move the
        // previous theme to COMPLETE; switchDarkTheme does that.
        try {
            IWSp.with().put("theme_name", "Dark");
            IWSp.with().put("Dark", "IN_USE");
            IWToken.getInstance().clear();
            IWToken.getInstance().loader().from(application.getApplication(), R.raw.local_dark_token).load();
        } catch (JSONException e) {
            LogUtils.e("JSONException");
        } catch (IOException e) {
            LogUtils.e("IOException");
        }
    }


    /**
     * 加载本地property
     */
    private void loadLocalDefaultPropertyData() {

        LogUtils.d("ThemeService : loadLocalDefaultPropertyData");
        try {

        // The cache is used only when it is non-empty, not the literal text "null", and was saved
        // under the same app version code. Example: cache version 41 with app version 42 loads the
        // bundled local_property instead.
        final String json = IWSp.with().getString("mmkv_property_data", "");
        final int cacheVersion = IWSp.with().getInt("mmkv_property_version", 0);
        final boolean isEmpty = StringUtils.isEmpty(json) || "null".equals(json);

        if (isEmpty || AppUtils.getAppVersionCode() != cacheVersion) {
            //加载property.json
            IWProperty.getInstance().loader().from(application.getApplication(), R.raw.local_property).load();
        }else {
            IWProperty.getInstance().loader().from(json).load();
        }

    } catch (JSONException e) {
        LogUtils.e("init property.json JSONException");
    } catch(IOException e){
        LogUtils.e("init property.json IOException");
    }
}


    /**
     * 获取主题当前下载状态
     *
     * @param themeName
     * @return
     */
    public String getTargetThemeType(String themeName) {
        // Returns the state stored under the theme's own name, or NO_DOWNLOAD if none was ever
        // written.
        return IWSp.with().getString(themeName, "NO_DOWNLOAD");
    }

    /**
     * A linear search by themeId that returns null when nothing matches. The built-in entries
     * created here have no themeId set.
     */
    public ThemeBean getTargetTheme(String themeId) {
        ThemeBean targetTheme = null;
        for (ThemeBean themeBean : themeBeans) {
            if (TextUtils.equals(themeId, themeBean.getThemeId())) {
                targetTheme = themeBean;
                break;
            }
        }
        return targetTheme;
    }

    /**
     * 获取当前主题名称
     *
     * @return
     */
    public String getInUseTheme() {
        // Unlike the other reads of "theme_name", this one passes no fallback value.
        return IWSp.with().getString("theme_name");
    }

    /**
     * 获取主题列表
     *
     * @return
     */
    public CopyOnWriteArrayList<ThemeBean> getThemeBeans() {
        // Returns the live list itself, not a copy. Callers see later merges and selection
        // changes, and anything they change affects this service.
        return themeBeans;
    }

    /**
     * 切换登录页主题
     *
     * @param themeName 主题名称
     */
    public void switchLoginTheme(String themeName) {
        // Does not change "theme_name". It records which raw token resource overlays the Default
        // tokens, and this has no effect while a custom theme is active.
        switchLoginDefaultTheme(themeName);
    }

    /**
     * 是否切换定制主题，与系统默认主题不同时，返回true
     * @return boolean
     */
    private boolean isSwitchCustomTheme(){
        // Any stored name outside localThemeBeans counts as custom. That includes "Dark", unless
        // extraDefaultToken lists it. Example: "Dark" returns true, and "Default" returns false.
        final String latestThemeName = IWSp.with().getString("theme_name", "Default");
        return !isDefaultTheme(latestThemeName);
    }

    private boolean isDefaultTheme(String themeName){
        for (ThemeBean themeBean : localThemeBeans) {
            if (StringUtils.equals(themeBean.getThemeName(),themeName)){
                return true;
            }
        }
        return false;
    }

    /**
     * 切换主题
     *
     * @param themeName 主题名称
     */
    public void switchTheme(String themeName, String downloadUrl) {
        // Built-in names switch straight away. Any other name must be a direct child directory of
        // the skin root, and is then either switched to or downloaded first.
        if (TextUtils.equals("Default", themeName)) {
            switchTheme("Default");
        } else if (TextUtils.equals("Dark",themeName)) {
            switchTheme("Dark");
        }else {
            if (!isSkinDirectoryName(themeName)) {
                IWToastUtils.showToast("The " + themeName + " is not a valid theme name");
                downloadFailedNotify(themeName);
                return;
            }
            if (isThemeDownloadComplete(themeName)) {
                switchTheme(themeName);
            } else {
                processDownloadTheme(themeName, downloadUrl);
            }
        }
    }

    /**
     * 主题名称是否对应皮肤根目录下的一个直接子目录
     *
     * @param themeName
     * @return
     */
    private boolean isSkinDirectoryName(String themeName) {
        // Canonical paths resolve "." and ".." segments and symbolic links before the comparison.
        // Examples: "Ocean" resolves to root/Ocean, whose parent is the root, so it returns true.
        // "../x" resolves outside the root and "a/b" has root/a as its parent, so both return
        // false. An I/O error also gives false.
        if (TextUtils.isEmpty(themeName)) {
            return false;
        }
        try {
            final File base = new File(ThemeSPKey.SKIN_PATH).getCanonicalFile();
            final File target = new File(base, themeName).getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    private void processDownloadTheme(String themeName, String downloadUrl) {
        // With no URL, the whole list is rebuilt from the built-in and downloaded entries. The
        // property fetch then leads to a new theme-list fetch, which merges the online entries
        // back in.
        if (TextUtils.isEmpty(downloadUrl)) {
            IWToastUtils.showToast("Theme url is null");
            clearData();
            themeBeans.clear();
            packageDefaultThemeData();
            packageLocalDownloadTheme();
            queryPropertyData();
        } else {
            // 清空该主题的本地目录
            final String skinPath = ThemeSPKey.SKIN_PATH + themeName + File.separator;
            // Clears the theme's directory and sets its state to NO_DOWNLOAD before the request,
            // so an older archive or token file cannot be mixed with the new one.
            FileUtils.deleteAllInDir(skinPath);
            IWSp.with().put(themeName, "NO_DOWNLOAD");
            BaseNetApiManager.getInstance().createService(ApiService.class).downloadSkin(downloadUrl).enqueue(new IWCallBack<ResponseBody>() {

                @Override
                public void onSuccess(ResponseBody body) {
                    // Writing and unzipping the body run on the pool rather than on the callback
                    // thread.
                    scheduler.schedule(() -> {
                        processDownloadSkin(body, themeName);
                    }, 0, TimeUnit.MILLISECONDS);
                }

                @Override
                public void onError(BaseResp error) {
                    // Only a toast is shown. The state stays NO_DOWNLOAD from the step above.
                    IWToastUtils.showToast(error.getResultMsg());
                }
            });
        }
    }

    /**
     * 主题是否下载完成
     *
     * @param themeName
     * @return
     */
    private boolean isThemeDownloadComplete(String themeName) {
        // Requires both the archive file and a stored COMPLETE state. Any other state, IN_USE
        // included, fails the check, so choosing the downloaded theme that is already active goes
        // the download route. On failure, the state is reset and a delete is run on the archive
        // path.
        final String downloadPath = ThemeSPKey.SKIN_PATH + themeName + "/download.skin";
        boolean isExist = FileUtils.isFileExists(downloadPath);
        final String status = getTargetThemeType(themeName);
        if (isExist && TextUtils.equals(status, "COMPLETE")) {
            return true;
        } else {
            IWSp.with().put(themeName, "NO_DOWNLOAD");
            FileUtils.deleteAllInDir(downloadPath);
        }
        return false;
    }

    private void switchDefaultTheme() {
        // The previous name is read before loadDefaultTokenData overwrites "theme_name". Putting
        // Default to IN_USE after the previous name is set to COMPLETE means Default still ends as
        // IN_USE when it was already the active theme.
        final String lastName = IWSp.with().getString("theme_name");
        loadDefaultTokenData();
        IWSp.with().put("theme_name", "Default");
        IWSp.with().put(lastName, "COMPLETE");
        IWSp.with().put("Default", "IN_USE");
        for (ThemeBean themeBean : themeBeans) {
            themeBean.setSelected(TextUtils.equals("Default", themeBean.getThemeName()));
        }
        // Listeners registered under "Default" get onFinish, which signals a completed switch.
        downloadCompleteNotify("Default");
        EventMessage message = new EventMessage();
        message.setEventType("event_theme_restart");
        EventBus.getDefault().post(message);
    }

    private void switchDarkTheme() {
        // Mirrors switchDefaultTheme for Dark, and the same ordering keeps Dark IN_USE when it was
        // already active.
        final String lastName = IWSp.with().getString("theme_name");
        loadDarkTokenData();
        IWSp.with().put("theme_name", "Dark");
        IWSp.with().put(lastName, "COMPLETE");
        IWSp.with().put("Dark", "IN_USE");
        for (ThemeBean themeBean : themeBeans) {
            themeBean.setSelected(TextUtils.equals("Dark", themeBean.getThemeName()));
        }
        downloadCompleteNotify("Dark");
        EventMessage message = new EventMessage();
        message.setEventType("event_theme_restart");
        EventBus.getDefault().post(message);
    }

    /**
     * Built-in names delegate to their own switch methods. Any other name must be a child of the
     * skin root containing a token.json. Success loads the tokens, swaps the IN_USE and COMPLETE
     * states, updates the selection flags, saves the bean's JSON and posts the restart event.
     * Failures reset the state to NO_DOWNLOAD and notify listeners with onFailure.
     */
    private synchronized void processSwitchTheme(String themeName) {
        if (TextUtils.equals("Default", themeName)){
            switchDefaultTheme();
            return;
        }
        else if (TextUtils.equals("Dark",themeName)){
            switchDarkTheme();
            return;
        }else {
            File root = FileUtils.getFileByPath(ThemeSPKey.SKIN_PATH);
            final String skinPath = ThemeSPKey.SKIN_PATH + themeName;
            if (root != null && root.exists() && root.listFiles() != null) {
                final File[] files = root.listFiles();
                for (File file : files) {
                    if (TextUtils.equals(file.getName(), themeName)) {
                        final String filePath = ThemeSPKey.SKIN_PATH + themeName + File.separator + "token.json";
                        final File tokenFile = new File(filePath);
                        if (!tokenFile.exists()) {
                            IWToastUtils.showToast("The " + themeName + " `s token is not downloaded");
                            // The theme cannot be used without its tokens, so the Default theme is
                            // applied instead and this theme is marked as not downloaded.
                            switchDefaultTheme();
                            IWSp.with().put(themeName, "NO_DOWNLOAD");
                            downloadFailedNotify(themeName);
                            return;
                        } else {
                            loadTokenData(tokenFile);
                        }
                        // Read before "theme_name" is overwritten, so the previous theme can be
                        // moved back to COMPLETE.
                        final String lastName = IWSp.with().getString("theme_name", "Default");
                        IWSp.with().put("theme_name", themeName);
                        IWSp.with().put(themeName, "IN_USE");
                        IWSp.with().put(lastName, "COMPLETE");
                        ThemeBean currentThemeBean = null;
                        for (ThemeBean themeBean : themeBeans) {
                            if (TextUtils.equals(themeName, themeBean.getThemeName())) {
                                themeBean.setSelected(true);
                                currentThemeBean = themeBean;
                            } else {
                                themeBean.setSelected(false);
                            }
                        }
                        if (currentThemeBean != null) {
                            // This saved JSON is what packageLocalDownloadTheme uses to rebuild
                            // the entry on the next start.
                            final String json = JsonUtils.toJson(currentThemeBean);
                            IWSp.with().put("theme_data_" + themeName, json);
                        }
                        // 通知替换成功
                        IWToastUtils.showToast(IWI18n.getInstance().t("lb_replaced_successfully", "Replaced successfully"));
                        EventMessage message = new EventMessage();
                        message.setEventType("event_theme_restart");
                        EventBus.getDefault().post(message);
                        return;
                    }
                }
                // Reached when no child of the skin root has this name. The directory is cleared
                // only if the name passes the same containment check used before downloads.
                IWToastUtils.showToast("The " + themeName + " is not downloaded, please download it first");
                IWSp.with().put(themeName, "NO_DOWNLOAD");
                if (isSkinDirectoryName(themeName)) {
                    FileUtils.deleteAllInDir(skinPath);
                }
                downloadFailedNotify(themeName);
            } else {
                // Same handling when the skin root is missing or cannot be listed.
                IWToastUtils.showToast("The " + themeName + " is not downloaded, please download it first");
                IWSp.with().put(themeName, "NO_DOWNLOAD");
                if (isSkinDirectoryName(themeName)) {
                    FileUtils.deleteAllInDir(skinPath);
                }
                downloadFailedNotify(themeName);
            }
        }

    }

    public void switchTheme(String themeName) {
        // Switches run one at a time on a single thread, in the order they are requested.
        switchScheduler.schedule(() -> {
            // The call returns at once. The outcome reaches the caller through download listeners,
            // toasts and the restart event.
            processSwitchTheme(themeName);
        }, 0, TimeUnit.MILLISECONDS);
    }

    private void switchLoginDefaultTheme(String themeName){
        // Runs on the pool, so it is not ordered against requests queued through switchTheme.
        scheduler.schedule(() -> {
            processSwitchDefaultTheme(themeName);
        },0,TimeUnit.MILLISECONDS);
    }

    /**
     * 切换系统默认的主题
     */
    private void processSwitchDefaultTheme(String defaultThemeName){
        // Does nothing while a custom theme, Dark included, is active. Otherwise it stores the
        // overlay name and reloads the Default tokens with it. No restart event is posted.
        final boolean isSwitchTheme = isSwitchCustomTheme();
        if (isSwitchTheme){
           return;
        }
        IWSp.with().put("Default_name",defaultThemeName);
        loadDefaultTokenData();
    }

  private String matchJsonString(JsonObject jsonObject){
        // The Java literal is two backslash characters, so every such pair is removed. Example:
        // a\\b becomes ab.
        return jsonObject.toString().replace("\\\\","");
  }

    private String matchJsonString(String json){
        // Same removal applied to a plain string.
        return json.replace("\\\\","");
    }


    /**
     * 处理下载皮肤数据
     *
     * @param skinBody
     */
    private void processDownloadSkin(ResponseBody skinBody, final String skinName) {
        InputStream is = skinBody.byteStream();
        skinBody.contentLength();
        // The archive is written as download.skin inside the theme's own directory, and it is
        // unzipped into that same directory. The archive file stays there, and
        // isThemeDownloadComplete later checks for it. token.json must end up directly in that
        // directory for processSwitchTheme to find it.
        final String skinFilePath = ThemeSPKey.SKIN_PATH + skinName + "/download.skin";
        final String skinPath = ThemeSPKey.SKIN_PATH + skinName + File.separator;
        downloadStartNotify(skinName);
        IWSp.with().put(skinName, "DOWNLOADING");
        // Each progress value is forwarded to the listener registered under the skin name.
        boolean result = FileIOUtils.writeFileFromIS(skinFilePath, is, (progress) -> downloadProgressNotify(skinName, progress));
        if (result) {
            LogUtils.d("ThemeService", "download complete");
            try {
                LogUtils.d("ThemeService", "start unzip");
                ZipUtils.unzipFile(skinFilePath, skinPath);
                IWSp.with().put(skinName, "COMPLETE");
                downloadCompleteNotify(skinName);
                LogUtils.d("ThemeService", "unzip complete");
                // Called directly rather than through switchScheduler. The method's synchronized
                // modifier still keeps it from overlapping a queued switch.
                processSwitchTheme(skinName);
            } catch (IOException e) {
                // A failed unzip undoes the download: listeners get onFailure, the directory is
                // emptied, and the state returns to NO_DOWNLOAD.
                downloadFailedNotify(skinName);
                FileUtils.deleteAllInDir(skinPath);
                IWSp.with().put(skinName, "NO_DOWNLOAD");
                LogUtils.d("ThemeService", "unzip exception");
            }
        } else {
            // A failed write gets the same cleanup as a failed unzip.
            downloadFailedNotify(skinName);
            FileUtils.deleteAllInDir(skinPath);
            IWSp.with().put(skinName, "NO_DOWNLOAD");
            LogUtils.d("ThemeService", "download error");
        }
    }

    private void downloadStartNotify(String skinName) {
        // The key is checked on the calling thread and the listener is fetched again on the UI
        // thread. It may be unregistered in between, which is why the null check below is needed.
        if (downloadStateListenerConcurrentHashMap.containsKey(skinName)) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DownloadStateListener listener = downloadStateListenerConcurrentHashMap.get(skinName);
                    if (listener != null) listener.onStart();
                }
            });
        }
    }

    /**
     * Logs every progress value, even when no listener is registered.
     */
    private void downloadProgressNotify(String skinName, double progress) {
        LogUtils.d("ThemeService", skinName + " download->" + progress);
        if (downloadStateListenerConcurrentHashMap.containsKey(skinName)) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DownloadStateListener listener = downloadStateListenerConcurrentHashMap.get(skinName);
                    if (listener != null) listener.onProgress(progress);
                }
            });
        }
    }

    /**
     * Also used by the built-in switches, so a listener registered under "Default" or "Dark" gets
     * onFinish when that theme is switched to.
     */
    private void downloadCompleteNotify(String skinName) {
        if (downloadStateListenerConcurrentHashMap.containsKey(skinName)) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DownloadStateListener listener = downloadStateListenerConcurrentHashMap.get(skinName);
                    if (listener != null) listener.onFinish();
                }
            });
        }
    }

    /**
     * Posts onFailure for validation, switch, download and unzip failures alike.
     */
    private void downloadFailedNotify(String skinName) {
        if (downloadStateListenerConcurrentHashMap.containsKey(skinName)) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DownloadStateListener listener = downloadStateListenerConcurrentHashMap.get(skinName);
                    if (listener != null) listener.onFailure();
                }
            });
        }
    }

    /**
     * Keyed by theme name, so the same name must be used here and in switchTheme for callbacks to
     * arrive.
     */
    public void registerDownloadListener(String skinName, DownloadStateListener listener) {
        this.downloadStateListenerConcurrentHashMap.put(skinName, listener);
    }

    /**
     * After removal, callbacks already queued on the UI thread find no listener and do nothing.
     */
    public void unRegisterDownloadListener(String skinName) {
        this.downloadStateListenerConcurrentHashMap.remove(skinName);
    }

    private void loadConfig() {
        // A new Properties object is created before reading, so if the resource is missing or
        // unreadable, the field holds an empty set rather than null.
        property = new Properties();
        InputStream in = null;
        try {
            in = Utils.getApp().getResources().openRawResource(R.raw.theme);
            property.load(in);
        } catch (IOException e) {
            LogUtils.d("Upgrade","no service.properties");
        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException e) {
            }
        }
    }
}
