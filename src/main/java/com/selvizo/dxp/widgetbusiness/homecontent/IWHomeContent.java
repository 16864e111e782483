/*
 * Shows a bottom tab bar above a ViewPager2 whose pages are the fragments of the tabs that open in
 * place, and must be inflated with a FragmentActivity context. Once the tab bar reports its data
 * is ready, the pages are built, tab 0 is requested and the listener is told. A tab click or a
 * call to setCurrentSelected first checks whether the tab needs a logged-in user. It then either
 * switches the page or opens the tab's URL through the router, and reports the tab to the
 * listener. Each built fragment gets a serialized RouterParams bundle that carries a userRole
 * derived from the selected subscription's paid flag.
 */
package com.selvizo.dxp.widgetbusiness.homecontent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.adapter.IWViewPager2FragmentAdapter;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.router.imp.IRnPluginProvider;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.dxp.widgetbusiness.bottombar.IWBottomTabBar;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbaseLayoutHomePageContentBinding;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.menu.BottomMenuBean;
import com.selvizo.service.module.Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IWHomeContent extends RelativeLayout {

    private DxpWgtbaseLayoutHomePageContentBinding mBinding;
    /**
     * Holds one fragment per tab that is not an activity tab, in tab order, so its indexes can
     * fall behind tab indexes when an activity tab comes earlier; it is rebuilt on each
     * onTabComplete.
     */
    private ArrayList<Fragment> fragments;
    private IWViewPager2FragmentAdapter adapter;
    private OnPagerChangeListener onPagerChangeListener;
    public  void setOnPagerChangeListener(OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
    }

    public IWHomeContent(Context context) {
        super(context);
        initView(context);
        initListener();
    }

    public IWHomeContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    public IWHomeContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initListener();
    }

    public void initView(Context context) {
        FragmentActivity fragmentActivity;
        try {
            // Needed for the activity's fragment manager and lifecycle below; any other context is
            // rethrown as a ClassCastException with a readable message.
            fragmentActivity = (FragmentActivity) context;
        } catch (ClassCastException e) {
           throw new ClassCastException("IWHomeContent view must be in fragmentActivity");
        }
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dxp_wgtbase_layout_home_page_content, this, true);
        fragments = new ArrayList<>();
        adapter = new IWViewPager2FragmentAdapter(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        mBinding.viewpager.setAdapter(adapter);
        // With swiping off, pages change only through tab clicks or setCurrentSelected, so the
        // login gate and listener calls cannot be bypassed.
        mBinding.viewpager.setUserInputEnabled(false);
    }

    private void initListener() {
        mBinding.tabLayout.setOnTabChangeListener(new IWBottomTabBar.OnTabChangeListener() {
            @Override
            public void onTabComplete() {
                // The pages must be built first, because setCurrentSelected returns early while
                // the adapter has no items.
                initViewPager();

                setCurrentSelected(0);
                if (onPagerChangeListener != null) {
                    onPagerChangeListener.onPagerComplete();
                }
            }

            @Override
            public void onTabClick(BottomMenuBean bottomMenuBean) {

                // A tab that requires login is blocked for a logged-out user: the listener hears
                // needLogin, the login page opens, and neither the selection nor onPagerChange
                // happens.
                if (bottomMenuBean.isLogin() && !CEEUserInfoManage.getInstance().isLogin()) {

                    if (onPagerChangeListener != null) {
                        onPagerChangeListener.needLogin();
                    }
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                    return;
                }

                // In-place tabs switch page without animation; activity tabs leave the selection
                // as it is and are opened by URL, and Math.toIntExact throws ArithmeticException
                // if the schema type does not fit in an int.
                if (!bottomMenuBean.isActivity()) {
                    mBinding.tabLayout.setCurrentSelected(bottomMenuBean.getPositionIndex());
                    mBinding.viewpager.setCurrentItem(bottomMenuBean.getPositionIndex(), false);
                } else {
                    RouterUtils.jumpPageByUrl(getContext(), Math.toIntExact(bottomMenuBean.getSchemaType()), bottomMenuBean.getMenuName(), bottomMenuBean.getAppUrl());
                }

                if (onPagerChangeListener != null) {
                    onPagerChangeListener.onPagerChange(bottomMenuBean);
                }
            }
        });

    }

    /**
     * The early return compares the unclamped position. The out-of-range values are clamped after
     * it, e.g. with 4 tabs 7 becomes 3 and -2 becomes 0. Unlike a click, a login-gated tab here
     * only raises needLogin and does not open the login page.
     */
    public void setCurrentSelected(int position) {

        if (mBinding.tabLayout.getCurrentIndex() == position) {
            return;
        }

        List<BottomMenuBean> tabDatas = mBinding.tabLayout.getHomeTabData();
        if (tabDatas.isEmpty() || adapter == null || adapter.getItemCount() == 0) {
            return;
        }

        if (position < 0) {
            position = 0;
        } else if (position >= tabDatas.size()) {
            position = tabDatas.size() - 1;
        }
        BottomMenuBean bean = tabDatas.get(position);
        if (bean.isLogin() && !CEEUserInfoManage.getInstance().isLogin()) {
            if (onPagerChangeListener != null) {
                onPagerChangeListener.needLogin();
            }
            return;
        }
       if (!bean.isActivity()) {
            mBinding.tabLayout.setCurrentSelected(bean.getPositionIndex());
            mBinding.viewpager.setCurrentItem(bean.getPositionIndex(), false);
        } else {
            RouterUtils.jumpPageByUrl(getContext(), Math.toIntExact(bean.getSchemaType()), bean.getMenuName(), bean.getAppUrl());
        }

        if (onPagerChangeListener != null) {
            onPagerChangeListener.onPagerChange(bean);
        }
    }

    public BottomMenuBean getCurrentSelectBottomBean() {
        // Returns null when the current index is past the data, e.g. 3 tabs and index 3 gives 2 <
        // 3.
        if (mBinding == null || mBinding.tabLayout == null || mBinding.tabLayout.getHomeTabData() == null || mBinding.tabLayout.getHomeTabData().size() - 1 < getCurrentSelected()) {
            return null;
        }
        return mBinding.tabLayout.getHomeTabData().get(getCurrentSelected());
    }

    public int getCurrentSelected() {
        return mBinding.tabLayout.getCurrentIndex();
    }

    /**
     * Schema type 5 tabs use the router-registered RN plugin fragment when that service exists.
     * Otherwise the URL is cleared, so the native path falls back to the not-found page. Activity
     * tabs get no page.
     */
    private void initViewPager() {
        List<BottomMenuBean> tabDatas = mBinding.tabLayout.getHomeTabData();
        fragments.clear();
        for (int i = 0; i < tabDatas.size(); i++) {
            BottomMenuBean tabbarInfo = tabDatas.get(i);
            if (tabbarInfo.isActivity()) {
                continue;
            }
            Fragment tabFragment;
            if (5 == tabbarInfo.getSchemaType()) {
                if (IWRouterServiceUtil.getInstance().isExist("/iw_rn_plugin/service")) {
                    IRnPluginProvider provider = IWRouterServiceUtil.getService("/iw_rn_plugin/service", IRnPluginProvider.class);
                    tabFragment = provider.getRnFragment(tabbarInfo.getAppUrl());
                } else {
                    // This clears the URL on the tab bar's own bean, so later reads of that tab
                    // see an empty URL.
                    tabbarInfo.setAppUrl("");
                    tabFragment = getNativeTabFragment(tabbarInfo);
                }
            } else {
                tabFragment = getNativeTabFragment(tabbarInfo);
            }

            fragments.add(tabFragment);
        }
        adapter.setFragmentList(fragments);
        adapter.notifyDataSetChanged();
        // Keeps every page alive offscreen; the floor of 1 is needed because ViewPager2 rejects a
        // limit of 0.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size() > 0 ? fragments.size() : 1);
    }

    /**
     * An empty URL gives the not-found page. An http or https URL opens the configured web view
     * page with the menu name as title and no back button or nav bar, with wsc set only for schema
     * type 3. Any other URL is a route path: spaces are stripped and the part before '?' is the
     * route. For example "/home/main?a=1" routes to "/home/main", and the query is parsed into
     * params.
     */
    private Fragment getNativeTabFragment(BottomMenuBean tabbarInfo) {
        Fragment tabFragment;
        RouterParams params = null;
        String url = tabbarInfo.getAppUrl();
        if (StringUtils.isEmpty(url)) {
            tabFragment = (Fragment) ARouter.getInstance().build("/common/not_found").navigation();
        } else {
            Postcard postcard;
            if (url.startsWith("http://") || url.startsWith("https://")) {
                postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getWebViewPageUrl());
                params = new RouterParams();
                params.setTitle(tabbarInfo.getMenuName());
                params.setWebUrl(tabbarInfo.getAppUrl());
                if (tabbarInfo.getSchemaType() == 3) {
                    params.setHasBack(false);
                    params.setHasNavBar(false);
                    params.setWsc(true);
                } else {
                    params.setHasBack(false);
                    params.setHasNavBar(false);
                    params.setWsc(false);
                }
            } else {
                params = new RouterParams();
                String trimUrl = url.trim();
                // Removes every space, including ones inside the path or query, not just the ends.
                trimUrl = trimUrl.replaceAll(" ", "");
                String[] urls = trimUrl.split("\\?");
                if (urls.length > 1) {
                    params.setParams((HashMap<String, String>) UrlUtil.urlSplit(trimUrl, true));
                }
                params.setHasNavBar(true);
                params.setTitle(tabbarInfo.getMenuName());
                postcard = ARouter.getInstance().build(urls[0]);
            }
            tabFragment = (Fragment) postcard.navigation();

            // A route that resolves to no fragment also falls back to the not-found page.
            if (tabFragment == null) {
                tabFragment = (Fragment)ARouter.getInstance().build("/common/not_found").navigation();
            }
        }
        // Params stay null only on the empty-URL path; either way hasBack ends up false.
        if (params == null) {
            params = new RouterParams();
            params.setHasBack(false);
        }
        params.setHasBack(false);

        Bundle bundle = new Bundle();
        HashMap<String, String> tabParams = params.getParams();
        if (tabParams == null) {
            tabParams = new HashMap<>();
        }
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        String isPaid = subsDetail != null && !TextUtils.isEmpty(subsDetail.getPaidFlag()) ?subsDetail.getPaidFlag() : "";
        // Paid flag "1" maps to POSTPAID and "0" to PREPAID; anything else, including no
        // subscription or an empty flag, maps to NORMAL.
        String paidFlag = isPaid.equals("1") ? "POSTPAID" : isPaid.equals("0") ? "PREPAID" : "NORMAL";
        tabParams.put("userRole", paidFlag);
        params.setParams(tabParams);
            // Target fragments read their settings from the "params" argument key.
            bundle.putSerializable("params", params);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    public int getTabSize() {
        if (mBinding == null) { return 0; }
        return mBinding.tabLayout.getTabSize();
    }

    /**
     * Forwards the activity result to the fragment of the currently selected tab.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the entry at the tab bar's current index gets the result; nothing happens if that
        // index is past the list.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (i == getCurrentSelected()) {
                fragments.get(i).onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    /**
     * onPagerComplete follows each page rebuild, needLogin a blocked login-only tab, and
     * onPagerChange a page switch or an activity-tab launch.
     */
    public interface OnPagerChangeListener {
        void onPagerChange(BottomMenuBean bottomMenuBean);

        void onPagerComplete();

        void needLogin();
    }

}
