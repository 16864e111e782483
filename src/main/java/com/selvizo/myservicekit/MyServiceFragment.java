/*
 * Shows the selected subscription's service page: an account header, a background view sized to
 * reach the bottom of that header, and below it either pages in a ViewPager2 or an empty state
 * with a registration button when no subscription with an account number is selected. initView
 * registers the fragment for EventBus messages and wires the title bar, pull-to-refresh and
 * purchase button. initData then calls refreshData, which chooses between the content area and the
 * empty state and builds the pages. The fragments list holds the pages built by
 * initTabFragmentLayout, and refreshFragmentData walks that list to reload each page. onDestroy
 * unregisters from EventBus.
 */
package com.selvizo.myservicekit;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.selvizo.basemodule.adapter.IWViewPager2FragmentAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.myservicekit.bundle.DeviceBundleFragment;
import com.selvizo.myservicekit.databinding.FragmentMyServiceBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.tabLayout.PageBaseTabItemClickListener;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyServiceFragment extends PageBaseVmBaseFragment<FragmentMyServiceBinding> {

    /**
     * Pages currently given to the pager adapter, in tab order. initTabFragmentLayout clears and
     * refills it, so an empty list means no pages have been built yet, which the event handler
     * tests before building them.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Runs on the main thread because it changes view visibility; other event types are ignored. A
     * subscription counts as present only when it is non-null and has a non-empty account number,
     * the same test refreshData uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // Toggles visibility and reloads the pages already built; the tab set is built here only
        // when none exists yet, so a change of paid flag is not reflected until the layout is built again.
        if (message.getEventType().equals("EVENT_UPDATE_SUBS_DETAIL")) {
            SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
            if (subsDetail != null && !TextUtils.isEmpty(subsDetail.getAccNbr())) {
                mBinding.llBottom.setVisibility(View.VISIBLE);
                mBinding.llEmpty.llRoot.setVisibility(View.GONE);
            } else {
                mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
                mBinding.llBottom.setVisibility(View.GONE);
            }
            // Runs before the build below, so on a first build the loop in refreshFragmentData
            // finds an empty list and only the header is reloaded.
            refreshFragmentData();
            if (fragments.isEmpty() && subsDetail != null && !TextUtils.isEmpty(subsDetail.getAccNbr())) {
                initTabFragmentLayout();
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_service;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume rather than once, so dark status bar icons over a transparent bar are
        // applied every time the fragment returns to the foreground.
        BarUtils.setStatusBarLightMode(getActivity(), true);
        BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));
    }

    @Override
    public void initView() {
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // isHasBack is inherited; the back icon shows only when it is set.
        mBinding.titleBar.setHasBackIcon(isHasBack);
        mBinding.titleBar.setMiddleTitleTextColor(Color.parseColor("#ffffff"));
        // #00000000 is a fully transparent ARGB colour, so nothing is painted behind the title
        // bar.
        mBinding.titleBar.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_my_service", "My Service"));
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                // Finishes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });

        // Pull-to-refresh only: loading more is switched off, and the content does not scroll
        // after a refresh.
        mBinding.srlProducts.setEnableOverScrollBounce(false)
                .setEnableRefresh(true)
                .setEnableLoadMore(false)
                .setEnableScrollContentWhenLoaded(true)
                .setEnableScrollContentWhenRefreshed(false)
                .setEnableLoadMoreWhenContentNotFull(false);
        // finishRefresh runs as soon as refreshFragmentData returns, so the pull spinner stops
        // without waiting for any loading the pages start; the loading dialog shown here is not
        // hidden by this listener.
        mBinding.srlProducts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LoadingDialogUtil.getInstance().showLoading();
                refreshFragmentData();
                mBinding.srlProducts.finishRefresh();
            }
        });
        mBinding.btnBuyPass.setOnClickListener(v -> {
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/index");
            // The click is reported to the analytics helper after the route call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        reSetAccountView();
    }

    /**
     * Sizes viewBg, once, after the next layout pass of accountView. The listener removes itself
     * after a successful run, so each call measures only once; refreshFragmentData calls this
     * again so a changed header height is picked up.
     */
    private void reSetAccountView() {
        mBinding.accountView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // A layout pass can arrive after the binding is gone; in that case nothing
                        // is measured and the listener stays registered.
                        if (mBinding == null) {
                            return;
                        }
                        ViewGroup.LayoutParams layoutParams = mBinding.viewBg.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        int[] location = {0, 0};
                        mBinding.accountView.getLocationOnScreen(location);
                        // Height reaches from the top of the screen to the bottom of the header.
                        // Example: header top at screen y 240 and height 360 px gives viewBg a
                        // height of 240 + 360 = 600 px and full width.
                        layoutParams.height = location[1] + mBinding.accountView.getHeight();
                        mBinding.viewBg.setLayoutParams(layoutParams);
                        // viewBg's own initView runs after the new size is set, and requestLayout
                        // then applies the height.
                        mBinding.viewBg.initView();
                        mBinding.viewBg.requestLayout();
                        mBinding.accountView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Reloads the header, then calls initData on each built page of the two known types; other
     * fragment types are skipped. It is called from pull-to-refresh and from the subscription
     * update event.
     */
    private void refreshFragmentData() {
        reSetAccountView();
        mBinding.accountView.initData();
        for (Fragment fragment : fragments) {
            if (fragment instanceof MyAddOnFragment) {
                ((MyAddOnFragment) fragment).initData();
            }
            if (fragment instanceof DeviceBundleFragment) {
                ((DeviceBundleFragment) fragment).initData();
            }
        }
    }

    @Override
    public String getNavTitle() {
        // Uses the same key and fallback text as the title bar.
        return IWI18n.getInstance().t("lb_my_service", "My Service");
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void initListener() {
        // Finishes the host activity first, then opens onboarding. If the app config has no
        // onboarding route, it opens the environment's web base URL joined directly with the
        // onboardingWebUrl from global properties, passing 3 and an empty string to the router as
        // they stand. Otherwise it follows the configured route.
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(v -> {
            mActivity.finish();
            String onboardingWebUrl = IWProperty.t("global", GlobalBean.class).getOnboardingWebUrl();
            String onBoarding = AppConfigManager.getInstance().getOnBoarding();
            if (TextUtils.isEmpty(onBoarding)) {
                RouterUtils.jumpPageByUrl(mActivity, 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onboardingWebUrl);
            } else {
                RouterUtils.jumpToFragmentPage(mActivity, onBoarding);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initData() {
        // The loading dialog is shown only when the back icon is on and the activity is still
        // alive; refreshData does not hide it.
        if (isHasBack && getActivity() != null && !getActivity().isFinishing()) {
            LoadingDialogUtil.getInstance().showLoading();
        }
        refreshData();
    }

    /**
     * Uses the same account-number test as the event handler. It builds the pages on every call
     * where a subscription is present, replacing any earlier page list.
     */
    private void refreshData() {
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        if (subsDetail != null && !TextUtils.isEmpty(subsDetail.getAccNbr())) {
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.llEmpty.llRoot.setVisibility(View.GONE);
            initTabFragmentLayout();
        } else {
            mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter and page list from the selected subscription's paid flag. Flag "0"
     * gives a single add-on page and hides the tab bar. Any other value, including null, which
     * TextUtils.equals handles, gives two named tabs: add-on at position 0 and device bundle at
     * position 1. subsDetail is used without a null check, so callers confirm that a subscription
     * with an account number exists first.
     */
    private void initTabFragmentLayout() {
        IWViewPager2FragmentAdapter iwFragmentPagerAdapter = new IWViewPager2FragmentAdapter(getChildFragmentManager(), getLifecycle());
        fragments.clear();
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        if (TextUtils.equals("0", subsDetail.getPaidFlag())) {
            mBinding.tabLayout.setVisibility(View.GONE);
            MyAddOnFragment myAddOnFragment = new MyAddOnFragment();
            fragments.add(myAddOnFragment);
            iwFragmentPagerAdapter.setFragmentList(fragments);
        } else {
            List<PageBaseTabInfo> tabInfoList = new ArrayList<>();
            PageBaseTabInfo myAddOn = new PageBaseTabInfo();
            myAddOn.setName(IWI18n.getInstance().t("lb_my_add_on"));
            PageBaseTabInfo deviceBundle = new PageBaseTabInfo();
            deviceBundle.setName(IWI18n.getInstance().t("lb_device_bundle"));
            tabInfoList.add(myAddOn);
            tabInfoList.add(deviceBundle);
            mBinding.tabLayout.addData(tabInfoList);
            mBinding.tabLayout.setTabBinderType("drawable");
            mBinding.tabLayout.setItemClickListener(new PageBaseTabItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    // A tab click moves the pager and shows the bottom area only on the first tab.
                    mBinding.viewPager.setCurrentItem(position);
                    if (position == 0) {
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llBottom.setVisibility(View.GONE);
                    }
                }
            });

            MyAddOnFragment myAddOnFragment = new MyAddOnFragment();
            DeviceBundleFragment deviceBundleFragment = new DeviceBundleFragment();
            fragments.add(myAddOnFragment);
            fragments.add(deviceBundleFragment);
            iwFragmentPagerAdapter.setFragmentList(fragments);

        }
        mBinding.viewPager.setAdapter(iwFragmentPagerAdapter);
        // With at most two pages, a limit of 2 keeps both pages held by the pager instead of
        // rebuilding them when the page changes.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setCurrentItem(0);
        // Input is switched off inside the first scroll state change rather than at setup; after
        // that only tab clicks move the pager. The null checks cover callbacks that arrive after
        // the binding is released.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (mBinding != null && mBinding.viewPager != null) {
                    // 禁用ViewPager的左右滑动
                    mBinding.viewPager.setUserInputEnabled(false);
                }
            }
        });
        // Selects the first tab to match the pager's current item, 0.
        mBinding.tabLayout.setSelected(0);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; after this no update events reach the
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
