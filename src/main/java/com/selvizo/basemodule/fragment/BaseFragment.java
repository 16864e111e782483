/*
 * Drives the IBaseView hooks through the fragment lifecycle. onCreate applies status-bar settings,
 * reads RouterParams from the "params" argument and calls initLocalData. onCreateView inflates
 * bindLayout once and reuses that cached root view later. onActivityCreated runs initView and
 * initListener, then initData unless lazy loading defers it to setUserVisibleHint, which tracks
 * ViewPager visibility through the shared mIsInPager, mIsVisibleToUser and mIsInitDataDone flags.
 * Permission requests go through EasyPermissions behind custom dialogs, and lifecycle events are
 * forwarded to FragmentTrackHelper and a PageLaunchTracker.
 */
package com.selvizo.basemodule.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.PageLaunchTracker;
import com.selvizo.basemodule.widgets.PermissionDialog;
import com.selvizo.basemodule.widgets.PermissionSettingsDialog;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public abstract class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks, IBaseView {

    /**
     * Defaults to true; when true, onCreate sets the host activity's status bar colour and light
     * mode, so set it to false before onCreate to leave the activity's bar untouched.
     */
    private boolean isFragmentControlStatusBar = true;

    public boolean isFragmentControlStatusBar() {
        return isFragmentControlStatusBar;
    }

    public void setFragmentControlStatusBar(boolean fragmentControlStatusBar) {
        isFragmentControlStatusBar = fragmentControlStatusBar;
    }

    /**
     * Start time is recorded in onAttach and end time in onResume, so the measured span covers
     * attach through first resume.
     */
    private PageLaunchTracker pageLaunchTracker = new PageLaunchTracker();

    public String titleBarTitle;

    /**
     * Defaults to true and is overwritten from RouterParams in onCreate when a "params" argument
     * is present.
     */
    public boolean isHasBack = true;

    public boolean isHasNav = true;

    // 是否处于 ViewPager 中（收到过 setUserVisibleHint 回调）
    protected boolean mIsInPager;
    // 当前是否对用户可见
    protected boolean mIsVisibleToUser;
    // initData 是否已执行
    protected boolean mIsInitDataDone;
    /**
     * Static, so AppUtils.isAppDebug is evaluated on the first log call and the result is shared
     * by every fragment instance.
     */
    private static Boolean isDebug;
    protected View mRootView;

    protected LayoutInflater mInflater;
    /**
     * Stays null unless the arguments hold a Serializable under the key "params".
     */
    public RouterParams params;

    /**
     * Set in onAttach by casting the context, so hosting this fragment in anything other than an
     * AppCompatActivity throws ClassCastException.
     */
    protected AppCompatActivity mActivity;

    /**
     * 状态栏是否为亮色模式   默认是
     * @return
     */
    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * @return 状态栏颜色
     */
    public int getStatusBarColor() {
        // Passed unchanged to BarUtils.setStatusBarColor in onCreate; subclasses override to
        // supply their own colour int.
        return -1;
    }

    /**
     * 是否是懒加载
     *
     * @return
     */
    public boolean isLazy() {
        // When true and the fragment sits in a ViewPager, initData is held back until the page
        // first becomes visible.
        return false;
    }

    public boolean isNeedMarginTop() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        log("setUserVisibleHint: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // Only fragments that receive this callback are treated as pager pages; onActivityCreated
        // reads this flag to decide whether lazy deferral applies.
        mIsInPager = true;
        this.mIsVisibleToUser = isVisibleToUser;
        onFragmentVisibleChange(isVisibleToUser);
        // The hint can arrive before the view exists; in that case getView() is null and
        // onActivityCreated runs initData instead, because mIsVisibleToUser is already true by
        // then.
        if (isLazy() && !mIsInitDataDone && mIsVisibleToUser && getView() != null) { // 非懒加载的 initData 在 onActivityCreated 中执行
            mIsInitDataDone = true;
            log("initData");
            initData();
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onAttach(Context context) {
        log("onAttach");
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
        pageLaunchTracker.recordPageLaunchStartTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //接收复原之前被摧毁时保存的Bundle数据
        super.onCreate(savedInstanceState);
        log("onCreate");
        if (isFragmentControlStatusBar()) {
            BarUtils.setStatusBarColor(mActivity, getStatusBarColor());
            BarUtils.setStatusBarLightMode(mActivity, isStatusBarLightMode());
        }
        // Arguments are optional; without a "params" entry the title and the back and nav flags
        // keep their defaults.
        if (getArguments() != null) {

            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null) {
                isHasBack = params.isHasBack();
                isHasNav = params.isHasNavBar();
                titleBarTitle = params.getTitle();
            }
        }
        // Runs after the router values are copied, so implementations can already read params,
        // titleBarTitle, isHasBack and isHasNav.
        initLocalData();
        log("initLocalData");
    }

    @Override
    public void onResume() {
        super.onResume();
        pageLaunchTracker.recordPageLaunchEndTime(getActivity());
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        log("onCreateView");
        this.mInflater = inflater;
        // A cached root view can still be attached to an earlier container, and a View may have
        // only one parent, so it is detached before being returned; otherwise adding it again
        // would throw IllegalStateException.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(bindLayout(), container, false);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        log("onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        initView();
        log("initView");
        initListener();
        log("initListener");
        // initData runs now unless the fragment is a lazy pager page that is not yet visible.
        // Example: a lazy page whose hint was false skips this, and a later
        // setUserVisibleHint(true) with a non-null view runs initData there.
        if (!mIsInPager || !isLazy() || mIsVisibleToUser) {
            initData();
            log("initData");
            mIsInitDataDone = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        log("onDestroyView");
        super.onDestroyView();
        // Clearing these flags lets the lazy path in setUserVisibleHint run initData again for the
        // next view of the same instance.
        mIsVisibleToUser = false;
        mIsInitDataDone = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {   //保持Fragment状态时调用。
        log("onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    // 6.0 强制调用 判断权限
    public static boolean checkPermission(Activity activity, String[] perms) {
        // True only when every permission in perms is already granted.
        return EasyPermissions.hasPermissions(activity, perms);
    }

    // 6.0 强制调用 申请权限
    public static void requestPermission(Fragment context, String tips, int requestCode, String[] perms) {
        // Shows an explanation dialog before the system prompt. The right button issues the system
        // request through the given fragment, so results arrive in that fragment's
        // onRequestPermissionsResult; the left button only dismisses, so no callback follows.
        PermissionDialog permissionDialog = new PermissionDialog(context.getContext());
        permissionDialog.setTips(tips);
        permissionDialog.setOnBtnListener(new PermissionDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                permissionDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                PermissionHelper.newInstance(context).directRequestPermissions(requestCode, perms);
                permissionDialog.dismiss();
            }
        });
        permissionDialog.show();
    }

    // 6.0 强制调用
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions splits the results and calls onPermissionsGranted or onPermissionsDenied
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial (the user chose not to be asked again) opens the settings
        // dialog; any other denial is ignored here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionSettingsDialog permissionSettingsDialog = new PermissionSettingsDialog(getContext());
            permissionSettingsDialog.setOnBtnListener(new PermissionSettingsDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    permissionSettingsDialog.dismiss();
                }

                @Override
                public void onRightBtnClick() {
                    permissionSettingsDialog.dismiss();
                    // Builds the system app-details settings intent for this package, where the
                    // user can grant the permission by hand.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(getActivity().getPackageName(), true);
                    startActivity(intent);
                }
            });
            permissionSettingsDialog.show();
        }
    }

    /**
     * Looks up views in the cached root rather than getView(), so it fails fast with
     * NullPointerException if called before onCreateView.
     */
    public <T extends View> T findViewById(int id) {
        if (mRootView == null) {
            throw new NullPointerException("mRootView is null.");
        }
        return mRootView.findViewById(id);
    }

    protected void log(String msg) {
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug();
        }
        // Each entry is prefixed with the concrete subclass name, so logs from different fragments
        // can be told apart under the shared tag.
        if (isDebug) LogUtils.d("VmBaseFragment", getClass().getSimpleName() + ": " + msg);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return false;
    }

    public void onActivityFinish() {

    }
}
