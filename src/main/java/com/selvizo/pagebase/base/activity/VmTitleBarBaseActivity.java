/*
 * Abstract base activity that builds a data-bound screen and calls subclass hooks in a fixed order
 * during onCreate. When it acts as a launcher, it first checks the start intent. A jumpUrl extra
 * is parsed, its schema data is put in the in-memory cache, and the app routes to the home page.
 * By default the content binding is placed under a title bar inside a wrapper layout, then titles
 * and status-bar styling are applied. It also forwards runtime permission results to
 * EasyPermissions, keeps the font scale at its default through getResources, and can drop rapid
 * taps.
 */
package com.selvizo.pagebase.base.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.BaseApp;
import com.selvizo.basemodule.fragment.IBaseView;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.base.IVmBaseView;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.basemodule.widgets.LoadingDialog;
import com.selvizo.basemodule.widgets.PermissionSettingsDialog;
import com.selvizo.pagebase.R;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * T is the binding type inflated from bindLayout(); mBinding holds it from onCreate until
 * onDestroy unbinds it.
 */
public abstract class VmTitleBarBaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements IBaseView, IVmBaseView, EasyPermissions.PermissionCallbacks {
    /**
     * Both this provider and mActivityProvider are built on this activity's own store, so a class
     * requested through either returns the same instance.
     */
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;
    public T mBinding;
    /**
     * Static, so it is read from AppUtils once and then shared by every instance through log().
     */
    private static Boolean isDebug;

    private LoadingDialog loading;

    public IWTitleBar titleBar;


    /**
     * Returning -1 makes onCreate set bindLayout() directly with no title bar, leaving titleBar
     * null; any other layout must have a RelativeLayout root holding a view with id titleBar.
     */
    public int bindBaseLayoutRes(){
        return R.layout.pagebase_fragment_titlebar_base;
    }
    /**
     * 菜单Title
     */
    public CharSequence bindTitle(){
        // Consulted only when bindTitleRes() returns -1, and an empty value leaves the title
        // untouched.
        return "";
    }

    protected T getBinding() {
        return mBinding;
    }

    /**
     * Returning false makes dispatchTouchEvent swallow a touch-down that comes within 500 ms of
     * the previous one.
     */
    public boolean allowMultiClick(){
        return true;
    }

