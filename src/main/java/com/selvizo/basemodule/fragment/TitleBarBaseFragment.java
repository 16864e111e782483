/*
 * Extends BaseFragment by wrapping the subclass layout in a base layout that holds a TitleBar.
 * onCreateView inflates bindBaseLayoutRes, configures the bar from getTitleBarOption, adds the
 * bindLayout content as a match-parent child (below the bar by default) and applies the status-bar
 * top margin and colours. onActivityCreated then shows or hides the bar from isHasNav, sets the
 * title and back icon, and only afterwards calls super, so initView, initListener and initData see
 * a configured bar. Returning -1 from bindBaseLayoutRes skips the wrapper and leaves titleBar
 * null. A loading dialog is created on demand and dismissed in onDestroy.
 */
package com.selvizo.basemodule.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.R;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.PageLaunchTracker;
import com.selvizo.basemodule.widgets.LoadingDialog;
import com.selvizo.basemodule.widgets.titlebar.TitleBar;
import com.selvizo.basemodule.widgets.titlebar.TitleBarOption;
import com.selvizo.basemodule.widgets.titlebar.builder.TitleBarOptionBuilder;
import com.selvizo.basemodule.widgets.titlebar.listener.onLeftIconClickListener;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 集成顶部公共菜单栏的Fragment
 */
public abstract class TitleBarBaseFragment extends BaseFragment
        implements EasyPermissions.PermissionCallbacks {

    /**
     * A second tracker, separate from BaseFragment's private one, also started in onAttach and
     * stopped in onResume.
     */
    private PageLaunchTracker pageLaunchTracker = new PageLaunchTracker();

    public TitleBar titleBar;

    public LoadingDialog loading; //加载框

    private static final String TAG_OFFSET = "TAG_OFFSET";
    private static final int KEY_OFFSET = -123;

    /**
     * Called twice during view creation, once for the null check and once to configure, so each
     * call builds a fresh option; an override returning null skips option-based setup.
     */
    public TitleBarOption getTitleBarOption() {
        return new TitleBarOptionBuilder()
                .setTitleBarLayoutRes(R.layout.base_moudle_white_top_bar)
                .build();
    }

    /**
     * -1 means no resource title; onActivityCreated checks this before falling back to bindTitle.
     */
    public int bindTitleRes() {
        return -1;
    }

    public CharSequence bindTitle() {
        return "";
    }

    public int bindBaseLayoutRes() {
        return R.layout.fragment_titlebar_base;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pageLaunchTracker.recordPageLaunchStartTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //接收复原之前被摧毁时保存的Bundle数据
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null) {
                isHasBack = params.isHasBack();
                isHasNav = params.isHasNavBar();
                titleBarTitle = params.getTitle();
            }

        }
        initLocalData();
        log("initLocalData");
    }

    @Override
    public void onResume() {
        super.onResume();
        pageLaunchTracker.recordPageLaunchEndTime(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        log("onCreateView");

        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            // -1 inflates only the subclass layout, so no TitleBar is looked up and titleBar stays
            // null.
            if (bindBaseLayoutRes() == -1) {
                mRootView = inflater.inflate(bindLayout(), container, false);
            } else {
                mRootView = inflater.inflate(bindBaseLayoutRes(), container, false);
                // The base layout must contain a TitleBar with id titleBar and have a
                // RelativeLayout root, because the content is later added by casting mRootView.
                titleBar = (TitleBar) mRootView.findViewById(R.id.titleBar);
                if (getTitleBarOption() != null) {
                    titleBar.initViewByOption(getTitleBarOption());
                }
                View view = inflater.inflate(bindLayout(), container, false);
                // 处理 内容高度
                // 创建一个新的 RelativeLayout.LayoutParams 对象，宽度和高度都设置为 MATCH_PARENT
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );

                // 将 layoutParams 应用到视图的布局参数中
                view.setLayoutParams(layoutParams);

                // The BELOW rule places the content under the bar; without it the content starts
                // at the top of the RelativeLayout and sits behind the bar.
                layoutParams = ((RelativeLayout.LayoutParams) view.getLayoutParams());
                if (isBelowTitleBar()) {
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.titleBar);
                }
                view.setLayoutParams(layoutParams);
                ((RelativeLayout) mRootView).addView(view);
                // With the nav bar shown, the bar is pushed down by the status-bar height; with it
                // hidden, the content itself is pushed down instead, so it does not start under
                // the status bar.
                if (isNeedMarginTop()) {
                    if (isHasNav) {
                        BarUtils.addMarginTopEqualStatusBarHeight(titleBar);
                    } else {
                        BarUtils.addMarginTopEqualStatusBarHeight(view);
                    }
                }

                // Runs only on first inflation, because a cached root view skips this whole
                // branch.
                if (isFragmentControlStatusBar()) {
                    // 设置状态栏文字颜色
                    BarUtils.setStatusBarLightMode(getActivity(), isStatusBarLightMode());
                    // 设置状态栏颜色
                    BarUtils.setStatusBarColor(getActivity(), getStatusBarColor());
                }

            }
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Null only when the wrapper layout was skipped; then only the base behaviour runs.
        if (titleBar == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }

        if (isHasNav) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }

        // The router title is applied first, and a non-default bindTitleRes or bindTitle below
        // overwrites it. Example: a params title "A" with bindTitle returning "B" shows "B".
        if (!StringUtils.isEmpty(titleBarTitle)) {
            titleBar.setMiddleTitle(titleBarTitle);
        }

        titleBar.setHasBackIcon(isHasBack);
        if (isHasBack) {
            titleBar.setOnLeftIconClickListener(new onLeftIconClickListener() {
                @Override
                public void onLeftIconClick(View view) {
                    // If the host activity's local class name contains the configured home page
                    // class name, an EVENT_GO_BACK_HOME message is posted instead of finishing the
                    // activity.
                    if (getActivity().getLocalClassName().contains(AppConfigManager.getInstance().getClpHomePageClassName())) {
                        EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                    } else {
                        getActivity().finish();
                    }
                }
            });
        }

        int titleResId = bindTitleRes();
        if (titleResId != -1) {
            titleBar.setMiddleTitle(getString(titleResId));
        } else {
            CharSequence titleChars = bindTitle();
            if (!TextUtils.isEmpty(titleChars)) {
                titleBar.setMiddleTitle(titleChars.toString());
            }
        }
        // Called last so the base initView, initListener and initData run after the bar's
        // visibility, title and back icon are set.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the fragment.
        dismissLoading();
        super.onDestroy();

    }

    /**
     * A single dialog per fragment, built on the first call and reused afterwards; it is not
     * cancelable, so it stays until dismissLoading.
     */
    protected void showLoading() {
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
     * @return 状态栏颜色
     */
    @Override
    public int getStatusBarColor() {
        return -1;
    }

    /**
     * 状态栏是否为亮色模式   默认是
     *
     * @return
     */
    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public boolean isNeedMarginTop() {
        return true;
    }

    /**
     * 是否显示在TitleBar下面
     *
     * @return
     */
    public boolean isBelowTitleBar() {
        // Returning false omits the BELOW rule, so the content fills the layout from its top and
        // the bar overlays it.
        return true;
    }
}
