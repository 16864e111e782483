/*
 * Holds the nudges SDK's process-wide settings and state in static fields, and decides when stored
 * nudges are shown. An init method sets up activity lifecycle callbacks that track top-level
 * activities in activityHolders and, on auto-display pages, add layout and scroll listeners.
 * Resume, layout and scroll events all call startShowNudgesByPage, which loads the nudges stored
 * for the page name, filters them, and hands the rest to IWNudgesViewUtil. queryNudgesContacts
 * refreshes stored nudges through a one-time WorkManager task or a repeating Rx poll. Credentials
 * and base URLs live in memory, are copied to IWSp storage, and are reloaded from there when the
 * in-memory value is empty.
 */
package com.selvizo.nudges.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.clp.websocket.Config;
import com.selvizo.nudges.WsService;
import com.selvizo.nudges.connector.INudgesControl;
import com.selvizo.nudges.db.NudgesDataHelper;
import com.selvizo.nudges.db.NudgesResult;
import com.selvizo.nudges.entity.ActivityHolder;
import com.selvizo.nudges.entity.NudgesQueryConfig;
import com.selvizo.nudges.entity.ShowStatus;
import com.selvizo.nudges.listener.OnNudgesButtonClickListener;
import com.selvizo.nudges.listener.OnNudgesShowListener;
import com.selvizo.nudges.repository.entity.req.NudgesContactReq;
import com.selvizo.nudges.repository.entity.req.ViewNode;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesContacts;
import com.selvizo.nudges.repository.entity.resp.NudgesFrequency;
import com.selvizo.nudges.repository.repository.NudgesRepository;
import com.selvizo.nudges.work.QueryNudgesTask;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * DXP SDK 配置工具 包括 全局配置 初始化配置 页面UI配置 路由信息
 */
public class DxpNudgesUtil {
    /**
     * Only stored and returned here through getWsConfig and setWsConfig; nothing in this class
     * reads it.
     */
    private static Config wsConfig;
    /**
     * 是否开启 Nudges 自动展示
     */
    private static boolean isAutoEnable = true;
    /**
     * 是否是dmc Nudges
     */
    private static boolean isDmcNudges = true;
    /**
     * 是否开启
     */
    private static boolean isEnable = true;
    /**
     * 查询参数配置
     */
    private static NudgesQueryConfig nudgesQueryConfig;
    /**
     * 是否开启轮询请求
     */
    private static boolean isOpenPollRequest = false;
    /**
     * 轮询间隔秒
     */
    private static int pollRequestInterval = 8;


    /**
     * Subscription of the running poll, set in onSubscribe of doNudgesPoll; queryNudgesContacts
     * disposes it before starting a new query so only one poll runs at a time.
     */
    private static Disposable intervalDisposable;
    /**
     * Created once by registerActivity(Application) and null before any init method runs, so the
     * display, query and clear paths that call getNudgesDataHelper need init first.
     */
    public static NudgesDataHelper nudgesDataHelper;
    /**
     * appId and appSecret are filled by init or initConfig, or read lazily from IWSp by getAppId
     * and getAppSecret when empty.
     */
    private static String appId;
    private static String appSecret;
    /**
     * Ceg
     * Nudges 请求地址
     */
    private static String cegNudgesBaseUrl;
    /**
     * Nudges
     * Nudges 请求地址
     */
    private static String nudgesBaseUrl;

    /**
     * Ceg
     * websocket 请求地址
     */
    private static String cegNudgesWsBaseUrl;

    /**
     * Nudges
     * websocket 请求地址
     */
    private static String nudgesWsBaseUrl;


    /**
     * 全局字体资源
     */
    private static int globalFontRes;
    /**
     * 全局字体
     */
    private static String globalFontName;

    /**
     * 全局字体Uri 地址
     */
    private static String globalFontPath;

    /**
     * When non-empty, this route name overrides the activity-based page name in
     * getActivityStringName for every activity, so it must be cleared to return to class-based
     * lookup.
     */
    private static String rnCurrentRouteName;

    /**
     * Only activities with no parent are added here.
     */
    public static LinkedList<ActivityHolder> activityHolders = new LinkedList<>();

    public static ArrayList<ViewNode> viewNodes = new ArrayList<>();

    /**
     * Nudges 显示回调
     */
    public static OnNudgesShowListener onNudgesShowListener;

    /**
     * 当前按钮的监听
     */
    public static OnNudgesButtonClickListener onNudgesButtonClickListener;


    /**
     * 获取自动显示状态
     */
    public static boolean isAutoEnable() {
        // Also called on every resume, layout pass and scroll through the lifecycle and view-tree
        // listeners, so this log line fires often.
        LogUtils.d("NUDGES_CONFIG:目前自动显示 开启状态 " + isAutoEnable);
        return isAutoEnable;
    }

    /**
     * 设置自动展示状态
     */
    public static void setAutoEnable(boolean mIsAutoEnable) {
        // Takes effect at once for the layout, scroll and resume checks, which read the flag on
        // each event; an activity created while the flag was false gets no listeners, even if the
        // flag is turned on later.
        isAutoEnable = mIsAutoEnable;
        LogUtils.d("NUDGES_CONFIG:设置 初始化 开启自动显示 状态:" + isAutoEnable);
    }


    /**
     * 获取字体资源
     */
    public static int getGlobalFontRes() {
        return globalFontRes;
    }

