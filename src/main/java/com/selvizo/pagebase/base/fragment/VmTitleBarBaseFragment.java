/*
 * Builds fragment views that place a data-binding content layout below a shared title bar, and
 * hands out view models from fragment, activity or application scope. onCreate creates the view
 * models. onCreateView inflates the view only once and caches it in mRootView; later calls detach
 * the cached view from its old parent and return it. onActivityCreated then starts the LiveData
 * observers and sets up the title bar. Finishing the activity calls onDestroy on every view model
 * listed in the DataBindingConfig. A single non-cancelable loading dialog is created lazily and
 * dropped in onDestroy.
 */
package com.selvizo.pagebase.base.fragment;

import android.app.Activity;
import android.app.Application;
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

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.BaseApp;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.fragment.BaseFragment;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.base.IVmBaseView;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.widgets.LoadingDialog;
import com.selvizo.pagebase.R;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class VmTitleBarBaseFragment<T extends ViewDataBinding> extends BaseFragment implements EasyPermissions.PermissionCallbacks, IVmBaseView, ITraceNavName {


    /**
     * Stays null when bindBaseLayoutRes returns -1, which is how onActivityCreated knows there is
     * no title bar.
     */
    public IWTitleBar titleBar;

    public int bindTitleRes() {
        return -1;
    }

    public CharSequence bindTitle() {
        return "";
    }

    public int bindBaseLayoutRes() {
        return R.layout.pagebase_fragment_titlebar_base;
    }

    public IWTitleBarOption getTitleBarOption() {
        return null;
    }



    public T mBinding;
    public LoadingDialog loading;
    /**
     * The three providers are created on first use and reused for the fragment's lifetime.
     */
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    protected T getBinding() {
        return mBinding;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public boolean isNeedMarginTop() {
        return true;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("initViewModel");
        initViewModel();


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        log("onCreateView");
        if (mRootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            // -1 means no wrapper: the content binding becomes the whole view, and no title bar or
            // status-bar styling is applied.
            if (bindBaseLayoutRes() == -1) {
                DataBindingConfig dataBindingConfig = getDataBindingConfig();
                log("getDataBindingConfig");
                mBinding = DataBindingUtil.inflate(inflater, bindLayout(), container, false);
                mBinding.setLifecycleOwner(this);

                if (dataBindingConfig != null) {
                    dataBindingConfig.setVariables(mBinding);
                }

                // The binding was inflated with attachToRoot false, so its root has no parent yet,
                // and getRootView returns the binding root itself.
                mRootView = mBinding.getRoot().getRootView();
            } else {
                mRootView = inflater.inflate(bindBaseLayoutRes(), container, false);

                // The base layout must contain a view with id titleBar. If an option is supplied
                // and that view is missing, the next call fails with a NullPointerException.
                titleBar = mRootView.findViewById(R.id.titleBar);
                if (getTitleBarOption() != null) {
                    titleBar.initViewByOption(getTitleBarOption());
                }

                DataBindingConfig dataBindingConfig = getDataBindingConfig();
                log("getDataBindingConfig");
                // The content is inflated with no parent, so it gets no layout params from a
                // container. The following lines set MATCH_PARENT RelativeLayout params explicitly
                // and add the BELOW titleBar rule, so the content starts under the title bar.
                mBinding = DataBindingUtil.inflate(getLayoutInflater(), bindLayout(), null, false);
                mBinding.setLifecycleOwner(this);

                if (dataBindingConfig != null) {
                    dataBindingConfig.setVariables(mBinding);
                }

                View contentRoot = mBinding.getRoot();
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                contentRoot.setLayoutParams(layoutParams);

                layoutParams = (RelativeLayout.LayoutParams) contentRoot.getLayoutParams();

                layoutParams.addRule(RelativeLayout.BELOW, R.id.titleBar);

                contentRoot.setLayoutParams(layoutParams);

                ((RelativeLayout) mRootView).addView(contentRoot);

                // The status-bar-height margin goes on whichever view is topmost. When the title
                // bar is shown, it goes on the title bar; otherwise it goes on the content. This
                // branch runs only on the first inflation, so the margin is never added twice.
                if (isNeedMarginTop()) {
                    if (isHasNav) {
                        BarUtils.addMarginTopEqualStatusBarHeight(titleBar);
                    } else {
                        BarUtils.addMarginTopEqualStatusBarHeight(contentRoot);
                    }
                }



                BarUtils.setStatusBarLightMode(getActivity(), isStatusBarLightMode());
                BarUtils.setStatusBarColor(getActivity(), getStatusBarColor());
            }
        }


        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Observers are registered before the base class's onActivityCreated, which runs last in
        // this method.
        initLiveDataObserve();
        log("initLiveDataObserve");

        // 没有基础布局时不存在标题栏
        if (titleBar != null) {
            if (isHasNav) {
                titleBar.setVisibility(View.VISIBLE);
            }else{
                titleBar.setVisibility(View.GONE);
            }
            // Title sources are applied in order, and the last one set wins: titleBarTitle, then
            // bindTitleRes if it is not -1, otherwise bindTitle if it is non-empty. For example,
            // titleBarTitle "A" with bindTitle "B" shows "B".
            if (!StringUtils.isEmpty(titleBarTitle)) {
                titleBar.setMiddleTitle(titleBarTitle);
            }
            titleBar.setHasBackIcon(isHasBack);
            if (isHasBack) {
                titleBar.setOnLeftIconClickListener(v -> {

                    // This is a substring match on the activity's local class name. On the
                    // configured home page, back posts EVENT_GO_BACK_HOME on EventBus instead of
                    // finishing the activity.
                    if(getActivity().getLocalClassName().contains(AppConfigManager.getInstance().getClpHomePageClassName())){
                        EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                    }else{
                        getActivity().finish();
                    }

                });
            }
            int titleRes = bindTitleRes();
            if (titleRes != -1) {
                titleBar.setMiddleTitle(getString(titleRes));
            } else {
                CharSequence title = bindTitle();
                if (!TextUtils.isEmpty(title)) {
                    titleBar.setMiddleTitle(title.toString());
                }
            }
        }


        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityFinish() {
        log("onActivityFinish");
        super.onActivityFinish();
        // Each bound view model gets onDestroy before the config is cleared, so no view model is
        // left with its teardown skipped.
        if (getDataBindingConfig() != null && getDataBindingConfig().getBindingVms() != null) {
            for (int i = 0; i < getDataBindingConfig().getBindingVms().size(); i++) {
                //通知每一个viewModel销毁
                getDataBindingConfig().getBindingVms().get(i).onDestroy();
            }
            getDataBindingConfig().clear();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is unbound and released when the view goes away. The cached mRootView in the
        // base class is left untouched.
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog is dismissed only while it is showing, and the reference is dropped so a later
        // showLoading builds a new one.
        if (loading != null && loading.isShowing()) loading.dismiss();
        loading = null;
    }

    /**
     * The dialog is created once and reused on later calls. It is non-cancelable, so only
     * dismissLoading or onDestroy closes it.
     */
    protected void showLoading() {
        if (loading == null) {
            loading = new LoadingDialog(getActivity());
            loading.setCancelable(false);
        }
        loading.show();
    }

    /**
     * Does nothing if showLoading was never called.
     */
    protected void dismissLoading() {
        if (loading != null) loading.dismiss();
    }


    @NonNull
    protected <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    @NonNull
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(mActivity);
        }
        return mActivityProvider.get(modelClass);
    }

    @NonNull
    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // The application, cast to BaseApp, serves as the ViewModelStoreOwner, so instances
            // are shared app-wide. AndroidViewModelFactory lets AndroidViewModel subclasses
            // receive the Application.
            mApplicationProvider = new ViewModelProvider(((BaseApp)mActivity.getApplication()), getApplicationFactory(mActivity));
        }
        return mApplicationProvider.get(modelClass);
    }

    @NonNull
    private ViewModelProvider.Factory getApplicationFactory(@NonNull Activity activity) {
        checkActivity(this);
        Application application = checkApplication(activity);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    @NonNull
    private Application checkApplication(@NonNull Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    private void checkActivity(@NonNull Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
    }

}
