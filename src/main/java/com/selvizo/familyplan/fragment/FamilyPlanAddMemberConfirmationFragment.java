/*
 * Shows an order confirmation for adding the selected lines to a family plan bundle under a chosen
 * member offer, prices the order on the server, and submits it by one of three payment paths.
 * initLocalData must run before initView and initData, because both read the offer, the selected
 * lines and the process bean that it takes from the router params. initData starts the balance
 * query and the fee calculation at the same time. Each reply feeds processPayment, which fills the
 * payment view with whatever has arrived so far. When the user submits, a zero total or a
 * credit-limit payment opens a confirmation dialog, which sends the order through OrderVm. A
 * single-channel online payment sends the order directly and opens a web payment page. Any other
 * online payment is handed to the generic payment page. Submit stays disabled until checkButton
 * finds the terms agreement, payment readiness and any entered codes all valid.
 */
package com.selvizo.familyplan.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.adapter.ConfirmAddMemberAdapter;
import com.selvizo.familyplan.databinding.FragmentFamilyPlanAddMemberConfirmationBinding;
import com.selvizo.familyplan.dialog.PaymentAmountDialog;
import com.selvizo.familyplan.uibean.FamilyPlanAddMemberProcessBean;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.pagebase.widget.ClpOnlinePayDialog;
import com.selvizo.payment.constant.PayType;
import com.selvizo.payment.uibean.AddMemberParam;
import com.selvizo.payment.uibean.PayNeedDataBean;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.order.entity.request.AddFamilyPlanBundleMemberReq;
import com.selvizo.repository.order.entity.request.CalcAddBundleMemberFeeReq;
import com.selvizo.repository.order.entity.request.PaymentInfoBean;
import com.selvizo.repository.order.entity.response.AddFamilyPlanBundleMemberResp;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.vm.order.vm.OrderVm;
import com.selvizo.vm.payment.vm.PaymentVm;
import com.selvizo.vm.subscription.vm.MainPlanVm;
import com.selvizo.widgetbase.bean.OrderTnc;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView;
import com.selvizo.widgetbusiness.propertybean.ManageMembersBean;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.selvizo.widgetbusiness.subsinfocard.DialogBottomBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Confirmation screen bound to its data-binding class. Its fields are filled in stages by router
 * arguments, property config, the fee reply and the balance reply.
 */
public class FamilyPlanAddMemberConfirmationFragment extends PageBaseVmTitleBaseFragment<FragmentFamilyPlanAddMemberConfirmationBinding> {

    /**
     * Property config read in initView. Its promo and referral flags decide whether those inputs
     * are shown, validated in checkButton, and copied into each order request.
     */
    private ManageMembersBean manageMembersBean;

    /**
     * Fee calculation result, set only by the fee observer and null until a successful reply with
     * data arrives. Its total charge chooses the submit path and gates payment info in
     * addFamilyPlanMember.
     */
    private CalcVasFeeResp calcVasFeeResp;

    /**
     * Lines passed in the router params. This list is shown in the member list and priced by
     * calcAddMemberBundleFee, while the submit paths read the process bean's selected list
     * instead.
     */
    private List<AddMemberListResp.SubsListBean> selectedMemberList;

    private ConfirmAddMemberAdapter confirmAddMemberAdapter;

    /**
     * Adapter handed to the bottom operate view; this class registers no binders on it.
     */
    private BaseBinderAdapter operateAdapter;

    /**
     * Becomes true only when the payment view's listener fires, and nothing here sets it back to
     * false. It is one of the three inputs to the submit button state.
     */
    private boolean isCanPayment;

    private List<DialogBottomBean> paymentData = new ArrayList<>();

    private MainPlanVm mainPlanVm;

    private SubsDetail subsDetail;

    private String batchId;

    private String campaignCode;

    /**
     * Offer being added to the lines. It supplies the displayed name and price, the terms request,
     * the offer number in the fee request, and the tracking properties.
     */
    private FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean currentMemberOfferListBean;

    /**
     * Global property config. It is consulted only for the my-order URL when an order fails with a
     * pending-order code.
     */
    private GlobalBean globalBean;

    /**
     * Payment property config whose return URL is appended to the callback address in
     * doAddMemberAndOpenH5.
     */
    private PayCPaymentBean payCPaymentBean;

    private PaymentVm paymentVm;

    /**
     * Selection bean shared with PaymentAmountDialog and with the success navigation. The fee
     * observer writes the fee result into it so that both can read the total charge.
     */
    private FamilyPlanAddMemberProcessBean familyPlanAddMemberProcessBean;

    /**
     * Success route passed to the payment page. initView fills it with the add-member success path
     * when it is empty.
     */
    private String resultRouterPath;

    /**
     * Payment methods taken from the fee reply. It is used by the payment view and to build
     * payment info in both direct order requests.
     */
    private PaymentMethodListResp paymentMethodListResp;

    /**
     * Kept so the add-member observer can close the dialog after the order succeeds.
     */
    private PaymentAmountDialog paymentAmountDialog;

    private OrderVm orderVm;

    private String sendTime;

    /**
     * Balance from the balance service, passed to the payment view together with the fee data.
     */
    private Balance myBalance;

    private ClpOnlinePayDialog clpOnlinePayDialog;

