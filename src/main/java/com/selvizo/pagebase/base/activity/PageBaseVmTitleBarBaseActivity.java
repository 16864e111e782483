/*
 * Base activity for pages with a title bar, built directly on AppCompatActivity. onCreate first
 * lets a launcher activity either cache deep-link data and forward to the home page or close a
 * duplicate launch. It then runs a fixed sequence: initViewModel, initLocalData, layout inflation
 * into the title-bar container, binding variables, initView, initLiveDataObserve, initListener,
 * initData, and finally title and status-bar setup. Subclasses steer this by overriding small
 * boolean and resource hooks. The class also routes EasyPermissions callbacks, keeps a loading
 * dialog, fixes the font scale, supplies scoped ViewModel providers and can block rapid touches.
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

import androidx.annotation.NonNull;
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
 * 带TitleBar的业务BaseActivity
 */
public abstract class PageBaseVmTitleBarBaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements IBaseView, IVmBaseView, EasyPermissions.PermissionCallbacks {
    public IWTitleBar titleBar;
    /**
     * Time in milliseconds of the last ACTION_DOWN checked by isFastClick. It is updated on every
     * check, blocked or not.
     */
    private long LAST_CLICK_TIME = 0;
    /**
     * This provider and mActivityProvider both use the activity as owner, so for a given class
     * they hand back the same ViewModel instance.
     */
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;
    /**
     * Static, so it is shared by every subclass. It is filled once from AppUtils.isAppDebug on the
     * first log call.
     */
    private static Boolean isDebug;

    private LoadingDialog loading;

    public T mBinding;

    protected T getBinding() {
        return mBinding;
    }

    /**
     *  设置标题
     * @return 标题文字
     */
    public CharSequence bindTitle() {
        return "";
    }

    /**
     * The value -1 means no resource title, and onCreate then falls back to bindTitle.
     */
    public int bindTitleRes() {
        return -1;
    }

    /**
     * 绑定基础layout
     *
     * @return 使用什么来作为基础容器，-1表示不加载基础容器，此时子布局的layout使用当前activity绑定的bindLayout方法 ，
     */
    public int bindBaseLayoutRes() {
        // Returning -1 makes onCreate set the bound layout as the whole content, so titleBar stays
        // null.
        return R.layout.pagebase_fragment_titlebar_base;
    }

    /**
     * onCreate calls this twice, once to test for null and once to apply it. An override that
     * builds a new option on each call therefore builds it twice.
     */
    public IWTitleBarOption getTitleBarOption() {
        return null;
    }

    protected void showLoading() {
        if (null == loading) {
            loading = new LoadingDialog(this);
            loading.setCancelable(false);
        }
        loading.show();
    }

    protected void dismissLoading() {
        if (null != loading) {
            loading.dismiss();
        }
    }

    /**
     * Injection runs before initViewModel, so injected fields are ready for every later hook.
     */
    protected boolean isNeedARouterInject() {
        return false;
    }

