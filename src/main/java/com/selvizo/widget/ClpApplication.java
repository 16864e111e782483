/*
 * Application startup wiring that runs once per process in onCreate. It sets the theme, routing,
 * storage, toasts and environment URLs, then builds one shared OkHttp client setup and hands it to
 * DxpNetUtil. Push auto-init is split between HMS and Firebase by device type, and the home page,
 * nudges, ads, empty views and app-icon service are configured. Later steps read what earlier ones
 * stored: DxpAds reads the base URL saved in AppEnvConfigManager, and the header interceptor reads
 * the same AppEnvConfig object.
 */
package com.selvizo.widget;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.hms.push.HmsMessaging;
import com.selvizo.basemodule.BaseApp;
import com.selvizo.basemodule.appconfig.AppEnvConfig;
import com.selvizo.basemodule.appconfig.UccAppEnvConfigBuilder;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.listener.TokenInvalidListener;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.RetrofitHelper;
import com.selvizo.basemodule.net.interceptor.DxpHttpHeaderInterceptor;
import com.selvizo.basemodule.net.interceptor.DynamicTimeoutInterceptor;
import com.selvizo.basemodule.net.interceptor.HttpCacheInterceptor;
import com.selvizo.basemodule.net.interceptor.LoggingInterceptor;
import com.selvizo.basemodule.net.interceptor.TokenInterceptor;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.router.imp.IChangeIconProvider;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.timer.CLPTimer;
import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.IWNetUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.PhoneUtil;
import com.selvizo.clp.ads.entity.response.MktAdListResp;
import com.selvizo.clp.ads.listener.FloatAdsLifecycleListener;
import com.selvizo.clp.ads.util.DxpAds;
import com.selvizo.clp.tm.R;
import com.selvizo.clp.tracedata.DxpTraceInterceptor;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.IWEventTraceConfig;
import com.selvizo.home.ui.config.HomePageConfig;
import com.selvizo.nudges.entity.NudgesQueryConfig;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.service.init.IWServiceInit;
import com.selvizo.service.module.Module;
import com.selvizo.widget.constant.ClpEnvConfig;
import com.selvizo.widget.manager.EmptyViewManager;
import com.selvizo.widget.utils.RouteTables;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class ClpApplication extends BaseApp {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        // Returns the application itself when the base call gives null. This keeps calls such as
        // HmsMessaging.getInstance and the icon provider's load from receiving a null context.
        return null == super.getApplicationContext() ? this : super.getApplicationContext();
    }

    @Override
    public void onCreate() {
        // The BaseApp setup must run before any of the initialisation below.
        super.onCreate();
        // Forces the light theme for every activity, whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        com.selvizo.basemodule.utils.LoadingDialogUtil.getInstance().initGif(R.layout.dialog_tm_loading, R.drawable.ic_loading_gif);

        RouteTables.register(this);
        IWSp.init(this);
        CLPTimer.init(this);
        IWToastUtils.setGravityCenter();
        ToastUtils.getDefaultMaker().setMode("dark");
        ARouter.init(this);

        // 初始化app环境配置
        AppEnvConfig appEnvConfig = new UccAppEnvConfigBuilder()
            .setUccUserName(ClpEnvConfig.UCC_USER_NAME)
            .setUccUserPwd(ClpEnvConfig.UCC_USER_PWD)
            .setUccFileUrl(ClpEnvConfig.UCC_URL_FILE)
            .setUccServiceUrl(ClpEnvConfig.UCC_URL_API)
            .setUccWSeUrl(ClpEnvConfig.UCC_URL_WS)
            .setEcareServiceBaseUrl(ClpEnvConfig.ECARE_BASE_URL)
            .setEcareWebScBaseUrl(ClpEnvConfig.ECARE_WSC_URL)
            .setEcarePromotionBaseUrl(ClpEnvConfig.PROMOTION_URL)
            .setEcareDmcBaseUrl(ClpEnvConfig.DMC_URL)
            .setEcareLanguageJsonUrl(ClpEnvConfig.JSONHOST)
            .setDxpBaseUrl(ClpEnvConfig.ECARE_BASE_URL)
            .createAppEnvConfig();
        // Stored before AppConfigManager.init and before DxpAds.init, which reads
        // getEcareServiceBaseUrl from this manager. ECARE_BASE_URL serves as both the ecare
        // service URL and the Dxp base URL.
        AppEnvConfigManager.getInstance().setAppEnvConfig(appEnvConfig);
        AppConfigManager.getInstance().init(true);

        Typeface typeface = ResourcesCompat.getFont(Utils.getApp(), com.selvizo.tt.R.font.wgtres_fontroboto_regular);
        PBListenerManager.getInstance().setTypeface(typeface);
        // When the network layer reports an invalid token, a logout event is posted, all
        // activities are finished, and the login page URL from AppConfigManager is opened. The
        // accNbr argument does not affect this sequence.
        IWNetUtil.setTokenInvalidListener(new TokenInvalidListener() {
            @Override
            public void onTokenInvalidEvent(String accNbr) {
                EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_OUT"));
                ActivityUtils.finishAllActivities();
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            }
        });

        IWEventTrace.getInstance().initType(IWEventTraceConfig.BOTH);
        IWServiceInit.init(this);
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
        File httpCacheDirectory = new File(Utils.getApp().getCacheDir(), "HttpCache");
        // 100 * 1024 * 1024 = 104,857,600 bytes, so responses are cached in up to 100 MiB under
        // the app cache directory's HttpCache folder.
        final Cache cache = new Cache(httpCacheDirectory, 100 * 1024 * 1024);
        OkHttpClient.Builder builder = this.getCommonBuilder(cache);
        // 设置动态请求头
        builder.addInterceptor(new DxpHttpHeaderInterceptor(appEnvConfig.getDxpBaseUrl(),"cx"));
        // 设置代理，如果不是debug模式
        this.setProxyIfNotDebug(builder);
        // 初始化网络组件
        DxpNetUtil.init(this, gson, builder);
        // Exactly one push service gets auto-init: HMS on Huawei devices and Firebase on all
        // others.
        if (PhoneUtil.isHuaWei()) {
            HmsMessaging.getInstance(this.getApplicationContext()).setAutoInitEnabled(true);
            FirebaseMessaging.getInstance().setAutoInitEnabled(false);
        } else {
            HmsMessaging.getInstance(this.getApplicationContext()).setAutoInitEnabled(false);
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        }
        HomePageConfig.setHomePageConfig(new HomePageConfig.Builder()
            .isHasLeftMenu(true)
            .isShowMccmDialog(true)
            .isDmcDialogPoll(false)
            .isShowGcpDialog(false)
            .isUseAdsSdk(true)
            .isUsePbSdk(true)
            .build());
        registerNudges();
        // Runs after registerNudges and after the env config was stored, so the ads SDK gets the
        // ecare service base URL.
        DxpAds.init(AppEnvConfigManager.getInstance().getEcareServiceBaseUrl());

        // 初始化空视图状态组件
        EmptyViewManager manager = new EmptyViewManager();
        manager.init();

        /** 悬浮广告点击监听 */
        DxpAds.setFloatAdsLifecycleListener(new FloatAdsLifecycleListener() {
            @Override
            public void OnAdsShow(MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic) {

            }

            @Override
            public void OnAdsClick(Context context, MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic) {
                // A logged-out user is sent to the login page with param 1, whatever the ad
                // targets.
                if (CEEUserInfoManage.getInstance().isLogin()) {
                    String url = adPic.getAdAppUrl();
                    String schemaType = adPic.getSchemaType();
                    //param：参数类型(1:页面标识 2:url链接)
                    int param = 1;

                    // An ad with an empty URL does nothing on click.
                    if (!StringUtils.isEmpty(url)) {
                        if (StringUtils.isEmpty(schemaType)) {
                            if (url.startsWith("http://") || url.startsWith("https://")) {
                                schemaType = "2";
                            } else {
                                schemaType = "1";
                            }
                        }
                        // A schemaType that cannot be parsed, such as "abc", falls back to 1 and
                        // is treated as a page identifier.
                        param = ParseNumberUtils.parseInt(schemaType, 1);
                        RouterUtils.jumpPageByUrl(Utils.getApp(), param, url);
                    }
                } else {
                    RouterUtils.jumpPageByUrl(Utils.getApp(), 1, AppConfigManager.getInstance().getClpLoginPageUrl());
                }
            }

            @Override
            public void OnAdsClose(MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic) {

            }
        });

        DefaultEmojiCompatConfig.create(this);
        // The icon service is used only if its route is registered. Its load call gets the two
        // icon names, the package string and false.
        if(IWRouterServiceUtil.getInstance().isExist("/iw_app_icon/service")) {
            IChangeIconProvider iChangeIconProvider = IWRouterServiceUtil.getService("/iw_app_icon/service",
                IChangeIconProvider.class);
            iChangeIconProvider.load(getApplicationContext(),new String[]{"app_icon_1","app_icon_2"},"com.selvizo.wdiget",false);
        }      //初始化图标管理服务

    }

    @Override
    public boolean isDebug() {
        // Always false. Note that setProxyIfNotDebug checks AppDebugModeUtil.isAppDebug instead of
        // this method.
        return false;
    }

    /**
     * Builds the shared client setup with 120-second connect, write and read timeouts and retry on
     * connection failure. Its interceptors run in this order: token, logging, HTTP cache, trace
     * reporting, dynamic timeout. TLS uses RetrofitHelper's SSL context and trust manager.
     * Hostname checks go to the platform default HttpsURLConnection verifier. The caller's disk
     * cache is attached.
     */
    private OkHttpClient.Builder getCommonBuilder(final Cache cache) {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.connectTimeout(120L, TimeUnit.SECONDS);
        mBuilder.writeTimeout(120L, TimeUnit.SECONDS);
        mBuilder.readTimeout(120L, TimeUnit.SECONDS);
        mBuilder.retryOnConnectionFailure(true);
        mBuilder.addInterceptor(new TokenInterceptor());
        mBuilder.addInterceptor(new LoggingInterceptor());
        mBuilder.addInterceptor(new HttpCacheInterceptor());
        // 开启网络请求日志上报。
        mBuilder.addInterceptor(new DxpTraceInterceptor());
        mBuilder.addInterceptor(new DynamicTimeoutInterceptor());
        SSLContext sslContext = RetrofitHelper.getSSLContext();
        mBuilder.sslSocketFactory(sslContext.getSocketFactory(),RetrofitHelper.createX509TrustManager()).hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        }).cache(cache);
        return mBuilder;
    }

    private void setProxyIfNotDebug(OkHttpClient.Builder builder) {
        // In release builds, Proxy.NO_PROXY makes OkHttp connect directly and ignore system proxy
        // settings. Debug builds keep the default proxy selection.
        if (!AppDebugModeUtil.isAppDebug())
            builder.proxy(Proxy.NO_PROXY);
    }

    private void registerNudges() {
        NudgesQueryConfig config = new NudgesQueryConfig();
        // Identity fields are set only for a logged-in user whose selected subscription has a
        // non-null, non-zero id. A subsId of 0, or no selection at all, leaves only the advice,
        // channel and device fields set.
        if (CEEUserInfoManage.getInstance().isLogin()
                && Module.getSubsInfoService().getSelectionSubs() != null
                && Module.getSubsInfoService().getSelectionSubs().getSubsId() != null
                && Module.getSubsInfoService().getSelectionSubs().getSubsId().longValue() != 0) {
            config.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr())
                    .setIdentityType(2)
                    .setIdentityId(Module.getSubsInfoService().getSelectionSubs().getSubsId());
        }
        config.setAdviceCode("Nudges")
                .setChannelCode("Nudges")
                .setDeviceSystem("Android");
        // Polling is turned off and the config is applied before init, so the single query below
        // uses this config.
        DxpNudgesUtil.setIsOpenPollRequest(false);
        DxpNudgesUtil.applyNudgesQueryConfig(config);
        DxpNudgesUtil.init(this, "YOUR_APP_ID", "YOUR_APP_SECRET");
        DxpNudgesUtil.queryEcareNudgesConfig();
    }

}
