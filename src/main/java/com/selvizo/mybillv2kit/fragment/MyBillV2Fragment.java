/*
 * Shows an account's bill page and starts bill payments from it: the amount owed, the last six
 * billing cycles as a list and a bar chart, credit details, autopay buttons, annual and per-bill
 * PDF downloads, and a campaign points tip. initData fires the requests through view models and
 * repositories, and the LiveData observers in initLiveDataObserve store their answers in fields
 * such as mBillDueCharge, billCycles, billSummaries, mandateId and payAmountLimitResp. The pay
 * button later reads those fields, so nothing opens until the owe info has arrived. A payment runs
 * from showDialog to processPayment, then either down the POC card-dialog path or through the
 * payment method list to jump2Payment, which goes to a saved-card choice, a direct prepay or the
 * general payment page. The bill cycle response triggers the bill summary request, and that
 * response redraws both the list and the chart.
 */
package com.selvizo.mybillv2kit.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.PriceFormatUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.adapter.BillChartAdapter;
import com.selvizo.mybillv2kit.adapter.ItemCreditDetailAdapter;
import com.selvizo.mybillv2kit.adapter.MyBillAdapter;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentMybillBinding;
import com.selvizo.mybillv2kit.dialog.BillPaymentDialog;
import com.selvizo.mybillv2kit.dialog.PaymentDialog;
import com.selvizo.mybillv2kit.dialog.SelectCardDialog;
import com.selvizo.mybillv2kit.dialog.SelectYearDialog;
import com.selvizo.mybillv2kit.uibean.ChartBean;
import com.selvizo.mybillv2kit.uibean.CreditDetailBean;
import com.selvizo.mybillv2kit.uibean.YearBean;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.payment.constant.PayType;
import com.selvizo.payment.uibean.PayBillParam;
import com.selvizo.payment.uibean.PayNeedDataBean;
import com.selvizo.repository.autopay.entity.request.AutoReloadInfoReq;
import com.selvizo.repository.autopay.entity.response.AutoReloadInfoResp;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.billing.bill.entity.request.AcctCreditLimitReq;
import com.selvizo.repository.billing.bill.entity.request.BillAcctOweInfoReq;
import com.selvizo.repository.billing.bill.entity.request.BillCycleReq;
import com.selvizo.repository.billing.bill.entity.request.BillSummaryListReq;
import com.selvizo.repository.billing.bill.entity.response.AcctCreditLimitResp;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.billing.bill.entity.response.BillCycleResp;
import com.selvizo.repository.billing.bill.entity.response.BillSummary;
import com.selvizo.repository.billing.bill.entity.response.BillSummaryResp;
import com.selvizo.repository.billing.bill.entity.response.BillingCycle;
import com.selvizo.repository.billing.bill.entity.response.PayAmountLimitResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.billing.payment.entity.request.BillPaymentReq;
import com.selvizo.repository.billing.payment.entity.response.BillPaymentResp;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp;
import com.selvizo.repository.order.entity.request.PaymentInfoBean;
import com.selvizo.repository.order.entity.request.QryPayCListReq;
import com.selvizo.repository.order.entity.response.QryPayCListResp;
import com.selvizo.repository.payment.entity.request.PaymentMethodListReq;
import com.selvizo.repository.payment.entity.request.PrePayReq;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.payment.entity.response.PrePayResp;
import com.selvizo.repository.payment.repository.PaymentRepository;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.payment.PaymentResult;
import com.selvizo.service.payment.PaymentService;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.autopay.vm.AutoPayVm;
import com.selvizo.vm.dmc.vm.DmcVm;
import com.selvizo.vm.mybillvm.vm.MyBillPayVm;
import com.selvizo.vm.mybillvm.vm.MyBillVm;
import com.selvizo.vm.payment.vm.PaymentVm;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.bankcarddialog.BankCardBean;
import com.selvizo.widgetbusiness.bankcarddialog.SelectBankCardDialog;
import com.selvizo.widgetbusiness.propertybean.MyBillBean;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBillV2Fragment extends PageBaseVmBaseFragment<WgtpageFragmentMybillBinding> {
    /**
     * Source tag taken from the router params. It is passed on to the payment page and to the
     * prepay request's URL param, and it stays null when the fragment is opened without params.
     */
    private String urlParamSource;

    private BillPaymentDialog billPaymentDialog;
    private SubsDetail subsDetail;
    private MyBillVm myBillVm;
    private MyBillPayVm myBillPayVm;
    private PaymentVm paymentVm;
    private PaymentDialog paymentDialog;
    private MyBillAdapter myBillAdapter;
    private BillChartAdapter chartAdapter;
    /**
     * Backing list handed to myBillAdapter at construction. It is cleared and refilled in place,
     * so the list and setChartData always work from the same summaries.
     */
    private final List<BillSummary> billSummaries = new ArrayList<>();
    /**
     * Cycles from the latest successful bill cycle response. setChartData builds one bar for each
     * entry here and looks up each cycle's summary by billing cycle id.
     */
    private final List<BillingCycle> billCycles = new ArrayList<>();
    private DmcVm dmcVm;
    private AutoPayVm autoPayVm;
    private SelectYearDialog selectYearDialog;

    private ItemCreditDetailAdapter itemCreditDetailAdapter;
    /**
     * Owe info from the latest successful response; null until it arrives. showDialog and the pay
     * click do nothing while it is null, and setCreditDetails reads the advance amount from it.
     */
    private BillAcctOweInfoResp.AcctOweInfoDTO mBillDueCharge;
    /**
     * True when the opening amount is above zero. It picks the pay button label, the trace event
     * names and the pay-bill flag sent to the payment page.
     */
    private boolean isPayBill;
    /**
     * Set on dialog confirm when the entered amount equals the formatted outstanding amount. It is
     * left unchanged when the outstanding amount is zero.
     */
    private boolean isPayOff;
    /**
     * Amount string entered in the payment dialog. The POC request, the payment page bean and the
     * prepay request all read it after confirm.
     */
    private String paymentAmount;
    private PaymentMethodListResp paymentMethodList;
    private PayCPaymentBean payCPaymentBean;
    /**
     * Starts as the logged-in user's email when receipts go by email, then takes whatever the
     * dialog holds on each confirm.
     */
    private String emailFinal;
    private MyBillBean property;
    private GlobalBean globalBean;
    /**
     * Starts true and only becomes false when the config value is "N"; nothing in this class sets
     * it back to true.
     */
    private boolean isOnlinePaymentSwitch = true;

    /**
     * Mandate id from the auto reload info, stored only when pay-and-sign is on. It is handed to
     * each new BillPaymentDialog and is never cleared.
     */
    private Long mandateId;
    private PayAmountLimitResp payAmountLimitResp;
    private int mScrollY;

    /**
     * Rebuilt as a new list on every dialog confirm. buildPaymentAmount and jump2Payment read it
     * afterwards, so they depend on a confirm having run first.
     */
    private List<PrePayReq.PaymentInfoBean.AttrValueListBean> attrValueList;

    /**
     * Runs on the main thread for every posted EventMessage. Only the "EVENT_UPDATE_MY_BALANCE"
     * type reloads the page, by rerunning initData and with it all queries. Registration happens
     * in initView and ends in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(EventMessage message) {
        if (message != null && message.getEventType().equals("EVENT_UPDATE_MY_BALANCE")) {
            initData();
        }
    }

    @Override
    public void initLocalData() {
        // Defaults to the subscription currently selected in the subs service. The router params
        // below can replace it.
        subsDetail = ((SubsInfoService) com.selvizo.service.module.Module.getService("subs")).getSelectionSubs();
        if (getArguments() != null) {
            RouterParams routerParams = (RouterParams) getArguments().getSerializable("params");
            // Without params object the method stops here, so urlParamSource stays null and the
            // selected subscription is kept.
            if (routerParams == null) {
                return;
            }

            if (routerParams.getParams() != null) {
                urlParamSource = routerParams.getParams().get("urlParamSource");
            }
            // A "subsDetail" object in the params wins over the selected subscription, so the page
            // can show an account other than the current selection.
            if (routerParams.getParamsObj() != null && routerParams.getParamsObj().get("subsDetail") != null) {
                subsDetail = ((SubsDetail) routerParams.getParamsObj().get("subsDetail"));
            }
        }
    }


    /**
     * Reads myBillVm, which must already have been set by initViewModel when the binding config is
     * built.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig().addVmParam(myBillVm);
    }

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_mybill;
    }

    @Override
    public void initView() {
        // Kept in a field because jump2Payment later reads isShowBankCard from it.
        globalBean = IWProperty.t("global", GlobalBean.class);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        property = IWProperty.t("myBill", MyBillBean.class);

        // The payment history button's visibility comes from the page property; the property
        // object is used unchecked here and in the rest of this method.
        mBinding.btnPaymentHistory.setVisibility(property.isShowHis() ? View.VISIBLE : View.GONE);

        loadConfig(R.raw.mybill_v2_config);
        payCPaymentBean = IWProperty.t("paycPayment",PayCPaymentBean.class);
        initImmersion();
        // Called here while isPayBill is still false, so the button first shows the pay-advance
        // label; the owe info observer calls this again once the amount is known.
        setPayBtnText();
        // Rounded card behind the top info block: a 1 dp stroke, a fill colour and 16 dp corners,
        // each colour taken from a theme token with a fallback.
        GradientDrawable topInfoBg = new GradientDrawable();
        topInfoBg.setStroke(SizeUtils.dp2px(1), IWToken.tColor("ref-subsInfo-layer-stroke-color","#40FFFFFF"));
        topInfoBg.setColor(IWToken.tColor("ref-subsInfo-layer-bgColor", "#29FFFFFF"));
        topInfoBg.setCornerRadius(SizeUtils.dp2px(16));
        mBinding.topInfoBg.setBackground(topInfoBg);
        mBinding.line1.setBackgroundColor(IWToken.tColor("ref-subsInfo-layer-divider-color","#40FFFFFF"));
        mBinding.rectangle6.setBackgroundColor(IWToken.tColor("ref-subsInfo-layer-divider-color","#40FFFFFF"));
        mBinding.verticalLine.setBackgroundColor(IWToken.tColor("ref-subsInfo-layer-divider-color","#40FFFFFF"));
        mBinding.csOutstanding.setPriceTextColor(IWToken.tColor("ref-subsInfo-label-textColor","#99ffffff"));

        // The adapter gets billSummaries itself, so later clear and addAll calls on that list
        // change what the adapter holds.
        myBillAdapter = new MyBillAdapter(R.layout.wgtpage_item_my_bill, billSummaries);
        chartAdapter = new BillChartAdapter(R.layout.wgtpage_adapter_bill_chart);
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        commonEmptyView.setEmptyInfo("", IWI18n.getInstance().t("lb_no_bill_data"), IWDrawable.getImageDrawable("wgtres_icon_empty_my_bill_no_data"));
        // Empty views are switched off at first so they do not flash before data loads;
        // setChartData turns the chart's empty view on when no summaries come back.
        myBillAdapter.setUseEmpty(false);
        chartAdapter.setUseEmpty(false);
        myBillAdapter.setEmptyView(commonEmptyView.getView());
        // The chart has its own empty view with 16 dp margins on every side of its image, so it
        // sits apart from the list's empty view.
        CommonEmptyView common = new CommonEmptyView(mActivity);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) common.binding.imageView.getLayoutParams();
        params.topMargin = AutoSizeUtils.dp2px(getContext(), 16);
        params.leftMargin = AutoSizeUtils.dp2px(getContext(), 16);
        params.rightMargin = AutoSizeUtils.dp2px(getContext(), 16);
        params.bottomMargin = AutoSizeUtils.dp2px(getContext(), 16);
        common.setEmptyInfo("", IWI18n.getInstance().t("lb_no_bill_data"), IWDrawable.getImageDrawable("wgtres_icon_empty_my_bill_no_data"));
        chartAdapter.setEmptyView(common.getView());
        mBinding.rvBill.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvBill.setAdapter(myBillAdapter);
        // Six grid columns fit the six cycles asked for in queryBillSummaryList and the padding to
        // six in setChartData, so the bars fill one row.
        mBinding.barChart.setLayoutManager(new GridLayoutManager(mActivity, 6));
        mBinding.barChart.setAdapter(chartAdapter);
        // Phone and account number come from the subscription chosen in initLocalData.
        mBinding.tvPhoneNumber.setText(subsDetail.getAccNbr());

        mBinding.tvAccountNumber.setText(subsDetail.getDefaultAcctNbr());

        // Records one page-view trace event each time the view is built.
        EventTraceData eventTraceData = new EventTraceData().initClpTrace().setEventName("ViewMyBill");
        IWEventTrace.getInstance().trace(eventTraceData);

        itemCreditDetailAdapter = new ItemCreditDetailAdapter();
        mBinding.rvCreditDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvCreditDetails.setAdapter(itemCreditDetailAdapter);
        mBinding.btnPaymentHistory.setText(IWI18n.getInstance().t("lb_payment_history", "Payment History"));
        mBinding.btnSignUpAutoPay.setText(IWI18n.getInstance().t("btn_sign_up_autopay", "Sign Up Autopay"));
        mBinding.btnManageAutoPay.setText(IWI18n.getInstance().t("btn_manage_autopay", "Manage Autopay"));

        // Single-line display puts label and number in one row: the number's margins are cleared
        // and weight 1 lets it take the remaining width, aligned to the end.
        if (property.isAcctNbrSingleLineDisplay()){
            mBinding.llAccount.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams llAccountParams = (LinearLayout.LayoutParams) mBinding.tvAccountNumber.getLayoutParams();
            llAccountParams.setMargins(0, 0, 0, 0);
            llAccountParams.weight = 1;
            mBinding.tvAccountNumber.setLayoutParams(llAccountParams);
            mBinding.tvAccountNumber.setGravity(Gravity.END);
        }else {
            mBinding.llAccount.setOrientation(LinearLayout.VERTICAL);
        }

        GradientDrawable statement = new GradientDrawable();
        // When the theme token is empty the bundled dot drawable is used; otherwise an oval is
        // filled with the token colour. The cast needs that bundled drawable to be a
        // GradientDrawable.
        if (TextUtils.isEmpty(IWToken.t("ref-bill-barChart-billStatement-color"))){
            statement = (GradientDrawable) getContext().getResources()
                    .getDrawable(R.drawable.wgtres_icon_bill_point_bill_statement);
        }else {
            statement.setShape(GradientDrawable.OVAL);
            statement.setColor(IWToken.tColor("ref-bill-barChart-billStatement-color","#04ACF3"));
        }
        mBinding.ivPayBill.setImageDrawable(statement);
        GradientDrawable paymentMade = new GradientDrawable();
        // Same choice as for the statement dot, for the payment-made legend dot.
        if (TextUtils.isEmpty(IWToken.t("ref-bill-barChart-paymentMode-color"))){
            paymentMade = (GradientDrawable) getContext().getResources()
                    .getDrawable(R.drawable.wgtres_icon_bill_point_payment_made);
        }else {
            paymentMade.setShape(GradientDrawable.OVAL);
            paymentMade.setColor(IWToken.tColor("ref-bill-barChart-paymentMode-color","#FFCD00"));
        }
        mBinding.ivPayAdvance.setImageDrawable(paymentMade);
        initDownloadAnnualBillLayout();

        // Fills the receipt email before any dialog opens, so the first BillPaymentDialog starts
        // with the account email.
        if (property.isReceiptByEmail()){
            emailFinal = CEEUserInfoManage.getInstance().getEmail();
        }
    }

    /**
     * Builds the year choice for the annual bill from the configured number of years. With one
     * year or fewer it skips the dialog and downloads last year at once. With three years and a
     * current year of 2025 it lists 2024, 2023 and 2022, with 2024 preselected.
     */
    private void showDownloadAnnualBillDialog() {
        if (property == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        if (property.getYear() <= 1) {
            YearBean yearBean = new YearBean();
            yearBean.setYear((nowYear - 1) + "");
            doDownloadAnnualBill(yearBean);
            return;
        }
        ArrayList<YearBean> yearBeans = new ArrayList<>();
        for (int i = 1; i <= property.getYear(); i++) {
            YearBean yearBean = new YearBean();
            yearBean.setSelected(i == 1);
            yearBean.setYear((nowYear - i) + "");
            yearBeans.add(yearBean);
        }
        selectYearDialog = new SelectYearDialog(getContext());
        selectYearDialog.setYearBeans(yearBeans);
        selectYearDialog.setOnButtonClickListener(new SelectYearDialog.OnButtonClickListener() {
            @Override
            public void onConfirm(YearBean yearBean) {
                // A null choice leaves the dialog open, so confirming without a year does nothing.
                if (yearBean != null) {
                    selectYearDialog.dismiss();
                    doDownloadAnnualBill(yearBean);
                }
            }
        });
        selectYearDialog.show();
    }

    /**
     * Downloads one year's annual bill for the default account. On success the file's path and
     * name are passed to the PDF preview activity; a failed result or an error shows the server
     * message as a toast.
     */
    private void doDownloadAnnualBill(YearBean year) {
        showLoading();
        BillRepository.getRepository().getDownloadAnnualBill(subsDetail.getDefaultAcctId() + "",
                year.getYear(), new BaseResp.CallBack<LocalDownLoadFile>() {
                    @Override
                    public void onSuccess(BaseResp<LocalDownLoadFile> data) {
                        dismissLoading();
                        if (data.isSuccess() && data.getData() != null) {
                            RouterParams params = new RouterParams();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("pdfFilePath", data.getData().getFilePath());
                            map.put("pdfName", data.getData().getFileName());
                            params.setTitle(IWI18n.getInstance().t("lb_my_bill"));
                            params.setParams(map);
                            RouterUtils.jumpToActivity(getContext(), "/clp_pdf_preview/index", params);
                        } else {
                            IWToastUtils.showToast(data.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(BaseResp<LocalDownLoadFile> data) {
                        dismissLoading();
                        IWToastUtils.showToast(data.getResultMsg());
                    }
                });
    }

    /**
     * Shows the annual bill entry only when the property exists and allows the download; otherwise
     * it is hidden and gets no click listener.
     */
    private void initDownloadAnnualBillLayout() {
        if (property != null) {
            if (property.isCanDownloadAnnualBill()) {
                mBinding.llDownloadAnnualBill.setVisibility(View.VISIBLE);
                mBinding.llDownloadAnnualBill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDownloadAnnualBillDialog();
                    }
                });
            } else {
                mBinding.llDownloadAnnualBill.setVisibility(View.GONE);
            }
        } else {
            mBinding.llDownloadAnnualBill.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the credit panel with four rows in a fixed order: limit, balance, utilisation and
     * advance payment. Any missing display value shows as "--". The advance row comes from
     * mBillDueCharge rather than the credit response, which is why the owe info observer calls
     * queryCreditLimit again once that field is set.
     */
    private void setCreditDetails(AcctCreditLimitResp.CreditLimitInfoDTO creditLimitInfo) {
        List<CreditDetailBean> detailBeans = new ArrayList<>();

        CreditDetailBean creditDetailLimit = new CreditDetailBean();
        creditDetailLimit.setTitle(IWI18n.getInstance().t("lb_credit_details_limit", "Credit Limit"));
        creditDetailLimit.setValue(TextUtils.isEmpty(creditLimitInfo.getCreditLimitDisplay()) ? "--" : creditLimitInfo.getCreditLimitDisplay());

        CreditDetailBean creditDetailBalance = new CreditDetailBean();
        creditDetailBalance.setTitle(IWI18n.getInstance().t("lb_credit_details_balance", "Credit Balance"));
        creditDetailBalance.setValue(TextUtils.isEmpty(creditLimitInfo.getRemainingCreditLimitDisplay()) ? "--" : creditLimitInfo.getRemainingCreditLimitDisplay());

        String utilisationValue = (TextUtils.isEmpty(creditLimitInfo.getUsedCreditLimitDisplay()) ? "--" : creditLimitInfo.getUsedCreditLimitDisplay());

        CreditDetailBean creditDetailUtilisation = new CreditDetailBean();
        creditDetailUtilisation.setTitle(IWI18n.getInstance().t("lb_credit_details_utilisation", "Credit Utilisation"));
        creditDetailUtilisation.setValue(utilisationValue);

        CreditDetailBean creditDetailAdvance = new CreditDetailBean();
        creditDetailAdvance.setTitle(IWI18n.getInstance().t("lb_credit_details_advance_payment", "Advance Payment"));
        if (mBillDueCharge != null) {
            String advance = (TextUtils.isEmpty(mBillDueCharge.getAdvanceAmountDisplay()) ? "--" : mBillDueCharge.getAdvanceAmountDisplay());
            creditDetailAdvance.setValue(advance);
        } else {
            creditDetailAdvance.setValue("--");
        }

        detailBeans.add(creditDetailLimit);
        detailBeans.add(creditDetailBalance);
        detailBeans.add(creditDetailUtilisation);
        detailBeans.add(creditDetailAdvance);

        itemCreditDetailAdapter.setList(detailBeans);
    }

    private void initImmersion() {
        // Immersion is on only when the loaded properties hold exactly "true" for immersionShow.
        boolean isShowImmersion = TextUtils.equals("true", properties.getProperty("immersionShow"));
        // The listener stays attached and runs on every layout pass of the page, so the background
        // follows the chart whenever content above it changes height.
        mBinding.llChart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout callbacks can still arrive after the binding is gone, and these lines
                // would then fail.
                if (mBinding == null) {
                    return;
                }

                RelativeLayout.LayoutParams viewBgParams = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                viewBgParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;

                // The background height equals the chart's top on screen. For example, a chart
                // starting 900 px from the screen top gives a 900 px background. The params are
                // set again only on a change, as setting them asks for another pass.
                int[] location = {0, 0};
                mBinding.llChart.getLocationOnScreen(location);
                // The background height equals the chart's top on screen. For example, a chart
                // starting 900 px from the screen top gives a 900 px background. The params are
                // set again only on a change, as setting them asks for another pass.
                if (viewBgParams.height != location[1]) {
                    viewBgParams.height = location[1];
                    mBinding.viewBg.setLayoutParams(viewBgParams);
                }

                // Without immersion the background is told where the top block starts on screen;
                // values of -1 and -2 are passed as 0.
                if (!isShowImmersion) {
                    int[] topLocation = {0, 0};
                    mBinding.llTop.getLocationOnScreen(topLocation);
                    int topValue = topLocation[1];

                    if (topValue == -1 || topValue == -2) {
                        topValue = 0;
                    }

                    mBinding.viewBg.setImmersion(topValue);
                }
            }
        });

        // Immersive mode draws a transparent status bar with light mode off and a white back icon
        // and title over the background. Otherwise it uses a white bar with light mode on and
        // black items. initData repeats the non-immersive styling for the no-account case.
        if (isShowImmersion) {
            BarUtils.setStatusBarLightMode(mActivity, false);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            mBinding.titleBar.setBackgroundColor(0);
        } else {
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
            mBinding.titleBar.setBackgroundColor(Color.WHITE);
        }

        mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_my_bill", getString(R.string.my_bill)));
    }

    @Override
    public void initListener() {
        // The back icon finishes the whole activity rather than popping a fragment.
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                mActivity.finish();
            }
        });

        mBinding.llPay.setOnClickListener(v -> {// pay Now/pay advance
            // Fast repeat taps are dropped so one tap opens only one dialog.
            if (FastDoubleClickUtil.isFastClick()) {
                return;
            }

            // With the cached project code "6102" and online payment switched off by config, a
            // notice replaces the payment dialog.
            String payCode = IWSp.with().getString("sp_cached_project_code");
            if (TextUtils.equals(payCode, "6102") && (!isOnlinePaymentSwitch)) {
                showNoThirdDialog();
                return;
            }

            // showDialog itself returns at once while the owe info is missing, so an early tap
            // does nothing.
            showDialog();

            // the owe info may not be loaded yet
            if (mBillDueCharge == null) {
                return;
            }

            // The tap trace uses the opening amount parsed as a long with 0 as default, while the
            // confirm trace in showDialog parses it as a double.
            EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                    .addProperty("billAmount", ParseNumberUtils.parseLong(mBillDueCharge.getOpeningAmount(), 0L));
            if (isPayBill) {
                eventTraceData.setEventName("ClickPayBill");
            } else {
                eventTraceData.setEventName("ClickPayAdv");
            }

            IWEventTrace.getInstance().trace(eventTraceData);
        });

        // Opens payment history and tells it this page was the caller.
        mBinding.llPaymentHistory.setOnClickListener(v -> {// My Payment History
            RouterParams params = new RouterParams();
            HashMap<String, String> map = new HashMap<>();
            map.put("fromType", "MyBillV2Fragment");
            params.setParams(map);
            RouterUtils.jumpToFragmentPage(mActivity, "/clp_paymentv2/history", params);
        });

        // Only the download view inside each row is registered for child clicks. A bill is
        // downloaded only when its due amount parses above zero; a due of "0.00", or text that
        // does not parse, does nothing.
        myBillAdapter.addChildClickViewIds(R.id.rl_download);
        myBillAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_download) {// download pdf
                    BillSummary summary = billSummaries.get(position);
                    float due = ParseNumberUtils.parseFloat(summary.getDue(), 0F);
                    if (due > 0) {
                        downLoadPdf(summary.getBillingCycleId(), summary.getBillNumber());
                    }
                }
            }
        });

        // Tapping a bar only moves the chart's selection; the adapter decides how the selected bar
        // looks.
        chartAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                chartAdapter.setSelectIndex(position);
            }
        });

        // Same route and params as the payment history row above.
        mBinding.btnPaymentHistory.setOnClickListener(v -> {
            RouterParams params = new RouterParams();
            HashMap<String, String> map = new HashMap<>();
            map.put("fromType", "MyBillV2Fragment");
            params.setParams(map);
            RouterUtils.jumpToFragmentPage(mActivity, "/clp_paymentv2/history", params);
        });

        // Sign-up and manage open the same page; the autopay observer decides which of the two
        // buttons is visible.
        mBinding.btnSignUpAutoPay.setOnClickListener(v -> {
            jumpAutoPay();
        });

        mBinding.btnManageAutoPay.setOnClickListener(v -> {
            jumpAutoPay();
        });

        mBinding.llPayOther.setOnClickListener(v -> {
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_paymentv2/pay_for_anyone_index");
        });
    }

    private void jumpAutoPay() {
        RouterUtils.jumpToFragmentPage(getContext(), "/clp_auto_pay/sign_up_auto_pay");
    }

    /**
     * Reads the payment switch config first, then loads the page only for a logged-in user whose
     * subscription has an account number. It fires the summary chain, campaign info, credit limit,
     * pay amount limit and autopay queries together, and their answers arrive through the
     * observers. Otherwise it shows an empty state with a register button. onUpdate runs this
     * method again on a balance update.
     */
    @Override
    public void initData() {
        getPaymentSwitchConfig();
        if (CEEUserInfoManage.getInstance().isLogin() && subsDetail != null && !TextUtils.isEmpty(subsDetail.getAccNbr())) {
            // Hides the empty-state container in case an earlier run showed it.
            mBinding.llEmptyContent.setVisibility(View.GONE);
            queryBillSummaryList();
            queryCampaignInfo();
            queryCreditLimit();
            myBillVm.queryPayAmountLimitResp();
            initButton();
        } else {
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
            mBinding.titleBar.setBackgroundColor(Color.WHITE);
            mBinding.llEmptyContent.setVisibility(View.VISIBLE);
            CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
            commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_telco_information", "No Telco Information"),
                    IWI18n.getInstance().t("lb_no_telco_info_notice", "You havn't register telco customer yet, you can click here and register now"),
                    IWDrawable.getImageDrawable("wgtres_icon_empty_my_bill_no_data"));
            // The button finishes the activity, then opens the onboarding page route from the app
            // config. If that route is empty it opens the web onboarding URL, joined to the web
            // base URL, with page type 3. With both empty, the activity only closes.
            commonEmptyView.setBtnOnClick(IWI18n.getInstance().t("btn_get_new_sim"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    GlobalBean global = IWProperty.t("global", GlobalBean.class);
                    String onboardingWebUrl = global.getOnboardingWebUrl();
                    String onBoarding = AppConfigManager.getInstance().getOnBoarding();
                    if (!TextUtils.isEmpty(onBoarding)) {
                        RouterUtils.jumpToFragmentPage(getContext(), onBoarding);
                    } else {
                        if (!TextUtils.isEmpty(onboardingWebUrl)) {
                            RouterUtils.jumpPageByUrl(getContext(), 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onboardingWebUrl);
                        }
                    }
                }
            });
            // Old views are removed first so repeated runs do not stack several empty views.
            mBinding.llEmptyContent.removeAllViews();
            mBinding.llEmptyContent.addView(commonEmptyView.getView());
            // The right title icon is hidden only in the no-account state.
            mBinding.titleBar.setRightFirstImageVisibility(View.GONE);
        }
    }

    /**
     * Asks for the auto reload info only when autopay or pay-and-sign is enabled; the observer
     * sets the buttons and mandateId from the answer.
     */
    private void initButton() {
        if (property.isCanAutoPay() || property.isPayAndSign()) {
            AutoReloadInfoReq req = new AutoReloadInfoReq();
            req.setAccNbr(subsDetail.getAccNbr());
            req.setPrefix(subsDetail.getPrefix());
            req.setSubsId(subsDetail.getSubsId());
            autoPayVm.queryAutoReloadInfo(req);
        }
    }

    /**
     * Shows loading, which the summary observer dismisses, or the cycle observer on failure. It
     * asks for six cycles without the current one; the cycle observer then asks for the summaries,
     * so both lists arrive in that order. The owe info is requested in parallel.
     */
    private void queryBillSummaryList() {
        showLoading();
        BillCycleReq req = new BillCycleReq();
        req.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        req.setCount(6);
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());
        req.setQryCurrentCycle("N");
        myBillVm.queryBillCycle(req);

        queryBillAcctOweInfo();
    }

    /**
     * Hides the credit panel unless both the global and the page property allow it. Success with
     * data, success without data and errors each fill the panel, the latter two through an empty
     * DTO so every row shows "--". It runs from initData and again from the owe info observer, so
     * one load can send the request twice.
     */
    public void queryCreditLimit() {
        if (!IWProperty.t("global", GlobalBean.class).isShowCreditLimit()) {
            mBinding.llCreditDetails.setVisibility(View.GONE);
            return;
        }

        if (!property.isShowCreditLimit()) {
            mBinding.llCreditDetails.setVisibility(View.GONE);
            return;
        }
        mBinding.llCreditDetails.setVisibility(View.VISIBLE);

        AcctCreditLimitReq req = new AcctCreditLimitReq();
        req.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());
        req.setAccNbr(subsDetail.getAccNbr());
        BillRepository.getRepository().queryAcctCreditLimit(req, new BaseResp.CallBack<AcctCreditLimitResp>() {
            @Override
            public void onSuccess(BaseResp<AcctCreditLimitResp> data) {
                if (data.isSuccess() && data.getData() != null && data.getData().getCreditLimitInfo() != null) {
                    AcctCreditLimitResp.CreditLimitInfoDTO creditLimitInfo = data.getData().getCreditLimitInfo();
                    if (creditLimitInfo != null) {
                        setCreditDetails(creditLimitInfo);
                    } else {
                        setCreditDetails(new AcctCreditLimitResp.CreditLimitInfoDTO());
                    }
                } else {
                    setCreditDetails(new AcctCreditLimitResp.CreditLimitInfoDTO());
                }
            }

            @Override
            public void onError(BaseResp<AcctCreditLimitResp> data) {
                setCreditDetails(new AcctCreditLimitResp.CreditLimitInfoDTO());
                IWToastUtils.showToast(data.getResultMsg());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void queryAcctBalance() {
        AccountBalanceReq req = new AccountBalanceReq();
        req.setAccNbr(subsDetail.getAccNbr());
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());
        req.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        com.selvizo.service.module.Module.getBalanceService().queryAccountBalance(req, new BalanceCallBack() {
            @Override
            public void onResult(Balance balance) {
                if (balance == null || getActivity() == null) {
                    return;
                }
            }
        });
    }

    /**
     * The answer comes back through the owe info observer, which sets mBillDueCharge and the
     * outstanding amount.
     */
    private void queryBillAcctOweInfo() {
        BillAcctOweInfoReq req = new BillAcctOweInfoReq();
        req.setPrefix(subsDetail.getPrefix());
        req.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        req.setAccNbr(subsDetail.getAccNbr());
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());

        myBillVm.queryBillAcctOwnInfo(req);
    }

    /**
     * Builds and shows the payment dialog from the current owe info. The displayed opening amount
     * is formatted to two decimals and used to prefill the dialog only when it parses above zero;
     * a result of 0.00 parses to 0, so the dialog opens with an empty amount. The latest pay
     * amount limit and mandate id are passed in.
     */
    private void showDialog() {
        if (mBillDueCharge == null) {
            return;
        }
        EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                .addProperty("billAmount", ParseNumberUtils.parseDouble(mBillDueCharge.getOpeningAmount(), 0.0));
        if (isPayBill) {
            eventTraceData.setEventName("PaybillConfirm");
        } else {
            eventTraceData.setEventName("PayAdvConfirm");
        }

        IWEventTrace.getInstance().trace(eventTraceData);

        String formatValue = NumberFormatUtil.numberFormatByDisplayScale(2, mBillDueCharge.getOpeningAmountDisplay());
        billPaymentDialog = new BillPaymentDialog(mActivity, ParseNumberUtils.parseDouble(formatValue, 0.0) > 0 ? formatValue : "", emailFinal, mandateId);

        billPaymentDialog.setPayAmountLimitResp(payAmountLimitResp);

        billPaymentDialog.setOnButtonClickListener(new BillPaymentDialog.OnButtonClickListener() {

            @Override
            public void onConfirm(String paymentAmount) {
                if (FastDoubleClickUtil.isFastClick()) {
                    return;
                }

                // Pay-off means the entered amount equals the formatted outstanding amount: with
                // 35.50 outstanding, entering 35.50 sets it true and 20 sets it false. With a zero
                // outstanding amount the previous value is kept.
                if (ParseNumberUtils.parseDouble(formatValue, 0D) != 0) {
                    if (ParseNumberUtils.parseDouble(formatValue, 0D) == ParseNumberUtils.parseDouble(paymentAmount, 0D)) {
                        isPayOff = true;
                    } else {
                        isPayOff = false;
                    }
                }

                MyBillV2Fragment.this.paymentAmount = paymentAmount;
                // The email is read before dismissing so the value the user typed is kept for the
                // receipt.
                emailFinal = billPaymentDialog.getEmail();
                if (billPaymentDialog != null && billPaymentDialog.isShowing()) {
                    billPaymentDialog.dismiss();
                }

                // A new list on every confirm clears the autopay flag from an earlier attempt. The
                // AUTO_PAY=Y entry is added only when autopay is not offered directly,
                // pay-and-sign is on, and the dialog both showed the autopay option and had it
                // switched on.
                attrValueList = new ArrayList<>();
                if (!property.isCanAutoPay() && property.isPayAndSign() && billPaymentDialog.isShowAutoPayment() && billPaymentDialog.isSwitchAuto()) {
                    PrePayReq.PaymentInfoBean.AttrValueListBean attrValueListBean = new PrePayReq.PaymentInfoBean.AttrValueListBean();
                    attrValueListBean.setAttrCode("AUTO_PAY");
                    attrValueListBean.setValue("Y");
                    attrValueList.add(attrValueListBean);
                }

                // Runs after the fields above are set, because every payment path reads
                // paymentAmount, emailFinal and attrValueList.
                processPayment();
                KeyboardUtils.hideSoftInput(mActivity);
            }
        });

        billPaymentDialog.show();
    }


    /**
     * Loads the online payment switch config as a map. Only a configValue of exactly "N" turns
     * online payment off; a missing config, an empty value or any other value leaves it as it was.
     */
    private void getPaymentSwitchConfig() {
        getConfigService().getConfig(this, "ecare.bvi.online.payment.switch", HashMap.class, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                if (result instanceof HashMap) {
                    HashMap<String, String> configResult = (HashMap<String, String>) result;
                    String configValue = configResult.get("configValue");

                    if (!TextUtils.isEmpty(configValue) && TextUtils.equals("N", configValue)) {
                        isOnlinePaymentSwitch = false;
                    }
                }
            }
        });
    }

    /**
     * Single-button notice shown instead of the payment flow while online payment is switched off;
     * the right button only closes it.
     */
    private void showNoThirdDialog() {
        ClpConfirmDialog setVasDialog = new ClpConfirmDialog(mActivity);
        setVasDialog.setLeftButtonVisible(false);
        setVasDialog.setRightButtonText(IWI18n.getInstance().t("btn_close_online_payment","Ok"));
        setVasDialog.setTips(IWI18n.getInstance().t("tips_close_online_payment_desc", "Online card payments are temporarily unavailable. Please contact our call center at 1-555-010-0000 to process your payment. We apologize for the inconvenience caused and are actively working to restore this payment method."));
        setVasDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {

            }

            @Override
            public void onRightListener() {
                setVasDialog.dismiss();
            }
        });

        setVasDialog.show();
    }

    /**
     * Chooses the payment path from the loaded properties: "POC" opens the local card dialogs, any
     * other value or none loads the payment method list.
     */
    private void processPayment() {
        if (TextUtils.equals("POC", properties.getProperty("paymentType"))) {
            doPocPayment();
        } else {
            queryPaymentList();
        }
    }

    /**
     * Loads the pay-bill payment methods for the subscription's paid flag. A null result or a null
     * method list ends the flow with only the loading indicator dismissed; otherwise the list is
     * stored for the card-list observer and passed to jump2Payment.
     */
    private void queryPaymentList() {
        showLoading();
        PaymentMethodListReq req = new PaymentMethodListReq();
        req.setPayEvent("payBill");
        req.setPaidFlag(subsDetail.getPaidFlag());

        PaymentService service = (PaymentService) com.selvizo.service.module.Module.getService("payment");
        service.queryPaymentList(getContext(), "payBill", subsDetail.getPaidFlag(), new PaymentResult() {
            @Override
            public void onResult(PaymentMethodListResp result) {
                dismissLoading();
                if (result == null) {
                    return;
                }

                if (result.getPaymentMethodList() == null) {
                    return;
                }

                paymentMethodList = result;
                jump2Payment(paymentMethodList);
            }
        });
    }

    /**
     * Two dialogs in a row: confirming the card dialog opens the payment dialog, and confirming
     * that one sends the bill payment. The payment dialog stays open until the bill payment
     * observer closes it.
     */
    private void doPocPayment() {
        SelectCardDialog selectCardDialog = new SelectCardDialog(mActivity);
        selectCardDialog.setDialogName(getString(R.string.bank_card));
        selectCardDialog.setOnButtonClickListener(new SelectCardDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {
                selectCardDialog.dismiss();

                paymentDialog = new PaymentDialog(mActivity);
                paymentDialog.setOnButtonClickListener(new PaymentDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm(String confirm) {
                        if (FastDoubleClickUtil.isFastClick()) {
                            return;
                        }

                        queryPocBillPayment();
                    }
                });

                paymentDialog.show();
            }
        });

        selectCardDialog.show();
    }


    /**
     * Sends the entered amount for the subscription's number; the bill payment observer handles
     * the answer and hides the loading indicator.
     */
    private void queryPocBillPayment() {
        showLoading();
        BillPaymentReq req = new BillPaymentReq();
        req.setPaymentAmountDisplay(paymentAmount);
        req.setAccNbr(subsDetail.getAccNbr());

        myBillPayVm.queryBillPayment(req);
    }

    /**
     * Downloads one bill's PDF by account id, cycle id and bill number, then opens it in the PDF
     * preview activity. A failed result or an error shows the server message as a toast.
     */
    private void downLoadPdf(String billingCycleId, String billNumber) {
        showLoading();
        BillRepository.getRepository().billPdfDownLoad(subsDetail.getDefaultAcctId() + "",
                billingCycleId, billNumber, new BaseResp.CallBack<LocalDownLoadFile>() {
                    @Override
                    public void onSuccess(BaseResp<LocalDownLoadFile> data) {
                        dismissLoading();
                        if (data.isSuccess() && data.getData() != null) {
                            RouterParams params = new RouterParams();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("pdfFilePath", data.getData().getFilePath());
                            map.put("pdfName", data.getData().getFileName());
                            params.setTitle(IWI18n.getInstance().t("lb_my_bill"));
                            params.setParams(map);
                            RouterUtils.jumpToActivity(getContext(), "/clp_pdf_preview/index", params);
                        } else {
                            IWToastUtils.showToast(data.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(BaseResp<LocalDownLoadFile> data) {
                        dismissLoading();
                        IWToastUtils.showToast(data.getResultMsg());
                    }
                });
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_my_bill", getString(R.string.my_bill));
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    /**
     * Unregisters only when registered, so a teardown without initView having run does not fail.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * PaymentVm is taken from the activity scope, so its saved-card results are shared with other
     * fragments of the same activity; the other view models live only as long as this fragment.
     */
    @Override
    public void initViewModel() {
        myBillVm = getFragmentScopeViewModel(MyBillVm.class);
        myBillPayVm = getFragmentScopeViewModel(MyBillPayVm.class);
        paymentVm = getActivityScopeViewModel(PaymentVm.class);
        dmcVm = getFragmentScopeViewModel(DmcVm.class);
        autoPayVm = getFragmentScopeViewModel(AutoPayVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Owe info observer. On success with data it stores the owe info, refreshes the credit
        // panel, then sets the due date, pay button label and outstanding amount. A failure only
        // shows a toast and keeps the previous owe info.
        myBillVm.getBillAcctOwnInfoResp().observe(this, new Observer<BaseResp<BillAcctOweInfoResp>>() {
            @Override
            public void onChanged(BaseResp<BillAcctOweInfoResp> data) {
                if (data.isSuccess()) {
                    BillAcctOweInfoResp billAcctOweInfoResp = data.getData();
                    if (billAcctOweInfoResp == null) {
                        return;
                    }

                    // Assigned before queryCreditLimit so the advance payment row reads the new
                    // owe info; a null owe info stops the screen update after that call.
                    mBillDueCharge = billAcctOweInfoResp.getAcctOweInfo();
                    queryCreditLimit();

                    if (mBillDueCharge == null) {
                        return;
                    }

                    // An opening amount above zero means a bill is due: "35.50" shows the due date
                    // and the pay-bill label, while "0", a negative value or unparsable text
                    // switches to pay-advance.
                    if (ParseNumberUtils.parseDouble(mBillDueCharge.getOpeningAmount(), 0.0D) > 0D) {
                        isPayBill = true;
                        if (!TextUtils.isEmpty(mBillDueCharge.getDueDate())) {
                            mBinding.tvDueDate.setVisibility(View.VISIBLE);
                            mBinding.tvDueDate.setText(IWI18n.getInstance().t("lb_due_by") + " " + PropertyDateUtils.getStringByEcarePropertyFormat(mBillDueCharge.getDueDate()));
                        } else {
                            mBinding.tvDueDate.setVisibility(View.GONE);
                        }
                    } else {
                        isPayBill = false;
                        mBinding.tvDueDate.setVisibility(View.GONE);
                    }
                    setPayBtnText();

                    // With no displayable amount the price view is hidden and a plain outstanding
                    // text shows instead.
                    if (TextUtils.isEmpty(mBillDueCharge.getOpeningAmountDisplay())) {
                        mBinding.csOutstandingLl.setVisibility(View.GONE);
                        mBinding.tvBillOutstanding.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.csOutstandingLl.setVisibility(View.VISIBLE);
                        mBinding.csOutstanding.setValue(mBillDueCharge.getOpeningAmountDisplay());
                    }
                } else {
                    IWToastUtils.showToast(data.getResultMsg());
                }
            }
        });

        // Cycle observer. On success it replaces billCycles, keeping the old list when the
        // response has none, and then asks for the bill summaries, which end the loading. On
        // failure it dismisses the loading here, since no summary request follows.
        myBillVm.getBillCycleResp().observe(this, new Observer<BaseResp<BillCycleResp>>() {
            @Override
            public void onChanged(BaseResp<BillCycleResp> data) {
                if (data.isSuccess() && data.getData() != null) {
                    BillCycleResp resp = data.getData();
                    if (resp != null) {
                        if (resp.getBillingCycleList() != null) {
                            billCycles.clear();
                            billCycles.addAll(resp.getBillingCycleList());
                        }
                    }
                    BillSummaryListReq req = new BillSummaryListReq();
                    req.setAcctId(subsDetail.getDefaultAcctId());
                    // Six summaries without the current cycle, the same window as the cycle
                    // request, so each bar can find its summary by cycle id.
                    req.setCount((long) 6);
                    req.setAcctNbr(subsDetail.getDefaultAcctNbr());
                    req.setIncludingCurrentCycle("N");
                    myBillVm.queryBillSummaryList(req);
                } else {
                    dismissLoading();
                }
            }
        });

        // Bound to the view's lifecycle rather than the fragment's. Success replaces the
        // summaries, even with an empty list. Failure empties the list and the adapter and leaves
        // the list's empty view off. The chart is redrawn in both cases.
        myBillVm.getBillSummaryListResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<BillSummaryResp>>() {
            @Override
            public void onIWChanged(BaseResp<BillSummaryResp> data) {
                dismissLoading();
                if (data != null && data.isSuccess()) {
                    billSummaries.clear();
                    if (data.getData() != null && data.getData().getBillSummaryList() != null) {
                        billSummaries.addAll(data.getData().getBillSummaryList());
                    }
                    myBillAdapter.setList(billSummaries);
                } else {
                    billSummaries.clear();
                    myBillAdapter.setUseEmpty(false);
                    myBillAdapter.setList(null);
                    myBillAdapter.notifyDataSetChanged();
                }
                setChartData();
            }
        });

        // Answer of the POC bill payment. The payment dialog closes whatever the result. On
        // success the response, the shown phone number and the amount go to the success page
        // through the common route, and this activity finishes. On failure the server message is
        // shown.
        myBillPayVm.getBillPaymentResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<BillPaymentResp>>() {
            @Override
            public void onIWChanged(BaseResp<BillPaymentResp> data) {
                dismissLoading();
                if (paymentDialog != null && paymentDialog.isShowing()) {
                    paymentDialog.dismiss();
                }

                if (data.isSuccess() && data.getData() != null) {
                    Postcard postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath())
                            .withString("url", "/clp_paymentv2/success");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("BillPaymentResp", data.getData());
                    map.put("serviceNumber", mBinding.tvPhoneNumber.getText());
                    map.put("paymentAmount", paymentAmount);
                    RouterParams params = new RouterParams();
                    params.setParamsObj(map);
                    postcard.withSerializable("params", params);
                    postcard.navigation(getContext());
                    mActivity.finish();
                } else {
                    IWToastUtils.showToast(data.getResultMsg());
                }
            }
        });

        // Shows the campaign points tip when a matching campaign entry carries a benefit ratio;
        // the ratio is put into the localized format string. A null response hides the tip, but a
        // response with no matching entry leaves the tip as it was.
        dmcVm.getQryCampaignInfoResp().observe(this, new Observer<CampaignInfoResp>() {
            @Override
            public void onChanged(CampaignInfoResp resp) {
                if (resp != null) {
                    CampaignInfoResp.DataDTO.CampaignInfoListDTO.PaymentListDTO paymentListDTO = checkCampaignInfo(resp);
                    if (paymentListDTO != null) {
                        Long benefitPointRatio = paymentListDTO.getBenefitPointRatio();
                        if (benefitPointRatio != null) {
                            mBinding.relGcpContentTips.setVisibility(View.VISIBLE);
                            String formatStr = IWI18n.getInstance().t("lib_mybill_gcp_tips");
                            String result = String.format(formatStr, benefitPointRatio + "");
                            mBinding.tvGcpTips.setText(result);
                        } else {
                            mBinding.relGcpContentTips.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mBinding.relGcpContentTips.setVisibility(View.GONE);
                }
            }
        });

        // When autopay is offered, Manage is shown only for a successful answer whose auto reload
        // info has a mandate id. Every other outcome, including failure or missing data, shows
        // Sign Up instead. Independently, with pay-and-sign on, a mandate id found in the answer
        // is stored for the payment dialog.
        autoPayVm.getAutoReloadInfoResp().observe(this, new Observer<BaseResp<AutoReloadInfoResp>>() {
            @Override
            public void onChanged(BaseResp<AutoReloadInfoResp> data) {
                if (property.isCanAutoPay()) {
                    if (data.isSuccess()) {
                        if (data.getData() != null) {
                            AutoReloadInfoResp resp = data.getData();
                            if (resp.getAutoReloadInfo() != null) {
                                if (resp.getAutoReloadInfo().getMandateId() != null) {
                                    mBinding.btnManageAutoPay.setVisibility(View.VISIBLE);
                                    mBinding.btnSignUpAutoPay.setVisibility(View.GONE);
                                } else {
                                    mBinding.btnManageAutoPay.setVisibility(View.GONE);
                                    mBinding.btnSignUpAutoPay.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mBinding.btnManageAutoPay.setVisibility(View.GONE);
                                mBinding.btnSignUpAutoPay.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBinding.btnManageAutoPay.setVisibility(View.GONE);
                            mBinding.btnSignUpAutoPay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.btnManageAutoPay.setVisibility(View.GONE);
                        mBinding.btnSignUpAutoPay.setVisibility(View.VISIBLE);
                    }
                }

                if (property.isPayAndSign() && data.isSuccess() && data.getData() != null && data.getData().getAutoReloadInfo() != null && data.getData().getAutoReloadInfo().getMandateId() != null) {
                    mandateId = data.getData().getAutoReloadInfo().getMandateId();
                }
            }
        });

        // Stores the pay amount limit only on success, so a failed refresh keeps the previous one
        // for the next dialog.
        myBillVm.getPayAmountLimitResp().observe(this, new IWObserver<BaseResp<PayAmountLimitResp>>() {
            @Override
            public void onIWChanged(BaseResp<PayAmountLimitResp> data) {
                dismissLoading();
                if (data.isSuccess()) {
                    payAmountLimitResp = data.getData();
                }
            }
        });

        // Saved-card answer from qryPayCList. A non-empty list lets the user pick a card; an empty
        // list or a failure goes straight to prepay without a card, provided a method list was
        // stored.
        paymentVm.getQryPayCListRespData().observe(this, new IWObserver<BaseResp<List<QryPayCListResp>>>() {
            @Override
            public void onIWChanged(BaseResp<List<QryPayCListResp>> data) {
                dismissLoading();
                if (data.isSuccess() && data.getData() != null && !data.getData().isEmpty()) {
                    showSelectBlankCardDialog(data.getData());
                } else {
                    if (paymentMethodList != null) {
                        queryPayBillPrePay(paymentMethodList, null);
                    }
                }
            }
        });
    }

    /**
     * Confirming a card starts prepay with that card and the stored method list.
     */
    private void showSelectBlankCardDialog(List<QryPayCListResp> qryPayCListResps) {
        SelectBankCardDialog dialog = new SelectBankCardDialog(getActivity(), qryPayCListResps);
        dialog.setOnButtonClickListener(new SelectBankCardDialog.OnButtonClickListener() {
            @Override
            public void onConfirm(BankCardBean bankCardBean) {
                queryPayBillPrePay(paymentMethodList, bankCardBean);
            }
        });
        dialog.show();
    }

    /**
     * True only when the third-party method has exactly one channel and that channel has exactly
     * one method; for example one channel with two methods gives false, which sends the user to
     * the general payment page. Any null or empty level along the way also gives false.
     */
    public Boolean isOnlinePaycSingle(PaymentMethodListResp paymentMethodList) {
        boolean isOnlinePayc = false;
        if (paymentMethodList != null && paymentMethodList.getThirdPaymentMethod() != null
                && paymentMethodList.getThirdPaymentMethod().getThirdPayChannelList() != null
                && !paymentMethodList.getThirdPaymentMethod().getThirdPayChannelList().isEmpty()
                && paymentMethodList.getThirdPaymentMethod().getThirdPayChannelList().get(0) != null
                && paymentMethodList.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList() != null) {
            if (paymentMethodList.getThirdPaymentMethod().getThirdPayChannelList().size() == 1
                    && paymentMethodList.getThirdPaymentMethod().getThirdPayChannelList().get(0)
                    .getThirdPayMethodList().size() == 1) {
                isOnlinePayc = true;
            }
        }
        return isOnlinePayc;
    }

    /**
     * With a single online method the general payment page is skipped: the saved-card list is
     * fetched when the global setting shows bank cards, otherwise prepay starts at once. Several
     * methods go to the general payment page with everything it needs to pay and return.
     */
    private void jump2Payment(PaymentMethodListResp paymentMethodList) {
        if (isOnlinePaycSingle(paymentMethodList)) {
            if (globalBean.isShowBankCard()) {
                qryPayCList(paymentMethodList);
            } else {
                queryPayBillPrePay(paymentMethodList, null);
            }
        } else {
            PayNeedDataBean payNeedDataBean = new PayNeedDataBean();
            // Module type 4 and the online pay type tell the payment page what kind of payment
            // this is; the amount is sent as the formatted display price.
            payNeedDataBean.setPayModuleType(4);
            payNeedDataBean.setPayType(PayType.PAY_TYPE_ONLINE);
            String displayPrice = PriceFormatUtil.getFormatDisplayPrice(paymentAmount);
            payNeedDataBean.setTotalPriceDisplay(displayPrice);
            payNeedDataBean.setPaymentMethodListResp(paymentMethodList);
            PayBillParam payBillParam = new PayBillParam();
            payBillParam.setPayBill(isPayBill);
            payBillParam.setPaymentAmount(displayPrice);
            payBillParam.setPayOff(isPayOff);

            payNeedDataBean.setServiceNumber(subsDetail.getAccNbr());
            payNeedDataBean.setAccNbr(subsDetail.getAccNbr());
            payNeedDataBean.setSubsId(subsDetail.getSubsId() == null ? "" : subsDetail.getSubsId().toString());
            payNeedDataBean.setPrefix(subsDetail.getPrefix());
            payNeedDataBean.setPayBillParam(payBillParam);
            // After a successful payment the payment page returns to this module's result page.
            payNeedDataBean.setSuccessUrl("/clp_mybillv2/payment_result");
            payNeedDataBean.setUrlParamSource(urlParamSource);
            payNeedDataBean.setAttrValueList(attrValueList);
            // The receipt email is sent only when receipts by email are enabled, matching where
            // emailFinal was filled.
            if (property.isReceiptByEmail()){
                payNeedDataBean.setReceiptEmail(emailFinal);
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put("payNeedDataBean", payNeedDataBean);
            RouterParams params = new RouterParams();
            params.setParamsObj(map);
            RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, params);
        }
    }

    /**
     * Asks for saved cards limited to the first channel and its first method. An id that does not
     * parse becomes -1 and is left out of the request. The answer arrives through the paymentVm
     * card-list observer.
     */
    private void qryPayCList(PaymentMethodListResp paymentMethodList) {
        showLoading();
        QryPayCListReq req = new QryPayCListReq();
        req.setLimitFlag("Y");
        if (paymentMethodList != null && paymentMethodList.getThirdPaymentMethod() != null) {
            PaymentMethodListResp.ThirdPaymentMethodBean paymentMethod = paymentMethodList.getThirdPaymentMethod();
            if (paymentMethod != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                if (paymentMethod.getThirdPayChannelList() != null && !paymentMethod.getThirdPayChannelList().isEmpty()
                        && paymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList() != null
                        && !paymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                    String thirdPayMethodId = paymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId();
                    long payMethodId = ParseNumberUtils.parseLong(thirdPayMethodId, -1L);
                    if (payMethodId != -1L) {
                        req.setPayMethodId(payMethodId);
                    }
                }

                if (paymentMethod.getThirdPayChannelList() != null && !paymentMethod.getThirdPayChannelList().isEmpty()) {
                    paymentInfoBean.setPaymentMethodType(paymentMethod.getThirdPayChannelList().get(0).getPaymentMethodType());
                }

                if (paymentMethod.getThirdPayChannelList() != null && !paymentMethod.getThirdPayChannelList().isEmpty()) {
                    String thirdPayChannelId = paymentMethod.getThirdPayChannelList().get(0).getThirdPayChannelId();
                    long payChannelId = ParseNumberUtils.parseLong(thirdPayChannelId, -1L);
                    if (payChannelId != -1L) {
                        req.setPayChannelId(payChannelId);
                    }
                }
            }
        }
        paymentVm.getPayCList(req);
    }

    /**
     * Returns before showing loading when there is no third-party method. On success the payment
     * URL or HTML snippet opens in the payment web page; a success without data closes the loading
     * and goes nowhere, and an error shows the server message.
     */
    private void queryPayBillPrePay(PaymentMethodListResp paymentMethodList, BankCardBean bankCardBean) {
        if (paymentMethodList == null || paymentMethodList.getThirdPaymentMethod() == null) {
            return;
        }

        showLoading();
        PrePayReq req = this.buildPaymentAmount(paymentMethodList, bankCardBean);

        PaymentRepository.getRepository().prePay(req, new BaseResp.CallBack<PrePayResp>() {
            @Override
            public void onSuccess(BaseResp<PrePayResp> data) {
                dismissLoading();
                if (data.getData() != null) {
                    String htmlCodeSnippet = data.getData().getPaymentInfo().getUrlOrHtml();
                    RouterParams parameter = new RouterParams();
                    Map<String, String> params = new HashMap<>();
                    params.put("htmlCodeSnippet", htmlCodeSnippet);
                    parameter.setParams(params);
                    RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", parameter);
                }
            }

            @Override
            public void onError(BaseResp<PrePayResp> data) {
                dismissLoading();
                IWToastUtils.showToast(data.getResultMsg());
            }
        });
    }

    /**
     * Builds the prepay request from the first channel and its first method; ids that do not parse
     * are left out. The return URL is the web base URL plus the callback path, with the base URL
     * and the configured return path as its url parameter. Two display lines show the service
     * number and the amount with the currency symbol in front.
     */
    private PrePayReq buildPaymentAmount(PaymentMethodListResp paymentMethodList, BankCardBean bankCardBean) {
        PrePayReq req = new PrePayReq();
        PaymentMethodListResp.ThirdPaymentMethodBean paymentMethod = paymentMethodList.getThirdPaymentMethod();
        if (paymentMethod != null) {
            PrePayReq.PaymentInfoBean paymentInfoBean = new PrePayReq.PaymentInfoBean();
            if (paymentMethod.getThirdPayChannelList() != null && !paymentMethod.getThirdPayChannelList().isEmpty()
                    && paymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList() != null
                    && !paymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                String thirdPayMethodId = paymentMethod.getThirdPayChannelList().get(0)
                        .getThirdPayMethodList().get(0).getThirdPayMethodId();
                long payMethodId = ParseNumberUtils.parseLong(thirdPayMethodId, -1L);
                if (payMethodId != -1L) {
                    paymentInfoBean.setPaymentMethodId(payMethodId);
                }
            }
            if (paymentMethod.getThirdPayChannelList() != null && !paymentMethod.getThirdPayChannelList().isEmpty()) {
                paymentInfoBean.setPaymentMethodType(paymentMethod.getThirdPayChannelList().get(0).getPaymentMethodType());
            }

            if (paymentMethod.getThirdPayChannelList() != null && !paymentMethod.getThirdPayChannelList().isEmpty()) {
                String thirdPayChannelId = paymentMethod.getThirdPayChannelList().get(0).getThirdPayChannelId();
                long payChannelId = ParseNumberUtils.parseLong(thirdPayChannelId, -1L);
                if (payChannelId != -1L) {
                    paymentInfoBean.setPaymentChannelId(payChannelId);
                }
            }
            paymentInfoBean.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());

            List<PrePayReq.PaymentInfoBean.ParamBean> paramList = new ArrayList<>();
            PrePayReq.PaymentInfoBean.ParamBean paramBean1 = new PrePayReq.PaymentInfoBean.ParamBean();
            paramBean1.setLabel(IWI18n.getInstance().t("lb_your_service_number", "Your Service Number"));
            paramBean1.setValue(subsDetail.getAccNbr());

            PrePayReq.PaymentInfoBean.ParamBean paramBean2 = new PrePayReq.PaymentInfoBean.ParamBean();
            paramBean2.setLabel(IWI18n.getInstance().t("lb_pay_amount", "Pay Amount"));
            paramBean2.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + PriceFormatUtil.getFormatDisplayPrice(paymentAmount));

            paramList.add(paramBean1);
            paramList.add(paramBean2);

            paymentInfoBean.setParam(paramList);

            // A saved card is attached only when its token id is non-zero, so a card without a
            // token pays as a new card.
            if (bankCardBean != null && bankCardBean.getPaymentTokenId() != 0) {
                PrePayReq.ExtMapBean extMapBean = new PrePayReq.ExtMapBean();
                extMapBean.setPaymentTokenId(bankCardBean.getPaymentTokenId());
                paymentInfoBean.setExtMap(extMapBean);
            }

            if (!TextUtils.isEmpty(urlParamSource)) {
                PrePayReq.PaymentInfoBean.UrlParam param = new PrePayReq.PaymentInfoBean.UrlParam();
                param.setSource(urlParamSource);
                paymentInfoBean.setUrlParam(param);
            }

            // Sends the AUTO_PAY entry only when the dialog confirm added one; an empty list is
            // left off.
            if (!attrValueList.isEmpty()) {
                paymentInfoBean.setAttrValueList(attrValueList);
            }

            req.setPaymentInfo(paymentInfoBean);
        }

        // A missing account id is sent as an empty string instead of the text "null".
        req.setAcctId(subsDetail.getDefaultAcctId() == null ? "" : subsDetail.getDefaultAcctId().toString());
        req.setAccNbr(subsDetail.getAccNbr());
        req.setTransType("D");
        req.setAmountDisplay(PriceFormatUtil.getFormatDisplayPrice(paymentAmount));
        req.setSubsId(subsDetail.getSubsId());
        if (property.isReceiptByEmail()){
            // The receipt email goes into the request's own ext map, apart from the card token's
            // ext map in the payment info.
            PrePayReq.ExtMapBean extMapBean = new PrePayReq.ExtMapBean();
            extMapBean.setReceiptEmail(emailFinal);
            req.setExtMap(extMapBean);
        }
        return req;
    }

    /**
     * Redraws the bar chart. With no summaries the chart's empty view is turned on. Otherwise it
     * builds one bar per cycle, labelled with month and year from the cycle's begin date, or its
     * end date when the property asks for "endDate". A summary with a matching cycle id gives the
     * due amount on the left and the settled charge on the right.
     */
    private void setChartData() {
        if (billSummaries.isEmpty()) {
            mBinding.llChart.setVisibility(View.VISIBLE);
            chartAdapter.setUseEmpty(true);
        } else {
            mBinding.llChart.setVisibility(View.VISIBLE);
            chartAdapter.setUseEmpty(false);
            List<ChartBean> chartBeans = new ArrayList<>();

            for (BillingCycle billCycle : billCycles) {
                ChartBean chartBean = new ChartBean();
                String billDate = billCycle.getBeginDate();
                if (property != null && TextUtils.equals(property.getCycleMonthDisplay(), "endDate")) {
                    billDate = billCycle.getEndDate();
                }
                // Cycle dates come as yyyyMMddHHmmss; the short month name uses the app's selected
                // language, not the device locale.
                String month = DateUtils.getStringByFormat(billDate, "yyyyMMddHHmmss", "MMM", new Locale(LanguageManager.getInstance().getSelectLanguage(), ""));
                String year = DateUtils.getStringByFormat(billDate, "yyyyMMddHHmmss", "yyyy");
                chartBean.setMonth(month);
                chartBean.setYear(year);

                for (BillSummary billSummary : billSummaries) {
                    // Cycle ids are compared as strings because the summary holds the id as text;
                    // a cycle with no matching summary keeps an empty bar.
                    if (TextUtils.equals(String.valueOf(billCycle.getBillingCycleId()), billSummary.getBillingCycleId())) {
                        float leftValue = ParseNumberUtils.parseFloat(billSummary.getDue(), 0F);
                        chartBean.setLeftValue(leftValue);
                        chartBean.setDisplayLeft(billSummary.getDueDisplay());


                        float rightValue = ParseNumberUtils.parseFloat(billSummary.getSettleCharge(), 0F);
                        chartBean.setRightValue(rightValue);
                        chartBean.setDisplayRight(billSummary.getSettleChargeDisplay());
                        // Called once for each matched cycle with the larger of its two values,
                        // for example 40 for a due of 40 and a settled charge of 25.
                        chartAdapter.setMaxValue(Math.max(chartBean.getLeftValue(), chartBean.getRightValue()));
                        // Only the first summary with the cycle's id is used.
                        break;
                    }
                }
                chartBeans.add(chartBean);
            }

            // Fewer than six cycles are padded with empty bars, then the list is reversed, which
            // puts the padding first and flips the response order. With four cycles, two blank
            // bars come first and the four cycles follow in reverse. An empty cycle list leaves
            // the chart's previous bars in place.
            if (!chartBeans.isEmpty()) {
                if (chartBeans.size() < 6) {
                    int need = 6 - chartBeans.size();

                    for (int i = 0; i < need; i++) {
                        chartBeans.add(new ChartBean());
                    }
                }

                Collections.reverse(chartBeans);
                chartAdapter.setList(chartBeans);
            }
        }
    }

    /**
     * Sets the pay and pay-for-anyone buttons from the page property, and the pay label from
     * isPayBill. The divider shows only when both buttons show. With any style other than "normal"
     * the buttons get filled rounded backgrounds from theme tokens, and the divider becomes
     * invisible, keeping its space, instead of visible.
     */
    private void setPayBtnText() {
        if (property != null && property.isCanPayBill()) {
            mBinding.llPay.setVisibility(View.VISIBLE);
        } else {
            mBinding.llPay.setVisibility(View.GONE);
        }
        if (property != null && property.isCanPayForOthers()) {
            mBinding.llPayOther.setVisibility(View.VISIBLE);
        } else {
            mBinding.llPayOther.setVisibility(View.GONE);
        }
        if (property != null && property.isCanPayForOthers() && property.isCanPayBill()) {
            mBinding.verticalLine.setVisibility(View.VISIBLE);
        } else {
            mBinding.verticalLine.setVisibility(View.GONE);
        }

        // The block behind the buttons is hidden when neither button is allowed; this method never
        // makes it visible again.
        if (!property.isCanPayForOthers() && !property.isCanPayBill()){
            mBinding.rectangle6.setVisibility(View.GONE);
        }

        mBinding.tvPayForOther.setText(IWI18n.getInstance().t("btn_pay_bill_other", "Pay for Anyone"));
        if (isPayBill) {
            mBinding.tvPay.setText(IWI18n.getInstance().t("btn_pay_bill"));
        } else {
            mBinding.tvPay.setText(IWI18n.getInstance().t("btn_pay_advance"));
        }
        if (TextUtils.equals("normal", property.getPayBillBthShowType())) {
            mBinding.llPay.setBackgroundColor(0);
            mBinding.llPayOther.setBackgroundColor(0);
        } else {
            mBinding.llPay.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-payBillButton-fillColor", "#1700E8"), 8));
            mBinding.llPayOther.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-payAnyoneButton-fillColor", "#FF5E00"), 8));
            if (property != null && property.isCanPayForOthers() && property.isCanPayBill()) {
                mBinding.verticalLine.setVisibility(View.INVISIBLE);
            } else {
                mBinding.verticalLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the first payment entry of the first campaign with type "3" that has a non-null
     * first entry. Null campaigns, other types and empty payment lists are skipped; null comes
     * back when nothing matches.
     */
    private CampaignInfoResp.DataDTO.CampaignInfoListDTO.PaymentListDTO checkCampaignInfo(CampaignInfoResp resp) {
        if (resp == null || resp.getData() == null || resp.getData().getCampaignInfoList() == null) {
            return null;
        }

        List<CampaignInfoResp.DataDTO.CampaignInfoListDTO> campaignInfoListDTOList = resp.getData().getCampaignInfoList();
        if (campaignInfoListDTOList == null) {
            return null;
        }

        for (CampaignInfoResp.DataDTO.CampaignInfoListDTO paymentData : campaignInfoListDTOList) {
            if (paymentData == null || !TextUtils.equals("3", paymentData.getCampaignType())) {
                continue;
            }

            List<CampaignInfoResp.DataDTO.CampaignInfoListDTO.PaymentListDTO> paymentListDTO = paymentData.getPaymentList();
            if (paymentListDTO == null || paymentListDTO.isEmpty()) {
                continue;
            }

            CampaignInfoResp.DataDTO.CampaignInfoListDTO.PaymentListDTO bean = paymentListDTO.get(0);
            if (bean != null) {
                return bean;
            }
        }

        return null;
    }

    /**
     * Asks for campaign info only when the "ecare.dmc.enabled" config is a Boolean true; a null,
     * empty or non-Boolean result ends the check, the cast failure being caught. It reads the
     * currently selected subscription from the subs service, not the field, and continues only for
     * paid flag "1". The query uses the app's prefix joined to the account number; an empty number
     * hides the tip instead.
     */
    private void queryCampaignInfo() {

        getConfigService().getConfig(getActivity(), "ecare.dmc.enabled", new ConfigResult() {
            @Override
            public void onResult(Object result) {
                if (result == null || TextUtils.isEmpty(result.toString())) {
                    return;
                }
                Boolean dmcValue;
                try {
                    dmcValue = (Boolean) result;
                } catch (Exception e) {
                    return;
                }

                if (dmcValue == null) {
                    dmcValue = false;
                }
                if (dmcValue) {
                    String paidFlag = "";
                    SubsDetail subsDetail = com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs();
                    if (subsDetail != null && !TextUtils.isEmpty(subsDetail.getPaidFlag())) {
                        paidFlag = subsDetail.getPaidFlag();
                    }
                    if (("" + paidFlag).equals("1")) {
                        String accNbr = subsDetail.getAccNbr();
                        if (!TextUtils.isEmpty(accNbr)) {
                            String prefix = AppConfigManager.getInstance().getPrefix();
                            String serialNumber = prefix + accNbr;
                            dmcVm.qryCampaignInfo(serialNumber);
                        } else {
                            mBinding.relGcpContentTips.setVisibility(View.GONE);
                        }
                    } else {
                        return;
                    }
                }
            }
        });
    }
}