    /**
     * 设置字体资源
     */
    public static void setGlobalFontRes(int mGlobalFontRes) {
        globalFontRes = mGlobalFontRes;
    }

    /**
     * 获取字体名称
     */
    public static String getGlobalFontName() {
        return globalFontName;
    }

    /**
     * 设置字体名称
     */
    public static void setGlobalFontName(String mGlobalFontName) {
        globalFontName = mGlobalFontName;
    }

    /**
     * 获取字体路径
     */
    public static String getGlobalFontPath() {
        return globalFontPath;
    }

    /**
     * 设置字体路径
     */
    public static void setGlobalFontPath(String mGlobalFontPath) {
        globalFontPath = mGlobalFontPath;
    }

    public static String getRnCurrentRouteName() {
        return rnCurrentRouteName;
    }

    /**
     * Forwards the code straight to the shared LanguageManager; nothing is stored in this class.
     */
    public static void setLanguageCode(String languageCode) {
        LogUtils.d("NUDGES_CONFIG: setLanguageCode  :" + languageCode);
        LanguageManager.getInstance().setSdkLanguage(languageCode);

    }

    /**
     * Set this before the React Native page triggers a display check, because the name is read at
     * lookup time, not when the activity is created.
     */
    public static void setRnCurrentRouteName(String mRnCurrentRouteName) {
        LogUtils.d("NUDGES_CONFIG: setRnCurrentRouteName  :" + mRnCurrentRouteName);
        rnCurrentRouteName = mRnCurrentRouteName;
    }

    /**
     * 设置 nudges 显示回调
     */
    public static void setOnNudgesShowListener(OnNudgesShowListener mOnNudgesShowListener) {
        onNudgesShowListener = mOnNudgesShowListener;
    }

    /**
     * 设置 Nudges 点击回调
     */
    public static void setOnNudgesButtonClickListener(OnNudgesButtonClickListener mOnNudgesButtonClickListener) {
        onNudgesButtonClickListener = mOnNudgesButtonClickListener;
    }


    /**
     * Read only by queryNudgesContacts, and only when the query config has a non-empty account
     * number; otherwise the single WorkManager query is used.
     */
    public static boolean isIsOpenPollRequest() {
        return isOpenPollRequest;
    }

    public static void setIsOpenPollRequest(boolean mIsOpenPollRequest) {
        isOpenPollRequest = mIsOpenPollRequest;
    }

    /**
     * Read once when doNudgesPoll builds its interval, so a change applies only after the next
     * queryNudgesContacts call restarts the poll.
     */
    public static int getPollRequestInterval() {
        return pollRequestInterval;
    }

    public static void setPollRequestInterval(int mPollRequestInterval) {
        pollRequestInterval = mPollRequestInterval;
    }

    /**
     * Checked by checkSDKInitParamsEnable; when false, queryNudgesContacts does nothing, but
     * display from already stored nudges still runs.
     */
    public static boolean isIsEnable() {
        return isEnable;
    }

    public static void setIsEnable(boolean mIsEnable) {
        isEnable = mIsEnable;
    }


    /**
     * Each URL getter treats an empty in-memory value as missing and reloads it from IWSp, so a
     * null set by initConfig is still replaced by a value stored earlier.
     */
    public static String getCegNudgesBaseUrl() {
        if (StringUtils.isEmpty(cegNudgesBaseUrl)) {
            cegNudgesBaseUrl = IWSp.with().getString("NUDGES_CEG_BASEURL", null);
        }
        return cegNudgesBaseUrl;
    }

    /**
     * The storage key must stay exactly the one written by the six-argument initConfig, or this
     * lookup will find nothing.
     */
    public static String getCegNudgesWsBaseUrl() {
        if (StringUtils.isEmpty(cegNudgesWsBaseUrl)) {
            cegNudgesWsBaseUrl = IWSp.with().getString("NUDGES__CEG_WS_BASEURL", null);
        }
        return cegNudgesWsBaseUrl;
    }

    public static String getNudgesBaseUrl() {
        if (StringUtils.isEmpty(nudgesBaseUrl)) {
            nudgesBaseUrl = IWSp.with().getString("NUDGES_BASEURL", null);
        }
        return nudgesBaseUrl;
    }

    public static String getNudgesWsBaseUrl() {
        if (StringUtils.isEmpty(nudgesWsBaseUrl)) {
            nudgesWsBaseUrl = IWSp.with().getString("NUDGES_WS_BASEURL", null);
        }
        return nudgesWsBaseUrl;
    }

    public static NudgesQueryConfig getNudgesQueryConfig() {
        return nudgesQueryConfig;
    }




    /**
     * These setters change only memory and do not write to IWSp, unlike initConfig, so the value
     * is lost when the process restarts.
     */
    public static void setNudgesBaseUrl(String mNudgesBaseUrl) {
        nudgesBaseUrl = mNudgesBaseUrl;
        LogUtils.d("NUDGES_CONFIG:", "setNudgesBaseUrl ：" + nudgesBaseUrl);
    }

    public static void setNudgesWsBaseUrl(String mNudgesWsBaseUrl) {
        nudgesWsBaseUrl = mNudgesWsBaseUrl;
        LogUtils.d("NUDGES_CONFIG:", "setNudgesWsBaseUrl ：" + nudgesWsBaseUrl);
    }

