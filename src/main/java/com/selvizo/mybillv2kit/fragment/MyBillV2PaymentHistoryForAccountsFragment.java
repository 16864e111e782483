/*
 * Shows the payment history of a subscriber's default account. Arguments supply a SubsDetail, and
 * initView builds the list adapter and reads a property that decides whether the period tabs are
 * shown. initData adds three period tabs and asks the config service for the column definition.
 * The config callback fills configRecords, or three default columns, and then sends the first
 * history query through TopUpHistoryVm. The LiveData observer turns each returned TreeMap row into
 * one item with a content entry per configured column. A tab click clears the list and queries
 * again for the period at that tab's index.
 */
package com.selvizo.mybillv2kit.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.binder.PaymentForAccountsHistoryBinder;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentBillPaymentForAccountsHistoryBinding;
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
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.topupvm.vm.TopUpHistoryVm;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyBillV2PaymentHistoryForAccountsFragment extends PageBaseVmBaseFragment<WgtpageFragmentBillPaymentForAccountsHistoryBinding> {
    private TopUpHistoryVm topUpHistoryVm;
    private BaseBinderAdapter historyAdapter;
    private String fromType;
    private SubsDetail subsDetail;
    private PaymentForAccountsHistoryBinder paymentForAccountsHistoryBinder;
    /**
     * Column definitions in display order. Each record pairs a TITLE i18n key, a VALUE key into a
     * row's map and a Copy flag, and only "Y" turns copying on. The list object never changes; the
     * config callback replaces its contents and the observer reads them.
     */
    private final List<PaymentHistoryConfigBean.RecordBean> configRecords = new ArrayList<>();
    /**
     * Set once in initView; only the exact property string "true" turns it on, and a missing
     * property gives false. It decides both whether the tabs are visible and which period each
     * query uses.
     */
    private boolean showDisplayCardTab;

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_bill_payment_for_accounts_history;
    }

    @Override
    public void initLocalData() {
        // Without arguments, or with a null params map, fromType and subsDetail stay null.
        // initView and loadHistory both read the default account from subsDetail.
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params.getParamsObj() != null) {
                fromType = (String) params.getParamsObj().get("fromType");
                subsDetail = (SubsDetail) params.getParamsObj().get("subsDetail");
            }
        }
    }

    @Override
    public void initView() {
        // Runs first in initView, ahead of the properties lookup for showDisplayCardTab further
        // down.
        loadConfig(R.raw.mybill_v2_config);
        initImmersion();

        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mActivity));
        historyAdapter = new BaseBinderAdapter();
        paymentForAccountsHistoryBinder = new PaymentForAccountsHistoryBinder();
        // The binder gets the default account number once. Every query below uses the same
        // subsDetail, so it is never updated.
        paymentForAccountsHistoryBinder.setAcctNbr(subsDetail.getDefaultAcctNbr());
        historyAdapter.addItemBinder(PaymentHistoryItemBean.class, paymentForAccountsHistoryBinder);
        mBinding.rvHistory.setAdapter(historyAdapter);
        ClpEmptyView clpEmptyView = new ClpEmptyView(getContext());
        clpEmptyView.setVerticalPadding(60);
        clpEmptyView.setEmptyType("/clp_topup/topup_history", 1);
        // The empty view stays off until a response arrives, so an empty list doesn't show the
        // empty state while the first query is loading. The observer switches it on.
        historyAdapter.setUseEmpty(false);

        // TextUtils.equals treats a null property as not equal, so tabs are hidden unless the
        // property is set to "true".
        showDisplayCardTab = TextUtils.equals("true", properties.getProperty("showDisplayCardTab"));
        mBinding.tabLayout.setVisibility(showDisplayCardTab ? View.VISIBLE : View.GONE);
    }

    private void initImmersion() {
        BarUtils.setStatusBarLightMode(mActivity, true);
        BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
        mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
        mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
        mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
        mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_payment_history", getString(R.string.title_payment_history)));
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                getActivity().finish();
            }
        });
        // Clearing the rows and switching off the empty view before the query hides the previous
        // period's rows and empty state while loading. The index i (0 to 2) is mapped to a period
        // in loadHistory.
        mBinding.tabLayout.setItemClickListener((pageBaseTabInfo, i) -> {
            historyAdapter.setUseEmpty(false);
            historyAdapter.getData().clear();
            historyAdapter.notifyDataSetChanged();
            loadHistory(i);
        });
    }

    @Override
    public void initData() {
        initTabLayout();
        // The first history load happens only inside the config callback, so configRecords is
        // filled before any row is built from it.
        queryConfig();
    }

    /**
     * The tab order must match the index mapping in loadHistory: 0 is seven days, 1 is thirty and
     * 2 is ninety. The first tab starts selected, which matches the loadHistory(0) call made when
     * tabs are shown.
     */
    private void initTabLayout() {
        List<PageBaseTabInfo> dataList = new ArrayList<>();
        PageBaseTabInfo serviceTabInfo1 = new PageBaseTabInfo();
        serviceTabInfo1.setName(IWI18n.getInstance().t("lb_past_7_days"));
        serviceTabInfo1.setSelected(true);
        dataList.add(serviceTabInfo1);

        PageBaseTabInfo serviceTabInfo2 = new PageBaseTabInfo();
        serviceTabInfo2.setName(IWI18n.getInstance().t("lb_past_30_days"));
        dataList.add(serviceTabInfo2);

        PageBaseTabInfo serviceTabInfo3 = new PageBaseTabInfo();
        serviceTabInfo3.setName(IWI18n.getInstance().t("lb_past_90_days"));
        dataList.add(serviceTabInfo3);

        mBinding.tabLayout.setTabBinderType("drawable");
        mBinding.tabLayout.addData4SelfAdaption(dataList);
    }

    /**
     * The callback first clears configRecords, so a repeated result never duplicates columns. It
     * then copies TITLE, VALUE and Copy of each returned record into new RecordBean objects. A
     * result of another type, or a null or empty record list, falls back to the three default
     * columns. The first history query is sent only after this.
     */
    private void queryConfig() {
        getConfigService().getEntityConfig(getActivity(), "APP_PAYMENT_HIS_FIELD_DEFINE", PaymentHistoryConfigBean.class, new ConfigResult() {
            @Override
            public void onResult(Object IBaseEntity) {
                configRecords.clear();
                if (IBaseEntity instanceof PaymentHistoryConfigBean) {
                    PaymentHistoryConfigBean paymentHistoryConfigBean = (PaymentHistoryConfigBean) IBaseEntity;
                    if (paymentHistoryConfigBean.getRecordList() != null && !paymentHistoryConfigBean.getRecordList().isEmpty()) {
                        for (PaymentHistoryConfigBean.RecordBean recordBean : paymentHistoryConfigBean.getRecordList()) {
                            PaymentHistoryConfigBean.RecordBean newRecordBean = new PaymentHistoryConfigBean.RecordBean();
                            newRecordBean.setTITLE(recordBean.getTITLE());
                            newRecordBean.setVALUE(recordBean.getVALUE());
                            newRecordBean.setCopy(recordBean.getCopy());
                            configRecords.add(newRecordBean);
                        }
                    } else {
                        packageDefaultConfig();
                    }
                } else {
                    packageDefaultConfig();
                }

                // With tabs shown, the first load uses index 0, the week tab selected in
                // initTabLayout. Without tabs, index 2 is passed, but loadHistory ignores the
                // position in that case and asks for six months.
                if (showDisplayCardTab) {
                    loadHistory(0);
                } else {
                    loadHistory(2);
                }
            }
        });
    }

    /**
     * Appends the payment method, time and channel columns in that order, none of them copyable.
     * It doesn't clear the list itself and relies on the clear at the start of the config
     * callback.
     */
    private void packageDefaultConfig() {
        PaymentHistoryConfigBean.RecordBean recordBeanPaymentMethod = new PaymentHistoryConfigBean.RecordBean();
        recordBeanPaymentMethod.setTITLE("lb_payment_method");
        recordBeanPaymentMethod.setVALUE("paymentMethodName");
        recordBeanPaymentMethod.setCopy("N");
        configRecords.add(recordBeanPaymentMethod);

        PaymentHistoryConfigBean.RecordBean recordBeanBizTime = new PaymentHistoryConfigBean.RecordBean();
        recordBeanBizTime.setTITLE("lb_time");
        recordBeanBizTime.setVALUE("date");
        recordBeanBizTime.setCopy("N");
        configRecords.add(recordBeanBizTime);

        PaymentHistoryConfigBean.RecordBean recordBeanChannel = new PaymentHistoryConfigBean.RecordBean();
        recordBeanChannel.setTITLE("lb_channel");
        recordBeanChannel.setVALUE("channelName");
        recordBeanChannel.setCopy("N");
        configRecords.add(recordBeanChannel);
    }

    /**
     * Builds each request from the same account number, with the account id turned into a string.
     * Only the offset and unit change with the period. For example, tab 1 sends offset "1" with
     * unit "M". With tabs shown, a position outside 0 to 2 leaves both unset. The observer
     * dismisses the loading indicator shown here.
     */
    private void loadHistory(int position) {
        TopUpHistoryReq topUpHistoryReq = new TopUpHistoryReq();
        topUpHistoryReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
        topUpHistoryReq.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        if (showDisplayCardTab) {
            //0:7days 1:30days 2:90days
            if (position == 0) {
                topUpHistoryReq.setQueryOffset("1");
                topUpHistoryReq.setQueryUnit("W");
            }
            if (position == 1) {
                topUpHistoryReq.setQueryOffset("1");
                topUpHistoryReq.setQueryUnit("M");
            }
            if (position == 2) {
                topUpHistoryReq.setQueryOffset("3");
                topUpHistoryReq.setQueryUnit("M");
            }
        } else {
            // With tabs hidden the window is always six months, whatever position was passed.
            topUpHistoryReq.setQueryOffset("6");
            topUpHistoryReq.setQueryUnit("M");
        }
        showLoading();
        topUpHistoryVm.queryTopUpHistoryMap(topUpHistoryReq);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes whatever topUpHistoryVm holds at call time; the field stays null until
        // initViewModel assigns it.
        return new DataBindingConfig().addVmParam(topUpHistoryVm);
    }

    @Override
    public void initViewModel() {
        topUpHistoryVm = getFragmentScopeViewModel(TopUpHistoryVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Every response replaces all rows. The observer switches the empty view on, clears the
        // data and dismisses loading. Rows are built only for a successful response whose data and
        // rechargeList are non-null and non-empty. A failure, null data or an empty list installs
        // the empty view instead. notifyDataSetChanged is needed because the data list is changed
        // directly.
        topUpHistoryVm.getTopUpHistoryMapResp().observe(this, new IWObserver<BaseResp<TopUpHistoryMapResp>>() {
            @Override
            public void onIWChanged(BaseResp<TopUpHistoryMapResp> response) {
                historyAdapter.setUseEmpty(true);
                historyAdapter.getData().clear();
                dismissLoading();
                TopUpHistoryMapResp topUpHistoryResp = response.getData();
                if (response.isSuccess() && topUpHistoryResp != null && topUpHistoryResp.getRechargeList() != null && !topUpHistoryResp.getRechargeList().isEmpty()) {
                    for (TreeMap<String, String> treeMap : topUpHistoryResp.getRechargeList()) {
                        PaymentHistoryItemBean paymentHistoryItemBean = new PaymentHistoryItemBean();
                        List<PaymentHistoryContentBean> paymentHistoryContentBeanList = new ArrayList<>();
                        // Each configured column adds one content entry in config order, even when
                        // nothing below matches and the entry stays without title or value. With
                        // an empty configRecords, the fixed fields set below are never assigned.
                        for (PaymentHistoryConfigBean.RecordBean recordBean : configRecords) {
                            String key = recordBean.getVALUE();
                            String title = recordBean.getTITLE();
                            // These four fields come from fixed keys, not from the configured
                            // column. They are set again on each column pass with the same values.
                            paymentHistoryItemBean.setTransactionId(treeMap.get("transactionId"));
                            paymentHistoryItemBean.setAccNbr(treeMap.get("accNbr"));
                            paymentHistoryItemBean.setDisplayAmount(treeMap.get("displayAmount"));
                            paymentHistoryItemBean.setEorFlag(treeMap.get("eorFlag"));
                            PaymentHistoryContentBean paymentHistoryContentBean = new PaymentHistoryContentBean();
                            // The translation key is built from the row value, so "CARD" looks up
                            // "lb_payment_method_CARD". If that translation is empty, the raw
                            // value falls back to the fixed "paymentMethodName" entry, not to the
                            // configured VALUE key.
                            if (TextUtils.equals(title, "lb_payment_method")) {
                                String methodName = treeMap.get(key);
                                String ph = IWI18n.getInstance().t("lb_payment_method_" + methodName);
                                if (TextUtils.isEmpty(ph)) {
                                    ph = treeMap.get("paymentMethodName");
                                }
                                paymentHistoryContentBean.setValue(ph);
                                paymentHistoryContentBean.setTitle(IWI18n.getInstance().t(title));
                                paymentHistoryContentBean.setCopy(TextUtils.equals("Y", recordBean.getCopy()));
                            } else if (TextUtils.equals(title, "lb_channel")) {
                                String channelName = treeMap.get(key);
                                String ph = IWI18n.getInstance().t("lb_channel_" + channelName);
                                if (TextUtils.isEmpty(ph)) {
                                    ph = channelName;
                                    if (TextUtils.isEmpty(channelName)) {
                                        ph = IWI18n.getInstance().t("lb_channel_41");
                                    }
                                }
                                paymentHistoryContentBean.setTitle(IWI18n.getInstance().t(title));
                                paymentHistoryContentBean.setValue(ph);
                                paymentHistoryContentBean.setCopy(TextUtils.equals("Y", recordBean.getCopy()));
                            } else if (TextUtils.equals(title, "lb_time")) {
                                String date = treeMap.get(key);
                                paymentHistoryContentBean.setTitle(IWI18n.getInstance().t(title));
                                paymentHistoryContentBean.setValue(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(date));
                                paymentHistoryContentBean.setCopy(TextUtils.equals("Y", recordBean.getCopy()));
                            } else if (treeMap.containsKey(key)) {
                                String value = treeMap.get(key);
                                paymentHistoryContentBean.setTitle(IWI18n.getInstance().t(title));
                                paymentHistoryContentBean.setValue(value);
                                paymentHistoryContentBean.setCopy(TextUtils.equals("Y", recordBean.getCopy()));
                            }
                            paymentHistoryContentBeanList.add(paymentHistoryContentBean);
                        }
                        paymentHistoryItemBean.setContents(paymentHistoryContentBeanList);
                        historyAdapter.addData(paymentHistoryItemBean);
                    }
                } else {
                    // A new empty view is built and installed for each empty or failed response,
                    // replacing any view installed earlier.
                    ClpEmptyView clpEmptyView = new ClpEmptyView(getContext());
                    clpEmptyView.setVerticalPadding(60);
                    clpEmptyView.setEmptyType("/clp_topup/topup_history", 1);
                    historyAdapter.setEmptyView(clpEmptyView.getView());
                }
                historyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public String getNavTitle() {
        // Uses the same i18n key and string-resource fallback as the title bar in initImmersion.
        return IWI18n.getInstance().t("lb_payment_history", getString(R.string.title_payment_history));
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }
}
