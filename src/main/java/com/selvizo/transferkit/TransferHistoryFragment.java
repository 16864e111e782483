/*
 * Shows a paged transfer-history list for one subscriber number. The subscriber card callback sets
 * the account fields and starts the first query. Refresh, load-more and tab clicks also query,
 * through loadHistory, which builds a request from the shared fields pageIndex, resType, mAccNbr,
 * subsId and prefix and hands it to the activity-scoped BalanceTransferVm. Results come back
 * through the LiveData observer, which advances pageIndex. The observer uses configRecords (filled
 * from a remote field config in initData) to turn each row map into content lines. mBinding is set
 * in initView and used by every later step, so initView must run before the listeners and the data
 * loading.
 */
package com.selvizo.transferkit;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.google.gson.Gson;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyView60;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.tabLayout.PageBaseTabItemClickListener;
import com.selvizo.repository.balance.transfer.entity.request.TransferHistoryReq;
import com.selvizo.repository.balance.transfer.entity.response.TransferHistoryMapResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.transferkit.binder.TransferHistoryBinder;
import com.selvizo.transferkit.databinding.PagetransferFragmentTransferHistoryBinding;
import com.selvizo.transferkit.uibean.TransferHistoryContentBean;
import com.selvizo.transferkit.uibean.TransferHistoryItemBean;
import com.selvizo.vm.balancetransfer.vm.BalanceTransferVm;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.propertybean.BalanceTransferBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

/**
 * 历史记录
 */
public class TransferHistoryFragment extends PageBaseVmBaseFragment<PagetransferFragmentTransferHistoryBinding> {

    /**
     * Page number sent in the next request; set back to 1 on refresh and on tab clicks, and
     * advanced only by the observer after a successful, non-empty page, so a failed or empty
     * response repeats the same page on the next load.
     */
    private Long pageIndex = 1L;
    private BaseBinderAdapter historyAdapter;
    private TransferHistoryBinder transferHistoryBinder;

    private String mAccNbr;
    private String subsId;
    private String prefix;
    private BalanceTransferBean balanceTransferBean;
    private BalanceTransferVm balanceTransferVm;
    private boolean isShowDataHistory;
    //是否有改变历史搜索范围的功能
    private boolean showDisplayCardTab;
    /**
     * Field definitions that decide which lines each history item shows and in what order; rebuilt
     * by the config callback in initData, and read by the observer each time a page arrives.
     */
    private List<TransferHistoryConfigBean.RecordBean> configRecords = new ArrayList<>();
    /**
     * Resource type sent with every request; stays BALANCE unless initView finds exactly one
     * configured type or the user picks a resource tab.
     */
    private String resType = "BALANCE";

    @Override
    public void initLocalData() {
        // Runs before the params checks, so the raw config loads even when the page opens without
        // params.
        loadConfig(R.raw.transferkit_config);
        if (params == null) {
            return;
        }
        HashMap<String, String> paramsMap = params.getParams();
        if (paramsMap == null) {
            return;
        }
        // A preset account number takes priority: onNumberChange only copies account, subsId and
        // prefix from the selected card while mAccNbr is empty.
        mAccNbr = paramsMap.get("accNbr");
    }

