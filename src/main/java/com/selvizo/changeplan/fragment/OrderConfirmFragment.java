/*
 * Drives the order-confirmation step of a plan change. It reads the chosen offer from the route
 * parameters, then loads the account balance, the change fee, the current plan's detail and the
 * terms, and fills the screen with old and new plan prices, fee and deposit rows and a payment
 * selector. The fee result, payment methods and balance are kept in fields and handed together to
 * the payment view as each one arrives. checkButton gates the bottom button on the terms, a
 * payment-readiness flag and any typed promo or referral code. Pressing the button submits the
 * change directly, confirms first, opens the shared payment page, or places the order and opens a
 * hosted payment page, depending on the charge and the chosen pay type.
 */
package com.selvizo.changeplan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sms.SmsManager;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.adapter.DepositAndOrderFeeAdapter;
import com.selvizo.changeplan.bean.DepositAndOrderFeeBean;
import com.selvizo.changeplan.databinding.FragmentOrderConfirmBinding;
import com.selvizo.changeplan.dialog.ChangePlanErrorDialog;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.payment.constant.PayType;
import com.selvizo.payment.uibean.PayNeedDataBean;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.order.entity.request.CalcPlanFeeReq;
import com.selvizo.repository.order.entity.request.UserOrderChangePlanReq;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.order.entity.response.UserOrderChangePlanResp;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.subs.entity.request.SubsPlanDetailReq;
import com.selvizo.repository.subs.entity.response.AvailableChangePlanResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsPlanDetailResp;
import com.selvizo.service.balance.BalanceService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.payment.PaymentChangePlanResult;
import com.selvizo.service.payment.PaymentService;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.vm.changeplanvm.vm.ChangePlanVm;
import com.selvizo.vm.order.vm.OrderVm;
import com.selvizo.vm.payment.vm.PaymentVm;
import com.selvizo.widgetbase.bean.OrderTnc;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateBinder;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateInfo;
import com.selvizo.widgetbusiness.propertybean.ChangePlanBean;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderConfirmFragment extends PageBaseVmTitleBaseFragment<FragmentOrderConfirmBinding> {
    /**
     * Route values are copied in initLocalData; each stays null when the page was opened without a
     * params map.
     */
    private String accNbr;
    private String subsId;
    private String newPlan;
    private String offerId;
    private String offerCode;
    private String offerType;
    private String offerNbr;
    private String offerPrice;
    private String pricePoint;
    private String gaPricePoint;
    private String catalogCode;
    private String catalogName;
    private String newPlanImageUrl;
    private String collectedEmail;
    private String collectedAcctId;
    private String displayOtcPrice;
    private ChangePlanVm changePlanVm;
    private PaymentVm paymentVm;
    private GlobalBean globalBean;
    private SubsPlanDetailResp oldPlan;
    private SubsDetail subsDetail;
    /**
     * Becomes true when the payment view reports readiness or the calculated charge is zero. It is
     * false after a fee failure, and while a non-zero charge waits for the payment view.
     * checkButton requires it.
     */
    private boolean isCanPayment;
    private BaseBinderAdapter operateAdapter;
    /**
     * Holds the last non-null balance from queryAccountBalance; it is null until that callback
     * delivers one.
     */
    private Balance mBalance;
    private OrderVm orderVm;
    /**
     * Null until a successful fee response arrives. The confirmation dialogs, the payment page
     * bean and the failure traces all read its totals and fee sums.
     */
    private CalcVasFeeResp calcPlanFeeResp;
    /**
     * Taken from the fee response only when the total charge is non-zero, so it stays null for
     * free orders.
     */
    private PaymentMethodListResp paymentMethodListResp;
    private PayCPaymentBean payCPaymentBean;
    /**
     * Shown with the server message when the current plan's detail cannot be loaded.
     */
    private ChangePlanErrorDialog dialog;
    /**
     * Holds remote configuration for this feature: the promo and referral code switches and
     * regexes, account selection and OTC price display. jump2Payment declares a local
     * payment-module bean with the same simple name and reaches this field as this.changePlanBean.
     */
    private ChangePlanBean changePlanBean;
    private String rentPrice;
    private String rentDuration;
    private String rentUnitType;
    private String displayRentPrice;
    private String floorRentPrice;
    private String displayFloorRentPrice;
    private DepositAndOrderFeeAdapter depositAndOrderFeeAdapter;
    /**
     * True only when the route passed the exact text true. It makes each order request carry
     * either an account id or new-account billing info.
     */
    private boolean isPrePaymentToPostPayment;
    private SmsManager smsManager;
    /**
     * Holds the most recently built confirmation dialog. fillOtp writes into its OTP field, so it
     * must be non-null there.
     */
    private ClpCommonOtpConfirmDialog commonOtpConfirmDialog;

    @Override
    public IWTitleBarOption getTitleBarOption() {
        // Uses the same translation key as getNavTitle, so both titles read the same.
        return new IWTitleBarOptionBuilder()
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_order_confirmation"))
                .build();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_order_confirm;
    }

    @Override
    public void initLocalData() {
        // Every field below stays null when the page was opened without parameters.
        if (null != params && null != params.getParams()) {
            accNbr = params.getParams().get("accNbr");
            subsId = params.getParams().get("subsId");
            offerId = params.getParams().get("offerId");
            offerCode = params.getParams().get("offerCode");
            offerType = params.getParams().get("offerType");
            newPlan = params.getParams().get("newPlan");
            offerPrice = params.getParams().get("price");
            // A price entry is required whenever params exist, because replace is called on it
            // directly. All spaces are removed, so 1 234.00 becomes 1234.00.
            offerPrice = offerPrice.replace(" ", "");
            pricePoint = params.getParams().get("pricePoint");
            gaPricePoint = params.getParams().get("gaPricePoint");
            offerNbr = params.getParams().get("offerNbr");
            newPlanImageUrl = params.getParams().get("imageViewUrl");
            collectedEmail = params.getParams().get("CollectedEmail");
            collectedAcctId = params.getParams().get("CollectedAcctId");
            displayOtcPrice = params.getParams().get("displayOtcPrice");
            rentPrice = params.getParams().get("rentPrice");
            rentDuration = params.getParams().get("rentDuration");
            rentUnitType = params.getParams().get("rentUnitType");
            displayRentPrice = params.getParams().get("displayRentPrice");
            floorRentPrice = params.getParams().get("floorRentPrice");
            displayFloorRentPrice = params.getParams().get("displayFloorRentPrice");
            catalogCode = params.getParams().get("catalogCode");
            catalogName = params.getParams().get("catalogName");
            // Only the exact lower-case text true sets the flag; TRUE, an empty value or a missing
            // key leave it false.
            isPrePaymentToPostPayment = TextUtils.equals("true", params.getParams().get("isPrePaymentToPostPayment"));
        }
    }

    @Override
    public void initView() {
        // The config beans are read here, before any listener or request uses them;
        // initPromoCodeAndReferralCode and the request builders read changePlanBean without a null
        // check.
        globalBean = IWProperty.t("global", GlobalBean.class);
        payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);
        changePlanBean = IWProperty.t("changePlan", ChangePlanBean.class);

        // The button starts disabled; checkButton enables it once the fee result, payment
        // readiness, terms and codes allow.
        mBinding.bottomOperateView.setButtonEnable(false);
        // The selected subscription supplies the prefix and default account used by the requests
        // built later, so it must be set here before initData's queries run.
        subsDetail = ((SubsInfoService) Module.getService("subs")).getSelectionSubs();
        mBinding.tvAccNbr.setText(accNbr);
        mBinding.tvNewPlan.setText(newPlan);
        dialog = new ChangePlanErrorDialog(mActivity);

        mBinding.tvPlanNew.setText(newPlan);
        Glide.with(mActivity)
                .load(newPlanImageUrl)
                .error(R.drawable.wgtres_ic_offer_detail_default)
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(mBinding.ivPlanNew);
        // The new plan's prices come from the route and are packed into the same DTO shape used
        // for the current plan, so doRentLogic can format both. The floor rent fields are copied
        // only here.
        AvailableChangePlanResp.AvailablePlanListDTO availablePlanListDTO = new AvailableChangePlanResp.AvailablePlanListDTO();
        availablePlanListDTO.setDisplayOtcPrice(displayOtcPrice);
        availablePlanListDTO.setRentPrice(rentPrice);
        availablePlanListDTO.setRentUnitType(rentUnitType);
        availablePlanListDTO.setRentDuration(rentDuration);
        availablePlanListDTO.setDisplayRentPrice(displayRentPrice);
        availablePlanListDTO.setFloorRentPrice(floorRentPrice);
        availablePlanListDTO.setDisplayFloorRentPrice(displayFloorRentPrice);
        doRentLogic(availablePlanListDTO, mBinding.csvBalancePlanNew, mBinding.tvRentNew);
        initBottomView();

        //颜色处理
        mBinding.csvBalancePlanOld.setPriceTextColor(IWToken.tColor("ref-form-textColor", "#242424"));
        mBinding.csvBalancePlanNew.setPriceTextColor(IWToken.tColor("ref-form-textColor", "#242424"));
        mBinding.tvTotalAmountDue.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        mBinding.csvTotalAmountPrice.setPriceTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        // The background colour comes from a theme token with a fallback. The radii array passes
        // zero for its first two entries and 12dp for its last two.
        mBinding.llTotalAmountDue.setBackground(
                IWShapeDrawableUtil.getRectAngleShapeDrawable(
                        IWToken.tColor("ref-labelValue-bgColor", "#1CD287"),
                        new float[]{0f, 0f, SizeUtils.dp2px(12), SizeUtils.dp2px(12)}
                )
        );
        mBinding.paymentView.setUrlParamSource("CHANGE_PLAN");
        initPromoCodeAndReferralCode();
    }

    /**
     * Each optional code field is set up only when the remote config asks for it. Its regex drives
     * isCheckedOk, and every text change re-runs checkButton so the button follows the input.
     */
    private void initPromoCodeAndReferralCode() {
        if (changePlanBean.isNeedPromoCode()) {
            mBinding.inputPromoCode.setVisibility(View.VISIBLE);
            mBinding.inputPromoCode.setInputType(DefaultInputEditTextView.DefaultInputType.TEXT);
            mBinding.inputPromoCode.setTipIcon(R.drawable.wgtres_vector_ic_et_clear);
            mBinding.inputPromoCode.setTopTitle(IWI18n.getInstance().t("lb_promo_code", "Promo Code"));
            mBinding.inputPromoCode.setErrorInfoTip(IWI18n.getInstance().t("tip_enter_promo_code", "Please enter a valid promo code."));
            mBinding.inputPromoCode.setInputHint(IWI18n.getInstance().t("tip_please_enter", "Please Enter"));
            mBinding.inputPromoCode.setRightIconClearText(true);
            mBinding.inputPromoCode.setRegex(changePlanBean.getPromoCodeReg());
            mBinding.inputPromoCode.setOnEditTextChangeListener(new DefaultInputEditTextView.OnEditTextChangeListener() {
                @Override
                public void onEditTextChange(String s) {
                    checkButton();
                }
            });
        } else {
            mBinding.inputPromoCode.setVisibility(View.GONE);
        }

        if (changePlanBean.isNeedReferralCode()) {
            mBinding.inputReferralCode.setVisibility(View.VISIBLE);
            mBinding.inputReferralCode.setInputType(DefaultInputEditTextView.DefaultInputType.TEXT);
            mBinding.inputReferralCode.setTipIcon(R.drawable.wgtres_vector_ic_et_clear);
            mBinding.inputReferralCode.setTopTitle(IWI18n.getInstance().t("lb_referral_code", "Referral Code"));
            mBinding.inputReferralCode.setErrorInfoTip(IWI18n.getInstance().t("tip_enter_referral_code", "Please enter a valid referral code."));
            mBinding.inputReferralCode.setInputHint(IWI18n.getInstance().t("tip_please_enter", "Please Enter"));
            mBinding.inputReferralCode.setRightIconClearText(true);
            mBinding.inputReferralCode.setRegex(changePlanBean.getReferralCodeReg());
            mBinding.inputReferralCode.setOnEditTextChangeListener(new DefaultInputEditTextView.OnEditTextChangeListener() {
                @Override
                public void onEditTextChange(String s) {
                    checkButton();
                }
            });
        } else {
            mBinding.inputReferralCode.setVisibility(View.GONE);
        }

        // The container is hidden only when neither code is requested, so no empty section
        // remains.
        if (changePlanBean.isNeedPromoCode() || changePlanBean.isNeedReferralCode()) {
            mBinding.llCollection.setVisibility(View.VISIBLE);
        } else {
            mBinding.llCollection.setVisibility(View.GONE);
        }
    }

    /**
     * The binder renders each DiyBottomOperateInfo row. Rows are added, and the adapter attached
     * to the bottom view, when a fee result arrives.
     */
    private void initBottomView() {
        operateAdapter = new BaseBinderAdapter();
        operateAdapter.addItemBinder(DiyBottomOperateInfo.class, new DiyBottomOperateBinder());
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        // The label starts as the breakdown text and is replaced by Pay or Submit once a fee
        // result arrives.
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("lb_payment_breakdown"));
    }

    @Override

    public void initListener() {
        // A visible payment view means a non-zero charge was calculated, so the press goes through
        // payment handling. Otherwise the change is submitted at once with no confirmation dialog.
        mBinding.bottomOperateView.setButtonOnClickListener(v -> {
            if (mBinding.paymentView.getVisibility() == View.VISIBLE) {
                processPayment();
            } else {
                processChangePlan();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The payment view reports readiness here. checkButton then decides the button state,
        // weighing the terms and the codes.
        mBinding.paymentView.setIwPaymentListener(() -> {
            isCanPayment = true;
            checkButton();
        });
        // This listener enables the button from the checkbox and isCanPayment alone, without
        // looking at the code fields. CompoundButton holds a single listener, so whichever of this
        // one and the one in initOrderTnc is set last is the one in effect.
        mBinding.tcLayout.getCbIAgree().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && isCanPayment) {
                mBinding.bottomOperateView.setButtonEnable(true);
            } else {
                mBinding.bottomOperateView.setButtonEnable(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    @Override
    public void initData() {
        // The four loads start together and report back through callbacks and LiveData in any
        // order. setPaymentData is re-run as each payment input arrives, so the payment view ends
        // up with whatever has loaded.
        queryAccountBalance();
        calcPlanFee();
        querySubsPlanDetail();
        initOrderTnc();
    }

    private void initOrderTnc() {
        // Terms are requested for one offer, identified by offerCode and a single-entry offer list
        // holding offerNbr, with fixed event id and device flag values.
        OrderTnc orderTnc = new OrderTnc();
        orderTnc.setSubsEventId("329");
        orderTnc.setOfferCode(offerCode);
        orderTnc.setDeviceFlag("N");
        List<OrderTnc.OfferListBean> offerList = new ArrayList<>();
        OrderTnc.OfferListBean offerListBean = new OrderTnc.OfferListBean();
        offerListBean.setOfferNbr(offerNbr);
        offerList.add(offerListBean);
        orderTnc.setOfferList(offerList);
        mBinding.tcLayout.getContentDetail("CHANGE_PLAN_PP_AND_TERMS", orderTnc);
        // This listener defers to checkButton, so ticking the box also respects the code fields
        // and a non-blocking terms setting.
        mBinding.tcLayout.getCbIAgree().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkButton();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig();
        // changePlanVm is read here, so initViewModel must have assigned it before this config is
        // built.
        dataBindingConfig.addVmParam(changePlanVm);
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        // All three view models are fragment-scoped, so their LiveData and requests belong to this
        // page alone.
        changePlanVm = getFragmentScopeViewModel(ChangePlanVm.class);
        paymentVm = getFragmentScopeViewModel(PaymentVm.class);
        orderVm = getFragmentScopeViewModel(OrderVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // This observer is bound to the view lifecycle, so updates stop when the view is
        // destroyed. The fee observer below is bound to the fragment itself instead.
        changePlanVm.getSubsPlanDetailResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<SubsPlanDetailResp>>() {
            @Override
            public void onIWChanged(BaseResp<SubsPlanDetailResp> subsPlanDetailRespBaseResp) {
                if (subsPlanDetailRespBaseResp.isSuccess() && subsPlanDetailRespBaseResp.getData() != null) {
                    // The old plan is kept for the success page, the payment page and the failure
                    // traces.
                    oldPlan = subsPlanDetailRespBaseResp.getData();
                    SubsPlanDetailResp.PlanDetail planDetail = subsPlanDetailRespBaseResp.getData().getPlanDetail();
                    mBinding.tvPlanOld.setText(planDetail.getOfferName());
                    Glide.with(mActivity)
                            .load(planDetail.getThumbImageUrl())
                            .error(R.drawable.wgtres_ic_offer_detail_default)
                            .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                            .into(mBinding.ivPlanOld);

                    AvailableChangePlanResp.AvailablePlanListDTO availablePlanListDTO = new AvailableChangePlanResp.AvailablePlanListDTO();
                    availablePlanListDTO.setDisplayOtcPrice(planDetail.getDisplayOtcPrice());
                    availablePlanListDTO.setRentPrice(planDetail.getRentPrice());
                    availablePlanListDTO.setRentUnitType(planDetail.getRentUnitType());
                    availablePlanListDTO.setRentDuration(planDetail.getRentDuration());
                    availablePlanListDTO.setDisplayRentPrice(planDetail.getDisplayRentPrice());
                    // The old plan gets the same price formatting as the new plan, written to the
                    // old plan's views. No floor rent values are copied here, unlike the new plan
                    // in initView.
                    doRentLogic(availablePlanListDTO, mBinding.csvBalancePlanOld, mBinding.tvRentOld);
                    // Loading the old plan does not change isCanPayment; this call only re-applies
                    // the current gate.
                    checkButton();
                } else {
                    // A failed or empty response leaves oldPlan as it was and shows the server
                    // message instead.
                    dialog.setErrorText(subsPlanDetailRespBaseResp.getResultMsg());
                    dialog.show();
                }
            }
        });

        // Each result ends the loading state started by calcPlanFee. checkButton runs at once, and
        // again at the end of the success branch after isCanPayment has been updated.
        orderVm.getCalcPlanFeeResp().observe(this, new IWObserver<BaseResp<CalcVasFeeResp>>() {
            @Override
            public void onIWChanged(BaseResp<CalcVasFeeResp> calcPlanFeeRespBaseResp) {
                dismissLoading();
                checkButton();
                if (calcPlanFeeRespBaseResp.isSuccess() && calcPlanFeeRespBaseResp.getData() != null) {
                    calcPlanFeeResp = calcPlanFeeRespBaseResp.getData();
                    // An empty display total shows as 0.00 on the bottom bar and the breakdown
                    // row, while the summary view receives the raw value.
                    mBinding.bottomOperateView.setPrice(TextUtils.isEmpty(calcPlanFeeResp.getDisplayTotalCharge()) ? "0.00" : calcPlanFeeResp.getDisplayTotalCharge());
                    mBinding.csvTotalAmountPrice.setValue(calcPlanFeeResp.getDisplayTotalCharge());
                    DiyBottomOperateInfo operateInfo = new DiyBottomOperateInfo();
                    operateInfo.setName(IWI18n.getInstance().t("lb_plan_advance_fee"));
                    operateInfo.setPrice(!TextUtils.isEmpty(calcPlanFeeResp.getDisplayTotalCharge()) ? calcPlanFeeResp.getDisplayTotalCharge() : "0.00");
                    // Appends one breakdown row to the shared adapter and then re-attaches the
                    // adapter to the bottom bar.
                    operateAdapter.addData(operateInfo);
                    mBinding.bottomOperateView.setAdapter(operateAdapter);
                    // The deposit section appears if either list has entries. Rows are built
                    // deposits first, then order fees. One deposit and two fees give three rows
                    // with the deposit tip shown; no deposits and two fees give two rows with the
                    // tip hidden.
                    if ((calcPlanFeeResp.getDepositInfoList() != null && !calcPlanFeeResp.getDepositInfoList().isEmpty()) || (calcPlanFeeResp.getOrderFeeDetailList() != null && !calcPlanFeeResp.getOrderFeeDetailList().isEmpty())) {
                        mBinding.relDeposit.setVisibility(View.VISIBLE);
                        depositAndOrderFeeAdapter = new DepositAndOrderFeeAdapter();
                        mBinding.rvDepositAndOrderFee.setLayoutManager(new LinearLayoutManager(getContext()));
                        mBinding.rvDepositAndOrderFee.setAdapter(depositAndOrderFeeAdapter);
                        boolean isShowDeposit = calcPlanFeeResp.getDepositInfoList() != null && !calcPlanFeeResp.getDepositInfoList().isEmpty();
                        mBinding.tvDepositInfoTips.setVisibility(isShowDeposit ? View.VISIBLE : View.GONE);
                        List<DepositAndOrderFeeBean> depositAndOrderFeeList = new ArrayList<>();
                        if (calcPlanFeeResp.getDepositInfoList() != null && !calcPlanFeeResp.getDepositInfoList().isEmpty()) {
                            for (CalcVasFeeResp.DepositInfoListBean bean : calcPlanFeeResp.getDepositInfoList()) {
                                DepositAndOrderFeeBean depositAndOrderFeeBean = new DepositAndOrderFeeBean();
                                depositAndOrderFeeBean.setObject(bean);
                                depositAndOrderFeeBean.setTitle(bean.getDepositTypeName());
                                depositAndOrderFeeBean.setValue(bean.getDisplayAmount());
                                depositAndOrderFeeList.add(depositAndOrderFeeBean);
                            }
                        }
                        if (calcPlanFeeResp.getOrderFeeDetailList() != null && !calcPlanFeeResp.getOrderFeeDetailList().isEmpty()) {
                            for (CalcVasFeeResp.OrderFeeDetailListBean bean : calcPlanFeeResp.getOrderFeeDetailList()) {
                                DepositAndOrderFeeBean depositAndOrderFeeBean = new DepositAndOrderFeeBean();
                                depositAndOrderFeeBean.setObject(bean);
                                depositAndOrderFeeBean.setTitle(bean.getAcctItemTypeName());
                                depositAndOrderFeeBean.setValue(bean.getDisplayAmountWithTax());
                                depositAndOrderFeeList.add(depositAndOrderFeeBean);
                            }
                        }
                        depositAndOrderFeeAdapter.setList(depositAndOrderFeeList);
                    } else {
                        mBinding.relDeposit.setVisibility(View.GONE);
                    }
                    // A total above zero labels the button Pay; any other total labels it Submit.
                    if (calcPlanFeeResp.getTotalCharge() > 0) {
                        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_pay"));
                    } else {
                        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_submit"));
                    }
                    // Any non-zero total shows the payment view and clears isCanPayment until the
                    // view reports readiness; zero hides the view and allows the direct submit at
                    // once. A total of 500 gives Pay with the payment view; 0 gives Submit without
                    // it.
                    if (calcPlanFeeResp.getTotalCharge() != 0L) {
                        mBinding.paymentView.setVisibility(View.VISIBLE);
                        isCanPayment = false;
                        queryPaymentMethodList();
                    } else {
                        mBinding.paymentView.setVisibility(View.GONE);
                        isCanPayment = true;
                    }
                    // Pushes the new fee into the payment view, along with the payment methods
                    // when the order is charged.
                    setPaymentData();
                    checkButton();
                } else {
                    // On failure nothing can be paid or submitted: the payment view is hidden, the
                    // flag is cleared and the button is disabled. calcPlanFeeResp keeps any
                    // earlier value.
                    IWToastUtils.showToast(calcPlanFeeRespBaseResp.getResultMsg());
                    mBinding.paymentView.setVisibility(View.GONE);
                    isCanPayment = false;
                    mBinding.bottomOperateView.setButtonEnable(false);
                }
            }
        });
    }

    /**
     * Builds the payment-module bean that the success page reads and routes to that page with the
     * bean and the external order id. It then posts the success event on the event bus and
     * finishes the host activity.
     */
    private void jump2ChangePlanSuccess(UserOrderChangePlanResp resp) {
        com.selvizo.payment.uibean.ChangePlanBean changePlanBean = new com.selvizo.payment.uibean.ChangePlanBean();
        changePlanBean.setPaymentMethod(mBinding.paymentView.getBalancePaymentName());
        // The configured order-number field decides which response value becomes the order number,
        // falling back through the chain. custOrderNbr uses the customer order number, custOrderId
        // the numeric id as text, externalOrderId or externalOrderCode the external values, and
        // any other setting yields an empty string. For example, custOrderId with id 42 gives 42.
        String orderNbrParam = IWProperty.t("global", GlobalBean.class).getOrderNbrParam();
        String externalOrderCode = TextUtils.equals(orderNbrParam, "externalOrderCode") ? resp.getExternalOrderCode() : "";
        String externalOrderId = TextUtils.equals(orderNbrParam, "externalOrderId") ? resp.getExternalOrderId() : externalOrderCode;
        String custOrderId = TextUtils.equals(orderNbrParam, "custOrderId") ? String.valueOf(resp.getCustOrderId()) : externalOrderId;
        String custOrderNbr = TextUtils.equals(orderNbrParam, "custOrderNbr") ? resp.getCustOrderNbr() : custOrderId;
        changePlanBean.setOfferId(offerId);
        changePlanBean.setOfferType(offerType);
        changePlanBean.setOrderNo(custOrderNbr);
        // The account number comes from the logged-in user manager, not from the route's accNbr.
        changePlanBean.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        changePlanBean.setPricePoint(gaPricePoint);
        changePlanBean.setCatalogCode(catalogCode);
        changePlanBean.setCatalogName(catalogName);
        changePlanBean.setDisplayOtcPrice(displayOtcPrice);
        changePlanBean.setDisplayRentPrice(displayRentPrice);
        changePlanBean.setNewPlan(newPlan);
        changePlanBean.setSubsPlanDetailResp(oldPlan);
        changePlanBean.setCalcPlanFeeResp(calcPlanFeeResp);
        com.selvizo.payment.uibean.ChangePlanBean.ResultBean resultBean = new com.selvizo.payment.uibean.ChangePlanBean.ResultBean();
        resultBean.setRouterUrl("/clp_change_plan/success");
        changePlanBean.setResultBean(resultBean);
        RouterParams params = new RouterParams();
        HashMap<String, Object> paymentBeanParams = new HashMap<>();
        paymentBeanParams.put("changePlan", changePlanBean);
        // The external order id is also passed on its own, alongside the bean.
        paymentBeanParams.put("externalOrderId", resp.getExternalOrderId());
        params.setParamsObj(paymentBeanParams);
        RouterUtils.jumpToFragmentPage(getActivity(), changePlanBean.getResultBean().getRouterUrl(), params);
        // Listeners on the event bus receive the success event before this activity finishes.
        EventBus.getDefault().post(new EventMessage("EVENT_CHANGE_PLAN_SUCCESS"));
        getActivity().finish();
    }

    /**
     * The pending-order code swaps the given button text for View My Order and makes that button
     * open the configured my-order page. For any other code the right button only closes the
     * dialog.
     */
    private void showQueryErrorDialog(String errorCode, String tips, String btnText, String title) {
        QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());
        if (TextUtils.equals(errorCode, "ECARE-PENDING-ORDER")) {
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_view_my_order", "View My Order"));
        } else {
            queryErrorDialog.setRightBtn(btnText);
        }
        queryErrorDialog.setTips(tips);
        queryErrorDialog.setTitle(title);
        queryErrorDialog.setImage(com.selvizo.paymentkit.R.drawable.icon_dialog_unsuccessfully);
        queryErrorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                queryErrorDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                queryErrorDialog.dismiss();
                if(TextUtils.equals(errorCode, "ECARE-PENDING-ORDER") &&globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                    // Reached only when a my-order path is configured; the path is appended to the
                    // web base URL.
                    String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                    RouterUtils.jumpPageByUrl(getContext(), 3, url);
                }
            }
        });
        queryErrorDialog.show();
    }


    /**
     * Passes whatever has loaded so far; any of the three inputs may still be null. The method is
     * called again as the balance, the fee and the payment methods arrive.
     */
    private void setPaymentData() {
        mBinding.paymentView.setPaymentData(paymentMethodListResp, calcPlanFeeResp, mBalance);
    }

    /**
     * 推荐码与推广码的检查
     *
     * @return boolean
     */
    private boolean checkReferralCodeAndPromoCode() {
        // A code field that is hidden or left empty never blocks; only typed text is held to the
        // field's regex check. With the promo field shown and ABC typed but not matching, this
        // returns false; clearing the field makes it true again.
        boolean promoButtonEnable = true;
        boolean referralButtonEnable = true;
        if (changePlanBean.isNeedPromoCode() && !TextUtils.isEmpty(mBinding.inputPromoCode.getEditText().getText().toString())) {
            promoButtonEnable = mBinding.inputPromoCode.isCheckedOk();
        }
        if (changePlanBean.isNeedReferralCode() &&  !TextUtils.isEmpty(mBinding.inputReferralCode.getEditText().getText().toString())) {
            referralButtonEnable = mBinding.inputReferralCode.isCheckedOk();
        }
        return promoButtonEnable && referralButtonEnable;
    }

    /**
     * 检查底部按钮可用性
     */
    private void checkButton() {
        // When the terms layout is not blocking, the checkbox is ignored; otherwise it must be
        // ticked. The button is enabled only when this, isCanPayment and the code check all hold.
        boolean blockPageNextStepButtonEnable = true;
        if (mBinding.tcLayout.isBlockPageNextStep()) {
            blockPageNextStepButtonEnable = mBinding.tcLayout.getCbIAgree().isChecked();
        }
        mBinding.bottomOperateView.setButtonEnable(blockPageNextStepButtonEnable && isCanPayment && checkReferralCodeAndPromoCode());
    }

    /**
     * Shows a plain confirmation without OTP, with the fee total or 0.00, and submits the change
     * only when the right button is pressed. Tapping outside does not close it, and
     * calcPlanFeeResp must be loaded before this is shown.
     */
    private void processFreeConfirm() {
        commonOtpConfirmDialog = new ClpCommonOtpConfirmDialog(mActivity);
        // 不弹出otp框
        commonOtpConfirmDialog.setNeedOtp(false);
        commonOtpConfirmDialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
        commonOtpConfirmDialog.setPrice(TextUtils.isEmpty(calcPlanFeeResp.getDisplayTotalCharge()) ? "0.00" : calcPlanFeeResp.getDisplayTotalCharge());
        commonOtpConfirmDialog.setCanceledOnTouchOutside(false);
        commonOtpConfirmDialog.setContent("", "", accNbr);
        commonOtpConfirmDialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {

            @Override
            public void onLeftBtnClick() {
                commonOtpConfirmDialog.dismiss();
            }

            @Override
            public void onRightBtnClick(String otpCode) {
                commonOtpConfirmDialog.dismiss();
                processChangePlan();
            }
        });
        commonOtpConfirmDialog.show();
    }


    /**
     * 处理支付逻辑
     */
    private void processPayment() {
        // The credit-limit pay type goes through the confirmation dialog. Otherwise the
        // single-payment flag picks the hosted page or the payment page, and a null flag means the
        // press does nothing.
        int payType = mBinding.paymentView.getPayType();
        if (payType == PayType.PAY_TYPE_CREDIT_LIMIT) { // 事后付
            showPaymentConfirmDialog();
        } else if (mBinding.paymentView.isOnlinePaycSingle() != null) { // 单笔
            if (mBinding.paymentView.isOnlinePaycSingle()) {// payc 单笔
                doChangePlanAndOpenH5(); // 直接跳转H5
            } else { // rms 单笔
                jump2Payment(); // 到支付页面 去支付
            }
        }
    }


    /**
     * 跳转到H5
     * 1 不需要弹出OTP页面；
     * 2 需要把订单换档数据请求到后台，接收后台返回的地址，后跳转到H5；
     */
    private void doChangePlanAndOpenH5() {
        // Builds the same base request as processChangePlan, plus the return URL, the third-party
        // payment info and the return parameters that the hosted page needs.
        showLoading();
        UserOrderChangePlanReq userOrderPlanReq = new UserOrderChangePlanReq();
        // 换档请求数据
        userOrderPlanReq.setPrefix(subsDetail.getPrefix());
        userOrderPlanReq.setAccNbr(subsDetail.getAccNbr());
        userOrderPlanReq.setSubsId(subsId);
        userOrderPlanReq.setOfferCode(offerCode);
        userOrderPlanReq.setOfferNbr(offerNbr);

        // 跳转H5后，回跳客户端逻辑
        String returnUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl()
                + "/ecare/payment/callBack?url="
                + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl()
                + payCPaymentBean.getReturnUrl();
        // The return address nests the app base URL twice: base B with configured path /r gives
        // B/ecare/payment/callBack?url=B/r, and no encoding is applied.
        userOrderPlanReq.setReturnUrl(returnUrl);

        // Moving from prepaid to postpaid needs an account. A config that allows account selection
        // sends the collected id, or 0 when it does not parse; otherwise the request carries new
        // account info with the collected email and fixed codes.
        if (isPrePaymentToPostPayment) {
            if (changePlanBean.isCanSelectAcct()) {
                userOrderPlanReq.setAcctId(ParseNumberUtils.parseLong(collectedAcctId, 0L));
            } else {
                UserOrderChangePlanReq.AcctInfoBean acctInfo = new UserOrderChangePlanReq.AcctInfoBean();
                UserOrderChangePlanReq.AcctInfoBean.BillDeliveryInfoBean billDeliveryInfo = new UserOrderChangePlanReq.AcctInfoBean.BillDeliveryInfoBean();
                billDeliveryInfo.setActType("A");
                billDeliveryInfo.setDeliveryMethodCode("B");
                billDeliveryInfo.setEmail(collectedEmail);
                acctInfo.setPaidFlag("1");
                acctInfo.setBillDeliveryInfo(billDeliveryInfo);
                userOrderPlanReq.setAcctInfo(acctInfo);
            }
        }

        List<UserOrderChangePlanReq.PaymentInfoBean> paymentInfoList = new ArrayList<>();
        // Only the first channel and its first method are used. A missing response or third-party
        // method leaves the payment list empty but still set.
        if (null != paymentMethodListResp && paymentMethodListResp.getThirdPaymentMethod() != null) {
            PaymentMethodListResp.ThirdPaymentMethodBean thirdPaymentMethodBean = paymentMethodListResp.getThirdPaymentMethod();

            if (null != thirdPaymentMethodBean) {
                //换档支付参数
                UserOrderChangePlanReq.PaymentInfoBean paymentInfoBean = new UserOrderChangePlanReq.PaymentInfoBean();
                if (thirdPaymentMethodBean.getThirdPayChannelList() != null && !thirdPaymentMethodBean.getThirdPayChannelList().isEmpty() && thirdPaymentMethodBean.getThirdPayChannelList().get(0).getThirdPayMethodList() != null && !thirdPaymentMethodBean.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                    PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean.ThirdPayMethodListBean thirdPayMethod = thirdPaymentMethodBean.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0);
                    // An id that comes back as the fallback -1 is left unset rather than sent.
                    long paymentMethodId = ParseNumberUtils.parseLong(thirdPayMethod.getThirdPayMethodId(), -1);
                    if (paymentMethodId != -1) {
                        paymentInfoBean.setPaymentMethodId(paymentMethodId);
                    }
                }
                // 三方支付渠道类型
                if (thirdPaymentMethodBean.getThirdPayChannelList() != null && !thirdPaymentMethodBean.getThirdPayChannelList().isEmpty()) {
                    paymentInfoBean.setPaymentMethodType(thirdPaymentMethodBean.getThirdPayChannelList().get(0).getPaymentMethodType());
                }

                // 付款渠道ID
                if (thirdPaymentMethodBean.getThirdPayChannelList() != null && !thirdPaymentMethodBean.getThirdPayChannelList().isEmpty()) {
                    long channelId = ParseNumberUtils.parseLong(thirdPaymentMethodBean.getThirdPayChannelList().get(0).getThirdPayChannelId(), -1);
                    if (channelId != -1) {
                        paymentInfoBean.setPaymentChannelId(channelId);
                    }
                }
                paymentInfoList.add(paymentInfoBean);
            }
        }
        userOrderPlanReq.setPaymentInfoList(paymentInfoList);
        // extMap
        UserOrderChangePlanReq.ExtMapBean extMapBean = new UserOrderChangePlanReq.ExtMapBean();
        // 添加promoCode和referralCode到extMap
        if (changePlanBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()) {
            // Only codes that pass the field's regex check are sent, trimmed; a code that fails
            // the check is left out of extMap.
            extMapBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (changePlanBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()) {
            extMapBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }
        userOrderPlanReq.setExtMap(extMapBean);

        // returnParam
        UserOrderChangePlanReq.ReturnParamBean returnParamBean = new UserOrderChangePlanReq.ReturnParamBean();
        // The return parameters let the hosted page show the offer name, display price, id and
        // currency symbol, plus two labelled rows for the number and the new plan.
        returnParamBean.setTransType("CHANGE_PLAN");
        UserOrderChangePlanReq.ReturnParamBean.UrlParam urlParam = new UserOrderChangePlanReq.ReturnParamBean.UrlParam();
        urlParam.setOfferName(newPlan);
        urlParam.setOfferDisplayPrice(gaPricePoint);
        urlParam.setOfferId(offerId);
        urlParam.setCurrencySymbol(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
        returnParamBean.setUrlParam(urlParam);
        List<UserOrderChangePlanReq.ReturnParamBean.ParamBean> paramBeanList = new ArrayList<>();
        UserOrderChangePlanReq.ReturnParamBean.ParamBean paramBean = new UserOrderChangePlanReq.ReturnParamBean.ParamBean();
        paramBean.setLabel(IWI18n.getInstance().t("lb_your_number", "Your Number"));
        paramBean.setValue(accNbr);
        UserOrderChangePlanReq.ReturnParamBean.ParamBean paramBean2 = new UserOrderChangePlanReq.ReturnParamBean.ParamBean();
        paramBean2.setLabel(IWI18n.getInstance().t("lb_new_plan", "New Plan"));
        paramBean2.setValue(newPlan);
        paramBeanList.add(paramBean);
        paramBeanList.add(paramBean2);
        returnParamBean.setParam(paramBeanList);
        userOrderPlanReq.setReturnParam(returnParamBean);

        ((PaymentService) Module.getService("payment")).processOrderChangePlan(getContext(), userOrderPlanReq, new PaymentChangePlanResult() {
            @Override
            public void onResult(UserOrderChangePlanResp userOrderChangePlanResp, String orderId, String errorCode) {
                dismissLoading();
                if (userOrderChangePlanResp != null) { // 跳转H5地址
                    // A non-null response is assumed to carry payment info. Its URL or HTML is
                    // handed to the web payment page as an HTML snippet.
                    String urlOrHtml = userOrderChangePlanResp.getPaymentInfo().getUrlOrHtml();
                    RouterParams routerParams = new RouterParams();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("htmlCodeSnippet", urlOrHtml);
                    routerParams.setParams(params);
                    RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", routerParams);
                } else {
                    // The orderId argument is shown as the dialog tips and is also reported as the
                    // failure reason.
                    showQueryErrorDialog(errorCode, orderId,
                            IWI18n.getInstance().t("btn_try_again", "Try Again"),
                            IWI18n.getInstance().t("lb_Change_plan_failure", "Change plan failure!"));

                    // Unlike processChangePlan, this flow sends the begin-checkout event only
                    // after a failure. It is priced from gaPricePoint, with 0 when that does not
                    // parse.
                    Bundle params = new Bundle();
                    params.putLong("item_id", ParseNumberUtils.parseLong(offerId, 0L));
                    params.putString("item_name", newPlan);
                    params.putString("currency", "MYR");
                    params.putDouble("price", ParseNumberUtils.parseDouble(gaPricePoint, 0));
                    params.putInt("quantity", 1);

                    Bundle[] bundles = new Bundle[1];
                    bundles[0] = params;

                    EventTraceData eventTraceData = new EventTraceData()
                            .initClpTrace()
                            .addProperty("event_category", "Change Plan - " + newPlan)
                            .addProperty("event_label", newPlan)
                            .addProperty("action", "Begin Checkout")
                            .addProperty("coupon", "NA")
                            .addProperty("value", ParseNumberUtils.parseDouble(gaPricePoint, 0))
                            .addProperty("currency", "MYR")
                            .addProperty("items", bundles)
                            .setEventName("begin_checkout");
                    IWEventTrace.getInstance().gaTrace(eventTraceData);
                    // Requires calcPlanFeeResp to have loaded before a failure reaches this point.
                    // A missing oldPlan is reported as an empty name and a price of 0.
                    EventTraceData eventTraceDataIw = new EventTraceData()
                            .initClpTrace()
                            .addProperty("oldplanName", oldPlan == null ? "" : oldPlan.getPlanDetail().getOfferName())
                            .addProperty("oldplanPrice", oldPlan == null ? 0L : ParseNumberUtils.parseLong(oldPlan.getPlanDetail().getOtcPrice(), 0L))
                            .addProperty("orderAmount", calcPlanFeeResp.getTotalCharge())
                            .addProperty("paymentMethod", mBinding.paymentView.getBalancePaymentName())
                            .addProperty("offerId", offerId)
                            .addProperty("offerName", newPlan)
                            .addProperty("offerNbr", offerNbr)
                            .addProperty("salesPrice", pricePoint)
                            .addProperty("isSuccess", false)
                            .addProperty("failReason",orderId)
                            .setEventName("ClickSubmitChange");
                    if(!TextUtils.isEmpty(catalogName)){
                        eventTraceDataIw.addProperty("offerCategory", catalogName);
                    }
                    IWEventTrace.getInstance().trace(eventTraceDataIw);
                }
            }
        });
    }

    private void showPaymentConfirmDialog() {
        // The first payment method is read before anything else, so paymentMethodListResp and its
        // list must be non-empty here.
        PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = paymentMethodListResp.getPaymentMethodList().get(0);
        boolean isBalanceSelectState = mBinding.paymentView.isBalanceSelected();
        boolean isOnlineSelectState = mBinding.paymentView.isOnlineSelected();
        // Tip text depends on the selection: balance alone shows the method name, online alone
        // shows the online label, and neither gives an empty string. Both selected is a combined
        // payment, which goes to the payment page instead of the dialog.
        String tipsContent = isBalanceSelectState ? paymentMethodListDTO.getPaymentMethodName() : "";
        if (isOnlineSelectState) {
            tipsContent = IWI18n.getInstance().t("lb_online_payment");
        }
        if ((isBalanceSelectState && isOnlineSelectState)) { // 组合支付
            jump2Payment();
            return;
        }
        commonOtpConfirmDialog = new ClpCommonOtpConfirmDialog(mActivity);
        // 不弹出otp框
        commonOtpConfirmDialog.setNeedOtp(false);
        commonOtpConfirmDialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
        commonOtpConfirmDialog.setPrice(TextUtils.isEmpty(calcPlanFeeResp.getDisplayTotalCharge()) ? "0.00" : calcPlanFeeResp.getDisplayTotalCharge());
        commonOtpConfirmDialog.setCanceledOnTouchOutside(false);
        commonOtpConfirmDialog.setContent(tipsContent, "", accNbr);
        // Confirming submits the change directly; cancelling only closes the dialog.
        commonOtpConfirmDialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {

            @Override
            public void onLeftBtnClick() {
                commonOtpConfirmDialog.dismiss();
            }

            @Override
            public void onRightBtnClick(String otpCode) {
                commonOtpConfirmDialog.dismiss();
                processChangePlan();
            }
        });
        commonOtpConfirmDialog.show();
        commonOtpConfirmDialog.setPriceTextColor(IWToken.tColor("ref-offerCard-title-textColor", "#242424"));
    }

    /**
     * 换档逻辑
     */
    private void processChangePlan() {
        // Submits the plan change. The credit-limit pay type attaches the first listed payment
        // method; other pay types send no payment list at all.
        showLoading();
        UserOrderChangePlanReq userOrderPlanReq = new UserOrderChangePlanReq();
        // 换档请求数据
        userOrderPlanReq.setPrefix(subsDetail.getPrefix());
        userOrderPlanReq.setAccNbr(subsDetail.getAccNbr());
        userOrderPlanReq.setSubsId(subsId);
        userOrderPlanReq.setOfferCode(offerCode);
        userOrderPlanReq.setOfferNbr(offerNbr);

        if (isPrePaymentToPostPayment) {
            if (changePlanBean.isCanSelectAcct()) {
                userOrderPlanReq.setAcctId(ParseNumberUtils.parseLong(collectedAcctId, 0L));
            } else {
                UserOrderChangePlanReq.AcctInfoBean acctInfo = new UserOrderChangePlanReq.AcctInfoBean();
                UserOrderChangePlanReq.AcctInfoBean.BillDeliveryInfoBean billDeliveryInfo = new UserOrderChangePlanReq.AcctInfoBean.BillDeliveryInfoBean();
                billDeliveryInfo.setActType("A");
                billDeliveryInfo.setDeliveryMethodCode("B");
                billDeliveryInfo.setEmail(collectedEmail);
                acctInfo.setPaidFlag("1");
                acctInfo.setBillDeliveryInfo(billDeliveryInfo);
                userOrderPlanReq.setAcctInfo(acctInfo);
            }
        }
        //事后付
        if (mBinding.paymentView.getPayType() == PayType.PAY_TYPE_CREDIT_LIMIT) {
            // Only the credit-limit path sends payment info. Ids that fall back to -1 are omitted,
            // and a missing method list leaves the list empty but still set.
            List<UserOrderChangePlanReq.PaymentInfoBean> paymentInfoList = new ArrayList<>();
            if (null != paymentMethodListResp) {
                List<PaymentMethodListResp.PaymentMethodListDTO> paymentMethodLists = paymentMethodListResp.getPaymentMethodList();
                if (null != paymentMethodLists && !paymentMethodLists.isEmpty()) { // 取事后付的支付方式
                    PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = paymentMethodLists.get(0);
                    if (null != paymentMethodListDTO) {
                        UserOrderChangePlanReq.PaymentInfoBean paymentInfoBean = new UserOrderChangePlanReq.PaymentInfoBean();
                        // 支付方式类型
                        paymentInfoBean.setPaymentMethodCode(paymentMethodListDTO.getPaymentMethodCode());
                        paymentInfoBean.setPaymentMethodType(paymentMethodListDTO.getPaymentMethodType());
                        // 支付方式ID
                        long paymentMethodId = ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentMethodId(), -1);
                        if (paymentMethodId != -1) {
                            paymentInfoBean.setPaymentMethodId(paymentMethodId);
                        }
                        // 付款渠道ID
                        long channelId = ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentChannelId(), -1);
                        if (channelId != -1) {
                            paymentInfoBean.setPaymentChannelId(channelId);
                        }
                        paymentInfoList.add(paymentInfoBean);
                    }
                }
            }
            userOrderPlanReq.setPaymentInfoList(paymentInfoList);
        }

        // extMap
        UserOrderChangePlanReq.ExtMapBean extMapBean = new UserOrderChangePlanReq.ExtMapBean();
        // 添加promoCode和referralCode到extMap
        if (changePlanBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()) {
            extMapBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (changePlanBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()) {
            extMapBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }
        userOrderPlanReq.setExtMap(extMapBean);

        ((PaymentService) Module.getService("payment")).processOrderChangePlan(getContext(), userOrderPlanReq, new PaymentChangePlanResult() {
            @Override
            public void onResult(UserOrderChangePlanResp userOrderChangePlanResp, String orderId, String errorCode) {
                dismissLoading();
                // A non-null response means success, and the page is left through
                // jump2ChangePlanSuccess.
                if (userOrderChangePlanResp != null) {
                    jump2ChangePlanSuccess(userOrderChangePlanResp);
                } else {
                    showQueryErrorDialog(errorCode, orderId,
                            IWI18n.getInstance().t("btn_try_again", "Try Again"),
                            IWI18n.getInstance().t("lb_Change_plan_failure", "Change plan failure!"));
                    // The order amount is 0 when no fee response or total is available.
                    long orderAmount = (calcPlanFeeResp == null || calcPlanFeeResp.getTotalCharge() == null)
                            ? 0L
                            : calcPlanFeeResp.getTotalCharge().longValue();
                    // A missing oldPlan is reported as an empty name and a price of 0.
                    EventTraceData eventTraceDataIw = new EventTraceData()
                            .initClpTrace()
                            .addProperty("oldplanName", oldPlan == null ? "" : oldPlan.getPlanDetail().getOfferName())
                            .addProperty("oldplanPrice", oldPlan == null ? 0L : ParseNumberUtils.parseLong(oldPlan.getPlanDetail().getOtcPrice(), 0L))
                            .addProperty("orderAmount", orderAmount)
                            .addProperty("paymentMethod", mBinding.paymentView.getBalancePaymentName())
                            .addProperty("offerId", offerId)
                            .addProperty("offerName", newPlan)
                            .addProperty("salesPrice", pricePoint)
                            .addProperty("isSuccess", false)
                            .addProperty("offerNbr", offerNbr)
                            .addProperty("failReason", orderId)
                            .setEventName("ClickSubmitChange");
                    if (!TextUtils.isEmpty(catalogName)) {
                        eventTraceDataIw.addProperty("offerCategory", catalogName);
                    }
                    IWEventTrace.getInstance().trace(eventTraceDataIw);
                }
            }
        });

        // Begin-checkout is sent on every attempt, after the request is handed to the payment
        // service and whatever its result. It is priced from pricePoint rather than gaPricePoint,
        // and an unparseable price counts as 0.
        Bundle params = new Bundle();
        params.putLong("item_id", ParseNumberUtils.parseLong(offerId, 0L));
        params.putString("item_name", newPlan);
        params.putString("currency", "MYR");
        params.putDouble("price", ParseNumberUtils.parseDouble(pricePoint, 0));
        params.putInt("quantity", 1);

        Bundle[] bundles = new Bundle[1];
        bundles[0] = params;

        EventTraceData eventTraceData = new EventTraceData()
                .initClpTrace()
                .addProperty("event_category", "Change Plan - " + newPlan)
                .addProperty("event_label", newPlan)
                .addProperty("action", "Begin Checkout")
                .addProperty("coupon", "NA")
                .addProperty("value", ParseNumberUtils.parseDouble(pricePoint, 0))
                .addProperty("currency", "MYR")
                .addProperty("items", bundles)
                .setEventName("begin_checkout");
        IWEventTrace.getInstance().gaTrace(eventTraceData);
    }


    /**
     * 跳转支付逻辑
     */
    private void jump2Payment() {
        // Collects everything the shared payment page needs: the pay type, the codes, the display
        // total, and a change-plan bean describing the order it will place.
        PayNeedDataBean payNeedDataBean = new PayNeedDataBean();
        payNeedDataBean.setPayModuleType(3); // 变更套餐模块
        payNeedDataBean.setPayType(mBinding.paymentView.getPayType());
        if (changePlanBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()) {
            payNeedDataBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (changePlanBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()) {
            payNeedDataBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }
        int payType = mBinding.paymentView.getPayType();
        if (payType == PayType.PAY_TYPE_CREDIT_LIMIT) { // 事后付
            // The display total depends on the pay type. Credit limit takes the first fee sum's
            // one-time charge with tax, a blend takes the payment view's deposit display, online
            // takes the first fee sum's charge with tax, and any other type leaves it unset.
            if (null != calcPlanFeeResp && null != calcPlanFeeResp.getOrderFeeSumList() && !calcPlanFeeResp.getOrderFeeSumList().isEmpty()) {
                CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcPlanFeeResp.getOrderFeeSumList().get(0);
                if (orderFeeSumListBean.getOrderOtcSum() != null && orderFeeSumListBean.getOrderOtcSum().getDisplayChargeWithTax() != null) {
                    payNeedDataBean.setTotalPriceDisplay(orderFeeSumListBean.getOrderOtcSum().getDisplayChargeWithTax());
                }
            }

        } else if (payType == PayType.PAY_TYPE_BLEND) { // 组合金额
            payNeedDataBean.setTotalPriceDisplay(mBinding.paymentView.getDepositDisplay());
        } else if (payType == PayType.PAY_TYPE_ONLINE) { // 在线付款
            if (null != calcPlanFeeResp && null != calcPlanFeeResp.getOrderFeeSumList() && !calcPlanFeeResp.getOrderFeeSumList().isEmpty()) {
                CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcPlanFeeResp.getOrderFeeSumList().get(0);
                if (orderFeeSumListBean != null) {
                    payNeedDataBean.setTotalPriceDisplay(orderFeeSumListBean.getDisplayChargeWithTax());
                }
            }
        }

        // This local bean shadows the config field of the same name, which is why the account
        // check below uses this.changePlanBean.
        com.selvizo.payment.uibean.ChangePlanBean changePlanBean = new com.selvizo.payment.uibean.ChangePlanBean();
        changePlanBean.setDeposit(mBinding.paymentView.isDeposit());
        changePlanBean.setPrefix(subsDetail.getPrefix());
        changePlanBean.setOfferPrice(offerPrice);
        changePlanBean.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        changePlanBean.setOfferCode(offerCode);
        changePlanBean.setOfferType(offerType);
        changePlanBean.setOfferNbr(offerNbr);
        changePlanBean.setNewPlan(newPlan);
        changePlanBean.setPricePoint(gaPricePoint);
        changePlanBean.setCatalogCode(catalogCode);
        changePlanBean.setCatalogName(catalogName);
        changePlanBean.setDisplayOtcPrice(displayOtcPrice);
        changePlanBean.setDisplayRentPrice(displayRentPrice);
        changePlanBean.setSubsId(subsId);
        changePlanBean.setBalancePaymentName(mBinding.paymentView.getBalancePaymentName());
        if (isPrePaymentToPostPayment) {
            if (this.changePlanBean.isCanSelectAcct()) {
                changePlanBean.setAcctId(ParseNumberUtils.parseLong(collectedAcctId, 0L));
            } else {
                com.selvizo.payment.uibean.ChangePlanBean.AcctInfoBean acctInfo = new com.selvizo.payment.uibean.ChangePlanBean.AcctInfoBean();
                acctInfo.setActType("A");
                acctInfo.setEmail(collectedEmail);
                acctInfo.setPaidFlag("1");
                acctInfo.setDeliveryMethodCode("B");
                changePlanBean.setAcctInfoBean(acctInfo);
            }
        }
        changePlanBean.setSubsPlanDetailResp(oldPlan);
        changePlanBean.setCalcPlanFeeResp(calcPlanFeeResp);
        payNeedDataBean.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        // The account number and subscription id here come from the user manager, while the bean
        // above carries the route's subsId.
        payNeedDataBean.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        payNeedDataBean.setPaymentMethodListResp(paymentMethodListResp);
        com.selvizo.payment.uibean.ChangePlanBean.ResultBean resultBean = new com.selvizo.payment.uibean.ChangePlanBean.ResultBean();
        resultBean.setRouterUrl("/clp_change_plan/success");
        changePlanBean.setResultBean(resultBean);
        payNeedDataBean.setChangePlanBean(changePlanBean);
        HashMap<String, Object> paymentBeanParams = new HashMap<>();
        paymentBeanParams.put("payNeedDataBean", payNeedDataBean);
        RouterParams params = new RouterParams();
        params.setParamsObj(paymentBeanParams);
        RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, params);
    }

    /**
     * 余额查询
     */
    private void queryAccountBalance() {
        // The balance is always queried for the subscription's default account, whatever account
        // the plan change targets.
        AccountBalanceReq accountBalanceReq = new AccountBalanceReq();
        accountBalanceReq.setAcctNbr(subsDetail.getDefaultAcctNbr()); // 这里固定传递主账号
        accountBalanceReq.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        BalanceService balanceService = (BalanceService) Module.getService("balance");
        showLoading();
        balanceService.queryAccountBalance(accountBalanceReq, new BalanceCallBack() {
            @Override
            public void onResult(Balance balance) {
                // A null balance is ignored, leaving any earlier balance in place and the payment
                // view untouched.
                if (balance == null) {
                    return;
                }
                mBalance = balance;
                setPaymentData();
            }
        });
    }

    /**
     * 计算套餐费用
     */
    private void calcPlanFee() {
        // The result arrives through the fee observer in initLiveDataObserve, which dismisses the
        // loading state.
        showLoading();
        CalcPlanFeeReq calcPlanFeeReq = new CalcPlanFeeReq();
        calcPlanFeeReq.setPrefix(subsDetail.getPrefix());
        calcPlanFeeReq.setAccNbr(accNbr);
        calcPlanFeeReq.setSubsId(subsId);
        calcPlanFeeReq.setOfferNbr(offerNbr);
        calcPlanFeeReq.setOfferCode(offerCode);
        orderVm.calcPlanFeeResp(calcPlanFeeReq);
    }

    /**
     * 查询支付方式
     */
    private void queryPaymentMethodList() {
        // No network call is made: the payment methods come embedded in the fee response, so this
        // must run after calcPlanFeeResp is set.
        paymentMethodListResp = calcPlanFeeResp.getPaymentMethodInfo();
        setPaymentData();
    }

    public void querySubsPlanDetail() {
        // An unparseable subsId becomes 0 and is sent through both the constructor and the setter.
        // The response reaches the old-plan observer.
        SubsPlanDetailReq subsPlanDetailReq = new SubsPlanDetailReq(ParseNumberUtils.parseLong(subsId, 0L));
        subsPlanDetailReq.setSubsId(ParseNumberUtils.parseLong(subsId, 0L));
        subsPlanDetailReq.setAccNbr(accNbr);
        subsPlanDetailReq.setPrefix(subsDetail.getPrefix());
        changePlanVm.queryPlanDetail(subsPlanDetailReq);
    }

    /**
     * 租费处理
     *
     * @param tv 租费文本
     */
    private void doRentLogic(AvailableChangePlanResp.AvailablePlanListDTO planListDTO, CurrencySymbolView priceTv, TextView tv) {
        // These locals shadow the rent fields. Only one of them is parsed, chosen by the catalog
        // code.
        long rentPrice = 0;
        long floorRentPrice = 0;
        // Catalog codes containing FAMILY_PLAN price by floor rent, and all others by plain rent.
        // The catalogCode field decides this for the old plan too.
        if (!TextUtils.isEmpty(catalogCode) && catalogCode.contains("FAMILY_PLAN")) {
            floorRentPrice = ParseNumberUtils.parseLong(planListDTO.getFloorRentPrice(), 0L);
        } else {
            rentPrice = ParseNumberUtils.parseLong(planListDTO.getRentPrice(), 0L);
        }
        if (floorRentPrice > 0) {
            String uom;
            String rent;
            // A rent with no unit type is treated as M, and that value is written back into the
            // DTO. Duration 3 gives /3 followed by the formatted unit, while duration 1 or 0 gives
            // / followed by the unit alone. An empty formatted unit hides the text but keeps its
            // space.
            long rentDuration = ParseNumberUtils.parseLong(planListDTO.getRentDuration(), 0L);
            if (TextUtils.isEmpty(planListDTO.getRentUnitType())) {
                planListDTO.setRentUnitType("M");
            }
            uom = ValidityPeriodUtils.formatValidityPeriod(rentDuration, planListDTO.getRentUnitType());
            if (rentDuration > 1) {
                rent = "/" + rentDuration + " " + uom;
            } else {
                rent = "/" + uom;
            }
            priceTv.setValue(planListDTO.getDisplayFloorRentPrice());
            tv.setText(rent);
            tv.setVisibility(TextUtils.isEmpty(uom) ? View.INVISIBLE : View.VISIBLE);
        } else if (rentPrice > 0) {
            String uom;
            String rent;
            long rentDuration = ParseNumberUtils.parseLong(planListDTO.getRentDuration(), 0L);
            if (TextUtils.isEmpty(planListDTO.getRentUnitType())) {
                planListDTO.setRentUnitType("M");
            }
            uom = ValidityPeriodUtils.formatValidityPeriod(rentDuration, planListDTO.getRentUnitType());
            if (rentDuration > 1) {
                rent = "/" + rentDuration + " " + uom;
            } else {
                rent = "/" + uom;
            }
            priceTv.setValue(planListDTO.getDisplayRentPrice());
            tv.setText(rent);
            tv.setVisibility(TextUtils.isEmpty(uom) ? View.INVISIBLE : View.VISIBLE);
        } else {
            // Without a positive rent, the one-time price shows only when the config allows it.
            // Either way the suffix text is hidden and keeps its space.
            boolean showOtcPrice = IWProperty.t("changePlan", ChangePlanBean.class).isShowOtcListPrice();
            if (showOtcPrice) {
                priceTv.setVisibility(View.VISIBLE);
                priceTv.setValue(planListDTO.getDisplayOtcPrice());
            } else {
                priceTv.setVisibility(View.INVISIBLE);
            }
            tv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation");
    }


    /**
     * Listens for an incoming OTP SMS and writes it into the confirmation dialog through fillOtp.
     * onDestroy unregisters the receiver only if this method has created it.
     */
    private void smsRegister() {
        // SMS监听
        smsManager = new SmsManager(getActivity(), new SmsManager.OnSmsRetrieverListener() {

            @Override
            public void OnSmsRetriever(String otp) {
                fillOtp(otp);
            }
        });

        smsManager.registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // smsManager is set only by smsRegister, so this check covers pages that never registered.
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the SMS manager and a dialog must exist before the result is parsed; otherwise the
        // result is ignored.
        if (smsManager != null && commonOtpConfirmDialog != null) {
            String otp = smsManager.processSmsResult(requestCode, resultCode, data);
            fillOtp(otp);
        }
    }

    private void fillOtp(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            // commonOtpConfirmDialog must be set here. The field is cleared and then filled, and
            // the cursor moves to the end only when the field has focus.
            EditText otpEditView = commonOtpConfirmDialog.getOTPInputEdit().getEditView();
            otpEditView.setText("");
            otpEditView.setText(otp);
            if (otpEditView.isFocused()) {
                otpEditView.setSelection(otp.length());
            }
        }
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }
}
