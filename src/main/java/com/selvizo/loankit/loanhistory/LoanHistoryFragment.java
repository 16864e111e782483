/*
 * Shows a subscriber's loan history and, when the loanBalance setting allows it, a repayment
 * history in a second tab, with pull-to-refresh and paged load-more. initLocalData picks the
 * account ids, initViewModel gets the activity-scoped view models, and initView builds the lists
 * and tabs and then calls autoRefresh, which starts refreshData. queryLoanData and queryRepayData
 * set a six-month window on vm, and queryData turns it into a LoanHistoryReq for the selected tab.
 * The LiveData observers add each page to that tab's cached list, move its page counter on, and
 * keep load-more on while the list is shorter than the reported total. currentTabSelectedIndex is
 * the shared state that decides which request, page counter, list and adapter are used.
 */
package com.selvizo.loankit.loanhistory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.loankit.R;
import com.selvizo.loankit.databinding.PagekitFragmentLoanHistoryBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseLeftRightDivideTextBean;
import com.selvizo.pagebase.binder.PageBaseLeftRightDivideTextBinder;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.tabLayout.PageBaseTabItemClickListener;
import com.selvizo.repository.loan.entity.request.LoanHistoryReq;
import com.selvizo.repository.loan.entity.request.LoanInfoReq;
import com.selvizo.repository.loan.entity.request.PageInfo;
import com.selvizo.repository.loan.entity.response.LoanHistoryResp;
import com.selvizo.repository.loan.entity.response.LoanInfoResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.cdrs.vm.CdrsVm;
import com.selvizo.vm.loan.vm.LoanVm;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.calendardialog.WgtPageCalendarDialog;
import com.selvizo.widgetbusiness.calendardialog.WgtPageCheckUsageFilterDialog;
import com.selvizo.widgetbusiness.propertybean.LoanBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LoanHistoryFragment extends PageBaseVmBaseFragment<PagekitFragmentLoanHistoryBinding> implements ITraceNavName {

    private CdrsVm vm;
    private LoanVm loanVm;
    private BaseBinderAdapter loanHistoryAdapter;
    private BaseBinderAdapter loanRepayHistoryAdapter;
    /**
     * 0 is the loan tab and 1 is the repay tab. It starts at 0, which matches the tab that
     * initTabLayout marks as selected.
     */
    private int currentTabSelectedIndex;
    private String mAccNbr;
    private String mAcctId;
    private String mSubsId;
    private String prefix;
    /**
     * The next page to request for the loan tab. refreshData and an empty-cache tab switch set it
     * back to 1, and each successful page moves it up by one.
     */
    private int currentLoanPageIndex =1;
    /**
     * The repay tab's counterpart to currentLoanPageIndex, kept on its own so that each tab pages
     * independently.
     */
    private int currentRepayPageIndex =1;
    /**
     * The PageInfo from the latest loan response. Its total is what checkLoanLoadMore compares
     * against, and null turns load-more off.
     */
    private PageInfo currentLoanPageInfo;
    private PageInfo currentRepayPageInfo;
    /**
     * Page size sent as PageInfo.pageSize on every history request.
     */
    private int pageTotal = 10;
    /**
     * Holds every repay row loaded so far across pages. A tab switch shows this cache again
     * instead of querying, and only refreshData or a page-1 response clears it.
     */
    private List<LoanHistoryResp.RepayHistoryListBean> repayDataList = new ArrayList<>();
    /**
     * Loan rows already converted to display beans, with all loaded pages added together.
     */
    private List<PageBaseLeftRightDivideTextBean> loanDataList = new ArrayList<>();
    /**
     * Its isShowRepayHis flag decides whether the tab bar and the repay list appear at all.
     */
    private LoanBean loanBean;
    private String unPaidAmount;
    private String loanAmount;

    @Override
    public int bindLayout() {
        return R.layout.pagekit_fragment_loan_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initLocalData() {
        // With RouterParams in the arguments, the ids come from its map. String.valueOf turns a
        // missing key into the text "null", while the two amounts stay null. With no params, the
        // current user and the selected subscription are used instead. With no arguments at all,
        // these fields stay null.
        if(getArguments()!=null){
            params = (RouterParams) getArguments().getSerializable("params");
            if(params!=null){
                HashMap<String, String> paramsMap = params.getParams();
                if(paramsMap!=null){
                    mAccNbr = String.valueOf(paramsMap.get("accNbr"));
                    mAcctId = String.valueOf(paramsMap.get("acctId"));
                    mSubsId = String.valueOf(paramsMap.get("subsId"));
                    prefix = String.valueOf(paramsMap.get("prefix"));
                    unPaidAmount = paramsMap.get("unPaidAmount");
                    loanAmount = paramsMap.get("loanAmount");
                }
            }else{
                mAccNbr = CEEUserInfoManage.getInstance().getAccNbr();
                mAcctId = CEEUserInfoManage.getInstance().getAcctId();
                mSubsId = CEEUserInfoManage.getInstance().getSubsId();
                prefix = Module.getSubsInfoService().getSelectionSubs().getPrefix();
            }
        }
        // This is set outside the argument checks. refreshData, loadMoreData and
        // changeTabListViewVisible call isShowRepayHis on it directly.
        loanBean = IWProperty.t("loanBalance", LoanBean.class);
    }

    @Override
    public void initView() {
        mBinding = getBinding();
        loadConfig(R.raw.loankit_config);
        // initImmersion reads properties, and it runs after loadConfig here.
        initImmersion();

        // One refresh layout serves both lists. Load-more is not offered while the content does
        // not fill the screen, and the content is not scrolled after a refresh or load finishes.
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // A pull reloads the loan summary and page 1 of the visible tab.
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Load-more asks for the next page of the visible tab, using the page counter that the
        // observer already advanced.
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        mBinding.relTopContent.setBackgroundColor(IWToken.tColor("ref-subsInfo-bgColor"));
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleBar);
        // The back icon is hidden when the host activity's class name contains the configured home
        // page class name.
        String localClassName = getActivity().getLocalClassName();
        if(localClassName.contains(AppConfigManager.getInstance().getClpHomePageClassName())){
            mBinding.titleBar.setBackImageViewVisibility(View.GONE);
        } else {
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
        }
        // The number shown comes from CEEUserInfoManage, not from the router params read in
        // initLocalData.
        mBinding.tvPhoneNumber.setText(CEEUserInfoManage.getInstance().getAccNbr());
        loanHistoryAdapter = new BaseBinderAdapter();
        loanHistoryAdapter.addItemBinder(PageBaseLeftRightDivideTextBean.class, new PageBaseLeftRightDivideTextBinder());
        // With the empty view off, no placeholder appears before the first response. The observers
        // turn it on once a successful response arrives.
        loanHistoryAdapter.setUseEmpty(false);
        mBinding.rvLoanHistory.setAdapter(loanHistoryAdapter);
        loanRepayHistoryAdapter = new BaseBinderAdapter();
        loanRepayHistoryAdapter.addItemBinder(LoanHistoryResp.RepayHistoryListBean.class, new RepayHistoryBinder());
        loanRepayHistoryAdapter.setUseEmpty(false);
        mBinding.rvRepayHistory.setAdapter(loanRepayHistoryAdapter);
        initTabLayout();
        // This call starts onRefresh and so refreshData. The adapters and tabs above have to exist
        // before it.
        mBinding.smartRefreshLayout.autoRefresh();
        mBinding.btnTopUp.setBackground(ButtonBackgroundUtil.getGradientDrawable(28, 0, 1, IWColorUtil.parseColor("#FFFFFF")));
    }

    /**
     * Decides by the field currentTabSelectedIndex. With repay history turned off, only the loan
     * list is shown. Afterwards it recomputes load-more for the list that is now visible, because
     * both lists share one refresh layout.
     */
    private void changeTabListViewVisible(int selectedIndex){
        if(!loanBean.isShowRepayHis()){
            mBinding.rvLoanHistory.setVisibility(View.VISIBLE);
            mBinding.rvRepayHistory.setVisibility(View.GONE);
            checkLoanLoadMore();
            return;
        }
        if(currentTabSelectedIndex==0){
            mBinding.rvLoanHistory.setVisibility(View.VISIBLE);
            mBinding.rvRepayHistory.setVisibility(View.GONE);
            checkLoanLoadMore();
        } else if(currentTabSelectedIndex==1){
            mBinding.rvLoanHistory.setVisibility(View.GONE);
            mBinding.rvRepayHistory.setVisibility(View.VISIBLE);
            checkRepayLoadMore();
        }
    }

    /**
     * The title text is set only when properties exist. "true" in immersionShow gives a
     * transparent status bar with white icons. Any other value, or no properties, gives a white
     * bar with dark icons.
     */
    private void initImmersion(){
        if(properties!=null){
            // 是否展示沉浸式效果
            String immersionShow = properties.getProperty("immersionShow");
            boolean immersionShowFlag = TextUtils.equals("true", immersionShow);
            mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_loan_history", "Loan History"));
            if(immersionShowFlag){
                BarUtils.setStatusBarLightMode(getActivity(), false);
                BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));
                mBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);
                mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
                mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtpage_ic_history_white);
            }else{
                BarUtils.setStatusBarLightMode(getActivity(), true);
                BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
                mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
                mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
                mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtres_ic_title_black_history);
                mBinding.titleBar.setBackgroundColor(Color.WHITE);
            }
        }else{
            BarUtils.setStatusBarLightMode(getActivity(), true);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
            mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtres_ic_title_black_history);
            mBinding.titleBar.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Two tabs are built: index 0 for loan history, selected at first, and index 1 for repay
     * history. On a click, the visible list changes first. Then the tab either queries page 1, if
     * its cache is empty, or shows its cached rows again without a network call.
     */
    private void initTabLayout(){
        List<PageBaseTabInfo> tabInfoList = new ArrayList<>();
        PageBaseTabInfo loanHistoryInfo = new PageBaseTabInfo();
        loanHistoryInfo.setName(IWI18n.getInstance().t("lb_loan_history", "Loan History"));
        loanHistoryInfo.setSelected(true);
        tabInfoList.add(loanHistoryInfo);
        PageBaseTabInfo cdrInfo = new PageBaseTabInfo();
        cdrInfo.setName(IWI18n.getInstance().t("lb_repay_history", "Repay History"));
        tabInfoList.add(cdrInfo);
        mBinding.tabLayout.setTabBinderType("drawable");
        mBinding.tabLayout.addData(tabInfoList);
        mBinding.tabLayout.setItemClickListener(new PageBaseTabItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                currentTabSelectedIndex = position;
                changeTabListViewVisible(currentTabSelectedIndex);
                if(currentTabSelectedIndex==0){
                    if(loanDataList.isEmpty()){
                        currentLoanPageIndex =1;
                        queryLoanData();
                    } else {
                        loanHistoryAdapter.setList(loanDataList);
                    }

                } else if(currentTabSelectedIndex==1){
                    if(repayDataList.isEmpty()){
                        currentRepayPageIndex =1;
                        queryRepayData();
                    } else {
                        loanRepayHistoryAdapter.setList(repayDataList);
                    }

                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                // The back icon closes the whole host activity.
                getActivity().finish();
            }
        });

        mBinding.btnTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the top-up page by its router path, and the click is reported to Sensors
                // analytics.
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_topup/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The loan-info request takes its ids from CEEUserInfoManage and the selected subscription,
     * not from the router params that queryData uses. An unparsable acctId becomes -1 and an
     * unparsable subsId becomes 0. Only the visible tab's cache and page counter are reset, and
     * the other tab keeps its rows.
     */
    private void refreshData(){
        LoanInfoReq req = new LoanInfoReq();
        req.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        req.setAcctId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getAcctId(), -1L));
        req.setPrefix(Module.getSubsInfoService().getSelectionSubs().getPrefix());
        req.setSubsId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(), 0L));
        loanVm.queryLoanInfo(req);
        // Load-more is switched back on here. The observer's checkLoanLoadMore or
        // checkRepayLoadMore then sets its real state from the new response.
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        changeTabListViewVisible(currentTabSelectedIndex);
        if(loanBean.isShowRepayHis()){
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            if(currentTabSelectedIndex==0){
                currentLoanPageIndex =1;
                loanDataList.clear();
                queryLoanData();
            } else if(currentTabSelectedIndex==1){
                currentRepayPageIndex =1;
                repayDataList.clear();
                queryRepayData();
            }
        } else {
            // With repay history turned off, the loan tab is always used. currentTabSelectedIndex
            // stays 0 because the hidden tabs cannot be clicked.
            mBinding.tabLayout.setVisibility(View.GONE);
            currentLoanPageIndex =1;
            mBinding.rvLoanHistory.setVisibility(View.VISIBLE);
            mBinding.rvRepayHistory.setVisibility(View.GONE);
            queryLoanData();
        }
    }

    /**
     * Unlike refreshData, nothing is reset here. The request uses the page counter that the last
     * successful response advanced.
     */
    private void loadMoreData(){
        changeTabListViewVisible(currentTabSelectedIndex);
        if(loanBean.isShowRepayHis()){
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            if(currentTabSelectedIndex==0){
                queryLoanData();
            } else if(currentTabSelectedIndex==1){
                queryRepayData();
            }
        } else {
            mBinding.tabLayout.setVisibility(View.GONE);
            mBinding.rvLoanHistory.setVisibility(View.VISIBLE);
            mBinding.rvRepayHistory.setVisibility(View.GONE);
            queryLoanData();
        }
    }

    /**
     * Sets a six-month window ending today, then sends the request. queryData picks the repay
     * endpoint because the repay tab is selected when this runs.
     */
    private void queryRepayData(){
        vm.dateRange.setValue(3);
        // Formatting today as yyyyMMdd and parsing it back drops the time of day. If the parse
        // fails, date keeps the current time.
        String currentDateStr = DateUtils.getStringByFormat(new Date(), "yyyyMMdd");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        try {
            date = format.parse(currentDateStr);
        } catch (Exception e) {
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar limits the day of the month when the target month is shorter, so a month-end
        // day can move to an earlier day.
        calendar.add(Calendar.MONTH, -6);
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        SimpleDateFormat dateFormat;
        // The same pattern, the global dateFormat or dd/MM/yyyy otherwise, is used by queryData to
        // parse these strings back. Both places must agree on it.
        if (globalBean.getDateFormat() != null) {
            dateFormat = new SimpleDateFormat(globalBean.getDateFormat(), Locale.ENGLISH);
        } else {
            dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        }
        vm.startDate.setValue(dateFormat.format(calendar.getTime()));
        vm.endDate.setValue(dateFormat.format(date));
        queryData();
    }

    /**
     * Builds the same window as queryRepayData. Only currentTabSelectedIndex decides in queryData
     * which endpoint is called.
     */
    private void queryLoanData(){
        vm.dateRange.setValue(3);
        String currentDateStr = DateUtils.getStringByFormat(new Date(), "yyyyMMdd");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        try {
            date = format.parse(currentDateStr);
        } catch (Exception e) {
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -6);
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        SimpleDateFormat dateFormat;
        if (globalBean.getDateFormat() != null) {
            dateFormat = new SimpleDateFormat(globalBean.getDateFormat(), Locale.ENGLISH);
        } else {
            dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        }
        vm.startDate.setValue(dateFormat.format(calendar.getTime()));
        vm.endDate.setValue(dateFormat.format(date));
        queryData();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig().addVmParam(vm);
    }

    @Override
    public void initViewModel() {
        // Both view models are activity-scoped, so their LiveData and vm's date fields are shared
        // with anything else in the same activity that uses them.
        vm = getActivityScopeViewModel(CdrsVm.class);
        loanVm = getActivityScopeViewModel(LoanVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Fills the amount header with the unpaid total's display text, or "--" when the response
        // or its loanInfo is missing.
        loanVm.getLoanInfoResp().observe(LoanHistoryFragment.this, new IWObserver<LoanInfoResp>() {
            @Override
            public void onIWChanged(@Nullable LoanInfoResp loanInfoResp) {
                dismissLoading();
                mBinding.smartRefreshLayout.finishRefresh();
                if(loanInfoResp!=null){
                    LoanInfoResp.LoanInfoDTO loanInfo = loanInfoResp.getLoanInfo();
                    if(loanInfo!=null){
                        mBinding.csLoanAmount.setValue(loanInfo.getUnpaidTotalAmountDisplay());
                    } else {
                        mBinding.csLoanAmount.setValue("--");
                    }
                } else {
                    mBinding.csLoanAmount.setValue("--");
                }
            }
        });

        // A single observer serves both refresh and load-more, so it finishes both animations
        // whichever one started the request.
        loanVm.getLoanHistoryResp().observe(LoanHistoryFragment.this, new IWObserver<BaseResp<LoanHistoryResp>>() {
            @Override
            public void onIWChanged(@Nullable BaseResp<LoanHistoryResp> loanResp) {
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                dismissLoading();
                if(loanResp.isSuccess()){
                    loanHistoryAdapter.setUseEmpty(true);
                    if(loanResp.getData()!=null){
                        currentLoanPageInfo = loanResp.getData().getPageInfo();
                        // With no PageInfo there is no total to page against, so load-more is
                        // switched off.
                        if(currentLoanPageInfo==null){
                            mBinding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                    }
                    // The empty view is used only when nothing is cached. It returns before the
                    // page counter moves, so the next request asks for page 1 again.
                    if(loanDataList.isEmpty()){
                        if(loanResp.getData()==null || loanResp.getData().getLoanHistoryList().isEmpty()){
                            loanHistoryAdapter.getData().clear();
                            CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                            commonEmptyView.setEmptyInfo(
                                    IWI18n.getInstance().t("lb_congratulations", "Congratulations"),
                                    IWI18n.getInstance().t("tip_no_debt", "No debt during this period."),
                                    IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data")
                            );
                            loanHistoryAdapter.setEmptyView(commonEmptyView.getView());
                            loanHistoryAdapter.setEmptyView(commonEmptyView.getView());
                            loanHistoryAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // A response with no data but rows already cached leaves the list as it is.
                    LoanHistoryResp data = loanResp.getData();
                    if(data==null){
                        return;
                    }
                    List<PageBaseLeftRightDivideTextBean> bottomBeanList = new ArrayList<>();
                    for(LoanHistoryResp.LoanHistoryBean bean: data.getLoanHistoryList()){
                        PageBaseLeftRightDivideTextBean bottomBean = new PageBaseLeftRightDivideTextBean();
                        // Minus signs are removed from the display amount, so "-500" is shown as
                        // "500". The date goes through PropertyDateUtils' property-based format.
                        bottomBean.setLeftText(bean.getLoanAmountDisplay().replace("-", ""));
                        bottomBean.setRightText(PropertyDateUtils.getStringByEcarePropertyFormat(bean.getLoanDate()));
                        bottomBeanList.add(bottomBean);
                    }
                    // A page-1 response replaces the cache instead of being added to it.
                    if(currentLoanPageIndex ==1){
                        loanDataList.clear();
                    }
                    loanDataList.addAll(bottomBeanList);
                    loanHistoryAdapter.setList(loanDataList);
                    loanHistoryAdapter.notifyDataSetChanged();
                    // The counter moves only after a success, so a failed load-more asks for the
                    // same page again.
                    currentLoanPageIndex++;
                    checkLoanLoadMore();
                } else {
                    if(loanDataList.isEmpty()){
                        loanHistoryAdapter.getData().clear();
                        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                        commonEmptyView.setEmptyInfo(
                                IWI18n.getInstance().t("lb_congratulations", "Congratulations"),
                                IWI18n.getInstance().t("tip_no_debt", "No debt during this period."),
                                IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data")
                        );
                        loanHistoryAdapter.setEmptyView(commonEmptyView.getView());
                        loanHistoryAdapter.notifyDataSetChanged();
                    } else {
                        IWToastUtils.showToast(loanResp.getResultMsg());
                    }
                }
            }
        });

        // Mirrors the loan observer for the repay tab. Response beans are stored as they are and
        // drawn by RepayHistoryBinder.
        loanVm.getLoanRepayHistoryResp().observe(LoanHistoryFragment.this, new IWObserver<BaseResp<LoanHistoryResp>>() {
            @Override
            public void onIWChanged(@Nullable BaseResp<LoanHistoryResp> repayResp) {
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                dismissLoading();
                if(repayResp.isSuccess()){
                    loanRepayHistoryAdapter.setUseEmpty(true);
                    if(repayResp.getData()!=null){
                        currentRepayPageInfo = repayResp.getData().getPageInfo();
                        if(currentRepayPageInfo==null){
                            mBinding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                    }
                    if(repayDataList.isEmpty()){
                        if(repayResp.getData()==null || repayResp.getData().getRepayHistoryList().isEmpty()){
                            loanRepayHistoryAdapter.getData().clear();
                            CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                            commonEmptyView.setEmptyInfo(
                                    IWI18n.getInstance().t("lb_congratulations", "Congratulations"),
                                    IWI18n.getInstance().t("tip_no_debt", "No debt during this period."),
                                    IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data")
                            );
                            loanRepayHistoryAdapter.setEmptyView(commonEmptyView.getView());
                            loanRepayHistoryAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    LoanHistoryResp data = repayResp.getData();
                    if(data==null){
                        return;
                    }
                    if(currentRepayPageIndex ==1){
                        repayDataList.clear();
                    }
                    repayDataList.addAll(data.getRepayHistoryList());
                    loanRepayHistoryAdapter.setList(repayDataList);
                    loanRepayHistoryAdapter.notifyDataSetChanged();
                    currentRepayPageIndex++;
                    checkRepayLoadMore();
                } else {
                    if(repayDataList.isEmpty()){
                        loanRepayHistoryAdapter.getData().clear();
                        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                        commonEmptyView.setEmptyInfo(
                                IWI18n.getInstance().t("lb_congratulations", "Congratulations"),
                                IWI18n.getInstance().t("tip_no_debt", "No debt during this period."),
                                IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data")
                        );
                        loanRepayHistoryAdapter.setEmptyView(commonEmptyView.getView());
                        loanRepayHistoryAdapter.notifyDataSetChanged();
                    } else {
                        IWToastUtils.showToast(repayResp.getResultMsg());
                    }
                }
            }
        });

    }

    /**
     * Example with pageSize 10 and a total of 23: after page 1 the check is 10 < 23, so load-more
     * is on. After page 2 it is 20 < 23. After page 3 it is 23 < 23, which is false, so load-more
     * turns off.
     */
    private void checkLoanLoadMore(){
        if(loanHistoryAdapter.getData().isEmpty()){
            mBinding.smartRefreshLayout.setEnableLoadMore(false);
        } else {
            if(currentLoanPageInfo!=null){
                boolean needLoadMoreFlag = loanDataList.size() < currentLoanPageInfo.getTotal();
                mBinding.smartRefreshLayout.setEnableLoadMore(needLoadMoreFlag);
            } else {
                mBinding.smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }
    /**
     * The same rule as checkLoanLoadMore, applied to repayDataList and the repay PageInfo.
     */
    private void checkRepayLoadMore(){
        if(loanRepayHistoryAdapter.getData().isEmpty()){
            mBinding.smartRefreshLayout.setEnableLoadMore(false);
        } else {
            if(currentRepayPageInfo!=null){
                boolean needLoadMoreFlag = repayDataList.size() < currentRepayPageInfo.getTotal();
                mBinding.smartRefreshLayout.setEnableLoadMore(needLoadMoreFlag);
            } else {
                mBinding.smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * The filter dialog's onFilter runs queryData again with whatever dateRange and dates vm holds
     * at that moment. showCalendar opens a calendar dialog.
     */
    private void showFilter() {
        WgtPageCheckUsageFilterDialog filterDialog = new WgtPageCheckUsageFilterDialog(requireContext());
        filterDialog.setOnFilterListener(new WgtPageCheckUsageFilterDialog.OnFilterListener() {
            @Override
            public void onFilter() {
                queryData();
            }
            @Override
            public void showCalendar() {
                WgtPageCalendarDialog calendarDialog = new WgtPageCalendarDialog(requireContext());
                calendarDialog.show();
            }
        });
        filterDialog.show();
    }

    /**
     * Builds the history request from the ids read in initLocalData. vm.dateRange must be set
     * before this runs, because it is unboxed for the comparisons. queryLoanData and
     * queryRepayData set it to 3.
     */
    public void queryData() {
        LoanHistoryReq req = new LoanHistoryReq();
        req.setSubsId(ParseNumberUtils.parseLong(mSubsId, 0L));
        req.setAccNbr(mAccNbr);
        req.setAcctId(ParseNumberUtils.parseLong(mAcctId, 0L));
        req.setPrefix(prefix);
        Integer dateRange = vm.dateRange.getValue();
        // Range 1 covers today from 000000 to 235959, so both ends are 14-digit yyyyMMddHHmmss
        // strings.
        if(dateRange==1){
            String currentDateYMD = DateUtils.getStringByFormat(new Date(), "yyyyMMdd");
            req.setBeginDate(currentDateYMD + "000000");
            req.setEndDate(currentDateYMD + "235959");
        } else if(dateRange==2){
            Calendar globalCalendar = Calendar.getInstance();
            // Moves the calendar to the locale's first day of the current week, and the range then
            // runs from there to the end of today.
            globalCalendar.set(Calendar.DAY_OF_WEEK, globalCalendar.getFirstDayOfWeek());
            String weekStartDay = DateUtils.getStringByFormat(globalCalendar.getTime(), "yyyyMMdd");
            String currentDate = DateUtils.getStringByFormat(new Date(), "yyyyMMdd");
            req.setBeginDate(weekStartDay + "000000");
            req.setEndDate(currentDate + "235959");
        } else if(dateRange==3){
            String startTime;
            String endTime;
            GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
            // Range 3 converts vm's display dates back to yyyyMMdd with the same pattern
            // queryLoanData used to write them.
            if(globalBean.getDateFormat()==null){
                startTime = DateUtils.getStringByFormat(vm.startDate.getValue(), "dd/MM/yyyy", "yyyyMMdd");
                endTime = DateUtils.getStringByFormat(vm.endDate.getValue(), "dd/MM/yyyy", "yyyyMMdd");
            } else {
                startTime = DateUtils.getStringByFormat(vm.startDate.getValue(), globalBean.getDateFormat(), "yyyyMMdd");
                endTime = DateUtils.getStringByFormat(vm.endDate.getValue(), globalBean.getDateFormat(), "yyyyMMdd");
            }
            req.setBeginDate(startTime + "000000");
            req.setEndDate(endTime + "235959");
        }
        PageInfo pageInfo = new PageInfo();

        // The page counter comes from the selected tab. Any other index leaves currentPage unset
        // and sends no request below.
        if(currentTabSelectedIndex==0){
            pageInfo.setCurrentPage(currentLoanPageIndex);
        } else if(currentTabSelectedIndex==1){
            pageInfo.setCurrentPage(currentRepayPageIndex);
        }

        pageInfo.setPageSize(pageTotal);
        req.setPageInfo(pageInfo);

        if(currentTabSelectedIndex==0){
            loanVm.queryLoanHistory(req);
        } else if(currentTabSelectedIndex==1){
            loanVm.queryLoanRepayHistory(req);
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_loan_history", "Loan History");
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

}
