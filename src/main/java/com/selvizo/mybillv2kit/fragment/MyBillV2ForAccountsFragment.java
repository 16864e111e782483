/*
 * Drives a bill screen for the selected subscription's default account. It loads outstanding
 * charges, recent billing cycles with their summaries, credit-limit details, payment limits and
 * campaign tips, then lets the user pay or open bill PDFs. initData fires the requests, and their
 * results come back through the view-model LiveData observers registered in initLiveDataObserve or
 * through repository callbacks. The owe-info observer fills mBillDueCharge, isPayBill and the
 * outstanding amount, which the pay button, the amount dialog and the credit rows read later. The
 * cycle observer chains the summary request, and the summary observer draws both the list and the
 * bar chart from the two shared lists. Paying goes through a card-and-password path or through a
 * payment-method list that leads either to a single-channel prepay web page or to the general
 * payment page.
 */
package com.selvizo.mybillv2kit.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentMybillForAccountsBinding;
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
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp.DataDTO.CampaignInfoListDTO;
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp.DataDTO.CampaignInfoListDTO.PaymentListDTO;
import com.selvizo.repository.payment.entity.request.PaymentMethodListReq;
import com.selvizo.repository.payment.entity.request.PrePayReq;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.payment.entity.response.PrePayResp;
import com.selvizo.repository.payment.repository.PaymentRepository;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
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
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.propertybean.MyBillBean;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides the base fragment's hooks: local data, view, listeners, data, view models and LiveData
 * observers. Their results meet only through the fields below, so each hook relies on the state
 * the earlier ones leave behind.
 */
public class MyBillV2ForAccountsFragment extends PageBaseVmBaseFragment<WgtpageFragmentMybillForAccountsBinding> {

    /**
     * The three fragment-scoped view models used here. myBillVm carries the owe-info, cycle,
     * summary and pay-limit results, myBillPayVm carries the card-path payment result, and dmcVm
     * carries the campaign lookup.
     */
    private MyBillVm myBillVm;
    private MyBillPayVm myBillPayVm;
    private DmcVm dmcVm;

    private MyBillAdapter myBillAdapter;
    /**
     * Backing list shared by reference with myBillAdapter, so row positions in the adapter index
     * straight into it. The summary observer clears and refills it, and setChartData matches it
     * against billCycles by billing cycle id.
     */
    private final List<BillSummary> billSummaries = new ArrayList<>();
    /**
     * Cycles from the last successful cycle query, kept in server order. setChartData builds one
     * chart column per entry before padding and reversing.
     */
    private final List<BillingCycle> billCycles = new ArrayList<>();
    /**
     * Page configuration read in initView. Three of its flags are overwritten in code right after
     * loading, and most visibility decisions on this screen read it.
     */
    private MyBillBean property;
    private SubsDetail subsDetail;
    /**
     * Password dialog of the card path. It is kept in a field so the bill payment observer can
     * close it when the result arrives.
     */
    private PaymentDialog paymentDialog;
    /**
     * Last successful pay-limit response. It stays null until that request succeeds and is handed
     * as is to each new amount dialog.
     */
    private PayAmountLimitResp payAmountLimitResp;
    private BillChartAdapter chartAdapter;
    private AutoPayVm autoPayVm;
    /**
     * Only getPaymentSwitchConfig changes it. It is read only on pay taps, and only together with
     * the cached project code check.
     */
    private boolean isOnlinePaymentSwitch = true;   //渠道开关（若为false全部三方支付关闭）
    /**
     * Owe info for the account. It is null until a successful owe-info response carries it, and
     * both the credit rows and the amount dialog read it.
     */
    private BillAcctOweInfoResp.AcctOweInfoDTO mBillDueCharge;
    /**
     * True when the opening amount is above zero, meaning a bill is due, and false for an advance
     * payment. It selects the trace event names and is passed to the payment page as the pay-bill
     * flag.
     */
    private boolean isPayBill;
    private PayCPaymentBean payCPaymentBean;
    /**
     * Source value taken from the router params map. It is forwarded to the payment page and, when
     * not empty, to the prepay URL params.
     */
    private String urlParamSource;
    private ItemCreditDetailAdapter itemCreditDetailAdapter;
    /**
     * Set in the amount dialog when the entered amount equals the outstanding amount. It is left
     * unchanged when the outstanding amount parses as zero.
     */
    private boolean isPayOff;
    /**
     * Raw amount text from the amount dialog. Every payment path reads it from here, sending it as
     * is on the card path and formatted on the others.
     */
    private String paymentAmount;

    /**
     * Runs on the main thread. An EVENT_UPDATE_MY_BALANCE message reloads every account query
     * through initData, and any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(EventMessage eventMessage) {
        if (eventMessage == null) return;
        if (eventMessage.getEventType().equals("EVENT_UPDATE_MY_BALANCE")) {
            // 需要更新我的账单
            initData();
        }
    }

    /**
     * Offers annual bills for past years only, never the current one. With getYear() at 1 or
     * below, last year's bill downloads at once. Otherwise a picker lists getYear() years counting
     * back from last year, so a current year Y with getYear() of 3 gives Y-1 (preselected), Y-2
     * and Y-3.
     */
    private void showDownloadAnnualBillDialog() {
        if (property == null) return;
        final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        if (property.getYear() <= 1) {
            YearBean yearBean = new YearBean();
            yearBean.setYear(currentYear - 1 + "");
            doDownloadAnnualBill(yearBean);
        } else {
            ArrayList<YearBean> yearBeans = new ArrayList<>();
            for (int i = 1; i <= property.getYear(); i++) {
                YearBean yearBean = new YearBean();
                if (i == 1) yearBean.setSelected(true);
                else yearBean.setSelected(false);
                String year = currentYear - i + "";
                yearBean.setYear(year);
                yearBeans.add(yearBean);
            }
            // Kept in a field so the confirm callback can dismiss it. A null selection leaves the
            // dialog open and starts no download.
            selectYearDialog = new SelectYearDialog(getContext());
            selectYearDialog.setYearBeans(yearBeans);
            selectYearDialog.setOnButtonClickListener(new SelectYearDialog.OnButtonClickListener() {
                @Override
                public void onConfirm(YearBean yearBean) {
                    if (yearBean != null) {
                        selectYearDialog.dismiss();
                        doDownloadAnnualBill(yearBean);
                    }
                }
            });
            selectYearDialog.show();
        }
    }