    /**
     * Captures the selected subscription once, when the fragment is built. queryAcctBalance,
     * initView and the payment-page path use this snapshot, while the fee and order builders fetch
     * it from the service again.
     */
    public FamilyPlanAddMemberConfirmationFragment() {
        subsDetail = Module.getSubsInfoService().getSelectionSubs();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_family_plan_add_member_confirmation;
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
     * Takes the three inputs from the "params" router object using unchecked casts. If the bundle
     * or the map is missing, the fields stay null, so callers must always supply them before
     * initView and initData read them.
     */
    @Override
    public void initLocalData() {
        Bundle argumentBundle = getArguments();
        if (argumentBundle != null) {
            // Assigns the inherited params field. The add-member observer later reuses this same
            // object to carry data to the success page.
            params = (RouterParams) argumentBundle.getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                selectedMemberList = (List<AddMemberListResp.SubsListBean>) params.getParamsObj().get("selectedMemberList");
                currentMemberOfferListBean = (FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean) params.getParamsObj().get("currentMemberOfferListBean");
                familyPlanAddMemberProcessBean = (FamilyPlanAddMemberProcessBean) params.getParamsObj().get("familyPlanAddMemberProcessBean");
            }
        }
    }

    /**
     * Fetches the balance for the subscription's default account. The result arrives
     * asynchronously and may come before or after the fee reply.
     */
    private void queryAcctBalance() {
        AccountBalanceReq req = new AccountBalanceReq();
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());
        req.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        Module.getBalanceService().queryAccountBalance(req, new BalanceCallBack() {
            @Override
            public void onResult(Balance balance) {
                // Drops a null balance and any reply that comes after the fragment has lost its
                // activity or binding, so processPayment never touches a view that is gone.
                if (balance == null || getActivity() == null || mBinding == null) {
                    return;
                }
                myBalance = balance;
                processPayment();
            }
        });

    }

    /**
     * Loads the property beans before building the inputs, because initPromoCodeAndReferralCode
     * reads manageMembersBean.
     */
    @Override
    public void initView() {
        manageMembersBean = IWProperty.t("manageMembers", ManageMembersBean.class);
        globalBean = IWProperty.t("global", GlobalBean.class);
        payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);
        // EventBus throws if the same subscriber registers twice, so registration is guarded. It
        // is undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (TextUtils.isEmpty(resultRouterPath)) {
            resultRouterPath = "/family_plan/family_plan_add_member_success";
        }
        operateAdapter = new BaseBinderAdapter();
        mBinding.bottomOperateView.setAdapter(operateAdapter);
        // Placeholder total, made of the currency symbol followed by "--". It stays until the fee
        // observer sets the real original price.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_submit"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        confirmAddMemberAdapter = new ConfirmAddMemberAdapter();
        mBinding.rvMemberList.setLayoutManager(layoutManager);
        mBinding.rvMemberList.setAdapter(confirmAddMemberAdapter);
        confirmAddMemberAdapter.setList(selectedMemberList);

        mBinding.tvNumber.setText(subsDetail.getAccNbr());

        mBinding.tvOfferName.setText(currentMemberOfferListBean.getOfferName());
        doRentLogic(currentMemberOfferListBean, mBinding.csOfferPrice, mBinding.tvUnitType);

        // Color.parseColor throws on a string it cannot parse, so the token value must be a valid
        // color; when the token is absent, the literal fallback is used.
        int color = Color.parseColor(IWToken.t("ref-global-color-primary", "#3868FF"));
        mBinding.csvTotalAmountPrice.setUnitTextColor(color);
        mBinding.csvTotalAmountPrice.setPriceTextColor(color);
        mBinding.tvTotalAmountDue.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        int green = IWToken.tColor("ref-labelValue-bgColor", "#1CD287");
        // Passes four radii to the shape helper: two zero and two of 12 dp converted to pixels.
        // This rounds only one side of the total-due strip.
        mBinding.llTotalAmountDue.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(green, new float[]{0.0f, 0.0f, SizeUtils.dp2px(12), SizeUtils.dp2px(12)}));

        // Tags the payment view with the same "ADD_MEMBER" source name that doAddMemberAndOpenH5
        // later sends as the transaction type.
        mBinding.paymentView.setUrlParamSource("ADD_MEMBER");
        clpOnlinePayDialog = new ClpOnlinePayDialog(mActivity);
        // Both helpers read state from initLocalData and initView, so they run last in this
        // method.
        initOrderTnc();
        initPromoCodeAndReferralCode();
    }

    /**
     * Configures each code input only when its flag is set, and hides the input otherwise. Each
     * text change calls checkButton, so an entry that fails the regex disables submit right away.
     */
    private void initPromoCodeAndReferralCode() {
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
                public void onEditTextChange(String text) {
                    FamilyPlanAddMemberConfirmationFragment.this.checkButton();
                }
            });
        } else {
            mBinding.inputPromoCode.setVisibility(View.GONE);
        }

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
                public void onEditTextChange(String text) {
                    FamilyPlanAddMemberConfirmationFragment.this.checkButton();
                }
            });
        } else {
            mBinding.inputReferralCode.setVisibility(View.GONE);
        }

        // Hides the shared container only when neither code is needed. This way an empty box is
        // never shown.
        if (!manageMembersBean.isNeedPromoCode() && !manageMembersBean.isNeedReferralCode()) {
            mBinding.llCollection.setVisibility(View.GONE);
        } else {
            mBinding.llCollection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a recurring rent price when the parsed rent is above zero, and the one-time price
     * otherwise. For example, a rent price "30" with duration "3" and no unit type sets the bean's
     * unit to "M" and displays "/3 " plus the formatted period. A duration of 1 drops the number
     * and shows "/" plus the period. A rent price of "0", or one that fails to parse, shows the
     * display OTC price and hides the unit text.
     */
    private void doRentLogic(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean bean, CurrencySymbolView priceTv, TextView unitTv) {
        long rentPrice = ParseNumberUtils.parseLong(bean.getRentPrice(), 0L);
        if (rentPrice > 0) {
            long rentDuration = ParseNumberUtils.parseLong(bean.getRentDuration(), 0L);
            if (TextUtils.isEmpty(bean.getRentUnitType())) {
                // Writes the default unit into the passed bean itself, so later readers of this
                // bean see "M" too.
                bean.setRentUnitType("M");
            }
            String pureValidityPeriod = ValidityPeriodUtils.formatValidityPeriod(rentDuration, bean.getRentUnitType());
            String validityPeriod = rentDuration > 1 ? "/" + rentDuration + " " + pureValidityPeriod : "/" + pureValidityPeriod;
            priceTv.setValue(bean.getDisplayRentPrice());
            unitTv.setText(validityPeriod);
            // The unit text is hidden when the formatter returns an empty period, even on the rent
            // branch.
            unitTv.setVisibility(TextUtils.isEmpty(pureValidityPeriod) ? View.GONE : View.VISIBLE);
        } else {
            priceTv.setValue(bean.getDisplayOtcPrice());
            unitTv.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the terms content for this order. The event id, the device flag "N" and the content
     * key are passed as given. Member offer codes are attached only when the process bean holds
     * selected lines.
     */
    private void initOrderTnc() {
        String offerCode = currentMemberOfferListBean.getOfferCode();
        OrderTnc orderTnc = new OrderTnc();
        orderTnc.setSubsEventId("432");
        orderTnc.setDeviceFlag("N");
        orderTnc.setOfferCode(offerCode);
        String offerNbr = currentMemberOfferListBean.getOfferNbr();
        List<OrderTnc.OfferListBean> orderOfferList = new ArrayList<>();
        OrderTnc.OfferListBean offerListBean = new OrderTnc.OfferListBean();
        offerListBean.setOfferNbr(offerNbr);
        orderOfferList.add(offerListBean);
        orderTnc.setOfferList(orderOfferList);
        if (familyPlanAddMemberProcessBean.getSelectedDataList() != null && !familyPlanAddMemberProcessBean.getSelectedDataList().isEmpty()) {
            List<OrderTnc.MemberOfferListBean> memberOfferList = new ArrayList<>();
            for (AddMemberListResp.SubsListBean lineBean : familyPlanAddMemberProcessBean.getSelectedDataList()) {
                OrderTnc.MemberOfferListBean memberOfferListBean = new OrderTnc.MemberOfferListBean();
                memberOfferListBean.setOfferCode(lineBean.getOfferCode());
                memberOfferList.add(memberOfferListBean);
            }
            if (!memberOfferList.isEmpty()) {
                orderTnc.setMemberOfferList(memberOfferList);
            }
        }
        mBinding.tcLayout.getContentDetail("ADD_MEMBER_PP_AND_TERM", orderTnc);
        // Sets the initial button state. isCanPayment is still false at this point, so submit
        // always starts disabled.
        this.checkButton();
    }

    @Override
    public void initListener() {
        // Traces the click before any payment branch runs, so the event is recorded even when
        // processBuyNew takes no action.
        mBinding.bottomOperateView.setButtonOnClickListener(v -> {
            traceSubmit("ClickSubmit");
            processBuyNew();
        });
        // The checkbox listener applies only the checkbox and isCanPayment. Code validity and the
        // terms block flag are applied when checkButton runs on the next edit or payment event.
        mBinding.tcLayout.getCbIAgree().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && isCanPayment) {
                mBinding.bottomOperateView.setButtonEnable(true);
            } else {
                mBinding.bottomOperateView.setButtonEnable(false);
            }
        });
        // Payment readiness is reported once by the payment view. After that, only the agreement
        // and the codes can change the button state.
        mBinding.paymentView.setIwPaymentListener(() -> {
            this.isCanPayment = true;
            this.checkButton();
        });
    }

    /**
     * Sends the confirm-step order event and, for "ClickSubmit", a separate begin_checkout event
     * through gaTrace. Without an offer nothing is sent.
     */
    private void traceSubmit(String eventName) {
        if (currentMemberOfferListBean == null) {
            return;
        }

        EventTraceData eventTraceData = new EventTraceData(eventName);
        eventTraceData.initClpTrace();
        Long bId = null;
        // With no batch id, bId stays null and is still added as the batchId property, and the
        // advertising-slot property is left out.
        if (!StringUtils.isEmpty(batchId)) {
            bId = ParseNumberUtils.parseLong(batchId, 0L);
            eventTraceData.addProperty("advertisingSlot", "Banner");
        }
        if (TextUtils.equals(eventName, "ClickSubmit")) {
            // The price falls back from rent to one-time. For example, a display rent price of "0"
            // with a display OTC price of "15.90" gives 15.90. A rent value that fails to parse
            // also counts as 0 and falls back.
            double value = ParseNumberUtils.parseDouble(currentMemberOfferListBean.getDisplayRentPrice(), 0);
            if (value == 0) {
                value = ParseNumberUtils.parseDouble(currentMemberOfferListBean.getDisplayOtcPrice(), 0);
            }
            Bundle bundle = new Bundle();
            bundle.putLong("item_id", ParseNumberUtils.parseLong(currentMemberOfferListBean.getOfferId(), 0L));
            bundle.putString("item_name", currentMemberOfferListBean.getOfferName());
            // The currency code is the fixed "MYR" here and in the event properties below, not the
            // symbol from CurrencySymbolManager.
            bundle.putString("currency", "MYR");
            bundle.putDouble("price", value);
            bundle.putInt("quantity", 1);
            Bundle[] items = new Bundle[1];
            items[0] = bundle;
            EventTraceData ga = new EventTraceData().initClpTrace();
            ga.setEventName("begin_checkout");
            ga
                    .addProperty("event_category", "Buy Pass - " + currentMemberOfferListBean.getOfferName())
                    .addProperty("event_label", currentMemberOfferListBean.getOfferName())
                    .addProperty("action", "Begin Checkout")
                    .addProperty("coupon", "NA")
                    .addProperty("value", value)
                    .addProperty("currency", "MYR")
                    .addProperty("items", items);
            IWEventTrace.getInstance().gaTrace(ga);
        }
        // The payment method property is always an empty string, because the event is built before
        // any payment choice is read.
        eventTraceData.addProperty("paymentMethod", "");

        eventTraceData.addProperty("campaignCode", campaignCode);
        eventTraceData.addProperty("batchId", bId);
        eventTraceData.addProperty("orderType", "OfferOrder");
        eventTraceData.addProperty("step", "Confirm");
        eventTraceData.addProperty("touchChannel", "CLP");
        eventTraceData.addProperty("orderChannel", "CLP");
        eventTraceData.addProperty("orderTime", System.currentTimeMillis());
        // Order amount and sales price both come from the raw OTC price parsed as a long, with 0
        // when parsing fails. They do not use the display prices used for the checkout event.
        eventTraceData.addProperty("orderAmount", ParseNumberUtils.parseLong(currentMemberOfferListBean.getOtcPrice(), 0L));
        eventTraceData.addProperty("orderQty", 1);
        eventTraceData.addProperty("qty", 1);
        eventTraceData.addProperty("offerNbr", currentMemberOfferListBean.getOfferNbr());
        eventTraceData.addProperty("subsId", ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(), 0L));
        eventTraceData.addProperty("offerId", ParseNumberUtils.parseLong(currentMemberOfferListBean.getOfferId(), 0L));
        eventTraceData.addProperty("salesPrice", ParseNumberUtils.parseLong(currentMemberOfferListBean.getOtcPrice(), 0L));
        IWEventTrace.getInstance().trace(eventTraceData);
    }

    /**
     * Combines the three submit conditions. The agreement checkbox counts only when the terms
     * layout says it blocks the next step; otherwise agreement is treated as given.
     */
    private void checkButton() {
        boolean isAgree = true;
        if (mBinding.tcLayout.isBlockPageNextStep()) {
            isAgree = mBinding.tcLayout.getCbIAgree().isChecked();
        }
        mBinding.bottomOperateView.setButtonEnable(isAgree && isCanPayment && checkReferralCodeAndPromoCode());
    }

    /**
     * An empty code counts as valid, so both codes are optional. Only non-empty text must pass the
     * input's own regex check, and a hidden input is never checked.
     */
    private boolean checkReferralCodeAndPromoCode() {
        boolean isPromoCodeOk = true;
        if (manageMembersBean.isNeedPromoCode()) {
            String promoCode = mBinding.inputPromoCode.getEditText().getText().toString();
            if (!TextUtils.isEmpty(promoCode)) {
                isPromoCodeOk = mBinding.inputPromoCode.isCheckedOk();
            }
        }
        boolean isReferralCodeOk = true;
        if (manageMembersBean.isNeedReferralCode()) {
            String referralCode = mBinding.inputReferralCode.getEditText().getText().toString();
            if (!TextUtils.isEmpty(referralCode)) {
                isReferralCodeOk = mBinding.inputReferralCode.isCheckedOk();
            }
        }
        return isPromoCodeOk && isReferralCodeOk;
    }

    /**
     * Called from both the balance callback and the fee observer. Whichever reply lands second
     * gives the payment view both values, while the first call may pass null for the missing one.
     * The deposit row follows what the payment view reports after it gets the data.
     */
    private void processPayment() {
        mBinding.paymentView.setPaymentData(paymentMethodListResp, calcVasFeeResp,
                myBalance);
        if (mBinding.paymentView.isDeposit()) {
            mBinding.cartBondPrice.setValue(mBinding.paymentView.getDepositDisplay());
            mBinding.relDeposit.setVisibility(View.VISIBLE);
        } else {
            mBinding.relDeposit.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the submit path. A zero total always opens the confirmation dialog, whatever the pay
     * type. Credit limit also opens the dialog. Online payment either orders directly or moves to
     * the payment page. Any other pay type does nothing on submit.
     */
    private void processBuyNew() {
        if (this.calcVasFeeResp.getTotalCharge() == 0) {
            showPaymentAmountDialog();
            return;
        }

        if (mBinding.paymentView.getPayType() == PayType.PAY_TYPE_CREDIT_LIMIT) {
            //信用额度支付弹窗
            showPaymentAmountDialog();
        } else if (mBinding.paymentView.getPayType() == PayType.PAY_TYPE_ONLINE) {
            // A single online channel skips the payment page: the order is created here and its
            // payment URL or HTML is opened.
            if (mBinding.paymentView.isOnlinePaycSingle()) {
                doAddMemberAndOpenH5();
            } else {
                PayNeedDataBean payNeedDataBean = new PayNeedDataBean();
                // Codes are forwarded only when the input reports a valid entry. Invalid or empty
                // text is left out rather than sent.
                if (manageMembersBean.isNeedPromoCode()) {
                    if (mBinding.inputPromoCode.isCheckedOk()) {
                        payNeedDataBean.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
                    }
                }
                if (manageMembersBean.isNeedReferralCode()) {
                    if (mBinding.inputReferralCode.isCheckedOk()) {
                        payNeedDataBean.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
                    }
                }

                AddMemberParam addMemberParam = new AddMemberParam();
                int payType = mBinding.paymentView.getPayType();
                addMemberParam.setCalcAddBundleMemberFeeResp(this.calcVasFeeResp);
                addMemberParam.setCurrentMemberOfferListBean(familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean());
                addMemberParam.setSelectedDataList(familyPlanAddMemberProcessBean.getSelectedDataList());
                // The pay type is read again here. The first fee summary block below replaces the
                // display total set here whenever that summary exists.
                if (payType == PayType.PAY_TYPE_BLEND) {
                    payNeedDataBean.setTotalPriceDisplay(mBinding.paymentView.getDepositDisplay());
                } else if (payType == PayType.PAY_TYPE_ONLINE) {
                    if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                        CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
                        if (orderFeeSumListBean != null) {
                            payNeedDataBean.setTotalPriceDisplay(orderFeeSumListBean.getDisplayChargeWithTax());
                        }
                    }
                }
                // Only the first fee summary entry is used. Deposit fields are filled only when
                // that entry carries a deposit summary, and the same deposit display text is sent
                // as both the deposit and the charge-to-bill value.
                if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                    CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
                    if (orderFeeSumListBean != null) {
                        payNeedDataBean.setTotalPriceDisplay(orderFeeSumListBean.getDisplayChargeWithTax());
                        payNeedDataBean.setServiceNumber(subsDetail.getAccNbr());
                        if (orderFeeSumListBean.getOrderDepositSum() != null) {
                            payNeedDataBean.setDeposit(mBinding.paymentView.isDeposit());
                            payNeedDataBean.setDepositDisplay(orderFeeSumListBean.getOrderDepositSum().getDisplayCharge());
                            payNeedDataBean.setChargeToBill(orderFeeSumListBean.getOrderDepositSum().getDisplayCharge());
                        }

                    }
                }

                payNeedDataBean.setAddMemberParam(addMemberParam);
                payNeedDataBean.setPayType(payType);
                // Module type 6 is passed to the payment page as given.
                payNeedDataBean.setPayModuleType(6);
                payNeedDataBean.setPaymentMethodListResp(paymentMethodListResp);
                // The account number, subscription id and prefix come from the logged-in user
                // manager, while the service number above comes from the selected subscription
                // snapshot.
                payNeedDataBean.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
                payNeedDataBean.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
                payNeedDataBean.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
                payNeedDataBean.setCampaignCode(campaignCode);
                payNeedDataBean.setSuccessUrl(resultRouterPath);

                HashMap<String, Object> paramsObj = new HashMap<>();
                paramsObj.put("payNeedDataBean", payNeedDataBean);

                RouterParams params = new RouterParams();
                params.setParamsObj(paramsObj);

                // Opens the payment page with the flag true and request code 100023, passing the
                // whole bean under "payNeedDataBean".
                RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, params, 100023);
            }
        }
    }

    /**
     * Creates the order directly through the repository rather than OrderVm, so the add-member
     * observer does not fire on this path. On success it opens the payment web page. On error it
     * only dismisses the loading indicator and shows no message.
     */
    private void doAddMemberAndOpenH5() {
        showLoading();
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        AddFamilyPlanBundleMemberReq req = new AddFamilyPlanBundleMemberReq();
        req.setSubsId(subsDetail.getParentSubsId());
        req.setPrimaryAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        // Builds the return URL by joining two parts. For example, with base B and configured path
        // R, the result is "B/ecare/payment/callBack?url=BR", and the inner URL is added without
        // encoding.
        req.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
        List<AddFamilyPlanBundleMemberReq.MemberListBean> memberList = new ArrayList<>();
        AddFamilyPlanBundleMemberReq.ExtDataBean extData = new AddFamilyPlanBundleMemberReq.ExtDataBean();
        if (manageMembersBean.isNeedPromoCode()) {
            if (mBinding.inputPromoCode.isCheckedOk()) {
                extData.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
            }
        }
        if (manageMembersBean.isNeedReferralCode()) {
            if (mBinding.inputReferralCode.isCheckedOk()) {
                extData.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
            }
        }
        req.setExtData(extData);


        // Each selected line becomes one member entry with compose type "2" and the current offer
        // number. A subscription id that fails to parse is sent as 0.
        for (int i = 0; i < familyPlanAddMemberProcessBean.getSelectedDataList().size(); i++) {
            AddMemberListResp.SubsListBean item = familyPlanAddMemberProcessBean.getSelectedDataList().get(i);
            AddFamilyPlanBundleMemberReq.MemberListBean itemBean = new AddFamilyPlanBundleMemberReq.MemberListBean();
            itemBean.setBundleComposeType("2");
            itemBean.setOfferNbr(familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean().getOfferNbr());
            itemBean.setSubsId(ParseNumberUtils.parseLong(item.getSubsId(), 0L));
            itemBean.setPrefix(item.getPrefix());
            itemBean.setAccNbr(item.getAccNbr());
            memberList.add(itemBean);
        }

        req.setMemberList(memberList);

        List<PaymentInfoBean> paymentInfoBeanList = new ArrayList<>();
        if (paymentMethodListResp != null) {
            PaymentMethodListResp.ThirdPaymentMethodBean thirdPaymentMethod = paymentMethodListResp.getThirdPaymentMethod();
            if (thirdPaymentMethod != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                // Only the first channel and its first method are used. Here -1 marks a missing or
                // unparsable id, and such an id is left unset instead of being sent.
                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty() && thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList() != null && !thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                    long id = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId(), -1L);
                    if (id != -1) {
                        paymentInfoBean.setPaymentMethodId(id);
                    }
                }

                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()) {
                    paymentInfoBean.setPaymentMethodType(thirdPaymentMethod.getThirdPayChannelList().get(0).getPaymentMethodType());
                }

                if (thirdPaymentMethod.getThirdPayChannelList() != null && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()) {
                    long id = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayChannelId(), -1L);
                    if (id != -1) {
                        paymentInfoBean.setPaymentChannelId(id);
                    }
                }

                paymentInfoBeanList.add(paymentInfoBean);
                // The payment info list is attached only when a third-party payment method exists.
                // Otherwise the request carries none.
                req.setPaymentInfoList(paymentInfoBeanList);
            }
        }

        AddFamilyPlanBundleMemberReq.ReturnParamBean returnParamBean = new AddFamilyPlanBundleMemberReq.ReturnParamBean();
        ArrayList<AddFamilyPlanBundleMemberReq.ReturnParamBean.ParamBean> paramBeans = new ArrayList<>();
        // Labels the lines for the result page in selection order, numbered from 1. For example,
        // two lines give the translated label followed by " 1" and " 2", each paired with its
        // account number.
        for (int i = 0; i < memberList.size(); i++) {
            AddFamilyPlanBundleMemberReq.MemberListBean item = memberList.get(i);
            String number = IWI18n.getInstance().t("lb_new_member", "Supplementary Line") + " " + (i + 1);
            AddFamilyPlanBundleMemberReq.ReturnParamBean.ParamBean paramBean1 = new AddFamilyPlanBundleMemberReq.ReturnParamBean.ParamBean();
            paramBean1.setLabel(number);
            paramBean1.setValue(item.getAccNbr());
            paramBeans.add(paramBean1);
        }

        AddFamilyPlanBundleMemberReq.ReturnParamBean.ParamBean paramBean2 = new AddFamilyPlanBundleMemberReq.ReturnParamBean.ParamBean();
        paramBean2.setLabel(IWI18n.getInstance().t("lb_payment_amount", "Payment Amount"));
        // Adds a final row with the currency symbol followed by the display total charge. The fee
        // result must already be present here, because it is dereferenced without a check.
        paramBean2.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + calcVasFeeResp.getDisplayTotalCharge());
        paramBeans.add(paramBean2);

        returnParamBean.setTransType("ADD_MEMBER");
        returnParamBean.setParam(paramBeans);
        req.setReturnParam(returnParamBean);

        OrderRepository.getRepository().addBundleMember(req, new BaseResp.CallBack<AddFamilyPlanBundleMemberResp>() {
            @Override
            public void onSuccess(BaseResp<AddFamilyPlanBundleMemberResp> resp) {
                dismissLoading();
                // A successful reply with data is expected to carry payment info. Its URL or HTML
                // snippet is handed to the web page under "htmlCodeSnippet".
                if (resp.getData() != null) {
                    String htmlCodeSnippet = resp.getData().getPaymentInfo().getUrlOrHtml();
                    RouterParams params = new RouterParams();
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("htmlCodeSnippet", htmlCodeSnippet);
                    params.setParams(paramsMap);
                    RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", params);
                }
            }

            @Override
            public void onError(BaseResp<AddFamilyPlanBundleMemberResp> resp) {
                dismissLoading();
            }
        });
    }


    /**
     * Older submit routine: it opens the confirmation dialog for a zero total or credit limit, and
     * otherwise builds the same payment-page bean as processBuyNew. It has no direct
     * single-channel order path and sends no promo or referral codes.
     */
    @Deprecated
    private void processBuy() {
        PayNeedDataBean payNeedDataBean = new PayNeedDataBean();
        AddMemberParam addMemberParam = new AddMemberParam();
        if (this.calcVasFeeResp.getTotalCharge() == 0) {
            showPaymentAmountDialog();
            return;
        }
        int payType = mBinding.paymentView.getPayType();
        if (payType == PayType.PAY_TYPE_CREDIT_LIMIT) {
            showPaymentAmountDialog();
            return;
        }
        addMemberParam.setCalcAddBundleMemberFeeResp(this.calcVasFeeResp);
        addMemberParam.setCurrentMemberOfferListBean(familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean());
        addMemberParam.setSelectedDataList(familyPlanAddMemberProcessBean.getSelectedDataList());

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

        if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
            CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
            if (orderFeeSumListBean != null) {
                payNeedDataBean.setTotalPriceDisplay(orderFeeSumListBean.getDisplayChargeWithTax());
                payNeedDataBean.setServiceNumber(subsDetail.getAccNbr());
                if (orderFeeSumListBean.getOrderDepositSum() != null) {
                    payNeedDataBean.setDeposit(mBinding.paymentView.isDeposit());
                    payNeedDataBean.setDepositDisplay(orderFeeSumListBean.getOrderDepositSum().getDisplayCharge());
                    payNeedDataBean.setChargeToBill(orderFeeSumListBean.getOrderDepositSum().getDisplayCharge());
                }

            }
        }

        payNeedDataBean.setAddMemberParam(addMemberParam);
        payNeedDataBean.setPayType(payType);
        payNeedDataBean.setPayModuleType(6);
        payNeedDataBean.setPaymentMethodListResp(paymentMethodListResp);
        payNeedDataBean.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        payNeedDataBean.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        payNeedDataBean.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
        payNeedDataBean.setCampaignCode(campaignCode);
        payNeedDataBean.setSuccessUrl(resultRouterPath);

        HashMap<String, Object> paramsObj = new HashMap<>();
        paramsObj.put("payNeedDataBean", payNeedDataBean);

        RouterParams params = new RouterParams();
        params.setParamsObj(paramsObj);

        RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, params, 100023);
    }


    /**
     * Starts both requests together. Their replies can arrive in either order, and processPayment
     * handles both orders.
     */
    @Override
    public void initData() {
        queryAcctBalance();
        calcAddMemberBundleFee(selectedMemberList);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The plan and payment view models are shared across the activity. OrderVm is scoped to this
     * fragment, so its observers end with it.
     */
    @Override
    public void initViewModel() {
        mainPlanVm = getActivityScopeViewModel(MainPlanVm.class);
        paymentVm = getActivityScopeViewModel(PaymentVm.class);
        orderVm = getFragmentScopeViewModel(OrderVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Handles the fee reply. Success with data stores the fee, the payment methods and the
        // process bean's copy, then refreshes the payment view and both total displays. Failure
        // hides the payment view and shows the server message. In every case it re-checks submit
        // and ends the loading started in calcAddMemberBundleFee.
        orderVm.calcAddBundleMemberFeeResp.observe(FamilyPlanAddMemberConfirmationFragment.this, new IWObserver<BaseResp<CalcVasFeeResp>>() {
            @Override
            public void onIWChanged(BaseResp<CalcVasFeeResp> resp) {
                if (resp.isSuccess()) {
                    if (resp.getData() != null) {
                        mBinding.paymentView.setVisibility(View.VISIBLE);
                        calcVasFeeResp = resp.getData();
                        paymentMethodListResp = resp.getData().getPaymentMethodInfo();
                        // The process bean must hold the fee before the success observer reads its
                        // display total, and the amount dialog relies on it as well.
                        familyPlanAddMemberProcessBean.setCalcAddBundleMemberFeeResp(calcVasFeeResp);
                        processPayment();
                        mBinding.bottomOperateView.setOriginalPrice(calcVasFeeResp.getDisplayTotalCharge());
                        mBinding.csvTotalAmountPrice.setValue(calcVasFeeResp.getDisplayTotalCharge());
                    }

                } else {
                    mBinding.paymentView.setVisibility(View.GONE);
                    IWToastUtils.showToast(resp.getResultMsg());
                }
                checkButton();
                dismissLoading();
            }
        });

        // Handles the dialog-path order reply. Success counts only when an external order id is
        // present; a successful reply without one just ends loading. Failures open the error
        // dialog.
        orderVm.addFamilyPlanBundleMemberResp.observe(FamilyPlanAddMemberConfirmationFragment.this, new IWObserver<BaseResp<AddFamilyPlanBundleMemberResp>>() {
            @Override
            public void onIWChanged(BaseResp<AddFamilyPlanBundleMemberResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    AddFamilyPlanBundleMemberResp data = resp.getData();
                    if (data != null && data.getExternalOrderId() != null) {
                        if (paymentAmountDialog != null) {
                            paymentAmountDialog.dismiss();
                        }
                        HashMap<String, Object> dataObject = new HashMap<>();
                        dataObject.put("selectMemberList", familyPlanAddMemberProcessBean.getSelectedDataList());
                        dataObject.put("displayTotalCharge", familyPlanAddMemberProcessBean.getCalcAddBundleMemberFeeResp().getDisplayTotalCharge());
                        // Replaces the object map on the params received at start with the
                        // success-page data, namely the selected lines and the display total,
                        // before navigating.
                        params.setParamsObj(dataObject);
                        RouterUtils.jumpToFragmentPage(getActivity(), "/family_plan/family_plan_add_member_success", params);
                        // Posts the refresh event and finishes the activity after navigation, so
                        // the user lands on the success page and not back on this confirmation.
                        EventMessage eventMessage = new EventMessage("EVENT_REFRESH_PB");
                        EventBus.getDefault().post(eventMessage);
                        getActivity().finish();
                    }
                } else {
                    showQueryErrorDialog(resp.getResultCode(), resp.getResultMsg(), IWI18n.getInstance().t("btn_try_again", "OK"), IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
                }
            }
        });
    }

    /**
     * Any finish event posted on EventBus closes the hosting activity. It is delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent event) {
        getActivity().finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView, so a destroyed fragment no longer gets
        // finish events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new dialog is built on each submit and kept in the field, so the success observer closes
     * the latest one. Confirming it sends the order through addFamilyPlanMember.
     */
    private void showPaymentAmountDialog() {
        paymentAmountDialog = new PaymentAmountDialog(getContext(), familyPlanAddMemberProcessBean);
        paymentAmountDialog.setPaymentType(mBinding.paymentView.getBalancePaymentName());
        paymentAmountDialog.setOnConfirmListener(new PaymentAmountDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                FamilyPlanAddMemberConfirmationFragment.this.addFamilyPlanMember();
            }
        });
        paymentAmountDialog.show();
    }


    /**
     * Asks OrderVm to price the given lines under the current offer. The parent subscription id is
     * turned into text by concatenation, and member subscription ids are sent unparsed. The
     * loading shown here is dismissed by the fee observer.
     */
    private void calcAddMemberBundleFee(List<AddMemberListResp.SubsListBean> selectedDataList) {
        showLoading();
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        CalcAddBundleMemberFeeReq calcAddBundleMemberFeeReq = new CalcAddBundleMemberFeeReq();
        calcAddBundleMemberFeeReq.setSubsId(subsDetail.getParentSubsId() + "");
        calcAddBundleMemberFeeReq.setPrimaryAccNbr(subsDetail.getAccNbr());
        calcAddBundleMemberFeeReq.setPrefix(subsDetail.getPrefix());
        List<CalcAddBundleMemberFeeReq.MemberListBean> memberList = new ArrayList<>();

        for (int i = 0; i < selectedDataList.size(); i++) {
            AddMemberListResp.SubsListBean item = selectedDataList.get(i);
            CalcAddBundleMemberFeeReq.MemberListBean memberListBean = new CalcAddBundleMemberFeeReq.MemberListBean();
            memberListBean.setBundleComposeType("2");
            memberListBean.setOfferNbr(currentMemberOfferListBean.getOfferNbr());
            memberListBean.setSubsId(item.getSubsId());
            memberListBean.setPrefix(item.getPrefix());
            memberListBean.setAccNbr(item.getAccNbr());

            memberList.add(memberListBean);
        }

        calcAddBundleMemberFeeReq.setMemberList(memberList);
        orderVm.calcAddBundleMemberFee(calcAddBundleMemberFeeReq);
    }

    /**
     * Builds the dialog-path order from the process bean's lines, with the same member fields and
     * code rules as doAddMemberAndOpenH5. Payment info is added only when the total charge is not
     * zero, so a free order carries none.
     */
    private void addFamilyPlanMember() {
        showLoading();
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        AddFamilyPlanBundleMemberReq addFamilyPlanBundleMemberReq = new AddFamilyPlanBundleMemberReq();
        addFamilyPlanBundleMemberReq.setSubsId(subsDetail.getParentSubsId());
        addFamilyPlanBundleMemberReq.setPrimaryAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        List<AddFamilyPlanBundleMemberReq.MemberListBean> memberList = new ArrayList<>();
        AddFamilyPlanBundleMemberReq.ExtDataBean extData = new AddFamilyPlanBundleMemberReq.ExtDataBean();
        if (manageMembersBean.isNeedPromoCode()) {
            if (mBinding.inputPromoCode.isCheckedOk()) {
                extData.setPromoCode(mBinding.inputPromoCode.getEditText().getText().toString().trim());
            }
        }
        if (manageMembersBean.isNeedReferralCode()) {
            if (mBinding.inputReferralCode.isCheckedOk()) {
                extData.setReferralCode(mBinding.inputReferralCode.getEditText().getText().toString().trim());
            }
        }
        addFamilyPlanBundleMemberReq.setExtData(extData);

        for (int i = 0; i < familyPlanAddMemberProcessBean.getSelectedDataList().size(); i++) {
            AddMemberListResp.SubsListBean item = familyPlanAddMemberProcessBean.getSelectedDataList().get(i);
            AddFamilyPlanBundleMemberReq.MemberListBean itemBean = new AddFamilyPlanBundleMemberReq.MemberListBean();
            itemBean.setBundleComposeType("2");
            itemBean.setOfferNbr(familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean().getOfferNbr());
            itemBean.setSubsId(ParseNumberUtils.parseLong(item.getSubsId(), 0L));
            itemBean.setPrefix(item.getPrefix());
            itemBean.setAccNbr(item.getAccNbr());
            memberList.add(itemBean);
        }
        if (paymentMethodListResp != null && paymentMethodListResp.getPaymentMethodList() != null && calcVasFeeResp.getTotalCharge() != 0) {
            List<PaymentInfoBean> paymentInfoBeanList = new ArrayList<>();
            // Each listed payment method becomes one entry. Ids that fail to parse, shown by the
            // -1 sentinel, and empty strings are left unset. The list is attached only when the
            // method list was not empty.
            for (PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO : paymentMethodListResp.getPaymentMethodList()) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                if (!TextUtils.isEmpty(paymentMethodListDTO.getPaymentChannelId()) && ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentChannelId(), -1L) != -1) {
                    paymentInfoBean.setPaymentChannelId(ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentChannelId(), -1L));
                }
                if (!TextUtils.isEmpty(paymentMethodListDTO.getPaymentMethodId()) && ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentMethodId(), -1L) != -1) {
                    paymentInfoBean.setPaymentMethodId(ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentMethodId(), -1L));
                }
                if (!TextUtils.isEmpty(paymentMethodListDTO.getPaymentMethodType())) {
                    paymentInfoBean.setPaymentMethodType(paymentMethodListDTO.getPaymentMethodType());
                }
                if (!TextUtils.isEmpty(paymentMethodListDTO.getPaymentMethodCode())) {
                    paymentInfoBean.setPaymentMethodCode(paymentMethodListDTO.getPaymentMethodCode());
                }
                paymentInfoBeanList.add(paymentInfoBean);
            }
            if (!paymentInfoBeanList.isEmpty()) {
                addFamilyPlanBundleMemberReq.setPaymentInfoList(paymentInfoBeanList);
            }
        }
        addFamilyPlanBundleMemberReq.setMemberList(memberList);
        orderVm.addFamilyPlanBundleMember(addFamilyPlanBundleMemberReq);
    }

    /**
     * Shows the failure dialog. For the pending-order result code, the right button reads "View My
     * Order" and opens the configured my-order URL under the web base, using mode 3. Otherwise it
     * only closes the dialog. The left button always just closes it.
     */
    private void showQueryErrorDialog(String resultCode, String resultMsg, String buttonMsg, String confirmTitle) {
        QueryErrorDialog dialog = new QueryErrorDialog(getContext());
        if (TextUtils.equals(resultCode, "ECARE-PENDING-ORDER")) {
            dialog.setRightBtn(IWI18n.getInstance().t("btn_view_my_order", "View My Order"));
        } else {
            dialog.setRightBtn(buttonMsg);
        }
        dialog.setTips(resultMsg);
        dialog.setTitle(confirmTitle);
        dialog.setImage(com.selvizo.paymentkit.R.drawable.icon_dialog_unsuccessfully);
        dialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                dialog.dismiss();
                if (TextUtils.equals(resultCode, "ECARE-PENDING-ORDER") && globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                    String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                    RouterUtils.jumpPageByUrl(getContext(), 3, url);
                }
            }
        });
        dialog.show();
    }

    /**
     * Uses the same translation key as bindTitle, so the bar title and the page title match.
     */
    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation");
    }
}
