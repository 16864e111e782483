/*
 * Shows a subscriber's call detail records for one of the last six months, split into type tabs,
 * with pull-to-refresh and, when the config bean allows it, paging done by the server. Start-up
 * loads the tab list from the view model and falls back to three fixed tabs. It then asks the
 * remote config whether a one-time code is needed before the first refresh. Loads normally go
 * through the refresh layout: its refresh callback resets the page, writes the selected month into
 * the view model's date fields and builds the list request in queryData. The list observer renders
 * or merges the results and caches any returned reference id per account in shared preferences, so
 * later visits skip the code dialog.
 */
package com.selvizo.cdrs.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.cdrs.ui.adapter.Cdr6MonthsAdapter;
import com.selvizo.cdrs.ui.adapter.WgtPageUsageListAdapter;
import com.selvizo.cdrs.ui.bean.CDRQueryBean;
import com.selvizo.cdrs.ui.bean.MonthYearBean;
import com.selvizo.cdrs.ui.dialog.CdrVerificationDialog;
import com.selvizo.cdrskit.BR;
import com.selvizo.cdrskit.R;
import com.selvizo.cdrskit.databinding.WgtpageFragmentCheckUsageBinding;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.tabLayout.PageBaseTabItemClickListener;
import com.selvizo.repository.billing.cdr.entity.request.CdrListReq;
import com.selvizo.repository.billing.cdr.entity.request.CdrTypeListReq;
import com.selvizo.repository.billing.cdr.entity.response.CdrListResp;
import com.selvizo.repository.billing.cdr.entity.response.CdrTypeListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.cdrs.vm.CdrsVm;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the query state shared by the callbacks: the current tab, the code and reference id sent
 * with each request, and the page counter used when the server does the paging.
 */
public class WgtPageCheckUsageFragment extends PageBaseVmBaseFragment<WgtpageFragmentCheckUsageBinding> {


    /**
     * Obtained in initViewModel. queryData reads its dateRange, startDate, endDate, chargeType and
     * sortRule, and its two LiveData streams drive the observers in initLiveDataObserve.
     */
    private CdrsVm vm;
    private WgtPageUsageListAdapter adapter;
    private SubsDetail subsDetail;
    /**
     * Decides the paging mode. When isFrontendPagination is true, load-more is switched off, no
     * page info is sent, and each response replaces the whole list.
     */
    private CDRQueryBean cdrQueryBean;

