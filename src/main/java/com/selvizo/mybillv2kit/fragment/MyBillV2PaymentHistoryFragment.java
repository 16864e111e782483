/*
 * Shows the selected subscriber's payment history as a list of cards, with one card per returned
 * record and one labelled row per configured field. The view setup reads properties to style the
 * title bar, show or hide the period tabs, and hide the app bar. initData builds three period tabs
 * and then fetches the field configuration. When the configuration arrives, or the three built-in
 * default fields are used instead, the callback requests history. The view model's LiveData
 * observer then turns each returned map into a card using the shared configRecords list, or shows
 * an empty view. A tab click clears the list and requests that tab's period again.
 */
package com.selvizo.mybillv2kit.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.binder.PaymentHistoryBinder;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentBillPaymentHistoryBinding;
import com.selvizo.mybillv2kit.uibean.PaymentHistoryConfigBean;
import com.selvizo.mybillv2kit.uibean.PaymentHistoryContentBean;
import com.selvizo.mybillv2kit.uibean.PaymentHistoryItemBean;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.repository.balance.recharge.entity.request.TopUpHistoryReq;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryMapResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.topupvm.vm.TopUpHistoryVm;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyBillV2PaymentHistoryFragment extends PageBaseVmBaseFragment<WgtpageFragmentBillPaymentHistoryBinding> {

    /**
     * Has a single binder for PaymentHistoryItemBean. Its empty view stays off until the first
     * response, so the placeholder does not appear while loading.
     */
    private BaseBinderAdapter historyAdapter;
    /**
     * Holds the field definitions. TITLE is both the i18n label key and the branch selector in the
     * observer, VALUE is the key read from each response map, and Copy "Y" makes the row copyable.
     * queryConfig fills this list and the observer reads it for every card.
     */
    private final List<PaymentHistoryConfigBean.RecordBean> configRecords = new ArrayList<>();
    private TopUpHistoryVm topUpHistoryVm;
    /**
     * Decides whether the tabs are visible and whether loadHistory honours the tab index or always
     * asks for six months.
     */
    private boolean showDisplayCardTab;
    /**
     * Stays null when the arguments, the params or the params map are missing. A null value never
     * equals "MyBillV2Fragment", so the app bar then depends only on the paid flag.
     */
    private String fromType;

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_bill_payment_history;
    }

    @Override
    public void initLocalData() {
        if (null != getArguments()) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (null != params && null != params.getParams()) {
                fromType = params.getParams().get("fromType");
            }
        }
    }

    @Override
    public void initView() {
        loadConfig(R.raw.mybill_v2_config);
        initImmersion();
        SubsInfoService subsInfoService = (SubsInfoService) Module.getService("subs");
        mBinding.tvNumber.setText(subsInfoService.getSelectionSubs().getAccNbr());
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mActivity));
        historyAdapter = new BaseBinderAdapter();
        historyAdapter.addItemBinder(PaymentHistoryItemBean.class, new PaymentHistoryBinder());
        mBinding.rvHistory.setAdapter(historyAdapter);
        //占位图
        ClpEmptyView clpEmptyView = new ClpEmptyView(getContext());
        clpEmptyView.setVerticalPadding(60);
        clpEmptyView.setEmptyType("/clp_topup/topup_history", 1);
        // Keeps the adapter from showing an empty view before any response has been received.
        historyAdapter.setUseEmpty(false);
        // Only the exact string "true" enables the tabs, so a missing property leaves them hidden.
        showDisplayCardTab = TextUtils.equals("true", properties.getProperty("showDisplayCardTab"));
        mBinding.tabLayout.setVisibility(showDisplayCardTab ? View.VISIBLE : View.GONE);
        // A paid flag other than "0", including null, also hides the app bar, because
        // TextUtils.equals(null, "0") is false.
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        //来自MyBillV2Fragment或paidFlag不为0时隐藏顶部栏
        if (TextUtils.equals(fromType, "MyBillV2Fragment") || !TextUtils.equals(subsDetail.getPaidFlag(), "0")) {
            mBinding.appBarLayout.setVisibility(View.GONE);
        }
    }

    private void setCollapsingToolbarDisEnable() {
        mBinding.collapsingToolbarLayout.setScrimVisibleHeightTrigger(0);
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //不支持滑动
                if (verticalOffset == 0) {
                    appBarLayout.setExpanded(false, false);
                }
            }
        });
    }

    /**
     * With "immersionShow" equal to "true", this sets a transparent status bar without light mode,
     * white back icon and title, a transparent title background and the viewBg backdrop. Any other
     * value sets a white light-mode bar, black icon and title, and the viewBg2 backdrop.
     */
    private void initImmersion() {
        if (TextUtils.equals("true", properties.getProperty("immersionShow"))) {
            BarUtils.setStatusBarLightMode(mActivity, false);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            mBinding.titleBar.setTitleBg(0);
            mBinding.viewBg.setVisibility(View.VISIBLE);
            mBinding.viewBg2.setVisibility(View.GONE);
        } else {
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
            mBinding.viewBg.setVisibility(View.GONE);
            mBinding.viewBg2.setVisibility(View.VISIBLE);
        }
        mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        // Uses the same i18n lookup as getNavTitle, with the string resource as fallback.
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_payment_history", getString(R.string.title_payment_history)));
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                getActivity().finish();
            }
        });
        // The tab position is passed straight through as the period type (0, 1 or 2 for the 7, 30
        // and 90 day tabs). The empty view is switched off and the old rows are removed so nothing
        // stale shows while the request runs.
        mBinding.tabLayout.setItemClickListener((itemView, position) -> {
            historyAdapter.setUseEmpty(false);
            historyAdapter.getData().clear();
            historyAdapter.notifyDataSetChanged();
            loadHistory(position);
        });
    }

    @Override
    public void initData() {
        // The tabs are built before the configuration query because tab 0 is marked selected,
        // which matches the loadHistory(0) call made in the config callback when tabs are shown.
        initTabLayout();
        queryConfig();
    }

    private void initTabLayout() {
        List<PageBaseTabInfo> tabList = new ArrayList<>();
        PageBaseTabInfo pageBaseTabInfo = new PageBaseTabInfo();
        pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_past_7_days"));
        pageBaseTabInfo.setSelected(true);
        tabList.add(pageBaseTabInfo);
        PageBaseTabInfo pageBaseTabInfo2 = new PageBaseTabInfo();
        pageBaseTabInfo2.setName(IWI18n.getInstance().t("lb_past_30_days"));
        tabList.add(pageBaseTabInfo2);
        PageBaseTabInfo pageBaseTabInfo3 = new PageBaseTabInfo();
        pageBaseTabInfo3.setName(IWI18n.getInstance().t("lb_past_90_days"));
        tabList.add(pageBaseTabInfo3);
        mBinding.tabLayout.setTabBinderType("drawable");
        mBinding.tabLayout.addData4SelfAdaption(tabList);
    }

    private void queryConfig() {
        getConfigService().getEntityConfig(getActivity(), "APP_PAYMENT_HIS_FIELD_DEFINE", PaymentHistoryConfigBean.class, new ConfigResult() {
            @Override
            public void onResult(Object obj) {
                // History is loaded only after the config is ready, because the observer builds
                // every row from configRecords. Loading earlier would produce items with no
                // content rows.
                configRecords.clear();
                if (obj instanceof PaymentHistoryConfigBean) {
                    PaymentHistoryConfigBean historyConfigBean = (PaymentHistoryConfigBean) obj;

                    // A null or empty record list falls back to the three default fields, as does
                    // any result that is not a PaymentHistoryConfigBean.
                    if (historyConfigBean.getRecordList() == null || historyConfigBean.getRecordList().isEmpty()) {
                        packageDefaultConfig();
                    } else {
                        // Each record's TITLE, VALUE and Copy are placed in a new RecordBean, so
                        // configRecords holds its own bean objects.
                        for (PaymentHistoryConfigBean.RecordBean bean : historyConfigBean.getRecordList()) {
                            PaymentHistoryConfigBean.RecordBean temp = new PaymentHistoryConfigBean.RecordBean();
                            temp.setTITLE(bean.getTITLE());
                            temp.setVALUE(bean.getVALUE());
                            temp.setCopy(bean.getCopy());
                            configRecords.add(temp);
                        }
                    }
                } else {
                    packageDefaultConfig();
                }
                // With tabs shown, the first load is tab 0 (one week). Without tabs, the 2 passed
                // here is ignored by loadHistory, which then always asks for six months.
                if (showDisplayCardTab) {
                    loadHistory(0);
                } else {
                    loadHistory(2);
                }

            }
        });
    }

    /**
     * Appends, in order, payment method, time and channel, none of them copyable. It does not
     * clear the list first; queryConfig clears it at the start of its callback.
     */
    private void packageDefaultConfig() {
        PaymentHistoryConfigBean.RecordBean recordBean1 = new PaymentHistoryConfigBean.RecordBean();
        recordBean1.setTITLE("lb_payment_method");
        recordBean1.setVALUE("paymentMethodName");
        recordBean1.setCopy("N");
        configRecords.add(recordBean1);
        PaymentHistoryConfigBean.RecordBean recordBean2 = new PaymentHistoryConfigBean.RecordBean();
        recordBean2.setTITLE("lb_time");
        recordBean2.setVALUE("date");
        recordBean2.setCopy("N");
        configRecords.add(recordBean2);
        PaymentHistoryConfigBean.RecordBean recordBean3 = new PaymentHistoryConfigBean.RecordBean();
        recordBean3.setTITLE("lb_channel");
        recordBean3.setVALUE("channelName");
        recordBean3.setCopy("N");
        configRecords.add(recordBean3);
    }

    /**
     * Builds the request from the currently selected subscriber's number, default account number
     * and default account id. With tabs shown, type 0 gives offset "1" unit "W", type 1 gives "1"
     * "M", and type 2 gives "3" "M". Any other type leaves both unset. Without tabs the request is
     * always "6" "M".
     */
    private void loadHistory(int type) {
        TopUpHistoryReq historyReq = new TopUpHistoryReq();
        SubsInfoService subsInfoService = (SubsInfoService) Module.getService("subs");
        historyReq.setAccNbr(subsInfoService.getSelectionSubs().getAccNbr());
        historyReq.setAcctNbr(subsInfoService.getSelectionSubs().getDefaultAcctNbr());
        historyReq.setAcctId(String.valueOf(subsInfoService.getSelectionSubs().getDefaultAcctId()));
        if (showDisplayCardTab) {
            if (type == 0) {
                historyReq.setQueryOffset("1");
                historyReq.setQueryUnit("W");
            }
            if (type == 1) {
                historyReq.setQueryOffset("1");
                historyReq.setQueryUnit("M");
            }
            if (type == 2) {
                historyReq.setQueryOffset("3");
                historyReq.setQueryUnit("M");
            }
        } else {
            historyReq.setQueryOffset("6");
            historyReq.setQueryUnit("M");
        }

        // The loading indicator is dismissed by the observer on every response, whether it
        // succeeds or fails.
        showLoading();
        topUpHistoryVm.queryTopUpHistoryMap(historyReq);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig()
                .addVmParam(topUpHistoryVm);
    }

    @Override
    public void initViewModel() {
        topUpHistoryVm = getFragmentScopeViewModel(TopUpHistoryVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Every response turns the empty view on and clears the old rows. Only a successful
        // response with a non-null, non-empty recharge list produces cards; any other response
        // gets a fresh empty view.
        topUpHistoryVm.getTopUpHistoryMapResp().observe(this, new IWObserver<BaseResp<TopUpHistoryMapResp>>() {
            @Override
            public void onIWChanged(BaseResp<TopUpHistoryMapResp> topUpHistoryRespBaseResp) {
                //启用占位图
                historyAdapter.setUseEmpty(true);
                historyAdapter.getData().clear();

                dismissLoading();
                TopUpHistoryMapResp resp = topUpHistoryRespBaseResp.getData();

                if (topUpHistoryRespBaseResp.isSuccess() && resp != null && resp.getRechargeList() != null && !resp.getRechargeList().isEmpty()) {
                    // The card-level fields (transactionId, accNbr, displayAmount, eorFlag) are
                    // set inside the per-record loop, so they are written once per config record.
                    // If configRecords is empty, a card gets neither these fields nor any content
                    // rows.
                    for (TreeMap<String, String> map : resp.getRechargeList()) {
                        PaymentHistoryItemBean itemBean = new PaymentHistoryItemBean();
                        List<PaymentHistoryContentBean> list = new ArrayList<>();
                        for (PaymentHistoryConfigBean.RecordBean bean : configRecords) {
                            String key = bean.getVALUE();
                            String title = bean.getTITLE();
                            itemBean.setTransactionId(map.get("transactionId"));
                            itemBean.setAccNbr(map.get("accNbr"));
                            itemBean.setDisplayAmount(map.get("displayAmount"));
                            itemBean.setEorFlag(map.get("eorFlag"));
                            PaymentHistoryContentBean contentBean = new PaymentHistoryContentBean();
                            // The method code is translated through the key "lb_payment_method_"
                            // plus the value. For example, a value of "CARD" looks up
                            // "lb_payment_method_CARD". If that translation is empty, the map's
                            // "paymentMethodName" is used, whatever VALUE was configured.
                            if (TextUtils.equals(title, "lb_payment_method")) {
                                String paymentMethod = map.get(key);
                                String paymentMethodName = IWI18n.getInstance().t("lb_payment_method_" + paymentMethod);
                                if (TextUtils.isEmpty(paymentMethodName)) {
                                    paymentMethodName = map.get("paymentMethodName");
                                }
                                contentBean.setValue(paymentMethodName);
                                contentBean.setTitle(IWI18n.getInstance().t(title));
                                contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()));
                            } else if (TextUtils.equals(title, "lb_channel")) {
                                String channel = map.get(key);
                                String channelName = IWI18n.getInstance().t("lb_channel_" + channel);
                                if (TextUtils.isEmpty(channelName)) {
                                    channelName = TextUtils.isEmpty(channel) ? IWI18n.getInstance().t("lb_channel_41") : channel;
                                }
                                contentBean.setTitle(IWI18n.getInstance().t(title));
                                contentBean.setValue(channelName);
                                contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()));
                            } else if (TextUtils.equals(title, "lb_time")) {
                                String time = map.get(key);
                                contentBean.setTitle(IWI18n.getInstance().t(title));
                                contentBean.setValue(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(time));
                                contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()));
                            } else {
                                // For any other title, a VALUE key absent from the map leaves the
                                // row with no title or value. That blank row is still added below.
                                if (map.containsKey(key)) {
                                    String value = map.get(key);
                                    contentBean.setTitle(IWI18n.getInstance().t(title));
                                    contentBean.setValue(value);
                                    contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()));
                                }
                            }
                            list.add(contentBean);
                        }
                        itemBean.setContents(list);
                        historyAdapter.addData(itemBean);
                    }
                } else {
                    ClpEmptyView clpEmptyView = new ClpEmptyView(getContext());
                    clpEmptyView.setVerticalPadding(60);
                    clpEmptyView.setEmptyType("/clp_topup/topup_history", 1);
                    historyAdapter.setEmptyView(clpEmptyView.getView());
                }
                // Clearing getData() directly sends no adapter notification, so this full refresh
                // brings the list in line with both the cleared and the rebuilt data.
                historyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_payment_history", getString(R.string.title_payment_history));
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }
}
