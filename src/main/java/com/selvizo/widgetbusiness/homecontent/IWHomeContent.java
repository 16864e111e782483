/*
 * Hosts a bottom tab bar and a ViewPager2 of tab pages, inflated from a data-binding layout, and
 * its context must be a FragmentActivity. When the tab bar reports its data is ready,
 * initViewPager builds one fragment for each tab that does not open an activity, hands them to the
 * adapter, and then selects index 0. Tab clicks and setCurrentSelected apply the same rules. A tab
 * that needs login while the user is logged out only raises needLogin. An activity tab is routed
 * to by URL. Any other tab moves both the bar and the pager to its position index. Outer code
 * follows all of this through OnPagerChangeListener.
 */
package com.selvizo.widgetbusiness.homecontent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.adapter.IWViewPager2FragmentAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.router.imp.IRnPluginProvider;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.menu.BottomMenuBean;
import com.selvizo.service.module.Module;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.bottombar.IWBottomTabBar;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutHomePageContentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IWHomeContent extends RelativeLayout {
    private WgtbaseLayoutHomePageContentBinding mBinding;
    private OnPagerChangeListener onPagerChangeListener;
    private IWViewPager2FragmentAdapter adapter;
    /**
     * Holds the pages in tab order but skips activity tabs, so its indexes can differ from tab
     * indexes; onActivityResult reads it with the tab bar's current index.
     */
    private ArrayList<Fragment> fragments;

    public void setOnPagerChangeListener(OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
    }

    public IWHomeContent(Context context) {
        super(context);
        initView(context);
        initListener();
    }

    public IWHomeContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    public IWHomeContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initListener();
    }

    /**
     * The cast is needed because the pager adapter takes the activity's fragment manager and
     * lifecycle; any other context fails here with a ClassCastException that carries a clearer
     * message.
     */
    public void initView(Context context) {

        FragmentActivity activity;
        try {
            activity = (FragmentActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("IWHomeContent view must be in fragmentActivity");

        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.wgtbase_layout_home_page_content,
                this,
                true);

        fragments = new ArrayList<>();
        adapter = new IWViewPager2FragmentAdapter(
                activity.getSupportFragmentManager(),
                activity.getLifecycle());
        // The adapter starts empty and only gets pages in initViewPager, after the tab bar
        // finishes loading.
        mBinding.viewpager.setAdapter(adapter);
        // 禁用滑动切换
        mBinding.viewpager.setUserInputEnabled(false);

    }

    private void initListener() {
        // The tab bar drives the pager through this listener: onTabComplete fires once its data is
        // loaded, and onTabClick fires for each tap.
        mBinding.tabLayout.setOnTabChangeListener(new IWBottomTabBar.OnTabChangeListener() {

            @Override
            public void onTabClick(BottomMenuBean bean) {

                // A login-only tab tapped while logged out notifies the listener, opens the
                // configured login page, and returns without switching or calling onPagerChange.
                if (bean.isLogin() && !CEEUserInfoManage.getInstance().isLogin()) {

                    if (onPagerChangeListener != null) {
                        onPagerChangeListener.needLogin();
                    }
                    String loginPageUrl = AppConfigManager.getInstance().getClpLoginPageUrl();
                    RouterUtils.jumpToActivity(Utils.getApp(), loginPageUrl);
                    return;
                }


                // A schemaType 1 tab whose appUrl is "siderBar" only asks the home screen to open
                // its drawer over EventBus; selection does not change and the listener is not
                // told.
                if (bean.getSchemaType() == 1 && TextUtils.equals(bean.getAppUrl(), "siderBar")) {
                    EventBus.getDefault().post(new EventMessage("EVENT_HOME_OPEN_DRAWER"));
                    return;
                }

                if (!bean.isActivity()) {

                    //跳转tab
                    mBinding.tabLayout.setCurrentSelected(bean.getPositionIndex());
                    // The page shown is the fragment at positionIndex in the list built by
                    // initViewPager, which leaves out activity tabs.
                    mBinding.viewpager.setCurrentItem(bean.getPositionIndex(), false);
                } else {
                    // schemaType is a long here; toIntExact throws ArithmeticException if it is
                    // outside the int range.
                    int schemaType = Math.toIntExact(bean.getSchemaType());
                    RouterUtils.jumpPageByUrl(getContext(), schemaType, bean.getMenuName(), bean.getAppUrl());
                }
                if (onPagerChangeListener != null) {
                    onPagerChangeListener.onPagerChange(bean);
                }
            }

            @Override
            public void onTabComplete() {
                //初始化Tab后再设置ViewPager
                initViewPager();
                // If the bar already reports index 0, setCurrentSelected returns at once, so no
                // page switch and no onPagerChange happen here.
                setCurrentSelected(0);
                if (onPagerChangeListener != null) {
                    onPagerChangeListener.onPagerComplete();
                }
            }
        });


    }


    /**
     * 根据Tab下标选中对应页
     *
     * @param index
     */
    public void setCurrentSelected(int index) {
        // Reselecting the current tab does nothing, and no callback fires.
        if (mBinding.tabLayout.getCurrentIndex() == index) {
            return;
        }
        final List<BottomMenuBean> homeTabData = mBinding.tabLayout.getHomeTabData();
        // Calls made before the tab data and pages exist are ignored rather than queued.
        if (homeTabData.isEmpty() || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // The index is clamped into range: with 5 tabs, 7 becomes 4 and -2 becomes 0.
        if (index < 0) {
            index = 0;
        } else if (index >= homeTabData.size()) {
            index = homeTabData.size() - 1;
        }

        BottomMenuBean bean = homeTabData.get(index);

        // Unlike a tab tap, this path only notifies needLogin and does not open the login page.
        if (bean.isLogin() && !CEEUserInfoManage.getInstance().isLogin()) {

            if (onPagerChangeListener != null) {
                onPagerChangeListener.needLogin();
            }
            return;
        }

        if (!bean.isActivity()) {
            //跳转tab
            mBinding.tabLayout.setCurrentSelected(bean.getPositionIndex());
            mBinding.viewpager.setCurrentItem(bean.getPositionIndex(), false);
        } else {
            int schemaType = Math.toIntExact(bean.getSchemaType());
            RouterUtils.jumpPageByUrl(getContext(), schemaType, bean.getMenuName(), bean.getAppUrl());
        }
        if (onPagerChangeListener != null) {
            onPagerChangeListener.onPagerChange(bean);
        }
    }

    public BottomMenuBean getCurrentSelectBottomBean() {
        // Returns null when the binding or tab data is missing or the current index is outside the
        // tab list.
        if (mBinding == null || mBinding.tabLayout == null || mBinding.tabLayout.getHomeTabData() == null
                || getCurrentSelected() < 0 || getCurrentSelected() >= mBinding.tabLayout.getHomeTabData().size()) {
            return null;
        } else {
            return mBinding.tabLayout.getHomeTabData().get(getCurrentSelected());
        }
    }

    /**
     * 获取选中的Tab下标
     *
     * @return
     */
    public int getCurrentSelected() {
        return mBinding.tabLayout.getCurrentIndex();
    }

    private void initViewPager() {

        // This rebuilds the list from scratch each time the tab bar completes, so repeated loads
        // replace the pages instead of appending to them.
        List<BottomMenuBean> homeTabData = mBinding.tabLayout.getHomeTabData();
        fragments.clear();
        for (int i = 0; i < homeTabData.size(); i++) {
            Fragment tabFragment;
            BottomMenuBean bean = homeTabData.get(i);
            if (!bean.isActivity()) {
                // A schemaType 5 tab gets its fragment from the router-registered plugin service
                // when it exists. Otherwise its appUrl is cleared on the bean itself, which sends
                // getNativeTabFragment to the not-found page.
                if (bean.getSchemaType() == 5) {

                    if (IWRouterServiceUtil.getInstance().isExist("/iw_rn_plugin/service")) {
                        IRnPluginProvider service = IWRouterServiceUtil.getService("/iw_rn_plugin/service", IRnPluginProvider.class);
                        tabFragment = service.getRnFragment(bean.getAppUrl());
                    } else {
                        bean.setAppUrl("");
                        tabFragment = getNativeTabFragment(bean);
                    }
                } else {
                    tabFragment = getNativeTabFragment(bean);
                }
                fragments.add(tabFragment);
            }

        }
        adapter.setFragmentList(fragments);
        adapter.notifyDataSetChanged();

        // Keeping every page offscreen stops tabs from being recreated on switch; 1 is used for an
        // empty list because ViewPager2 rejects 0.
        mBinding.viewpager.setOffscreenPageLimit(
                fragments.size() > 0 ? fragments.size() : 1);
    }

    /**
     * Turns a tab's appUrl into a fragment through ARouter. An empty URL, or one without "/",
     * falls back to "/common/not_found". An http(s) URL opens the configured web view page. Any
     * other URL is a route path with an optional query. The fragment always receives a
     * RouterParams under "params" with hasBack false and a userRole entry.
     */
    private Fragment getNativeTabFragment(BottomMenuBean bean) {

        Postcard postcard = null;
        RouterParams routerParams = null;
        Fragment fragment = null;

        String appUrl = bean.getAppUrl();
        if (StringUtils.isEmpty(appUrl) || !appUrl.contains("/")) {
            fragment = (Fragment) ARouter.getInstance()
                    .build("/common/not_found")
                    .navigation();

        } else {
            //H5
            if (appUrl.startsWith("http://") || appUrl.startsWith("https://")) {
                // Both web branches hide the back button and nav bar; only schemaType 3 turns on
                // wsc.
                postcard = ARouter.getInstance()
                        .build(AppConfigManager.getInstance().getWebViewPageUrl());
                routerParams = new RouterParams();
                routerParams.setTitle(bean.getMenuName());
                routerParams.setWebUrl(bean.getAppUrl());
                if (bean.getSchemaType() == 3) {
                    routerParams.setHasBack(false);
                    routerParams.setHasNavBar(false);
                    routerParams.setWsc(true);
                } else {
                    routerParams.setHasBack(false);
                    routerParams.setHasNavBar(false);
                    routerParams.setWsc(false);
                }
            } else {
                routerParams = new RouterParams();
                //去掉头尾空白符
                appUrl = appUrl.trim();
                //去除中间所有空格
                appUrl = appUrl.replaceAll(" ", "");
                // For example "/shop/list?id=3" routes to "/shop/list", and UrlUtil.urlSplit
                // parses the full URL for the query parameters. The cast assumes urlSplit returns
                // a HashMap.
                String[] strings = appUrl.split("\\?");
                Map<String, String> params;
                if (strings.length > 1) {
                    params = UrlUtil.urlSplit(appUrl, true);

                    routerParams.setParams((HashMap<String, String>) params);
                }
                routerParams.setHasNavBar(true);
                routerParams.setTitle(bean.getMenuName());
                postcard = ARouter.getInstance().build(strings[0]);
            }

            // navigation() returns null when no route matches the path, which triggers the
            // not-found fallback below.
            fragment = (Fragment) postcard.navigation();

            if (fragment == null) {
                fragment = (Fragment) ARouter.getInstance()
                        .build("/common/not_found")
                        .navigation();
            }
        }

        // routerParams is still null only on the not-found path taken for an empty or slash-less
        // URL.
        if (routerParams == null) {
            routerParams = new RouterParams();
            routerParams.setHasBack(false);
        }
        routerParams.setHasBack(false);
        Bundle bundle = new Bundle();
        HashMap<String, String> params = routerParams.getParams();
        if (params == null) {
            params = new HashMap<>();
        }

        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        String paidFlag = "";
        if (selectionSubs != null && !TextUtils.isEmpty(selectionSubs.getPaidFlag())) {
            paidFlag = selectionSubs.getPaidFlag();
        }
        // A paidFlag of "1" maps to POSTPAID and "0" maps to PREPAID; a missing subscription, an
        // empty flag or any other value maps to NORMAL.
        params.put("userRole", paidFlag.equals("1") ? "POSTPAID" : paidFlag.equals("0") ? "PREPAID" : "NORMAL");
        routerParams.setParams(params);

        bundle.putSerializable("params", routerParams);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 获取菜单的总数
     *
     * @return
     */
    public int getTabSize() {
        if (mBinding == null) {
            return 0;
        } else {
            return mBinding.tabLayout.getTabSize();
        }

    }

    /**
     * Only the fragment at the tab bar's current index gets the result. Because that list skips
     * activity tabs, the index is read against it as is, and an index past its end forwards
     * nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }


        for (int i = 0; i < fragments.size(); i++) {
            if (i == getCurrentSelected()) {
                Fragment baseFragment = fragments.get(i);
                baseFragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
    }

    /**
     * Implemented by the host. onPagerComplete runs after the first page setup, onPagerChange runs
     * after each accepted selection, and needLogin runs when a login-only tab is chosen while
     * logged out.
     */
    public interface OnPagerChangeListener {
        public void onPagerComplete();

        public void onPagerChange(BottomMenuBean bean);

        public void needLogin();
    }

}
