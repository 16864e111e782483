/*
 * Base MVVM fragment: onCreate runs initViewModel, onCreateView inflates bindLayout through
 * DataBinding and applies the DataBindingConfig parameters, and onActivityCreated runs
 * initLiveDataObserve. The root is cached in mRootView and returned on later view creations, and
 * the binding lives until onDestroy. onActivityFinish calls onDestroy on the config's ViewModels
 * and clears the config. ViewModels come from lazily built providers scoped to the fragment, its
 * activity or the application.
 */
package com.selvizo.basemodule.mvvm.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.BarUtils;
import com.selvizo.basemodule.fragment.BaseFragment;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.base.IVmBaseView;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.utils.PageLaunchTracker;
import com.selvizo.basemodule.widgets.LoadingDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description: MVVM Fragment 基类
 */
public abstract class VmBaseFragment<T extends ViewDataBinding> extends BaseFragment implements
        EasyPermissions.PermissionCallbacks, IVmBaseView, ITraceNavName {

    /**
     * Created on first showLoading and then reused; dismissed and set to null in onDestroy.
     */
    public LoadingDialog loading;

    /**
     * Set only when onCreateView builds a new root; kept across view recreation and released in
     * onDestroy.
     */
    public T mBinding;
    //Fragment级别得scoped ViewModel
    private ViewModelProvider mFragmentProvider;
    //Activity级别得scoped ViewModel
    private ViewModelProvider mActivityProvider;
    //Application级别得scoped ViewModel
    private ViewModelProvider mApplicationProvider;
    /**
     * The start time is taken in onAttach and the end time in onResume.
     */
    private PageLaunchTracker pageLaunchTracker = new PageLaunchTracker();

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
        // Runs before onCreateView, so ViewModels made here already exist when
        // getDataBindingConfig is read.
        initViewModel();
        log("initViewModel");
    }

    /**
     * 已创建过根视图时复用，否则通过 DataBinding 创建并注入绑定参数
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        log("onCreateView");
        // A reused root may still sit in its previous container, and a view that has a parent
        // cannot be added again, so it is detached first.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            DataBindingConfig dataBindingConfig = getDataBindingConfig();
            log("getDataBindingConfig");
            mBinding = DataBindingUtil.inflate(inflater, bindLayout(), container, false);
            // Lets LiveData expressions in the layout follow this fragment's lifecycle.
            mBinding.setLifecycleOwner(this);
            // One try covers the whole loop, so the first failing setVariable is logged and the
            // remaining parameters are not set; getBindingParams is null once the config has been
            // cleared.
            try {
                if (dataBindingConfig != null && dataBindingConfig.getBindingParams() != null) {
                    for (int i = 0; i < dataBindingConfig.getBindingParams().size(); i++) {
                        mBinding.setVariable(dataBindingConfig.getBindingParams().keyAt(i), dataBindingConfig.getBindingParams().valueAt(i));
                    }
                }
            } catch (Exception e) {
                Log.e("VmBaseFragment", "setVariable failed", e);
            }
            // The binding root has no parent yet, so getRootView returns that root itself.
            mRootView = mBinding.getRoot().getRootView();
            //添加顶部内边距，适用于在activity中直接展示fragment的界面
            if (isNeedMarginTop()) {
                // Requires the layout root to be a ViewGroup; the top margin goes on its first
                // child.
                BarUtils.addMarginTopEqualStatusBarHeight(((ViewGroup) mRootView).getChildAt(0));
            }
        }
        return mRootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Status bar styling is reapplied each time the fragment becomes visible, and only while
        // it is attached to an activity.
        if (isVisible && getActivity() != null && isFragmentControlStatusBar()) {
            BarUtils.setStatusBarLightMode(getActivity(), isStatusBarLightMode());
            BarUtils.setStatusBarColor(getActivity(), getStatusBarColor());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Observers are registered before super.onActivityCreated, when the binding and ViewModels
        // already exist.
        initLiveDataObserve();
        log("initLiveDataObserve");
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released here rather than in onDestroyView, matching the root view that
        // outlives view recreation.
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    protected void showLoading() {
        // The dialog is tied to the activity current at first use and is not cancelable, so the
        // back key does not close it.
        if (loading == null) {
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
            // Uses the mActivity field, so ViewModels obtained here are shared with other
            // fragments of the same activity.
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
        // Throws IllegalStateException when the fragment is detached from its activity.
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
        return -1;
    }

    /**
     * 绑定标题
     */
    public CharSequence bindTitle() {
        return "";
    }

    /**
     * 基础布局资源id，默认 -1
     */
    public int bindBaseLayoutRes() {
        return -1;
    }

    /**
     * 如果是fragment应该控制自己的状态栏属性，则返回true
     */
    @Override
    public boolean isFragmentControlStatusBar(){
        // Lets onFragmentVisibleChange restyle the status bar on each visibility change.
        return true;
    }

    /**
     * 是否需要预留状态栏空间
     */
    @Override
    public boolean isNeedMarginTop(){
        return true;
    }

    /**
     * 状态栏字体颜色，区分白色、黑色；{@link #isFragmentControlStatusBar()}返回true时生效
     */
    @Override
    public boolean isStatusBarLightMode(){
        return true;
    }

    /**
     * 状态栏背景颜色，{@link #isFragmentControlStatusBar()}返回true时生效
     */
    @Override
    public int getStatusBarColor(){
        // 0 is a fully transparent colour int.
        return 0;
    }
}
