/*
 * Shows a subscriber's top-up history as a list of cards, one per recharge record. initLocalData
 * takes the account number and id from the page parameters or, when they are empty, from the
 * logged-in user. The subscription card's number-change callback replaces both and calls
 * queryConfig, which rebuilds configRecords and then calls loadHistory with a period. The LiveData
 * observer turns each returned record map into a list item whose rows follow configRecords. Tab
 * clicks reload through processTabLayoutClick, and showDisplayCardTab decides whether tabs or a
 * tip view are shown and which periods are requested.
 */
package com.selvizo.rechargekit;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyView;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.rechargekit.binder.RechargeHistoryBinder;
import com.selvizo.rechargekit.databinding.PagekitRechargeFragmentRechargeHistoryBinding;
import com.selvizo.rechargekit.uibean.RechargeHistoryContentBean;
import com.selvizo.rechargekit.uibean.RechargeHistoryItemBean;
import com.selvizo.repository.balance.recharge.entity.request.TopUpHistoryReq;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryMapResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.topupvm.vm.TopUpHistoryVm;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * Setup runs through the base fragment's init hooks; the first history request starts only when
 * the subscription card reports a selected number.
 */
public class RechargeHistoryFragment extends PageBaseVmBaseFragment<PagekitRechargeFragmentRechargeHistoryBinding> {

    /**
     * Created in initViewModel; initLiveDataObserve subscribes to its history response, and
     * loadHistory triggers its query.
     */
    private TopUpHistoryVm topUpHistoryVm;
    private BaseBinderAdapter historyAdapter;
    /**
     * One row per displayed field: TITLE is an i18n key or literal label, VALUE is the key read
     * from each record map, Copy is "Y" or "N". queryConfig clears and refills it, and the
     * observer reads it for every record.
     */
    private final List<RechargeHistoryConfigBean.RecordBean> configRecords = new ArrayList<>();
    /**
     * Set from the page parameters, then from the logged-in user, and later replaced by the
     * subscription card's number selection.
     */
    private String mAccNbr;

    private String mAcctId;

    // Whether the period tabs are shown instead of the tip view
    private boolean showDisplayCardTab;

    @Override
    public int bindLayout() {
        return R.layout.pagekit_recharge_fragment_recharge_history;
    }