    /**
     * Requests the yearly PDF for the default account id. On success with data it opens the PDF
     * preview activity with the local file path and name, under the my-bill title. Any failure
     * shows the server message as a toast, and loading is dismissed on both outcomes.
     */
    private void doDownloadAnnualBill(YearBean yearBean) {
        showLoading();
        BillRepository.getRepository().getDownloadAnnualBill(subsDetail.getDefaultAcctId() + "", yearBean.getYear(), new BaseResp.CallBack<LocalDownLoadFile>() {
            @Override
            public void onSuccess(BaseResp<LocalDownLoadFile> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    RouterParams routerParams = new RouterParams();
                    HashMap<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("pdfFilePath", resp.getData().getFilePath());
                    stringStringMap.put("pdfName", resp.getData().getFileName());
                    routerParams.setTitle(IWI18n.getInstance().t("lb_my_bill"));
                    routerParams.setParams(stringStringMap);
                    RouterUtils.jumpToActivity(getContext(), "/clp_pdf_preview/index", routerParams);
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<LocalDownLoadFile> resp) {
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    private SelectYearDialog selectYearDialog;

    /**
     * Shows the annual-bill entry and wires its click only when the page configuration allows it.
     * A null configuration hides it as well.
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

    @Override
    public void initLocalData() {
        // Starts from the currently selected subscription. A subsDetail object in the router
        // params then replaces it, and urlParamSource is taken from the plain params map. A
        // missing bundle or params object keeps the selected subscription.
        SubsInfoService subsInfoService = (SubsInfoService) Module.getService("subs");
        subsDetail = subsInfoService.getSelectionSubs();
        if (getArguments() != null) {
            RouterParams routerParams = (RouterParams) getArguments().getSerializable("params");
            if (routerParams == null) return;
            if (routerParams.getParams() != null) {
                urlParamSource = routerParams.getParams().get("urlParamSource");
            }

            if (routerParams.getParamsObj() != null) {
                // Cast without a type check, so anything put under this key must be a SubsDetail.
                Object remind_time = routerParams.getParamsObj().get("subsDetail");
                if (remind_time != null) {
                    subsDetail = (SubsDetail) remind_time;
                }
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_mybill_for_accounts;
    }

    @Override
    public void initView() {
        // The guard matters because EventBus throws when the same subscriber registers twice.
        // onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // These flags are forced after loading. Pay-for-others and the annual-bill entry stay
        // hidden and the history button stays visible, whatever the configuration says.
        property = IWProperty.t("myBill", MyBillBean.class);
        property.setCanPayForOthers(false);
        property.setCanDownloadAnnualBill(false);
        property.setShowHis(true);
        mBinding.btnPaymentHistory.setVisibility(property.isShowHis() ? View.VISIBLE : View.GONE);

        loadConfig(R.raw.mybill_v2_config);
        payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);

        initImmersion();

        // Visibility and label follow property and isPayBill as they stand at this call. The
        // owe-info observer later changes isPayBill without calling this method again.
        setPayBtnText();


        // Rounded translucent card behind the account info. Stroke, fill and divider colours come
        // from theme tokens, with the literal colours as fallbacks.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(SizeUtils.dp2px(1), IWToken.tColor("ref-subsInfo-layer-stroke-color", "#40FFFFFF"));
        gradientDrawable.setColor(IWToken.tColor("ref-subsInfo-layer-bgColor", "#29FFFFFF"));
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(16));
        mBinding.topInfoBg.setBackground(gradientDrawable);

        mBinding.rectangle6.setBackgroundColor(IWToken.tColor("ref-subsInfo-layer-divider-color", "#40FFFFFF"));
        mBinding.verticalLine.setBackgroundColor(IWToken.tColor("ref-subsInfo-layer-divider-color", "#40FFFFFF"));

        mBinding.csOutstanding.setPriceTextColor(IWToken.tColor("ref-subsInfo-label-textColor", "#99ffffff"));

        myBillAdapter = new MyBillAdapter(R.layout.wgtpage_item_my_bill, billSummaries);
        chartAdapter = new BillChartAdapter(R.layout.wgtpage_adapter_bill_chart);

        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        commonEmptyView.setEmptyInfo("", IWI18n.getInstance().t("lb_no_bill_data"), IWDrawable.getImageDrawable("wgtres_icon_empty_my_bill_no_data"));

        // Empty views are attached but switched off. Only setChartData turns the chart's empty
        // view on, when no summaries exist.
        myBillAdapter.setUseEmpty(false);
        chartAdapter.setUseEmpty(false);

        myBillAdapter.setEmptyView(commonEmptyView.getView());

        // A separate empty view is built for the chart, with 16dp margins around its image. An
        // Android view can have only one parent, so the list's empty view cannot be reused here.
        CommonEmptyView commonEmptyView2 = new CommonEmptyView(mActivity);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) commonEmptyView2.binding.imageView.getLayoutParams();
        layoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), 16);
        layoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 16);
        layoutParams.rightMargin = AutoSizeUtils.dp2px(getContext(), 16);
        layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), 16);
        commonEmptyView2.setEmptyInfo("", IWI18n.getInstance().t("lb_no_bill_data"), IWDrawable.getImageDrawable("wgtres_icon_empty_my_bill_no_data"));

        chartAdapter.setEmptyView(commonEmptyView2.getView());

        mBinding.rvBill.setLayoutManager(new LinearLayoutManager(mActivity));

        mBinding.rvBill.setAdapter(myBillAdapter);

        // Six columns match the six cycles requested and the six-column padding done in
        // setChartData.
        mBinding.barChart.setLayoutManager(new GridLayoutManager(mActivity, 6));
        mBinding.barChart.setAdapter(chartAdapter);

        // Account number of the default account, or blank when no subscription is known.
        mBinding.tvAccountNumber.setText(subsDetail == null ? "" : subsDetail.getDefaultAcctNbr());

        //埋点：ViewMyBill
        EventTraceData eventTraceData = new EventTraceData()
                .initClpTrace()
                .setEventName("ViewMyBill");
        IWEventTrace.getInstance().trace(eventTraceData);

        itemCreditDetailAdapter = new ItemCreditDetailAdapter();
        mBinding.rvCreditDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvCreditDetails.setAdapter(itemCreditDetailAdapter);

        mBinding.btnPaymentHistory.setText(IWI18n.getInstance().t("lb_payment_history", "Payment History"));
        mBinding.btnSignUpAutoPay.setText(IWI18n.getInstance().t("btn_sign_up_autopay", "Sign Up Autopay"));
        mBinding.btnManageAutoPay.setText(IWI18n.getInstance().t("btn_manage_autopay", "Manage Autopay"));
        //账号单行显示
        if (property.isAcctNbrSingleLineDisplay()) {
            // Single-line mode puts label and number side by side. Margins are cleared and the
            // number takes the remaining width, aligned to the end.
            mBinding.llAccount.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mBinding.tvAccountNumber.getLayoutParams();
            param.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
            param.weight = 1.0f;
            mBinding.tvAccountNumber.setLayoutParams(param);
            mBinding.tvAccountNumber.setGravity(Gravity.END);
        } else {
            mBinding.llAccount.setOrientation(LinearLayout.VERTICAL);
        }

        //设置图标颜色 Bill Statement图标
        GradientDrawable gd = new GradientDrawable();
        //bill statement
        if (TextUtils.isEmpty(IWToken.t("ref-bill-barChart-billStatement-color"))) {
            // Without a theme colour token the bundled drawable is used. The cast needs that
            // resource to inflate as a GradientDrawable, which means a shape drawable.
            gd = (GradientDrawable) getContext().getResources().getDrawable(
                    R.drawable.wgtres_icon_bill_point_bill_statement);
        } else {
            // With a token, a plain oval in that colour is drawn instead.
            gd.setShape(GradientDrawable.OVAL);
            gd.setColor(IWToken.tColor("ref-bill-barChart-billStatement-color", "#04ACF3"));
        }

        mBinding.ivPayBill.setImageDrawable(gd);

        //设置图标颜色 Payment made图标
        GradientDrawable gd1 = new GradientDrawable();
        // payment made
        if (TextUtils.isEmpty(IWToken.t("ref-bill-barChart-paymentMode-color"))) {
            // Same rule for the payment-made dot: bundled shape drawable without a token, coloured
            // oval with one.
            gd1 = (GradientDrawable) getContext().getResources().getDrawable(
                    R.drawable.wgtres_icon_bill_point_payment_made);
        } else {
            gd1.setShape(GradientDrawable.OVAL);

            gd1.setColor(IWToken.tColor("ref-bill-barChart-paymentMode-color", "#FFCD00"));
        }
        mBinding.ivPayAdvance.setImageDrawable(gd1);

        //init downLoadAnnualBill Layout
        initDownloadAnnualBillLayout();
    }

    /**
     * Rebuilds the four credit rows in a fixed order: limit, balance, utilisation, advance
     * payment. Each row shows "--" when its display string is empty. The first three come from the
     * credit response and the last from mBillDueCharge, so a later call after owe info arrives
     * fills in that row. An empty DTO yields four "--" rows.
     */
    private void setCreditDetails(AcctCreditLimitResp.CreditLimitInfoDTO creditLimitInfoDTO) {
        List<CreditDetailBean> creditDetails = new ArrayList<>();

        //Credit Limit
        CreditDetailBean creditLimitBean = new CreditDetailBean();
        creditLimitBean.setTitle(IWI18n.getInstance().t("lb_credit_details_limit", "Credit Limit"));
        creditLimitBean.setValue(TextUtils.isEmpty(creditLimitInfoDTO.getCreditLimitDisplay()) ? "--" : creditLimitInfoDTO.getCreditLimitDisplay());


        //Credit Balance
        CreditDetailBean creditBalanceBean = new CreditDetailBean();
        creditBalanceBean.setTitle(IWI18n.getInstance().t("lb_credit_details_balance", "Credit Balance"));
        creditBalanceBean.setValue(TextUtils.isEmpty(creditLimitInfoDTO.getRemainingCreditLimitDisplay()) ? "--" : creditLimitInfoDTO.getRemainingCreditLimitDisplay());


        //Credit Utilisation
        CreditDetailBean creditUtilizationBean = new CreditDetailBean();
        creditUtilizationBean.setTitle(IWI18n.getInstance().t("lb_credit_details_utilisation", "Credit Utilisation"));
        creditUtilizationBean.setValue(TextUtils.isEmpty(creditLimitInfoDTO.getUsedCreditLimitDisplay()) ? "--" : creditLimitInfoDTO.getUsedCreditLimitDisplay());


        //Advance Payment
        CreditDetailBean advancePaymentBean = new CreditDetailBean();
        advancePaymentBean.setTitle(IWI18n.getInstance().t("lb_credit_details_advance_payment", "Advance Payment"));
        if (mBillDueCharge != null) {
            advancePaymentBean.setValue(TextUtils.isEmpty(mBillDueCharge.getAdvanceAmountDisplay()) ? "--" : mBillDueCharge.getAdvanceAmountDisplay());
        } else {
            advancePaymentBean.setValue("--");
        }

        creditDetails.add(creditLimitBean);
        creditDetails.add(creditBalanceBean);
        creditDetails.add(creditUtilizationBean);
        creditDetails.add(advancePaymentBean);

        itemCreditDetailAdapter.setList(creditDetails);
    }

    /**
     * Picks the header style from the immersionShow property: exactly "true" gives a transparent
     * status bar with white icons and title, anything else gives a plain white header with dark
     * icons. In both modes viewBg is kept as tall as the chart's top edge on screen.
     */
    private void initImmersion() {
        boolean isShowImmersion = TextUtils.equals("true", properties.getProperty("immersionShow"));

        // This listener stays attached, so viewBg follows llChart on every layout pass. The height
        // check below keeps the pass from repeating endlessly.
        mBinding.llChart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                int[] viewLocation = {0, 0};
                mBinding.llChart.getLocationOnScreen(viewLocation);
                // Set again only on a change, as setting the params asks for another pass.
                if (layoutParams.height != viewLocation[1]) {
                    layoutParams.height = viewLocation[1];
                    mBinding.viewBg.setLayoutParams(layoutParams);
                }

                // Only the non-immersive mode passes the chart offset to viewBg through
                // setImmersion, and it does so on each pass.
                if (!isShowImmersion) {
                    mBinding.viewBg.setImmersion(viewLocation[1]);
                }
            }
        });

        if (isShowImmersion) {
            BarUtils.setStatusBarLightMode(mActivity, false);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));

            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            mBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);
        } else {
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));

            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
            mBinding.titleBar.setBackgroundColor(Color.WHITE);
        }

        // The right icon is shown here. initData hides it again when there is no login or
        // subscription.
        mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_my_bill", getString(R.string.my_bill)));
    }

    @Override
    public void initListener() {
        // The back icon closes the whole host activity, not just this fragment.
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                mActivity.finish();
            }
        });

        mBinding.btnPay.setOnClickListener(v -> {

            // Ignores taps that arrive too soon after the previous one, so one press cannot open
            // two amount dialogs.
            if (FastDoubleClickUtil.isFastClick()) return;

            // 项目编码为6102且在线支付渠道关闭时，提示在线支付暂不可用
            if (TextUtils.equals(IWSp.with().getString("sp_cached_project_code"), "6102")
                    && !isOnlinePaymentSwitch) {
                showNoThirdDialog();
                return;
            }

            showDialog();

            // The click is traced even when showDialog returned without a dialog. While owe info
            // is missing the trace reports a bill amount of 0, and unparsable amounts also fall
            // back to 0.
            EventTraceData eventTraceData = new EventTraceData()
                    .initClpTrace()
                    .addProperty("billAmount", mBillDueCharge == null ? 0L : ParseNumberUtils.parseLong(mBillDueCharge.getOpeningAmount(), 0));
            // The event name follows isPayBill as set by the last owe-info response.
            if (isPayBill) {
                eventTraceData.setEventName("ClickPayBill");
            } else {
                eventTraceData.setEventName("ClickPayAdv");
            }

            IWEventTrace.getInstance().trace(eventTraceData);
        });
        // Passes the subscription object itself and a fromType tag. The payment history button
        // below sends the same params to the same page.
        mBinding.llPaymentHistory.setOnClickListener(v -> {
            RouterParams routerParams = new RouterParams();
            HashMap<String, Object> paramsObj = new HashMap<>();
            paramsObj.put("fromType", "MyBillV2Fragment");
            paramsObj.put("subsDetail", subsDetail);
            routerParams.setParamsObj(paramsObj);
            RouterUtils.jumpToFragmentPage(mActivity, "/clp_paymentv2/for_accounts_history", routerParams);
        });

        // Registers the download area for child clicks. The listener opens a PDF only for rows
        // whose due amount parses above zero, so a zero, negative or unparsable due does nothing.
        myBillAdapter.addChildClickViewIds(R.id.rl_download);
        myBillAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_download) { // 下载

                    // position can index billSummaries directly because the adapter was built on
                    // this same list.
                    BillSummary billSummary = billSummaries.get(position);
                    if (ParseNumberUtils.parseFloat(billSummary.getDue(), 0) > 0) {
                        downLoadPdf(billSummary.getBillingCycleId(), billSummary.getBillNumber());
                    }
                }
            }
        });

        chartAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only moves the highlighted column of the chart.
                chartAdapter.setSelectIndex(position);
            }
        });

        mBinding.btnPaymentHistory.setOnClickListener(v -> {
            RouterParams routerParams = new RouterParams();
            HashMap<String, Object> paramsObj = new HashMap<>();
            paramsObj.put("fromType", "MyBillV2Fragment");
            paramsObj.put("subsDetail", subsDetail);
            routerParams.setParamsObj(paramsObj);
            RouterUtils.jumpToFragmentPage(mActivity, "/clp_paymentv2/for_accounts_history", routerParams);
        });

        // Both autopay buttons lead to the same sign-up page, and initButton hides both on every
        // load.
        mBinding.btnSignUpAutoPay.setOnClickListener(v -> {
            jumpAutoPay();
        });

        mBinding.btnManageAutoPay.setOnClickListener(v -> {
            jumpAutoPay();
        });

        //链接到Pay for Anyone
        mBinding.btnPayOther.setOnClickListener(v -> {
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_paymentv2/pay_for_anyone_index");
        });
    }

    private void jumpAutoPay() {
        // 跳转自动支付签约页
        RouterUtils.jumpToFragmentPage(getContext(), "/clp_auto_pay/sign_up_auto_pay");
    }

    @Override
    public void initData() {

        // Also rerun by the balance-update event. The payment switch lookup starts before the
        // login check, and its answer matters only on later pay taps.
        getPaymentSwitchConfig();

        // Without login or subscription the page switches to a white header and a full empty view,
        // and none of the account queries start.
        if (!CEEUserInfoManage.getInstance().isLogin() || subsDetail == null) {    //无用户信息情况
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));

            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
            mBinding.titleBar.setBackgroundColor(Color.WHITE);

            mBinding.llEmptyContent.setVisibility(View.VISIBLE);

            CommonEmptyView emptyView = new CommonEmptyView(mActivity);
            emptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_telco_information", "No Telco Information"),
                    IWI18n.getInstance().t("lb_no_telco_info_notice", "You havn't register telco customer yet, you can click here and register now"),
                    IWDrawable.getImageDrawable("wgtres_icon_empty_my_bill_no_data"));
            emptyView.setBtnOnClick(IWI18n.getInstance().t("btn_get_new_sim"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes this screen first, then prefers the configured onboarding fragment
                    // path. Only when that path is empty does it open the global onboarding URL on
                    // the web base URL. With neither configured, nothing opens.
                    getActivity().finish();
                    GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
                    String onboardingWebUrl = globalBean.getOnboardingWebUrl();
                    String onBoardingFragmentPath = AppConfigManager.getInstance().getOnBoarding();
                    if (TextUtils.isEmpty(onBoardingFragmentPath)) {
                        if (!TextUtils.isEmpty(onboardingWebUrl)) {
                            RouterUtils.jumpPageByUrl(getContext(), 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onboardingWebUrl);
                        }
                    } else {
                        RouterUtils.jumpToFragmentPage(getContext(), onBoardingFragmentPath);
                    }
                }
            });

            // Clearing first keeps repeated reloads from stacking several empty views.
            mBinding.llEmptyContent.removeAllViews();
            mBinding.llEmptyContent.addView(emptyView.getView());

            mBinding.titleBar.setRightFirstImageVisibility(View.GONE);
            return;
        }
        mBinding.llEmptyContent.setVisibility(View.GONE);
        // Starts loading, the cycle-then-summary chain and the owe-info request. The campaign,
        // credit and limit queries run alongside, each reporting through its own observer or
        // callback.
        queryBillSummaryList();

        queryCampaignInfo();

        // If owe info has not arrived yet, the advance-payment row shows "--". The owe-info
        // observer calls this again once mBillDueCharge is assigned.
        queryCreditLimit();

        // The result is only stored in payAmountLimitResp and takes effect the next time the
        // amount dialog opens.
        myBillVm.queryPayAmountLimitResp();//获取支付金额限制

        //初始化按钮样式
        initButton();

    }

    /**
     * Resets both autopay buttons to hidden on every data load. No code in this class shows them
     * again.
     */
    private void initButton() {
        mBinding.btnManageAutoPay.setVisibility(View.GONE);
        mBinding.btnSignUpAutoPay.setVisibility(View.GONE);
    }

    /**
     * Requests the last six billing cycles, leaving out the current one. The cycle observer then
     * sends the summary request, so billCycles is filled before the chart is built. The owe-info
     * request goes out at the same time.
     */
    private void queryBillSummaryList() {

        showLoading();

        BillCycleReq billCycleReq = new BillCycleReq();
        billCycleReq.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        billCycleReq.setCount(6);
        billCycleReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
        billCycleReq.setQryCurrentCycle("N");
        myBillVm.queryBillCycle(billCycleReq);

        queryBillAcctOweInfo();
    }

    /**
     * Credit rows need both the global switch and the page switch on. Either one off hides the
     * section and sends no request. Any failed or empty response falls back to "--" rows, and
     * errors also show a toast.
     */
    public void queryCreditLimit() {
        //全局变量控制
        if (!IWProperty.t("global", GlobalBean.class).isShowCreditLimit()) {
            mBinding.llCreditDetails.setVisibility(View.GONE);
            return;
        }

        //页面变量控制
        if (!property.isShowCreditLimit()) {
            mBinding.llCreditDetails.setVisibility(View.GONE);
            return;
        }

        mBinding.llCreditDetails.setVisibility(View.VISIBLE);
        AcctCreditLimitReq acctCreditLimitReq = new AcctCreditLimitReq();
        acctCreditLimitReq.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        acctCreditLimitReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
        acctCreditLimitReq.setAccNbr(subsDetail.getAccNbr());

        BillRepository.getRepository().queryAcctCreditLimit(acctCreditLimitReq, new BaseResp.CallBack<AcctCreditLimitResp>() {
            @Override
            public void onSuccess(@NonNull BaseResp<AcctCreditLimitResp> resp) {

                if (resp.isSuccess() && resp.getData() != null && resp.getData().getCreditLimitInfo() != null) {
                    AcctCreditLimitResp.CreditLimitInfoDTO creditLimitInfoDTOS = resp.getData().getCreditLimitInfo();
                    if (creditLimitInfoDTOS != null) {
                        setCreditDetails(creditLimitInfoDTOS);
                    } else {
                        setCreditDetails(new AcctCreditLimitResp.CreditLimitInfoDTO());
                    }
                } else {
                    setCreditDetails(new AcctCreditLimitResp.CreditLimitInfoDTO());
                }
            }

            @Override
            public void onError(@NonNull BaseResp<AcctCreditLimitResp> resp) {

                setCreditDetails(new AcctCreditLimitResp.CreditLimitInfoDTO());
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    private void queryAcctBalance() {
        AccountBalanceReq accountAdvanceReq = new AccountBalanceReq();
        accountAdvanceReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
        accountAdvanceReq.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));

        Module.getBalanceService().queryAccountBalance(accountAdvanceReq, new BalanceCallBack() {
            @Override
            public void onResult(Balance balance) {
                if (balance == null || getActivity() == null) {
                    return;
                }
                if (getActivity() != null) {
                }
            }
        });
    }

    /**
     * 查询账户欠费信息
     */
    private void queryBillAcctOweInfo() {
        /**请求参数模型**/
        BillAcctOweInfoReq reqData = new BillAcctOweInfoReq();
        // Uses the prefix, account id and account number of the default account. The answer
        // arrives through the owe-info observer.
        reqData.setPrefix(subsDetail.getPrefix());
        reqData.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        reqData.setAcctNbr(subsDetail.getDefaultAcctNbr());

        myBillVm.queryBillAcctOwnInfo(reqData);
    }

    /**
     * Returns without a dialog until the owe-info observer has set mBillDueCharge.
     */
    private void showDialog() {
        if (mBillDueCharge == null) {
            return;
        }

        //埋点：PaybillConfirm和PayAdvConfirm
        EventTraceData eventTraceData = new EventTraceData()
                .initClpTrace()
                .addProperty("billAmount", ParseNumberUtils.parseDouble(mBillDueCharge.getOpeningAmount(), 0));
        // Confirm-stage trace, named after isPayBill; unlike the click trace, it reports the
        // amount as a double.
        if (isPayBill) {
            eventTraceData.setEventName("PaybillConfirm");
        } else {
            eventTraceData.setEventName("PayAdvConfirm");
        }

        IWEventTrace.getInstance().trace(eventTraceData);


        // The display amount is normalised to two decimals before use. The dialog is prefilled
        // only when that value is above zero. A positive outstanding amount fills the field, while
        // zero, a negative value or unparsable text leaves it blank.
        final String formatValue = NumberFormatUtil.numberFormatByDisplayScale(2, mBillDueCharge.getOpeningAmountDisplay());
        final BillPaymentDialog paymentDialog = new BillPaymentDialog(mActivity, ParseNumberUtils.parseDouble(formatValue, 0) > 0 ? formatValue : "");
        // Null while the limit request has not succeeded.
        paymentDialog.setPayAmountLimitResp(payAmountLimitResp);
        paymentDialog.setOnButtonClickListener(new BillPaymentDialog.OnButtonClickListener() {
            @Override
            public void onConfirm(String amount) {
                if (FastDoubleClickUtil.isFastClick()) return;
                // isPayOff is decided only when an outstanding amount exists. Entering exactly
                // that amount, say 50 against 50.00, sets it; any other amount, say 20, clears it.
                if (ParseNumberUtils.parseDouble(formatValue, 0) != 0) {
                    if (ParseNumberUtils.parseDouble(formatValue, 0) == ParseNumberUtils.parseDouble(amount, 0)) {
                        isPayOff = true;
                    } else {
                        isPayOff = false;
                    }
                }
                paymentAmount = amount;
                if (paymentDialog != null && paymentDialog.isShowing()) {
                    paymentDialog.dismiss();
                }

                // The dialog closes and the soft keyboard hides around the start of the payment
                // flow, which opens its own screens or dialogs.
                processPayment();
                KeyboardUtils.hideSoftInput(mActivity);
            }
        });
        paymentDialog.show();
    }

    /**
     * 获取在线支付渠道的开关
     */
    private void getPaymentSwitchConfig() {
        // A configValue of exactly "N" turns the switch off. Any other value, a missing key or a
        // non-map result leaves the current value, and nothing here sets it back to true.
        getConfigService().getConfig(this, "ecare.bvi.online.payment.switch", HashMap.class, new ConfigResult() {
            @Override
            public void onResult(Object o) {
                if (o instanceof HashMap) {
                    String configValue = (String) ((HashMap) o).get("configValue");
                    if (!TextUtils.isEmpty(configValue) && TextUtils.equals("N", configValue)) {
                        isOnlinePaymentSwitch = false;
                    }
                }
            }
        });
    }

    /**
     * Notice with only the right button, which just closes it. The left callback is left empty
     * because that button is hidden.
     */
    private void showNoThirdDialog() {
        final ClpConfirmDialog setVasDialog = new ClpConfirmDialog(mActivity);
        setVasDialog.setLeftButtonVisible(false);
        setVasDialog.setRightButtonText(IWI18n.getInstance().t("btn_close_online_payment", "Ok"));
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
     * The paymentType property picks the route. "POC" uses the in-app card and password dialogs,
     * and any other value loads the payment method list.
     */
    private void processPayment() {
        if (TextUtils.equals("POC", properties.getProperty("paymentType"))) {
            doPocPayment();
        } else {
            queryPaymentList();
        }
    }

    private void queryPaymentList() {
        showLoading();
        /**请求参数模型**/
        PaymentMethodListReq reqData = new PaymentMethodListReq();
        reqData.setPayEvent("payBill");
        reqData.setPaidFlag(subsDetail.getPaidFlag());
        PaymentService paymentService = (PaymentService) Module.getService("payment");
        // Loading is dismissed first. A null response or a null method list then stops the flow
        // with no message.
        paymentService.queryPaymentList(getContext(), "payBill", subsDetail.getPaidFlag(), new PaymentResult() {
            @Override
            public void onResult(PaymentMethodListResp paymentMethodListResp) {
                dismissLoading();
                if (null == paymentMethodListResp) return;
                if (null == paymentMethodListResp.getPaymentMethodList()) return;
                jump2Payment(paymentMethodListResp);
            }
        });
    }

    /**
     * Two steps: confirming the card dialog opens the password dialog, and confirming that sends
     * the bill payment. A fast second confirm is ignored.
     */
    private void doPocPayment() {
        final SelectCardDialog selectCardDialog = new SelectCardDialog(mActivity);
        selectCardDialog.setDialogName(getString(R.string.bank_card));
        selectCardDialog.setOnButtonClickListener(new SelectCardDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {
                selectCardDialog.dismiss();

                // Replaces any earlier password dialog in the field, so the payment observer
                // closes the latest one.
                paymentDialog = new PaymentDialog(mActivity);
                paymentDialog.setOnButtonClickListener(new PaymentDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm(String password) {
                        if (FastDoubleClickUtil.isFastClick()) return;
                        queryPocBillPayment();
                    }
                });
                paymentDialog.show();
            }
        });
        selectCardDialog.show();
    }

    /**
     * Sends the raw dialog amount with the default account number. The bill payment observer
     * handles the outcome.
     */
    private void queryPocBillPayment() {
        showLoading();
        BillPaymentReq reqData = new BillPaymentReq();
        reqData.setPaymentAmountDisplay(paymentAmount);
        reqData.setAcctNbr(subsDetail.getDefaultAcctNbr());
        myBillPayVm.queryBillPayment(reqData);
    }

    private void downLoadPdf(String cycleId, String billNumber) {
        showLoading();
        // Fetches one cycle's bill PDF by account id, cycle id and bill number. The result opens
        // in the same preview activity as the annual download.
        BillRepository.getRepository().billPdfDownLoad(subsDetail.getDefaultAcctId() + "", cycleId, billNumber, new BaseResp.CallBack<LocalDownLoadFile>() {
            @Override
            public void onSuccess(@NonNull BaseResp<LocalDownLoadFile> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    RouterParams routerParams = new RouterParams();
                    HashMap<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("pdfFilePath", resp.getData().getFilePath());
                    stringStringMap.put("pdfName", resp.getData().getFileName());
                    routerParams.setTitle(IWI18n.getInstance().t("lb_my_bill"));
                    routerParams.setParams(stringStringMap);
                    RouterUtils.jumpToActivity(getContext(), "/clp_pdf_preview/index", routerParams);
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }

            @Override
            public void onError(@NonNull BaseResp<LocalDownLoadFile> resp) {
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the EventBus registration made in initView, so balance events no longer reach a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds myBillVm into the layout, so initViewModel must have created it before this is
        // read.
        return new DataBindingConfig().addVmParam(myBillVm);
    }


    @Override
    public void initViewModel() {
        // All four view models are fragment-scoped, so they live as long as this fragment.
        myBillVm = getFragmentScopeViewModel(MyBillVm.class);
        myBillPayVm = getFragmentScopeViewModel(MyBillPayVm.class);
        dmcVm = getFragmentScopeViewModel(DmcVm.class);
        autoPayVm = getFragmentScopeViewModel(AutoPayVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // A failure shows a toast. A success without data changes nothing. A success with data
        // refreshes the credit rows as soon as mBillDueCharge is assigned, even to null; a null
        // value stops before the flags and amount are touched.
        myBillVm.getBillAcctOwnInfoResp().observe(this, new Observer<BaseResp<BillAcctOweInfoResp>>() {
            @Override
            public void onChanged(BaseResp<BillAcctOweInfoResp> resp) {
                if (resp.isSuccess()) {
                    BillAcctOweInfoResp billDueChargeResp = resp.getData();
                    if (billDueChargeResp == null) {
                        return;
                    }

                    mBillDueCharge = billDueChargeResp.getAcctOweInfo();

                    queryCreditLimit();

                    if (mBillDueCharge == null) {
                        return;
                    }

                    // An opening amount above zero means a bill is due. Zero, a negative value or
                    // unparsable text, which parses as 0, means the next payment is in advance.
                    // For example, 120.00 sets isPayBill and shows any due date given, while -5
                    // hides it.
                    if (ParseNumberUtils.parseDouble(mBillDueCharge.getOpeningAmount(), 0) > 0) {
                        isPayBill = true;   //应该支付账单

                        if (!TextUtils.isEmpty(mBillDueCharge.getDueDate())) {
                            mBinding.tvDueDate.setVisibility(View.VISIBLE);
                            mBinding.tvDueDate.setText(IWI18n.getInstance().t("lb_due_by") + " " + PropertyDateUtils.getStringByEcarePropertyFormat(mBillDueCharge.getDueDate()));
                        } else {
                            mBinding.tvDueDate.setVisibility(View.GONE);
                        }
                    } else {
                        isPayBill = false;  //提前付款
                        mBinding.tvDueDate.setVisibility(View.GONE);
                    }

                    // An empty display amount swaps the amount widget for the plain outstanding
                    // label.
                    if (TextUtils.isEmpty(mBillDueCharge.getOpeningAmountDisplay())) {
                        mBinding.csOutstandingLl.setVisibility(View.GONE);
                        mBinding.tvBillOutstanding.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.csOutstandingLl.setVisibility(View.VISIBLE);
                        mBinding.csOutstanding.setValue(mBillDueCharge.getOpeningAmountDisplay());
                    }
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });

        // On success the cycle list is replaced, or kept as is when the server list is null. The
        // summary request follows with the same six-cycle window that leaves out the current
        // cycle. On failure only the loading is dismissed, so list and chart keep their earlier
        // contents.
        myBillVm.getBillCycleResp().observe(this, new Observer<BaseResp<BillCycleResp>>() {
            @Override
            public void onChanged(BaseResp<BillCycleResp> billCycleRespBaseResp) {
                if (billCycleRespBaseResp.isSuccess() && billCycleRespBaseResp.getData() != null) {
                    BillCycleResp billCycleMonths = billCycleRespBaseResp.getData();
                    if (billCycleMonths != null && billCycleMonths.getBillingCycleList() != null) {
                        billCycles.clear();
                        billCycles.addAll(billCycleMonths.getBillingCycleList());
                    }

                    BillSummaryListReq billSummaryListReq = new BillSummaryListReq();
                    billSummaryListReq.setAcctId(subsDetail.getDefaultAcctId());
                    billSummaryListReq.setCount(6L);
                    billSummaryListReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
                    billSummaryListReq.setIncludingCurrentCycle("N");
                    myBillVm.queryBillSummaryList(billSummaryListReq);
                } else {
                    dismissLoading();
                }
            }
        });

        // Ends the loading started in queryBillSummaryList. A success with no list leaves
        // billSummaries empty, and a failure clears it too and empties the adapter. The chart is
        // rebuilt in every case.
        myBillVm.getBillSummaryListResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<BillSummaryResp>>() {
            @Override
            public void onIWChanged(BaseResp<BillSummaryResp> resp) {
                dismissLoading();
                if (resp != null && resp.isSuccess()) {
                    billSummaries.clear();
                    if (resp.getData() != null && resp.getData().getBillSummaryList() != null) {
                        billSummaries.addAll(resp.getData().getBillSummaryList());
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

        // Result of the card-path payment. The password dialog closes whatever the outcome, and a
        // failure shows the server message.
        myBillPayVm.getBillPaymentResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<BillPaymentResp>>() {
            @Override
            public void onIWChanged(BaseResp<BillPaymentResp> resp) {
                dismissLoading();
                if (paymentDialog != null && paymentDialog.isShowing()) {
                    paymentDialog.dismiss();
                }
                if (resp.isSuccess() && resp.getData() != null) {

                    // Opens the success page through the common container path, passing the
                    // response and the entered amount, then closes this screen.
                    Postcard postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath())
                            .withString("url", "/clp_paymentv2/success");
                    HashMap<String, Object> objectHashMap = new HashMap<>();
                    objectHashMap.put("BillPaymentResp", resp.getData());
                    objectHashMap.put("paymentAmount", paymentAmount);
                    RouterParams routerParams = new RouterParams();
                    routerParams.setParamsObj(objectHashMap);
                    postcard.withSerializable("params", routerParams);
                    postcard.navigation(getContext());

                    mActivity.finish();
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });

        dmcVm.getQryCampaignInfoResp().observe(this, new Observer<CampaignInfoResp>() {
            @Override
            public void onChanged(CampaignInfoResp campaignInfoResp) {

                if (campaignInfoResp != null) {
                    // When no matching payment entry is found, the tip keeps whatever visibility
                    // it had before.
                    PaymentListDTO paymentListDTO = checkCampaignInfo(campaignInfoResp);
                    if (paymentListDTO != null) {
                        Long benefitPointRatio = paymentListDTO.getBenefitPointRatio();
                        if (benefitPointRatio != null) {
                            mBinding.relGcpContentTips.setVisibility(View.VISIBLE);

                            String textTips = IWI18n.getInstance().t("lib_mybill_gcp_tips");
                            // The translated text needs one format placeholder for the ratio,
                            // which is passed as a string.
                            String finalTips = String.format(textTips, benefitPointRatio + "");
                            mBinding.tvGcpTips.setText(finalTips);
                        } else {
                            mBinding.relGcpContentTips.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mBinding.relGcpContentTips.setVisibility(View.GONE);
                }
            }
        });

        // Only a successful response is stored; a failure keeps the earlier limits, or null.
        myBillVm.getPayAmountLimitResp().observe(this, new IWObserver<BaseResp<PayAmountLimitResp>>() {
            @Override
            public void onIWChanged(BaseResp<PayAmountLimitResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    payAmountLimitResp = resp.getData();
                }
            }
        });
    }

    /**
     * Three outcomes. TRUE means exactly one channel whose method list has exactly one entry.
     * FALSE means the first channel has a method list but either count differs. null means the
     * response, the third-party block, the channel list, the first channel or its method list is
     * missing, or the channel list is empty.
     */
    public Boolean isOnlinePaycSingle(PaymentMethodListResp paymentMethodListResp) {
        if (paymentMethodListResp != null) {
            if (paymentMethodListResp.getThirdPaymentMethod() != null && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList() != null
                    && !paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().isEmpty()) {
                if (paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0) != null && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList() != null) {
                    return (paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().size() == 1
                            && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList().size() == 1);
                }
            }
        }
        return null;
    }

    private void jump2Payment(PaymentMethodListResp paymentMethodListResp) {
        final Boolean aBoolean = isOnlinePaycSingle(paymentMethodListResp);
        // A null result counts as not single, so those cases go to the general payment page.
        if (Boolean.TRUE.equals(aBoolean)) {
            queryPayBillPrePay(paymentMethodListResp);
        } else {
            // The payment page gets the formatted amount, the pay-bill and pay-off flags, the
            // account and service numbers, and the success page to return to.
            PayNeedDataBean payNeedDataBean = new PayNeedDataBean();
            payNeedDataBean.setPayModuleType(4); //账单为4
            payNeedDataBean.setPayType(PayType.PAY_TYPE_ONLINE);
            final String totalPriceDisplay = PriceFormatUtil.getFormatDisplayPrice(paymentAmount);
            payNeedDataBean.setTotalPriceDisplay(totalPriceDisplay);
            payNeedDataBean.setPaymentMethodListResp(paymentMethodListResp);

            PayBillParam payBillParam = new PayBillParam();
            payBillParam.setPayBill(isPayBill);
            payBillParam.setPaymentAmount(totalPriceDisplay);
            payBillParam.setPayOff(isPayOff);
            payBillParam.setSinglePayBillAccounts(true);
            payNeedDataBean.setServiceNumber(subsDetail.getAccNbr());
            payNeedDataBean.setAccNbr(subsDetail.getAccNbr());
            payNeedDataBean.setAcctNbr(subsDetail.getDefaultAcctNbr());
            // A null subscription id becomes an empty string here.
            payNeedDataBean.setSubsId(subsDetail.getSubsId() == null ? "" : subsDetail.getSubsId().toString());
            payNeedDataBean.setPrefix(subsDetail.getPrefix());
            payNeedDataBean.setPayBillParam(payBillParam);
            payNeedDataBean.setSuccessUrl("/clp_mybillv2/payment_result");
            payNeedDataBean.setUrlParamSource(urlParamSource);
            HashMap<String, Object> objectHashMap = new HashMap<>();
            objectHashMap.put("payNeedDataBean", payNeedDataBean);
            RouterParams routerParams = new RouterParams();
            routerParams.setParamsObj(objectHashMap);
            RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, routerParams);
        }
    }

    /**
     * Builds a prepay request for the first channel and its first method, then opens the returned
     * URL or HTML in the payment web page. Ids parse with -1 as the fallback, so an unparsable id
     * is left unset rather than sent as -1.
     */
    private void queryPayBillPrePay(PaymentMethodListResp paymentMethodListResp) {
        if (paymentMethodListResp == null || paymentMethodListResp.getThirdPaymentMethod() == null) {
            return;
        }

        showLoading();
        PrePayReq originReq = new PrePayReq();
        PaymentMethodListResp.ThirdPaymentMethodBean thirdPaymentMethod = paymentMethodListResp.getThirdPaymentMethod();
        final long missingId = -1;
        if (thirdPaymentMethod != null) {
            PrePayReq.PaymentInfoBean paymentInfo = new PrePayReq.PaymentInfoBean();
            if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty() && thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList() != null && !thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                final long thirdPayMethodId = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId(), -1);
                if (thirdPayMethodId != missingId) {
                    paymentInfo.setPaymentMethodId(thirdPayMethodId);
                }
            }

            if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()) {
                paymentInfo.setPaymentMethodType(thirdPaymentMethod.getThirdPayChannelList().get(0).getPaymentMethodType());
            }

            if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()) {
                final long payChannelId = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayChannelId(), -1);
                if (payChannelId != missingId) {
                    paymentInfo.setPaymentChannelId(payChannelId);
                }
            }

            // The return URL is the web base URL plus the callback path. Its url query value is
            // the same base URL followed by the configured return path.
            paymentInfo.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack" + "?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
            List<PrePayReq.PaymentInfoBean.ParamBean> params = new ArrayList<>();

            //展示字段
            PrePayReq.PaymentInfoBean.ParamBean paramBean = new PrePayReq.PaymentInfoBean.ParamBean();
            // Two label-and-value pairs for the payment page: the account number, and the amount
            // with the currency symbol placed before the formatted amount.
            paramBean.setLabel(IWI18n.getInstance().t("lb_account_number", "Account Number"));
            paramBean.setValue(subsDetail.getDefaultAcctNbr());

            PrePayReq.PaymentInfoBean.ParamBean paramBean1 = new PrePayReq.PaymentInfoBean.ParamBean();
            paramBean1.setLabel(IWI18n.getInstance().t("lb_pay_amount", "Pay Amount"));
            paramBean1.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + PriceFormatUtil.getFormatDisplayPrice(paymentAmount));

            params.add(paramBean);
            params.add(paramBean1);
            paymentInfo.setParam(params);

            PrePayReq.PaymentInfoBean.UrlParam urlParam = new PrePayReq.PaymentInfoBean.UrlParam();
            // Flags the payment as an accounts payment with no receipt download. The source is
            // added only when one came through the router params.
            urlParam.setIsAccounts("Y");
            urlParam.setDownReceipt("N");
            if (!TextUtils.isEmpty(urlParamSource)) {
                urlParam.setSource(urlParamSource);
            }
            paymentInfo.setUrlParam(urlParam);

            originReq.setPaymentInfo(paymentInfo);
        }

        // Account fields are set whether or not payment info was built. A null account id is sent
        // as an empty string.
        originReq.setAcctId(subsDetail.getDefaultAcctId() == null ? "" : subsDetail.getDefaultAcctId().toString());
        originReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
        originReq.setTransType("D");
        originReq.setAmountDisplay(PriceFormatUtil.getFormatDisplayPrice(paymentAmount));
        originReq.setSubsId(subsDetail.getSubsId());
        PaymentRepository.getRepository().prePay(originReq, new BaseResp.CallBack<PrePayResp>() {
            @Override
            public void onSuccess(@NonNull BaseResp<PrePayResp> resp) {
                dismissLoading();
                // A response without data closes the loading and does nothing more.
                if (resp.getData() != null) {
                    final String urlOrHtml = resp.getData().getPaymentInfo().getUrlOrHtml();
                    final RouterParams routerParams = new RouterParams();
                    HashMap<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("htmlCodeSnippet", urlOrHtml);
                    routerParams.setParams(stringStringMap);
                    RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", routerParams);
                }
            }

            @Override
            public void onError(@NonNull BaseResp<PrePayResp> resp) {
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    /**
     * With no summaries the chart shows its empty view. Otherwise each cycle becomes a column
     * labelled by the month and year of its begin date, or its end date when cycleMonthDisplay is
     * "endDate". The left bar is due and the right bar is settle charge, both taken from the
     * summary with the matching cycle id.
     */
    private void setChartData() {
        if (billSummaries.isEmpty()) {
            mBinding.llChart.setVisibility(View.VISIBLE);
            chartAdapter.setUseEmpty(true);
        } else {
            mBinding.llChart.setVisibility(View.VISIBLE);
            chartAdapter.setUseEmpty(false);
            List<ChartBean> chartBeans = new ArrayList<>();

            for (BillingCycle billingCycle : billCycles) {
                ChartBean chartBean = new ChartBean();
                String cycleSummaryDate = billingCycle.getBeginDate();
                if (property != null && TextUtils.equals(property.getCycleMonthDisplay(), "endDate")) {
                    cycleSummaryDate = billingCycle.getEndDate();
                }
                // Dates are expected as yyyyMMddHHmmss. The month name follows the selected app
                // language.
                chartBean.setMonth(DateUtils.getStringByFormat(cycleSummaryDate, "yyyyMMddHHmmss", "MMM", new Locale(LanguageManager.getInstance().getSelectLanguage(), "")));

                //根据账期日期获取年份
                chartBean.setYear(DateUtils.getStringByFormat(cycleSummaryDate, "yyyyMMddHHmmss", "yyyy"));

                // Only the first summary with a matching cycle id is used. A cycle with no match
                // stays a column with default values.
                for (BillSummary billSummary : billSummaries) {
                    if (!TextUtils.equals(String.valueOf(billingCycle.getBillingCycleId()), billSummary.getBillingCycleId())) {
                        continue;
                    }

                    float due = ParseNumberUtils.parseFloat(billSummary.getDue(), 0);
                    chartBean.setLeftValue(due);
                    chartBean.setDisplayLeft(billSummary.getDueDisplay());

                    //settleCharge均显示
                    float unbilledChanges = ParseNumberUtils.parseFloat(billSummary.getSettleCharge(), 0);
                    chartBean.setRightValue(unbilledChanges);
                    chartBean.setDisplayRight(billSummary.getSettleChargeDisplay());

                    float maxValue = Math.max(chartBean.getLeftValue(), chartBean.getRightValue());
                    // Called once per matched cycle, with that cycle's larger side.
                    chartAdapter.setMaxValue(maxValue);
                    break;
                }

                chartBeans.add(chartBean);
            }

            // Fewer than six columns are padded with blank ones up to six, and the reverse then
            // puts the padding first. Cycles A,B,C,D become A,B,C,D,_,_ and then _,_,D,C,B,A. With
            // no cycles at all the adapter keeps its earlier list.
            if (!chartBeans.isEmpty()) {
                int chartColumns = 6;

                if (chartBeans.size() < 6) {
                    int addSize = chartColumns - chartBeans.size();
                    for (int i = 0; i < addSize; i++) {
                        ChartBean chartBean = new ChartBean();
                        chartBeans.add(chartBean);
                    }
                }

                Collections.reverse(chartBeans);
                chartAdapter.setList(chartBeans);
            }
        }
    }

    /**
     * The pay and pay-for-others buttons follow their page flags. The divider shows only when both
     * buttons show. rectangle6 is hidden when neither shows and is not shown again here. A null
     * configuration hides both buttons and the divider.
     */
    private void setPayBtnText() {

        if (property != null && property.isCanPayBill()) {
            mBinding.btnPay.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnPay.setVisibility(View.GONE);
        }

        if (property != null && property.isCanPayForOthers()) {
            mBinding.btnPayOther.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnPayOther.setVisibility(View.GONE);
        }

        if ((property != null && property.isCanPayForOthers()) && (property != null && property.isCanPayBill())) {
            mBinding.verticalLine.setVisibility(View.VISIBLE);  //竖线
        } else {
            mBinding.verticalLine.setVisibility(View.GONE);
        }

        if (property != null && (!property.isCanPayForOthers()) && (!property.isCanPayBill())) {
            mBinding.rectangle6.setVisibility(View.GONE);
        }

        mBinding.btnPayOther.setText(IWI18n.getInstance().t("btn_pay_bill_other", "Pay for Anyone"));
        if (isPayBill) {
            // Chooses the bill or advance label from isPayBill as it is at this call.
            mBinding.btnPay.setText(IWI18n.getInstance().t("btn_pay_bill"));
        } else {
            mBinding.btnPay.setText(IWI18n.getInstance().t("btn_pay_advance"));
        }
    }

    /**
     * Scans campaigns in list order and returns the first payment entry of the first type "3"
     * campaign whose payment list starts with a non-null entry. Empty lists and lists starting
     * with null are skipped, and null means no match.
     */
    private PaymentListDTO checkCampaignInfo(CampaignInfoResp resp) {
        if (resp != null && resp.getData() != null && resp.getData().getCampaignInfoList() != null) {
            List<CampaignInfoListDTO> campaignInfoListDTO = resp.getData().getCampaignInfoList();
            for (CampaignInfoListDTO dto : campaignInfoListDTO) {
                if (dto != null && TextUtils.equals("3", dto.getCampaignType()))
                {
                    List<PaymentListDTO> paymentListDTOList = dto.getPaymentList();
                    if (paymentListDTOList != null && !paymentListDTOList.isEmpty()) {
                        PaymentListDTO dtoBean = paymentListDTOList.get(0);
                        if (dtoBean != null) {
                            return dtoBean;
                        }
                    }
                }
            }
        }
        return null;
    }

    private void queryCampaignInfo() {
        // Runs the campaign lookup only when ecare.dmc.enabled comes back as a true Boolean. A
        // null or blank result stops here, and a non-Boolean one stops through the caught cast
        // failure.
        getConfigService().getConfig(getActivity(), "ecare.dmc.enabled", new ConfigResult() {
            @Override
            public void onResult(Object result) {

                if (result == null || TextUtils.isEmpty(result.toString())) return;

                Boolean dmcEnabled = false;

                try {
                    dmcEnabled = (Boolean) result;
                } catch (Exception e) {
                    return;
                }

                if (dmcEnabled == null) dmcEnabled = false;

                if (dmcEnabled) {
                    SubsInfoService subsInfoService = Module.getSubsInfoService();
                    // Reads the selected subscription again instead of the field, so a
                    // subscription passed in through router params is not the one used here.
                    SubsDetail subsDetail = subsInfoService.getSelectionSubs();
                    String paidFlag = "";
                    if (subsDetail != null && !TextUtils.isEmpty(subsDetail.getPaidFlag()))
                        paidFlag = subsDetail.getPaidFlag();
                    // Only paid flag "1" triggers the lookup. The number sent is the app-wide
                    // prefix followed by the service number, and a blank service number hides the
                    // tip instead.
                    if (paidFlag.equals("1")) {
                        final String accNbr = subsDetail.getAccNbr();
                        if (!TextUtils.isEmpty(accNbr)) {
                            final String prefix = AppConfigManager.getInstance().getPrefix();
                            final String finalNumber = prefix + accNbr;
                            dmcVm.qryCampaignInfo(finalNumber);
                        } else {
                            mBinding.relGcpContentTips.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });


    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public String getNavTitle() {
        // Same key and fallback string as the title bar text set in initImmersion.
        return IWI18n.getInstance().t("lb_my_bill", getString(R.string.my_bill));
    }
}
