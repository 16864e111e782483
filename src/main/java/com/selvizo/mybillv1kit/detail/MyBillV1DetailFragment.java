/*
 * Shows one account's recent bills as month tabs, and each tab fills a bill-information list and a
 * per-charge list. The account number comes from the router params. initData asks the view model
 * for the bill summaries, and the LiveData observer turns the answer into tabs and selects the
 * first one. Selecting a tab rebuilds the information rows from billSummaries at that index. It
 * then either reuses charges cached in billDetailList or calls billDetail, whose callbacks drop
 * any answer for a bill that is no longer selectedBillId. The title bar's first right icon opens
 * the history page for the same account.
 */
package com.selvizo.mybillv1kit.detail;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.mybillv1kit.R;
import com.selvizo.mybillv1kit.databinding.FragmentMyBillDetailV1Binding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.tabLayout.PageBaseTabItemClickListener;
import com.selvizo.repository.billing.bill.entity.request.BillDetailReq;
import com.selvizo.repository.billing.bill.entity.request.BillSummaryListReq;
import com.selvizo.repository.billing.bill.entity.response.BillDetailResp;
import com.selvizo.repository.billing.bill.entity.response.BillSummary;
import com.selvizo.repository.billing.bill.entity.response.BillSummaryResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.mybillvm.vm.MyBillVm;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBillV1DetailFragment extends PageBaseVmBaseFragment<FragmentMyBillDetailV1Binding> {


    private MyBillVm myBillVm;

    /**
     * Holds the last summary response; packageBillTabsData reads its list to build the tabs.
     */
    private BillSummaryResp billDetailQueryResp;

    /**
     * Caches charges already loaded, keyed by bill id, so returning to a tab reuses them instead
     * of repeating the request. A failed or null-data answer is never stored, so that bill is
     * requested again the next time it is selected.
     */
    private Map<String, List<BillDetailResp.BillDetailListDTO>> billDetailList = new HashMap<>();

    private BaseBinderAdapter billBillInfoAdapter;

    private BaseBinderAdapter billDetailAdapter;

    /**
     * Tab models in the same order as billSummaries, so a tab's index is also its index into
     * billSummaries.
     */
    private List<PageBaseTabInfo> billTabsData = new ArrayList<>();

    private List<BillSummary> billSummaries;

    /**
     * Stays null when the router params lack it; initData then makes no query and only dismisses
     * the loading indicator.
     */
    private String acctNbr;

    private List<BillDetailResp.BillDetailListDTO> billDetailLists;

    /**
     * Names the bill whose charges should be on screen. It is set before each detail request and
     * compared in that request's callbacks.
     */
    private String selectedBillId;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_bill_detail_v1;
    }

    @Override
    public void initLocalData() {
        // The loading indicator is dismissed in the bill detail callbacks, after the first tab's
        // charges come back, or at once when no bill detail request is made.
        showLoading();
        if (params != null && params.getParams() != null) {
            acctNbr = params.getParams().get("acctNbr");
        }
    }


    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void initView() {
        loadConfig(R.raw.mybill_v1_config);
        initImmersion();
        // 底部提示条
        LeadingMarginSpan.Standard sp = new LeadingMarginSpan.Standard(0, SizeUtils.dp2px(15));
        SpannableString tipsText = new SpannableString(IWI18n.getInstance().t("tips_bill_notice", getString(R.string.tips_bill_notice)));
        tipsText.setSpan(sp, 0, tipsText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.tvBillTips.setText(tipsText);
        ViewTreeObserver viewTreeObserver = mBinding.tvBillTips.getViewTreeObserver();
        // The listener stays registered, so the background follows the tip's height on every
        // layout pass, for example after a text change.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, a tip measured at 120px on a 3x-density screen gives 120 + 102 =
                // 222px for the background.
                int height = mBinding.tvBillTips.getMeasuredHeight() + SizeUtils.dp2px(34);
                // Set again only on a change, as setting the params asks for another pass.
                if (mBinding.billTipsBackground.getLayoutParams().height != height) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
                    mBinding.billTipsBackground.setLayoutParams(layoutParams);
                }
            }
        });

        // Both lists use the same row binder, so each row shows a label on the left and a value on
        // the right.
        billBillInfoAdapter = new BaseBinderAdapter();
        billBillInfoAdapter.addItemBinder(MyBillV1LineCommonBean.class, new MyBillV1DetailInformationBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvBillInformation.setLayoutManager(linearLayoutManager);
        mBinding.rvBillInformation.setAdapter(billBillInfoAdapter);

        billDetailAdapter = new BaseBinderAdapter();
        billDetailAdapter.addItemBinder(MyBillV1LineCommonBean.class, new MyBillV1DetailInformationBinder());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvBillDetail.setLayoutManager(linearLayoutManager1);
        mBinding.rvBillDetail.setAdapter(billDetailAdapter);
        mBinding.llNoData.tvNoDataTitle.setText(IWI18n.getInstance().t("lb_no_data"));
        mBinding.llNoData.tvOnDataContent.setText(IWI18n.getInstance().t("lb_you_have_no_data_here"));
        mBinding.rvMonth.setTabBinderType("drawable");
    }

    @Override
    public void initData() {
        // The view model exists only from initViewModel on, which runs after initLocalData.
        if (acctNbr != null) {
            billSummaryList();
        } else {
            dismissLoading();
        }
    }

    private void initImmersion() {
        // Any value other than exactly "true", including a missing property, takes the
        // light-status-bar branch with dark icons on white.
        if (TextUtils.equals("true", properties.getProperty("immersionShow"))) {
            BarUtils.setStatusBarLightMode(mActivity, false);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
            mBinding.viewBg.setVisibility(View.VISIBLE);
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtres_image_ic_history_white);
            // Only the immersive branch clears the title background, letting the shown background
            // view appear behind the title bar.
            mBinding.titleBar.setTitleBg(0);
        } else {
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
            mBinding.viewBg.setVisibility(View.GONE);
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
            mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtres_image_ic_history_black);
        }
        mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_bill_detail", getString(R.string.lb_bill_detail)));
    }

    public void billSummaryList() {
        BillSummaryListReq billSummaryListReq = new BillSummaryListReq();
        billSummaryListReq.setAcctNbr(acctNbr);
        // The result is not returned here; it arrives through the LiveData observed in
        // initLiveDataObserve.
        billSummaryListReq.setCount(6L);
        myBillVm.queryBillSummaryList(billSummaryListReq);
    }

    private void packageBillTabsData() {
        // Runs once per non-empty summary response and appends one tab per summary to
        // billTabsData.
        int size = billDetailQueryResp.getBillSummaryList().size();
        for (int i = 0; i < size; i++) {
            BillSummary billSummary = billDetailQueryResp.getBillSummaryList().get(i);
            // Characters 4 to 6 of the cycle begin date are read as the month. For example,
            // "20240315" gives "03", so the tab is named lb_mar. Math.min keeps substring in
            // range: "2024" gives an empty string, which matches no month and leaves the tab
            // unnamed.
            int beginDateLength = billSummary.getCycleBeginDate().length();
            String beginMonthStr = billSummary.getCycleBeginDate().substring(Math.min(4, beginDateLength), Math.min(6, beginDateLength));
            PageBaseTabInfo pageBaseTabInfo = new PageBaseTabInfo();
            // Only the first tab starts selected, which matches the processBillTabsSelected(0)
            // call the observer makes right after.
            if (i == 0) {
                pageBaseTabInfo.setSelected(true);
            } else {
                pageBaseTabInfo.setSelected(false);
            }
            if ("01".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_jan"));
            } else if ("02".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_feb"));
            } else if ("03".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_mar"));
            } else if ("04".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_apr"));
            } else if ("05".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_may"));
            } else if ("06".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_jun"));
            } else if ("07".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_jul"));
            } else if ("08".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_aug"));
            } else if ("09".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_sep"));
            } else if ("10".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_oct"));
            } else if ("11".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_nov"));
            } else if ("12".equals(beginMonthStr)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_dec"));
            }
            billTabsData.add(pageBaseTabInfo);
        }
        mBinding.rvMonth.addData4SelfAdaption(billTabsData);
    }

    /**
     * index must fall within billSummaries. It comes from the observer (0) or from a tab click,
     * and the tabs mirror that list.
     */
    public void processBillTabsSelected(int index) {
        // Clearing first makes the five new rows replace the previous tab's rows rather than add
        // to them.
        billBillInfoAdapter.getData().clear();
        List<Object> dataList = new ArrayList<>();
        MyBillV1LineCommonBean leftText1Bean = new MyBillV1LineCommonBean();
        leftText1Bean.setLeftText(IWI18n.getInstance().t("lb_account_number"));
        leftText1Bean.setRightText(acctNbr);
        dataList.add(leftText1Bean);
        MyBillV1LineCommonBean leftText2Bean = new MyBillV1LineCommonBean();
        leftText2Bean.setLeftText(IWI18n.getInstance().t("lb_bill_number"));
        leftText2Bean.setRightText(billSummaries.get(index).getBillNumber());
        dataList.add(leftText2Bean);
        MyBillV1LineCommonBean leftText3Bean = new MyBillV1LineCommonBean();
        leftText3Bean.setLeftText(IWI18n.getInstance().t("lb_billing_cycle"));
        int cycleBeginDateLength = billSummaries.get(index).getCycleBeginDate().length();
        int cycleEndDateLength = billSummaries.get(index).getCycleEndDate().length();
        // Only the first eight characters of each date are kept; for example, "20240301120000"
        // becomes "20240301" before formatting. The two ends are then joined with "~".
        String billTimeStart = billSummaries.get(index).getCycleBeginDate().substring(0, Math.min(cycleBeginDateLength, 8));
        String billTimeEnd = billSummaries.get(index).getCycleEndDate().substring(0, Math.min(cycleEndDateLength, 8));
        leftText3Bean.setRightText(PropertyDateUtils.getStringByEcarePropertyFormat(billTimeStart) + "~" + PropertyDateUtils.getStringByEcarePropertyFormat(billTimeEnd));
        dataList.add(leftText3Bean);
        MyBillV1LineCommonBean leftText4Bean = new MyBillV1LineCommonBean();
        leftText4Bean.setLeftText(IWI18n.getInstance().t("lb_bill_amount"));
        // The currency symbol is prefixed with no space, so a symbol "$" and a due display "12.50"
        // give "$12.50".
        leftText4Bean.setRightText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + billSummaries.get(index).getDueDisplay());
        leftText4Bean.setRightTextBold(true);
        // Index 3 here and index 4 below equal the list's size at that point, so both inserts
        // append. The row order stays account, bill number, cycle, amount, outstanding.
        dataList.add(3, leftText4Bean);
        MyBillV1LineCommonBean leftText5Bean = new MyBillV1LineCommonBean();
        leftText5Bean.setLeftText(IWI18n.getInstance().t("lb_outstanding"));
        leftText5Bean.setRightText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + billSummaries.get(index).getOpeningAmountDisplay());
        leftText5Bean.setRightTextBold(true);
        dataList.add(4, leftText5Bean);
        billBillInfoAdapter.addData(dataList);
        String billId = billSummaries.get(index).getBillId();
        selectedBillId = billId;
        // A cached list, even an empty one, skips the request, and DataDetail then hides the
        // charge section when it is empty.
        if (!billDetailList.containsKey(billId)) {
            billDetail(billId);
        } else {
            DataDetail(billDetailList.get(billId));
        }
    }

    public void billDetail(String id) {
        // Also set here, so a direct call marks the bill as current before its answer can arrive.
        selectedBillId = id;
        BillDetailReq billDetailReq = new BillDetailReq();
        billDetailReq.setBillId(String.valueOf(id));
        BillRepository.getRepository().queryBillDetail(billDetailReq, new BaseResp.CallBack<BillDetailResp>() {
            @Override
            public void onSuccess(BaseResp<BillDetailResp> detailRespBaseResp) {
                // Loading is dismissed before the staleness check, so an answer for an earlier tab
                // still clears the indicator.
                dismissLoading();
                // If the user switched tabs while this request was in flight, selectedBillId now
                // names another bill. This answer is then dropped so it cannot overwrite that
                // tab's charges.
                if (!TextUtils.equals(id, selectedBillId)) {
                    return;
                }
                if (detailRespBaseResp.isSuccess()) {
                    if (detailRespBaseResp.getData() == null) {
                        mBinding.tvBillDetail.setVisibility(View.GONE);
                        mBinding.rvBillDetail.setVisibility(View.GONE);
                        IWToastUtils.showToast(detailRespBaseResp.getResultMsg());
                    } else {
                        BillDetailResp detailQueryResp = detailRespBaseResp.getData();
                        billDetailLists = detailQueryResp.getBillDetailList();
                        // An empty list hides the section but is still cached below, so selecting
                        // this tab again makes no new request.
                        if (billDetailLists == null || billDetailLists.size() == 0) {
                            mBinding.tvBillDetail.setVisibility(View.GONE);
                            mBinding.rvBillDetail.setVisibility(View.GONE);
                        }
                        if (billDetailLists != null) {
                            billDetailList.put(id, billDetailLists);
                            DataDetail(billDetailLists);
                        }
                    }

                } else {
                    // A response that is not successful is not cached, so selecting this tab again
                    // repeats the request.
                    mBinding.tvBillDetail.setVisibility(View.GONE);
                    mBinding.rvBillDetail.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(BaseResp<BillDetailResp> error) {
                dismissLoading();
                if (!TextUtils.equals(id, selectedBillId)) {
                    return;
                }
                // Errors are not cached either, so the next selection of this bill retries the
                // request.
                mBinding.tvBillDetail.setVisibility(View.GONE);
                mBinding.rvBillDetail.setVisibility(View.GONE);
                IWToastUtils.showToast(error.getResultMsg());
            }
        });
    }

    /**
     * Rebuilds the charge list from scratch and shows the charge section only when at least one
     * row results.
     */
    public void DataDetail(List<BillDetailResp.BillDetailListDTO> dataList) {
        billDetailAdapter.getData().clear();
        List<Object> rightText1BeanList = new ArrayList<>();
        int position = 0;
        for (BillDetailResp.BillDetailListDTO info : dataList) {
            MyBillV1LineCommonBean rightText1Bean = new MyBillV1LineCommonBean();
            // String.valueOf turns a null name into the text "null" rather than failing.
            rightText1Bean.setLeftText(String.valueOf(info.getGlName()));
            // The symbol, a space and the charge are joined, so "$" and "3.00" give "$ 3.00".
            rightText1Bean.setRightText(info.getCurrencySymbol() + " " + info.getChargeDisplay());
            rightText1Bean.setRightTextBold(true);
            // position always equals the list's size, so each row is appended in response order.
            rightText1BeanList.add(position, rightText1Bean);
            position++;
        }
        if (rightText1BeanList.isEmpty()) {
            mBinding.tvBillDetail.setVisibility(View.GONE);
            mBinding.rvBillDetail.setVisibility(View.GONE);
        } else {
            mBinding.tvBillDetail.setVisibility(View.VISIBLE);
            mBinding.rvBillDetail.setVisibility(View.VISIBLE);
        }
        billDetailAdapter.addData(rightText1BeanList);
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View view) {
                // The history page receives the same account number plus fromFragment set to
                // "bill".
                RouterParams params1 = new RouterParams();
                HashMap<String, String> params = new HashMap<>();
                params.put("fromFragment", "bill");
                params.put("acctNbr", acctNbr);
                params1.setParams(params);
                RouterUtils.jumpToFragmentPage(MyBillV1DetailFragment.this.getContext(), "/clp_mybillv1/history", params1);
            }

            @Override
            public void onSecondRightIconClick(View view) {

            }
        });
        mBinding.rvMonth.setItemClickListener(new PageBaseTabItemClickListener() {
            @Override
            public void onItemClick(Object tabInfo, int index) {
                // The tab index is used directly as the index into billSummaries. This works
                // because the tabs were built from that list in the same order.
                processBillTabsSelected(index);
            }
        });
    }

    @Override
    public void initViewModel() {
        myBillVm = getFragmentScopeViewModel(MyBillVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        myBillVm.getBillSummaryListResp().observe(this, new IWObserver<BaseResp<BillSummaryResp>>() {
            @Override
            public void onIWChanged(BaseResp<BillSummaryResp> billSummaryRespBaseResp) {
                // A null response, or one without bill summaries, shows the no-data view and hides
                // both the information and charge sections.
                if (billSummaryRespBaseResp == null || billSummaryRespBaseResp.getData() == null
                        || billSummaryRespBaseResp.getData().getBillSummaryList() == null
                        || billSummaryRespBaseResp.getData().getBillSummaryList().isEmpty()) {
                    dismissLoading();
                    mBinding.llNoData.llRoot.setVisibility(View.VISIBLE);
                    mBinding.tvBillInformation.setVisibility(View.GONE);
                    mBinding.rvBillInformation.setVisibility(View.GONE);
                    mBinding.tvBillDetail.setVisibility(View.GONE);
                    mBinding.rvBillDetail.setVisibility(View.GONE);
                } else {
                    // Only a non-empty list reaches this branch, so processBillTabsSelected(0)
                    // always finds a bill at index 0.
                    mBinding.llNoData.llRoot.setVisibility(View.GONE);
                    billDetailQueryResp = billSummaryRespBaseResp.getData();
                    billSummaries = billDetailQueryResp.getBillSummaryList();
                    packageBillTabsData();
                    processBillTabsSelected(0);
                }
            }
        });
    }

    @Override
    public String getNavTitle() {
        // Uses the same key and fallback string as the title set in initImmersion.
        return IWI18n.getInstance().t("lb_bill_detail", getString(R.string.lb_bill_detail));
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

}