    /**
     * Tab whose id is sent as cdrType. It is set by the tab-type observer, the fallback tab list
     * or a tab click, and must be set before queryData runs.
     */
    private PageBaseTabInfo currentPageBaseTabInfo;
    /**
     * Shown in the header only; the request and the preference key use the account number from
     * CEEUserInfoManage instead.
     */
    private String accNbr;
    private ArrayList<MonthYearBean> monthYearBeanArrayList;
    private Cdr6MonthsAdapter cdr6MonthsAdapter;
    private boolean needOtp = true;
    private CdrVerificationDialog cdrVerificationDialog;
    /**
     * Code typed in the dialog, sent with every request until a successful response clears it.
     */
    private String otp;
    /**
     * Number of month chips, current month first; the month grid also uses 6 columns, so all of
     * them fit in one row.
     */
    private final int OFFSET_MONTH = 6;
    /**
     * Returned by the server and cached in IWSp under the account number; a non-empty cached value
     * lets showOtpDialog go straight to a refresh.
     */
    private String referenceId;
    /**
     * One-based page number for server paging. It is reset to 1 on refresh and raised only after a
     * non-empty page, so an empty page is asked for again on the next load-more.
     */
    private int currentPage = 1;

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_check_usage;
    }
    @Override
    public void initLocalData() {
        // Assumes a subscription is selected, since getAccNbr is called on the result straight
        // away.
        subsDetail = Module.getSubsInfoService().getSelectionSubs();

        accNbr = subsDetail.getAccNbr();
        // Typed config bean read by key; initView and the list observer dereference it, so this
        // must have run before them.
        cdrQueryBean = IWProperty.t("cdrQuery", CDRQueryBean.class);
    }

    /**
     * Reads immersionShow from properties, which initView fills through loadConfig just before
     * calling this; only the exact string true turns on the transparent mode.
     */
    private void initImmersion() {
        boolean isShowImmersion = TextUtils.equals("true", properties.getProperty("immersionShow"));
        if (isShowImmersion) {
            BarUtils.setStatusBarLightMode(mActivity, false);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            mBinding.titleBar.setTitleBg(0);
            ((RelativeLayout.LayoutParams) mBinding.clContent.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.main_layout);
            // Status bar height in pixels plus 44dp in pixels; for example 72 px plus 44dp at
            // density 3 (132 px) gives a 204 px top margin for the container.
            int titleLayoutHeight = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.contentContainer.getLayoutParams();
            layoutParams.setMargins(0, titleLayoutHeight, 0, 0);
            mBinding.contentContainer.setLayoutParams(layoutParams);

            // Moves the title bar down by the status bar height so it sits just under the
            // transparent bar.
            RelativeLayout.LayoutParams titleBarLayoutParams = (RelativeLayout.LayoutParams) mBinding.titleBar.getLayoutParams();
            titleBarLayoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0,0);
            mBinding.titleBar.setLayoutParams(titleBarLayoutParams);
        } else {
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
            // In this mode the title bar's own helper keeps it clear of the status bar, and the
            // container gets no extra margin.
            mBinding.titleBar.setTitleBarMarginStatusBar();

        }
        // The listener is never removed, so viewBg is resized again after every layout pass of the
        // container.
        mBinding.contentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                int[] location = new int[]{0, 0};
                mBinding.contentContainer.getLocationOnScreen(location);
                int top = location[1];
                if (isShowImmersion) {
                    // In immersive mode the background runs from the screen top to the container's
                    // bottom; a container at screen y 204 that is 1000 px tall gives a height of
                    // 1204 px.
                    layoutParams.height = top + mBinding.contentContainer.getHeight() ;
                } else {
                    layoutParams.height = mBinding.contentContainer.getHeight();
                }
                mBinding.viewBg.setLayoutParams(layoutParams);
            }

        });
        mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_usage_details", "Usage Details"));


    }

    /**
     * First step at start-up: the tab-type observer dismisses this loading indicator, builds the
     * tabs and then calls isNeedOtp.
     */
    private void queryTab(){
        showLoading();
        CdrTypeListReq req = new CdrTypeListReq();
        req.setServiceTypeCode(subsDetail.getServiceTypeCode());
        vm.getCdrTypeList(req);
    }


    /**
     * Fallback tabs with fixed ids 1, 2 and 3, with the Data tab (id 2) preselected and made
     * current. The ids become the request cdrType and, once parsed, the adapter's int type.
     */
    private void initTabLayout() {
        List<PageBaseTabInfo> tabDataList = new ArrayList<>();

        PageBaseTabInfo t3 = new PageBaseTabInfo();
        t3.setName(IWI18n.getInstance().t("lb_voice"));
        t3.setId("1");
        tabDataList.add(t3);

        PageBaseTabInfo pageBaseTabInfo = new PageBaseTabInfo();
        pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_data"));
        pageBaseTabInfo.setSelected(true);
        pageBaseTabInfo.setId("2");
        tabDataList.add(pageBaseTabInfo);

        t3 = new PageBaseTabInfo();
        t3.setName(IWI18n.getInstance().t("lb_sms"));
        t3.setId("3");
        tabDataList.add(t3);

        currentPageBaseTabInfo = pageBaseTabInfo;
        mBinding.tabLayout.setTabBinderType("drawable");
        mBinding.tabLayout.addData(tabDataList);
    }



    @Override
    public void initView() {
        loadConfig(R.raw.cdr_config);
        getBinding().tvAccNbr.setText(accNbr);

        initImmersion();

        adapter = new WgtPageUsageListAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        // Lets the empty view set by the observers show when the list has no rows.
        adapter.setUseEmpty(true);
        EventTraceData eventData = new EventTraceData().initClpTrace().addProperty("pageName","My CDR").setEventName("ViewHistoryPage");
        IWEventTrace.getInstance().trace(eventData);


        // The refresh callbacks read the selected month from cdr6MonthsAdapter, so the chips are
        // built before those callbacks are set.
        init6Months();
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                getActivity().finish();
            }
        });

        mBinding.smartLayout.setEnableOverScrollBounce(false);
        mBinding.smartLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        // With frontend pagination a whole month arrives in one response, so load-more is only
        // enabled when the server pages.
        mBinding.smartLayout.setEnableLoadMore(!cdrQueryBean.isFrontendPagination());
        mBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 1 on an empty list. autoRefresh lands here, so tab, month and
                // code changes normally end up in this callback.
                currentPage=1;
                adapter.clearData();
                getNormalSelected6MonthsData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps currentPage, which the observer raised after the last non-empty page.
                getNormalSelected6MonthsData();
            }
        });

    }

    /**
     * Builds six entries going back from the current month, with the first one selected. Each
     * entry holds a localized month name, the numeric year and month, and the millis of 00:00:00
     * on the 1st of that month.
     */
    private void init6Months() {
        monthYearBeanArrayList = new ArrayList<>();

        Date currentMonth = Calendar.getInstance().getTime();

        for (int i = 0; i < OFFSET_MONTH; i++) {
            // Offset of -i months from now; month becomes one-based through the +1 below, which
            // the label chain and the date string rely on.
            Date dateByOffsetMonth = DateUtils.getDateByOffsetZero(currentMonth, Calendar.MONTH, -i);
            Calendar calendar = new GregorianCalendar();
            // If anything throws, year and month stay 0, no label matches, and the entry is built
            // from those zeros.
            int year = 0;
            int month = 0;
            String strMonth = "";
            try {
                calendar.setTime(dateByOffsetMonth);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
            } catch (Exception e) {
                LogUtils.e("init6Months Exception");
            }
            if (month == 1) {
                strMonth = IWI18n.getInstance().t("lb_jan");
            } else if (month == 2) {
                strMonth = IWI18n.getInstance().t("lb_feb");
            } else if (month == 3) {
                strMonth = IWI18n.getInstance().t("lb_mar");
            } else if (month == 4) {
                strMonth = IWI18n.getInstance().t("lb_apr");
            } else if (month == 5) {
                strMonth = IWI18n.getInstance().t("lb_may");
            } else if (month == 6) {
                strMonth = IWI18n.getInstance().t("lb_jun");
            } else if (month == 7) {
                strMonth = IWI18n.getInstance().t("lb_jul");
            } else if (month == 8) {
                strMonth = IWI18n.getInstance().t("lb_aug");
            } else if (month == 9) {
                strMonth = IWI18n.getInstance().t("lb_sep");
            } else if (month == 10) {
                strMonth = IWI18n.getInstance().t("lb_oct");
            } else if (month == 11) {
                strMonth = IWI18n.getInstance().t("lb_nov");
            } else if (month == 12) {
                strMonth = IWI18n.getInstance().t("lb_dec");
            }
            LogUtils.d("Calendar => year=" + year + " month=" + month + " strMonth=" + strMonth);

            MonthYearBean monthYearBean = new MonthYearBean();
            monthYearBean.setMonth(strMonth);
            monthYearBean.setYear(year + "");
            monthYearBean.setYearInt(year);
            monthYearBean.setMonthInt(month);
            monthYearBean.setSelected(i == 0);
            // Zero-pads the month: month 3 gives year + 03 + 01000000, parsed as yyyyMMddHHmmss.
            Date monthDay = DateUtils.getDateByFormat(year + "" + (month < 10 ? ("0" + month) : month) + "01000000",
                    "yyyyMMddHHmmss");
            monthYearBean.setDate(TimeUtils.date2Millis(monthDay));
            monthYearBeanArrayList.add(monthYearBean);

        }

        cdr6MonthsAdapter = new Cdr6MonthsAdapter();
        mBinding.rv6Month.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mBinding.rv6Month.setAdapter(cdr6MonthsAdapter);
        cdr6MonthsAdapter.setList(monthYearBeanArrayList);
        // A tap marks only the tapped entry selected, clears the list and reloads through
        // refreshDataSafely, keeping the current tab.
        cdr6MonthsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < monthYearBeanArrayList.size(); i++) {
                    if (position == i) {
                        monthYearBeanArrayList.get(i).setSelected(true);
                    } else {
                        monthYearBeanArrayList.get(i).setSelected(false);
                    }
                }
                cdr6MonthsAdapter.notifyDataSetChanged();

                WgtPageCheckUsageFragment.this.adapter.clearData();
                showLoading();

                refreshDataSafely();

            }
        });
    }

    /**
     * Posts to the layout's queue and ends any refresh or load-more in progress, so autoRefresh
     * starts from an idle layout 100 ms later and runs onRefresh. If autoRefresh returns false,
     * the page is reset and the data is loaded directly. Nothing happens when smartLayout is null.
     */
    private void refreshDataSafely() {
        LogUtils.e("cdr_loading", "refreshDataSafely called");
        if (mBinding.smartLayout != null) {
            mBinding.smartLayout.post(() -> {
                mBinding.smartLayout.finishRefresh();
                mBinding.smartLayout.finishLoadMore();

                mBinding.smartLayout.postDelayed(() -> {
                    LogUtils.e("cdr_loading", "Triggering autoRefresh");
                    boolean result = mBinding.smartLayout.autoRefresh();
                    LogUtils.e("cdr_loading", "autoRefresh result: " + result);

                    if (!result) {
                        LogUtils.w("cdr_loading", "autoRefresh failed, calling data directly");
                        currentPage = 1;
                        getNormalSelected6MonthsData();
                    }
                }, 100);
            });
        }
    }


    /**
     * Turns the selected month into bounds covering the whole month, stores them in the view model
     * with dateRange 3, then calls queryData. When the adapter reports no selected month, only the
     * loading indicator is dismissed.
     */
    private void getNormalSelected6MonthsData() {
        MonthYearBean selectedItem = cdr6MonthsAdapter.getSelectedItem();
        if(selectedItem != null) {
            Calendar monthCalendar = Calendar.getInstance();
            // Day set to 1 so that a current day such as the 31st cannot roll the computed date
            // into the next month when the selected month is shorter.
            monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
            monthCalendar.set(Calendar.YEAR, selectedItem.getYearInt());
            monthCalendar.set(Calendar.MONTH, selectedItem.getMonthInt() - 1);
            Date currentDate = monthCalendar.getTime();
            int daysOfMonth = DateUtils.getDaysOfMonth(currentDate);

            String startDate = selectedItem.getYearInt() + "" + (selectedItem.getMonthInt() < 10?
                    ("0" + selectedItem.getMonthInt()):selectedItem.getMonthInt()) + "01000000";

            // End is the last day at 23:59:59; month 2 with a day count of 29 gives year + 02 + 29
            // + 235959. The day count is appended without padding.
            String endDate = selectedItem.getYearInt() + "" + (selectedItem.getMonthInt() < 10?
                    ("0" + selectedItem.getMonthInt()):selectedItem.getMonthInt()) + daysOfMonth +"235959";

            // Value 3 selects the explicit-dates branch in queryData.
            vm.dateRange.setValue(3);
            vm.startDate.setValue(startDate);
            vm.endDate.setValue(endDate);

            queryData();
        } else {
            dismissLoading();
        }
    }
    /**
     * With a cached reference id the dialog is skipped and a refresh starts at once. Otherwise the
     * dialog cannot be cancelled, so the user either enters a code or leaves the activity.
     */
    private void showOtpDialog() {
        //保存的referenceId
        referenceId = IWSp.with().getString(CEEUserInfoManage.getInstance().getAccNbr());
        if (!TextUtils.isEmpty(referenceId)) {
            mBinding.smartLayout.autoRefresh();
            return;
        }

        cdrVerificationDialog = new CdrVerificationDialog(getContext());
        cdrVerificationDialog.setCanceledOnTouchOutside(false);
        cdrVerificationDialog.setCancelable(false);
        cdrVerificationDialog.setBtnListener(new CdrVerificationDialog.BtnListener() {
            @Override
            public void onLeftClick() {
                cdrVerificationDialog.dismiss();
                getActivity().finish();
            }

            @Override
            public void onRightClick(String code) {
                showLoading();
                otp = code;
                mBinding.smartLayout.autoRefresh();
            }
        });
        cdrVerificationDialog.show();
    }

    @Override
    public void initListener() {
        getBinding().tabLayout.setItemClickListener(new PageBaseTabItemClickListener() {
            @Override
            public void onItemClick(Object model, int position) {
                // A rapid repeat tap on the tab already shown is skipped; a tap on another tab
                // always clears the list and loads that tab.
                if (FastDoubleClickUtil.isFastClick() && model == currentPageBaseTabInfo) {
                    return;
                }
                adapter.clearData();

                currentPageBaseTabInfo = (PageBaseTabInfo) model;
                // Scrolls the tab strip only when the first or last tab is tapped.
                if (((WgtpageFragmentCheckUsageBinding) getBinding()).tabLayout.getTabData().size() - 1 == position
                        || position == 0) {
                    ((WgtpageFragmentCheckUsageBinding) getBinding()).tabLayout.smoothScrollToCurrentCount(position);
                }

                showLoading();

                // Loads through the same delayed refresh as a month change, using the month
                // already selected.
                refreshDataSafely();
            }
        });
    }

    /**
     * Fetches ecare.otp.rule. Only a HashMap result goes on, to the dialog or straight to a
     * refresh, so any other result leaves the page without a load.
     */
    private void isNeedOtp() {
        showLoading();

        getConfigService().getConfigSimply(getActivity(), "ecare.otp.rule", HashMap.class,
                obj -> {
                    dismissLoading();
                    if (obj instanceof HashMap) {
                        HashMap data = (HashMap) obj;
                        String qryCdr = (String) data.get("qryCdr");
                        // A missing or empty qryCdr counts as Y: null or Y needs a code, while N
                        // or any other value does not.
                        needOtp = TextUtils.equals(TextUtils.isEmpty(qryCdr) ? "Y" : qryCdr, "Y");
                        if (needOtp) {
                            showOtpDialog();
                        } else {
                            mBinding.smartLayout.autoRefresh();
                        }
                    }
                });
    }

    @Override
    public void initData() {

        // Starts the chain: queryTab, then the tab-type observer, then isNeedOtp, then a refresh.
        queryTab();
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_usage_details", "Usage Details");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig()
                .addVmParam(vm)
                .addBindingParam(BR.vm, vm);
    }

    @Override
    public void initViewModel() {
        // Must be set before getDataBindingConfig and the observers, which all use vm.
        vm = getActivityScopeViewModel(CdrsVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        //查询CDR详情
        vm.getCdrListResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<CdrListResp>>() {
            @Override
            public void onIWChanged(BaseResp<CdrListResp> response) {
                // Skips updates once the fragment is detached, because mBinding and mActivity are
                // used below.
                if(!isAdded()){
                    return;
                }
                dismissLoading();

                // Both states are ended, whichever way the load was started.
                mBinding.smartLayout.finishLoadMore();
                mBinding.smartLayout.finishRefresh();


                if (response.isSuccess() && response.getData() != null) {
                    // A successful response uses up the code: the dialog closes and otp is
                    // cleared, so later requests rely on referenceId.
                    if (cdrVerificationDialog != null && cdrVerificationDialog.isShowing()) {
                        otp = null;
                        cdrVerificationDialog.dismiss();
                    }


                    CdrListResp cdrListResp = response.getData();
                    if (!TextUtils.isEmpty(cdrListResp.getReferenceId())) {
                        referenceId = cdrListResp.getReferenceId();
                        // Cached per account number, so showOtpDialog can skip the dialog on later
                        // visits.
                        IWSp.with().put(CEEUserInfoManage.getInstance().getAccNbr(), referenceId);
                    }

                    // Tab id parsed into the adapter's int type, with -1 as the fallback for a
                    // non-numeric id.
                    adapter.setCdrType(ParseNumberUtils.parseInt(currentPageBaseTabInfo.getId(), -1));

                    // Server paging: pages are merged by ProcessData, and the page number rises
                    // only when rows came back. The empty view is set only when nothing at all is
                    // shown.
                    if (!cdrQueryBean.isFrontendPagination()) {
                        if(cdrListResp.getCdrList() != null && !cdrListResp.getCdrList().isEmpty()) {
                            ProcessData(cdrListResp.getCdrList());
                            currentPage++;
                        }

                        if (CollectionUtils.isEmpty(adapter.getData())) {
                            CommonEmptyView emptyView = new CommonEmptyView(mActivity);
                            emptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                                    IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                                    IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                            adapter.setEmptyView(emptyView.getView());
                        }
                    } else {
                        if (CollectionUtils.isEmpty(cdrListResp.getCdrList())) {
                            CommonEmptyView emptyView = new CommonEmptyView(mActivity);
                            emptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                                    IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                                    IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                            adapter.setEmptyView(emptyView.getView());
                        } else {
                            adapter.setList(cdrListResp.getCdrList());
                        }
                    }
                } else {
                    CommonEmptyView emptyView = new CommonEmptyView(mActivity);
                    emptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                            IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                            IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                    adapter.setEmptyView(emptyView.getView());
                    // On failure the list is emptied so the empty view shows.
                    adapter.setList(null);
                    // For this result code the cached reference id is blanked, so showOtpDialog
                    // finds none and asks for a new code.
                    if (TextUtils.equals(response.getResultCode(), "40911000")) {
                        IWToastUtils.showToast(response.getResultMsg());
                        IWSp.with().put(CEEUserInfoManage.getInstance().getAccNbr(), "");
                        showOtpDialog();
                    } else {
                        IWToastUtils.showToast(response.getResultMsg());
                    }
                }
            }
        });
        // Builds tabs from the server types, skipping any with an empty id, and selects the first
        // kept one. If no usable types come back, the fixed tabs are used. isNeedOtp runs in every
        // case.
        vm.getCdrTypeListResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<CdrTypeListResp>>() {
            @Override
            public void onIWChanged(BaseResp<CdrTypeListResp> response) {
                dismissLoading();
                if(response.isSuccess() && response.getData() != null && response.getData().getCdrTypeList() != null && !response.getData().getCdrTypeList().isEmpty()) {
                    List<CdrTypeListResp.CdrTypeListDTO> cdrTypeList  = response.getData().getCdrTypeList();
                    List<PageBaseTabInfo> tabDataList = new ArrayList<>();
                    for(int i = 0; i < cdrTypeList.size(); i++) {
                        CdrTypeListResp.CdrTypeListDTO cdrTypeListDTO = cdrTypeList.get(i);
                        String cdrType = cdrTypeListDTO.getCdrType();
                        String cdrTypeName = cdrTypeListDTO.getCdrTypeName();
                        PageBaseTabInfo pageBaseTabInfo = new PageBaseTabInfo();
                        pageBaseTabInfo.setId(cdrType);
                        pageBaseTabInfo.setName(cdrTypeName);
                        pageBaseTabInfo.setCatgCode(cdrType);
                        if(!TextUtils.isEmpty(pageBaseTabInfo.getId())) {
                            tabDataList.add(pageBaseTabInfo);
                        }
                    }

                    if(!tabDataList.isEmpty()){
                        tabDataList.get(0).setSelected(true);
                        currentPageBaseTabInfo = tabDataList.get(0);
                        mBinding.tabLayout.setTabBinderType("drawable");
                        mBinding.tabLayout.addData(tabDataList);
                    } else {
                        initTabLayout();
                    }

                } else {
                    initTabLayout();
                }
                isNeedOtp();
            }
        });
    }

    /**
     * Page 1 replaces the list, and later pages are grouped by date. When the new page's first
     * group has the same date as the last shown group, its rows join that group and the other
     * groups are added after it; otherwise all groups are appended. For example, shown A, B plus a
     * page of B', C gives A, B+B', C. The caller passes only non-empty pages.
     */
    private void ProcessData(List<CdrListResp.CdrListDTO> cdrListDTOS) {
        List<CdrListResp.CdrListDTO> listData = adapter.getData();
        if (currentPage == 1) {
            adapter.setList(cdrListDTOS);
        } else {
            if (TextUtils.equals(listData.get(listData.size() - 1).getDate(), cdrListDTOS.get(0).getDate())) {
                listData.get(listData.size() - 1).getList().addAll(cdrListDTOS.get(0).getList());
                for (int i = 1; i < cdrListDTOS.size(); i++) {
                    listData.add(cdrListDTOS.get(i));
                }
                adapter.setList(listData);
            } else {
                adapter.addData(cdrListDTOS);
            }
        }
    }


    /**
     * Builds the list request from the current tab, code, reference id and view-model fields, and
     * hands it to the view model. Without a subscription id it only ends the loading and refresh
     * states.
     */
    public void queryData() {
        String subsIdStr = CEEUserInfoManage.getInstance().getSubsId();
        if (TextUtils.isEmpty(subsIdStr)) {
            dismissLoading();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.finishLoadMore();
            return;
        }
        CdrListReq cdrListReq = new CdrListReq();
        cdrListReq.setOtp(otp);
        // subsId must parse as a long; a non-numeric value throws here.
        cdrListReq.setSubsId(Long.parseLong(subsIdStr));
        cdrListReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        cdrListReq.setCdrType(currentPageBaseTabInfo.getId());
        // String.valueOf turns an unset value into the text null.
        cdrListReq.setChargeType(String.valueOf(vm.chargeType.getValue()));
        cdrListReq.setSortRule(String.valueOf(vm.sortRule.getValue()));
        cdrListReq.setReferenceId(referenceId);

        if (!cdrQueryBean.isFrontendPagination()) {
            CdrListReq.PageInfoBean pageInfoBean = new CdrListReq.PageInfoBean();
            pageInfoBean.setCurrentPage( currentPage );
            pageInfoBean.setPageSize(15);
            cdrListReq.setPageInfo(pageInfoBean);
        }

        Integer dateRangeInt = vm.dateRange.getValue();
        // Only ranges 1 to 3 set dates; any other value sends the request with no begin or end
        // date.
        if(dateRangeInt == 1) { //Today
            String todayStr = DateUtils.getStringByFormat(new Date(), "yyyyMMdd");
            cdrListReq.setBeginDate(todayStr + "000000");
            cdrListReq.setEndDate(todayStr + "235959");
        } else if(dateRangeInt == 2) { //This Week
            Calendar calendar = Calendar.getInstance();
            //本周第一天
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            // The week ends at today, so the range never reaches into the future.
            String startWeek = DateUtils.getStringByFormat(calendar.getTime(), "yyyyMMdd");
            String todayStr = DateUtils.getStringByFormat(new Date(), "yyyyMMdd") ;
            cdrListReq.setBeginDate(startWeek + "000000");
            cdrListReq.setEndDate(todayStr + "235959");
        } else if(dateRangeInt == 3) { //Select Date
            String startDate = vm.startDate.getValue();
            String endDate = vm.endDate.getValue();
            // Keeps all but the last six characters and forces the times to 000000 and 235959. The
            // 14-character strings from getNormalSelected6MonthsData pass through with the same
            // value; yyyyMM01120000, for example, would become yyyyMM01000000.
            if(startDate.length() >= 10) {
                startDate = startDate.substring(0, startDate.length() - 6) + "000000";
                endDate = endDate.substring(0, endDate.length() - 6) + "235959";
            }
            cdrListReq.setBeginDate(startDate);
            cdrListReq.setEndDate(endDate);
        }

        // The result arrives in the getCdrListResp observer in initLiveDataObserve.
        vm.statisticsCdrList(cdrListReq);
    }


    @Override
    public boolean isNeedMarginTop() {
        // Returns false; the spacing under the status bar is set in initImmersion instead.
        return false;
    }

}
