/*
 * Base activity that wraps each subclass layout in a title-bar shell and runs the subclass hooks
 * in a fixed order. onCreate may first divert a launcher entry: a jumpUrl extra is parsed, cached
 * in memory and handed to the home route, or a launcher start on a non-root task is finished.
 * Otherwise it registers with EventBus, optionally injects ARouter fields, builds the views and
 * calls initLocalData, initView, initListener and initData before styling the status bar. It also
 * routes permission results through EasyPermissions, resets the font scale to the default and can
 * drop rapid repeated touches.
 */
package com.selvizo.basemodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.R;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.fragment.IBaseView;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.utils.PageLaunchTracker;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.basemodule.widgets.LoadingDialog;
import com.selvizo.basemodule.widgets.PermissionSettingsDialog;
import com.selvizo.basemodule.widgets.titlebar.TitleBar;
import com.selvizo.basemodule.widgets.titlebar.TitleBarOption;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class TitleBarBaseActivity extends AppCompatActivity implements IBaseView,
        EasyPermissions.PermissionCallbacks {

    /**
     * Read from the app's debug flag on the first log call and kept for the process; it is a boxed
     * Boolean so that null means not yet read.
     */
    private static Boolean isDebug;

    /**
     * The start time is stamped in onCreate and the end time in onResume.
     */
    private PageLaunchTracker pageLaunchTracker = new PageLaunchTracker();

    public TitleBar titleBar;

    private LoadingDialog loading;

    public CharSequence bindTitle() {
        return "";
    }

    public int bindTitleRes() {
        return -1;
    }

    public int getStatusBarColor() {
        return Color.WHITE;
    }

    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * Returning -1 makes onCreate set the subclass layout directly, which skips the title bar, its
     * top margin and the first status bar styling.
     */
    public int bindBaseLayoutRes() {
        return R.layout.fragment_titlebar_base;
    }

    public boolean isNeedMarginTop() {
        return true;
    }


    /**
     * When true, onCreate applies the status bar mode and color again after initData, which also
     * covers layouts built with a base layout resource of -1.
     */
    protected boolean isActivityControlStatusBar() {
        return true;
    }

    /**
     * Creates one non-cancelable dialog on first use and reuses it; onDestroy dismisses it and
     * clears the field, so a later call builds a new one.
     */
    protected void showLoading() {
        if (loading == null) {
            loading = new LoadingDialog(this);
            loading.setCancelable(false);
        }
        loading.show();
    }

    protected void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stamped before the launcher checks, so the start time is recorded even when one of them
        // finishes the activity early.
        pageLaunchTracker.recordPageLaunchStartTime();

        // Only subclasses that return true take this branch; each path that calls finish also
        // returns before any view is built.
        if (isLauncherActivity()) {
            String url = "";
            Bundle bundleValue = getIntent().getExtras();
            if (bundleValue != null) {
                url = bundleValue.getString("jumpUrl");
                LogUtils.d("START " + url);
                if (!StringUtils.isEmpty(url)) {
                    // If the parsed schema URL is empty the link cannot be routed, so the activity
                    // finishes and the whole app is relaunched.
                    UrlUtil.SchemeEntity schemeEntity = UrlUtil.getSchemaEntity(url);
                    if (StringUtils.isEmpty(schemeEntity.getSchemaUrl())) {
                        finish();
                        LogUtils.d("schema Url 数据异常 重新打开APP");
                        AppUtils.relaunchApp();
                        return;
                    }
                    // These in-memory cache entries hold the parsed link for code that runs after
                    // the home route opens; this activity then finishes without inflating
                    // anything.
                    CacheMemoryUtils.getInstance().put("schemaUrl", schemeEntity.getSchemaUrl());
                    CacheMemoryUtils.getInstance().put("schemaType", schemeEntity.getSchemaType());
                    CacheMemoryUtils.getInstance().put("schemaNeedLogin", schemeEntity.isNeedLogin());
                    ARouter.getInstance().build(AppConfigManager.getInstance().getClpHomePageUrl()).navigation();
                    finish();
                    return;
                } else {
                    LogUtils.d("");
                }
            } else {
                LogUtils.d("no bundleValue");
                // With no extras, a MAIN launcher intent that arrives while this activity is not
                // the task root means the task already has other activities, so this extra start
                // is finished.
                if (!isTaskRoot()) {
                    Intent mainIntent = getIntent();
                    String action = mainIntent.getAction();
                    if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                        finish();
                        LogUtils.d("页面被关闭");
                        return;
                    }
                }
            }
        }


        // Checked first because EventBus throws when the same subscriber registers twice;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isNeedARouterInject()) {
            ARouter.getInstance().inject(this);
        }
        initLocalData();
        log("initLocalData");

        if (bindBaseLayoutRes() == -1) {
            setContentView(bindLayout());
        } else {

            // The shell is a RelativeLayout; the subclass content is inflated separately and
            // placed below the view with id titleBar.
            RelativeLayout baseLayout = (RelativeLayout) LayoutInflater.from(this).inflate(bindBaseLayoutRes(), null);
            titleBar = baseLayout.findViewById(R.id.titleBar);
            // A null option leaves the title bar as the shell layout defines it.
            if (getTitleBarOption() != null) {
                titleBar.initViewByOption(getTitleBarOption());
            }

            View contentView = LayoutInflater.from(this).inflate(bindLayout(), null);
            // Match-parent content plus the BELOW rule fills the space under the title bar without
            // covering it.
            contentView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            RelativeLayout.LayoutParams contentViewParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            contentViewParams.addRule(RelativeLayout.BELOW, R.id.titleBar);
            contentView.setLayoutParams(contentViewParams);
            baseLayout.addView(contentView);
            setContentView(baseLayout);

            // Checked after setContentView, when the shell has layout params; the helper adds a
            // top margin equal to the status bar height to the title bar.
            if (isNeedMarginTop()) {
                if (baseLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    BarUtils.addMarginTopEqualStatusBarHeight(baseLayout.findViewById(R.id.titleBar));
                }
            }
            BarUtils.setStatusBarLightMode(this, isStatusBarLightMode());
            BarUtils.setStatusBarColor(this, getStatusBarColor());
        }


        // Runs after setContentView, so initView can find views in either layout; initListener and
        // initData follow in that order.
        initView();
        log("initView");

        initListener();
        log("initListener");

        initData();
        log("initData");

        if (isActivityControlStatusBar()) {
            BarUtils.setStatusBarLightMode(this, isStatusBarLightMode());
            BarUtils.setStatusBarColor(this, getStatusBarColor());
        }


    }


    /**
     * Subclasses return an option to configure the title bar in onCreate; null leaves it
     * unconfigured.
     */
    public TitleBarOption getTitleBarOption() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not only the first one after onCreate.
        pageLaunchTracker.recordPageLaunchEndTime(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed only while showing; the field is then cleared so the dialog is not held after
        // destruction.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static so any Activity, not only subclasses, can check or request permissions through
     * EasyPermissions.
     */
    public static boolean checkPermission(Activity activity, String[] perms) {
        return EasyPermissions.hasPermissions(activity, perms);
    }

    public static void requestPermission(Activity activity, String desc, int requestCode, String[] perms) {
        EasyPermissions.requestPermissions(activity, desc, requestCode, perms);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The dialog appears only if at least one denied permission was permanently denied; the
        // right button opens this app's details page in system settings and the left one just
        // closes it.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionSettingsDialog permissionSettingsDialog = new PermissionSettingsDialog(this);
            permissionSettingsDialog.setOnBtnListener(new PermissionSettingsDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    permissionSettingsDialog.dismiss();
                }

                @Override
                public void onRightBtnClick() {
                    permissionSettingsDialog.dismiss();
                    startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName()));
                }
            });
            permissionSettingsDialog.show();

        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    protected void log(String log) {
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug();
        }

        // Debug builds log under one fixed tag, prefixed with the concrete subclass name, so the
        // hook trace from onCreate shows which screen ran it.
        if (isDebug) {
            String tag = "VmBaseActivity";
            Log.d(tag, getClass().getSimpleName() + ": " + log);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calling getResources here runs the reset below whenever the new configuration carries a
        // non-default text size.
        if (newConfig.fontScale != 1) {//fontScale！=1，表明用户在设置中选择了文字大小
            getResources();
        }
    }


    @Override
    public Resources getResources() {
        // Calls super because calling this override again would recurse.
        Resources resources = super.getResources();//调用super,避免死循环
        // Any fontScale other than 1 is replaced with defaults, so a system text size of 1.3 still
        // renders at 1.0.
        if (resources.getConfiguration().fontScale != 1) {
            //非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * One timestamp for the whole activity, overwritten on every check, including touches that get
     * rejected.
     */
    private long LAST_CLICK_TIME;

    /**
     * 判断快速点击
     */
    private boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        // Example: touches at 1000 ms and 1400 ms differ by 400, which is under 500, so the second
        // is fast; a third at 1950 is measured from 1400, gives 550 and passes.
        boolean isFastClickTime = (currentClickTime - LAST_CLICK_TIME) < 500L;
        LAST_CLICK_TIME = currentClickTime;
        return isFastClickTime;
    }

    /**
     * 一些子页面可以复写该方法，来防止快速点击
     */
    public boolean allowMultiClick() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered, and only when allowMultiClick returns false; returning
        // true consumes the event so no view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!allowMultiClick()) {
                if (isFastClick()) {
                    LogUtils.d("isFastClick =true");
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected boolean isLauncherActivity() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // recreate destroys and rebuilds this activity, so onCreate and every init hook run again.
        if ("event_theme_restart".equals(message.getEventType())) {
            recreate();
        }
    }

    /**
     * When true, onCreate calls ARouter inject before initLocalData, so injected fields are set
     * before any init hook runs.
     */
    protected boolean isNeedARouterInject() {
        return false;
    }
}