    /**
     * Only when this returns true does onCreate look at deep-link extras and duplicate launcher
     * taps. That happens before any layout is built, so an early return skips all hooks.
     */
    protected boolean isLauncherActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isLauncher = isLauncherActivity();
        if (isLauncher) {
            // A jumpUrl extra is parsed into a scheme entity. Its URL, type and login flag are
            // cached in memory under schemaUrl, schemaType and schemaNeedLogin. The home page is
            // then opened and this activity finishes without building a layout. The isTaskRoot
            // check below only runs when there are no extras at all.
            Bundle extras = getIntent().getExtras();
            StringBuilder Str = new StringBuilder();
            if (extras != null) {
                String bundleValue = extras.getString("jumpUrl");
                LogUtils.d("START " + bundleValue);
                if (!StringUtils.isEmpty(bundleValue)) {
                    //有跳转数据时缓存schema信息并跳转首页
                    UrlUtil.SchemeEntity schemeEntity = UrlUtil.getSchemaEntity(bundleValue);
                    // An entity with an empty URL counts as broken data: this activity finishes
                    // and the whole app is relaunched.
                    if (StringUtils.isEmpty(schemeEntity.getSchemaUrl())) {
                        finish();
                        LogUtils.d("schema Url 数据异常 重新打开APP");
                        AppUtils.relaunchApp();
                        return;
                    }
                    CacheMemoryUtils.getInstance().put("schemaUrl", schemeEntity.getSchemaUrl());
                    CacheMemoryUtils.getInstance().put("schemaType", schemeEntity.getSchemaType());
                    CacheMemoryUtils.getInstance().put("schemaNeedLogin", schemeEntity.isNeedLogin());
                    ARouter.getInstance().build(AppConfigManager.getInstance().getClpHomePageUrl())
                            .navigation();
                    finish();
                    return;
                }

                LogUtils.d(Str);
            } else {
                LogUtils.d("no bundleValue");

                // 判断当前Activity是否是根Activity
                if (!isTaskRoot()) {
                    //根Activity不是本身，说明应用已经在启动的状态中，点击应用图标时，只显示之前的Activity
                    Intent intent = getIntent();
                    // A MAIN/LAUNCHER intent arriving while another activity is the task root
                    // means the app is already running. Finishing here lets the existing task show
                    // again instead of starting over.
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
            ARouter.getInstance().inject(this);
        }

        // Hook order matters. View models and local data exist before inflation, and the binding
        // exists before initView and every later hook that uses it.
        initViewModel();
        log("initViewModel");
        initLocalData();
        log("initLocalData");
        if (bindBaseLayoutRes() == -1) {
            mBinding = DataBindingUtil.setContentView(this, bindLayout());
        } else {
            // The base layout is cast to RelativeLayout and searched for R.id.titleBar. Any layout
            // returned by bindBaseLayoutRes therefore needs a RelativeLayout root holding a view
            // with that id.
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(bindBaseLayoutRes(), null);
            titleBar = layout.findViewById(R.id.titleBar);
            if (getTitleBarOption() != null) {
                titleBar.initViewByOption(getTitleBarOption());
            }
            // The page layout is inflated without a parent, then given match-parent params with a
            // BELOW rule. This places it under the title bar inside the same container.
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), bindLayout(), null, false);
            View childContent = mBinding.getRoot();
            childContent.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) childContent.getLayoutParams();
            p.addRule(RelativeLayout.BELOW, R.id.titleBar);
            childContent.setLayoutParams(p);
            layout.addView(childContent);


            // The root has no layout params when inflated without a parent. The instanceof check
            // below relies on this call having attached it to the window's content view.
            setContentView(layout);
            // 需要时为标题栏增加一个状态栏高度的上边距
            if (isNeedMarginTop() && (layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                BarUtils.addMarginTopEqualStatusBarHeight(layout.findViewById(R.id.titleBar));
            }
            // Status bar mode and colour are set here and again after initData when
            // isActivityControlStatusBar returns true, its default. In that case the later call
            // decides the final look.
            if (isStatusBarLightMode()) {
                BarUtils.setStatusBarLightMode(this, true);
            } else {
                BarUtils.setStatusBarLightMode(this, false);
            }

            BarUtils.setStatusBarColor(this, this.getStatusBarColor());


        }

        //使当前对象可感知Activity生命周期
        mBinding.setLifecycleOwner(this);

        //2.初始化DataBing以及VM
        DataBindingConfig databindingConfig = getDataBindingConfig();
        log("getDataBindingConfig");
        // Each binding-params key is a variable id. A failing one is logged and later variables
        // are still set.
        if (databindingConfig != null) {
            //3.1 设置VariableId
            databindingConfig.setVariables(mBinding);
        }

        //4.初始化View
        initView();
        log("initView");

        //5.初始化LiveDataObserve
        initLiveDataObserve();
        log("initLiveDataObserve");

        //6.初始化Listener
        initListener();
        log("initListener");


        //7.初始化数据
        initData();
        log("initData");

        // The title is set after initData, so subclasses can build the title from loaded data.
        // Without a base layout there is no titleBar, and no title is set.
        if (titleBar != null && bindTitleRes() != -1) {
            // A resource title wins. bindTitle is consulted whenever this branch is not taken,
            // even when titleBar is null. An empty text leaves the title bar unchanged.
            titleBar.setMiddleTitle(getString(bindTitleRes()));
        } else {
            CharSequence mTitleText = bindTitle();
            if (titleBar != null && !TextUtils.isEmpty(mTitleText)) {
                titleBar.setMiddleTitle(mTitleText.toString());
            }
        }