    protected void showLoading() {
        // The dialog is created once, made non-cancelable, and reused by later calls until
        // onDestroy nulls it.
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

    protected boolean isLauncherActivity(){
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果是启动页的activity
        if (isLauncherActivity()){
            // Launcher branch: with extras, a non-empty jumpUrl is handled and this activity
            // finishes; with no extras, a duplicate launch is closed.
            Bundle bundle = getIntent().getExtras();
            StringBuilder ps = new StringBuilder();
            if (bundle != null) {
                String jumpUrl = bundle.getString("jumpUrl");
                LogUtils.d("START " + jumpUrl);
                if (!StringUtils.isEmpty(jumpUrl)){
                    UrlUtil.SchemeEntity schemeEntity = UrlUtil.getSchemaEntity(jumpUrl);
                    // A jumpUrl whose parsed schema URL is empty is treated as bad input: this
                    // activity finishes and the whole app is relaunched.
                    if (StringUtils.isEmpty(schemeEntity.getSchemaUrl())) {
                        finish();
                        LogUtils.d("schema Url 数据异常 重新打开APP");
                        AppUtils.relaunchApp();
                        return;
                    }
                    // 添加app schema 跳转
                    CacheMemoryUtils.getInstance().put("schemaUrl",schemeEntity.getSchemaUrl());
                    CacheMemoryUtils.getInstance().put("schemaType",schemeEntity.getSchemaType());
                    CacheMemoryUtils.getInstance().put("schemaNeedLogin",schemeEntity.isNeedLogin());
                    ARouter.getInstance().build(AppConfigManager.getInstance().getClpHomePageUrl()).navigation();
                    finish();
                    return;
                }
                LogUtils.d(ps);
            } else {
                LogUtils.d("no bundleValue");
                // A MAIN/LAUNCHER intent landing in a task where this activity is not the root
                // means the task already exists, so this instance closes and the existing task
                // shows.
                if (!isTaskRoot()) {
                    Intent intent = getIntent();
                    String action = intent.getAction();
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                        finish();
                        LogUtils.d("页面被关闭");
                        return;
                    }
                }
            }
        }
        if (isNeedARouterInject()) {
            // Runs before initViewModel so any injected fields are ready for the hooks that
            // follow.
            ARouter.getInstance().inject(this);
        }
        // These two hooks run before any layout is built, so mBinding is still null here.
        initViewModel();
        log("initViewModel");
        initLocalData();
        log("initLocalData");

        // 如果基础布局为-1,则使用原有模式
        if (bindBaseLayoutRes() == -1){
            mBinding = DataBindingUtil.setContentView(this, bindLayout());
        }else {
            // The wrapper is inflated without a parent, and the cast fails unless its root is a
            // RelativeLayout.
            RelativeLayout baseView = (RelativeLayout) LayoutInflater.from(this).inflate(bindBaseLayoutRes(), null);
            // 设置Titlebar
            titleBar = baseView.findViewById(R.id.titleBar);
            if (getTitleBarOption() != null){
               titleBar.initViewByOption(getTitleBarOption());
            }
            // 设置内容部分
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), bindLayout(), null, false);
            View contentView = mBinding.getRoot();
            // The layout params are set first so they can be read back as RelativeLayout params,
            // which gain the BELOW rule that keeps the content under the title bar.
            contentView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.titleBar);
            contentView.setLayoutParams(layoutParams);
            baseView.addView(contentView);
            setContentView(baseView);
            // The title bar is pushed down by the status bar height, so it is not drawn beneath
            // the status bar.
            if (isNeedMarginTop() && baseView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                BarUtils.addMarginTopEqualStatusBarHeight(baseView.findViewById(R.id.titleBar));
            }
            // Applied here for the wrapper layout; the block at the end of onCreate applies the
            // same styling again when isActivityControlStatusBar() returns true.
            BarUtils.setStatusBarLightMode(this, isStatusBarLightMode());
            BarUtils.setStatusBarColor(this, getStatusBarColor());
        }

        // <------------------------------------------------这部分在Binding界面后面执行------------------------------------------------------------->
        mBinding.setLifecycleOwner(this);

        //关联ViewModel
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        log("getDataBindingConfig");
        if (dataBindingConfig != null) {
            // Each key is a binding variable id. A failing one is logged and the rest are
            // still set.
            dataBindingConfig.setVariables(mBinding);
        }
        initView();
        log("initView");
        initLiveDataObserve();
        log("initLiveDataObserve");
        initListener();
        log("initListener");
        initData();
        log("initData");

        // 设置标题
        int titleRes = bindTitleRes();
        // A title resource wins over bindTitle(): if bindTitleRes() returns a string id, that text
        // is shown even when bindTitle() is non-empty. With no title bar, no title is set at all.
        if (titleBar != null && titleRes != -1) {
            titleBar.setMiddleTitle(getString(titleRes));
        } else {
            CharSequence title = bindTitle();
            if (titleBar != null && !TextUtils.isEmpty(title)) {
                titleBar.setMiddleTitle(title.toString());
            }
        }
        if (isActivityControlStatusBar()) {
            // 状态栏深色
            BarUtils.setStatusBarLightMode(this, isStatusBarLightMode());
            BarUtils.setStatusBarColor(this, getStatusBarColor());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            // Unbinding releases the binding's listeners. The dialog is then dismissed and
            // cleared, so a later showLoading() builds a new one.
            mBinding.unbind();
        }
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    /**
     * 检查权限是否申请
     */
    public static boolean checkPermission(Activity activity, String[] permissions) {
        return EasyPermissions.hasPermissions(activity, permissions);
    }

    /**
     * 申请权限
     */
    public static void requestPermission(Activity activity, String tip, int requestCode, String[] permissions) {
        EasyPermissions.requestPermissions(activity, tip, requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions uses these results to call back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * No action by default; subclasses override it to continue after a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * failed callback
     *
     * @param requestCode requestCode
     * @param perms       list of permission
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A dialog appears only when some permission is permanently denied. Its right button opens
        // this app's system details settings, its left button just closes it, and ordinary denials
        // do nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionSettingsDialog dialog = new PermissionSettingsDialog(this);
            dialog.setOnBtnListener(new PermissionSettingsDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightBtnClick() {
                    dialog.dismiss();
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName(), true);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // After the activity finishes, each ViewModel listed in the binding config has onDestroy
        // called, and then the config is cleared.
        if (getDataBindingConfig() != null && getDataBindingConfig().getBindingVms() != null) {
            for (int i = 0; i < getDataBindingConfig().getBindingVms().size(); i++) {
                getDataBindingConfig().getBindingVms().get(i).onDestroy();
            }
            getDataBindingConfig().clear();

        }
    }

    /**
     * 打印标记
     */
    protected void log(String msg) {
        // The debug flag is read on first use; in release builds nothing is printed.
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug();
        }
        if (isDebug) {
            Log.d("VmBaseActivity", getClass().getSimpleName() + ": " + msg);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calling getResources() here pushes the default configuration back whenever the new font
        // scale is not 1.
        if (newConfig.fontScale != 1) getResources();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any system font scale other than 1, such as 1.3, is replaced by a default configuration
        // whose fontScale is 1.0, so text ignores the user's font size setting.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }


    protected <T extends ViewModel> T getFragmentScopeViewModel(Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }


    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // The cast means the application class must be BaseApp, which serves as the store
            // owner, so these instances live in the application's store rather than this
            // activity's.
            mApplicationProvider = new ViewModelProvider((BaseApp) getApplication(), getApplicationFactory(this));
        }
        return mApplicationProvider.get(modelClass);
    }

    private ViewModelProvider.Factory getApplicationFactory(Activity activity) {
        Application application = checkApplication(activity);
        // The Android factory lets AndroidViewModel subclasses be built with the Application
        // passed in.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        // getApplication() returns null before the activity is attached, so a call that early
        // fails here with an explicit message.
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    /**
     * Time in milliseconds of the last touch-down seen by isFastClick, starting at 0.
     */
    private long LAST_CLICK_TIME;

    private boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean isFast = false;
        // The stamp updates even for a dropped tap. With taps at 1000, 1400 and 1800 ms, the
        // second and third are both dropped, because each is 400 ms after the one before.
        if ((time - LAST_CLICK_TIME) < 500) {
            isFast = true;
        }
        LAST_CLICK_TIME = time;
        return isFast;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered; consuming it returns true without passing it to the
        // window.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && allowMultiClick() == false) {
            if (isFastClick()) {
                LogUtils.d("isFastClick =true");
                return true;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public int bindTitleRes() {
        // -1 means no resource, so onCreate falls back to bindTitle().
        return -1;
    }

    /**
     * 是否需要加入titleBar 的marginTop
     */
    public boolean isNeedMarginTop() {
        // Takes effect only when the wrapper layout is in use.
        return true;
    }

    public int getStatusBarColor() {
        // The value goes straight to BarUtils; as an ARGB int, -1 is opaque white.
        return -1;
    }

    public boolean isStatusBarLightMode(){
        return true;
    }

    public IWTitleBarOption getTitleBarOption(){
        // Null skips initViewByOption, so the title bar keeps the state it was inflated with.
        return null;
    }

    protected boolean isActivityControlStatusBar() {
        // When true, the status bar mode and color are applied at the end of onCreate even without
        // the wrapper layout.
        return true;
    }

    protected boolean isNeedARouterInject(){
        // Return true to have ARouter inject fields at the start of onCreate.
        return false;
    }
}
