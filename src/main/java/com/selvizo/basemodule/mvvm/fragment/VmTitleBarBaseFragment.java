/*
 * Fragment base that, by default, wraps the page's DataBinding layout in a base layout holding a
 * TitleBar and places the content below the bar. onCreateView builds the view once and caches it
 * in mRootView; returning -1 from bindBaseLayoutRes inflates the page layout alone and leaves
 * titleBar null. onActivityCreated registers LiveData observers, then sets the bar's visibility,
 * back action and title from inherited flags and the bindTitleRes and bindTitle hooks. ViewModel
 * providers, the loading dialog and ViewModel teardown follow VmBaseFragment, but the binding is
 * released in onDestroyView.
 */
package com.selvizo.basemodule.mvvm.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.R;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.fragment.BaseFragment;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.base.IVmBaseView;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.utils.PageLaunchTracker;
import com.selvizo.basemodule.widgets.LoadingDialog;
import com.selvizo.basemodule.widgets.titlebar.TitleBar;
import com.selvizo.basemodule.widgets.titlebar.TitleBarOption;
import com.selvizo.basemodule.widgets.titlebar.listener.onLeftIconClickListener;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description: 封装自带标题栏的通用 Fragment 基类，通过 DataBinding 绑定 ViewModel
 */
public abstract class VmTitleBarBaseFragment<T extends ViewDataBinding> extends BaseFragment implements
        EasyPermissions.PermissionCallbacks, IVmBaseView {

    /**
     * Created on first showLoading; dismissed and set to null in onDestroy.
     */
    public LoadingDialog loading;

    /**
     * Holds the binding of the page layout, not of the base layout; null after onDestroyView.
     */
    public T mBinding;

    //Fragment级别得scoped ViewModel
    private ViewModelProvider mFragmentProvider;
    //Activity级别得scoped ViewModel
    private ViewModelProvider mActivityProvider;
    //Application级别得scoped ViewModel
    private ViewModelProvider mApplicationProvider;
    private PageLaunchTracker pageLaunchTracker = new PageLaunchTracker();

    /**
     * Looked up by R.id.titleBar inside the base layout during onCreateView. Null when
     * bindBaseLayoutRes returns -1.
     */
    public TitleBar titleBar;

    /**
     * 获取 DataBinding 实例对象
     *
     * @return DataBinding 实例
     */
    protected T getBinding() {
        return mBinding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        pageLaunchTracker.recordPageLaunchStartTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        pageLaunchTracker.recordPageLaunchEndTime(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("initViewModel");
        initViewModel();
    }

    /**
     * 已创建过根视图时复用，否则通过 DataBinding 创建并注入绑定参数
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        log("onCreateView");
        // A reused root may still sit in its previous container, and a view with a parent cannot
        // be added again, so it is detached first.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            // -1 selects the plain layout path with no title bar; any other id is inflated as the
            // base layout.
            int baseLayoutId = bindBaseLayoutRes();
            if (baseLayoutId == -1) {
                //不使用基类titleBar布局
                DataBindingConfig dataBindingConfig = getDataBindingConfig();
                log("getDataBindingConfig");
                mBinding = DataBindingUtil.inflate(inflater, bindLayout(), container, false);
                mBinding.setLifecycleOwner(this);
                if (dataBindingConfig != null) {
                    // setVariables guards each parameter separately, so one failure is logged and
                    // the rest are still set.
                    dataBindingConfig.setVariables(mBinding);
                }
                mRootView = mBinding.getRoot().getRootView();
            } else {
                //使用基类布局，通过addview的方式添加到基类布局中
                mRootView = inflater.inflate(bindBaseLayoutRes(), container, false);

                // The base layout must contain a TitleBar with the id titleBar.
                titleBar = (TitleBar) mRootView.findViewById(R.id.titleBar);
                //初始化
                if (getTitleBarOption() != null) {
                    titleBar.initViewByOption(getTitleBarOption());
                }
                //将子布局添加到基类布局
                DataBindingConfig dataBindingConfig = getDataBindingConfig();
                log("getDataBindingConfig");
                // Inflated without a parent, so the layout root's own layout params are dropped
                // and MATCH_PARENT params are set below.
                mBinding = DataBindingUtil.inflate(getLayoutInflater(), bindLayout(), null, false);
                mBinding.setLifecycleOwner(this);
                if (dataBindingConfig != null) {
                    dataBindingConfig.setVariables(mBinding);
                }
                View childView = mBinding.getRoot();
                childView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) childView.getLayoutParams();
                // BELOW keeps the content under the title bar; the base layout root must be a
                // RelativeLayout for the cast in addView.
                params.addRule(RelativeLayout.BELOW, R.id.titleBar);
                childView.setLayoutParams(params);
                ((RelativeLayout) mRootView).addView(childView);
                //添加顶部内边距，适用于在activity中直接展示fragment的界面
                if (isNeedMarginTop()) {
                    // With the bar shown the margin goes on the bar; with it hidden it goes on the
                    // content so the content clears the status bar.
                    if (isHasNav) {
                        BarUtils.addMarginTopEqualStatusBarHeight(titleBar);
                    } else {
                        BarUtils.addMarginTopEqualStatusBarHeight(childView);
                    }
                }
                // In onCreateView, only this base-layout path applies status bar styling, once per
                // view creation.
                BarUtils.setStatusBarLightMode(getActivity(),isStatusBarLightMode());
                BarUtils.setStatusBarColor(getActivity(),getStatusBarColor());
            }

        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Observers are registered before any title bar setup and before super.onActivityCreated.
        initLiveDataObserve();
        log("initLiveDataObserve");
        // With bindBaseLayoutRes -1 there is no title bar to set up.
        if (titleBar == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }
        // isHasNav, isHasBack and titleBarTitle are inherited fields.
        if (isHasNav) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }
        //自定义navName
        if (!StringUtils.isEmpty(titleBarTitle)) {
            // A set titleBarTitle is applied first, so a bindTitleRes id or a non-empty bindTitle
            // below replaces it.
            titleBar.setMiddleTitle(titleBarTitle);
        }
        //左上角返回：当前为首页时发送返回首页事件，否则结束当前Activity
        titleBar.setHasBackIcon(isHasBack);
        if (isHasBack) {
            titleBar.setOnLeftIconClickListener(new onLeftIconClickListener() {
                @Override
                public void onLeftIconClick(View v) {
                    // A substring match: any activity whose local class name contains the
                    // configured home page class name counts as the home page, so the event is
                    // posted instead of finishing.
                    if (getActivity().getLocalClassName().contains(AppConfigManager.getInstance().getClpHomePageClassName())) {
                        // Subscribers receive the event by its name string with a null payload.
                        EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                    } else {
                        getActivity().finish();
                    }
                }
            });
        }

        // A resource id other than -1 wins; otherwise bindTitle is used only when non-empty, and
        // TextUtils.isEmpty also treats null as empty.
        int titleRes = bindTitleRes();
        if (titleRes != -1) {
            titleBar.setMiddleTitle(getString(titleRes));
        } else {
            CharSequence title = bindTitle();
            if (!TextUtils.isEmpty(title)) {
                titleBar.setMiddleTitle(title.toString());
            }
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityFinish() {
        log("onActivityFinish");
        super.onActivityFinish();
        // Calls onDestroy on each ViewModel added with addVmParam; clear then empties the config
        // and nulls its parameter array.
        if (getDataBindingConfig() != null && getDataBindingConfig().getBindingVms() != null) {
            for (int i = 0; i < getDataBindingConfig().getBindingVms().size(); i++) {
                getDataBindingConfig().getBindingVms().get(i).onDestroy();
            }
            getDataBindingConfig().clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlike VmBaseFragment, the binding is released with the view, while mRootView stays
        // cached.
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    protected void showLoading() {
        if (loading == null) {
            // The dialog is tied to the activity current at first use and is not cancelable, so
            // the back key does not close it.
            loading = new LoadingDialog(getActivity());
            loading.setCancelable(false);
        }
        loading.show();
    }

    protected void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * 获取Fragment级别的viewModelScope
     */
    protected <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        // Each provider is built once and cached; fragment-scoped ViewModels live as long as this
        // fragment's ViewModel store.
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    /**
     * 获取Activity级别的viewModelScope
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(mActivity);
        }
        return mActivityProvider.get(modelClass);
    }

    /**
     * 获取Application级别的viewModelScope
     */
    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // The Application must implement ViewModelStoreOwner or the cast throws
            // ClassCastException; new instances come from AndroidViewModelFactory.
            mApplicationProvider = new ViewModelProvider((ViewModelStoreOwner) mActivity.getApplication(), getApplicationFactory(mActivity));
        }
        return mApplicationProvider.get(modelClass);
    }

    /**
     * 创建ViewModelProvider.Factory
     */
    private ViewModelProvider.Factory getApplicationFactory(Activity activity) {
        checkActivity(this);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(checkApplication(activity));
    }


    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    private void checkActivity(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
    }

    /**
     * 绑定标题栏资源id
     */
    public int bindTitleRes() {
        // -1 means none; any other value is read as a string resource in onActivityCreated.
        return -1;
    }

    /**
     * 绑定标题
     */
    public CharSequence bindTitle() {
        return "";
    }

    /**
     * 自定义顶部基础layout（请务必包含一个TitleBar），使用：../fragment_titlebar_base.xml。填写后会以此布局为基础，如有标题命名，需要放在响应的控件中。
     */
    public int bindBaseLayoutRes() {
        // Returning -1 instead inflates only bindLayout, with no title bar.
        return R.layout.fragment_titlebar_base;
    }


    @Override
    public boolean isNeedMarginTop(){
        return true;
    }
    @Override
    public boolean isStatusBarLightMode(){
        return true;
    }
    @Override
    public int getStatusBarColor(){
        // White status bar with light mode on by default, applied in onCreateView's base-layout
        // path.
        return Color.WHITE;
    }
    /**
     * 自定义布局时需要自行配置自定义布局内部的titleBar
     */
    public TitleBarOption getTitleBarOption() {
        return null;
    }

}
