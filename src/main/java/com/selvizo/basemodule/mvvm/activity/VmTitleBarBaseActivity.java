/*
 * Base data-binding activity that places the page layout under a TitleBar. Unless
 * bindBaseLayoutRes returns -1, the page binding is inflated detached and added below the bar
 * inside a RelativeLayout shell. After the init hooks, the middle title comes from bindTitleRes or
 * bindTitle. Around that it can forward a start-page jumpUrl, runs initViewModel and initLocalData
 * before binding and the other hooks after, cleans up the loading dialog in onDestroy and tears
 * down view models in finish. It also provides permission, scoped view model, debug log, tap
 * throttling, font scale and status bar helpers.
 */
package com.selvizo.basemodule.mvvm.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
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
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.R;
import com.selvizo.basemodule.fragment.IBaseView;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.base.IVmBaseView;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.utils.PageLaunchTracker;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.basemodule.widgets.LoadingDialog;
import com.selvizo.basemodule.widgets.PermissionSettingsDialog;
import com.selvizo.basemodule.widgets.titlebar.TitleBar;
import com.selvizo.basemodule.widgets.titlebar.TitleBarOption;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class VmTitleBarBaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements IBaseView, IVmBaseView, EasyPermissions.PermissionCallbacks {
    public T mBinding;
    private LoadingDialog loading;
    private static Boolean isDebug;
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;
    /**
     * The bar found in the shell layout. It stays null when bindBaseLayoutRes returns -1 or
     * onCreate returns early.
     */
    public TitleBar titleBar;
    //页面启动追踪 启动时间
    private PageLaunchTracker pageLaunchTracker = new PageLaunchTracker();
    protected T getBinding() {
        return mBinding;
    }
    /**
     * Any value other than -1 is read with getString and takes priority over bindTitle.
     */
    public int bindTitleRes() {//默认为noneTitle -1
        return -1;
    }

    /**
     * When non-null it is applied to the bar before the page is bound; null leaves the bar as its
     * layout defines it.
     */
    public TitleBarOption getTitleBarOption() {
        return null;
    }

    /**
     * When true, the title bar gets a top margin equal to the status bar height, so it sits below
     * the status bar.
     */
    public boolean isNeedMarginTop() {//是否需要设置头部间距高度（状态栏）
        return true;
    }

    /**
     * 绑定标题栏布局 `
     *
     * @return 布局资源id
     */
    public int bindBaseLayoutRes() {
        // onCreate casts this layout's root to RelativeLayout and looks up a view with id titleBar
        // inside it. Return -1 to skip the shell.
        return R.layout.fragment_titlebar_base;
    }

    /**
     * Used only when bindTitleRes gives -1 or there is no bar; an empty value leaves the title
     * unchanged.
     */
    public CharSequence bindTitle() {//默认为空
        return "";
    }

    //是否是启动页面
    protected boolean isLauncherActivity(){
        return false;
    }
    protected void showLoading() {
        // One non-cancelable dialog per page, reused by later calls.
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

    //是否需要AROUTER注入参数等
    protected boolean isNeedARouterInject(){
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //启动时间
        pageLaunchTracker.recordPageLaunchStartTime();

        // With a jumpUrl extra this page never inflates its layout. An empty parsed link relaunches
        // the app; otherwise it goes to the memory cache, the home route is opened, and the method returns.
        if(isLauncherActivity()){//启动页面处理外部跳转参数
            final Bundle bundle = getIntent().getExtras();
            StringBuilder begin = new StringBuilder();
            if (bundle != null) {
                String schemaUrl = bundle.getString("jumpUrl");
                LogUtils.d("START " + schemaUrl);

                // Extras with an empty or missing jumpUrl fall through to normal setup, and the
                // task-root check below is skipped.
                if (StringUtils.isEmpty(schemaUrl)) {
                    LogUtils.d(begin);
                } else {
                    UrlUtil.SchemeEntity entity = UrlUtil.getSchemaEntity(schemaUrl);

                    if (StringUtils.isEmpty(entity.getSchemaUrl())) {//如果获取不到schemaUrl 重新启动
                        finish();
                        LogUtils.d("schema Url 数据异常 重新打开APP");
                        AppUtils.relaunchApp();
                        return;
                    }
                    CacheMemoryUtils.getInstance().put("schemaUrl", entity.getSchemaUrl());
                    CacheMemoryUtils.getInstance().put("schemaType", entity.getSchemaType());
                    CacheMemoryUtils.getInstance().put("schemaNeedLogin", entity.isNeedLogin());
                    ARouter.getInstance().build(AppConfigManager.getInstance().getClpHomePageUrl()).navigation();
                    finish();
                    return;
                }
            }else {
                LogUtils.d("no bundleValue");
                // Without extras, a start page opened with MAIN and LAUNCHER while it is not the
                // root of its task finishes instead of building its UI.
                if (!isTaskRoot()) {//判断当前activity是否是在任务栈的根部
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
        //需要时注入ARouter参数
        if(isNeedARouterInject()){
            ARouter.getInstance().inject(this);
        }
        //init 绑定你的VM
        initViewModel();//你的VM的声明
        // View models and local data exist before binding, so getDataBindingConfig can pass them
        // to layout variables.
        log("initViewModel");
        //init 初始化数据
        initLocalData();//在初始化bindingVariableVm参数之前
        log("initLocalData");

        // On this path titleBar is never assigned, and no title is set.
        if (bindBaseLayoutRes() == -1) {
            mBinding = DataBindingUtil.setContentView(this, bindLayout());
        } else {
            // Inflated without a parent, so any layout params declared on the shell's root are
            // dropped; setContentView sizes it.
            RelativeLayout titleBarLayout = (RelativeLayout) LayoutInflater.from(this).inflate(bindBaseLayoutRes(), null);
            titleBar = titleBarLayout.findViewById(R.id.titleBar);
            if (getTitleBarOption() != null) {
                titleBar.initViewByOption(getTitleBarOption());
            }
            // The page binding is inflated detached, so it can be given explicit full-size params
            // below titleBar and then added as the shell's last child.
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), bindLayout(), null, false);
            View contentView = mBinding.getRoot();
            contentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            // Positions the page content directly under the bar instead of overlapping it.
            params.addRule(RelativeLayout.BELOW, R.id.titleBar);
            contentView.setLayoutParams(params);
            titleBarLayout.addView(contentView);

            setContentView(titleBarLayout);
            //只有这个设置为margin 的时候才执行 addMarginTopEqualStatusBarHeight
            if (isNeedMarginTop() && titleBarLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                // Reached only when isNeedMarginTop is true and the shell received margin-capable
                // params from setContentView. The margin goes on the bar, and the content below it
                // moves down with it.
                BarUtils.addMarginTopEqualStatusBarHeight(titleBarLayout.findViewById(R.id.titleBar));
            }

            // This styling applies on the shell path even when isActivityControlStatusBar returns
            // false; the end of onCreate may apply it again.
            BarUtils.setStatusBarLightMode(this, isStatusBarLightMode());
            BarUtils.setStatusBarColor(this, getStatusBarColor());
        }


        // Lets LiveData used in layout expressions follow this activity's lifecycle.
        mBinding.setLifecycleOwner(this);
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        log("getDataBindingConfig");
        if (dataBindingConfig != null) {
            // Runs before initView and the later hooks, so they see bound variables.
            dataBindingConfig.setVariables(mBinding);
        }

        //绑定数据观察
        initView();
        log("initView");
        initLiveDataObserve();
        log("initLiveDataObserve");
        initListener();
        log("initListener");
        //在绑定变量之后 加载数据

        initData();
        log("initData");

        // Applied after initData, so it replaces a middle title set by earlier hooks when one
        // applies. For example, bindTitleRes -1 with bindTitle "Orders" sets "Orders", while any
        // resource id wins over bindTitle.
        int resId = bindTitleRes();
        // With no bar, the else branch still runs but finds titleBar null, so nothing is set.
        if (titleBar != null && resId != -1) {
            titleBar.setMiddleTitle(getString(resId));
        }else {
            CharSequence titleString = bindTitle();
            if (titleBar != null && !TextUtils.isEmpty(titleString)) {
                titleBar.setMiddleTitle(titleString.toString());
            }
        }

        // A subclass returning false keeps its own bar style here, though the shell path above has
        // already applied the defaults.
        if(isActivityControlStatusBar()){
            //默认采用黑色字体
            BarUtils.setStatusBarLightMode(this, isStatusBarLightMode());
            //设置状态栏默认白色
            BarUtils.setStatusBarColor(this, getStatusBarColor());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //结束时间
        pageLaunchTracker.recordPageLaunchEndTime(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBinding is null when onCreate returned before inflating anything.
        if (mBinding != null) {
            mBinding.unbind();
        }
        if (loading != null) {
            // A dialog still showing when its activity dies leaks its window, so it is closed
            // first.
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
        loading=null;
    }

    /**
     * 上次点击时间
     */
    private long LAST_CLICK_TIME;

    /**
     * 判断快速点击的方法
     */
    private boolean isFastClick() {
        // For example, a previous down at 5000 ms and this one at 5400 ms gives 400 < 500, so the
        // tap counts as fast. The stamp is updated even on rejection, so taps every 400 ms keep
        // being dropped until a 500 ms pause.
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;
        isFastClick = currentTime - LAST_CLICK_TIME < 500;

        LAST_CLICK_TIME = currentTime;
        return isFastClick;
    }

    //动态权限检查,全部权限通过才返回true
    public static boolean checkPermission(Activity activity, String[] permissions) {
        // True only when every listed permission is already granted.
        return EasyPermissions.hasPermissions(activity, permissions);
    }

    /**
     * 动态请求权限弹框
     *
     * @param activity
     * @param rationale    自定义说明文字
     * @param requestCode  自定义请求code
     * @param permissions  需要申请的权限（多个传字符数组String[]{Manifest.permission.CALL_PHONE，}）
     */
    public static void requestPermission(Activity activity, String rationale, int requestCode, String[] permissions) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, permissions);

    }

    /**
     * 动态权限请求回调处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial shows the dialog; the right button opens this app's system
        // details settings page.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            final PermissionSettingsDialog permissionSettingsDialog = new PermissionSettingsDialog(VmTitleBarBaseActivity.this);
            permissionSettingsDialog.setOnBtnListener(new PermissionSettingsDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    permissionSettingsDialog.dismiss();
                }

                @Override
                public void onRightBtnClick() {
                    permissionSettingsDialog.dismiss();
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(
                            VmTitleBarBaseActivity.this.getPackageName(), true);
                    VmTitleBarBaseActivity.this.startActivity(intent);
                }
            });
            permissionSettingsDialog.show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // After super.finish(), every listed view model must be a BaseViewModel or the cast
        // throws. Their onDestroy runs only on finish, not on system recreation, and then the
        // config is cleared.
        if (getDataBindingConfig() != null && getDataBindingConfig().getBindingVms() != null) {
            for (int i = 0; i < getDataBindingConfig().getBindingVms().size(); i++) {
                BaseViewModel baseViewModel = (BaseViewModel) getDataBindingConfig().getBindingVms().get(i);
                baseViewModel.onDestroy();
            }
            getDataBindingConfig().clear();
        }
    }

    protected void log(String msg) {
        // Static cache, so the debug check runs once per process and is shared by all pages.
        if(isDebug==null){
            isDebug= AppUtils.isAppDebug();
        }
        if(isDebug){
            Log.d("VmBaseActivity",getClass().getSimpleName()+": "+msg);
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // getResources is called only for its side effect of resetting the font scale.
        if (newConfig.fontScale != 1)
            getResources();
    }
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any scale other than 1, such as 1.3, makes the configuration reset to defaults, so
        // fontScale is back to 1 and text ignores the system font size.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    protected <T extends ViewModel> T getFragmentScopeViewModel(Class<T> modelClass) {
        if (mFragmentProvider == null) {
            // This provider and the activity-scope one both use this activity as owner, so the
            // same class gives the same instance.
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
            // The Application must implement ViewModelStoreOwner or the cast throws. Models from
            // this provider are shared across pages that use it.
            mApplicationProvider = new ViewModelProvider((ViewModelStoreOwner) getApplication(), getApplicationFactory(this));
        }
        return mApplicationProvider.get(modelClass);
    }

    private ViewModelProvider.Factory getApplicationFactory(Activity activity) {
        Application application = checkApplication(activity);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    private Application checkApplication(Activity activity) {
        Application
                application =
                activity.getApplication();
        // getApplication is null before attach, so this fails if called before onCreate.
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //手动防止多次点击
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is checked, and true swallows the tap. When allowMultiClick is
            // true, the timestamp is never touched.
            if (!allowMultiClick() && isFastClick()) {
                LogUtils.d("isFastClick =true");
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 是否允许点击多次
     * 默认允许任意多次点击 特殊情况需要重写该方法
     */
    public boolean allowMultiClick() {
        return true;
    }



    /**
     * 设置是否黑色字体和图标,默认黑色字体和图标
     * True  表示黑色字体黑色图标
     * false 表示白色字体白色图标
     */
    public boolean isStatusBarLightMode(){
        return true;
    }
    public int getStatusBarColor(){
        return Color.WHITE;
    }

    /**
     * Return false to skip the final status bar styling in onCreate.
     */
    protected boolean isActivityControlStatusBar(){
        return true;
    }
}
