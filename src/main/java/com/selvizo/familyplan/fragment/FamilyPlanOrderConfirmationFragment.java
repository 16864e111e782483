/*
 * Confirms a purchase of one or more add-on offers that the selected subscription (the payer) buys
 * for a recipient subscriber. The router arguments supply the items, the recipient and the
 * campaign data. initData then starts the balance query, the config loads and the fee calculation,
 * and the fee observer fills the fee list, the deposit rows, the total and the payment view. The
 * submit button is enabled only when checkButton sees the terms box ticked (where required), a
 * usable payment state and valid optional codes. Submitting takes one of three paths: a free
 * order, a credit-limit (balance) order, or online payment. Online payment either opens the
 * payment module or creates the order and loads the returned payment page. A successful free or
 * balance order builds the result rows, navigates to resultRouterPath and posts
 * PageBaseFinishEvent, which this fragment also receives and uses to finish its own activity.
 */
package com.selvizo.familyplan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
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
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.custom.tm.dialog.PakejRahmahDialog;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.adapter.ConfirmOrderListAdapter;
import com.selvizo.familyplan.adapter.OrderFeeDetailAdapter;
import com.selvizo.familyplan.databinding.FragmentFamilyPlanOrderConfirmationBinding;
import com.selvizo.familyplan.uibean.AutoRenewConfig;
import com.selvizo.familyplan.uibean.DepositBean;
import com.selvizo.familyplan.uibean.HotPurchaseBean;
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
import com.selvizo.payment.uibean.FamilyPlanParam;
import com.selvizo.payment.uibean.PayNeedDataBean;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferDetailResp;
import com.selvizo.repository.order.entity.request.CalcVasFeeReq;
import com.selvizo.repository.order.entity.request.PaymentInfoBean;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.BundleInfoResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.payment.PaymentService;
import com.selvizo.service.payment.SetVasResult;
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
import com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView;
import com.selvizo.widgetbusiness.propertybean.ManageMembersBean;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.selvizo.widgetbusiness.subsinfocard.DialogBottomBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most state below is filled at different times: by the router arguments in initLocalData, by
 * property beans in initView, by async config and balance callbacks, and by the fee-calculation
 * observer. The submit handlers read all of it directly, so these must be populated before the
 * button is enabled, and isCanPayment is what normally holds the button back until then.
 */
public class FamilyPlanOrderConfirmationFragment extends PageBaseVmTitleBaseFragment<FragmentFamilyPlanOrderConfirmationBinding> {

    /**
     * Compared with currentCatgCode to flag voucher purchases, both in the FamilyPlanParam sent to
     * the payment module and in the VAS_VOUCHER flag handed to the result page.
     */
    private static String VAS_VOUCHER = "VAS_VOUCHER";

    /**
     * Assigned only by the queryAcctBalance callback, then passed to paymentView.setPaymentData.
     * It stays null until that callback arrives, so earlier setPaymentData calls pass a null
     * balance.
     */
    private Balance myBalance;

    /**
     * Read from the "manageMembers" property in initView; it decides whether the promo-code and
     * referral-code inputs exist and supplies their regexes.
     */
    private ManageMembersBean manageMembersBean;
    /**
     * Read from the "vasPurchase" property; its isShowValidityPeriod flag controls whether a
     * validity row is added to both the payment return params and the result page.
     */
    private VasPurchaseBean vasPurchaseBean;
    /**
     * Read from the "paycPayment" property; its return path is appended to the callback URL in
     * doSetVasNewAndOpenH5.
     */
    private PayCPaymentBean payCPaymentBean;

    /**
     * One of the three conditions in checkButton. It starts false and becomes true either when the
     * fee total is zero or when the payment view's listener fires. Each non-zero fee response and
     * each failed fee response sets it back to false.
     */
    private boolean isCanPayment;

    /**
     * Lists the offers being bought. initOrder fills it, and the fee observer refreshes it after
     * attaching the per-offer fee lines to each item.
     */
    private ConfirmOrderListAdapter confirmOrderListAdapter;
    /**
     * One dialog instance is reused for every failure path; each path sets its image, button and
     * title again before showing it.
     */
    private ClpCommonErrorDialog clpCommonErrorDialog;
    /**
     * Filled asynchronously by getAutoRenewConfig. The three order builders read getConfigValue
     * from it when an item carries an AUTO_RENEW tag, so the config must have arrived before such
     * an item is submitted.
     */
    private AutoRenewConfig autoRenewConfig;

    /**
     * Activity-scoped; queryCalcVasFee calls calcVasFee on it, and the answer comes back through
     * its calcVasFeeResp LiveData.
     */
    private MyOrderVm myOrderVm;
    private PaymentVm paymentVm;
    private GlobalBean globalBean;
    /**
     * The latest successful fee calculation. The submit click, processOrderBuy and
     * processSetVasResult call getTotalCharge on it without a null check, so they rely on a fee
     * response having arrived first.
     */
    private CalcVasFeeResp calcVasFeeResp;
    /**
     * Captured from the selected subscription when the fragment object is created. It is the payer
     * side of every request (prefix, number, subsId, customer). gotoPayment re-reads the selection
     * instead of using this field.
     */
    private SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();

    /**
     * Updated by the fee observer with the deposit flag, the raw amount and the display amount
     * taken from the first fee sum.
     */
    private DepositBean depositBean = new DepositBean();
    /**
     * Holds a fixed list of card entries built by initPaymentData.
     */
    private List<DialogBottomBean> paymentData = new ArrayList<>();
    private BaseBinderAdapter operateAdapter;

    /**
     * Payment options used when building paymentInfo in requests. The fee observer replaces it
     * with the fee response's payment info, and queryPaymentMethod can also set it.
     */
    private PaymentMethodListResp paymentMethodListResp;
    /**
     * Starts as "N" and is replaced by the "loan" entry of the ecare.otp.rule config when that
     * entry is non-empty. The dialogs ask for an OTP only when it equals "Y", and the free and
     * balance requests send this flag as their otp field.
     */
    private String isNeedOtp = "N";
    /**
     * Stores the code last entered in a confirmation dialog.
     */
    private String otp;
    /**
     * When non-empty, traceSubmit adds advertisingSlot "Banner" to the submit trace.
     */
    private String batchId;
    private MainPlanVm mainPlanVm;
    /**
     * initData replaces this with the "successPath" entry of the family plan config, or the
     * family plan's own result page when that entry is empty.
     */
    private String resultRouterPath;
    // 传过来的需要购买的套餐
    private ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList = new ArrayList<>();
    /**
     * Taken from the router arguments; equal to VAS_VOUCHER it marks a voucher purchase.
     */
    private String currentCatgCode;
    /**
     * The recipient subscriber, also taken from the router arguments. Its number and subsId become
     * the target of the fee request and of every order request, so initView and the request
     * builders need it to be non-null.
     */
    private BundleInfoResp.BundleSubsListBean bundleSubsListBean;
    /**
     * Passed on to the order ext map (only when non-empty), to the trace and to the payment
     * module.
     */
    private String campaignCode;
    private String sendTime;

    @Override
    public int bindLayout() {
        return R.layout.fragment_family_plan_order_confirmation;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation");
    }

