/*
 * Renders the payment panel of a purchase page: a stored-balance or credit-limit row and an
 * online-payment row, each with a checkbox, plus an optional email-receipt row. A host page passes
 * in the fee calculation, the payment-method list and the account balance through setPaymentData
 * or setOnlyBalancePayView. These decide which rows show, which box is pre-checked or locked, and
 * whether the balance covers the charge, then call IWPaymentListener.canPayment when paying is
 * possible. Checkbox changes recompute payType and notify CheckButtonListener, and a
 * balance-refresh event re-queries the balance and replays setPaymentData with the cached
 * responses.
 */
package com.selvizo.widgetbusiness.payment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.balance.BalanceService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.widgetbase.IWCheckBox;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutPaymentViewNewBinding;
import com.selvizo.widgetbusiness.emaildialog.ClpEmailDialog;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every path shares state held in fields: the last responses and balance from setPaymentData, the
 * needLimitBalance flag it derives, and the isPaymentSingle flag. Once refreshPayment or
 * setOnlyBalancePayView has run, isPaymentSingle makes the two checkboxes an either-or pair.
 */
public class IWPaymentViewNew extends LinearLayout {

    /**
     * Route of the add-on confirmation page; when fromPath matches it, the recharge link forwards
     * the saved order confirmation params to the top-up page.
     */
    public static final String ADD_ON_CONFIRM_PATH = "/clp_purchase/confirm";
    private WgtbaseLayoutPaymentViewNewBinding mBinding;
    private VasPurchaseBean vasPurchaseBean;
    private GlobalBean globalBean;

    private boolean isPaymentSingle = false;
    private PaymentMethodListResp paymentMethodListResp;
    private CalcVasFeeResp calcPlanFeeResp;
    /**
     * Latest account balance, set by setPaymentData, setOnlyBalancePayView or a refresh;
     * setPaymentData hides the panel when it is null while needLimitBalance is true.
     */
    private Balance mBalance;
    private IWPaymentListener iwPaymentListener;
    /**
     * True unless the paid flag is "1" and either credit-limit tips are off or the credit limit is
     * hidden. When false, the balance is not compared with the charge and a missing balance is
     * tolerated. It starts true until the first setPaymentData.
     */
    private boolean needLimitBalance = true;
    /**
     * Result of the last balance-versus-charge check; starts true and is written only through
     * setBalanceIsCanPay.
     */
    private boolean balanceIsEnough = true;
    private RouterParams orderConfirmationParams;
    private String fromPath;
    /**
     * One of the IWPayType constants, chosen by processPayType from the rows that are visible and
     * checked.
     */
    private int payType;
    private boolean isDeposit;
    private String depositDisplay;

    public String getUrlParamSource() {
        return urlParamSource;
    }

    public void setUrlParamSource(String urlParamSource) {
        this.urlParamSource = urlParamSource;
    }

    /**
     * Passed on unchanged in the route params when the recharge or pay-bill link is clicked.
     */
    private String urlParamSource;

    public IWPaymentViewNew(Context context) {
        super(context);
        initView();
    }

    public IWPaymentViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard matters because EventBus throws when the same subscriber registers twice. With
        // the unregister on detach, refresh events are handled only while the view is in a window.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only the balance-refresh event type starts a new query, and
     * every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(EventMessage event) {
        if (TextUtils.equals("EVENT_REFRESH_BALANCE", event.getEventType())) {
            queryAccountBalance();
        }
    }

    /**
     * Fetches the balance of the selected subscription's default account. When it arrives, the
     * panel is rebuilt by replaying the three-argument setPaymentData with the cached responses.
     * fromPath and orderConfirmationParams keep their last values because that overload does not
     * touch them.
     */
    private void queryAccountBalance() {
        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        AccountBalanceReq req = new AccountBalanceReq();
        req.setAcctNbr(selectionSubs.getDefaultAcctNbr());
        req.setAcctId(selectionSubs.getDefaultAcctId() + "");
        BalanceService iwBalanceService = (BalanceService) Module.getService("balance");
        iwBalanceService.queryAccountBalance(req, new BalanceCallBack() {
            @Override
            public void onResult(Balance balance) {
                // Parsed as (balance == null && needLimitBalance) || isDetached(). A null reply is
                // dropped only when the balance is required, and nothing is redrawn once the
                // hosting Activity is finishing.
                if (balance == null && needLimitBalance || isDetached()) {
                    return;
                }
                mBalance = balance;
                setPaymentData(paymentMethodListResp, calcPlanFeeResp, mBalance);
            }
        });
    }