        // Without a base layout, this is the only place the status bar is styled.
        if (isActivityControlStatusBar()) {
            if (isStatusBarLightMode()) {
                BarUtils.setStatusBarLightMode(this, true);
            } else {
                BarUtils.setStatusBarLightMode(this, false);
            }

            BarUtils.setStatusBarColor(this, this.getStatusBarColor());
        }

    }

    protected boolean isActivityControlStatusBar() {
        return true;
    }

    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * 是否需要距离顶部一个statsBar 高度的间距，使用false时，TitleBar会隐藏在状态栏的下面
     *
     */
    public boolean isNeedMarginTop() {
        // Only read in the base-layout branch, where it adds the status-bar height as a top margin
        // to the title bar.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the binding's hold on the views once the activity is gone. The dialog
        // is then dismissed and dropped, so a later showLoading creates a new one.
        if (mBinding != null) {  //解除Binding和View的绑定
            mBinding.unbind();
        }
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    /**
     * Static, so any activity can be checked or prompted, not only subclasses.
     */
    public static boolean checkPermission(Activity activity, String[] perms) {
        return EasyPermissions.hasPermissions(activity, perms);
    }

    public static void requestPermission(Activity activity, String rationale, int requestCode, String[] perms) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what drives onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial, where the system no longer shows its prompt, opens the dialog.
        // The right button opens this app's details page in system settings, and the left button
        // just closes it.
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
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName(), true);
                    startActivity(intent);
                }
            });
            permissionSettingsDialog.show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // As soon as finish is called, each view model listed in the binding config gets onDestroy
        // and the config is cleared, which is earlier than the activity's onDestroy.
        // getDataBindingConfig is called on every loop step.
        if (getDataBindingConfig() != null && getDataBindingConfig().getBindingVms() != null) {
            for (int i = 0; i < getDataBindingConfig().getBindingVms().size(); i++) {
                getDataBindingConfig().getBindingVms().get(i).onDestroy();
            }
            getDataBindingConfig().clear();
        }
    }

    /**
     * 调试模式下输出日志
     */
    protected void log(String str) {
        // AppUtils.isAppDebug is queried once per process. Later calls reuse the cached Boolean.
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug();
        }
        if (isDebug) {
            Log.d("VmBaseActivity", getClass().getSimpleName() + ": " + str);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        float systemFontScale = newConfig.fontScale;
        if (systemFontScale != 1.0f) {
            getResources();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    public int getStatusBarColor() {
        return -1;
    }

    /**
     * 获取以当前Activity为作用域的ViewModel
     */
    protected <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        // This provider uses this activity as owner, exactly like getActivityScopeViewModel.
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    /**
     * 获取绑定Activity的ViewModel
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // The store belongs to the application cast to BaseApp, so the instance outlives this
            // activity and is shared with other callers of this method. The cast throws if the
            // application is not a BaseApp.
            mApplicationProvider = new ViewModelProvider((BaseApp) getApplication(),
                    getApplicationFactory(this));
        }
        return mApplicationProvider.get(modelClass);
    }

    private ViewModelProvider.Factory getApplicationFactory(Activity activity) {
        Application application = checkApplication(activity);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        // Reached when a ViewModel is requested before the activity is attached to its
        // application.
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    /**
     * 是否有是快速点击
     */
    private boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick;
        // A down counts as fast when it comes less than 500 ms after the previous one. Downs at
        // 1000 and 1300 ms are 300 apart, so the second is blocked, while a third at 1900 is 600
        // after it and passes. The time is stored even for blocked downs, so taps every 400 ms
        // stay blocked.
        if (currentTime - LAST_CLICK_TIME < 500) {
            isClick = true;
        } else {
            isClick = false;
        }
        LAST_CLICK_TIME = currentTime;
        return isClick;
    }

    public boolean allowMultiClick() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered, and only when allowMultiClick is overridden to return
        // false. Returning true consumes the down, so no view receives that gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得ViewGroup的事件分发，进行屏蔽
            if (!allowMultiClick() && isFastClick()) {
                LogUtils.d("isFastClick =true");
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