    /**
     * Reads the serialized RouterParams and casts each entry to its expected type, so an entry of
     * another type throws ClassCastException here. initNative runs only when the params map
     * exists, replacing the default empty item list with the router's "vasItem" entry.
     */
    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            // Writes the inherited params field. processSetVasResult later reuses this same object
            // for the result navigation and overwrites its paramsObj.
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                currentCatgCode = (String) params.getParamsObj().get("currentCatgCode");
                batchId = (String) params.getParamsObj().get("batchId");
                campaignCode = (String) params.getParamsObj().get("campaignCode");
                sendTime = (String) params.getParamsObj().get("sendTime");
                bundleSubsListBean = (BundleInfoResp.BundleSubsListBean) params.getParamsObj().get("bundleSubsListBean");
                initNative();
            }
        }
    }

    /**
     * Queries the balance of the payer's default account. The loading indicator is dismissed in
     * every case, but the result is stored and pushed to the payment view only when it is non-null
     * and the fragment still has an activity and a binding, since the callback can arrive after
     * the view is gone.
     */
    private void queryAcctBalance() {
        showLoading();
        AccountBalanceReq req = new AccountBalanceReq();
        req.setAccNbr(subsDetail.getAccNbr());
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());
        req.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        Module.getBalanceService().queryAccountBalance(req, new BalanceCallBack() {
            @Override
            public void onResult(Balance myBalance) {
                dismissLoading();
                if (myBalance != null) {
                    if (getActivity() != null && mBinding != null) {
                        FamilyPlanOrderConfirmationFragment.this.myBalance = myBalance;
                        setPaymentData();
                    }
                }
            }
        });
    }

    /**
     * Replaces vasItemList with the list the caller put under "vasItem"; it needs params and its
     * map to be non-null, which initLocalData checks before calling it.
     */
    private void initNative() {
        vasItemList = (ArrayList<PageBaseHotPackageListResp.VasItemBean>) params.getParamsObj().get("vasItem");
    }

    /**
     * Registration is guarded because EventBus throws when the same subscriber registers twice;
     * onDestroy unregisters it again.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A fallback path for the case where initView runs before initData; initData sets the path
        // again from the family plan config.
        if (TextUtils.isEmpty(resultRouterPath)) {
            resultRouterPath = "/family_plan/package_purchase_confirm_result";
        }
        mBinding.tvRecipientServiceNumber.setText(IWI18n.getInstance().t("lb_recipient_service_number", "Recipient Service Number"));
        // Property beans are resolved here, so initPromoCodeAndReferralCode and every later
        // handler rely on initView having run first.
        globalBean = IWProperty.t("global", GlobalBean.class);
        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);
        manageMembersBean = IWProperty.t("manageMembers", ManageMembersBean.class);
        operateAdapter = new BaseBinderAdapter();

        mBinding.bottomOperateView.setAdapter(operateAdapter);
        // Shows the currency symbol followed by "--" until the fee observer sets the real total.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_submit", "Submit"));

        clpCommonErrorDialog = new ClpCommonErrorDialog(getActivity());

        confirmOrderListAdapter = new ConfirmOrderListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mBinding.rvAdditionalServices.setLayoutManager(layoutManager);
        mBinding.rvAdditionalServices.setAdapter(confirmOrderListAdapter);

        // The recipient row is shown and the payer's own number row is hidden.
        mBinding.llRecipientMobile.setVisibility(View.VISIBLE);
        mBinding.llYourNumberLayout.setVisibility(View.GONE);

        // tvNumber holds the payer's number; the dialogs and the result page's phoneNumber entry
        // read it back from this view.
        mBinding.tvNumber.setText(subsDetail.getAccNbr());

        // Padding and background depend on whether the recipient row sits above: without it the
        // number row gets 20dp top padding and the rounded-top background, with it 10dp and plain
        // white. Since the recipient row was just made visible, the else branch is taken.
        if (mBinding.llRecipientMobile.getVisibility() == View.GONE) {
            mBinding.llYourNumberLayout.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(20), SizeUtils.dp2px(16), SizeUtils.dp2px(10));
            mBinding.llYourNumberLayout.setBackgroundResource(R.drawable.wgtpage_bg_common_ffffff_12_12_0_0);
        } else {
            mBinding.llYourNumberLayout.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(10), SizeUtils.dp2px(16), SizeUtils.dp2px(10));
            mBinding.llYourNumberLayout.setBackgroundResource(R.color.white);
        }
        // Dereferences bundleSubsListBean, so the router must have supplied it.
        mBinding.tvRecipientMobileNumber.setText(bundleSubsListBean.getAccNbr());
        // Theme token colours are used, with a default colour when the token is missing.
        mBinding.tvTotalAmountDue.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        mBinding.csvTotalAmountPrice.setPriceTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        mBinding.llTotalAmountDue.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-labelValue-bgColor", "#1CD287"),
                new float[]{0, 0, SizeUtils.dp2px(12), SizeUtils.dp2px(12)}));
        // "BUY_PASS" matches the transType that doSetVasNewAndOpenH5 puts in the return params.
        mBinding.paymentView.setUrlParamSource("BUY_PASS");

        initPromoCodeAndReferralCode();
    }

    /**
     * Each input appears only when the members config requires it. Its validation regex comes from
     * the same config, and every text change re-runs checkButton so the submit button follows the
     * input's validity. The surrounding container is hidden only when neither code is required.
     */
    private void initPromoCodeAndReferralCode() {
        //促销码
        if (manageMembersBean.isNeedPromoCode()) {
            mBinding.inputPromoCode.setVisibility(View.VISIBLE);
            mBinding.inputPromoCode.setInputType(DefaultInputEditTextView.DefaultInputType.TEXT);
            mBinding.inputPromoCode.setTipIcon(R.drawable.wgtres_vector_ic_et_clear);
            mBinding.inputPromoCode.setTopTitle(IWI18n.getInstance().t("lb_promo_code", "Promo Code"));
            mBinding.inputPromoCode.setErrorInfoTip(IWI18n.getInstance().t("tip_enter_promo_code", "Please enter a valid promo code."));
            mBinding.inputPromoCode.setInputHint(IWI18n.getInstance().t("tip_please_enter", "Please Enter"));
            mBinding.inputPromoCode.setRightIconClearText(true);
            mBinding.inputPromoCode.setRegex(manageMembersBean.getPromoCodeReg());
            mBinding.inputPromoCode.setOnEditTextChangeListener(new DefaultInputEditTextView.OnEditTextChangeListener() {
                @Override
                public void onEditTextChange(String s) {
                    checkButton();
                }
            });
        } else {
            mBinding.inputPromoCode.setVisibility(View.GONE);
        }

        //推荐码
        if (manageMembersBean.isNeedReferralCode()) {
            mBinding.inputReferralCode.setVisibility(View.VISIBLE);
            mBinding.inputReferralCode.setInputType(DefaultInputEditTextView.DefaultInputType.TEXT);
            mBinding.inputReferralCode.setTipIcon(R.drawable.wgtres_vector_ic_et_clear);
            mBinding.inputReferralCode.setTopTitle(IWI18n.getInstance().t("lb_referral_code", "Referral Code"));
            mBinding.inputReferralCode.setErrorInfoTip(IWI18n.getInstance().t("tip_enter_referral_code", "Please enter a valid referral code."));
            mBinding.inputReferralCode.setInputHint(IWI18n.getInstance().t("tip_please_enter", "Please Enter"));
            mBinding.inputReferralCode.setRightIconClearText(true);
            mBinding.inputReferralCode.setRegex(manageMembersBean.getReferralCodeReg());
            mBinding.inputReferralCode.setOnEditTextChangeListener(new DefaultInputEditTextView.OnEditTextChangeListener() {
                @Override
                public void onEditTextChange(String s) {
                    checkButton();
                }
            });
        } else {
            mBinding.inputReferralCode.setVisibility(View.GONE);
        }

        // Hides the whole code section so no empty block remains when both inputs are gone.
        if (!manageMembersBean.isNeedPromoCode() && !manageMembersBean.isNeedReferralCode()) {
            mBinding.llCollection.setVisibility(View.GONE);
        } else {
            mBinding.llCollection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        // FastDoubleClickUtil drops rapid repeat taps so that only one confirmation dialog opens.
        mBinding.bottomOperateView.setButtonOnClickListener(view -> {
            if (FastDoubleClickUtil.isFastClick()) {
                return;
            }
            traceSubmit("ClickSubmit");
            // A total of exactly zero opens the free-order dialog; any other amount goes through
            // processPaymentBuy, which picks the balance or the online flow.
            if (calcVasFeeResp.getTotalCharge() == 0) {
                showFreeVasDialog();
            } else {
                processPaymentBuy();
            }
        });

        // Ticking or unticking the terms box re-evaluates the button, which matters only when
        // tcLayout blocks the next step.
        mBinding.tcLayout.getCbIAgree().setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkButton();
        });

        // The payment view reports that a usable payment choice exists; this is the only place,
        // besides a zero fee total, that makes isCanPayment true.
        mBinding.paymentView.setIwPaymentListener(() -> {
            isCanPayment = true;
            checkButton();
        });
    }

    /**
     * Sends nothing unless items exist, and describes only the first item. Every call sends a
     * generic trace; "ClickSubmit" also sends a separate "begin_checkout" analytics event with a
     * one-item bundle.
     */
    private void traceSubmit(String eventName) {
        if (vasItemList != null && !vasItemList.isEmpty()) {
            EventTraceData eventTraceData = new EventTraceData(eventName);
            eventTraceData.initClpTrace();
            // batchId is present only when the caller passed one, and its presence marks the
            // purchase as started from a banner slot.
            if (!StringUtils.isEmpty(batchId)) {
                eventTraceData.addProperty("advertisingSlot", "Banner");
            }
            if (TextUtils.equals(eventName, "ClickSubmit")) {
                EventTraceData eventTraceData1 = new EventTraceData().initClpTrace();
                // The display rent price is tried first and the display one-time price is used
                // when the rent price yields 0. For example, rent "0" with one-time "15.00"
                // reports a price of 15.0.
                double price = ParseNumberUtils.parseDouble(vasItemList.get(0).getDisplayRentPrice(), 0);
                if (price == 0) {
                    price = ParseNumberUtils.parseDouble(vasItemList.get(0).getDisplayOtcPrice(), 0);
                }
                Bundle eventTraceDataBundle = new Bundle();
                eventTraceDataBundle.putLong("item_id", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(), 0));
                eventTraceDataBundle.putString("item_name", vasItemList.get(0).getOfferName());
                // The currency code is fixed to "MYR" here and again in the event properties,
                // whatever symbol CurrencySymbolManager shows.
                eventTraceDataBundle.putString("currency", "MYR");
                eventTraceDataBundle.putDouble("price", price);
                // The analytics quantity uses the item's counts, while the generic trace below
                // always reports 1 for orderQty and qty.
                eventTraceDataBundle.putInt("quantity", vasItemList.get(0).getCounts());
                Bundle[] items = new Bundle[]{eventTraceDataBundle};
                eventTraceData1.setEventName("begin_checkout");
                eventTraceData1.addProperty("event_category", "Buy Pass - " + vasItemList.get(0).getOfferName())
                        .addProperty("event_label", vasItemList.get(0).getOfferName())
                        .addProperty("action", "Begin Checkout")
                        .addProperty("coupon", "NA")
                        .addProperty("value", price)
                        .addProperty("currency", "MYR")
                        .addProperty("items", items);
                IWEventTrace.getInstance().gaTrace(eventTraceData1);
            }
            eventTraceData.addProperty("paymentMethod", "");//付款方式
            eventTraceData.addProperty("campaignCode", campaignCode);//运营活动代码
            eventTraceData.addProperty("orderType", "OfferOrder");//订单类型
            eventTraceData.addProperty("step", "Confirm");//步骤

            eventTraceData.addProperty("touchChannel", "CLP");//渠道
            eventTraceData.addProperty("orderChannel", "CLP");//渠道

            eventTraceData.addProperty("orderTime", System.currentTimeMillis());//时间
            // The generic trace uses the raw otcPrice parsed as a long for orderAmount and
            // salesPrice, with 0 as the fallback, rather than the display prices used by the
            // analytics event.
            eventTraceData.addProperty("orderAmount", ParseNumberUtils.parseLong(vasItemList.get(0).getOtcPrice(), 0));//金额
            eventTraceData.addProperty("orderQty", 1);//数量
            eventTraceData.addProperty("qty", 1);//数量
            eventTraceData.addProperty("offerNbr", vasItemList.get(0).getOfferNbr());//商品编码
            eventTraceData.addProperty("subsId", ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(), 0));
            eventTraceData.addProperty("offerId", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(), 0));
            eventTraceData.addProperty("salesPrice", ParseNumberUtils.parseLong(vasItemList.get(0).getOtcPrice(), 0));
            IWEventTrace.getInstance().trace(eventTraceData);
        }
    }

    /**
     * Called from the balance callback, the fee observer and queryPaymentMethod. Those arrive in
     * any order, so any of the three values may still be null on a given call, and the payment
     * view is refreshed again as each one lands.
     */
    private void setPaymentData() {
        mBinding.paymentView.setPaymentData(paymentMethodListResp, calcVasFeeResp, myBalance);
    }

    /**
     * An empty input counts as valid; only text that has been typed into a required field is
     * checked against its regex. For example, a required but empty promo field gives true, while
     * "abc" that fails the regex gives false and disables the button.
     */
    private boolean checkReferralCodeAndPromoCode() {
        boolean re1 = true;
        boolean re = true;
        if (manageMembersBean.isNeedPromoCode() && !TextUtils.isEmpty(mBinding.inputPromoCode.getEditText().getText().toString())) {
            re = mBinding.inputPromoCode.isCheckedOk();
        }
        if (manageMembersBean.isNeedReferralCode() && !TextUtils.isEmpty(mBinding.inputReferralCode.getEditText().getText().toString())) {
            re1 = mBinding.inputReferralCode.isCheckedOk();
        }
        return re && re1;
    }

    /**
     * The terms box is enforced only when tcLayout says it blocks the next step; otherwise that
     * condition counts as met. The button needs all three: terms, isCanPayment and valid codes.
     */
    private void checkButton() {
        boolean me = true;
        if (mBinding.tcLayout.isBlockPageNextStep()) {
            me = mBinding.tcLayout.getCbIAgree().isChecked();
        }
        mBinding.bottomOperateView.setButtonEnable(me && isCanPayment && checkReferralCodeAndPromoCode());
    }

    /**
     * Hands the purchase to the payment module rather than ordering here. It fills a
     * PayNeedDataBean with the codes, the total to display for the chosen pay type, the deposit
     * details, the payer and the recipient, then jumps to "/payment/index" with request code
     * 100023.
     */
    private void gotoPayment() {
        PayNeedDataBean payNeedDataBean = new PayNeedDataBean();
        // A code is passed only when its input is required and reports a passing check.
        if (manageMembersBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()) {
            payNeedDataBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (manageMembersBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()) {
            payNeedDataBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }
        FamilyPlanParam familyPlanParam = new FamilyPlanParam();
        familyPlanParam.setVasVoucher(TextUtils.equals(currentCatgCode, VAS_VOUCHER));

        int payType = mBinding.paymentView.getPayType();
        // The displayed total depends on the pay type: credit limit uses the one-time sum with
        // tax, blend uses the payment view's deposit display, and online uses the sum's own
        // display charge with tax. For any other pay type no total is set.
        if (payType == PayType.PAY_TYPE_CREDIT_LIMIT) {
            if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
                if (orderFeeSumListBean.getOrderOtcSum() != null && orderFeeSumListBean.getOrderOtcSum().getDisplayChargeWithTax() != null) {
                    payNeedDataBean.setTotalPriceDisplay(orderFeeSumListBean.getOrderOtcSum().getDisplayChargeWithTax());
                }
            }
        } else if (payType == PayType.PAY_TYPE_BLEND) {
            payNeedDataBean.setTotalPriceDisplay(mBinding.paymentView.getDepositDisplay());
        } else if (payType == PayType.PAY_TYPE_ONLINE) {
            if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
                if (orderFeeSumListBean != null) {
                    payNeedDataBean.setTotalPriceDisplay(orderFeeSumListBean.getDisplayChargeWithTax());
                }
            }
        }

        // 是否需要押金
        if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
            CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
            if (orderFeeSumListBean != null) {
                // Reads the selection again here rather than using subsDetail.
                String accNbr = Module.getSubsInfoService().getSelectionSubs().getAccNbr();
                payNeedDataBean.setServiceNumber(accNbr);
                familyPlanParam.setPurchase(orderFeeSumListBean.getOrderOtcSum().getDisplayChargeWithTax());
                if (orderFeeSumListBean.getOrderDepositSum() != null) {
                    payNeedDataBean.setDeposit(mBinding.paymentView.isDeposit());
                    payNeedDataBean.setDepositDisplay(orderFeeSumListBean.getOrderDepositSum().getDisplayCharge());
                    payNeedDataBean.setChargeToBill(orderFeeSumListBean.getOrderDepositSum().getDisplayCharge());
                }
            }
        }
        payNeedDataBean.setFamilyPlanParam(familyPlanParam);
        payNeedDataBean.setPayType(payType);
        payNeedDataBean.setPayModuleType(2);
        payNeedDataBean.setPaymentMethodListResp(paymentMethodListResp);
        payNeedDataBean.setAccNbr(Module.getSubsInfoService().getSelectionSubs().getAccNbr());
        payNeedDataBean.setSubsId(Module.getSubsInfoService().getSelectionSubs().getSubsId() + "");
        payNeedDataBean.setPrefix(Module.getSubsInfoService().getSelectionSubs().getPrefix());
        // The recipient comes from the router's bundle entry, while the payer fields come from the
        // current selection.
        payNeedDataBean.setRecipientServiceNumber(bundleSubsListBean.getAccNbr());


        payNeedDataBean.setCampaignCode(campaignCode);
        // The payment module receives the same result route that this fragment uses for free and
        // balance orders.
        payNeedDataBean.setSuccessUrl(resultRouterPath);

        HashMap<String, Object> h = new HashMap<>();
        h.put("payNeedDataBean", payNeedDataBean);
        RouterParams params = new RouterParams();
        params.setParamsObj(h);
        RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, params, 100023);
    }

    /**
     * Confirmation for a credit-limit payment. It shows the OTP input only when isNeedOtp is "Y",
     * and shows the price from the bottom bar and the balance payment name. Confirm traces the
     * click, stores the entered code and sends the order through gotoBalanceSetVas; cancel only
     * closes the dialog.
     */
    private void showBalanceVasDialog() {
        ClpCommonOtpConfirmDialog dialog = new ClpCommonOtpConfirmDialog(getContext());
        dialog.setNeedOtp(TextUtils.equals(isNeedOtp, "Y"));
        dialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
        dialog.setLeftBtnText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        dialog.setRightBtnText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        dialog.setBusinessType("setVas");
        dialog.setPrice(mBinding.bottomOperateView.getShowPrice());
        dialog.setContent(mBinding.paymentView.getBalancePaymentName(), null, mBinding.tvNumber.getText().toString());
        dialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightBtnClick(String otp) {
                traceSubmit("ClickPaymentAmountConfirm");
                FamilyPlanOrderConfirmationFragment.this.otp = otp;
                gotoBalanceSetVas(otp);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirmation for a zero-total order. It is the same dialog as the balance one, but without a
     * payment name, and it sends the order through gotoFreeSetVas.
     */
    private void showFreeVasDialog() {
        ClpCommonOtpConfirmDialog dialog = new ClpCommonOtpConfirmDialog(getContext());
        dialog.setNeedOtp(TextUtils.equals(isNeedOtp, "Y"));
        dialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
        dialog.setLeftBtnText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        dialog.setRightBtnText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        dialog.setBusinessType("setVas");
        dialog.setPrice(mBinding.bottomOperateView.getShowPrice());
        dialog.setContent(null, null, mBinding.tvNumber.getText().toString());
        dialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightBtnClick(String otp) {
                traceSubmit("ClickPaymentAmountConfirm");
                FamilyPlanOrderConfirmationFragment.this.otp = otp;
                gotoFreeSetVas(otp);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Applies the same zero-total rule as the submit click: free dialog for a total of 0,
     * otherwise the payment path.
     */
    private void processOrderBuy() {
        if (calcVasFeeResp.getTotalCharge() == 0) {
            showFreeVasDialog();
        } else {
            processPaymentBuy();
        }
    }

    /**
     * Credit-limit payment goes to the balance dialog. Every other pay type gets an online-payment
     * dialog whose tip is the translated verification-code text formatted with the payer's number.
     */
    private void processPaymentBuy() {
        if (mBinding.paymentView.getPayType() == PayType.PAY_TYPE_CREDIT_LIMIT) {
            showBalanceVasDialog();
        } else {
            ClpCommonOtpConfirmDialog dialog = new ClpCommonOtpConfirmDialog(getContext());
            dialog.setNeedOtp(TextUtils.equals(isNeedOtp, "Y"));
            dialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
            dialog.setLeftBtnText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
            dialog.setRightBtnText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
            dialog.setTipsColorAndText("blue", String.format(IWI18n.getInstance().t("lb_will_send_verification_code"), mBinding.tvNumber.getText().toString()));
            dialog.setBusinessType("setVas");
            dialog.setPrice(mBinding.bottomOperateView.getShowPrice());
            dialog.setContent(IWI18n.getInstance().t("lb_online_payment", "Online Payment"), null, mBinding.tvNumber.getText().toString());
            dialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightBtnClick(String otp) {
                    dialog.dismiss();
                    if (mBinding.paymentView.isOnlinePaycSingle() != null) {
                        if (mBinding.paymentView.isOnlinePaycSingle()) {
                            doSetVasNewAndOpenH5();
                        } else {
                            gotoPayment();
                        }
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Creates the order for single online payment and opens the page the server returns. The payer
     * comes from subsDetail and the target from bundleSubsListBean, with the target prefix taken
     * from the signed-in user. The request also carries the ext map, one entry per item, the first
     * third-party payment option and the return params shown after payment.
     */
    private void doSetVasNewAndOpenH5() {
        showLoading();
        VasReq req = new VasReq();
        req.setPrefix(subsDetail.getPrefix());
        req.setAccNbr(subsDetail.getAccNbr());
        req.setTargetPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());

        req.setTargetAccNbr(bundleSubsListBean.getAccNbr());
        req.setTargetSubsId(bundleSubsListBean.getSubsId());

        VasReq.ExtMapBean extMapBean = new VasReq.ExtMapBean();
        List<VasReq.ExtMapBean.AttrsBean> al = new ArrayList<>();
        // The agent attribute records the payer's subsId under EXP_ORDER_AGENT_SUBS_ID; the fee
        // request and the other two order builders add the same attribute.
        VasReq.ExtMapBean.AttrsBean agentAttr = new VasReq.ExtMapBean.AttrsBean();
        agentAttr.setAttrCode("EXP_ORDER_AGENT_SUBS_ID");
        agentAttr.setAttrValue(subsDetail.getSubsId() + "");
        al.add(agentAttr);
        extMapBean.setAttrs(al);
        if (!StringUtils.isEmpty(campaignCode)) {
            extMapBean.setCampaignCode(campaignCode);
        }
        if (manageMembersBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()) {
            extMapBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (manageMembersBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()) {
            extMapBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }
        req.setExtMap(extMapBean);
        req.setSubsId(subsDetail.getSubsId());
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        req.setCustId(CEEUserInfoManage.getInstance().getCustId());

        ArrayList<VasReq.VasListBean> vasListBeans = new ArrayList<>();
        for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
            VasReq.VasListBean vasListBean = new VasReq.VasListBean();
            // Offer code and number are sent only when non-empty and not the literal text "null",
            // which string concatenation can produce from a null value.
            if (!TextUtils.isEmpty(vasItemBean.getOfferCode()) && !"null".equals(vasItemBean.getOfferCode())) {
                vasListBean.setOfferCode(vasItemBean.getOfferCode());
            }
            if (!TextUtils.isEmpty(vasItemBean.getOfferNbr()) && !"null".equals(vasItemBean.getOfferNbr())) {
                vasListBean.setOfferNbr(vasItemBean.getOfferNbr());
            }
            // This builder fixes offerType to "2" and actType to "A", whereas the fee request
            // takes offerType from the item.
            vasListBean.setOfferType("2");
            vasListBean.setActType("A");
            ArrayList<VasReq.VasListBean.AttrValueListBean> attrValueListBeans = new ArrayList<>();
            List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList = vasItemBean.getTagList();
            if (tagList != null) {
                for (AvailablePackagesResp.PackageListBean.TagListDTO tagListDTO : tagList) {
                    // Only the first AUTO_RENEW tag counts, because the loop breaks after it. It
                    // adds one attribute whose value is "Y" or "N" from the item's check state,
                    // under the attribute code read from autoRenewConfig.
                    if (TextUtils.equals("AUTO_RENEW", tagListDTO.getTagCode())) {
                        VasReq.VasListBean.AttrValueListBean attrValueListBean = new VasReq.VasListBean.AttrValueListBean();
                        attrValueListBean.setValue(vasItemBean.isCheckAutoRenew() ? "Y" : "N");
                        attrValueListBean.setAttrCode(autoRenewConfig.getConfigValue());
                        attrValueListBeans.add(attrValueListBean);
                        break;
                    }
                }
            }
            vasListBean.setAttrValueList(attrValueListBeans);
            vasListBeans.add(vasListBean);
        }
        req.setVasList(vasListBeans);
        List<PaymentInfoBean> paymentInfoBeans = new ArrayList<>();
        // Uses only the first third-party channel and the first method of that channel.
        if (paymentMethodListResp != null && paymentMethodListResp.getThirdPaymentMethod() != null) {
            PaymentMethodListResp.ThirdPaymentMethodBean thirdPaymentMethod = paymentMethodListResp.getThirdPaymentMethod();
            if (thirdPaymentMethod != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()
                        && thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList() != null
                        && !thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                    // -1 is the fallback for an unparsable id, so an id such as "abc" leaves the
                    // field unset, while "17" sets it to 17. The channel id below follows the same
                    // rule.
                    long payId = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId(), -1);
                    if (payId != -1) {
                        paymentInfoBean.setPaymentMethodId(payId);
                    }
                }

                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()) {
                    paymentInfoBean.setPaymentMethodType(thirdPaymentMethod.getThirdPayChannelList().get(0).getPaymentMethodType());
                }

                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()) {
                    long channelId = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayChannelId(), -1);
                    if (channelId != -1) {
                        paymentInfoBean.setPaymentChannelId(channelId);
                    }
                }
                paymentInfoBeans.add(paymentInfoBean);
            }
        }
        // Builds a callback address that wraps the return path. With a base of B and a return path
        // of /r, the result is "B/ecare/payment/callBack?url=B/r", with the inner address appended
        // as is.
        req.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
        req.setPaymentInfoList(paymentInfoBeans);
        VasReq.ReturnParamBean returnParamBean = new VasReq.ReturnParamBean();
        // The return params list what is shown after payment: the recipient number, the offer
        // name, an optional validity row and the total. They describe only the first item.
        returnParamBean.setOthersOrderFlag("N");
        returnParamBean.setTransType("BUY_PASS");
        if (vasItemList != null && !vasItemList.isEmpty()) {
            List<VasReq.ReturnParamBean.ParamBean> params = new ArrayList<>();
            PageBaseHotPackageListResp.VasItemBean vasItem = vasItemList.get(0);

            VasReq.ReturnParamBean.ParamBean p = new VasReq.ReturnParamBean.ParamBean();
            p.setLabel(IWI18n.getInstance().t("lb_mobile_number", "Mobile Number"));
            p.setValue(bundleSubsListBean.getAccNbr());
            params.add(p);

            VasReq.ReturnParamBean.ParamBean passName = new VasReq.ReturnParamBean.ParamBean();
            passName.setLabel(IWI18n.getInstance().t("lb_passes_name", "Offer Name"));
            passName.setValue(vasItem.getOfferName());
            params.add(passName);

            boolean showValidityPeriod = vasPurchaseBean.isShowValidityPeriod();
            // An expiry date wins and is formatted with the property date format. Otherwise a
            // non-empty validity period becomes the period text, a space and the formatted unit
            // text; for example, "30" gives "30 " followed by whatever formatValidityPeriodFull
            // returns. The row is added only when one of those produced text.
            if (showValidityPeriod) {
                String vp = "";
                boolean ok = false;
                if (!StringUtils.isEmpty(vasItem.getExpDate())) {
                    vp = PropertyDateUtils.getStringByEcarePropertyFormat(vasItem.getExpDate());
                    ok = true;
                } else if (!StringUtils.isEmpty(vasItem.getValidityPeriod()) || !StringUtils.isEmpty(vasItem.getExpDate())) {
                    // An unparsable period is passed as -1 to the formatter.
                    String formattedPeriod = ValidityPeriodUtils.formatValidityPeriodFull(ParseNumberUtils.parseLong(vasItem.getValidityPeriod(), -1), vasItem.getValidityPeriodUnit());
                    if (!StringUtils.isEmpty(vasItem.getValidityPeriod())) {
                        vp = vasItem.getValidityPeriod();
                    }
                    vp = vp + " " + formattedPeriod;
                    if (!TextUtils.isEmpty(formattedPeriod)) {
                        ok = true;
                    }
                }
                if (ok) {
                    VasReq.ReturnParamBean.ParamBean validityPeriod = new VasReq.ReturnParamBean.ParamBean();
                    validityPeriod.setLabel(IWI18n.getInstance().t("lb_validation_until", "Valid For"));
                    validityPeriod.setValue(vp);
                    params.add(validityPeriod);
                }
            }
            VasReq.ReturnParamBean.ParamBean totalAmount = new VasReq.ReturnParamBean.ParamBean();
            // The total row is added only once a fee response exists, and it prefixes the current
            // currency symbol to the display total.
            if (calcVasFeeResp != null) {
                totalAmount.setLabel(IWI18n.getInstance().t("lb_total_amount", "Total Amount"));
                totalAmount.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + calcVasFeeResp.getDisplayTotalCharge());
                params.add(totalAmount);
            }
            returnParamBean.setParam(params);
        }
        req.setReturnParam(returnParamBean);

        // The payment service is looked up by name and cast to PaymentService.
        PaymentService paymentService = ((PaymentService) Module.getService("payment"));
        paymentService.setVasNew(getContext(), req, new SetVasResult() {
            @Override
            public void onResult(BaseResp<VasResp> resp) {
                dismissLoading();
                // Success here also requires payment info in the response. Its urlOrHtml string is
                // handed to the "/common/pay_web" page as htmlCodeSnippet.
                if (resp != null && resp.isSuccess() && resp.getData() != null && resp.getData().getPaymentInfo() != null) {
                    String urlOrHtml = resp.getData().getPaymentInfo().getUrlOrHtml();

                    RouterParams params = new RouterParams();
                    HashMap<String, String> p = new HashMap<>();
                    p.put("htmlCodeSnippet", urlOrHtml);
                    params.setParams(p);
                    RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", params);

                } else {
                    if (resp != null) {
                        // A DBEP0506 code in either the original or the result code shows the
                        // PakejRahmahDialog with the server message and skips the generic error
                        // dialog. A null response only dismisses the loading indicator.
                        if (TextUtils.equals("DBEP0506", resp.getOriCode()) || TextUtils.equals("DBEP0506", resp.getResultCode())) {
                            showPakejRahmahDialog(resp.getResultMsg());
                            return;
                        }
                        // The server message replaces the error text only when it is non-empty.
                        if (!TextUtils.isEmpty(resp.getResultMsg())) {
                            clpCommonErrorDialog.setErrorText(resp.getResultMsg());
                        }
                        clpCommonErrorDialog.setErrorImg(R.drawable.wgtaddonkit_bg_error);
                        clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "OK"));
                        clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
                        clpCommonErrorDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Places a zero-total order: the same payer, target, ext map and item entries as the online
     * builder, but with no payment info or return params, and with the isNeedOtp flag as the otp
     * field. A successful response with data goes to processSetVasResult; failures use the same
     * DBEP0506 and error-dialog handling as the online builder.
     */
    private void gotoFreeSetVas(String otp) {
        showLoading();
        VasReq req = new VasReq();
        req.setPrefix(subsDetail.getPrefix());
        req.setAccNbr(subsDetail.getAccNbr());
        req.setTargetPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
        req.setTargetSubsId(bundleSubsListBean.getSubsId());
        req.setTargetAccNbr(bundleSubsListBean.getAccNbr());

        VasReq.ExtMapBean extMapBean = new VasReq.ExtMapBean();
        List<VasReq.ExtMapBean.AttrsBean> al = new ArrayList<>();
        VasReq.ExtMapBean.AttrsBean agentAttr = new VasReq.ExtMapBean.AttrsBean();
        agentAttr.setAttrCode("EXP_ORDER_AGENT_SUBS_ID");
        agentAttr.setAttrValue(subsDetail.getSubsId() + "");
        al.add(agentAttr);
        extMapBean.setAttrs(al);
        if (!StringUtils.isEmpty(campaignCode)) {
            extMapBean.setCampaignCode(campaignCode);
        }
        if (manageMembersBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()) {
            extMapBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (manageMembersBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()) {
            extMapBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }
        req.setExtMap(extMapBean);
        // The request carries the "Y"/"N" flag, not the code typed into the dialog.
        req.setOtp(isNeedOtp);
        req.setSubsId(subsDetail.getSubsId());
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        req.setCustId(CEEUserInfoManage.getInstance().getCustId());

        ArrayList<VasReq.VasListBean> vasListBeans = new ArrayList<>();
        for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
            VasReq.VasListBean vasListBean = new VasReq.VasListBean();
            if (!TextUtils.isEmpty(vasItemBean.getOfferCode()) && !"null".equals(vasItemBean.getOfferCode())) {
                vasListBean.setOfferCode(vasItemBean.getOfferCode());
            }
            if (!TextUtils.isEmpty(vasItemBean.getOfferNbr()) && !"null".equals(vasItemBean.getOfferNbr())) {
                vasListBean.setOfferNbr(vasItemBean.getOfferNbr());
            }
            vasListBean.setOfferType("2");
            vasListBean.setActType("A");
            ArrayList<VasReq.VasListBean.AttrValueListBean> attrValueListBeans = new ArrayList<>();
            List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList = vasItemBean.getTagList();
            if (tagList != null) {
                for (AvailablePackagesResp.PackageListBean.TagListDTO tagListDTO : tagList) {
                    if (TextUtils.equals("AUTO_RENEW", tagListDTO.getTagCode())) {
                        VasReq.VasListBean.AttrValueListBean attrValueListBean = new VasReq.VasListBean.AttrValueListBean();
                        attrValueListBean.setValue(vasItemBean.isCheckAutoRenew() ? "Y" : "N");
                        attrValueListBean.setAttrCode(autoRenewConfig.getConfigValue());
                        attrValueListBeans.add(attrValueListBean);
                        break;
                    }
                }
            }
            vasListBean.setAttrValueList(attrValueListBeans);
            vasListBeans.add(vasListBean);
        }
        req.setVasList(vasListBeans);

        PaymentService paymentService = ((PaymentService) Module.getService("payment"));
        paymentService.setVasNew(getContext(), req, new SetVasResult() {
            @Override
            public void onResult(BaseResp<VasResp> resp) {
                dismissLoading();
                if (resp != null && resp.isSuccess() && resp.getData() != null) {
                    processSetVasResult(resp.getData(), resp.getResultMsg());
                } else {
                    if (resp != null) {
                        if (TextUtils.equals("DBEP0506", resp.getOriCode()) || TextUtils.equals("DBEP0506", resp.getResultCode())) {
                            showPakejRahmahDialog(resp.getResultMsg());
                            return;
                        }
                        if (!TextUtils.isEmpty(resp.getResultMsg())) {
                            clpCommonErrorDialog.setErrorText(resp.getResultMsg());
                        }
                        clpCommonErrorDialog.setErrorImg(R.drawable.wgtaddonkit_bg_error);
                        clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "OK"));
                        clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
                        clpCommonErrorDialog.show();
                    }
                }
            }
        });
    }

    /**
     * A new dialog is created for each rejection and shows the server message.
     */
    private void showPakejRahmahDialog(String resultMsg) {
        PakejRahmahDialog pakejRahmahDialog = new PakejRahmahDialog(this.getContext());
        pakejRahmahDialog.setErrorMsg(resultMsg);
        pakejRahmahDialog.show();
    }

    /**
     * Places a credit-limit order with the same ext map, otp flag and item entries as the free
     * builder. The only difference is the payment info, which comes from the first entry of the
     * account's own payment method list instead of a third-party channel.
     */
    private void gotoBalanceSetVas(String otp) {
        showLoading();
        VasReq req = new VasReq();
        req.setPrefix(subsDetail.getPrefix());
        req.setAccNbr(subsDetail.getAccNbr());
        req.setTargetPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
        req.setTargetSubsId(bundleSubsListBean.getSubsId());
        req.setTargetAccNbr(bundleSubsListBean.getAccNbr());
        VasReq.ExtMapBean extMapBean = new VasReq.ExtMapBean();
        List<VasReq.ExtMapBean.AttrsBean> al = new ArrayList<>();
        VasReq.ExtMapBean.AttrsBean agentAttr = new VasReq.ExtMapBean.AttrsBean();
        agentAttr.setAttrCode("EXP_ORDER_AGENT_SUBS_ID");
        agentAttr.setAttrValue(subsDetail.getSubsId() + "");
        al.add(agentAttr);
        extMapBean.setAttrs(al);
        if (!StringUtils.isEmpty(campaignCode)) {
            extMapBean.setCampaignCode(campaignCode);
        }
        if (manageMembersBean.isNeedPromoCode() && mBinding.inputPromoCode.isCheckedOk()) {
            extMapBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
        }
        if (manageMembersBean.isNeedReferralCode() && mBinding.inputReferralCode.isCheckedOk()) {
            extMapBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
        }
        req.setExtMap(extMapBean);
        req.setOtp(isNeedOtp);
        req.setSubsId(subsDetail.getSubsId());
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        req.setCustId(CEEUserInfoManage.getInstance().getCustId());
        ArrayList<VasReq.VasListBean> vasListBeans = new ArrayList<>();
        for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
            VasReq.VasListBean vasListBean = new VasReq.VasListBean();
            if (!TextUtils.isEmpty(vasItemBean.getOfferCode()) && !"null".equals(vasItemBean.getOfferCode())) {
                vasListBean.setOfferCode(vasItemBean.getOfferCode());
            }
            if (!TextUtils.isEmpty(vasItemBean.getOfferNbr()) && !"null".equals(vasItemBean.getOfferNbr())) {
                vasListBean.setOfferNbr(vasItemBean.getOfferNbr());
            }
            vasListBean.setOfferType("2");
            vasListBean.setActType("A");
            ArrayList<VasReq.VasListBean.AttrValueListBean> attrValueListBeans = new ArrayList<>();
            List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList = vasItemBean.getTagList();
            if (tagList != null) {
                for (AvailablePackagesResp.PackageListBean.TagListDTO tagListDTO : tagList) {
                    if (TextUtils.equals("AUTO_RENEW", tagListDTO.getTagCode())) {
                        VasReq.VasListBean.AttrValueListBean attrValueListBean = new VasReq.VasListBean.AttrValueListBean();
                        attrValueListBean.setValue(vasItemBean.isCheckAutoRenew() ? "Y" : "N");
                        attrValueListBean.setAttrCode(autoRenewConfig.getConfigValue());
                        attrValueListBeans.add(attrValueListBean);
                        break;
                    }
                }
            }
            vasListBean.setAttrValueList(attrValueListBeans);
            vasListBeans.add(vasListBean);
        }
        req.setVasList(vasListBeans);
        List<PaymentInfoBean> paymentInfoBeans = new ArrayList<>();
        // The method type is always copied; method and channel ids are set only when they parse,
        // with -1 meaning they did not.
        if (paymentMethodListResp != null && paymentMethodListResp.getPaymentMethodList() != null && !paymentMethodListResp.getPaymentMethodList().isEmpty()) {
            PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = paymentMethodListResp.getPaymentMethodList().get(0);
            if (paymentMethodListDTO != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                paymentInfoBean.setPaymentMethodType(paymentMethodListDTO.getPaymentMethodType());
                long payId = ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentMethodId(), -1);
                if (payId != -1) {
                    paymentInfoBean.setPaymentMethodId(payId);
                }
                long channelId = ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentChannelId(), -1);
                if (channelId != -1) {
                    paymentInfoBean.setPaymentChannelId(channelId);
                }
                paymentInfoBeans.add(paymentInfoBean);
            }
        }
        req.setPaymentInfoList(paymentInfoBeans);
        PaymentService paymentService = ((PaymentService) Module.getService("payment"));
        paymentService.setVasNew(getContext(), req, new SetVasResult() {
            @Override
            public void onResult(BaseResp<VasResp> resp) {
                dismissLoading();
                if (resp != null && resp.isSuccess() && resp.getData() != null) {
                    processSetVasResult(resp.getData(), resp.getResultMsg());
                } else {
                    if (resp != null) {
                        if (TextUtils.equals("DBEP0506", resp.getOriCode()) || TextUtils.equals("DBEP0506", resp.getResultCode())) {
                            showPakejRahmahDialog(resp.getResultMsg());
                            return;
                        }
                        if (!TextUtils.isEmpty(resp.getResultMsg())) {
                            clpCommonErrorDialog.setErrorText(resp.getResultMsg());
                        }
                        clpCommonErrorDialog.setErrorImg(R.drawable.wgtaddonkit_bg_error);
                        clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "OK"));
                        clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
                        clpCommonErrorDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Turns a successful order into result rows and navigates to the configured result page. The
     * rows are: recipient number, offer name with count, an optional validity row, the payment
     * method (only when the total is above zero) and the total. When vasResp is null, the error
     * dialog is shown instead.
     */
    private void processSetVasResult(VasResp vasResp, String resultMsg) {
        dismissLoading();
        if (vasResp != null) {
            PageBaseCommonResultBean pageBaseCommonResultBean = new PageBaseCommonResultBean();
            pageBaseCommonResultBean.setState(true);

            // Describes only the first item, so at least one item must exist.
            PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
            ArrayList<PageBaseResultBean> pageBaseResultBeans = new ArrayList<>();

            PageBaseResultBean msisdn = new PageBaseResultBean();
            msisdn.setTitle(IWI18n.getInstance().t("lb_mobile_number", "Mobile Number"));
            msisdn.setValue(bundleSubsListBean.getAccNbr());
            pageBaseResultBeans.add(msisdn);

            PageBaseResultBean passName = new PageBaseResultBean();
            passName.setTitle(IWI18n.getInstance().t("lb_passes_name", "Offer Name"));
            passName.setValue(vasItemBean.getOfferName());
            passName.setCount(vasItemBean.getCounts());
            pageBaseResultBeans.add(passName);

            // Uses the same validity rule as the online return params: expiry date first,
            // otherwise the period plus the formatted unit text, and no row when both are empty.
            boolean showValidityPeriod = vasPurchaseBean.isShowValidityPeriod();
            if (showValidityPeriod) {
                String vp = "";
                boolean ok = false;
                if (!StringUtils.isEmpty(vasItemBean.getExpDate())) {
                    vp = PropertyDateUtils.getStringByEcarePropertyFormat(vasItemBean.getExpDate());
                    ok = true;
                } else if (!StringUtils.isEmpty(vasItemBean.getValidityPeriod()) || !StringUtils.isEmpty(vasItemBean.getExpDate())) {
                    String formattedPeriod = ValidityPeriodUtils.formatValidityPeriodFull(ParseNumberUtils.parseLong(vasItemBean.getValidityPeriod(), -1), vasItemBean.getValidityPeriodUnit());
                    vp = StringUtils.isEmpty(vasItemBean.getValidityPeriod()) ? "" : vasItemBean.getValidityPeriod();
                    vp = vp + " " + formattedPeriod;
                    if (!TextUtils.isEmpty(formattedPeriod)) {
                        ok = true;
                    }
                }
                if (ok) {
                    PageBaseResultBean pageBaseResultBeanVp = new PageBaseResultBean();
                    pageBaseResultBeanVp.setTitle(IWI18n.getInstance().t("lb_validation_until", "Valid For"));
                    pageBaseResultBeanVp.setValue(vp);
                    pageBaseResultBeans.add(pageBaseResultBeanVp);
                }
            }

            // The payment-method row is left out for free orders, since no payment was chosen.
            if (calcVasFeeResp.getTotalCharge() > 0) {
                PageBaseResultBean paymentResultBean = new PageBaseResultBean();
                paymentResultBean.setTitle(IWI18n.getInstance().t("lb_payment_method", "Payment Method"));
                paymentResultBean.setValue(mBinding.paymentView.getBalancePaymentName());
                pageBaseResultBeans.add(paymentResultBean);
            }
            PageBaseResultBean amountResultBean = new PageBaseResultBean();
            amountResultBean.setTitle(IWI18n.getInstance().t("lb_total_amount", "Total Amount"));
            amountResultBean.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + mBinding.bottomOperateView.getShowPrice());
            pageBaseResultBeans.add(amountResultBean);

            pageBaseCommonResultBean.setPageBaseResultBeans(pageBaseResultBeans);
            HashMap<String, Object> h = new HashMap<>();
            // Tells the result page whether this was a voucher purchase.
            if (TextUtils.equals(currentCatgCode, VAS_VOUCHER)) {
                h.put("VAS_VOUCHER", true);
            } else {
                h.put("VAS_VOUCHER", false);
            }
            h.put("commonResultBean", pageBaseCommonResultBean);
            String orderNbr = "";
            GlobalBean globalParam = IWProperty.t("global", GlobalBean.class);
            // The global orderNbrParam chooses which response field becomes the displayed order
            // number; a value matching none of the four names leaves it as an empty string.
            String param = globalParam.getOrderNbrParam();
            if (TextUtils.equals(param, "externalOrderCode")) {
                orderNbr = vasResp.getExternalOrderCode();
            }
            if (TextUtils.equals(param, "externalOrderId")) {
                orderNbr = vasResp.getExternalOrderId();
            }
            if (TextUtils.equals(param, "custOrderId")) {
                orderNbr = vasResp.getCustOrderId() + "";
            }
            if (TextUtils.equals(param, "custOrderNbr")) {
                orderNbr = vasResp.getCustOrderNbr();
            }
            h.put("orderNumber", orderNbr);
            h.put("phoneNumber", mBinding.tvNumber.getText().toString());
            h.put("amount", mBinding.bottomOperateView.getShowPrice());
            h.put("vasItemList", vasItemList);
            h.put("externalOrderId", vasResp.getExternalOrderId());
            // Overwrites the map on the params object that initLocalData read, then navigates with
            // it.
            params.setParamsObj(h);
            RouterUtils.jumpToFragmentPage(getActivity(), resultRouterPath, params);//根据配置的路由跳转相应的成功页面
            // Navigation starts before the finish event is posted. That event is also delivered to
            // this fragment, whose onFinishEvent finishes the current activity, so the
            // confirmation page closes behind the result page.
            EventBus.getDefault().post(new PageBaseFinishEvent());

        } else {
            if (!TextUtils.isEmpty(resultMsg)) {
                clpCommonErrorDialog.setErrorText(resultMsg);
            }
            clpCommonErrorDialog.setErrorImg(R.drawable.wgtpage_bg_error);
            clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "OK"));
            clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
            clpCommonErrorDialog.show();
        }
    }

    /**
     * Stores the config only when it arrives as an AutoRenewConfig; otherwise autoRenewConfig
     * keeps its previous value, which starts as null.
     */
    private void getAutoRenewConfig() {
        getConfigService().getConfig(this, "ecare.offer.auto-renew.attr-code", AutoRenewConfig.class, new ConfigResult() {
            @Override
            public void onResult(Object config) {
                if (config instanceof AutoRenewConfig) {
                    autoRenewConfig = (AutoRenewConfig) config;
                }

            }
        });
    }

    /**
     * Only the "loan" entry of ecare.otp.rule is used. A missing or empty entry keeps the current
     * isNeedOtp, so the default "N" stays in place.
     */
    private void getOtpRuleConfig() {
        getConfigService().getConfigSimply(getActivity(), "ecare.otp.rule", HashMap.class, config -> {
            if (config instanceof HashMap) {
                HashMap hashMap = (HashMap) config;
                String loanStr = (String) hashMap.get("loan");
                if (TextUtils.isEmpty(loanStr)) {
                    return;
                }
                isNeedOtp = loanStr;
            }
        });
    }

    /**
     * Loads the family plan config for the success route, then starts all remote work. It calls
     * myOrderVm, so initViewModel must have run first, and it can run a second time when the
     * offer-detail observer rebuilds the items.
     */
    @Override
    public void initData() {
        loadConfig(R.raw.familyplan_config);
        resultRouterPath = properties.getProperty("successPath");
        if (TextUtils.isEmpty(resultRouterPath)) {
            // the family plan's own result page reads what processSetVasResult hands over
            resultRouterPath = "/family_plan/package_purchase_confirm_result";
        }
        // initOrder runs only when items were passed. initOrderTnc below still reads the first
        // item, so an empty list reaches get(0) there.
        if (!vasItemList.isEmpty()) {
            initOrder(vasItemList);
        }
        // These requests run in parallel and their callbacks arrive in any order; setPaymentData
        // and checkButton are called from several of them, so the view settles only after all have
        // answered.
        queryAcctBalance();
        getOtpRuleConfig();
        getAutoRenewConfig();
        initPaymentData();
        queryCalcVasFee();
        initOrderTnc();
    }

    /**
     * Requests the terms for the first item under "SET_VAS_PP_AND_TERMS", with subsEventId "189"
     * and device flag "N". checkButton then runs immediately with the layout's current blocking
     * state.
     */
    private void initOrderTnc() {
        String offerCode = vasItemList.get(0).getOfferCode();
        OrderTnc orderTnc = new OrderTnc();
        orderTnc.setSubsEventId("189");
        orderTnc.setDeviceFlag("N");
        orderTnc.setOfferCode(offerCode);
        String offerNbr = vasItemList.get(0).getOfferNbr();
        List<OrderTnc.OfferListBean> offerListBeans = new ArrayList<>();
        OrderTnc.OfferListBean offerListBean = new OrderTnc.OfferListBean();
        offerListBean.setOfferNbr(offerNbr);
        offerListBeans.add(offerListBean);
        orderTnc.setOfferList(offerListBeans);
        mBinding.tcLayout.getContentDetail("SET_VAS_PP_AND_TERMS", orderTnc);
        checkButton();
    }

    /**
     * Asks the payment service for "setVas" options, using the subscription's paid flag as the
     * product type. A null response keeps the previous list; otherwise the list is stored and the
     * view and button are refreshed.
     */
    private void queryPaymentMethod() {
        showLoading();
        PaymentService paymentService = ((PaymentService) Module.getService("payment"));
        String prodTypeCode = subsDetail.getPaidFlag();
        paymentService.queryPaymentList(getContext(), "setVas", prodTypeCode, resp -> {
            dismissLoading();
            if (resp != null) {
                paymentMethodListResp = resp;
                setPaymentData();
                checkButton();
            }
        });
    }

    /**
     * Asks for the fees of all items; the answer arrives through myOrderVm's calcVasFeeResp,
     * observed in initLiveDataObserve. The subsId and customer come from subsDetail, while the
     * prefix and number come from the signed-in user.
     */
    private void queryCalcVasFee() {
        showLoading();
        CalcVasFeeReq request = new CalcVasFeeReq();
        request.setSubsId("" + subsDetail.getSubsId());
        request.setTargetSubsId("" + bundleSubsListBean.getSubsId());
        request.setTargetAccNbr(bundleSubsListBean.getAccNbr());
        request.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
        request.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        request.setCustNbr(subsDetail.getCustNbr());
        request.setCustId("" + subsDetail.getCustId());
        List<CalcVasFeeReq.VasListBean> vasList = new ArrayList<>();
        for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
            CalcVasFeeReq.VasListBean vasListBean = new CalcVasFeeReq.VasListBean();
            vasListBean.setActType("A");
            if (!TextUtils.isEmpty(vasItemBean.getOfferCode()) && !"null".equals(vasItemBean.getOfferCode())) {
                vasListBean.setOfferCode(vasItemBean.getOfferCode());
            }
            if (!TextUtils.isEmpty(vasItemBean.getOfferNbr()) && !"null".equals(vasItemBean.getOfferNbr())) {
                vasListBean.setOfferNbr(vasItemBean.getOfferNbr());
            }
            // Unlike the order builders, the fee request sends each item's own offerType when it
            // is present.
            if (!TextUtils.isEmpty(vasItemBean.getOfferType()) && !"null".equals(vasItemBean.getOfferType())) {
                vasListBean.setOfferType(vasItemBean.getOfferType());
            }
            vasList.add(vasListBean);
        }
        CalcVasFeeReq.ExtMapBean extMapBean = new CalcVasFeeReq.ExtMapBean();
        List<CalcVasFeeReq.ExtMapBean.AttrsBean> al = new ArrayList<>();
        CalcVasFeeReq.ExtMapBean.AttrsBean agentAttr = new CalcVasFeeReq.ExtMapBean.AttrsBean();
        agentAttr.setAttrCode("EXP_ORDER_AGENT_SUBS_ID");
        agentAttr.setAttrValue(subsDetail.getSubsId() + "");
        al.add(agentAttr);
        extMapBean.setAttrs(al);
        request.setVasList(vasList);

        //增加支付信息
        if (paymentMethodListResp != null) {
            // A credit-limit payment sends the first own payment method, with its id, type and
            // code. Any other pay type sends the first third-party method id and the channel's
            // method type.
            if (mBinding.paymentView.getPayType() == PayType.PAY_TYPE_CREDIT_LIMIT) {
                if (paymentMethodListResp.getPaymentMethodList() != null && !paymentMethodListResp.getPaymentMethodList().isEmpty()) {
                    PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = paymentMethodListResp.getPaymentMethodList().get(0);
                    PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                    paymentInfoBean.setPaymentMethodId(ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentMethodId()));
                    paymentInfoBean.setPaymentMethodType(paymentMethodListDTO.getPaymentMethodType());
                    paymentInfoBean.setPaymentMethodCode(paymentMethodListDTO.getPaymentMethodCode());
                    request.setPaymentInfo(paymentInfoBean);
                }

            } else {
                if (paymentMethodListResp.getThirdPaymentMethod() != null) {
                    PaymentMethodListResp.ThirdPaymentMethodBean thirdPaymentMethod = paymentMethodListResp.getThirdPaymentMethod();
                    if (thirdPaymentMethod != null) {
                        PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                        if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()
                                && thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList() != null
                                && !thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                            long payId = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId(), -1);
                            if (payId != -1) {
                                paymentInfoBean.setPaymentMethodId(payId);
                            }
                        }
                        if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()) {
                            paymentInfoBean.setPaymentMethodType(thirdPaymentMethod.getThirdPayChannelList().get(0).getPaymentMethodType());
                        }
                        request.setPaymentInfo(paymentInfoBean);
                    }
                }
            }
        }
        myOrderVm.calcVasFee(request);
    }

    private void initPaymentData() {
        // Cleared first so that a repeated initData does not duplicate the three fixed entries.
        paymentData.clear();
        DialogBottomBean dialogBottomBean1 = new DialogBottomBean();
        dialogBottomBean1.setLeftDrawableId(R.drawable.wgtpage_icon_payment01_3);
        dialogBottomBean1.setContent("MasterCard");
        paymentData.add(dialogBottomBean1);

        DialogBottomBean dialogBottomBean2 = new DialogBottomBean();
        dialogBottomBean2.setLeftDrawableId(R.drawable.wgtpage_icon_payment01_2);
        dialogBottomBean2.setContent("VISA");
        paymentData.add(dialogBottomBean2);

        DialogBottomBean dialogBottomBean3 = new DialogBottomBean();
        dialogBottomBean3.setLeftDrawableId(R.drawable.wgtpage_icon_payment01);
        dialogBottomBean3.setContent("PayPal");
        paymentData.add(dialogBottomBean3);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets a provisional original price from the items, then shows them in the list. Only elements
     * of the two purchase bean types add their one-time price, so a list whose elements match
     * neither type shows "0.0". The fee observer later overwrites this price with the server's
     * display total.
     */
    private void initOrder(ArrayList<PageBaseHotPackageListResp.VasItemBean> orderList) {
        Double total = 0d;
        for (Object item : orderList) {
            if (item instanceof PageBaseAllPurchaseBean) {
                total = total + Double.parseDouble(((PageBaseAllPurchaseBean) item).getAvailablePackagesResp().getOtcPrice());
            }
            if (item instanceof HotPurchaseBean) {
                total = total + Double.parseDouble(((PageBaseHotPurchaseBean) item).getBean().getOtcPrice());
            }
        }
        mBinding.bottomOperateView.setOriginalPrice(total + "");
        confirmOrderListAdapter.setList(orderList);
    }


    @Override
    public void initViewModel() {
        // Activity-scoped view models share their LiveData with other fragments of the same
        // activity.
        mainPlanVm = getActivityScopeViewModel(MainPlanVm.class);
        myOrderVm = getActivityScopeViewModel(MyOrderVm.class);
        paymentVm = getActivityScopeViewModel(PaymentVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // LiveData delivers its current value on observe, so an offer detail already held by the
        // shared view model rebuilds the order at once. The detail replaces all router items with
        // one item (empty offerNbr, so the builders skip it), and initData then re-runs every
        // query. Any exception thrown while building it is swallowed.
        mainPlanVm.getCeeOfferDetailResp().observe(this, new IWObserver<BaseResp<CeeOfferDetailResp>>() {
            @Override
            public void onIWChanged(BaseResp<CeeOfferDetailResp> ceeOfferDetailRespBaseResp) {
                if (ceeOfferDetailRespBaseResp.isSuccess() && ceeOfferDetailRespBaseResp.getData() != null) {
                    try {
                        CeeOfferDetailResp.OfferDetailDTO offerDetail = ceeOfferDetailRespBaseResp.getData().getOfferDetail();
                        vasItemList.clear();
                        PageBaseHotPackageListResp.VasItemBean vasItemBean = new PageBaseHotPackageListResp.VasItemBean();
                        vasItemBean.setOfferName(offerDetail.getOfferName());
                        vasItemBean.setOfferId(offerDetail.getOfferId() + "");
                        vasItemBean.setOfferCode(offerDetail.getOfferCode());
                        vasItemBean.setOfferType(offerDetail.getOfferType());
                        vasItemBean.setDisplayOtcPrice(offerDetail.getDisplayOtcPrice());
                        vasItemBean.setOtcPrice(offerDetail.getOtcPrice() + "");
                        vasItemBean.setBrief(offerDetail.getBrief());
                        vasItemBean.setCurrencySymbol(offerDetail.getCurrencySymbol());
                        vasItemBean.setRentPrice(offerDetail.getRentPrice() + "");
                        vasItemBean.setDisplayRentPrice(offerDetail.getDisplayRentPrice());
                        vasItemBean.setRentUnitType("");
                        vasItemBean.setCatgCode("");
                        vasItemBean.setOfferNbr("");
                        vasItemList.add(vasItemBean);
                        initData();
                    } catch (Exception e) {

                    }
                }
            }
        });

        // Handles each fee response: it attaches fee lines to their items, decides on the prorate
        // tip and the deposit rows, fills the one-time expense list, sets the totals and decides
        // whether a payment choice is needed. A failed response disables the button, shows the
        // message and hides the payment view, keeping the previous calcVasFeeResp.
        myOrderVm.calcVasFeeResp.observe(this, new IWObserver<BaseResp<CalcVasFeeResp>>() {
            @Override
            public void onIWChanged(BaseResp<CalcVasFeeResp> resp) {
                dismissLoading();
                List<CalcVasFeeResp.OrderFeeDetailListBean> orderFeeDetailListBeans = new ArrayList<>();
                if (resp.isSuccess() && resp.getData() != null) {
                    calcVasFeeResp = resp.getData();
                    // The fee response's payment info replaces any payment list obtained earlier.
                    paymentMethodListResp = calcVasFeeResp.getPaymentMethodInfo();
                    if (vasItemList != null && calcVasFeeResp != null && calcVasFeeResp.getOrderFeeDetailList() != null && calcVasFeeResp.getOrderFeeDetailList().size() > 0) {

                        // Each item's fee list is reset before matching, so repeated responses do
                        // not add the same lines twice.
                        for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
                            vasItemBean.setOrderFeeDetailList(new ArrayList<>());
                        }

                        // Lines are matched to items by offer code; one item can collect several
                        // lines.
                        for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
                            for (CalcVasFeeResp.OrderFeeDetailListBean orderFeeDetailListBean : calcVasFeeResp.getOrderFeeDetailList()) {
                                if (TextUtils.equals(vasItemBean.getOfferCode(), orderFeeDetailListBean.getOfferCode())) {
                                    vasItemBean.getOrderFeeDetailList().add(orderFeeDetailListBean);
                                }
                            }
                        }

                        // Lines that belong to an item are removed from the response's own detail
                        // list, leaving only fees that match no item.
                        ListIterator<CalcVasFeeResp.OrderFeeDetailListBean> iterator = calcVasFeeResp.getOrderFeeDetailList().listIterator();
                        while (iterator.hasNext()) {
                            CalcVasFeeResp.OrderFeeDetailListBean orderFeeDetailListBean = iterator.next();
                            for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
                                if (TextUtils.equals(vasItemBean.getOfferCode(), orderFeeDetailListBean.getOfferCode())) {
                                    iterator.remove();
                                }
                            }
                        }

                        while (iterator.hasNext()) {
                            CalcVasFeeResp.OrderFeeDetailListBean orderFeeDetailListBean = iterator.next();
                            orderFeeDetailListBeans.add(orderFeeDetailListBean);
                        }
                    }
                    // A matched line counts as a prorated fee when its amount with tax is below
                    // the item's one-time price parsed as a long. For example, 15 against "30"
                    // shows the prorate tip.
                    boolean hasProrateFee = false;
                    if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeDetailList() != null && !calcVasFeeResp.getOrderFeeDetailList().isEmpty()) {
                        for (CalcVasFeeResp.OrderFeeDetailListBean orderFeeDetailListBean : calcVasFeeResp.getOrderFeeDetailList()) {
                            for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
                                if (TextUtils.equals(orderFeeDetailListBean.getOfferCode(), vasItemBean.getOfferCode())) {
                                    if (orderFeeDetailListBean.getAmountWithTax() != null
                                            && orderFeeDetailListBean.getAmountWithTax() < ParseNumberUtils.parseLong(vasItemBean.getOtcPrice(), 0)) {
                                        hasProrateFee = true;
                                        break;
                                    }
                                }
                            }
                        }

                        mBinding.llProrateFeeTips.setVisibility(hasProrateFee ? View.VISIBLE : View.GONE);
                    } else {
                        mBinding.llProrateFeeTips.setVisibility(View.GONE);
                    }

                    if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                        CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
                        // The deposit is taken from the first fee sum. A missing sum or an empty
                        // display charge hides the deposit rows just like a zero charge, and in
                        // those cases depositBean is cleared to no deposit and 0.
                        if (orderFeeSumListBean != null && orderFeeSumListBean.getOrderDepositSum() != null
                                && !TextUtils.isEmpty(orderFeeSumListBean.getOrderDepositSum().getDisplayCharge())) {
                            String displayCharge = orderFeeSumListBean.getOrderDepositSum().getDisplayCharge();
                            if (orderFeeSumListBean.getOrderDepositSum().getCharge() == 0) {
                                mBinding.tvDepositTips.setVisibility(View.GONE);
                                mBinding.llBond.setVisibility(View.GONE);
                                depositBean.setHasDeposit(false);
                                depositBean.setDeposit(0L);
                            } else {
                                // A non-zero deposit stores the raw charge as the tag of llBond
                                // and adds a "Deposit" line to the expense list, with the currency
                                // symbol in front of the display amount.
                                mBinding.llBond.setTag(orderFeeSumListBean.getOrderDepositSum().getCharge());
                                CalcVasFeeResp.OrderFeeDetailListBean orderFeeDetailListBean = new CalcVasFeeResp.OrderFeeDetailListBean();
                                orderFeeDetailListBean.setAcctItemTypeName(IWI18n.getInstance().t("lb_deposit", "Deposit"));
                                orderFeeDetailListBean.setDisplayAmountWithTax(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + displayCharge);
                                orderFeeDetailListBeans.add(orderFeeDetailListBean);
                                mBinding.tvDepositTips.setVisibility(View.VISIBLE);
                                mBinding.llBond.setVisibility(View.VISIBLE);
                                depositBean.setHasDeposit(true);
                                depositBean.setDeposit(orderFeeSumListBean.getOrderDepositSum().getCharge());
                                depositBean.setDepositDisplay(displayCharge);
                            }
                        } else {
                            mBinding.tvDepositTips.setVisibility(View.GONE);
                            mBinding.llBond.setVisibility(View.GONE);
                            depositBean.setHasDeposit(false);
                            depositBean.setDeposit(0L);
                        }
                    } else {
                        mBinding.tvDepositTips.setVisibility(View.GONE);
                        mBinding.llBond.setVisibility(View.GONE);
                        depositBean.setHasDeposit(false);
                        depositBean.setDeposit(0L);
                    }

                    // A new adapter is created for every response, so the expense list always
                    // shows only the latest lines.
                    OrderFeeDetailAdapter orderFeeDetailAdapter = new OrderFeeDetailAdapter();
                    LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                    mBinding.rvOneTimeExpenseList.setLayoutManager(manager);
                    mBinding.rvOneTimeExpenseList.setAdapter(orderFeeDetailAdapter);
                    orderFeeDetailAdapter.setList(orderFeeDetailListBeans);

                    // The expense section is hidden when there are neither unmatched fee lines nor
                    // a deposit line.
                    if (orderFeeDetailListBeans.isEmpty()) {
                        mBinding.relDeposit.setVisibility(View.GONE);
                    } else {
                        mBinding.relDeposit.setVisibility(View.VISIBLE);
                    }

                    // The items now carry their fee lines, so the order list is redrawn.
                    confirmOrderListAdapter.notifyDataSetChanged();

                    mBinding.bottomOperateView.setOriginalPrice(calcVasFeeResp.getDisplayTotalCharge());
                    mBinding.csvTotalAmountPrice.setValue(calcVasFeeResp.getDisplayTotalCharge());
                    // A non-zero total shows the payment view and waits for its listener before
                    // enabling submit. A zero total needs no payment choice, so isCanPayment is
                    // set true straight away.
                    if (calcVasFeeResp.getTotalCharge() != 0) {
                        mBinding.paymentView.setVisibility(View.VISIBLE);
                        isCanPayment = false;
                    } else {
                        isCanPayment = true;
                        mBinding.paymentView.setVisibility(View.GONE);
                    }
                    setPaymentData();
                    checkButton();
                } else {
                    isCanPayment = false;
                    checkButton();
                    IWToastUtils.showToast(resp.getResultMsg());
                    mBinding.paymentView.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public String getNavTitle() {
        // Uses the same translation key as bindTitle.
        return IWI18n.getInstance().t("lb_order_confirmation");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent event) {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView, so the bus stops delivering finish events to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