    /**
     * Reports true when there is no context or the context is a finishing Activity; any other kind
     * of context counts as attached.
     */
    private boolean isDetached() {
        if (getContext() == null) {
            return true;
        } else {
            return getContext() instanceof Activity ? ((Activity) getContext()).isFinishing() : false;
        }
    }

    private void initView() {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes a
        // child of this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wgtbase_layout_payment_view_new
                , this, false);
        addView(mBinding.getRoot());
        // Both theme beans must be loaded here, before initEmail reads vasPurchaseBean and before
        // setPaymentData and refreshPayment read them. Calling initEmail ahead of these lines
        // would make it read a null bean.
        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        globalBean = IWProperty.t("global", GlobalBean.class);
        mBinding.tvPaymentTips.setText(IWI18n.getInstance().t("tip_choose_payment_method", "Please choose your payment" +
                " method"));
        // OR-ing the flag keeps the view's existing paint flags and only adds the underline.
        mBinding.tvClick.setPaintFlags(mBinding.tvClick.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvClick.setTextColor(IWToken.tColor("ref-textButton-textColor-active"));
        mBinding.tvClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String path;
                RouterParams routerParams = new RouterParams();
                Map<String, Object> map = new HashMap<>();
                map.put("urlParamSource", urlParamSource);
                // Paid flag "0" leads to the top-up page and any other value to the bill page;
                // only the top-up route carries the add-on confirmation data.
                if (TextUtils.equals("0", Module.getSubsInfoService().getSelectionSubs().getPaidFlag())) {
                    if (ADD_ON_CONFIRM_PATH.equals(fromPath)) {
                        map.put("fromPath", ADD_ON_CONFIRM_PATH);
                        map.put("addOnOrderConfirmationInfo", orderConfirmationParams);
                    }
                    path = "/clp_topup/index";
                } else {
                    path = "/clp_mybillv2/index";
                }
                routerParams.setParamsObj(map);
                RouterUtils.jumpToFragmentPage(getContext(), path, routerParams);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Both checkbox listeners follow one pattern. In either-or mode, checking one box sets the
        // other to the opposite state if the other is enabled; a disabled partner, as in the
        // insufficient-balance layout, is left alone. Then the amounts are redrawn, payType is
        // recomputed and the host is notified.
        mBinding.balanceCheckBox.setOnCheckedChangeListener(new IWCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isPaymentSingle && mBinding.iwCheckBox.isEnabled()) {
                    mBinding.iwCheckBox.setChecked(!isChecked);
                }
                // processPayType reads the checked states straight from the views, so it has to
                // run after any partner box has been flipped.
                refreshOnlineAmount();
                processPayType();
                if(checkButtonListener != null){
                    checkButtonListener.checkButton();
                }
            }
        });
        mBinding.iwCheckBox.setOnCheckedChangeListener(new IWCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isPaymentSingle && mBinding.balanceCheckBox.isEnabled()) {
                    mBinding.balanceCheckBox.setChecked(!isChecked);
                }
                refreshOnlineAmount();
                processPayType();
                if(checkButtonListener != null){
                    checkButtonListener.checkButton();
                }
            }
        });
        // refreshPayment replaces the two amount colors with the primary color token each time it
        // runs; csvBalance keeps this color.
        mBinding.csvBalance.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color","#3868FF"));
        mBinding.amountMoney.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color","#3868FF"));
        mBinding.amountMoney2.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color","#3868FF"));
        initEmail();
    }


    /**
     * The checks run in order and later ones win: balance alone gives credit-limit, online alone
     * gives online, and both give blend. If neither row is visible and checked, payType keeps its
     * previous value, which starts at 0.
     */
    private void processPayType() {
        // A row counts only when it is visible. For example, a checked balance box inside a GONE
        // rlBalance, together with a checked online box, gives PAY_TYPE_ONLINE.
        boolean isBalance = mBinding.rlBalance.getVisibility() == VISIBLE && mBinding.balanceCheckBox.getVisibility() == VISIBLE && mBinding.balanceCheckBox.isChecked();
        boolean isOnline = mBinding.onlinePaymentLayout.getVisibility() == VISIBLE && mBinding.iwCheckBox.isChecked();
        if (isBalance) {
            payType = IWPayType.PAY_TYPE_CREDIT_LIMIT;
        }
        if (isOnline) {
            payType = IWPayType.PAY_TYPE_ONLINE;
        }
        if (isBalance && isOnline) {
            payType = IWPayType.PAY_TYPE_BLEND;
        }
    }

    /**
     * Entry point for the normal purchase flow. It caches the responses, derives needLimitBalance
     * and hides the whole panel when payment is impossible; otherwise it hands off to
     * refreshPayment and then processPayType.
     */
    public void setPaymentData(PaymentMethodListResp paymentMethodListResp, CalcVasFeeResp calcPlanFeeResp, Balance
            tempBalance) {
        this.paymentMethodListResp = paymentMethodListResp;
        this.calcPlanFeeResp = calcPlanFeeResp;
        this.mBalance = tempBalance;
        // Example: paid flag "0" gives true whatever the beans say. Paid flag "1" with the credit
        // limit shown and tips on gives true. Paid flag "1" with the credit limit hidden gives
        // false.
        needLimitBalance = !TextUtils.equals("1", Module.getSubsInfoService().getSelectionSubs().getPaidFlag()) || !(vasPurchaseBean.isCreditLimitNoTips() || !globalBean.isShowCreditLimit());
        // A zero total triggers canPayment at once, before the visibility checks, so the host
        // hears it even when the panel is hidden next.
        if (calcPlanFeeResp != null && calcPlanFeeResp.getTotalCharge() != null && calcPlanFeeResp.getTotalCharge().longValue() == 0) {
            if (iwPaymentListener != null) {
                iwPaymentListener.canPayment();
            }
        }
        // Each hide-and-return below happens before refreshPayment, so checkbox states and labels
        // from any earlier call stay as they were.
        if (calcPlanFeeResp == null || (tempBalance == null && needLimitBalance)) {
            // 不符合支付条件的
            mBinding.llMainLayout.setVisibility(GONE);
            return;
        }
        // These checks use the fee response's own payment-method info: no info, or info with
        // neither a non-empty method list nor a third-party method, hides the panel.
        // refreshPayment instead lays out the rows from paymentMethodListResp.
        if (calcPlanFeeResp.getPaymentMethodInfo() == null) {
            // 不符合支付条件的
            mBinding.llMainLayout.setVisibility(GONE);
            return;
        } else if ((calcPlanFeeResp.getPaymentMethodInfo() != null && (calcPlanFeeResp.getPaymentMethodInfo().getPaymentMethodList() == null || calcPlanFeeResp.getPaymentMethodInfo().getPaymentMethodList().isEmpty()) && calcPlanFeeResp.getPaymentMethodInfo().getThirdPaymentMethod() == null)) {
            // 不符合支付条件的
            mBinding.llMainLayout.setVisibility(GONE);
            return;
        }
        mBinding.llMainLayout.setVisibility(VISIBLE);
        refreshPayment();
        processPayType();
    }

    /**
     * Same flow as the three-argument overload, but it also keeps fromPath and
     * orderConfirmationParams for the recharge link. They are stored only after the visibility
     * checks pass, so a hidden panel keeps the previous values.
     */
    public void setPaymentData(PaymentMethodListResp paymentMethodListResp, CalcVasFeeResp calcPlanFeeResp, Balance
            tempBalance, String fromPath, RouterParams orderConfirmationParams) {
        this.paymentMethodListResp = paymentMethodListResp;
        this.calcPlanFeeResp = calcPlanFeeResp;
        this.mBalance = tempBalance;
        needLimitBalance = !TextUtils.equals("1", Module.getSubsInfoService().getSelectionSubs().getPaidFlag()) || !(vasPurchaseBean.isCreditLimitNoTips() || !globalBean.isShowCreditLimit());
        if (calcPlanFeeResp != null && calcPlanFeeResp.getTotalCharge() != null && calcPlanFeeResp.getTotalCharge().longValue() == 0) {
            if (iwPaymentListener != null) {
                iwPaymentListener.canPayment();
            }
        }
        if (calcPlanFeeResp == null || (tempBalance == null && needLimitBalance)) {
            // 不符合支付条件的
            mBinding.llMainLayout.setVisibility(GONE);
            return;
        }
        if (calcPlanFeeResp.getPaymentMethodInfo() == null) {
            // 不符合支付条件的
            mBinding.llMainLayout.setVisibility(GONE);
            return;
        } else if ((calcPlanFeeResp.getPaymentMethodInfo() != null && (calcPlanFeeResp.getPaymentMethodInfo().getPaymentMethodList() == null || calcPlanFeeResp.getPaymentMethodInfo().getPaymentMethodList().isEmpty()) && calcPlanFeeResp.getPaymentMethodInfo().getThirdPaymentMethod() == null)) {
            // 不符合支付条件的
            mBinding.llMainLayout.setVisibility(GONE);
            return;
        }
        mBinding.llMainLayout.setVisibility(VISIBLE);
        this.fromPath = fromPath;
        this.orderConfirmationParams = orderConfirmationParams;
        refreshPayment();
        processPayType();
    }

    /**
     * Returns a Boolean that may be null: null when the response, its third-party method, its
     * channel list, the first channel or that channel's method list is missing, or when the
     * channel list is empty. Otherwise it is true only for exactly one channel whose method list
     * has exactly one entry. Example: one channel with two methods gives false.
     */
    public Boolean isOnlinePaycSingle() {
        if (paymentMethodListResp == null || paymentMethodListResp.getThirdPaymentMethod() == null ||
                paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList() == null ||
                paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().size() == 0) {
            return null;
        } else {
            List<PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean> thirdPayChannelList =
                    paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList();
            if (thirdPayChannelList.get(0) == null || paymentMethodListResp.getThirdPaymentMethod()
                    .getThirdPayChannelList().get(0).getThirdPayMethodList() == null) {
                return null;
            } else {
                return paymentMethodListResp.getThirdPaymentMethod()
                        .getThirdPayChannelList().size() == 1 && paymentMethodListResp.getThirdPaymentMethod()
                        .getThirdPayChannelList().get(0).getThirdPayMethodList().size() == 1;
            }
        }
    }

    /**
     * These two read only the checkbox state, whereas getPayType also requires the row to be
     * visible.
     */
    public boolean isOnlineSelected() {
        return mBinding.iwCheckBox.isChecked();
    }

    public boolean isBalanceSelected() {
        return mBinding.balanceCheckBox.isChecked();
    }

    public int getPayType() {
        return payType;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    public String getDepositDisplay() {
        return depositDisplay;
    }

    /**
     * Returns whatever name was last put in the label: the first listed method's name from
     * refreshPayment, or the Balance or Credit Limit text from setOnlyBalancePayView.
     */
    public String getBalancePaymentName(){
        return mBinding.tvPaymentMethodName.getText().toString();
    }

    /**
     * Lays out both rows from the cached state. It runs only after setPaymentData's checks,
     * because it dereferences calcPlanFeeResp and, when needLimitBalance is true, mBalance without
     * checking them.
     */
    private void refreshPayment() {
        String paid_flag = Module.getSubsInfoService().getSelectionSubs().getPaidFlag();
        mBinding.amountName.setText(IWI18n.getInstance().t("lb_amount") + ": ");
        mBinding.amountName2.setText(IWI18n.getInstance().t("lb_amount") + ": ");
        int currentColor = IWColorUtil.parseColor(IWToken.t("ref-global-color-primary", "#3868FF"));
        mBinding.amountMoney.setUnitTextColor(currentColor);
        mBinding.amountMoney.setPriceTextColor(currentColor);
        mBinding.amountMoney2.setUnitTextColor(currentColor);
        mBinding.amountMoney2.setPriceTextColor(currentColor);
        List<PaymentMethodListResp.PaymentMethodListDTO> paymentMethodList = paymentMethodListResp == null ? null
                : paymentMethodListResp.getPaymentMethodList();
        if (paymentMethodList != null && !paymentMethodList.isEmpty()) {
            mBinding.llMainLayout.setVisibility(VISIBLE);
            if (mBalance != null) {
                mBinding.csvBalance.setValue(mBalance.getFormatBalance());
            }
            // Only the first entry of the method list decides the balance row; later entries are
            // ignored.
            PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = paymentMethodListResp.getPaymentMethodList().get(0);
            mBinding.tvPaymentMethodName.setText(paymentMethodListDTO.getPaymentMethodName());
            mBinding.tvTip1.setText(TextUtils.equals("0", paid_flag) ? IWI18n.getInstance().t("lb_insufficient_balance_0", "Insufficient Balance") : IWI18n.getInstance().t("lb_insufficient_balance_1", "Insufficient Credit"));
            mBinding.tvClick.setText(TextUtils.equals("0", paid_flag) ? IWI18n.getInstance
                    ().t("lb_click_here_to_recharge_now", "Click here to recharge now") : IWI18n.getInstance().t("lb_click_here_to_pay_bill_now", "Click here to pay bill now"));
            // Method type "B" marks a balance method; the row is also suppressed when a required
            // balance is absent.
            boolean isBalancePayment = TextUtils.equals(paymentMethodListDTO.getPaymentMethodType(), "B");
            if (mBalance == null && needLimitBalance) {
                isBalancePayment = false;
            }
            if (isBalancePayment) {
                mBinding.rlBalance.setVisibility(VISIBLE);
            } else {
                mBinding.llInsufficientBalance.setVisibility(GONE);
                mBinding.rlBalance.setVisibility(GONE);
            }
        } else {
            mBinding.rlBalance.setVisibility(GONE);
        }
        // Paid flags "0" and "2" label the row as balance, and any other value as credit limit.
        // For flag "1" with the credit limit hidden, only the label and the amount are hidden; the
        // row and its checkbox can still show.
        mBinding.balanceName.setText((TextUtils.equals("0",
                paid_flag)||TextUtils.equals("2",
                paid_flag)?
                IWI18n.getInstance().t("lb_balance", "Balance")
                :IWI18n.getInstance().t("lb_credit_limit_common", "Credit Limit")) + ": ");
        if (TextUtils.equals("1", paid_flag) && !globalBean.isShowCreditLimit()) {
            mBinding.balanceName.setVisibility(GONE);
            mBinding.csvBalance.setVisibility(GONE);
        } else {
            mBinding.balanceName.setVisibility(VISIBLE);
            mBinding.csvBalance.setVisibility(VISIBLE);
        }
        // From here on, the two checkboxes behave as an either-or pair through the listeners set
        // in initView.
        isPaymentSingle = true;
        long balance_amount = 0;// 余额
        long feeSum = 0;// 订单总额
        // Both sums stay 0 when the limit is not enforced, so the comparisons below never reject.
        // mBalance is non-null here, because setPaymentData returned earlier if a required balance
        // was missing.
        if (needLimitBalance) {
            feeSum = calcPlanFeeResp.getTotalCharge() == null ? 0L : calcPlanFeeResp.getTotalCharge().longValue();
            balance_amount = mBalance.getAmount() == null ? 0 : mBalance.getAmount();
        }
        // Balance-only layout, taken when there is no fee line or the method list response has no
        // third-party method. The online row is hidden and the balance box is locked on, so
        // processPayType yields credit-limit whenever the balance row is visible.
        if (calcPlanFeeResp == null || calcPlanFeeResp.getOrderFeeSumList() == null || calcPlanFeeResp.getOrderFeeSumList().isEmpty() || paymentMethodListResp == null || paymentMethodListResp.getThirdPaymentMethod() == null) {
            mBinding.viewDivider.setVisibility(GONE);
            mBinding.onlinePaymentLayout.setVisibility(GONE);
            mBinding.balanceCheckBox.setChecked(true);
            mBinding.balanceCheckBox.setEnabled(true);
            // Checked and enabled but not clickable, so the user cannot clear the only payment
            // option.
            mBinding.balanceCheckBox.setClickable(false);
            refreshOnlineAmount();
            if (!needLimitBalance) {
                if (iwPaymentListener != null) {
                    iwPaymentListener.canPayment();
                }
            } else if (feeSum > balance_amount) {
                // Reached when feeSum > balance_amount, e.g. a charge of 1200 against a balance of
                // 1000. Equal amounts such as 1000 and 1000 go to the can-pay branch instead. No
                // canPayment is sent on this path.
                mBinding.llInsufficientBalance.setVisibility(VISIBLE);
                mBinding.tvTip1.setVisibility(VISIBLE);
                // When the project code cached under this key matches the literal and the paid
                // flag is "1", the pay-bill link is hidden while the insufficient-credit tip still
                // shows.
                if (TextUtils.equals(IWSp.with()
                        .getString("sp_cached_project_code"), "5500") && TextUtils.equals("1",
                        paid_flag)) {
                    mBinding.tvClick.setVisibility(GONE);
                } else {
                    mBinding.tvClick.setVisibility(VISIBLE);
                }
                // 余额不够
                setBalanceIsCanPay(false);

            } else {
                // 可以支付
                setBalanceIsCanPay(true);
                if (iwPaymentListener != null) {
                    iwPaymentListener.canPayment();
                }

            }
            return;
        } else {
            // Online-capable layout. Only the first fee line supplies the currency symbol, with
            // the app-wide symbol used when it is empty.
            CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcPlanFeeResp.getOrderFeeSumList().get(0);
            mBinding.onlinePaymentLayout.setVisibility(VISIBLE);
            String currencySymbol;
            if (StringUtils.isEmpty(orderFeeSumListBean.getCurrencySymbol())) {
                currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
            } else {
                currencySymbol = orderFeeSumListBean.getCurrencySymbol();
            }
            // 不限制金额时，默认选中余额支付
            if (!needLimitBalance) {
                // Balance checked and online unchecked, both clickable, so the either-or listeners
                // let the user switch between them.
                mBinding.balanceCheckBox.setChecked(true);
                mBinding.balanceCheckBox.setEnabled(true);
                mBinding.balanceCheckBox.setClickable(true);
                mBinding.iwCheckBox.setChecked(false);
                mBinding.iwCheckBox.setEnabled(true);
                mBinding.iwCheckBox.setClickable(true);
                if (paymentMethodList != null && !paymentMethodList.isEmpty()) {
                    mBinding.rlBalance.setVisibility(VISIBLE);
                    String onlineAll = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
                    mBinding.amountMoney.setDefaultValue(onlineAll);
                } else {
                    // With no balance method, the online box is locked on instead; the balance row
                    // stays GONE from the earlier else branch.
                    mBinding.iwCheckBox.setChecked(true);
                    mBinding.iwCheckBox.setEnabled(true);
                    mBinding.iwCheckBox.setClickable(false);
                }
                mBinding.tvClick.setVisibility(GONE);
                mBinding.tvTip1.setVisibility(GONE);
                mBinding.llInsufficientBalance.setVisibility(GONE);
            } else {
                // onlinePaymentLayout was just made visible, so the second part reduces to
                // rlBalance not being GONE. Balance is preselected only when it covers the charge
                // and its row is shown. Example: fee 500 and balance 800 with the row visible
                // selects balance; fee 900 with the same balance, or a hidden row, falls to the
                // branch below.
                if (feeSum <= balance_amount && (mBinding.rlBalance.getVisibility() != GONE || mBinding.onlinePaymentLayout.getVisibility() != VISIBLE)) {
                    mBinding.balanceCheckBox.setChecked(true);
                    mBinding.balanceCheckBox.setEnabled(true);
                    mBinding.balanceCheckBox.setClickable(true);
                    mBinding.iwCheckBox.setChecked(false);
                    mBinding.iwCheckBox.setEnabled(true);
                    mBinding.iwCheckBox.setClickable(true);
                    if (paymentMethodList != null && !paymentMethodList.isEmpty()) {
                        mBinding.rlBalance.setVisibility(VISIBLE);
                        String onlineAll = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
                        mBinding.amountMoney.setDefaultValue(onlineAll);
                    }
                    mBinding.tvClick.setVisibility(GONE);
                    mBinding.tvTip1.setVisibility(GONE);
                    mBinding.llInsufficientBalance.setVisibility(GONE);
                } else {
                    // Balance unchecked and disabled, online locked on, and the total shown in the
                    // second amount view beside the insufficient tip and the recharge link.
                    mBinding.balanceCheckBox.setChecked(false);
                    mBinding.balanceCheckBox.setEnabled(false);
                    mBinding.iwCheckBox.setChecked(true);
                    mBinding.iwCheckBox.setEnabled(true);
                    mBinding.iwCheckBox.setClickable(false);
                    String onlineAll = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
                    mBinding.amountMoney2.setDefaultValue(onlineAll);
                    mBinding.llInsufficientBalance.setVisibility(VISIBLE);
                    mBinding.tvClick.setVisibility(VISIBLE);
                    mBinding.tvTip1.setVisibility(VISIBLE);
                }
            }
            // Every outcome of the online-capable layout calls canPayment, unlike the balance-only
            // layout, which withholds it when the balance falls short.
            if (iwPaymentListener != null) {
                iwPaymentListener.canPayment();
            }
        }
    }

    /**
     * Writes the same currency-prefixed display total into both amount views; with no fee lines,
     * it leaves them untouched.
     */
    private void refreshOnlineAmount() {
        if (calcPlanFeeResp == null || calcPlanFeeResp.getOrderFeeSumList() == null || calcPlanFeeResp.getOrderFeeSumList().isEmpty()) {
        } else {
            CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcPlanFeeResp.getOrderFeeSumList().get(0);
            String currencySymbol;
            if (StringUtils.isEmpty(orderFeeSumListBean.getCurrencySymbol())) {
                currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
            } else {
                currencySymbol = orderFeeSumListBean.getCurrencySymbol();
            }
            String onlineAll = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
            String balance = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
            mBinding.amountMoney.setDefaultValue(onlineAll);
            mBinding.amountMoney2.setDefaultValue(balance);
        }
    }

    public void setIwPaymentListener(IWPaymentListener iwPaymentListener) {
        this.iwPaymentListener = iwPaymentListener;
    }

    /**
     * Alternate entry that forces a balance-only layout for an amount supplied by the caller,
     * without fee or method responses. It reuses needLimitBalance from the last setPaymentData, or
     * its initial true. The new balance listener always re-checks the box, so the box cannot be
     * cleared and initView's either-or handler no longer runs for it.
     */
    public void setOnlyBalancePayView(boolean isBalance, Balance balance, long amount) {
        isPaymentSingle = true;
        this.mBalance = balance;
        String paid_flag = Module.getSubsInfoService().getSelectionSubs().getPaidFlag();
        mBinding.amountName.setText(IWI18n.getInstance().t("lb_amount") + ": ");
        // Balance only: the amount is the page's own total, so this row, which gets no figure here, stays hidden.
        mBinding.llAmountLayout.setVisibility(GONE);
        int currentColor = Color.parseColor(IWToken.t("ref-global-color-primary", "#3868FF"));
        mBinding.amountMoney.setUnitTextColor(currentColor);
        mBinding.amountMoney.setPriceTextColor(currentColor);
        mBinding.llMainLayout.setVisibility(VISIBLE);
        if (mBalance != null) {
            mBinding.csvBalance.setValue(mBalance.getFormatBalance());
        }
        mBinding.tvTip1.setText(TextUtils.equals("0", paid_flag) ? IWI18n.getInstance().t("lb_insufficient_balance_0", "Insufficient Balance") : IWI18n.getInstance().t("lb_insufficient_balance_1", "Insufficient Credit"));
        mBinding.tvClick.setText(TextUtils.equals("0", paid_flag) ? IWI18n.getInstance
                ().t("lb_click_here_to_recharge_now", "Click here to recharge now") : IWI18n.getInstance().t("lb_click_here_to_pay_bill_now", "Click here to pay bill now"));
        // The balance row hides only when the balance is missing and also required.
        if (mBalance == null && needLimitBalance) {
            mBinding.llInsufficientBalance.setVisibility(GONE);
            mBinding.rlBalance.setVisibility(GONE);
        } else {
            mBinding.rlBalance.setVisibility(VISIBLE);
        }
        // Only paid flag "0" is labelled as balance here; every other flag, including "2", reads
        // credit limit.
        mBinding.balanceName.setText((TextUtils.equals("0", paid_flag) ? IWI18n.getInstance().t("lb_balance", "Balance") : IWI18n.getInstance().t("lb_credit_limit_common", "Credit Limit")) + ": ");
        mBinding.tvPaymentMethodName.setText(TextUtils.equals("0", paid_flag) ? IWI18n.getInstance().t("lb_balance", "Balance") : IWI18n.getInstance().t("lb_credit_limit_common", "Credit Limit"));
        if (TextUtils.equals("1", paid_flag) && !globalBean.isShowCreditLimit()) {
            mBinding.balanceName.setVisibility(GONE);
            mBinding.csvBalance.setVisibility(GONE);
        } else {
            mBinding.balanceName.setVisibility(VISIBLE);
            mBinding.csvBalance.setVisibility(VISIBLE);
        }
        // A null amount counts as 0 in the comparison below.
        long balance_amount = mBalance.getAmount() == null ? 0 : mBalance.getAmount();
        mBinding.viewDivider.setVisibility(GONE);
        mBinding.onlinePaymentLayout.setVisibility(GONE);
        mBinding.balanceCheckBox.setChecked(true);
        mBinding.balanceCheckBox.setOnCheckedChangeListener(new IWCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                mBinding.balanceCheckBox.setChecked(true);
            }
        });
        if (!needLimitBalance) {
            if (iwPaymentListener != null) {
                iwPaymentListener.canPayment();
            }
        } else if (amount > balance_amount && isBalance) {
            // A shortfall needs both amount > balance and isBalance, so with isBalance false any
            // amount lands in the can-pay branch. Example: amount 300 and balance 200 with
            // isBalance true is insufficient; the same figures with isBalance false can pay.
            mBinding.llInsufficientBalance.setVisibility(VISIBLE);
            mBinding.tvClick.setVisibility(VISIBLE);
            mBinding.tvTip1.setVisibility(VISIBLE);
            // 余额不够
            setBalanceIsCanPay(false);

        } else {
            // 可以支付
            setBalanceIsCanPay(true);
            if (iwPaymentListener != null) {
                iwPaymentListener.canPayment();
            }

        }
    }


    //设置余额能不能支付
    public void setBalanceIsCanPay(boolean isCanPay) {
        // The online-capable layout in refreshPayment does not call this. After switching to that
        // layout, the flag still holds the result of the last balance-only check, or true.
        this.balanceIsEnough = isCanPay;
    }

    //余额能不能支付
    public boolean isBalanceCanPay() {
        return balanceIsEnough;
    }

    /**
     * Runs once from initView, so the email row is set up when the view is built. When receipt by
     * email is off, email stays null and getEmail returns null.
     */
    private void initEmail() {
        if (!vasPurchaseBean.isReceiptByEmail()) {
            return;
        }
        mBinding.llEmail.setVisibility(VISIBLE);
        // Prefilled from the logged-in user's stored email; an empty value shows the prompt to
        // enter one, otherwise the address with a modify link.
        email = CEEUserInfoManage.getInstance().getEmail();
        if (TextUtils.isEmpty(email)) {
            mBinding.llNoEmail.setVisibility(VISIBLE);
            mBinding.llHasEmail.setVisibility(GONE);
        } else {
            mBinding.llNoEmail.setVisibility(GONE);
            mBinding.llHasEmail.setVisibility(VISIBLE);
            mBinding.tvEmail.setText(email);
        }

        mBinding.tvEmailInput.setPaintFlags(mBinding.tvEmailInput.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvEmailModify.setPaintFlags(mBinding.tvEmailModify.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvEmailInput.setTextColor(IWToken.tColor("ref-textButton-textColor-active"));
        mBinding.tvEmailModify.setTextColor(IWToken.tColor("ref-textButton-textColor-active"));
        // Both links open the same dialog, seeded with the current email.
        mBinding.tvEmailInput.setOnClickListener((v) -> {
            showEmailDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvEmailModify.setOnClickListener((v) -> {
            showEmailDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private String email;

    private void showEmailDialog() {
        ClpEmailDialog clpEmailDialog = new ClpEmailDialog(getContext(), email);
        clpEmailDialog.setListener(new ClpEmailDialog.onBtnListener() {
            @Override
            public void onConfirmListener(String string) {
                // On confirm, the view switches to the has-email row, stores the new address and
                // notifies the button listener, as the checkbox listeners do.
                clpEmailDialog.dismiss();
                mBinding.llNoEmail.setVisibility(GONE);
                mBinding.llHasEmail.setVisibility(VISIBLE);
                mBinding.tvEmail.setText(string);
                email = string;
                if(checkButtonListener != null){
                    checkButtonListener.checkButton();
                }
            }
        });
        clpEmailDialog.show();
    }

    /**
     * Returns the prefilled address or the last one confirmed in the dialog.
     */
    public String getEmail() {
        return email;
    }

    public CheckButtonListener getCheckButtonListener() {
        return checkButtonListener;
    }

    public void setCheckButtonListener(CheckButtonListener checkButtonListener) {
        this.checkButtonListener = checkButtonListener;
    }

    /**
     * Optional; every call site checks it for null, so leaving it unset is allowed.
     */
    private CheckButtonListener checkButtonListener;

    /**
     * Called after any checkbox change and after an email is confirmed, so the host can re-read
     * the selection and the email.
     */
    public interface CheckButtonListener{
        void checkButton();
    }

}