    @Override
    public void initLocalData() {
        // An early return here leaves mAccNbr and mAcctId null until onNumberChange assigns them.
        if (params == null) {
            return;
        }
        HashMap<String, String> paramMap = params.getParams();
        if (paramMap == null) {
            return;
        }
        mAccNbr = paramMap.get("accNbr");
        mAcctId = paramMap.get("acctId");
        // The user-info fallback runs only for an empty or null parameter, so a passed value takes
        // precedence.
        if (TextUtils.isEmpty(mAccNbr)) {
            mAccNbr = CEEUserInfoManage.getInstance().getAccNbr();
        }
        if (TextUtils.isEmpty(mAcctId)) {
            mAcctId = CEEUserInfoManage.getInstance().getAcctId();
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_top_up_history");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initView() {
        loadConfig(R.raw.rechargekit_config);
        // The binder adapter renders RechargeHistoryItemBean entries through
        // RechargeHistoryBinder; other item types are not registered.
        historyAdapter = new BaseBinderAdapter();
        historyAdapter.addItemBinder(RechargeHistoryItemBean.class, new RechargeHistoryBinder());
        mBinding.rvProducts.setAdapter(historyAdapter);

        CommonEmptyView clpEmptyView = new CommonEmptyView(mActivity);
        clpEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."), IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
        // The empty view is attached but disabled, so "No Data" does not flash before the first
        // response. The observer enables it once a result arrives.
        historyAdapter.getData().clear();
        historyAdapter.setEmptyView(clpEmptyView.getView());
        historyAdapter.setUseEmpty(false);

        // Only the exact string "true" enables the tabs. A missing or other value hides both tab
        // containers, shows the tip view, and makes loadHistory always ask for six months.
        showDisplayCardTab = TextUtils.equals("true", properties.getProperty("showDisplayCardTab"));
        mBinding.llTabLayout.setVisibility(showDisplayCardTab ? View.VISIBLE : View.GONE);
        mBinding.tabLayout.setVisibility(showDisplayCardTab ? View.VISIBLE : View.GONE);
        mBinding.tipView.setVisibility(showDisplayCardTab ? View.GONE : View.VISIBLE);

        mBinding.subsInfoCardView.setVisibility(View.VISIBLE);

        mBinding.llEmpty.imageView.setBackground(IWDrawable.getImageDrawable("wgtres_image_bg_empty_view"));
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(v -> mActivity.finish());

        // Closes this page before routing to onboarding. With no onboarding route configured, it
        // opens a web page whose URL joins the web base URL and the global config's onboarding
        // path. Otherwise it jumps to the configured fragment route.
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(v -> {
            mActivity.finish();
            GlobalBean globalConfig = IWProperty.t("global", GlobalBean.class);
            String onboardingWebUrl = globalConfig.getOnboardingWebUrl();
            String onboardingRoute = AppConfigManager.getInstance().getOnBoarding();
            if (TextUtils.isEmpty(onboardingRoute)) {
                RouterUtils.jumpPageByUrl(getContext(), 3,
                        "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onboardingWebUrl);
            } else {
                RouterUtils.jumpToFragmentPage(getContext(), onboardingRoute);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Turning the empty view off and clearing the list removes the previous period's rows and
        // empty view while the new request runs.
        mBinding.tabLayout.setItemClickListener((o, pos) -> {
            historyAdapter.setUseEmpty(false);
            historyAdapter.getData().clear();
            historyAdapter.notifyDataSetChanged();
            processTabLayoutClick(pos);
        });
        mBinding.subsInfoCardView.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {

            @Override
            public void onError(String message) {
                // Both the card's error and its no-data callbacks show the same empty-state
                // layout, which offers the registration button.
                mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNumberChange(OnPurchaseInfo selectedInfo) {
                // A null selection is ignored and keeps the previous number and account.
                if (selectedInfo == null) {
                    return;
                }
                // Each new selection reloads the field config and then the history, so switching
                // numbers always refetches both.
                mAccNbr = selectedInfo.getmAccNber();
                mAcctId = String.valueOf(selectedInfo.getmDefaultAcctId());
                queryConfig();
            }

            @Override
            public void onEmptyData() {
                mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * The position maps to a period: 0 gives offset 1, unit "W"; 1 gives 1 "M"; 2 gives 3 "M". Any
     * other position leaves offset and unit unset. Without tabs the position is ignored and six
     * months are requested. showLoading is matched by dismissLoading in the response observer.
     */
    private void loadHistory(int pos) {
        showLoading();
        TopUpHistoryReq req = new TopUpHistoryReq();
        req.setAccNbr(mAccNbr);
        // acctNbr is set only when the subscription service exists and its selected subscription
        // has a non-empty default account number. Otherwise it stays unset.
        if (Module.getSubsInfoService() != null) {
            SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
            if (subsDetail != null && !TextUtils.isEmpty(subsDetail.getDefaultAcctNbr())) {
                req.setAcctNbr(subsDetail.getDefaultAcctNbr());
            }
        }
        req.setAcctId(mAcctId);
        if (showDisplayCardTab) {
            if (pos == 0) {
                req.setQueryOffset("1");
                req.setQueryUnit("W");
            }
            if (pos == 1) {
                req.setQueryOffset("1");
                req.setQueryUnit("M");
            }
            if (pos == 2) {
                req.setQueryOffset("3");
                req.setQueryUnit("M");
            }
        } else {
            req.setQueryOffset("6");
            req.setQueryUnit("M");
        }
        topUpHistoryVm.queryTopUpHistoryMap(req);
    }

    @Override
    public void initData() {
        // Immersion styling and the card-size listeners are installed before the tabs, regardless
        // of login state.
        initImmersion();
        // Tabs are built only for a logged-in user. Their order must match the position mapping in
        // loadHistory: week, month, three months. The first tab starts selected.
        if (CEEUserInfoManage.getInstance().isLogin()) {
            List<PageBaseTabInfo> tabInfoList = new ArrayList<>();
            PageBaseTabInfo tabInfo = new PageBaseTabInfo();
            tabInfo.setName(IWI18n.getInstance().t("lb_this_week"));
            tabInfo.setSelected(true);
            tabInfoList.add(tabInfo);
            PageBaseTabInfo tabInfo1 = new PageBaseTabInfo();
            tabInfo1.setName(IWI18n.getInstance().t("lb_this_month"));
            tabInfoList.add(tabInfo1);
            PageBaseTabInfo tabInfo2 = new PageBaseTabInfo();
            tabInfo2.setName(IWI18n.getInstance().t("lb_last_three_months", "Last 3 Months"));
            tabInfoList.add(tabInfo2);
            mBinding.tabLayout.setTabBinderType("drawable");
            mBinding.tabLayout.addData4SelfAdaption(tabInfoList);
        }
    }

    /**
     * Sizes the background view to reach from the top of the screen to the bottom of the
     * subscription card: height = card height + card's on-screen top. For example, a card 300 px
     * tall whose top is at 80 px gives a 380 px background.
     */
    private void initImmersion() {
        boolean isShowImmersion = TextUtils.equals(
                "true", properties.getProperty("immersionShow"));
        mBinding.subsInfoCardView.setOnDataQueryListener(new SubsInfoCardView.OnDataQueryListener() {
            @Override
            public void onDataQuerySuccess() {
                // Posting defers the measurement until the card has been laid out with its newly
                // queried data, so getHeight and the screen location are current.
                mBinding.subsInfoCardView.post(() -> {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mBinding.viewBg.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    int[] location = new int[] { 0, 0 };
                    mBinding.subsInfoCardView.getLocationOnScreen(location);
                    int top = location[1];
                    layoutParams.height = mBinding.subsInfoCardView.getHeight() + top;
                    mBinding.viewBg.setLayoutParams(layoutParams);
                    // Without immersion the background also receives the card's top offset.
                    if (!isShowImmersion) {
                        mBinding.viewBg.setImmersion(top);
                    }

                });
            }
        });
        // Layout passes repeat the same sizing as the data callback, which keeps the background in
        // step when the card's size or position changes later.
        mBinding.subsInfoCardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The binding may already be gone when a late layout pass fires, so the callback
                // stops early instead of touching views.
                if (mBinding == null) {
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mBinding.viewBg.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                int[] location = new int[] { 0, 0 };
                mBinding.subsInfoCardView.getLocationOnScreen(location);
                int top = location[1];
                // Set again only on a change, as setting the params asks for another pass.
                if (layoutParams.height != mBinding.subsInfoCardView.getHeight() + top) {
                    layoutParams.height = mBinding.subsInfoCardView.getHeight() + top;
                    mBinding.viewBg.setLayoutParams(layoutParams);
                }
                if (!isShowImmersion) {
                    mBinding.viewBg.setImmersion(top);
                }
            }
        });
        // Immersion mode uses a transparent status bar with light icons over the card's
        // background, and a white back icon and white title. Otherwise it uses a white bar and
        // title with dark icons and a black back icon.
        if (isShowImmersion) {
            BarUtils.setStatusBarLightMode(mActivity, false);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
            mBinding.subsInfoCardView.setLayoutBg(0);
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            mBinding.titleBar.setTitleBg(0);
        } else {
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
            mBinding.titleBar.setTitleBg(R.color.white);
            mBinding.subsInfoCardView.resetLayoutBg();
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
            mBinding.titleBar.setMiddleTitleTextColor(
                    ContextCompat.getColor(mActivity, R.color.color_black));
        }
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_top_up_history"));
    }


    /**
     * Fetches the history field definition for the current page. A response that is not a
     * RechargeHistoryConfigBean, or one with a null or empty record list, falls back to the
     * built-in rows. After that it loads position 0 (this week) with tabs, or position 2 without.
     * In that case loadHistory ignores the position and asks for six months.
     */
    private void queryConfig() {

        getConfigService().getEntityConfig(getActivity(),
                "APP_PAYMENT_HIS_FIELD_DEFINE", RechargeHistoryConfigBean.class, new ConfigResult() {
                    @Override
                    public void onResult(Object response) {
                        // Clearing first stops repeated number changes from piling up duplicate
                        // rows. packageDefaultConfig only appends.
                        configRecords.clear();
                        if (!(response instanceof RechargeHistoryConfigBean)) {
                            packageDefaultConfig();
                        } else {
                            RechargeHistoryConfigBean rechargeHistoryConfigBean = (RechargeHistoryConfigBean) response;
                            if (rechargeHistoryConfigBean.getRecordList() == null || rechargeHistoryConfigBean.getRecordList().isEmpty()) {
                                packageDefaultConfig();
                            } else {
                                for (RechargeHistoryConfigBean.RecordBean bean : rechargeHistoryConfigBean.getRecordList()) {
                                    // Each record is copied field by field into a new RecordBean,
                                    // so only TITLE, VALUE and Copy reach the list.
                                    RechargeHistoryConfigBean.RecordBean recordBean = new RechargeHistoryConfigBean.RecordBean();
                                    recordBean.setTITLE(bean.getTITLE());
                                    recordBean.setVALUE(bean.getVALUE());
                                    recordBean.setCopy(bean.getCopy());
                                    configRecords.add(recordBean);
                                }
                            }
                        }
                        if (showDisplayCardTab) {
                            loadHistory(0);
                        } else {
                            loadHistory(2);
                        }
                    }
                });
    }

    /**
     * Runs after tabLayout.reset(). It marks the clicked tab selected and loads its period. An
     * empty tab list or a position without a tab ends the loading state without sending a request.
     */
    public void processTabLayoutClick(int pos) {
        mBinding.tabLayout.reset();
        historyAdapter.getData().clear();
        if (mBinding.tabLayout.isEmpty()) {
            dismissLoading();
            return;
        }
        PageBaseTabInfo mTabInfo = mBinding.tabLayout.get(pos);
        if (mTabInfo == null) {
            dismissLoading();
            return;
        }
        mTabInfo.setSelected(true);

        loadHistory(pos);
    }

    @Override
    public void initViewModel() {
        topUpHistoryVm = getFragmentScopeViewModel(TopUpHistoryVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        topUpHistoryVm.getTopUpHistoryMapResp().observe(this, new IWObserver<BaseResp<TopUpHistoryMapResp>>() {
            @Override
            public void onIWChanged(BaseResp<TopUpHistoryMapResp> baseResp) {
                // A response has arrived, so the empty view may show now if no items are added.
                historyAdapter.setUseEmpty(true);
                historyAdapter.getData().clear();
                dismissLoading();
                TopUpHistoryMapResp topUpHistoryResp = baseResp.getData();
                // Failure, missing data, and a null or empty list are all treated alike, showing
                // the CLP empty view configured for the top-up history path.
                if (!baseResp.isSuccess() || topUpHistoryResp == null || topUpHistoryResp.getRechargeList() == null ||
                        topUpHistoryResp.getRechargeList().isEmpty()) {
                    ClpEmptyView clpEmptyView = new ClpEmptyView(getContext());
                    clpEmptyView.setVerticalPadding(48);
                    clpEmptyView.setEmptyType("/clp_topup/topup_history", 1);
                    historyAdapter.setEmptyView(clpEmptyView.getView());
                } else {
                    // Each record map becomes one item. Its rows come from configRecords, not from
                    // the map's own keys.
                    for (TreeMap<String, String> treeMap : topUpHistoryResp.getRechargeList()) {
                        RechargeHistoryItemBean itemBean = new RechargeHistoryItemBean();
                        List<RechargeHistoryContentBean> contentBeans = new ArrayList<>();
                        // Every config row adds one content row, in config order, so configRecords
                        // decides which fields a record shows and in what order.
                        for (RechargeHistoryConfigBean.RecordBean bean : configRecords) {
                            String key = bean.getVALUE();
                            String displayName = bean.getTITLE();
                            // These three are rewritten with the same values for each config row.
                            // They are set only when configRecords has at least one row.
                            itemBean.setTransactionId(treeMap.get("transactionId"));
                            itemBean.setAccNbr(treeMap.get("accNbr"));
                            itemBean.setDisplayAmount(treeMap.get("displayAmount"));
                            RechargeHistoryContentBean contentBean = new RechargeHistoryContentBean();
                            // The payment method text is the translation of "lb_payment_method_"
                            // plus the record's value, for example "lb_payment_method_card". When
                            // that translation is empty, the record's paymentMethodName is shown
                            // instead.
                            if (TextUtils.equals(displayName, "lb_payment_method")) {
                                String paymentMethod = treeMap.get(key);
                                String paymentText = IWI18n.getInstance().t("lb_payment_method_" + paymentMethod);
                                if (TextUtils.isEmpty(paymentText)) {
                                    paymentText = treeMap.get("paymentMethodName");
                                }
                                contentBean.setValue(paymentText);
                                contentBean.setTitle(IWI18n.getInstance().t(displayName));
                                contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()));
                            } else if (TextUtils.equals(displayName, "lb_channel")) {
                                String channelValue = treeMap.get(key);
                                String channel = IWI18n.getInstance().t("lb_channel_" + channelValue);
                                if (TextUtils.isEmpty(channel)) {
                                    if (TextUtils.isEmpty(channelValue)) {
                                        channel = IWI18n.getInstance().t("lb_channel_41");
                                    } else {
                                        channel = channelValue;
                                    }
                                }
                                contentBean.setTitle(IWI18n.getInstance().t(displayName));
                                contentBean.setValue(channel);
                                contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()));
                            } else if (TextUtils.equals(displayName, "lb_time")) {
                                // The record's value is reformatted with the app's configured
                                // date-time format before display.
                                String dataValue = treeMap.get(key);
                                contentBean.setTitle(IWI18n.getInstance().t(displayName));
                                contentBean.setValue(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(dataValue));
                                contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()));
                            } else if (treeMap.containsKey(key)) {
                                String dataValue = treeMap.get(key);
                                if (IWI18n.getInstance().t(displayName) == null || IWI18n.getInstance().t(displayName).isEmpty()) {
                                    contentBean.setTitle(displayName);
                                } else {
                                    contentBean.setTitle(IWI18n.getInstance().t(displayName));
                                }
                                contentBean.setValue(dataValue);
                                contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()));
                            }
                            // The content bean is added even when no branch filled it, so a config
                            // row whose key is missing from the record still takes a slot with no
                            // title or value.
                            contentBeans.add(contentBean);
                        }
                        // eorFlag is copied from every record, independent of the configured rows.
                        itemBean.setEorFlag(treeMap.get("eorFlag"));
                        itemBean.setContents(contentBeans);
                        historyAdapter.addData(itemBean);
                    }
                }
                // The whole list is refreshed once after all items are added, or after the empty
                // view is swapped in.
                historyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    /**
     * Built-in rows in display order are payment method, time and channel, none copyable. It
     * appends without clearing, so the caller must clear configRecords first.
     */
    private void packageDefaultConfig() {
        RechargeHistoryConfigBean.RecordBean recordBean0 = new RechargeHistoryConfigBean.RecordBean();
        recordBean0.setTITLE("lb_payment_method");
        recordBean0.setVALUE("paymentMethodName");
        recordBean0.setCopy("N");
        configRecords.add(recordBean0);

        RechargeHistoryConfigBean.RecordBean recordBean = new RechargeHistoryConfigBean.RecordBean();
        recordBean.setTITLE("lb_time");
        recordBean.setVALUE("date");
        recordBean.setCopy("N");
        configRecords.add(recordBean);
        RechargeHistoryConfigBean.RecordBean recordBean1 = new RechargeHistoryConfigBean.RecordBean();
        recordBean1.setTITLE("lb_channel");
        recordBean1.setVALUE("channelName");
        recordBean1.setCopy("N");
        configRecords.add(recordBean1);
    }
}
