/*
 * Shows an order-confirmation screen for buying add-on offers: it prices the order with a fee
 * calculation, lets the user pick how to pay, and submits the purchase. The items arrive in one of
 * two ways. Either the router arguments carry a ready purchaseInfo and item list, or they carry
 * only an offerCode, in which case an offer-detail query builds a single item and runs initData
 * again. initData starts the balance, OTP-rule, auto-renew and fee queries. The fee observer
 * stores calcVasFeeResp and paymentMethodListResp, which setPaymentData, the submit requests and
 * the result page all read. checkButton alone enables Submit. On submit, a zero total, a
 * credit-limit pay type and an online pay type each lead to their own confirm dialog and setVasNew
 * or payment-module call.
 */
package com.selvizo.addonkit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.addonkit.adapter.ConfirmOrderListAdapter;
import com.selvizo.addonkit.databinding.AddonkitV2FragmentOrderConfirmationBinding;
import com.selvizo.addonkit.uibean.AutoRenewConfig;
import com.selvizo.addonkit.uibean.DepositBean;
import com.selvizo.addonkit.uibean.HotPurchaseBean;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.PriceFormatUtil;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.custom.tm.dialog.PakejRahmahDialog;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.bean.PageBaseHotPurchaseBean;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.pagebase.widget.ClpCommonErrorDialog;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.payment.constant.PayType;
import com.selvizo.payment.uibean.AddonParam;
import com.selvizo.payment.uibean.PayNeedDataBean;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferDetailReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferDetailResp;
import com.selvizo.repository.order.entity.request.CalcVasFeeReq;
import com.selvizo.repository.order.entity.request.PaymentInfoBean;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.balance.BalanceService;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.payment.PaymentResult;
import com.selvizo.service.payment.PaymentService;
import com.selvizo.service.payment.SetVasResult;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.myorder.vm.MyOrderVm;
import com.selvizo.vm.payment.vm.PaymentVm;
import com.selvizo.vm.subscription.vm.MainPlanVm;
import com.selvizo.widgetbase.bean.OrderTnc;
import com.selvizo.widgetbase.popup.ArrowPopupWindow;
import com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps all order state in fields that the async callbacks share. The router arguments fill the
 * offer, category and recipient fields. The fee, balance and config responses fill calcVasFeeResp,
 * paymentMethodListResp, mBalance, isNeedOtp and autoRenewConfig, and the submit methods read all
 * of them. Most of these fields stay null until their response arrives, so anything run earlier
 * sees null. The EventBus registration made in initView is what delivers the balance-refresh and
 * finish events handled at the end of the class.
 */
public class AddOnOrderConfirmationV2Fragment extends PageBaseVmTitleBaseFragment<AddonkitV2FragmentOrderConfirmationBinding> {

    /**
     * Subscriber the order is placed for; its prefix, account number, subs id and cust id go into
     * every request. In the router path it comes straight from the arguments. In the offer-code
     * path, initPB creates an empty one, and the offer-detail observer fills only its account
     * number and prefix, taken from the logged-in user.
     */
    private OnPurchaseInfo purchaseInfo;
    private MyOrderVm myOrderVm;
    private BaseBinderAdapter operateAdapter;
    private ConfirmOrderListAdapter confirmOrderListAdapter;
    /**
     * Items being bought. It starts as an empty list, but initNative replaces it with the object
     * passed under "vasItem". Order requests expand it by each item's count. Single-value uses,
     * such as the offer name, price, tracking, terms and result page, always read element 0.
     */
    private ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList = new ArrayList<>();
    /**
     * Last successful fee calculation, set only by the calcVasFeeResp observer. Its totalCharge
     * chooses the free path on submit and decides whether the result page gets a Payment Method
     * row. Its display total fills both price fields.
     */
    private CalcVasFeeResp calcVasFeeResp;
    /**
     * One of the three inputs to checkButton. It is set true by the payment view listener, or when
     * the fee comes back as zero. It is set false when the fee calculation fails.
     */
    private boolean isCanPayment;
    /**
     * One error dialog reused by every failed submit. setErrorText is called only for a non-empty
     * message, so an empty message leaves the text of an earlier error on screen.
     */
    private ClpCommonErrorDialog clpCommonErrorDialog;
    /**
     * Route of the result page. initData reads it from the "successPath" key of the raw config,
     * falling back to "/common/result". It is also handed to the payment module as its success
     * url.
     */
    private String resultRouterPath;
    /**
     * Its config value becomes the attribute code of every AUTO_RENEW attribute sent with an
     * order. It stays null until getAutoRenewConfig receives a result of the right type.
     */
    private AutoRenewConfig autoRenewConfig;
    /**
     * When this category code equals VAS_VOUCHER, the voucher flag is set for the payment module
     * and the result page. currentCatgName below feeds only tracking and the result map.
     */
    private String currentCatgCode;
    private String currentCatgName;
    /**
     * Defaults to "N". getOtpRuleConfig replaces it with the non-empty "setVas" value of the OTP
     * rule config. Each confirm dialog asks for a code only when the value is exactly "Y", and the
     * free and balance requests send it as the otp field when it is not "Y".
     */
    private String isNeedOtp = "N";
    /**
     * Used both as the category code compared with currentCatgCode and as the boolean key put into
     * the result-page map.
     */
    private static String VAS_VOUCHER = "VAS_VOUCHER";
    private PayCPaymentBean payCPaymentBean;
    /**
     * Records the code typed into the balance or free confirmation dialog just before that dialog
     * submits the order.
     */
    private String otp;
    private VasPurchaseBean vasPurchaseBean;
    private GlobalBean globalBean;
    /**
     * Payment methods as returned inside the fee response, or by queryPaymentMethod. The
     * third-party part supplies the payment info for the fee and online requests; the plain
     * paymentMethodList supplies it for the balance request.
     */
    private PaymentMethodListResp paymentMethodListResp;
    /**
     * Account balance from queryAccountBalance; a null answer leaves it unchanged. It only reaches
     * the payment view through setPaymentData.
     */
    private Balance mBalance;
    private String batchId;
    private String campaignCode;
    private String recipientServiceNumber;
    /**
     * Currently selected subscription, read in initData. It supplies the account for the balance
     * query and the paid flag that picks the monthly labels in the fee observer.
     */
    private SubsDetail subsDetail;
    private DepositBean depositBean = new DepositBean();
    private MainPlanVm mainPlanVm;
    private PaymentVm paymentVm;
    private String sendTime;
    private String ctosFlag;
    /**
     * When non-null, the order replaces an existing package. Every request then carries exactly
     * two entries, a "D" entry for this package and an "A" entry for the first item, instead of
     * one entry per unit of count.
     */
    private PackageOrderedResp.OrderedPackageListDTO orderedPackageBean;