    public static void setCegNudgesBaseUrl(String mCegNudgesBaseUrl) {
        cegNudgesBaseUrl = mCegNudgesBaseUrl;
        LogUtils.d("NUDGES_CONFIG:", "setCegNudgesBaseUrl ：" + cegNudgesBaseUrl);
    }

    public static void setCegNudgesWsBaseUrl(String mCegNudgesWsBaseUrl) {
        cegNudgesWsBaseUrl = mCegNudgesWsBaseUrl;
        LogUtils.d("NUDGES_CONFIG:", "setCegNudgesWsBaseUrl ：" + cegNudgesWsBaseUrl);
    }

    public static NudgesDataHelper getNudgesDataHelper() {
        return nudgesDataHelper;
    }

    /**
     * Synchronized on the class, so it cannot overlap with other synchronized static methods here,
     * such as startShowNudgesByPage; the deletion result comes back through the callback.
     */
    public static synchronized void clearAllData(NudgesResult nudgesResult) {
        getNudgesDataHelper().deleteAll(nudgesResult);
    }


    @Deprecated
    public static synchronized boolean isIsDmcNudges() {
        return isDmcNudges;
    }

    @Deprecated
    public static void setIsDmcNudges(boolean mIsDmcNudges) {
        isDmcNudges = mIsDmcNudges;
    }

    /**
     * 手动登记页面
     */
    public static void registerActivity(Activity activity) {
        // Only top-level activities are tracked; the holder carries no layout listener, so destroy
        // removes it without detaching anything.
        if (activity.getParent() == null) {
            ActivityHolder activityHolder = new ActivityHolder(activity, null);
            activityHolders.add(activityHolder);
        }
    }

