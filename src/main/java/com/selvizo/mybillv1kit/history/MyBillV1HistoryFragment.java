/*
 * Shows the payment history of one account number that is passed in the page params. initLocalData
 * reads the account, and initView builds the adapter and uses the showDisplayCardTab property to
 * decide whether the week, month and six-month tabs appear. initData builds those tabs and fetches
 * the field-definition config, and the first query starts only when that config returns. Replies
 * reach the observer set in initLiveDataObserve, which turns each response map into a card whose
 * rows follow configRecords. A tab click clears the list and queries the chosen period.
 */
package com.selvizo.mybillv1kit.history;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.mybillv1kit.R;
import com.selvizo.mybillv1kit.databinding.FragmentMyBillHistoryV1Binding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyView60;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.repository.balance.recharge.entity.request.TopUpHistoryReq;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryMapResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.topupvm.vm.TopUpHistoryVm;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class MyBillV1HistoryFragment extends PageBaseVmBaseFragment<FragmentMyBillHistoryV1Binding> {
    private TopUpHistoryVm topUpHistoryVm;
    private BaseBinderAdapter historyAdapter;
    private String mAccNbr;
    /**
     * These field definitions decide which rows each card shows and in what order. They are filled
     * either from remote config or from the three defaults, and the observer reads them for every
     * response.
     */
    private List<MyBillV1HistoryConfigBean.RecordBean> configRecords = new ArrayList<>();
    /**
     * This flag is set in initView and read when the config arrives, to pick the first query. The
     * config callback therefore relies on initView having already run.
     */
    private boolean showDisplayCardTab;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_bill_history_v1;
    }

    @Override
    public void initLocalData() {
        // Without params or without the acctNbr key, mAccNbr stays null. It is then sent as null
        // in the request and shown as empty text.
        if (params != null) {
            HashMap<String, String> params1 = params.getParams();
            if (params1 != null) {
                mAccNbr = params1.get("acctNbr");
            }
        }
    }

    @Override
    public void initView() {
        loadConfig(R.raw.mybill_v1_config);
        // Pull-to-refresh and load-more are turned off, so the list is filled only by the initial
        // query and by tab queries.
        mBinding.srlProducts.setEnableOverScrollBounce(false);
        mBinding.srlProducts.setEnableRefresh(false);
        mBinding.srlProducts.setEnableLoadMore(false);

        mBinding.srlProducts.setEnableScrollContentWhenLoaded(true);
        mBinding.srlProducts.setEnableScrollContentWhenRefreshed(false);
        mBinding.srlProducts.setEnableLoadMoreWhenContentNotFull(false);


        historyAdapter = new BaseBinderAdapter();
        historyAdapter.addItemBinder(MyBillV1HistoryItemBean.class, new MyBillV1HistoryBinder());
        mBinding.rvProducts.setAdapter(historyAdapter);
        ClpEmptyView60 clpEmptyView = new ClpEmptyView60(getContext());
        clpEmptyView.setEmptyType("/clp_topup/topup_history", 1);
        // The empty view stays off until a response arrives, so it does not flash during the first
        // load.
        historyAdapter.setUseEmpty(false);


        mBinding.tvNumber.setText(mAccNbr);

        // Only the exact string "true" turns the tabs on. A missing property or any other text
        // gives the six-month view with the tips bar instead.
        showDisplayCardTab = TextUtils.equals("true", properties.getProperty("showDisplayCardTab"));

        mBinding.tabLayout.setVisibility(showDisplayCardTab ? View.VISIBLE : View.GONE);
        mBinding.llRechargeHistoryTips.setVisibility(showDisplayCardTab ? View.GONE : View.VISIBLE);

        mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_payment_history"));
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(v -> getActivity().finish());

        // The button closes this page and then opens onboarding. It uses the configured onboarding
        // link when one is present, and otherwise the web base URL joined with the global
        // onboardingWebUrl.
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(view -> {
            getActivity().finish();
            GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
            String ecareH5Url = globalBean.getOnboardingWebUrl();
            String onboardingLinkUrl = AppConfigManager.getInstance().getOnBoarding();
            if (TextUtils.isEmpty(onboardingLinkUrl)) {
                RouterUtils.jumpPageByUrl(getContext(), 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + ecareH5Url);
            } else {
                RouterUtils.jumpToFragmentPage(getContext(), onboardingLinkUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The list is cleared and the empty view disabled before the new query, so neither the old
        // period's cards nor an empty view show while the new period loads.
        mBinding.tabLayout.setItemClickListener((data, position) -> {
            historyAdapter.setUseEmpty(false);
            historyAdapter.getData().clear();
            historyAdapter.notifyDataSetChanged();
            processTabLayoutClick(position);
        });
    }

    /**
     * The result arrives through the observer set in initLiveDataObserve, not as a return value.
     * Tab 0 asks for one week, tab 1 for one month and tab 2 (also used without tabs) for six months.
     */
    private void loadHistory(int tabIndex) {
        showLoading();
        mBinding.srlProducts.finishLoadMore(true);
        TopUpHistoryReq topUpHistoryReq = new TopUpHistoryReq();
        topUpHistoryReq.setAcctNbr(mAccNbr);
        // Any index other than 0 or 2 falls through to unit M with offset 1, the same as tab 1.
        topUpHistoryReq.setQueryUnit(tabIndex == 0 ? "W" : "M");
        topUpHistoryReq.setQueryOffset(tabIndex == 2 ? "6" : "1");
        topUpHistoryVm.queryTopUpHistoryMap(topUpHistoryReq);
    }

    @Override
    public void initData() {
        // The tab order must match the index mapping in loadHistory: week at 0, month at 1 and six
        // months at 2. The week tab starts out selected.
        List<PageBaseTabInfo> pageBaseTabInfoList = new ArrayList<>();
        PageBaseTabInfo displayCardTab = new PageBaseTabInfo();
        displayCardTab.setName(IWI18n.getInstance().t("lb_this_week"));
        displayCardTab.setSelected(true);
        pageBaseTabInfoList.add(displayCardTab);

        PageBaseTabInfo rechargeTab = new PageBaseTabInfo();
        rechargeTab.setName(IWI18n.getInstance().t("lb_this_month"));
        pageBaseTabInfoList.add(rechargeTab);


        PageBaseTabInfo lowBalanceReminderTab = new PageBaseTabInfo();
        lowBalanceReminderTab.setName(IWI18n.getInstance().t("lb_last_six_months"));
        pageBaseTabInfoList.add(lowBalanceReminderTab);
        mBinding.tabLayout.setTabBinderType("drawable");
        mBinding.tabLayout.addData4SelfAdaption(pageBaseTabInfoList);

        // The history query starts only inside this callback, so configRecords is always filled
        // before any response is turned into rows.
        getConfigService().getEntityConfig(getActivity(), "APP_PAYMENT_HIS_FIELD_DEFINE", MyBillV1HistoryConfigBean.class, new ConfigResult() {
            @Override
            public void onResult(Object o) {
                // The list is cleared first, so that a repeated callback does not duplicate the
                // rows.
                configRecords.clear();
                if (o instanceof MyBillV1HistoryConfigBean) {
                    MyBillV1HistoryConfigBean configBean = (MyBillV1HistoryConfigBean) o;
                    if (configBean.getRecordList() != null && !configBean.getRecordList().isEmpty()) {
                        for (MyBillV1HistoryConfigBean.RecordBean recordBean : configBean.getRecordList()) {
                            MyBillV1HistoryConfigBean.RecordBean record = new MyBillV1HistoryConfigBean.RecordBean();
                            record.setTITLE(recordBean.getTITLE());
                            record.setVALUE(recordBean.getVALUE());
                            record.setCopy(recordBean.getCopy());
                            configRecords.add(record);
                        }
                    } else {
                        // A null or empty record list falls back to the default fields, as does a
                        // result of any other type below.
                        packageDefaultConfig();
                    }

                } else {
                    packageDefaultConfig();
                }
                // With tabs, the first query matches the preselected week tab. Without tabs, the
                // six-month query is used, since it is the only period shown.
                if (showDisplayCardTab) {
                    loadHistory(0);
                } else {
                    loadHistory(2);

                }

            }
        });
    }

    /**
     * Resets the tab selection, marks the clicked tab and queries its period. If the tab layout
     * has no tabs, or returns null for this index, the loading indicator is dismissed and nothing
     * is fetched.
     */
    public void processTabLayoutClick(int tabIndex) {
        mBinding.tabLayout.reset();
        historyAdapter.getData().clear();
        if (mBinding.tabLayout.isEmpty()) {
            dismissLoading();
            return;
        }
        PageBaseTabInfo first = mBinding.tabLayout.get(tabIndex);
        if (first == null) {
            dismissLoading();
            return;
        }
        first.setSelected(true);
        loadHistory(tabIndex);
    }

    @Override
    public void initViewModel() {
        topUpHistoryVm = getFragmentScopeViewModel(TopUpHistoryVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        topUpHistoryVm.getTopUpHistoryMapResp().observe(this, new IWObserver<BaseResp<TopUpHistoryMapResp>>() {
            @Override
            public void onIWChanged(BaseResp<TopUpHistoryMapResp> response) {
                // The empty view is enabled only now, so it can appear when this result has no
                // items.
                historyAdapter.setUseEmpty(true);
                dismissLoading();
                TopUpHistoryMapResp topUpHistoryMapResp = response.getData();
                // Cards are built only for a successful reply with non-null data and a non-empty
                // rechargeList. A failure, null data or an empty list goes to the empty-view
                // branch instead.
                if (response.isSuccess() && topUpHistoryMapResp != null && topUpHistoryMapResp.getRechargeList() != null && !topUpHistoryMapResp.getRechargeList().isEmpty()) {
                    // Each map is one payment, and its cards are appended to the adapter. Earlier
                    // cards must therefore already have been cleared, as the tab handler does.
                    for (TreeMap<String, String> stringStringTreeMap : topUpHistoryMapResp.getRechargeList()) {
                        MyBillV1HistoryItemBean myBillItem = new MyBillV1HistoryItemBean();
                        List<MyBillV1HistoryContentBean> list = new ArrayList<>();
                        // Rows follow the order of configRecords. The account number and the
                        // amount taken from the "displayAmount" key are set again on each pass,
                        // but they stay the same within one payment.
                        for (MyBillV1HistoryConfigBean.RecordBean recordBean : configRecords) {
                            String value = recordBean.getVALUE();
                            String title = recordBean.getTITLE();
                            myBillItem.setAccNbr(mAccNbr);
                            myBillItem.setDisplayAmount(stringStringTreeMap.get("displayAmount"));
                            
                            MyBillV1HistoryContentBean item = new MyBillV1HistoryContentBean();
                            // The three named titles add a row even when their key is missing from
                            // the map. For the payment method, the label is the translation of
                            // "lb_payment_method_" plus the mapped code. If that comes back empty,
                            // the "paymentMethodName" entry is tried the same way.
                            if (TextUtils.equals(title, "lb_payment_method")) { // Payment method
                                String paymentMethodKey = stringStringTreeMap.get(value);
                                String paymentMethod = IWI18n.getInstance().t("lb_payment_method_" + paymentMethodKey);
                                if (TextUtils.isEmpty(paymentMethod)) {
                                    paymentMethodKey = stringStringTreeMap.get("paymentMethodName");
                                    paymentMethod = IWI18n.getInstance().t("lb_payment_method_" + paymentMethodKey);
                                }
                                item.setValue(paymentMethod);
                                item.setTitle(IWI18n.getInstance().t(title));
                                item.setCopy(TextUtils.equals("Y", recordBean.getCopy()));
                            } else if (TextUtils.equals(title, "lb_channel")) { // Channel
                                String channel = stringStringTreeMap.get(value);
                                String channelKey = IWI18n.getInstance().t("lb_channel_" + channel);
                                if (TextUtils.isEmpty(channelKey)) {
                                    channelKey = TextUtils.isEmpty(channel) ? IWI18n.getInstance().t("lb_channel_41") : channel;
                                }
                                item.setTitle(IWI18n.getInstance().t(title));
                                item.setValue(channelKey);

                                item.setCopy(TextUtils.equals("Y", recordBean.getCopy()));
                            } else if (TextUtils.equals(title, "lb_time")) { // Time
                                String time = stringStringTreeMap.get(value);
                                item.setTitle(IWI18n.getInstance().t(title));
                                time = PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(time);
                                item.setValue(time);
                                item.setCopy(TextUtils.equals("Y", recordBean.getCopy()));

                            } else if (stringStringTreeMap.containsKey(value)){
                                String content = stringStringTreeMap.get(value);
                                item.setTitle(IWI18n.getInstance().t(title));
                                item.setValue(content);
                                item.setCopy(TextUtils.equals("Y", recordBean.getCopy()));
                            } else {
                                continue;
                            }

                            list.add(item);
                        }
                        myBillItem.setContents(list);
                        historyAdapter.addData(myBillItem);
                    }
                } else {
                    // With no results, the tips bar is hidden and a newly built empty view
                    // replaces any earlier one.
                    mBinding.llTips.setVisibility(View.GONE);
                    ClpEmptyView60 clpEmptyView = new ClpEmptyView60(getContext());
                    clpEmptyView.setEmptyType("/clp_topup/topup_history", 1);
                    historyAdapter.setEmptyView(clpEmptyView.getView());
                }
                // The whole list is refreshed once per response, after all of its cards have been
                // added.
                historyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Appends three default fields in the order payment method, time and channel. They read the
     * map keys paymentMethodName, date and channelName, and none of them can be copied. Because it
     * only appends, it relies on configRecords having been cleared by the caller.
     */
    private void packageDefaultConfig() {
        MyBillV1HistoryConfigBean.RecordBean paymentRecordBean = new MyBillV1HistoryConfigBean.RecordBean();
        paymentRecordBean.setTITLE("lb_payment_method");
        paymentRecordBean.setVALUE("paymentMethodName");
        paymentRecordBean.setCopy("N");
        configRecords.add(paymentRecordBean);

        MyBillV1HistoryConfigBean.RecordBean timeRecordBean = new MyBillV1HistoryConfigBean.RecordBean();
        timeRecordBean.setTITLE("lb_time");
        timeRecordBean.setVALUE("date");
        timeRecordBean.setCopy("N");
        configRecords.add(timeRecordBean);


        MyBillV1HistoryConfigBean.RecordBean channelRecordBean = new MyBillV1HistoryConfigBean.RecordBean();
        channelRecordBean.setTITLE("lb_channel");
        channelRecordBean.setVALUE("channelName");
        channelRecordBean.setCopy("N");
        configRecords.add(channelRecordBean);
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_payment_history");
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

}