    private void initImmersion() {
        // Only the exact string "true" turns on immersive mode: a transparent status bar with
        // light icons, a white back icon and a white title; any other value gives a white bar with
        // dark icons.
        boolean isShowImmersion = TextUtils.equals("true", properties.getProperty("immersionShow"));
        // Runs on every global layout pass, because the listener is never removed, so the
        // background keeps matching the card area whenever layout changes.
        mBinding.llCardInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBinding == null) {
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 获取view距离顶部的距离
                int[] location = new int[]{0, 0};
                mBinding.llCardInfo.getLocationOnScreen(location);
                // The card's on-screen top edge stands in for the status bar height; for example,
                // a card 200 px tall whose top sits at y = 72 gives a background 272 px tall,
                // reaching from the screen top to the card's bottom.
                int statusBarHeight = location[1];
                layoutParams.height = mBinding.llCardInfo.getHeight() + statusBarHeight;
                mBinding.viewBg.setLayoutParams(layoutParams);
                // The immersion offset is applied to the background only in the non-immersive
                // style.
                if (!isShowImmersion) {
                    mBinding.viewBg.setImmersion(statusBarHeight);
                }
            }
        });
        mBinding.titleBar.setRight(0);
        mBinding.llCardInfo.setBackgroundColor(0);
        if (isShowImmersion) {
            BarUtils.setStatusBarLightMode(getActivity(), false);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));
            mBinding.viewBg.setVisibility(View.VISIBLE);
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            mBinding.titleBar.setBackgroundColor(0);
        } else {
            BarUtils.setStatusBarLightMode(getActivity(), true);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
            mBinding.viewBg.setVisibility(View.VISIBLE);
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
        }
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_transfer_history", getString(R.string.transferkit_transfer_history)));
    }

    @Override
    public void initView() {
        // Every later step reads mBinding, so this assignment has to come first.
        mBinding = getBinding();
        mBinding.srlProducts.setEnableOverScrollBounce(false);
        mBinding.srlProducts.setEnableRefresh(true);
        mBinding.srlProducts.setEnableLoadMore(true);
        mBinding.srlProducts.setEnableScrollContentWhenLoaded(true);
        mBinding.srlProducts.setEnableScrollContentWhenRefreshed(true);
        mBinding.srlProducts.setEnableLoadMoreWhenContentNotFull(true);
        // Refresh starts again from page 1 and empties the list before the query. With period tabs
        // shown it asks for index 0 (past 7 days) whichever tab is selected; without them the
        // index is ignored and six months are queried.
        mBinding.srlProducts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1L;
                historyAdapter.getData().clear();
                if (showDisplayCardTab) {
                    loadHistory(0);
                } else {
                    loadHistory(2);
                }
            }
        });
        // Load-more keeps pageIndex, which the observer has already advanced past the last page
        // received.
        mBinding.srlProducts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (showDisplayCardTab) {
                    loadHistory(0);
                } else {
                    loadHistory(2);
                }
            }
        });
        historyAdapter = new BaseBinderAdapter();
        transferHistoryBinder = new TransferHistoryBinder();
        // Only TransferHistoryItemBean rows are bound, which matches the only type the observer
        // adds.
        historyAdapter.addItemBinder(TransferHistoryItemBean.class, transferHistoryBinder);
        mBinding.rvProducts.setAdapter(historyAdapter);
        // Hides the empty view until the first response; the observer turns it back on, so the
        // empty state does not flash during the first load.
        historyAdapter.setUseEmpty(false);
        // Chooses between the 7/30/90-day period tabs and a fixed six-month query, which is
        // announced by the tip text shown when the tabs are hidden.
        showDisplayCardTab = TextUtils.equals("true", properties.getProperty("showDisplayCardTab"));
        mBinding.llTabLayout.setVisibility(showDisplayCardTab ? View.VISIBLE : View.GONE);
        mBinding.tipView.setVisibility(showDisplayCardTab ? View.GONE : View.VISIBLE);
        mBinding.tipView.setTvTips(IWI18n.getInstance().t("lb_transfer_history_in_past_6_month", getString(R.string.transferkit_tip_history_in_past_6_month)));

        // A missing bean, or a null or empty resTypes list, keeps BALANCE and skips the resource
        // tabs.
        balanceTransferBean = IWProperty.t("balanceTransfer", BalanceTransferBean.class);
        if (balanceTransferBean == null || balanceTransferBean.getResTypes() == null || balanceTransferBean.getResTypes().size() == 0) {
            resType = "BALANCE";
            return;
        }
        // With two or more types the user picks one from tabs. With exactly one type it is used
        // directly and no tab row is made visible.
        if (balanceTransferBean.getResTypes().size() > 1) {
            mBinding.resTabLayout.setVisibility(View.VISIBLE);
            initResTabLayout(balanceTransferBean.getResTypes());
        } else {
            resType = balanceTransferBean.getResTypes().get(0);
        }
    }

    /**
     * Builds the resource tabs. A tab's position selects resTypes.get(position), so positions
     * match the list only when every entry is BALANCE or DATA, because other keys get no tab.
     */
    private void initResTabLayout(List<String> resTypes) {
        List<PageBaseTabInfo> tabList = new ArrayList<>();
        for (String key : resTypes) {
            if (TextUtils.equals(key, "BALANCE")) {
                PageBaseTabInfo tabInfo = new PageBaseTabInfo();
                tabInfo.setName(IWI18n.getInstance().t("lb_credit", "Credit"));
                tabList.add(tabInfo);
            }
            if (TextUtils.equals(key, "DATA")) {
                PageBaseTabInfo tabInfo = new PageBaseTabInfo();
                tabInfo.setName(IWI18n.getInstance().t("lb_data", "Data"));
                tabList.add(tabInfo);
            }
        }
        // Resets paging and empties the visible list at once, then queries the chosen type.
        // loadHistory(0) means the 7-day period when period tabs are shown, and six months
        // otherwise.
        mBinding.resTabLayout.setTabBinderType("drawable");
        mBinding.resTabLayout.addData(tabList);
        mBinding.resTabLayout.setItemClickListener(new PageBaseTabItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                pageIndex = 1L;
                historyAdapter.setUseEmpty(false);
                historyAdapter.getData().clear();
                historyAdapter.notifyDataSetChanged();
                resType = balanceTransferBean.getResTypes().get(position);
                // The binder flag is false for the first tab and true for any other; for the list
                // [BALANCE, DATA], position 1 sets true for the data tab.
                if (position == 0) {
                    transferHistoryBinder.setData(false);
                } else {
                    transferHistoryBinder.setData(true);
                }
                loadHistory(0);
            }
        });
        // Marks the first tab selected, to match the false binder flag set next, which shows the
        // first type's layout.
        mBinding.resTabLayout.setSelected(0);
        //默认显示credit的历史
        transferHistoryBinder.setData(false);
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                // Closing the page means finishing the hosting activity.
                getActivity().finish();
            }
        });
        // The subscriber card reports which number to show; its outcome decides whether history is
        // loaded or one of the empty panels appears.
        mBinding.onTitleView.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo newPurchaseInfo) {
                dismissLoading();
                // With neither a card selection nor a preset account, no query is sent and
                // empty-state type 3 is shown.
                if (Objects.isNull(newPurchaseInfo) && TextUtils.isEmpty(mAccNbr)) {
                    ClpEmptyView60 clpEmptyView = new ClpEmptyView60(getContext());
                    clpEmptyView.setEmptyType("/clp_balance_transfer/history", 3);
                    historyAdapter.setEmptyView(clpEmptyView.getView());
                    return;
                }
                // Account, subsId and prefix are taken from the card only once: after mAccNbr is
                // set, later selections keep the first values.
                if (TextUtils.isEmpty(mAccNbr)) {
                    mAccNbr = newPurchaseInfo.getmAccNber();
                    subsId = newPurchaseInfo.getmSubsId();
                    prefix = newPurchaseInfo.getmPrefix();
                }
                mBinding.tvNumber.setText(mAccNbr);
                // Same period choice as refresh: the 7-day tab when tabs are shown, otherwise the
                // fixed six-month query.
                if (showDisplayCardTab) {
                    loadHistory(0);
                } else {
                    loadHistory(2);
                }
            }

            @Override
            public void onEmptyData() {
                dismissLoading();
                // No subscriber at all shows the registration panel instead of the list.
                mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                IWToastUtils.showToast(msg);
                // After a toast with the error message, empty-state type 2 is set on the adapter.
                ClpEmptyView60 clpEmptyView = new ClpEmptyView60(getContext());
                clpEmptyView.setEmptyType("/clp_balance_transfer/history", 2);
                historyAdapter.setEmptyView(clpEmptyView.getView());
            }
        });
        // Closes this page, then opens registration. With no onboarding route configured it opens
        // a web page at the web base URL plus the configured onboarding path; otherwise it routes
        // to the configured page. The last call reports the click for analytics.
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(view -> {
            getActivity().finish();
            //注册的路径
            GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
            String onBoardingUrl = globalBean.getOnboardingWebUrl();
            String onBoarding = AppConfigManager.getInstance().getOnBoarding();
            if (TextUtils.isEmpty(onBoarding)) {
                RouterUtils.jumpPageByUrl(getContext(), 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onBoardingUrl);
            } else {
                RouterUtils.jumpToFragmentPage(getContext(), onBoarding);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Paging is reset and the list is emptied and redrawn at once, so old rows do not stay
        // visible while the new period loads.
        getBinding().tabLayout.setItemClickListener((obj, position) -> {
            pageIndex = 1L;
            historyAdapter.setUseEmpty(false);
            historyAdapter.getData().clear();
            historyAdapter.notifyDataSetChanged();
            processTabLayoutClick(position);
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.pagetransfer_fragment_transfer_history;
    }

    @Override
    public void initData() {
        // Styles the title bar and status bar first, so the title is in place even if only an
        // empty panel follows.
        initImmersion();
        //加载空面板之前也要加载Title
        List<PageBaseTabInfo> infos = new ArrayList<>();
        // Tab order must stay 7, 30, 90 days: loadHistory maps positions 0, 1 and 2 to these
        // periods.
        PageBaseTabInfo info7 = new PageBaseTabInfo();
        info7.setName(IWI18n.getInstance().t("lb_past_7_days", getString(R.string.transferkit_past_7_days)));
        info7.setSelected(true);
        infos.add(info7);

        PageBaseTabInfo info30 = new PageBaseTabInfo();
        info30.setName(IWI18n.getInstance().t("lb_past_30_days", getString(R.string.transferkit_past_30_days)));
        infos.add(info30);

        PageBaseTabInfo info90 = new PageBaseTabInfo();
        info90.setName(IWI18n.getInstance().t("lb_past_90_days", getString(R.string.transferkit_past_90_days)));
        infos.add(info90);
        mBinding.tabLayout.setTabBinderType("blue");
        mBinding.tabLayout.addData4SelfAdaption(infos);

        // Asynchronous; each callback clears configRecords and rebuilds it. Until the callback
        // runs, configRecords stays empty and items built by the observer carry only their fixed
        // fields, with no content lines.
        getConfigService().getEntityConfig(getActivity(), "APP_TRANSFER_HIS_FIELD_DEFINE", TransferHistoryConfigBean.class, new ConfigResult() {
            @Override
            public void onResult(Object config) {
                configRecords.clear();
                TransferHistoryConfigBean result = null;
                if (config instanceof TransferHistoryConfigBean) {
                    result = (TransferHistoryConfigBean) config;
                }
                // When the result is missing or its list is null, a single default Date record of
                // type datetime is used. A non-null but empty list passes through and leaves
                // configRecords empty.
                if (result == null || result.getRecordList() == null || result.getRecordList().isEmpty()) {
                    result = (TransferHistoryConfigBean) config;
                    if (result == null || result.getRecordList() == null) {
                        String jsonStr = "{\"recordList\":[{\"TITLE\":\"Date\",\"VALUE\":\"date\",\"TYPE\":\"datetime\"}]}";
                        result = new Gson().fromJson(jsonStr, TransferHistoryConfigBean.class);
                    }
                }
                // Each record is copied into a new bean, so configRecords holds its own instances
                // rather than the config service's objects.
                for (TransferHistoryConfigBean.RecordBean configRecordBean : result.getRecordList()) {
                    TransferHistoryConfigBean.RecordBean recordBean = new TransferHistoryConfigBean.RecordBean();
                    recordBean.setTITLE(configRecordBean.getTITLE());
                    recordBean.setVALUE(configRecordBean.getVALUE());
                    recordBean.setCopy(configRecordBean.getCopy());
                    recordBean.setTYPE(configRecordBean.getTYPE());
                    configRecords.add(recordBean);
                }
            }
        });
    }

    /**
     * Appends one Date record (value key date, type datetime, copy N) to configRecords without
     * clearing it first, so calling it twice gives two date lines.
     */
    private void packageDefaultConfig() {
        TransferHistoryConfigBean.RecordBean dateRecord = new TransferHistoryConfigBean.RecordBean();
        dateRecord = new TransferHistoryConfigBean.RecordBean();
        dateRecord.setTITLE("Date");
        dateRecord.setVALUE("date");
        dateRecord.setTYPE("datetime");
        dateRecord.setCopy("N");
        configRecords.add(dateRecord);
    }

    /**
     * Clears the old selection and the list, then selects and loads the tapped period. An empty
     * tab layout, or no tab at that position, ends the loading indicator and sends no query.
     */
    public void processTabLayoutClick(int position) {
        mBinding.tabLayout.reset();
        historyAdapter.getData().clear();
        if (mBinding.tabLayout.isEmpty()) {
            dismissLoading();
            return;
        }
        PageBaseTabInfo t = mBinding.tabLayout.get(position);
        if (Objects.isNull(t)) {
            dismissLoading();
            return;
        }
        t.setSelected(true);
        loadHistory(position);
    }

    /**
     * 加载历史数据
     *
     * @param index
     */
    private void loadHistory(int index) {
        TransferHistoryReq transferHistoryReq = new TransferHistoryReq();
        transferHistoryReq.setAccNbr(mAccNbr);
        transferHistoryReq.setSubsId(subsId);
        transferHistoryReq.setPrefix(prefix);
        TransferHistoryReq.PageInfo pageInfo = new TransferHistoryReq.PageInfo();
        pageInfo.setCurrentPage(pageIndex);
        pageInfo.setPageSize(10L);
        transferHistoryReq.setPageInfo(pageInfo);
        if (showDisplayCardTab) {
            if (index == 0) {
                transferHistoryReq.setQueryOffset("1");
                transferHistoryReq.setQueryUnit("W");
            }
            if (index == 1) {
                transferHistoryReq.setQueryOffset("1");
                transferHistoryReq.setQueryUnit("M");
            }
            if (index == 2) {
                transferHistoryReq.setQueryOffset("3");
                transferHistoryReq.setQueryUnit("M");
            }
        } else {
            // Without period tabs the index is ignored and six months are always requested,
            // matching the tip text.
            transferHistoryReq.setQueryOffset("6");
            transferHistoryReq.setQueryUnit("M");
        }
        transferHistoryReq.setResType(resType);
        balanceTransferVm.queryTransferHistoryMap(transferHistoryReq);
    }

    @Override
    public void initViewModel() {
        // Obtained at activity scope, so the instance and its LiveData belong to the activity
        // rather than to this fragment.
        balanceTransferVm = getActivityScopeViewModel(BalanceTransferVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        balanceTransferVm.getTransferHistoryMapResp().observe(this, new IWObserver<BaseResp<TransferHistoryMapResp>>() {
            @Override
            public void onIWChanged(BaseResp<TransferHistoryMapResp> transferHistoryRespBaseResp) {
                // Every response ends the loading indicator and both refresh animations, whatever
                // its outcome, and lets the empty view appear from now on.
                historyAdapter.setUseEmpty(true);
                dismissLoading();
                mBinding.srlProducts.finishRefresh();
                mBinding.srlProducts.finishLoadMore();
                // A failed call, missing data or an empty list shows the server message and a
                // generic no-data view, and returns without advancing pageIndex.
                if (!transferHistoryRespBaseResp.isSuccess()
                        || transferHistoryRespBaseResp.getData() == null
                        || transferHistoryRespBaseResp.getData().getTransferHisList() == null
                        || transferHistoryRespBaseResp.getData().getTransferHisList().size() == 0) {
                    IWToastUtils.showToast(transferHistoryRespBaseResp.getResultMsg());
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                            IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                            IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                    historyAdapter.setEmptyView(commonEmptyView.getView());
                    historyAdapter.notifyDataSetChanged();
                    return;
                }
                pageIndex++;
                TransferHistoryMapResp resp = transferHistoryRespBaseResp.getData();
                // The count is taken before this page is added, so load-more turns off one
                // response late. Example: total 25 with 20 rows shown; the page adding rows 21–25
                // sees 20 < 25 and keeps it on, and the next response sees 25 >= 25 and turns it
                // off.
                int size = historyAdapter.getData().size();
                if (resp.getPageInfo() != null
                        && size >= resp.getPageInfo().getTotal()) {
                    mBinding.srlProducts.setEnableLoadMore(false);
                }

                // Each server row is a map of field name to value. Only the fields listed in
                // configRecords become visible lines, in the config's order. A line whose title or
                // value ends up empty is dropped.
                for (TreeMap<String, String> map : resp.getTransferHisList()) {
                    // 转账历史记录的数据封装对象
                    TransferHistoryItemBean itemBean = new TransferHistoryItemBean();
                    List<TransferHistoryContentBean> contents = new ArrayList<>();
                    // These four fields are copied from every row whatever the field config says;
                    // the binder can use them outside the config-driven lines.
                    itemBean.setTransferType(map.get("transferType"));
                    itemBean.setDisplayAmount(map.get("displayAmount"));
                    itemBean.setFromAccNbr(map.get("fromAccNbr"));
                    itemBean.setToAccNbr(map.get("toAccNbr"));
                    // Each config record makes at most one line; the value key picks how the raw
                    // value is translated or formatted.
                    for (TransferHistoryConfigBean.RecordBean bean : configRecords) {
                        String configValueKey = bean.getVALUE();
                        String configTitleKey = bean.getTITLE();
                        String type = bean.getTYPE();
                        TransferHistoryContentBean contentBean = new TransferHistoryContentBean();
                        //转移类型
                        if (TextUtils.equals(configValueKey, "transferType")) {
                            // transferType国际化
                            String transferTypeValue = map.get(configValueKey);
                            // The raw value becomes part of a translation key: a value X looks up
                            // lb_transfer_type_X. If that lookup returns empty, the line is
                            // dropped at the final check.
                            contentBean.setValue(IWI18n.getInstance().t("lb_transfer_type_" + transferTypeValue));
                            String title = IWI18n.getInstance().t(configTitleKey);
                            contentBean.setTitle(TextUtils.isEmpty(title) ? configTitleKey : title);
                            contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()) ? true : false);
                        } else if (TextUtils.equals(configValueKey, "contactChannelId")
                                || TextUtils.equals(configValueKey, "channelId")
                                || TextUtils.equals(configValueKey, "channelName")) {
                            // channelId国际化
                            String channelValue = map.get(configValueKey);
                            // A translation for lb_channel_ plus the value wins. With no
                            // translation the raw value is kept, and only a missing or empty raw
                            // value falls back to the lb_channel_41 text.
                            String i18nString = IWI18n.getInstance().t("lb_channel_" + channelValue);
                            if (TextUtils.isEmpty(i18nString)) {
                                if (TextUtils.isEmpty(channelValue)) {
                                    channelValue = IWI18n.getInstance().t("lb_channel_41");
                                }
                            } else {
                                channelValue = i18nString;
                            }
                            String title = IWI18n.getInstance().t(configTitleKey);
                            contentBean.setTitle(TextUtils.isEmpty(title) ? configTitleKey : title);
                            contentBean.setValue(channelValue);
                            contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()) ? true : false);
                        } else if (TextUtils.equals(configValueKey, "acctResId")) {
                            // acctResId国际化
                            String acctResIdValue = map.get(configValueKey);
                            // The account resource id is shown only through its lb_acct_res_
                            // translation; an empty lookup drops the line.
                            contentBean.setValue(IWI18n.getInstance().t("lb_acct_res_" + acctResIdValue));
                            String title = IWI18n.getInstance().t(configTitleKey);
                            contentBean.setTitle(TextUtils.isEmpty(title) ? configTitleKey : title);
                            contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()) ? true : false);
                        } else if (TextUtils.equals(configValueKey, "date")) {
                            // date国际化
                            String date = map.get(configValueKey);
                            String title = IWI18n.getInstance().t(configTitleKey);
                            contentBean.setTitle(TextUtils.isEmpty(title) ? configTitleKey : title);
                            // The configured TYPE picks the format: datetime gives date and time,
                            // date gives the date-only format, and any other type shows the raw
                            // string.
                            if (TextUtils.equals(type, "datetime")) {
                                date = PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(date);
                            } else if (TextUtils.equals(type, "date")) {
                                date = PropertyDateUtils.getStringByEcarePropertyFormatAr(date);
                            }
                            contentBean.setValue(date);
                            contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()) ? true : false);
                        } else {
                            // Keys missing from the row leave the bean empty, so the check below
                            // drops them instead of showing a blank line.
                            if (map.containsKey(configValueKey)) {
                                String mapKeyValue = map.get(configValueKey);
                                String title = IWI18n.getInstance().t(configTitleKey);
                                contentBean.setTitle(TextUtils.isEmpty(title) ? configTitleKey : title);
                                contentBean.setValue(mapKeyValue);
                                contentBean.setCopy(TextUtils.equals("Y", bean.getCopy()) ? true : false);
                            }
                        }
                        // Lines with an empty title or value are left out, so one item can show
                        // fewer lines than configRecords has.
                        if (!TextUtils.isEmpty(contentBean.getTitle()) && !TextUtils.isEmpty(contentBean.getValue())) {
                            contents.add(contentBean);
                        }
                    }
                    itemBean.setContents(contents);
                    // Appends to what earlier pages added; refresh and tab clicks are what clear
                    // the list.
                    historyAdapter.addData(itemBean);
                }
            }
        });
    }

    @Override
    public boolean isNeedMarginTop() {
        // No top margin is added; initImmersion lays out the top area itself.
        return false;
    }

    @Override
    public String getNavTitle() {
        // Uses the same translation key and fallback string as the title bar set in initImmersion.
        return IWI18n.getInstance().t("lb_transfer_history", getString(R.string.transferkit_transfer_history));
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // No DataBindingConfig is supplied; the binding comes from getBinding() in initView.
        return null;
    }
}