    /**
     * 活动周期事件
     */
    private static void registerActivity(Application application) {
        // Shared setup for all init paths; init also calls ARouter.init just before this.
        ARouter.init(application);
        // Undeliverable RxJava errors are logged instead of reaching the default handler, which
        // would rethrow them on the current thread; this handler is global to the whole app.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("NUDGES_ERROR:" + throwable.getLocalizedMessage());
            }
        });
        // Registered under its own key so the SDK's date format and escaping settings do not
        // change the app's default GsonUtils instance.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
        GsonUtils.setGson("NUDGES_GSON", gson);

        // Holders from an earlier init are dropped; the data helper is kept if it already exists.
        activityHolders.clear();
        if (nudgesDataHelper == null) {
            nudgesDataHelper = new NudgesDataHelper(application);
        }
        // Each call adds another callback set to the application, and earlier sets stay
        // registered.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.d("NUDGES_CONFIG:", "registerActivity  onActivityCreated" + activity.getClass().getSimpleName());
                // Pages that implement INudgesControl decide for themselves through isShowDefault;
                // other pages follow the global isAutoEnable flag. Either way, a top-level page is
                // tracked exactly once at creation.
                if (activity instanceof INudgesControl) {
                    if (((INudgesControl) activity).isShowDefault()) {
                        initNudgesDefault(activity);
                    } else {
                        LogUtils.d("NUDGES_CONFIG:", " onActivityCreated INudgesControl  isShowDefault false Nudges 显示 由业务负责");
                        if (activity.getParent() == null) {
                            ActivityHolder activityHolder = new ActivityHolder(activity, null);
                            activityHolders.add(activityHolder);
                        }
                    }
                } else {
                    if (isAutoEnable) {
                        initNudgesDefault(activity);
                    } else if (activity.getParent() == null) {
                        ActivityHolder activityHolder = new ActivityHolder(activity, null);
                        activityHolders.add(activityHolder);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            // Resume triggers a display check without waiting for a layout pass, so nudges for a
            // page can appear when it comes back to the foreground.
            @Override
            public void onActivityResumed(Activity activity) {
                if (isAutoEnable()) {
                    startShowNudgesByPage(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Child activities were never added to activityHolders, so there is nothing to
                // clean up for them.
                if (activity.getParent() == null) {
                    // Every holder of this activity is dropped, in case it was added more than
                    // once, and its stored layout listener is detached first.
                    Iterator<ActivityHolder> holders = activityHolders.iterator();
                    while (holders.hasNext()) {
                        ActivityHolder activityHolder = holders.next();
                        if (activityHolder.getActivity().equals(activity)) {
                            if (activityHolder.getOnGlobalLayoutListener() != null) {
                                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(activityHolder.getOnGlobalLayoutListener());
                            }
                            holders.remove();
                        }
                    }
                    // Cached view models are matched by simple class name, so destroying one
                    // instance drops the models of all pages with that class name.
                    for (int j = 0; j < IWNudgesViewUtil.nudgesViewModels.size(); j++) {
                        NudgesConfig nudgesModel = IWNudgesViewUtil.nudgesViewModels.get(j);
                        if (nudgesModel.getPageName().equals(activity.getClass().getSimpleName())) {
                            IWNudgesViewUtil.nudgesViewModels.remove(nudgesModel);
                            // 删除后下一个元素前移到当前位置
                            j--;
                        }
                    }
                }
            }
        });

    }

    /**
     * 初始化 Nudges 事件触发 监听
     */
    private static void initNudgesDefault(Activity activity) {
        // The listener captures the activity, so it must be detached on destroy;
        // onActivityDestroyed does this through the holder that stores it.
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isAutoEnable()) {
                    startShowNudgesByPage(activity);
                }
            }

        };
        // Layout and scroll events on the decor view both re-run the display check, so nudges can
        // appear once views they point at are laid out or scrolled into place.
        final View view = activity.getWindow().getDecorView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // The scroll listener is not stored in the holder, so onActivityDestroyed does not detach
        // it.
        view.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                if (isAutoEnable()) {
                    startShowNudgesByPage(activity);
                }
            }
        });
        // The layout listener is stored with the holder so that destroy can remove it from the
        // decor view's ViewTreeObserver.
        if (activity.getParent() == null) {
            ActivityHolder activityHolder = new ActivityHolder(activity, onGlobalLayoutListener);
            activityHolders.add(activityHolder);
        }


    }

    /**
     * 获取activity对应的 唯一标识
     *
     * @param activity
     * @return
     */
    private static String getActivityStringName(Activity activity) {
        //如果是 rn 页面就获取路由信息
        if (!StringUtils.isEmpty(rnCurrentRouteName)) {
            // The React Native route wins before the null check, so even a null activity resolves
            // to the route name while one is set.
            return rnCurrentRouteName;
        }
        // "default" is the fallback page key, used for a null activity and for classes without a
        // usable name.
        if (activity == null) {
            return "default";
        }
        // A non-empty router name from IRouterName wins over the class name; an empty one falls
        // back to the simple class name as for any other activity.
        if (activity instanceof IRouterName) {
            IRouterName iRouterName = (IRouterName) activity;
            if (!StringUtils.isEmpty(iRouterName.getRouterName())) {
                return iRouterName.getRouterName();
            } else {
                String className = activity.getClass().getSimpleName();
                if (!StringUtils.isEmpty(className)) {
                    return className;
                }
            }
        } else {
            String className = activity.getClass().getSimpleName();
            if (!StringUtils.isEmpty(className)) {
                return className;
            }
        }
        // Reached when getSimpleName is empty, as for an anonymous activity class.
        return "default";
    }

    /**
     * 根据页面开始显示 Nudges
     */
    public static synchronized void startShowNudgesByPage(Activity activity) {
        // While the WebSocket service reports an open connection, display from stored data is
        // skipped completely.
        if (WsService.isOnOpen) {
            LogUtils.d("NUDGES_VIEW:WS 开启 不显示 NUDGES");
            return;
        }
        // Activities that are finishing or destroyed are skipped, which matters because layout and
        // scroll listeners can still fire late.
        if (activity != null && ActivityUtils.isActivityAlive(activity)) {
            LogUtils.d("NUDGES_VIEW:startShowNudgesByPage 传入页面 类为" + activity.getClass().getSimpleName());
            String pageName = getActivityStringName(activity);

            LogUtils.d("NUDGES_VIEW:startShowNudgesByPage  页面标识为" + pageName);
            if (StringUtils.isEmpty(pageName)) {
                LogUtils.d("NUDGES_VIEW:startShowNudgesByPage  页面标识为空 异常数据");
                return;
            }
            // Stored nudges are matched by the same page key that getActivityStringName builds, so
            // route name, router name and class name must match what the server data uses.
            List<NudgesConfig> nudgesList = DxpNudgesUtil.getNudgesDataHelper().getNudgesByPageName(pageName);
            if (nudgesList == null || nudgesList.size() == 0) {
                return;
            } else {
                List<NudgesConfig> finalNudgesList = new ArrayList<>();
                for (int i = 0; i < nudgesList.size(); i++) {
                    NudgesConfig nudgesConfig = nudgesList.get(i);
                    // A nudge is kept if it bypasses frequency ("Y"), has source 2, or the session
                    // frequency check passes; the check only runs when the first two fail and
                    // queries the database each time.
                    if ("Y".equals(nudgesConfig.getFreByPass()) || nudgesConfig.getSource() == 2 || isByPassSessionFrequency()) {
                        finalNudgesList.add(nudgesConfig);
                    }
                }
                // Only the filtered list is passed on; IWNudgesViewUtil decides which ones can
                // actually be shown on this activity.
                if (finalNudgesList.size() != 0) {
                    IWNudgesViewUtil.findCanShowNudges(activity, finalNudgesList);
                } else {
                    LogUtils.d("NUDGES_VIEW:startShowNudgesByPage  pageName 为 " + pageName + " 没有需要显示的 Nudges");
                }
            }
        } else {
            LogUtils.d("NUDGES_VIEW:startShowNudgesByPage 传入页面 为空 或者页面已关闭");
        }
    }

    /**
     * Returns true when there is no stored frequency record, so nudges are not held back before
     * the first query stores one.
     */
    private static boolean isByPassSessionFrequency() {
        List<NudgesFrequency> nudgesFrequencies = DxpNudgesUtil.getNudgesDataHelper().getAllNudgesFrequency();
        if (nudgesFrequencies != null && nudgesFrequencies.size() > 0) {
            NudgesFrequency nudgesFrequency = nudgesFrequencies.get(0);
            // Only the first stored frequency record counts; a repeat interval of 0 lets every
            // session pass.
            if (nudgesFrequency.getRepeatInterval() == 0) {
                return true;
            }
            // Passes one session in each (interval + 1): with interval 2, counts 1, 4 and 7 give
            // remainder 1 and pass, while counts 2, 3, 5 and 6 fail.
            if (nudgesFrequency.getRepeatSessionIntervalCount() % (nudgesFrequency.getRepeatInterval() + 1) != 1) {
                LogUtils.d("NUDGES_FREQUENCY: 不通过 频率");
                return false;
            }
        }
        LogUtils.d("NUDGES_FREQUENCY: 通过 频率");
        return true;
    }

    /**
     * Sets the auto-display flag before the callbacks are registered, so the flag is already in
     * place for the first onActivityCreated.
     */
    public static void init(Application mApplication, boolean mIsAutoEnable) {
        isAutoEnable = mIsAutoEnable;
        LogUtils.d("NUDGES_CONFIG:设置 初始化 开启自动显示 状态:" + isAutoEnable);
        init(mApplication);
    }

    /**
     * Registers lifecycle tracking without credentials; initConfig or the three-argument init must
     * supply appId and appSecret before queries will run.
     */
    public static void init(Application mApplication) {
        ARouter.init(mApplication);
        LogUtils.d("NUDGES_CONFIG: 初始化 NUDGES" );
        registerActivity(mApplication);
    }
    /**
     * 全局初始化 配置方法 传入即 AppId以及密钥
     *
     * @param mApplication
     * @param mAppId
     * @param mAppSecret
     */
    public synchronized static void init(Application mApplication, String mAppId, String mAppSecret) {
        // Credentials are set in memory even when empty, but only non-empty values are written to
        // IWSp, so an empty argument leaves the earlier stored value for getAppId and getAppSecret
        // to reload.
        ARouter.init(mApplication);
        appId = mAppId;
        appSecret = mAppSecret;
        LogUtils.d("NUDGES_CONFIG:", "init appId：" + appId + " appSecret :***");
        if (StringUtils.isEmpty(appId)) {
            LogUtils.d("NUDGES_ERROR:mAppId 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_APP_ID", appId);
        }
        if (StringUtils.isEmpty(appSecret)) {
            LogUtils.d("NUDGES_ERROR:mAppSecret 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_APP_SECRET", appSecret);
        }

        registerActivity(mApplication);

    }

    /**
     * 初始化配置方法 传入请求URL及appId及appSecret
     *
     * @param mNudgesBaseUrl
     * @param mAppId
     * @param mAppSecret
     */
    public synchronized static void initConfig(String mNudgesBaseUrl, String mNudgesWsBaseUrl, String mAppId, String mAppSecret) {
        // All four values overwrite memory without any checks; the checks below only decide
        // whether each one is also stored.
        nudgesBaseUrl = mNudgesBaseUrl;
        nudgesWsBaseUrl = mNudgesWsBaseUrl;
        appId = mAppId;
        appSecret = mAppSecret;
        LogUtils.d("NUDGES_CONFIG:", "init appId：" + appId + " appSecret :***" + " nudgesBaseUrl:" + nudgesBaseUrl + " nudgesWsBaseUrl：" + nudgesWsBaseUrl);
        if (StringUtils.isEmpty(appId)) {
            LogUtils.d("NUDGES_ERROR:mAppId 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_APP_ID", appId);
        }
        if (StringUtils.isEmpty(appSecret)) {
            LogUtils.d("NUDGES_ERROR:mAppSecret 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_APP_SECRET", appSecret);
        }

        if (StringUtils.isEmpty(nudgesBaseUrl)) {
            LogUtils.d("NUDGES_ERROR:nudgesBaseUrl 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_BASEURL", nudgesBaseUrl);
        }
        if (StringUtils.isEmpty(nudgesWsBaseUrl)) {
            LogUtils.d("NUDGES_ERROR:nudgesWsBaseUrl 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_WS_BASEURL", nudgesWsBaseUrl);
        }

    }

    /**
     * 初始化配置方法 传入请求URL及appId及appSecret
     *
     * @param mNudgesBaseUrl    Nudges 请求url
     * @param mNudgesWsBaseUrl  Nudges Web socket url
     * @param mAppId            appId
     * @param mAppSecret        密钥
     * @param mCegNudgesBaseUrl Ceg Nudges 请求url
     * @param mCegWsBaseUrl     Ceg Nudges Web socket url
     */
    public synchronized static void initConfig(String mNudgesBaseUrl, String mNudgesWsBaseUrl, String mAppId, String mAppSecret, String mCegNudgesBaseUrl, String mCegWsBaseUrl) {
        // Same as the four-argument version, plus the two Ceg URLs and their storage keys.
        nudgesBaseUrl = mNudgesBaseUrl;
        nudgesWsBaseUrl = mNudgesWsBaseUrl;
        appId = mAppId;
        appSecret = mAppSecret;
        cegNudgesWsBaseUrl = mCegWsBaseUrl;
        cegNudgesBaseUrl = mCegNudgesBaseUrl;
        LogUtils.d("NUDGES_CONFIG:", "init appId：" + appId + " appSecret :***" + " nudgesBaseUrl:" + nudgesBaseUrl + " nudgesWsBaseUrl：" + nudgesWsBaseUrl + "cegNudgesWsBaseUrl :" + cegNudgesWsBaseUrl + " cegNudgesBaseUrl:" + cegNudgesBaseUrl);
        if (StringUtils.isEmpty(appId)) {
            LogUtils.d("NUDGES_ERROR:mAppId 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_APP_ID", appId);
        }
        if (StringUtils.isEmpty(appSecret)) {
            LogUtils.d("NUDGES_ERROR:mAppSecret 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_APP_SECRET", appSecret);
        }

        if (StringUtils.isEmpty(nudgesBaseUrl)) {
            LogUtils.d("NUDGES_ERROR:nudgesBaseUrl 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_BASEURL", nudgesBaseUrl);
        }
        if (StringUtils.isEmpty(nudgesWsBaseUrl)) {
            LogUtils.d("NUDGES_ERROR:nudgesWsBaseUrl 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_WS_BASEURL", nudgesWsBaseUrl);
        }

        if (StringUtils.isEmpty(cegNudgesBaseUrl)) {
            LogUtils.d("NUDGES_ERROR:cegNudgesBaseUrl 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_CEG_BASEURL", cegNudgesBaseUrl);
        }
        if (StringUtils.isEmpty(cegNudgesWsBaseUrl)) {
            LogUtils.d("NUDGES_ERROR:cegNudgesWsBaseUrl 传入 空 数据不存缓存");
        } else {
            // The double underscore in this key must match the one read in getCegNudgesWsBaseUrl.
            IWSp.with().put("NUDGES__CEG_WS_BASEURL", cegNudgesWsBaseUrl);
        }
    }

    /**
     * 初始化配置方法 传入请求URL及appId及appSecret
     *
     * @param mNudgesBaseUrl
     * @param mAppId
     * @param mAppSecret
     */
    public synchronized static void initConfig(String mNudgesBaseUrl, String mNudgesWsBaseUrl, String mAppId, String mAppSecret, boolean mIsOpenSign) {
        // Stores the same values as the four-argument version; the boolean argument is not read
        // here.
        nudgesBaseUrl = mNudgesBaseUrl;
        nudgesWsBaseUrl = mNudgesWsBaseUrl;
        appId = mAppId;
        appSecret = mAppSecret;
        LogUtils.d("NUDGES_CONFIG:", "init appId：" + appId + " appSecret :***" + " nudgesBaseUrl:" + nudgesBaseUrl + " nudgesWsBaseUrl：" + nudgesWsBaseUrl);
        if (StringUtils.isEmpty(appId)) {
            LogUtils.d("NUDGES_ERROR:mAppId 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_APP_ID", appId);
        }
        if (StringUtils.isEmpty(appSecret)) {
            LogUtils.d("NUDGES_ERROR:mAppSecret 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_APP_SECRET", appSecret);
        }

        if (StringUtils.isEmpty(nudgesBaseUrl)) {
            LogUtils.d("NUDGES_ERROR:nudgesBaseUrl 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_BASEURL", nudgesBaseUrl);
        }
        if (StringUtils.isEmpty(nudgesWsBaseUrl)) {
            LogUtils.d("NUDGES_ERROR:nudgesWsBaseUrl 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_WS_BASEURL", nudgesWsBaseUrl);
        }

    }


    /**
     * 初始化配置方法 传入 AppId及appSecret
     *
     * @param mAppId
     * @param mAppSecret
     */
    public synchronized static void initConfig(String mAppId, String mAppSecret) {
        // Updates only the credentials and leaves the base URLs as they are in memory and in
        // storage.
        appId = mAppId;
        appSecret = mAppSecret;
        LogUtils.d("NUDGES_CONFIG:", "init appId：" + appId + " appSecret :***");
        if (StringUtils.isEmpty(appId)) {
            LogUtils.d("NUDGES_ERROR:mAppId 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_APP_ID", appId);
        }
        if (StringUtils.isEmpty(appSecret)) {
            LogUtils.d("NUDGES_ERROR:mAppSecret 传入 空 数据不存缓存");
        } else {
            IWSp.with().put("NUDGES_APP_SECRET", appSecret);
        }
    }

    /**
     * 应用 查询参数配置
     */
    public static void applyNudgesQueryConfig(NudgesQueryConfig mNudgesQueryConfig) {
        // Only stores the reference; the config is read again on each query and poll tick, so
        // later changes to this object reach those queries.
        LogUtils.d("NUDGES_CONFIG:", "applyNudgesQueryConfig 参数：" + GsonUtils.toJson(mNudgesQueryConfig));
        nudgesQueryConfig = mNudgesQueryConfig;
    }

    /**
     * 查询 Nudges 数据 开启轮询时按间隔轮询 否则交给 WorkManager 查询一次
     */
    public static void queryNudgesContacts() {
        // Stops when the SDK is disabled or appId or appSecret is missing from both memory and
        // storage.
        if (!checkSDKInitParamsEnable()) {
            return;
        }
        if (StringUtils.isEmpty(getNudgesBaseUrl())) {
            LogUtils.d("NUDGES_ERROR:没有设置 baseUrl 不查询");
            return;
        }
        LogUtils.d("NUDGES_CONFIG:", "queryNudgesContacts  开始查询 Nudges");
        // Without a query config there is nothing to send, so the call quietly does nothing.
        if (nudgesQueryConfig == null) {
            return;
        }
        // Any running poll is stopped first, so a second call replaces the poll rather than adding
        // one.
        if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
            LogUtils.d("NUDGES_CONFIG:", "queryNudgesContacts  关闭轮训 重新开启");
            intervalDisposable.dispose();
        }
        // Polling needs both a non-empty account number and the poll flag; otherwise one query is
        // queued in the background.
        if (!StringUtils.isEmpty(nudgesQueryConfig.getAccNbr()) && isIsOpenPollRequest()) {
            doNudgesPoll();
        } else {
            // Cached view models are dropped before the one-time query, so display rebuilds them
            // from the new data.
            IWNudgesViewUtil.nudgesViewModels.clear();
            String jsonValue = GsonUtils.toJson(nudgesQueryConfig);
            Data inputData = new Data.Builder()
                    .putString("NudgesQueryConfig", jsonValue)
                    .build();
            LogUtils.d("NUDGES_CONFIG:", "Nudges: 开始查询数据");
            // The query config travels to QueryNudgesTask as JSON under the key
            // "NudgesQueryConfig", which the task must read by that same name.
            OneTimeWorkRequest newReminderWif = new OneTimeWorkRequest.Builder(QueryNudgesTask.class)
                    .setInputData(inputData)
                    .build();
            // The unique work name is built from the current time and a random UUID, so each call
            // gets a fresh name and REPLACE has no earlier chain of that name to cancel.
            WorkManager.getInstance(Utils.getApp())
                    .beginUniqueWork(System.currentTimeMillis() + UUID.randomUUID().toString(), ExistingWorkPolicy.REPLACE, newReminderWif)
                    .enqueue();
        }
    }

    /**
     * 轮询获取新的 Nudges 数据
     */
    private static void doNudgesPoll() {
        // The first tick comes at once and then every interval: with the default of 8 seconds,
        // queries run at 0, 8, 16 and so on until the disposable is disposed.
        Observable.interval(0, getPollRequestInterval(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets queryNudgesContacts stop this poll; the poll
                        // itself never completes or disposes on its own.
                        intervalDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick first clears the stored nudges, then builds and sends the
                        // request in the deletion callback, so stored data is empty while the
                        // request is in flight.
                        getNudgesDataHelper().deleteAll(new NudgesResult() {
                            @Override
                            public void onResult(Object object) {

                                // The request is built by a JSON round trip of the query config,
                                // so fields match by their serialized names; a new random value
                                // and the current appId are added on each tick.
                                NudgesContactReq nudgesContactReq = GsonUtils.fromJson(GsonUtils.toJson(nudgesQueryConfig), NudgesContactReq.class);
                                nudgesContactReq.setRandom(UUID.randomUUID().toString());
                                nudgesContactReq.setAppId(getAppId());
                                Callback<NudgesContacts> callback = new Callback<NudgesContacts>() {
                                    @Override
                                    public void onResponse(Call<NudgesContacts> call, Response<NudgesContacts> response) {
                                        LogUtils.d("NUDGES_WORK_MANAGER: 获取线上配置数据成功");
                                        if (response.isSuccessful()) {
                                            if (response.body() != null) {
                                                NudgesContacts nudgesConfigs = response.body();
                                                if (nudgesConfigs == null) {
                                                    return;
                                                }
                                                // An empty or missing contact list clears both the
                                                // cached view models and the database, so nothing is
                                                // shown until a later response brings nudges.
                                                if (nudgesConfigs.getContactList() == null || nudgesConfigs.getContactList().size() == 0) {
                                                    IWNudgesViewUtil.nudgesViewModels.clear();
                                                    getNudgesDataHelper().deleteAll(new NudgesResult() {
                                                        @Override
                                                        public void onResult(Object object) {
                                                            LogUtils.d("NUDGES_DB: nudges 列表 清空数据");
                                                        }
                                                    });
                                                    return;
                                                }

                                                // The server's frequency record replaces the stored
                                                // one, but the local show counters and id are
                                                // carried over so earlier shows keep counting.
                                                if (nudgesConfigs.getFrequency() != null) {
                                                    //进行查询操作
                                                    List<NudgesFrequency> nudgesFrequencies = getNudgesDataHelper().getAllNudgesFrequency();
                                                    // With no stored record, the new one starts at
                                                    // interval count 1, which passes the session check
                                                    // in isByPassSessionFrequency.
                                                    if (nudgesFrequencies == null || nudgesFrequencies.size() == 0) {
                                                        LogUtils.d("NUDGES_DB: nudges 频次 插入前数据" + GsonUtils.toJson(nudgesConfigs.getFrequency()));
                                                        nudgesConfigs.getFrequency().setRepeatSessionIntervalCount(1);
                                                        getNudgesDataHelper().insertNudgesFrequency(nudgesConfigs.getFrequency(), new NudgesResult() {
                                                            @Override
                                                            public void onResult(Object object) {
                                                                LogUtils.d("NUDGES_DB: nudges 插入 更新成功");
                                                            }
                                                        });
                                                    } else {
                                                        // Only the first stored record is used; its id is
                                                        // copied so the update hits the same row.
                                                        NudgesFrequency localNudgesFrequency = nudgesFrequencies.get(0);
                                                        NudgesFrequency nudgesFrequency = nudgesConfigs.getFrequency();
                                                        nudgesFrequency.setId(localNudgesFrequency.getId());
                                                        nudgesFrequency.setLastShowTime(localNudgesFrequency.getLastShowTime());
                                                        nudgesFrequency.setShowDayCount(localNudgesFrequency.getShowDayCount());
                                                        nudgesFrequency.setShowHourCount(localNudgesFrequency.getShowHourCount());
                                                        // The per-session show count starts again at 0 on
                                                        // every poll response.
                                                        nudgesFrequency.setShowSessionCount(0);
                                                        nudgesFrequency.setShowWeekCount(localNudgesFrequency.getShowWeekCount());
                                                        nudgesFrequency.setShowTotalCount(localNudgesFrequency.getShowTotalCount());
                                                        // The interval count goes back to 1 on the first
                                                        // response of a new day, otherwise it goes up by
                                                        // one: a local count of 3 from today becomes 4, and
                                                        // with repeat interval 2 that gives 4 % 3 = 1, so
                                                        // the session passes.
                                                        if (localNudgesFrequency.getLastShowTime() > 0 && !NudgesDateUtil.isSameDay(localNudgesFrequency.getLastShowTime(), System.currentTimeMillis())) {
                                                            nudgesFrequency.setRepeatSessionIntervalCount(1);
                                                        } else {
                                                            nudgesFrequency.setRepeatSessionIntervalCount(localNudgesFrequency.getRepeatSessionIntervalCount() + 1);
                                                        }
                                                        LogUtils.d("NUDGES_DB: nudges 频次 更新前数据" + GsonUtils.toJson(nudgesFrequency));
                                                        getNudgesDataHelper().updateNudgesFrequency(nudgesFrequency);

                                                    }
                                                }

                                                // Stored nudges are cleared again before the new
                                                // list is inserted, so the table holds only the
                                                // latest response.
                                                DxpNudgesUtil.getNudgesDataHelper().deleteAll(new NudgesResult() {
                                                    @Override
                                                    public void onResult(Object object) {
                                                        LogUtils.d("NUDGES_DB: nudges 列表 清空数据");
                                                        DxpNudgesUtil.getNudgesDataHelper().insertList(nudgesConfigs.getContactList(), new NudgesResult() {
                                                            @Override
                                                            public void onResult(Object object) {
                                                                LogUtils.d("NUDGES_DB: nudges 列表 插入数据 成功");
                                                                List<NudgesConfig> nudgesModelList = DxpNudgesUtil.getNudgesDataHelper().getAllNudges();
                                                                // Cached view models whose nudge id is in the new
                                                                // data are reset to UN_SHOW with one remaining show,
                                                                // so they can appear again.
                                                                for (int i = 0; i < IWNudgesViewUtil.nudgesViewModels.size(); i++) {
                                                                    for (int j = 0; j < nudgesModelList.size(); j++) {
                                                                        NudgesConfig nudgesModel = IWNudgesViewUtil.nudgesViewModels.get(i);
                                                                        NudgesConfig newModel = nudgesModelList.get(j);
                                                                        if (nudgesModel.getNudgesId().equals(newModel.getNudgesId())) {
                                                                            nudgesModel.setShowStatus(ShowStatus.UN_SHOW);
                                                                            nudgesModel.setRemainTimes(1);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        } else {
                                            LogUtils.d("NUDGES_WORK_MANAGER:获取线上配置数据失败");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<NudgesContacts> call, Throwable t) {
                                        LogUtils.d("NUDGES_WORK_MANAGER:获取线上配置数据失败");
                                    }
                                };

                                // The call is asynchronous; the callback above handles the result,
                                // and a failed or unsuccessful response only logs and leaves the
                                // database empty after the earlier clear.
                                NudgesRepository.getRepository().nudgesContact(nudgesContactReq, callback);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


   @Deprecated
    public static void queryEcareNudgesConfig() {
    }

    /**
     * 获取 appId 内存为空时从缓存读取
     */
    public static String getAppId() {
        // An empty value counts as missing, so a stored id replaces it; if storage is empty too,
        // the empty value is returned as is.
        if (StringUtils.isEmpty(appId)) {
            LogUtils.d("NUDGES_ERROR:appId 数据为空");
            appId = IWSp.with().getString("NUDGES_APP_ID", null);
            if (StringUtils.isEmpty(appId)) {
                LogUtils.d("NUDGES_ERROR:缓存的appId 数据为空");
            } else {
                LogUtils.d("NUDGES_CONFIG:缓存的appId " + appId);
            }
        }
        return appId;
    }

    /**
     * 获取 appSecret 内存为空时从缓存读取
     */
    public static String getAppSecret() {
        // Works like getAppId; the secret is masked in the log.
        if (StringUtils.isEmpty(appSecret)) {
            LogUtils.d("NUDGES_ERROR:appSecret 数据为空");
            appSecret = IWSp.with().getString("NUDGES_APP_SECRET", null);
            if (StringUtils.isEmpty(appSecret)) {
                LogUtils.d("NUDGES_ERROR:缓存的appSecret 数据为空");
            } else {
                LogUtils.d("NUDGES_CONFIG:缓存的appSecret ***");
            }
        }
        return appSecret;
    }

    public static Config getWsConfig() {
        return wsConfig;
    }

    public static void setWsConfig(Config mWsConfig) {
        wsConfig = mWsConfig;
    }

    /**
     * 检查 SDK 是否开启且 appId 和 appSecret 均已配置
     */
    public static boolean checkSDKInitParamsEnable() {
        // Both getters may load from storage here, so credentials stored by an earlier initConfig
        // are enough after a restart.
        if (isIsEnable()) {
            if (!StringUtils.isEmpty(DxpNudgesUtil.getAppSecret()) && !StringUtils.isEmpty(DxpNudgesUtil.getAppId())) {
                return true;
            } else {
                if (StringUtils.isEmpty(DxpNudgesUtil.getAppId())) {
                    LogUtils.d("NUDGES_ERROR:appid 为null");
                }
                if (StringUtils.isEmpty(DxpNudgesUtil.getAppSecret())) {
                    LogUtils.d("NUDGES_ERROR:appid key为null");
                }
            }
        }
        // Reached when the SDK is disabled or either credential is still empty after the storage
        // fallback.
        return false;
    }

}