    @Override
    public int bindLayout() {
        return R.layout.addonkit_v2_fragment_order_confirmation;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation");
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    /**
     * Reads the RouterParams stored under "params". Each paramsObj value is cast straight to its
     * expected type, so a value of another type throws ClassCastException here. Missing arguments
     * or params return before anything else is set.
     */
    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params == null){
                return;
            }
            // Keys that are absent simply leave their fields null. A null recipientServiceNumber
            // later means the order is for the user's own number.
            if (null != params.getParamsObj()) {
                purchaseInfo = (OnPurchaseInfo) params.getParamsObj().get("purchaseInfo");
                currentCatgCode = (String) params.getParamsObj().get("currentCatgCode");
                currentCatgName = (String) params.getParamsObj().get("currentCatgName");
                batchId = (String) params.getParamsObj().get("batchId");
                campaignCode = (String) params.getParamsObj().get("campaignCode");
                sendTime = (String) params.getParamsObj().get("sendTime");
                recipientServiceNumber = (String) params.getParamsObj().get("recipientServiceNumber");
                ctosFlag = (String) params.getParamsObj().get("ctosFlag");
            }
            // Whether purchaseInfo was passed decides the entry mode. With it, the item list and
            // old offer are read from the same arguments. Without it, the order must be rebuilt
            // from an offerCode through the offer-detail query.
            if (purchaseInfo != null){
                // 从包内直接跳转过来
                initNative();
            } else {
                // 直接从pb跳转过来的
                initPB();
            }
        }
    }


    /**
     * 当从PB来时 ，无法直接获取到大量参数，所以需要调用offerDetail查询
     */
    private void initPB() {
        // The empty object is created before either early return, so later getters run on a real
        // object even when no offer code was given. Its account number and prefix are filled only
        // when the offer-detail response succeeds.
        purchaseInfo = new OnPurchaseInfo();
        if (params.getParams() == null){
            return;
        }
        String offerCode = params.getParams().get("offerCode");
        if (TextUtils.isEmpty(offerCode)){
            return;
        }
        CeeOfferDetailReq req = new CeeOfferDetailReq(offerCode);
        // The offer-detail observer does not dismiss this loading. On success, it reruns initData,
        // whose fee query finishes with dismissLoading in the fee observer.
        showLoading();
        mainPlanVm.ceeOfferDetail(req);
    }

    /**
     * Takes the item list and the optional old package straight from the arguments. Both are used
     * as-is, without copying or checks.
     */
    private void initNative() {
        vasItemList = (ArrayList<PageBaseHotPackageListResp.VasItemBean>) params.getParamsObj().get("vasItem");
        orderedPackageBean = (PackageOrderedResp.OrderedPackageListDTO) params.getParamsObj().get("oldOffer");
    }


    /**
     * Sets up the static parts of the screen. Anything that depends on prices or payment methods
     * waits for the fee and balance responses.
     */
    @Override
    public void initView() {
        // Registering a subscriber that is already registered makes EventBus throw, so the check
        // keeps a repeated initView harmless. onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        KeyboardUtils.fixAndroidBug5497(mActivity);
        // These property beans are read once. vasPurchaseBean controls the promo, referral,
        // validity and rent-tips features. payCPaymentBean supplies the return url path for online
        // payment.
        globalBean = IWProperty.t("global", GlobalBean.class);
        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);
        operateAdapter = new BaseBinderAdapter();
        mBinding.bottomOperateView.setAdapter(operateAdapter);
        // Shows the currency symbol followed by "--" until the fee observer sets a real total.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_submit","Submit"));
        // Submit starts disabled. Only checkButton enables it, once agreement, payment readiness
        // and code validity all hold.
        mBinding.bottomOperateView.setButtonEnable(false);

        clpCommonErrorDialog = new ClpCommonErrorDialog(getActivity());
        confirmOrderListAdapter = new ConfirmOrderListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mBinding.rvAdditionalServices.setLayoutManager(layoutManager);
        mBinding.rvAdditionalServices.setAdapter(confirmOrderListAdapter);
        // 要区分是给别人还是自己
        if (TextUtils.isEmpty(recipientServiceNumber)){
            mBinding.llRecipientMobile.setVisibility(View.GONE);
            mBinding.llYourNumberLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.llRecipientMobile.setVisibility(View.VISIBLE);
            mBinding.llYourNumberLayout.setVisibility(View.GONE);
        }

        // Exactly one of the recipient row and the own-number row is visible: the recipient row
        // when a recipient number was passed, the own-number row when none was. The own number is
        // always written to tvNumber, because the confirm dialogs and the result page read it from
        // there.
        mBinding.tvNumber.setText(purchaseInfo.getmAccNber());
        mBinding.tvRecipientMobileNumber.setText(recipientServiceNumber);

        // When the own-number row stands alone, it gets the rounded-top background and 20dp top
        // padding. Below a recipient row, it gets a plain white background and 10dp top padding so
        // the two rows join up.
        if (mBinding.llRecipientMobile.getVisibility() == View.GONE){
            mBinding.llYourNumberLayout.setPadding(SizeUtils.dp2px(16),SizeUtils.dp2px(20),SizeUtils.dp2px(16),SizeUtils.dp2px(10));
            mBinding.llYourNumberLayout.setBackgroundResource(R.drawable.wgtpage_bg_common_ffffff_12_12_0_0);
        } else {
            mBinding.llYourNumberLayout.setPadding(SizeUtils.dp2px(16),SizeUtils.dp2px(10),SizeUtils.dp2px(16),SizeUtils.dp2px(10));
            mBinding.llYourNumberLayout.setBackgroundResource(R.color.white);
        }

        // Colors come from theme tokens; the hex strings are only the fallbacks used when a token
        // is missing.
        mBinding.tvTotalAmountDue.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        mBinding.csvTotalAmountPrice.setPriceTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        mBinding.llTotalAmountDue.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-labelValue-bgColor", "#1CD287"), new float[]{0,0,SizeUtils.dp2px(12),SizeUtils.dp2px(12)}));

        // "BUY_PASS" is the same source string that doSetVasNewAndOpenH5 sends as the return
        // transType.
        mBinding.paymentView.setUrlParamSource("BUY_PASS");
    }

    /**
     * Configures each optional input only when vasPurchaseBean asks for it, using the validation
     * pattern it provides. Each configured input calls checkButton on every text change, so Submit
     * follows the input's validity. The surrounding llCollection container shows only if at least
     * one input is in use.
     */
    private void initPromoCodeAndReferralCode(){
        // 优惠码输入框
        if (vasPurchaseBean.isNeedPromoCode()) {
            // Promo and referral inputs share the same setup: text type, clear icon, translated
            // title, error tip and hint. Only the keys and the pattern differ.
            mBinding.inputPromoCode.setVisibility(View.VISIBLE);
            mBinding.inputPromoCode.setInputType(DefaultInputEditTextView.DefaultInputType.TEXT);
            mBinding.inputPromoCode.setTipIcon(R.drawable.wgtres_vector_ic_et_clear);
            mBinding.inputPromoCode.setTopTitle(IWI18n.getInstance().t("lb_promo_code","Promo Code"));
            mBinding.inputPromoCode.setErrorInfoTip(IWI18n.getInstance().t("tip_enter_promo_code","Please enter a valid promo code."));
            mBinding.inputPromoCode.setInputHint(IWI18n.getInstance().t("tip_please_enter","Please Enter"));
            mBinding.inputPromoCode.setRightIconClearText(true);
            mBinding.inputPromoCode.setRegex(vasPurchaseBean.getPromoCodeReg());
            // Without this listener, typing an invalid code would leave Submit enabled until some
            // other event called checkButton.
            mBinding.inputPromoCode.setOnEditTextChangeListener(new DefaultInputEditTextView.OnEditTextChangeListener() {
                @Override
                public void onEditTextChange(String text) {
                    checkButton();
                }
            });

        }else {
            mBinding.inputPromoCode.setVisibility(View.GONE);
        }
        // referralCode 输入框
        if (vasPurchaseBean.isNeedReferralCode()) {
            mBinding.inputReferralCode.setVisibility(View.VISIBLE);
            mBinding.inputReferralCode.setInputType(DefaultInputEditTextView.DefaultInputType.TEXT);
            mBinding.inputReferralCode.setTipIcon(R.drawable.wgtres_vector_ic_et_clear);
            mBinding.inputReferralCode.setTopTitle(IWI18n.getInstance().t("lb_referral_code","Referral Code"));
            mBinding.inputReferralCode.setErrorInfoTip(IWI18n.getInstance().t("tip_enter_referral_code","Please enter a valid referral code."));
            mBinding.inputReferralCode.setInputHint(IWI18n.getInstance().t("tip_please_enter","Please Enter"));
            mBinding.inputReferralCode.setRightIconClearText(true);
            mBinding.inputReferralCode.setRegex(vasPurchaseBean.getReferralCodeReg());
            mBinding.inputReferralCode.setOnEditTextChangeListener(new DefaultInputEditTextView.OnEditTextChangeListener() {
                @Override
                public void onEditTextChange(String text) {
                    checkButton();
                }
            });
        }else {
            mBinding.inputReferralCode.setVisibility(View.GONE);
        }
        // Hides the whole card when neither input is needed, so no empty container is left on
        // screen.
        if (vasPurchaseBean.isNeedPromoCode() || vasPurchaseBean.isNeedReferralCode()) {
            mBinding.llCollection.setVisibility(View.VISIBLE);
        } else {
            mBinding.llCollection.setVisibility(View.GONE);
        }
    }


    /**
     * Returns whether both optional codes are acceptable. Despite their names, the two locals mean
     * "acceptable", not "empty". A code that is not needed, or is left blank, counts as
     * acceptable. A typed code must pass its input's isCheckedOk. Example: promo needed, text
     * "ABC" failing the pattern, so the promo local becomes false and the method returns false.
     * Clearing the text makes it true again.
     */
    private boolean checkReferralCodeAndPromoCode(){
        boolean isPromoCodeEmpty = true;
        boolean isReferralCodeEmpty = true;
        // The emptiness check reads the raw text, so a text made only of spaces is still checked
        // by the input's own validation.
        if (vasPurchaseBean.isNeedPromoCode() && !TextUtils.isEmpty(mBinding.inputPromoCode.getEditText().getText().toString())){
            isPromoCodeEmpty = mBinding.inputPromoCode.isCheckedOk();
        }
        if (vasPurchaseBean.isNeedReferralCode() && !TextUtils.isEmpty(mBinding.inputReferralCode.getEditText().getText().toString())){
            isReferralCodeEmpty = mBinding.inputReferralCode.isCheckedOk();
        }
        // Both conditions must hold; one bad code is enough to keep Submit disabled.
        return isPromoCodeEmpty && isReferralCodeEmpty;
    }

    /**
     * Loads the terms block for the first item only. With no items it returns before touching
     * tcLayout, and the block stays unloaded.
     */
    private void initOrderTnc(){
        if (vasItemList == null || vasItemList.isEmpty()){
            return;
        }
        // Only the offer code and offer number of element 0 go into the request, even when several
        // items are ordered.
        String offerCode = vasItemList.get(0).getOfferCode();
        OrderTnc orderTnc = new OrderTnc();
        // The subs event id and device flag are fixed strings passed to the terms query as they
        // are.
        orderTnc.setSubsEventId("189");
        orderTnc.setDeviceFlag("N");
        orderTnc.setOfferCode(offerCode);
        String offerNbr = vasItemList.get(0).getOfferNbr();
        List<OrderTnc.OfferListBean> offerListBeans = new ArrayList<>();
        OrderTnc.OfferListBean offerListBean = new OrderTnc.OfferListBean();
        offerListBean.setOfferNbr(offerNbr);
        offerListBeans.add(offerListBean);

        orderTnc.setOfferList(offerListBeans);
        // After starting the content load, checkButton runs at once so the button reflects
        // tcLayout's current blocking state and checkbox.
        mBinding.tcLayout.getContentDetail("SET_VAS_PP_AND_TERMS",orderTnc);
        checkButton();
    }

    /**
     * Wires the three events that can change the order's readiness or start a submit.
     */
    @Override
    public void initListener() {
        // Submit first traces "ClickSubmit" and then starts the purchase flow. The auto-track
        // helper is told of the click on both the normal path and the fast-click path.
        mBinding.bottomOperateView.setButtonOnClickListener(view -> {
            // A second click within FastDoubleClickUtil's window is reported to tracking but does
            // not start a second submit.
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            traceSubmit("ClickSubmit");
            processOrderBuy();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Ticking or unticking the agreement box matters only when tcLayout blocks the next step;
        // checkButton checks that.
        mBinding.tcLayout.getCbIAgree().setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkButton();
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // The payment view calls this once it is ready to pay. The flag is not reset here, so only
        // a failed fee calculation can disable payment again.
        mBinding.paymentView.setIwPaymentListener(() -> {
            isCanPayment = true;
            checkButton();
        });
    }


    /**
     * 发送埋点
     * 提交按钮和确认支付金额的埋点
     */
    private void traceSubmit(String pageId) {
        // Sends submit and confirm-amount tracking; with no items nothing is sent. pageId is both
        // the event name and the branch selector. "ClickSubmit" also sends product-click data and
        // a begin_checkout event through gaTrace. Every other id, such as
        // "ClickPaymentAmountConfirm" from the confirm dialogs, adds the order properties. Either
        // branch ends by sending traceData once.
        if (vasItemList == null || vasItemList.isEmpty()) {
            return;
        }
        EventTraceData traceData = new EventTraceData(pageId);
        traceData.initClpTrace();
        if (TextUtils.equals(pageId,"ClickSubmit")){
            // send netCore trace
            setNetCoreTackSubmit();
            // send gtag trace
            EventTraceData gaTraceData = new EventTraceData(pageId);
            gaTraceData.initClpTrace();
            // Both prices are parsed with a fallback of 0.0, so a missing or unparseable price
            // counts as zero.
            double offerRentPrice = ParseNumberUtils.parseDouble(vasItemList.get(0).getDisplayRentPrice(), 0.0);
            double offerOneTimeOtcPrice = ParseNumberUtils.parseDouble(vasItemList.get(0).getDisplayOtcPrice(),0.0);
            // A non-zero rent price wins over the one-time price. Example: rent "0" and one-time
            // "10.50" give 10.5. Rent "30" gives 30, whatever the one-time price is.
            double price = offerRentPrice == 0.0 ? offerOneTimeOtcPrice : offerRentPrice;
            Bundle item = new Bundle();
            item.putLong("item_id", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(),0L));
            item.putString("item_name",vasItemList.get(0).getOfferName());
            // The currency code is the fixed string "MYR", whatever CurrencySymbolManager shows on
            // screen.
            item.putString("currency","MYR");
            item.putDouble("price", price);
            item.putInt("quantity",vasItemList.get(0).getCounts());

            Bundle[] items = new Bundle[]{item};
            gaTraceData.addProperty("event_category","Buy Pass - "+vasItemList.get(0).getOfferName())
                    .addProperty("event_label",vasItemList.get(0).getOfferName())
                    .addProperty("action","Begin Checkout")
                    .addProperty("coupon","NA")
                    .addProperty("value",price)
                    .addProperty("currency","MYR")
                    .addProperty("items",items);
            gaTraceData.setEventName("begin_checkout");
            IWEventTrace.getInstance().gaTrace(gaTraceData);
        }
        else {
            // batchIdL stays null when no batchId was passed, and "advertisingSlot" is then left
            // out. A batchId that does not parse becomes 0.
            Long batchIdL = null;
            if (!StringUtils.isEmpty(batchId)){
                batchIdL = ParseNumberUtils.parseLong(batchId,0L);
                traceData.addProperty("advertisingSlot", "Banner");
            }
            traceData.addProperty("paymentMethod", "");
            traceData.addProperty("campaignCode",campaignCode);
            traceData.addProperty("batchId",batchIdL);
            // sendTime falls back to the current time in milliseconds when it is missing or not a
            // number. Order amount and sales price both use the first item's raw otcPrice, not the
            // calculated total.
            traceData.addProperty("sendTime",ParseNumberUtils.parseLong(sendTime,System.currentTimeMillis()))
                    .addProperty("orderType","OfferOrder")
                    .addProperty("step","Confirm")
                    .addProperty("touchChannel","CLP")
                    .addProperty("orderChannel","CLP")
                    .addProperty("orderTime",System.currentTimeMillis())
                    .addProperty("orderAmount", ParseNumberUtils.parseDouble(vasItemList.get(0).getOtcPrice(),0.0))
                    .addProperty("orderQty",1)
                    .addProperty("qty",1)
                    .addProperty("offerNbr",vasItemList.get(0).getOfferNbr())
                    .addProperty("subsId", ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(),0L))
                    .addProperty("offerId", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(),0L))
                    .addProperty("salesPrice", ParseNumberUtils.parseDouble(vasItemList.get(0).getOtcPrice(),0.0)).setEventName(pageId)
            ;
        }


        // For "ClickSubmit", this event carries only the base properties from initClpTrace and the
        // event name given to the constructor.
        IWEventTrace.getInstance().trace(traceData);
    }

    /**
     * Single place that enables Submit; every input or response that affects readiness calls it.
     */
    private void checkButton() {
        boolean iAgreeOk = true;
        // The agreement checkbox counts only when tcLayout reports that it blocks the next step;
        // otherwise agreement is taken as given.
        if (mBinding.tcLayout.isBlockPageNextStep()) {
            iAgreeOk = mBinding.tcLayout.getCbIAgree().isChecked();
        }
        // Example: terms not blocking, payment ready, and no codes typed give enabled. The same
        // state with an invalid promo code gives disabled.
        mBinding.bottomOperateView.setButtonEnable(iAgreeOk && isCanPayment && checkReferralCodeAndPromoCode());
    }


    /**
     * Picks the payment route. A zero totalCharge from the fee calculation means nothing is
     * charged, so the free dialog sends the order without payment info. Any other total goes to
     * processPaymentBuy. calcVasFeeResp is read without a null check.
     */
    private void processOrderBuy() {
        // Free    Recharge(Balance)    PayC
        if (calcVasFeeResp.getTotalCharge() == 0){
            showFreeVasDialog();
            return;
        }
        processPaymentBuy();
    }

    // 处理第三方/金融平台支付
    private void processPaymentBuy(){
        // Credit-limit payment uses the balance dialog, which charges the account directly. Every
        // other pay type confirms here and then pays online.
        if (mBinding.paymentView.getPayType() == PayType.PAY_TYPE_CREDIT_LIMIT){
            showBalanceVasDialog();
        } else {
            // Unlike the balance and free dialogs, this dialog does not trace, and the typed
            // verify code is not passed to either next step.
            final ClpCommonOtpConfirmDialog dialog = new ClpCommonOtpConfirmDialog(getContext());
            // The code field shows only when the OTP rule is "Y". The tips line formats the
            // translated text with the displayed number.
            dialog.setNeedOtp(TextUtils.equals(isNeedOtp, "Y"));
            dialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
            dialog.setLeftBtnText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
            dialog.setRightBtnText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
            dialog.setTipsColorAndText("blue", String.format(IWI18n.getInstance().t("lb_will_send_verification_code"), mBinding.tvNumber.getText().toString()));
            dialog.setBusinessType("setVas");
            dialog.setPrice(mBinding.bottomOperateView.getShowPrice());
            dialog.setContent(IWI18n.getInstance().t("lb_online_payment","Online Payment"), null, mBinding.tvNumber.getText().toString());
            dialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightBtnClick(String verifyCode) {
                    dialog.dismiss();
                    // isOnlinePaycSingle is a Boolean. null does nothing after the dialog closes.
                    // true orders here and pays in a web page. false hands the whole order to the
                    // payment module.
                    if (mBinding.paymentView.isOnlinePaycSingle() != null){
                        if (mBinding.paymentView.isOnlinePaycSingle()){
                            doSetVasNewAndOpenH5();
                        }else {
                            gotoPayment();
                        }
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * 有需要进行支付的，使用doSetVasNew 之后，用h5进行支付
     *
     */
    private void doSetVasNewAndOpenH5() {
        // Loading stays until the setVasNew callback runs.
        showLoading();
        VasReq req = new VasReq();
        req.setPrefix(purchaseInfo.getmPrefix());
        req.setAccNbr(purchaseInfo.getmAccNber());
        // The target number is set only for a recipient order. The free and balance variants
        // always set it, passing null when there is no recipient.
        if (!TextUtils.isEmpty(recipientServiceNumber)){
            req.setTargetAccNbr(recipientServiceNumber);
        }
        VasReq.ExtMapBean extMapBean = new VasReq.ExtMapBean();
        // Campaign, promo, referral and ctos values go into extMap only when present and, for
        // codes, only when the feature is on and the input passes its check.
        if (!StringUtils.isEmpty(campaignCode)){
            extMapBean.setCampaignCode(campaignCode);
        }

        if (vasPurchaseBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()){
            extMapBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (vasPurchaseBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()){
            extMapBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }
        // ctosFlag is forwarded only when it is exactly "Y"; any other value leaves the field
        // unset.
        if (TextUtils.equals("Y",ctosFlag)){
            extMapBean.setCtosFlag(ctosFlag);
        }
        req.setExtMap(extMapBean);
        // An unparseable subs id is sent as 0.
        req.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0L));
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        req.setCustId(CEEUserInfoManage.getInstance().getCustId());
        ArrayList<VasReq.VasListBean> vasListBeanList = new ArrayList<>();
        // Change mode sends two entries: "D" for the old package and "A" for the first item. Offer
        // type "3" is sent as "1", and any other type as "2". Example: old package type "3" gives
        // "1"; new item type "5" gives "2". Both entries use instance ids, so this mode expects
        // vasItemList to have at least one element.
        if (orderedPackageBean != null) {// 表示基于旧包内购买新包
            PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
            VasReq.VasListBean vasListBean = new VasReq.VasListBean();
            vasListBean.setOfferInstId(orderedPackageBean.getOfferInstId());
            vasListBean.setOfferNbr(orderedPackageBean.getOfferNbr());
            vasListBean.setOfferCode(orderedPackageBean.getOfferCode());
            vasListBean.setOfferType(TextUtils.equals("3", orderedPackageBean.getOfferType()) ? "1" : "2");
            vasListBean.setActType("D");

            VasReq.VasListBean vasListBean2 = new VasReq.VasListBean();
            vasListBean2.setOfferInstId(vasItemBean.getOfferInstId());
            vasListBean2.setOfferNbr(vasItemBean.getOfferNbr());
            vasListBean2.setOfferCode(vasItemBean.getOfferCode());
            vasListBean2.setOfferType(TextUtils.equals("3", vasItemBean.getOfferType()) ? "1" : "2");
            vasListBean2.setActType("A");

            vasListBeanList.add(vasListBean);
            vasListBeanList.add(vasListBean2);

        } else {// 表示正常的
            // Normal mode adds one entry per unit of each item's count. Example: counts 3 adds
            // three identical entries, and counts 0 adds none. The offer type here is always "2",
            // while queryCalcVasFee sends the item's own type.
            for (PageBaseHotPackageListResp.VasItemBean bean : vasItemList) {
                for (int i = 0; i < bean.getCounts(); i++) {
                    VasReq.VasListBean vasListBean = new VasReq.VasListBean();
                    // Empty codes and the literal string "null" are left out rather than sent.
                    if (!TextUtils.isEmpty(bean.getOfferCode()) && !"null".equals(bean.getOfferCode()))
                        vasListBean.setOfferCode(bean.getOfferCode());
                    if (!TextUtils.isEmpty(bean.getOfferNbr()) && !"null".equals(bean.getOfferNbr()))
                        vasListBean.setOfferNbr(bean.getOfferNbr());
                    vasListBean.setOfferType("2");
                    vasListBean.setActType("A");

                    ArrayList<VasReq.VasListBean.AttrValueListBean> attrValueListBeanList = new ArrayList<>();
                    if (null != bean.getTagList()) {
                        for (AvailablePackagesResp.PackageListBean.TagListDTO tagListDTO : bean.getTagList()) {
                            // Only the first AUTO_RENEW tag counts, because of the break. The
                            // value is "Y" or "N" from the item's auto-renew checkbox. The
                            // attribute code comes from the loaded autoRenewConfig. Items without
                            // such a tag send an empty attribute list.
                            if (TextUtils.equals("AUTO_RENEW", tagListDTO.getTagCode())) {
                                VasReq.VasListBean.AttrValueListBean attrValueListBean = new VasReq.VasListBean.AttrValueListBean();
                                attrValueListBean.setValue(bean.isCheckAutoRenew() ? "Y" : "N");
                                attrValueListBean.setAttrCode(autoRenewConfig.getConfigValue());
                                attrValueListBeanList.add(attrValueListBean);
                                break;
                            }
                        }
                    }

                    // Effect type and absolute effect date are copied only when non-empty, so the
                    // server's defaults apply otherwise.
                    if (!TextUtils.isEmpty(bean.getEffType())){
                        vasListBean.setEffType(bean.getEffType());
                    }
                    if (!TextUtils.isEmpty(bean.getAbsEffDate())){
                        vasListBean.setAbsEffDate(bean.getAbsEffDate());
                    }

                    vasListBean.setAttrValueList(attrValueListBeanList);
                    vasListBeanList.add(vasListBean);
                }
            }
        }
        req.setVasList(vasListBeanList);

        // Online payment info uses only the first third-party channel and that channel's first
        // method. At most one entry is added, and none when there is no third-party method.
        List<PaymentInfoBean> paymentInfoList = new ArrayList<>();
        if (paymentMethodListResp != null && paymentMethodListResp.getThirdPaymentMethod() != null) {
            PaymentMethodListResp.ThirdPaymentMethodBean thirdPaymentMethod = paymentMethodListResp.getThirdPaymentMethod();
            if (thirdPaymentMethod != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()
                        && thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList() != null && !thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                    // Ids are parsed with -1 as the failure value, so an unparseable id is left
                    // unset instead of being sent as -1.
                    long paymentMethodId = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId(), -1L);
                    if (paymentMethodId != -1){
                        paymentInfoBean.setPaymentMethodId(paymentMethodId);
                    }
                }
                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()){
                    paymentInfoBean.setPaymentMethodType(thirdPaymentMethod.getThirdPayChannelList().get(0).getPaymentMethodType());
                }

                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()){
                    long paymentChannelId = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayChannelId(), -1L);
                    if (paymentChannelId != -1){
                        paymentInfoBean.setPaymentChannelId(paymentChannelId);
                    }
                }
                paymentInfoList.add(paymentInfoBean);
            }
        }


        // The return address is the configured web base url plus the payment callback path. Its
        // url query holds the same base url followed by the path from the paycPayment property.
        // Both parts are joined as plain text.
        String returnUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack" + "?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl();
        req.setReturnUrl(returnUrl);
        req.setPaymentInfoList(paymentInfoList);

        VasReq.ReturnParamBean returnParamBean = new VasReq.ReturnParamBean();
        // Tells the return page whether the order was for someone else: "Y" when a recipient
        // number was given, otherwise "N".
        returnParamBean.setOthersOrderFlag(TextUtils.isEmpty(recipientServiceNumber)? "N" : "Y");
        returnParamBean.setTransType("BUY_PASS");
        // The return params describe the first item for the page shown after online payment:
        // mobile number, optional validity, offer name and total. They use the same row rules as
        // processSetVasResult.
        if (vasItemList != null && !vasItemList.isEmpty()) {
            List<VasReq.ReturnParamBean.ParamBean> paramBeans = new ArrayList<>();
            PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);

            VasReq.ReturnParamBean.UrlParam urlParam = new VasReq.ReturnParamBean.UrlParam();
            urlParam.setAlaOttFlag(vasItemBean.getAlaOttFlag());
            urlParam.setOfferName(vasItemBean.getOfferName());

            double offerRentPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayRentPrice(), 0.0);
            double offerOneTimeOtcPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayOtcPrice(),0.0);
            // Same price rule as in traceSubmit: the rent price when it is non-zero, else the
            // one-time price, sent as a String.
            double price = offerRentPrice == 0.0 ? offerOneTimeOtcPrice : offerRentPrice;

            urlParam.setOfferDisplayPrice(String.valueOf(price));
            urlParam.setOfferId(vasItemBean.getOfferId());
            urlParam.setCurrencySymbol(vasItemBean.getCurrencySymbol());
            returnParamBean.setUrlParam(urlParam);

            // Mobile Number 手机号
            VasReq.ReturnParamBean.ParamBean paramBean11 = new VasReq.ReturnParamBean.ParamBean();
            paramBean11.setLabel(IWI18n.getInstance().t("lb_mobile_number","Mobile Number"));
            paramBean11.setValue(purchaseInfo.getmAccNber());
            paramBeans.add(paramBean11);

            // Valid For 有效期
            if (vasPurchaseBean.isShowValidityPeriod()) {
                // Validity text: a non-empty expDate wins and is formatted with PropertyDateUtils.
                // Otherwise the raw validityPeriod, a space, and whatever formatValidityPeriodFull
                // returns for that period and its unit are joined. Example: period "30" gives "30
                // " followed by the formatted text. The row is added only when an expDate exists
                // or that formatted text is non-empty.
                String expire = "";
                boolean hasExpDate = false;
                if (!StringUtils.isEmpty(vasItemBean.getExpDate())) {
                    expire = PropertyDateUtils.getStringByEcarePropertyFormat(vasItemBean.getExpDate());
                    hasExpDate = true;
                } else {
                    // validityPeriod is parsed with a fallback of -1, so a non-numeric period
                    // still reaches the formatter as -1.
                    if (!StringUtils.isEmpty(vasItemBean.getValidityPeriod()) || !StringUtils.isEmpty(vasItemBean.getExpDate())) {
                        String expires = ValidityPeriodUtils.formatValidityPeriodFull(ParseNumberUtils.parseLong(vasItemBean.getValidityPeriod(), -1L), vasItemBean.getValidityPeriodUnit());
                        expire = StringUtils.isEmpty(vasItemBean.getValidityPeriod())? "" : vasItemBean.getValidityPeriod();
                        expire += " " + expires;
                        hasExpDate = !TextUtils.isEmpty(expires);
                    }
                }
                if (hasExpDate) {
                    VasReq.ReturnParamBean.ParamBean paramBean4 = new VasReq.ReturnParamBean.ParamBean();
                    paramBean4.setLabel(IWI18n.getInstance().t("lb_validation_until","Valid For"));
                    paramBean4.setValue(expire);
                    paramBeans.add(paramBean4);
                }
            }

            // Offer Name 商品名称
            VasReq.ReturnParamBean.ParamBean paramBean27 = new VasReq.ReturnParamBean.ParamBean();
            paramBean27.setLabel(IWI18n.getInstance().t("lb_passes_name","Offer Name"));
            paramBean27.setValue(vasItemBean.getOfferName());
            paramBeans.add(paramBean27);

            // Total Amount 总金额
            VasReq.ReturnParamBean.ParamBean paramBean5 = new VasReq.ReturnParamBean.ParamBean();
            // The total row is added only when a fee response exists, using its display total
            // after the current currency symbol.
            if (calcVasFeeResp != null){
                paramBean5.setLabel(IWI18n.getInstance().t("lb_total_amount","Total Amount"));
                paramBean5.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + calcVasFeeResp.getDisplayTotalCharge());
                paramBeans.add(paramBean5);
            }

            returnParamBean.setParam(paramBeans);
        }
        req.setReturnParam(returnParamBean);
        ((PaymentService) com.selvizo.service.module.Module.getService("payment")).setVasNew(getContext(), req, new SetVasResult() {
            @Override
            public void onResult(BaseResp<VasResp> resp) {
                dismissLoading();
                // Success here needs payment info in the response. Its url or HTML is handed to
                // "/common/pay_web" under "htmlCodeSnippet". A successful response without payment
                // info falls into the error branch.
                if (resp != null && resp.isSuccess() && resp.getData() != null && resp.getData().getPaymentInfo() != null) {
                    String htmlCodeSnippet = resp.getData().getPaymentInfo().getUrlOrHtml();
                    RouterParams params = new RouterParams();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("htmlCodeSnippet", htmlCodeSnippet);
                    params.setParams(map);
                    RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", params);
                } else {
                    // A null response only removes the loading; no dialog is shown.
                    if (resp != null) {
                        // The "DBEP0506" code, in either the original or the result code, shows
                        // the server message in the PakejRahmah dialog instead of the generic
                        // error. The free and balance callbacks share this rule.
                        if (TextUtils.equals("DBEP0506", resp.getOriCode()) || TextUtils.equals("DBEP0506", resp.getResultCode())) {
                            showPakejRahmahDialog(resp.getResultMsg());
                        } else {
                            if (!TextUtils.isEmpty(resp.getResultMsg())) {
                                clpCommonErrorDialog.setErrorText(resp.getResultMsg());
                            }
                            clpCommonErrorDialog.setErrorImg(R.drawable.wgtaddonkit_bg_error);
                            clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again","OK"));
                            clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure","Transaction Unsuccessful!"));
                            clpCommonErrorDialog.show();
                        }
                    }
                }
            }
        });
    }

    // Pakej Rahmah 弹窗
    private void showPakejRahmahDialog(String errorMsg) {
        // Builds a new dialog on each call and shows the server message in it.
        PakejRahmahDialog pakejRahmahDialog = new PakejRahmahDialog(getContext());
        pakejRahmahDialog.setErrorMsg(errorMsg);
        pakejRahmahDialog.show();
    }

    /**
     * Collects everything the payment module needs into a PayNeedDataBean and opens
     * "/payment/index" with it. The old package is passed next to it under "oldOffer". The promo
     * and referral codes follow the same rules as in the direct requests.
     */
    private void gotoPayment(){
        PayNeedDataBean payNeedDataBean = new PayNeedDataBean();

        if (vasPurchaseBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()){
            payNeedDataBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (vasPurchaseBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()){
            payNeedDataBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }

        AddonParam addonParam = new AddonParam();
        addonParam.setVasVoucher(TextUtils.equals(currentCatgCode,VAS_VOUCHER));
        // The displayed total depends on the pay type. Credit limit uses the one-time sum with
        // tax. Blend uses the deposit display from the payment view. Online uses the summary's
        // charge with tax. Any other type leaves it unset.
        int payType = mBinding.paymentView.getPayType();
        if (payType == PayType.PAY_TYPE_CREDIT_LIMIT) {
            if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
                if (orderFeeSumListBean.getOrderOtcSum() != null && orderFeeSumListBean.getOrderOtcSum().getDisplayChargeWithTax() != null) {
                    payNeedDataBean.setTotalPriceDisplay(orderFeeSumListBean.getOrderOtcSum().getDisplayChargeWithTax());
                }
            }
        } else if (payType == PayType.PAY_TYPE_BLEND){
            // Blend payment shows the deposit amount that the payment view works out, not a value
            // from the fee response.
            payNeedDataBean.setTotalPriceDisplay(mBinding.paymentView.getDepositDisplay());
        } else if (payType == PayType.PAY_TYPE_ONLINE){
            // The online total reads from the first fee summary only; later summaries are ignored.
            if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
                if (orderFeeSumListBean!= null) {
                    payNeedDataBean.setTotalPriceDisplay(orderFeeSumListBean.getDisplayChargeWithTax());
                }
            }
        }
        addonParam.setVasItemList(vasItemList);

        // Deposit data is added only when the first summary has a deposit sum. The same display
        // charge then fills both the deposit display and the charge-to-bill field.
        if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
            CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
            if (orderFeeSumListBean != null) {
                payNeedDataBean.setServiceNumber(purchaseInfo.getmAccNber());
                if (orderFeeSumListBean.getOrderDepositSum() != null) {
                    payNeedDataBean.setDeposit(mBinding.paymentView.isDeposit());
                    payNeedDataBean.setDepositDisplay(orderFeeSumListBean.getOrderDepositSum().getDisplayCharge());
                    payNeedDataBean.setChargeToBill(orderFeeSumListBean.getOrderDepositSum().getDisplayCharge());
                }
            }
        }

        payNeedDataBean.setAddonParam(addonParam);
        payNeedDataBean.setPayType(payType);
        payNeedDataBean.setPayModuleType(1);
        payNeedDataBean.setPaymentMethodListResp(paymentMethodListResp);
        // Account number, subs id and prefix here come from the logged-in user, while the service
        // number above comes from purchaseInfo. For a recipient order, the recipient is passed
        // separately.
        payNeedDataBean.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        payNeedDataBean.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        payNeedDataBean.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
        payNeedDataBean.setRecipientServiceNumber(recipientServiceNumber);
        payNeedDataBean.setCampaignCode(campaignCode);
        payNeedDataBean.setSuccessUrl(resultRouterPath);
        // Both values go in as objects under fixed keys, so the payment page must read
        // "payNeedDataBean" and "oldOffer".
        HashMap<String, Object> map = new HashMap<>();
        map.put("payNeedDataBean", payNeedDataBean);
        map.put("oldOffer",orderedPackageBean);
        RouterParams params = new RouterParams();
        params.setParamsObj(map);
        // Opens the payment page with request code 100023.
        RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, params, 100023);
    }

    /**
     * Confirm dialog for paying from the account's credit limit. The content line names the
     * balance payment method.
     */
    private void showBalanceVasDialog(){
        final ClpCommonOtpConfirmDialog dialog = new ClpCommonOtpConfirmDialog(getContext());
        dialog.setNeedOtp(TextUtils.equals(isNeedOtp, "Y"));
        dialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
        dialog.setLeftBtnText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        dialog.setRightBtnText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        dialog.setTipsColorAndText("blue", String.format(IWI18n.getInstance().t("lb_will_send_verification_code"), mBinding.tvNumber.getText().toString()));
        dialog.setBusinessType("setVas");
        dialog.setPrice(mBinding.bottomOperateView.getShowPrice());
        dialog.setContent(mBinding.paymentView.getBalancePaymentName(), null, mBinding.tvNumber.getText().toString());
        // Confirm first traces the click, then stores the typed code and sends the order, and only
        // then closes the dialog. The request has already started when the dialog goes away.
        dialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightBtnClick(String verifyCode) {
                // Confirm-time tracking goes through the order-properties branch of traceSubmit,
                // not the checkout branch.
                traceSubmit("ClickPaymentAmountConfirm");
                otp = verifyCode;
                gotoBalanceSetVas(verifyCode);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirm dialog for a zero-total order. It has no tips line and no payment method name,
     * because nothing is charged.
     */
    private void showFreeVasDialog(){
        final ClpCommonOtpConfirmDialog dialog = new ClpCommonOtpConfirmDialog(getContext());
        // A code is asked for only when the OTP rule is "Y", the same rule the request applies.
        dialog.setNeedOtp(TextUtils.equals(isNeedOtp, "Y"));
        dialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
        dialog.setLeftBtnText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        dialog.setRightBtnText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        dialog.setBusinessType("setVas");
        dialog.setPrice(mBinding.bottomOperateView.getShowPrice());
        // Only the displayed number is shown in the content; the first two parts are left empty.
        dialog.setContent(null, null, mBinding.tvNumber.getText().toString());
        dialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightBtnClick(String verifyCode) {
                traceSubmit("ClickPaymentAmountConfirm");
                otp = verifyCode;
                gotoFreeSetVas(verifyCode);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends a zero-total order through setVasNew without any payment info. The item entries follow
     * the same change-mode and per-count rules as the online request. A successful response goes
     * to processSetVasResult.
     */
    private void gotoFreeSetVas(String verifyCode) {
        showLoading();
        VasReq req = new VasReq();
        req.setPrefix(purchaseInfo.getmPrefix());
        req.setAccNbr(purchaseInfo.getmAccNber());
        // The target number is set even when it is null, which is the case for an order on the
        // user's own number.
        req.setTargetAccNbr(recipientServiceNumber);
        VasReq.ExtMapBean extMapBean = new VasReq.ExtMapBean();
        if (!StringUtils.isEmpty(campaignCode)){
            extMapBean.setCampaignCode(campaignCode);
        }

        if (vasPurchaseBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()){
            extMapBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (vasPurchaseBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()){
            extMapBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }
        req.setExtMap(extMapBean);
        // The otp field first carries the rule value itself and is replaced by the typed code only
        // when the rule is "Y". Example: rule "N" sends "N". Rule "Y" with code "123456" sends
        // "123456".
        req.setOtp(isNeedOtp);
        if ("Y".equals(isNeedOtp)){
            req.setOtp(verifyCode);
        }
        req.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0L));
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        req.setCustId(CEEUserInfoManage.getInstance().getCustId());
        // Same entry rules as the online request. Here the attribute list is attached before the
        // effect fields, which does not change what is sent.
        ArrayList<VasReq.VasListBean> vasListBeanList = new ArrayList<>();
        if (orderedPackageBean != null) {// 表示基于旧包内购买新包
            PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
            VasReq.VasListBean vasListBean = new VasReq.VasListBean();
            vasListBean.setOfferInstId(orderedPackageBean.getOfferInstId());
            vasListBean.setOfferNbr(orderedPackageBean.getOfferNbr());
            vasListBean.setOfferCode(orderedPackageBean.getOfferCode());
            vasListBean.setOfferType(TextUtils.equals("3", orderedPackageBean.getOfferType()) ? "1" : "2");
            vasListBean.setActType("D");

            VasReq.VasListBean vasListBean2 = new VasReq.VasListBean();
            vasListBean2.setOfferInstId(vasItemBean.getOfferInstId());
            vasListBean2.setOfferNbr(vasItemBean.getOfferNbr());
            vasListBean2.setOfferCode(vasItemBean.getOfferCode());
            vasListBean2.setOfferType(TextUtils.equals("3", vasItemBean.getOfferType()) ? "1" : "2");
            vasListBean2.setActType("A");

            vasListBeanList.add(vasListBean);
            vasListBeanList.add(vasListBean2);

        } else {// 表示正常的
            for (PageBaseHotPackageListResp.VasItemBean bean : vasItemList) {
                for (int i = 0; i < bean.getCounts(); i++) {
                    VasReq.VasListBean vasListBean = new VasReq.VasListBean();
                    if (!TextUtils.isEmpty(bean.getOfferCode()) && !"null".equals(bean.getOfferCode()))
                        vasListBean.setOfferCode(bean.getOfferCode());
                    if (!TextUtils.isEmpty(bean.getOfferNbr()) && !"null".equals(bean.getOfferNbr()))
                        vasListBean.setOfferNbr(bean.getOfferNbr());
                    vasListBean.setOfferType("2");
                    vasListBean.setActType("A");

                    ArrayList<VasReq.VasListBean.AttrValueListBean> attrValueListBeanList = new ArrayList<>();
                    if (null != bean.getTagList()) {
                        for (AvailablePackagesResp.PackageListBean.TagListDTO tagListDTO : bean.getTagList()) {
                            if (TextUtils.equals("AUTO_RENEW", tagListDTO.getTagCode())) {
                                VasReq.VasListBean.AttrValueListBean attrValueListBean = new VasReq.VasListBean.AttrValueListBean();
                                attrValueListBean.setValue(bean.isCheckAutoRenew() ? "Y" : "N");
                                attrValueListBean.setAttrCode(autoRenewConfig.getConfigValue());
                                attrValueListBeanList.add(attrValueListBean);
                                break;
                            }
                        }
                    }
                    vasListBean.setAttrValueList(attrValueListBeanList);

                    if (!TextUtils.isEmpty(bean.getEffType())){
                        vasListBean.setEffType(bean.getEffType());
                    }
                    if (!TextUtils.isEmpty(bean.getAbsEffDate())){
                        vasListBean.setAbsEffDate(bean.getAbsEffDate());
                    }

                    vasListBeanList.add(vasListBean);
                }
            }
        }
        // No payment info list is set, since the order is free.
        req.setVasList(vasListBeanList);

        ((PaymentService) com.selvizo.service.module.Module.getService("payment")).setVasNew(getContext(), req, new SetVasResult() {
            @Override
            public void onResult(BaseResp<VasResp> resp) {
                dismissLoading();
                // Any successful response with data counts as a placed order, whether or not it
                // contains payment info.
                if (resp != null && resp.isSuccess() && resp.getData() != null) {
                    processSetVasResult(resp.getData(), resp.getResultMsg());
                } else {
                    if (resp != null) {
                        if (TextUtils.equals("DBEP0506", resp.getOriCode()) || TextUtils.equals("DBEP0506", resp.getResultCode())) {
                            showPakejRahmahDialog(resp.getResultMsg());
                        } else {
                            if (!TextUtils.isEmpty(resp.getResultMsg())) {
                                clpCommonErrorDialog.setErrorText(resp.getResultMsg());
                            }
                            clpCommonErrorDialog.setErrorImg(R.drawable.wgtaddonkit_bg_error);
                            clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again","OK"));
                            clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure","Transaction Unsuccessful!"));
                            clpCommonErrorDialog.show();
                        }
                    }
                }
            }
        });

    }

    /**
     * Sends a credit-limit order. It uses the same otp rule as the free path and the same item
     * entries as the other requests. Its payment info comes from the plain payment method list.
     */
    private void gotoBalanceSetVas(String verifyCode) {
        showLoading();
        VasReq req = new VasReq();
        req.setPrefix(purchaseInfo.getmPrefix());
        req.setAccNbr(purchaseInfo.getmAccNber());
        // As in the free path, a null recipient is sent as it is.
        req.setTargetAccNbr(recipientServiceNumber);
        VasReq.ExtMapBean extMapBean = new VasReq.ExtMapBean();
        if (!StringUtils.isEmpty(campaignCode)){
            extMapBean.setCampaignCode(campaignCode);
        }

        if (vasPurchaseBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()){
            extMapBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (vasPurchaseBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()){
            extMapBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }

        req.setExtMap(extMapBean);
        // The rule value is replaced by the typed code below, only when the rule is "Y".
        req.setOtp(isNeedOtp);
        req.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0L));
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        req.setCustId(CEEUserInfoManage.getInstance().getCustId());
        if ("Y".equals(isNeedOtp)){
            req.setOtp(verifyCode);
        }
        ArrayList<VasReq.VasListBean> vasListBeanList = new ArrayList<>();
        if (orderedPackageBean != null) {// 表示基于旧包内购买新包
            PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
            VasReq.VasListBean vasListBean = new VasReq.VasListBean();
            vasListBean.setOfferInstId(orderedPackageBean.getOfferInstId());
            vasListBean.setOfferNbr(orderedPackageBean.getOfferNbr());
            vasListBean.setOfferCode(orderedPackageBean.getOfferCode());
            vasListBean.setOfferType(TextUtils.equals("3", orderedPackageBean.getOfferType()) ? "1" : "2");
            vasListBean.setActType("D");

            VasReq.VasListBean vasListBean2 = new VasReq.VasListBean();
            vasListBean2.setOfferInstId(vasItemBean.getOfferInstId());
            vasListBean2.setOfferNbr(vasItemBean.getOfferNbr());
            vasListBean2.setOfferCode(vasItemBean.getOfferCode());
            vasListBean2.setOfferType(TextUtils.equals("3", vasItemBean.getOfferType()) ? "1" : "2");
            vasListBean2.setActType("A");

            vasListBeanList.add(vasListBean);
            vasListBeanList.add(vasListBean2);

        } else {// 表示正常的
            for (PageBaseHotPackageListResp.VasItemBean bean : vasItemList) {
                for (int i = 0; i < bean.getCounts(); i++) {
                    VasReq.VasListBean vasListBean = new VasReq.VasListBean();
                    if (!TextUtils.isEmpty(bean.getOfferCode()) && !"null".equals(bean.getOfferCode()))
                        vasListBean.setOfferCode(bean.getOfferCode());
                    if (!TextUtils.isEmpty(bean.getOfferNbr()) && !"null".equals(bean.getOfferNbr()))
                        vasListBean.setOfferNbr(bean.getOfferNbr());
                    vasListBean.setOfferType("2");
                    vasListBean.setActType("A");

                    ArrayList<VasReq.VasListBean.AttrValueListBean> attrValueListBeanList = new ArrayList<>();
                    if (null != bean.getTagList()) {
                        for (AvailablePackagesResp.PackageListBean.TagListDTO tagListDTO : bean.getTagList()) {
                            if (TextUtils.equals("AUTO_RENEW", tagListDTO.getTagCode())) {
                                VasReq.VasListBean.AttrValueListBean attrValueListBean = new VasReq.VasListBean.AttrValueListBean();
                                attrValueListBean.setValue(bean.isCheckAutoRenew() ? "Y" : "N");
                                attrValueListBean.setAttrCode(autoRenewConfig.getConfigValue());
                                attrValueListBeanList.add(attrValueListBean);
                                break;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bean.getEffType())){
                        vasListBean.setEffType(bean.getEffType());
                    }
                    if (!TextUtils.isEmpty(bean.getAbsEffDate())){
                        vasListBean.setAbsEffDate(bean.getAbsEffDate());
                    }

                    vasListBean.setAttrValueList(attrValueListBeanList);
                    vasListBeanList.add(vasListBean);
                }
            }
        }
        req.setVasList(vasListBeanList);

        // Only the first entry of the plain payment method list is used. At most one payment info
        // is sent.
        List<PaymentInfoBean> paymentInfoList = new ArrayList<>();
        if (paymentMethodListResp != null && paymentMethodListResp.getPaymentMethodList() != null && !paymentMethodListResp.getPaymentMethodList().isEmpty()){
            PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = paymentMethodListResp.getPaymentMethodList().get(0);
            if (paymentMethodListDTO != null){
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                paymentInfoBean.setPaymentMethodType(paymentMethodListDTO.getPaymentMethodType());
                // Method and channel ids use -1 as the parse-failure value and are left unset in
                // that case.
                long paymentMethodId = ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentMethodId(), -1L);
                if (paymentMethodId != -1){
                    paymentInfoBean.setPaymentMethodId(paymentMethodId);
                }
                long paymentChannelId = ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentChannelId(),-1L);
                if (paymentChannelId != -1){
                    paymentInfoBean.setPaymentChannelId(paymentChannelId);
                }
                paymentInfoList.add(paymentInfoBean);
            }
        }

        // An empty list is sent when no plain payment method is known.
        req.setPaymentInfoList(paymentInfoList);
        ((PaymentService) com.selvizo.service.module.Module.getService("payment")).setVasNew(getContext(), req, new SetVasResult() {
            @Override
            public void onResult(BaseResp<VasResp> resp) {
                dismissLoading();
                // Success passes the order data and message on; failures follow the same
                // PakejRahmah or error dialog rules as the online request.
                if (resp != null && resp.isSuccess() && resp.getData() != null) {
                    processSetVasResult(resp.getData(), resp.getResultMsg());
                } else {
                    if (resp != null) {
                        if (TextUtils.equals("DBEP0506", resp.getOriCode()) || TextUtils.equals("DBEP0506", resp.getResultCode())) {
                            showPakejRahmahDialog(resp.getResultMsg());
                        } else {
                            if (!TextUtils.isEmpty(resp.getResultMsg())) {
                                clpCommonErrorDialog.setErrorText(resp.getResultMsg());
                            }
                            clpCommonErrorDialog.setErrorImg(R.drawable.wgtaddonkit_bg_error);
                            clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again","OK"));
                            clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure","Transaction Unsuccessful!"));
                            clpCommonErrorDialog.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the result page for a placed order and moves to it. The order counts as placed only
     * when the response and the first item exist. Otherwise the shared error dialog shows the
     * message, or the earlier text when the message is empty. The rows always include the mobile
     * number, the offer name with its count and the total. A validity row is added when enabled,
     * and a payment method row when the order was charged.
     */
    private void processSetVasResult(VasResp resp, String msg){
        dismissLoading();
        // 表示成功
        if (resp != null && vasItemList != null && vasItemList.size() >0 && vasItemList.get(0) != null){
            // State true marks the common result view as a success page.
            PageBaseCommonResultBean commonResultBean = new PageBaseCommonResultBean();
            commonResultBean.setState(true);
            PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
            ArrayList<PageBaseResultBean> commonItemList = new ArrayList<>();
            // 构建成公共view需要的数据ui
            // Mobile Number 手机号
            PageBaseResultBean item = new PageBaseResultBean();
            item.setTitle(IWI18n.getInstance().t("lb_mobile_number","Mobile Number"));
            // The mobile row uses the number view's original text, while the map below uses its
            // displayed text.
            item.setValue(mBinding.tvNumber.getOriginalText().toString());
            commonItemList.add(item);
            // Offer Name 商品名称
            PageBaseResultBean item2 = new PageBaseResultBean();
            item2.setTitle(IWI18n.getInstance().t("lb_passes_name","Offer Name"));
            item2.setValue(vasItemBean.getOfferName());
            // The count is shown next to the first item's name; other items in the list get no row
            // of their own.
            item2.setCount(vasItemBean.getCounts());
            commonItemList.add(item2);
            // Valid For 有效期
            if (vasPurchaseBean.isShowValidityPeriod()) {
                // Same validity rule as the online return params: a formatted expDate first, then
                // the period and its formatted unit, and the row only when there is text.
                String expire = "";
                boolean hasExpDate = false;
                if (!StringUtils.isEmpty(vasItemBean.getExpDate())) {
                    expire = PropertyDateUtils.getStringByEcarePropertyFormat(vasItemBean.getExpDate());
                    hasExpDate = true;
                } else {
                    if (!StringUtils.isEmpty(vasItemBean.getValidityPeriod()) || !StringUtils.isEmpty(vasItemBean.getExpDate())) {
                        String expires = ValidityPeriodUtils.formatValidityPeriodFull(ParseNumberUtils.parseLong(vasItemBean.getValidityPeriod(), -1L), vasItemBean.getValidityPeriodUnit());
                        expire = StringUtils.isEmpty(vasItemBean.getValidityPeriod())? "" : vasItemBean.getValidityPeriod();
                        expire += " " + expires;
                        hasExpDate = !TextUtils.isEmpty(expires);
                    }
                }
                if (hasExpDate) {
                    PageBaseResultBean item3 = new PageBaseResultBean();
                    item3.setTitle(IWI18n.getInstance().t("lb_validation_until", "Valid For"));
                    item3.setValue(expire);
                    commonItemList.add(item3);
                }
            }

            // Payment Method 付款方式
            if (calcVasFeeResp.getTotalCharge() > 0) {
                // Only a charged order gets a payment method row; a free order skips it. This
                // reads calcVasFeeResp without a null check.
                PageBaseResultBean item0 = new PageBaseResultBean();
                item0.setTitle(IWI18n.getInstance().t("lb_payment_method","Payment Method"));
                item0.setValue(mBinding.paymentView.getBalancePaymentName());
                commonItemList.add(item0);
            }

            // Total Amount 总金额
            PageBaseResultBean item1 = new PageBaseResultBean();
            item1.setTitle(IWI18n.getInstance().t("lb_total_amount","Total Amount"));
            // The total uses the current currency symbol and the price shown in the bottom bar.
            item1.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + mBinding.bottomOperateView.getShowPrice());
            commonItemList.add(item1);
            commonResultBean.setPageBaseResultBeans(commonItemList);
            HashMap<String, Object> map = new HashMap<>();
            // The voucher flag is always present in the map, true or false, so the result page can
            // read it without a default.
            if (TextUtils.equals(currentCatgCode, VAS_VOUCHER)) {
                map.put(VAS_VOUCHER, true);
            } else {
                map.put(VAS_VOUCHER, false);
            }
            map.put("commonResultBean", commonResultBean);
            String orderNbr = "";
            // The global property names which response field is the order number:
            // "externalOrderCode", "externalOrderId", "custOrderId" or "custOrderNbr". Any other
            // value leaves the number as "". Example: "custOrderId" with id 12345 gives "12345".
            String orderNbrParameters = IWProperty.t("global",GlobalBean.class).getOrderNbrParam();
            if (TextUtils.equals(orderNbrParameters,"externalOrderCode")){
                orderNbr = resp.getExternalOrderCode();
            }
            if (TextUtils.equals(orderNbrParameters,"externalOrderId")){
                orderNbr = resp.getExternalOrderId();
            }
            if (TextUtils.equals(orderNbrParameters,"custOrderId")){
                orderNbr = String.valueOf(resp.getCustOrderId());
            }
            if (TextUtils.equals(orderNbrParameters,"custOrderNbr")){
                orderNbr = resp.getCustOrderNbr();
            }

            map.put("orderNumber", orderNbr);
            map.put("currentCatgName", currentCatgName);
            map.put("phoneNumber",mBinding.tvNumber.getText().toString());
            map.put("amount", mBinding.bottomOperateView.getShowPrice());
            map.put("vasItemList",vasItemList);
            map.put("externalOrderId",resp.getExternalOrderId());
            // Reuses the inherited params object and replaces its object map with the result data
            // before navigating.
            params.setParamsObj(map);
            // The finish event posted next also reaches this fragment's onFinishEvent, which
            // finishes its activity once the result page has been opened.
            RouterUtils.jumpToFragmentPage(getActivity(), resultRouterPath, params);
            EventBus.getDefault().post(new PageBaseFinishEvent());
            checkButton();
        } else {
            // 表示失败
            if (!TextUtils.isEmpty(msg)) {
                clpCommonErrorDialog.setErrorText(msg);
            }
            clpCommonErrorDialog.setErrorImg(R.drawable.wgtaddonkit_bg_error);
            clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again","OK"));
            clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure","Transaction Unsuccessful!"));
            clpCommonErrorDialog.show();
        }
    }


    /**
     * 发送接入netCore的埋点内容
     */

    private void setNetCoreTackView(){
        // Sends the "ProductDetailConfirm" view event for the first item when the screen's data
        // loads. The amount is the display one-time price and the monthly fee is the display rent
        // price, both 0.0 when unparseable.
        Map<String, Object> properties = new HashMap<>();
        if (vasItemList == null || vasItemList.isEmpty()) {
            return;
        }
        PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
        EventTraceData traceData = new EventTraceData();
        traceData.initClpTrace();
        traceData.addProperty("offerCategory",currentCatgName)
                .addProperty("offerName",vasItemBean.getOfferName())
                .addProperty("amount",ParseNumberUtils.parseDouble(vasItemBean.getDisplayOtcPrice(),0.0))
                .addProperty("productId",vasItemBean.getOfferNbr())
                .addProperty("imageUrl",vasItemBean.getThumbImageUrl())
                .addProperty("monthlyFee", ParseNumberUtils.parseDouble(vasItemBean.getDisplayRentPrice(),0.0))
                .setEventName("ProductDetailConfirm");
        IWEventTrace.getInstance().trace(traceData);
    }

    /**
     * 发送接入netCore的埋点内容
     */

    private void setNetCoreTackSubmit(){
        // Sends "ProductClick" with one JSON product string per unit of the first item's count.
        // Example: counts 2 gives two identical strings. The amount is the parsed display total of
        // the fee response.
        if (vasItemList == null || vasItemList.isEmpty()) {
            return;
        }
        PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
        List<String> products = new ArrayList<>();
        // Only the first item is expanded, so other items in vasItemList never show up in this
        // event.
        for (int i = 0;i<vasItemBean.getCounts();i++){
            Map<String, Object> mData = new HashMap<>();
            mData.put("offerCategory",currentCatgName);
            mData.put("offerName",vasItemBean.getOfferName());
            mData.put("productId",vasItemBean.getOfferNbr());
            mData.put("imageUrl",vasItemBean.getThumbImageUrl());
            mData.put("amount",ParseNumberUtils.parseDouble(vasItemBean.getDisplayOtcPrice(),0.0));
            mData.put("monthlyFee",ParseNumberUtils.parseDouble(vasItemBean.getDisplayRentPrice(),0.0));
            products.add(JsonUtils.toJson(mData));
        }
        EventTraceData traceData = new EventTraceData();
        traceData.initClpTrace();
        // calcVasFeeResp is read here without a null check; this method is reached from the Submit
        // click.
        traceData.addProperty("amount",ParseNumberUtils.parseDouble(calcVasFeeResp.getDisplayTotalCharge(),0.0))
                .addProperty("items",products)
                .setEventName("ProductClick");
        IWEventTrace.getInstance().trace(traceData);
    }

    // 获取自动续订的属性配置
    private void getAutoRenewConfig() {
        // Loads the auto-renew attribute code asynchronously; a result of any other type is
        // ignored and the field keeps its earlier value.
        getConfigService().getConfig(this, "ecare.offer.auto-renew.attr-code", AutoRenewConfig.class, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                if (result instanceof AutoRenewConfig){
                    autoRenewConfig = (AutoRenewConfig) result;
                }
            }
        });
    }

    // 表示获取 setVas 是否需要otp
    private void getOtpRuleConfig(){
        // Loads the OTP rule map and reads its "setVas" entry. An empty or missing entry keeps the
        // current value, "N" at first. The dialogs read the field when they are built, so a late
        // answer still affects later submits.
        getConfigService().getConfigSimply(getActivity(), "ecare.otp.rule", HashMap.class, o -> {
            if (o instanceof HashMap) {
                // The cast assumes the entry is a String; a value of another type throws
                // ClassCastException.
                String value = (String) ((HashMap<?, ?>) o).get("setVas");
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                isNeedOtp = value;
            }
        });
    }

    /**
     * Starts all data loading for the current items. On the offer-code path, the offer-detail
     * observer calls this again after filling vasItemList, so every query here runs once more.
     */
    @Override
    public void initData() {
        // The raw config must be loaded before properties is read; "successPath" falls back to
        // "/common/result" when empty.
        loadConfig(R.raw.addonkit_config);
        resultRouterPath = properties.getProperty("successPath");
        if (TextUtils.isEmpty(resultRouterPath)){
            resultRouterPath = "/common/result";
        }
        // Shows a provisional total and the item list before the fee arrives. With an empty list,
        // both are skipped.
        if (!vasItemList.isEmpty()){
            initOrder(vasItemList);
        }
        setNetCoreTackView();
        // The selected subscription must be read before queryAccountBalance and before the fee
        // observer, which both use subsDetail.
        subsDetail = ((SubsInfoService) com.selvizo.service.module.Module.getService("subs")).getSelectionSubs();
        queryAccountBalance();
        getOtpRuleConfig();
        getAutoRenewConfig();
        // The fee query runs before initPromoCodeAndReferralCode configures the inputs, so the
        // first calculation is made with the inputs as the layout created them.
        queryCalcVasFee();

        // The terms and code inputs are set up last; each of them calls checkButton, which uses
        // whatever state the responses have set so far.
        initOrderTnc();
        // 初始化优惠码和referral
        initPromoCodeAndReferralCode();
    }

    /**
     * Queries the balance of the selected subscription's default account; the account id is turned
     * into a String by concatenation. A null balance is ignored; any other balance is stored and
     * pushed to the payment view.
     */
    private void queryAccountBalance(){
        AccountBalanceReq req = new AccountBalanceReq();
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());
        req.setAcctId(subsDetail.getDefaultAcctId() +"");
        ((BalanceService) com.selvizo.service.module.Module.getService("balance")).queryAccountBalance(req, new BalanceCallBack() {
            @Override
            public void onResult(Balance balance) {
                // Returning on null keeps an earlier balance rather than clearing it.
                if (balance == null){
                    return;
                } else {
                    mBalance = balance;
                    setPaymentData();
                }
            }
        });
    }

    /**
     * Queries payment methods for "setVas" using purchaseInfo's paid flag. A non-null answer
     * replaces paymentMethodListResp and refreshes the payment view; a null answer only removes
     * the loading.
     */
    private void queryPaymentMethod(){
        showLoading();
        ((PaymentService) com.selvizo.service.module.Module.getService("payment")).queryPaymentList(getContext(), "setVas",purchaseInfo.getPaidFlag(),new PaymentResult() {
            @Override
            public void onResult(PaymentMethodListResp resp) {
                dismissLoading();
                // 获取支付方式成功
                if (resp != null) {
                    paymentMethodListResp = resp;
                    setPaymentData();
                }
            }
        });
    }

    /**
     * Asks the server for the order's fees. The answer arrives through myOrderVm.calcVasFeeResp in
     * initLiveDataObserve, which removes the loading and fills the prices.
     */
    private void queryCalcVasFee() {
        showLoading();
        CalcVasFeeReq req = new CalcVasFeeReq();
        req.setSubsId(purchaseInfo.getmSubsId());
        req.setAccNbr(purchaseInfo.getmAccNber());
        req.setPrefix(purchaseInfo.getmPrefix());
        req.setCustId(purchaseInfo.getmCustId() + "");

        // 扩展属性：代理下单的用户ID
        CalcVasFeeReq.ExtMapBean mapBean = new CalcVasFeeReq.ExtMapBean();
        // An agent attribute "EXP_ORDER_AGENT_SUBS_ID" always carries purchaseInfo's own subs id
        // as a String.
        List<CalcVasFeeReq.ExtMapBean.AttrsBean> attrsBeanList = new ArrayList<>();
        CalcVasFeeReq.ExtMapBean.AttrsBean attrsBean = new CalcVasFeeReq.ExtMapBean.AttrsBean();
        attrsBean.setAttrCode("EXP_ORDER_AGENT_SUBS_ID");
        attrsBean.setAttrValue(purchaseInfo.getmSubsId() +"");
        attrsBeanList.add(attrsBean);
        mapBean.setAttrs(attrsBeanList);


        // Codes are added with the same rules as in the order requests, so the calculated total
        // matches what will be ordered.
        if (!StringUtils.isEmpty(campaignCode)){
            mapBean.setCampaignCode(campaignCode);
        }

        if (vasPurchaseBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()){
            mapBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (vasPurchaseBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()){
            mapBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }

        req.setExtMap(mapBean);

        // vasList
        List<CalcVasFeeReq.VasListBean> vasListBeans = new ArrayList<>();

        // Change mode sends the same "D" and "A" pair as the order requests, with instance ids
        // turned into Strings.
        if (orderedPackageBean != null){
            PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
            CalcVasFeeReq.VasListBean vasListBean = new CalcVasFeeReq.VasListBean();
            vasListBean.setOfferInstId(orderedPackageBean.getOfferInstId()+"");
            vasListBean.setOfferNbr(orderedPackageBean.getOfferNbr());
            vasListBean.setOfferCode(orderedPackageBean.getOfferCode());
            vasListBean.setOfferType(TextUtils.equals("3",orderedPackageBean.getOfferType()) ? "1" : "2");
            vasListBean.setActType("D");

            CalcVasFeeReq.VasListBean vasListBean2 = new CalcVasFeeReq.VasListBean();
            vasListBean2.setOfferInstId(vasItemBean.getOfferInstId()+"");
            vasListBean2.setOfferNbr(vasItemBean.getOfferNbr());
            vasListBean2.setOfferCode(vasItemBean.getOfferCode());
            vasListBean2.setOfferType(TextUtils.equals("3",vasItemBean.getOfferType()) ? "1" : "2");
            vasListBean2.setActType("A");

            vasListBeans.add(vasListBean);
            vasListBeans.add(vasListBean2);
        }else {
            // Normal mode adds one entry per unit of count, and counts 0 adds none.
            for (PageBaseHotPackageListResp.VasItemBean bean : vasItemList) {
                for (int i = 0; i < bean.getCounts(); i++) {
                    CalcVasFeeReq.VasListBean vasListBean = new CalcVasFeeReq.VasListBean();
                    vasListBean.setActType("A");
                    // Unlike the order requests, which always send "2", the fee query sends each
                    // item's own offer type.
                    vasListBean.setOfferType(bean.getOfferType());
                    if (!TextUtils.isEmpty(bean.getOfferCode()) && !"null".equals(bean.getOfferCode()))
                        vasListBean.setOfferCode(bean.getOfferCode());
                    if (!TextUtils.isEmpty(bean.getOfferNbr()) && !"null".equals(bean.getOfferNbr()))
                        vasListBean.setOfferNbr(bean.getOfferNbr());
                    vasListBeans.add(vasListBean);
                }
            }
        }

        req.setVasList(vasListBeans);
        // paymentInfo
        if (paymentMethodListResp != null && paymentMethodListResp.getThirdPaymentMethod() != null) {
            // Uses the payment methods known at call time. On the first call this is usually null,
            // because the fee response itself brings them.
            PaymentMethodListResp.ThirdPaymentMethodBean thirdPaymentMethod = paymentMethodListResp.getThirdPaymentMethod();
            if (thirdPaymentMethod != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()
                        && thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList() != null && !thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                    long paymentMethodId = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId(), -1L);
                    if (paymentMethodId != -1){
                        paymentInfoBean.setPaymentMethodId(paymentMethodId);
                    }
                }
                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()){
                    paymentInfoBean.setPaymentMethodType(thirdPaymentMethod.getThirdPayChannelList().get(0).getPaymentMethodType());
                }

                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()){
                    long paymentChannelId = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayChannelId(), -1L);
                    if (paymentChannelId != -1){
                        paymentInfoBean.setPaymentChannelId(paymentChannelId);
                    }
                }
                // The fee query takes a single payment info object rather than a list.
                req.setPaymentInfo(paymentInfoBean);
            }
        }
        // Each call posts a new fee result to the shared view model; the observer treats every
        // result as the current one.
        myOrderVm.calcVasFee(req);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Works out a provisional total from raw one-time prices times counts. Only elements that are
     * instances of the two purchase bean types add to it; anything else adds nothing. The fee
     * observer later overwrites the price with the server total.
     */
    private void initOrder(ArrayList<PageBaseHotPackageListResp.VasItemBean> list){
        double total = 0.0;
        // Example: one element with one-time price "5.00" and count 2 adds 10.0. A price that
        // fails to parse counts as 0.0.
        for (Object obj : list) {
            if (obj instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean bean = (PageBaseAllPurchaseBean) obj;
                total += ParseNumberUtils.parseDouble(bean.getAvailablePackagesResp().getOtcPrice(), 0.0) * bean.getCounts();
            }
            if (obj instanceof HotPurchaseBean) {
                PageBaseHotPurchaseBean bean = (PageBaseHotPurchaseBean) obj;
                total += ParseNumberUtils.parseDouble(bean.getBean().getOtcPrice(),0.0)*bean.getCounts();
            }
        }
        // The total is formatted with PriceFormatUtil, and the same list object is handed to the
        // adapter, so later changes to the items show up on notifyDataSetChanged.
        mBinding.bottomOperateView.setPrice(PriceFormatUtil.getFormatDisplayPrice(total + ""));
        confirmOrderListAdapter.setList(list);
    }


    /**
     * View models are activity-scoped, so other fragments of the same activity share their live
     * data. initPB calls mainPlanVm, so this must run before initLocalData.
     */
    @Override
    public void initViewModel() {
        mainPlanVm = getActivityScopeViewModel(MainPlanVm.class);
        myOrderVm = getActivityScopeViewModel(MyOrderVm.class);
        paymentVm = getActivityScopeViewModel(PaymentVm.class);
    }

    /**
     * Connects the two async results that drive the screen: the offer detail, which rebuilds the
     * item on the offer-code path, and the fee calculation, which fills prices and payment state.
     */
    @Override
    public void initLiveDataObserve() {
        mainPlanVm.getCeeOfferDetailResp().observe(this, new IWObserver<BaseResp<CeeOfferDetailResp>>() {
            @Override
            public void onIWChanged(BaseResp<CeeOfferDetailResp> ceeOfferDetailRespBaseResp) {
                if (ceeOfferDetailRespBaseResp.isSuccess() && ceeOfferDetailRespBaseResp.getData() != null){
                    try {
                        CeeOfferDetailResp.OfferDetailDTO detailDTO = ceeOfferDetailRespBaseResp.getData().getOfferDetail();
                        // The buyer is always the logged-in user on this path; account number and
                        // prefix come from CEEUserInfoManage.
                        String number = CEEUserInfoManage.getInstance().getAccNbr();
                        purchaseInfo.setmAccNber(number);
                        purchaseInfo.setmPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
                        // Clearing first keeps a repeated detail response from adding a second
                        // copy of the offer.
                        vasItemList.clear();
                        PageBaseHotPackageListResp.VasItemBean vasItemBean = new PageBaseHotPackageListResp.VasItemBean();
                        vasItemBean.setOfferName(detailDTO.getOfferName());
                        vasItemBean.setOfferId(String.valueOf(detailDTO.getOfferId()));
                        vasItemBean.setOfferCode(detailDTO.getOfferCode());
                        vasItemBean.setOfferType(detailDTO.getOfferType());
                        vasItemBean.setDisplayOtcPrice(detailDTO.getDisplayOtcPrice());
                        vasItemBean.setOtcPrice(String.valueOf(detailDTO.getOtcPrice()));
                        vasItemBean.setBrief(detailDTO.getBrief());
                        vasItemBean.setCurrencySymbol(detailDTO.getCurrencySymbol());
                        vasItemBean.setRentPrice(String.valueOf(detailDTO.getRentPrice()));
                        vasItemBean.setDisplayRentPrice(detailDTO.getDisplayRentPrice());

                        // Rent unit type, category code and offer number are set to empty strings.
                        // The order requests then leave out the offer number, and the terms
                        // request sends it empty.
                        vasItemBean.setRentUnitType("");
                        vasItemBean.setCatgCode("");
                        vasItemBean.setOfferNbr("");
                        vasItemList.add(vasItemBean);
                        // Reruns the whole data load with the rebuilt item, then refreshes the
                        // button with the current state.
                        initData();
                        checkButton();
                    } catch (Exception e){

                    }
                }
            }
        });

        // Handles each fee result. On success it stores the response and its payment methods,
        // attaches the matching fee line to the first item, shows the prorate and monthly rows,
        // sets the totals and decides whether payment is needed. On failure it disables payment
        // and shows the server message.
        myOrderVm.calcVasFeeResp.observe(this, new IWObserver<BaseResp<CalcVasFeeResp>>() {
            @Override
            public void onIWChanged(BaseResp<CalcVasFeeResp> calcVasFeeRespBaseResp) {
                dismissLoading();
                if (calcVasFeeRespBaseResp.isSuccess() && calcVasFeeRespBaseResp.getData() != null) {
                    // Payment methods always come from the fee response, replacing any earlier
                    // value, including one set by queryPaymentMethod.
                    calcVasFeeResp = calcVasFeeRespBaseResp.getData();
                    paymentMethodListResp = calcVasFeeResp.getPaymentMethodInfo();
                    // Works on a copy of the detail list; a null detail list from the server
                    // throws NullPointerException here.
                    List<CalcVasFeeResp.OrderFeeDetailListBean> orderFeeDetailListBeans = new ArrayList<>(calcVasFeeResp.getOrderFeeDetailList());
                    // 根据offerCode 匹配相应的订单
                    String offerCode = vasItemList.get(0).getOfferCode();
                    // Attaches to the first item only the first fee line whose offer code matches,
                    // as a one-element list the adapter can render.
                    for (int i = 0; i < orderFeeDetailListBeans.size() ; i++) {
                        CalcVasFeeResp.OrderFeeDetailListBean orderFeeDetailListBean = orderFeeDetailListBeans.get(i);
                        if (TextUtils.equals(orderFeeDetailListBean.getOfferCode(),offerCode)){
                            List<CalcVasFeeResp.OrderFeeDetailListBean> tmp = new ArrayList<>();
                            tmp.add(orderFeeDetailListBean);
                            vasItemList.get(0).setOrderFeeDetailList(tmp);
                            break;
                        }
                    }


                    confirmOrderListAdapter.notifyDataSetChanged();

                    // 处理prorate fee tips
                    if (vasItemList != null && calcVasFeeResp != null && calcVasFeeResp.getOrderFeeDetailList() != null && !calcVasFeeResp.getOrderFeeDetailList().isEmpty()) {
                        // Shows the prorate tip when any fee line is cheaper with tax than the raw
                        // one-time price of an item with the same offer code. The price is parsed
                        // as a long with a fallback of 0. Example: otcPrice "10" and amount with
                        // tax 7 show the tip. The inner break only ends the scan for that fee
                        // line, and the flag stays true.
                        boolean isShowProrateFeeTips = false;
                        for (CalcVasFeeResp.OrderFeeDetailListBean vasFeeSumListBean : calcVasFeeResp.getOrderFeeDetailList()) {
                            for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
                                if (TextUtils.equals(vasFeeSumListBean.getOfferCode(), vasItemBean.getOfferCode())) {
                                    if (vasFeeSumListBean.getAmountWithTax() != null && vasFeeSumListBean.getAmountWithTax() < ParseNumberUtils.parseLong(vasItemBean.getOtcPrice(), 0L)) {
                                        isShowProrateFeeTips = true;
                                        break;
                                    }
                                }
                            }
                        }
                        mBinding.llProrateFeeTips.setVisibility(isShowProrateFeeTips ? View.VISIBLE : View.GONE);
                    } else {
                        mBinding.llProrateFeeTips.setVisibility(View.GONE);
                    }

                    // The monthly rows depend only on the first fee summary. A null or empty
                    // summary list leaves their visibility unchanged.
                    if (calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                        CalcVasFeeResp.OrderFeeSumListBean sumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
                        // The order's monthly rows appear only when its rent sum is positive.
                        if (sumListBean.getOrderRentSum() != null && sumListBean.getOrderRentSum().getChargeX() != null && sumListBean.getOrderRentSum().getChargeX() > 0) {
                            mBinding.llOrderRentSum.setVisibility(View.VISIBLE);
                            // A paid flag of "1" on the selected subscription picks the "bill"
                            // labels; any other value picks the "fee" labels.
                            if (TextUtils.equals("1", subsDetail.getPaidFlag())) {
                                mBinding.tvOrderRentSum.setText(IWI18n.getInstance().t("lb_monthly_bill", "Monthly Add-on"));
                                mBinding.tvSubsRentSum.setText(IWI18n.getInstance().t("lb_new_monthly_bill","New Monthly Bill"));
                            } else {
                                mBinding.tvOrderRentSum.setText(IWI18n.getInstance().t("lb_monthly_fee","Monthly Add-on"));
                                mBinding.tvSubsRentSum.setText(IWI18n.getInstance().t("lb_new_monthly_fee","New Monthly Fee"));
                            }
                            mBinding.cvsOrderRentSum.setValue(sumListBean.getOrderRentSum().getDisplayChargeX());
                            // The new subscription total row appears only when extData carries a
                            // subscription rent sum.
                            if (calcVasFeeResp.getExtData() != null && calcVasFeeResp.getExtData().getSubsRentSum() != null) {
                                mBinding.llSubsRentSum.setVisibility(View.VISIBLE);
                                String subsDisplayChargeX = calcVasFeeResp.getExtData().getSubsRentSum().getDisplayCharge();
                                mBinding.cvsSubsRentSum.setValue(subsDisplayChargeX);
                            } else {
                                mBinding.llSubsRentSum.setVisibility(View.GONE);
                            }

                            if (mBinding.llSubsRentSum.getVisibility() == View.VISIBLE || mBinding.llOrderRentSum.getVisibility() == View.VISIBLE){
                                mBinding.line.setVisibility(View.VISIBLE);
                            }

                            // The info icon and its popup appear only when vasPurchaseBean enables
                            // rent fee tips.
                            if (vasPurchaseBean != null && vasPurchaseBean.isShowRentFeeTips()){
                                mBinding.ivCurrentChargeTips.setVisibility(View.VISIBLE);
                                mBinding.ivCurrentChargeTips.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCurrentChargeTipsPopupWindow(v);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {
                                mBinding.ivCurrentChargeTips.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.llOrderRentSum.setVisibility(View.GONE);
                            mBinding.llSubsRentSum.setVisibility(View.GONE);
                            mBinding.line.setVisibility(View.GONE);
                        }
                    }
                    // The server's display total replaces the provisional price from initOrder in
                    // both the bottom bar and the total row.
                    mBinding.bottomOperateView.setPrice(calcVasFeeResp.getDisplayTotalCharge());
                    mBinding.csvTotalAmountPrice.setValue(calcVasFeeResp.getDisplayTotalCharge());
                    // 免费的就不要去展示对应的支付方式
                    if (calcVasFeeResp.getTotalCharge() != 0){
                        // A free order hides the payment view and marks payment as ready, so
                        // Submit then depends only on agreement and codes.
                        mBinding.paymentView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.paymentView.setVisibility(View.GONE);
                        isCanPayment = true;
                    }
                    setPaymentData();
                    checkButton();
                } else {
                    // A failed calculation disables Submit and hides the payment view. Submit
                    // stays off until a later successful fee result.
                    isCanPayment = false;
                    checkButton();
                    IWToastUtils.showToast(calcVasFeeRespBaseResp.getResultMsg());
                    mBinding.paymentView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows an arrow popup anchored to the tapped icon with a translated text; the English string
     * is only the fallback.
     */
    public void showCurrentChargeTipsPopupWindow(View view) {
        ArrowPopupWindow popup = new ArrowPopupWindow(getContext());
        popup.show(view, IWI18n.getInstance().t("tip_current_charge", "This amount will be added to your bill, depending on the product you subscribed to. The fee may be a one-time charge or a recurring charge. Some charges may be prorated, and you will be required to pay the exact amount in the following months."));
    }

    /**
     * Pushes the current payment methods, fee and balance to the payment view. The balance
     * callback, the payment method query and the fee observer all call it, so whichever arrives
     * last supplies the complete set, and earlier calls pass null for what is still missing.
     */
    private void setPaymentData() {
        mBinding.paymentView.setPaymentData(paymentMethodListResp,calcVasFeeResp,mBalance);
    }

    /**
     * A balance-refresh event closes every activity above this fragment's activity, keeping that
     * activity open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (TextUtils.equals("EVENT_REFRESH_BALANCE", event.getEventType())) {
            ActivityUtils.finishToActivity(getActivity(),false);
        }
    }

    /**
     * Posted by processSetVasResult right after the result page opens, so this screen's activity
     * closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent event) {
        getActivity().finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the registration made in initView, so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
