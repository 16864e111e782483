/*
 * Shows the user's subscriptions or sends them straight to a detail page. Each time the fragment
 * resumes, the account role and the subscription service's list decide what happens. Corporate
 * accounts, a single subscription, or a list that config does not allow all open the detail page
 * and finish the host activity. An empty list shows the in-layout registration panel. Only several
 * subscriptions, with relType "E" and showSubsList enabled, are bound to the RecyclerView, and
 * every detail jump goes through jumpToDetail.
 */
package com.selvizo.mysubscriptionkit;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.mysubscriptionkit.binder.MySubscriptionBinder;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsFragmentMySubscriptionListBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyType;
import com.selvizo.pagebase.emptyview.ClpEmptyView;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbusiness.propertybean.MySubscriptionBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MySubscriptionListFragment extends PageBaseVmTitleBaseFragment<PagekitMysubsFragmentMySubscriptionListBinding> {
    /**
     * Created in initView and filled in individualCommonIn, so initView must run before onResume
     * uses it.
     */
    private BaseBinderAdapter mySubscriptionAdapter;

    @Override
    public void initViewModel() {

    }

    @Override
    public int bindLayout() {
        return R.layout.pagekit_mysubs_fragment_my_subscription_list;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_my_subscription"))
                .build();
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Returns null, so no extra data-binding configuration is supplied; views are reached
        // through mBinding.
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.rvSubscriptionList.setLayoutManager(new LinearLayoutManager(mActivity));
        mySubscriptionAdapter = new BaseBinderAdapter();
        mySubscriptionAdapter.addItemBinder(SubsDetail.class, new MySubscriptionBinder());
        mBinding.rvSubscriptionList.setAdapter(mySubscriptionAdapter);
        // Only taps on the llBg child view reach the child-click listener below.
        mySubscriptionAdapter.addChildClickViewIds(R.id.llBg);
        ClpEmptyView emptyView = new ClpEmptyView(mActivity);
        emptyView.setVerticalPadding(80);
        emptyView.setBackgroundResource(R.color.color_f4f3f9);
        emptyView.setEmptyType("/clp_purchase/index", ClpEmptyType.NO_NUMBER);
        mySubscriptionAdapter.setEmptyView(emptyView.getView());
        // The adapter's own empty view starts disabled; an empty list is shown through
        // mBinding.llEmpty instead.
        mySubscriptionAdapter.setUseEmpty(false);

        mySubscriptionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mySubscriptionAdapter.setUseEmpty(true);
                // The cast holds because SubsDetail is the only type registered with the adapter;
                // "list" tags the detail page as opened from this list, unlike the "main"
                // redirects.
                SubsDetail item = (SubsDetail) adapter.getItem(position);
                jumpToDetail("list", item);
            }
        });
        titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
    }


    @Override
    public void initLocalData() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initListener() {
        titleBar.setOnLeftIconClickListener(v -> mActivity.finish());
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(v -> {
            // 前往注册 1. 关闭我的订阅页面 2. 跳转到邀请注册
            mActivity.finish();
            String onboardingWebUrl1 = IWProperty.t("global", GlobalBean.class).getOnboardingWebUrl();
            String onBoarding = AppConfigManager.getInstance().getOnBoarding();
            // With no onboarding route configured, a web page is opened from the environment base
            // URL plus the global onboarding path; otherwise the route opens as a fragment page.
            if (TextUtils.isEmpty(onBoarding)) {
                RouterUtils.jumpPageByUrl(mActivity, 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onboardingWebUrl1);
            } else {
                RouterUtils.jumpToFragmentPage(mActivity, onBoarding);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_my_subscription");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the role and list are re-read whenever the screen returns; any
        // role other than exactly "corporate", null included, takes the individual path.
        if (TextUtils.equals("corporate", CEEUserInfoManage.getInstance().getAccountRole())) {
            corporateCommonIn();
        } else {
            individualCommonIn();
        }
    }

    public void corporateCommonIn() {
        // Corporate accounts never see the list: detail opens with a null SubsDetail and this
        // screen closes.
        jumpToDetail("main", null);
        mActivity.finish();
    }

    public void individualCommonIn() {
        CopyOnWriteArrayList<SubsDetail> subsList = Module.getSubsInfoService().getSubsList();
        // Null and empty are treated alike: the adapter is cleared, the registration panel appears
        // and the activity stays open.
        if (subsList == null || subsList.isEmpty()) {
            mySubscriptionAdapter.setList(null);
            mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            return;
        }
        // A list of size 1 skips the list and opens that subscription's detail.
        if (subsList.size() == 1) {
            // 进详情页
            jumpToDetail("main", subsList.get(0));
            mActivity.finish();
        } else {
            // 进列表页
            GlobalBean global = IWProperty.t("global", GlobalBean.class);
            MySubscriptionBean mySubscriptionBean = IWProperty.t("mySubscription", MySubscriptionBean.class);
            // Both must hold; for example relType "E" with showSubsList false still redirects to
            // detail with no subscription.
            if (TextUtils.equals(global.getRelType(), "E") && mySubscriptionBean.isShowSubsList()) {
                mySubscriptionAdapter.setList(subsList);
            } else {
                jumpToDetail("main", null);
                mActivity.finish();
            }
        }
    }

    private void jumpToDetail(String returnUrl, SubsDetail subsDetail) {
        RouterParams routerParams = new RouterParams();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // subsDetail may be null when no single subscription is chosen.
        paramsMap.put("SubsDetail", subsDetail);
        paramsMap.put("returnUrl", returnUrl);
        routerParams.setParamsObj(paramsMap);
        RouterUtils.jumpToFragmentPage(mActivity, "/clp_subscription/detail", routerParams);
    }
}
