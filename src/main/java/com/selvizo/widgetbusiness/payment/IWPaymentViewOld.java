/*
 * Shows a payment picker where an order is paid from the account balance or credit limit, online,
 * or both, and reports the chosen mode as payType. setPaymentData stores the payment-method list,
 * the fee calculation and the balance. refreshPayment then decides which sections are visible,
 * checked and enabled, and processPayType derives payType from the visible checked controls. Each
 * toggle's listener re-runs refreshOnlineAmount and then processPayType, so the amount labels and
 * pay type follow the user's changes. The flags isPaymentSingle, isDeposit and depositDisplay are
 * reset and recomputed on each refresh, and the listener is notified through canPayment when
 * payment can proceed.
 */
package com.selvizo.widgetbusiness.payment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.widgetbase.IWCheckBox;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutPaymentViewBinding;

import java.util.List;

/**
 * 旧版支付方式视图
 */
@Deprecated
public class IWPaymentViewOld extends LinearLayout {

    /**
     * Owns the inflated layout and is assigned in initView before any listener is registered;
     * every other method reads and writes widget state through it.
     */
    private WgtbaseLayoutPaymentViewBinding mBinding;
    /**
     * Receives canPayment from refreshPayment and may be null, so every call is guarded; set it
     * before setPaymentData, or the notification for that refresh is lost.
     */
    private IWPaymentListener iwPaymentListener;
    // 是否单选支付，勾选一种支付方式时取消另一种
    private boolean isPaymentSingle = false;
    /**
     * True only when the first fee summary has a deposit sum whose charge is above zero; reset to
     * false at the start of each refresh.
     */
    private boolean isDeposit;// 是否有押金
    /**
     * Formatted deposit charge, or "" when there is none; it stays null until refreshPayment first
     * runs.
     */
    private String depositDisplay;

    /**
     * These three are stored even when setPaymentData returns early, so refreshOnlineAmount may
     * read a newer calcPlanFeeResp than the one the view was last laid out with.
     */
    private PaymentMethodListResp paymentMethodListResp;
    private CalcVasFeeResp calcPlanFeeResp;
    private Balance mBalance;
    /**
     * Holds one of the IWPayType constants written by processPayType; it starts at 0 and keeps its
     * last value when no control counts as selected.
     */
    private int payType;// 支付类型


    /**
     * Both constructors end in initView, so the layout and listeners exist whether the view is
     * built in code or inflated from XML.
     */
    public IWPaymentViewOld(Context context) {
        super(context);

        initView();
    }

    public IWPaymentViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        // Inflating with attachToParent false and then calling addView makes the binding root the
        // single child of this LinearLayout.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.wgtbase_layout_payment_view, this, false);
        addView(mBinding.getRoot());

        mBinding.tvPaymentTips.setText(IWI18n.getInstance().t("tip_choose_payment_method", "Please choose your payment method"));

        mBinding.tvClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the top-up page; refreshPayment shows this link only when the account paid
                // flag is "0".
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_topup/index");
            }
        });

        // In single-choice mode, turning the balance switch on unchecks the online box and turning
        // it off checks it, unless the online box is disabled. setChecked on the other control can
        // fire that control's own listener in turn.
        mBinding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isPaymentSingle) {
                    if (mBinding.iwCheckBox.isEnabled()) {
                        mBinding.iwCheckBox.setChecked(!isChecked);
                    }
                }

                // Amounts are refreshed first because processPayType decides whether to show each
                // amount row from the value that refreshOnlineAmount just set.
                refreshOnlineAmount();
                processPayType();
            }
        });

        // Same exclusivity rule as switchButton; refreshPayment usually hides switchButton, so
        // this is the balance toggle the user actually sees.
        mBinding.switchButton2.setOnCheckedChangeListener(new IWCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isPaymentSingle) {
                    if (mBinding.iwCheckBox.isEnabled()) {
                        mBinding.iwCheckBox.setChecked(!isChecked);
                    }
                }

                refreshOnlineAmount();
                processPayType();
            }
        });

        // In single-choice mode, checking online unchecks both balance toggles and unchecking it
        // checks them, skipping any toggle that is disabled.
        mBinding.iwCheckBox.setOnCheckedChangeListener(new IWCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isPaymentSingle) {
                    if (mBinding.switchButton.isEnabled()) {
                        mBinding.switchButton.setChecked(!isChecked);
                    }

                    if (mBinding.switchButton2.isEnabled()) {
                        mBinding.switchButton2.setChecked(!isChecked);
                    }
                }

                refreshOnlineAmount();
                processPayType();
            }
        });
    }

    /**
     * 设置支付类型
     */
    private void processPayType() {
        boolean isBalancePay;
        boolean isBalancePay2;
        boolean isOnLinePay;
        // A balance toggle counts only when both the balance row and the toggle are visible. In
        // balance-only mode, for example, switchButton is checked but hidden, so only
        // switchButton2 decides.
        if (mBinding.rlBalance.getVisibility() == VISIBLE && mBinding.switchButton.getVisibility() == VISIBLE) {
            isBalancePay = mBinding.switchButton.isChecked();
        } else {
            isBalancePay = false;
        }

        if (mBinding.rlBalance.getVisibility() == VISIBLE && mBinding.switchButton2.getVisibility() == VISIBLE) {
            isBalancePay2 = mBinding.switchButton2.isChecked();
        } else {
            isBalancePay2 = false;
        }

        if (mBinding.onlinePaymentLayout.getVisibility() == VISIBLE) {
            isOnLinePay = mBinding.iwCheckBox.isChecked();
        } else {
            isOnLinePay = false;
        }

        // Later assignments win. Balance alone gives credit limit, online alone gives online, and
        // both give blend. With switchButton2 and iwCheckBox both counted, payType ends as
        // PAY_TYPE_BLEND.
        if (isBalancePay || isBalancePay2) {
            payType = IWPayType.PAY_TYPE_CREDIT_LIMIT;
        }

        if (isOnLinePay) {
            payType = IWPayType.PAY_TYPE_ONLINE;
        }

        if ((isBalancePay || isBalancePay2) && isOnLinePay) {
            payType = IWPayType.PAY_TYPE_BLEND;
        }

        // An amount row appears only when its mode is selected and its amount text is non-empty.
        if (isBalancePay || isBalancePay2) {
            if (!TextUtils.isEmpty(mBinding.amountMoney.getValue())) {
                mBinding.llAmountLayout.setVisibility(VISIBLE);
            } else {
                mBinding.llAmountLayout.setVisibility(View.GONE);
            }
        } else {
            mBinding.llAmountLayout.setVisibility(View.GONE);
        }

        if (isOnLinePay) {
            if (!TextUtils.isEmpty(mBinding.amountMoney2.getValue())) {
                mBinding.llAmountLayout2.setVisibility(VISIBLE);
            } else {
                mBinding.llAmountLayout2.setVisibility(View.GONE);
            }
        } else {
            mBinding.llAmountLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * If calcPlanFeeResp or balance is null, the data is stored but the view and payType stay as
     * they were. Otherwise the layout is rebuilt before payType is derived from it.
     */
    public void setPaymentData(PaymentMethodListResp paymentMethodListResp
            , CalcVasFeeResp calcPlanFeeResp, Balance balance) {

        this.paymentMethodListResp = paymentMethodListResp;
        this.calcPlanFeeResp = calcPlanFeeResp;
        this.mBalance = balance;

        if (calcPlanFeeResp == null || balance == null) {
            return;
        }

        refreshPayment();
        processPayType();
    }

    /**
     * Reads only switchButton, whatever its visibility; switchButton2 is not consulted.
     */
    public boolean isBalanceSelected() {
        return mBinding.switchButton.isChecked();
    }

    public boolean isOnlineSelected() {
        return mBinding.iwCheckBox.isChecked();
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
     * Returns the first payment method's name as set by refreshPayment, or whatever text the
     * layout holds before that.
     */
    public String getBalancePaymentName() {
        return mBinding.tvPaymentMethodName.getText().toString();
    }

    /**
     * Reached only with non-null calcPlanFeeResp and mBalance. It first fills the balance section
     * from the payment-method list, then sets the balance label from the paid flag, and finally
     * lays out either balance-only mode or combined mode.
     */
    private void refreshPayment() {
        // A paid flag of "0" selects the "Balance" label and shows the recharge link; any other
        // value selects "Credit Limit" and hides the link.
        String accountType = Module.getSubsInfoService().getSelectionSubs().getPaidFlag();

        String amountNameStr = IWI18n.getInstance().t("lb_amount") + ": ";
        mBinding.amountName.setText(amountNameStr);
        mBinding.amountName2.setText(amountNameStr);
        mBinding.amountName.setVisibility(View.VISIBLE);
        mBinding.amountMoney.setVisibility(View.VISIBLE);

        // The theme primary color, with a built-in fallback, colors both amount views.
        String primaryColor = IWToken.t("ref-global-color-primary", "#3868FF");
        int themeColor = IWColorUtil.parseColor(primaryColor);
        mBinding.amountMoney.setUnitTextColor(themeColor);
        mBinding.amountMoney.setPriceTextColor(themeColor);
        mBinding.amountMoney2.setUnitTextColor(themeColor);
        mBinding.amountMoney2.setPriceTextColor(themeColor);

        List<PaymentMethodListResp.PaymentMethodListDTO> paymentMethodList = paymentMethodListResp == null ?
                null : paymentMethodListResp.getPaymentMethodList();
        if (paymentMethodList != null && !paymentMethodList.isEmpty()) {
            mBinding.llMainLayout.setVisibility(VISIBLE);

            // 余额
            mBinding.csvBalance.setValue(mBalance.getFormatBalance());

            PaymentMethodListResp.PaymentMethodListDTO dto = paymentMethodListResp.getPaymentMethodList().get(0);
            mBinding.tvPaymentMethodName.setText(dto.getPaymentMethodName());

            mBinding.tvTip1.setText(IWI18n.getInstance().t("tip_insufficient_balance"));
            mBinding.tvClick.setText(IWI18n.getInstance().t("lb_click_here_to_recharge_now"));

            // The balance row shows only when the first method's type is "B". mBalance is already
            // non-null here, so the check reduces to the type.
            boolean boolBalance = TextUtils.equals(dto.getPaymentMethodType(), "B"); // B：余额
            boolean isSufficientBalance = mBalance != null && boolBalance;

            if (isSufficientBalance) {
                mBinding.rlBalance.setVisibility(VISIBLE);
            } else {
                mBinding.llInsufficientBalance.setVisibility(View.GONE);
                mBinding.rlBalance.setVisibility(View.GONE);
            }
        } else {
            // 余额
            if (mBalance == null) {
                // 无余额信息
                mBinding.llMainLayout.setVisibility(View.GONE);
            } else {
                mBinding.csvBalance.setValue(mBalance.getFormatBalance());

                // Null amounts count as 0. With a total charge of 5000 and a balance amount of
                // 3000, the insufficient-balance block is shown; with a balance amount of 6000,
                // the listener is told payment can proceed.
                long calcPlanFeeTotalCharge = calcPlanFeeResp.getTotalCharge() == null ? 0 : calcPlanFeeResp.getTotalCharge();
                long fetchOrRechargeFeeTotalCharge = mBalance.getAmount() == null ? 0 : mBalance.getAmount();
                if (calcPlanFeeTotalCharge > fetchOrRechargeFeeTotalCharge) {
                    mBinding.llInsufficientBalance.setVisibility(VISIBLE);
                    if (TextUtils.equals("0", accountType)) {
                        mBinding.tvClick.setVisibility(VISIBLE);
                    } else {
                        mBinding.tvClick.setVisibility(View.GONE);
                    }

                    mBinding.tvTip1.setVisibility(VISIBLE);
                } else {
                    mBinding.tvClick.setVisibility(View.GONE);
                    mBinding.tvTip1.setVisibility(View.GONE);
                    mBinding.llInsufficientBalance.setVisibility(View.GONE);
                    if (iwPaymentListener != null) {
                        iwPaymentListener.canPayment();
                    }
                }

                // Hiding switchButton leaves switchButton2 as the only balance toggle seen by
                // processPayType and refreshOnlineAmount.
                mBinding.switchButton.setVisibility(View.GONE);
                mBinding.switchButton2.setVisibility(VISIBLE);
            }
        }

        // 余额
        String balanceNameStr;
        if (TextUtils.equals("0", accountType)) {
            balanceNameStr = IWI18n.getInstance().t("lb_balance", "Balance") + ": ";
        } else {
            balanceNameStr = IWI18n.getInstance().t("lb_credit_limit_common", "Credit Limit") + ": ";
        }
        mBinding.balanceName.setText(balanceNameStr);

        // Reset before branching, so the balance-only return below always leaves single mode off
        // and no deposit.
        isPaymentSingle = false;
        isDeposit = false;
        depositDisplay = "";

        // 无在线支付方式时只使用余额支付
        if (calcPlanFeeResp == null
                || calcPlanFeeResp.getOrderFeeSumList() == null
                || calcPlanFeeResp.getOrderFeeSumList().isEmpty()
                || paymentMethodListResp == null
                || paymentMethodListResp.getThirdPaymentMethod() == null) {

            // Balance-only mode applies when there is no fee summary or no third-party method. The
            // online section is hidden, and both balance toggles are forced on and disabled so the
            // user cannot deselect them.
            mBinding.viewDivider.setVisibility(View.GONE);
            mBinding.onlinePaymentLayout.setVisibility(View.GONE);

            // These setChecked calls can fire the listeners while isPaymentSingle is false, so
            // they only refresh amounts and payType.
            mBinding.switchButton.setChecked(true);
            mBinding.switchButton.setEnabled(false);

            mBinding.switchButton2.setChecked(true);
            mBinding.switchButton2.setEnabled(false);

            long calcPlanFeeTotalCharge = calcPlanFeeResp.getTotalCharge() == null ? 0 : calcPlanFeeResp.getTotalCharge();
            long fetchOrRechargeFeeTotalCharge = mBalance.getAmount() == null ? 0 : mBalance.getAmount();
            // 余额不足，显示提示语
            if (calcPlanFeeTotalCharge > fetchOrRechargeFeeTotalCharge) {
                mBinding.llInsufficientBalance.setVisibility(VISIBLE);
                if (TextUtils.equals("0", accountType)) {
                    mBinding.tvClick.setVisibility(VISIBLE);
                } else {
                    mBinding.tvClick.setVisibility(View.GONE);
                }

                mBinding.tvTip1.setVisibility(VISIBLE);
            } else {
                // 余额充足，可以支付
                if (iwPaymentListener != null) {
                    iwPaymentListener.canPayment();
                }
            }

            mBinding.switchButton.setVisibility(View.GONE);
            mBinding.switchButton2.setVisibility(VISIBLE);
            return;
        }

        // With an online method available, a shortfall can be paid online, so the listener is
        // notified without a balance comparison.
        if (iwPaymentListener != null) {
            iwPaymentListener.canPayment();
        }

        mBinding.switchButton.setEnabled(true);
        mBinding.switchButton2.setEnabled(true);
        mBinding.iwCheckBox.setEnabled(true);

        // Only the first fee summary is consulted.
        CalcVasFeeResp.OrderFeeSumListBean orderFeeSumList = calcPlanFeeResp.getOrderFeeSumList().get(0);
        mBinding.onlinePaymentLayout.setVisibility(VISIBLE);

        isDeposit = orderFeeSumList.getOrderDepositSum() != null && orderFeeSumList.getOrderDepositSum().getCharge() > 0;
        depositDisplay = orderFeeSumList.getOrderDepositSum() != null && !TextUtils.isEmpty(orderFeeSumList.getOrderDepositSum().getDisplayCharge()) ?
                orderFeeSumList.getOrderDepositSum().getDisplayCharge() : "";

        // A null one-time charge counts as 0 and is compared with the balance amount. For example,
        // a charge of 800 against an amount of 1000 takes the covered branch.
        Long chargeWithTax = orderFeeSumList.getOrderOtcSum().getChargeWithTax();
        chargeWithTax = chargeWithTax == null ? 0 : chargeWithTax;
        mBinding.llAmountLayout.setVisibility(View.VISIBLE);
        if (mBalance != null && chargeWithTax <= (mBalance.getAmount() == null ? 0 : mBalance.getAmount())) {
            // With a deposit, the balance pays the one-time charge and online pays the deposit, so
            // the online box is locked on. refreshOnlineAmount then writes the one-time charge to
            // amountMoney and the deposit to amountMoney2.
            if (isDeposit) {
                mBinding.switchButton.setChecked(true);
                mBinding.switchButton2.setChecked(true);
                mBinding.iwCheckBox.setChecked(true);
                mBinding.iwCheckBox.setEnabled(false);

                String amountNameStr2 = StringUtils.isEmpty(orderFeeSumList.getCurrencySymbol())
                        ? CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() : orderFeeSumList.getCurrencySymbol();
                if (orderFeeSumList.getOrderOtcSum().getChargeWithTax() == null ||
                        orderFeeSumList.getOrderOtcSum().getChargeWithTax() == 0) {
                    // A zero or absent one-time charge hides the balance row, so processPayType
                    // sees online only.
                    mBinding.rlBalance.setVisibility(View.GONE);
                } else {
                    mBinding.rlBalance.setVisibility(VISIBLE);
                    String format = amountNameStr2 + orderFeeSumList.getOrderOtcSum().getDisplayChargeWithTax();
                    mBinding.amountMoney.setDefaultValue(format);
                    refreshOnlineAmount();
                    mBinding.llAmountLayout2.setVisibility(VISIBLE);
                }
            } else {
                mBinding.switchButton.setChecked(true);
                mBinding.switchButton.setEnabled(true);

                mBinding.switchButton2.setChecked(true);
                mBinding.switchButton2.setEnabled(true);

                mBinding.iwCheckBox.setChecked(false);
                mBinding.iwCheckBox.setEnabled(true);

                // This flag is set only after the setChecked calls above, so setup does not
                // trigger the mutual unchecking. From here on, the user's choice between balance
                // and online is exclusive.
                isPaymentSingle = true;

                mBinding.switchButton.setVisibility(View.GONE);
                mBinding.switchButton2.setVisibility(VISIBLE);

                String amountNameStr2 = StringUtils.isEmpty(orderFeeSumList.getCurrencySymbol())
                        ? CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() : orderFeeSumList.getCurrencySymbol();
                String format = amountNameStr2 + calcPlanFeeResp.getDisplayTotalCharge();
                // The balance covers everything, so amountMoney shows the full total.
                mBinding.amountMoney.setDefaultValue(format);

                mBinding.llAmountLayout2.setVisibility(View.GONE);
            }

            mBinding.tvClick.setVisibility(View.GONE);
            mBinding.tvTip1.setVisibility(View.GONE);
            mBinding.llInsufficientBalance.setVisibility(View.GONE);
        } else {
            // When the balance is short, online is the only mode: the balance toggles are off and
            // disabled, and the online box is on and disabled.
            mBinding.switchButton.setChecked(false);
            mBinding.switchButton.setEnabled(false);
            mBinding.switchButton2.setChecked(false);
            mBinding.switchButton2.setEnabled(false);
            mBinding.iwCheckBox.setChecked(true);
            mBinding.iwCheckBox.setEnabled(false);

            // Both cases put the full total on amountMoney2. Without a deposit, the balance amount
            // label and value are also hidden.
            if (isDeposit) {
                String amountNameStr2 = StringUtils.isEmpty(orderFeeSumList.getCurrencySymbol())
                        ? CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() : orderFeeSumList.getCurrencySymbol();
                String format = amountNameStr2 + calcPlanFeeResp.getDisplayTotalCharge();
                mBinding.amountMoney2.setDefaultValue(format);
                mBinding.llAmountLayout2.setVisibility(View.VISIBLE);
            } else {
                mBinding.amountName.setVisibility(View.GONE);
                mBinding.amountMoney.setVisibility(View.GONE);
                String amountNameStr2 = StringUtils.isEmpty(orderFeeSumList.getCurrencySymbol())
                        ? CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() : orderFeeSumList.getCurrencySymbol();
                String format = amountNameStr2 + calcPlanFeeResp.getDisplayTotalCharge();
                mBinding.llAmountLayout2.setVisibility(View.VISIBLE);
                mBinding.amountMoney2.setDefaultValue(format);
            }

            mBinding.llInsufficientBalance.setVisibility(View.VISIBLE);
            // The recharge link is offered only for a paid flag of "0"; the insufficient notice
            // shows either way.
            if (TextUtils.equals("0", accountType)) {
                mBinding.tvClick.setVisibility(VISIBLE);
            } else {
                mBinding.tvClick.setVisibility(View.GONE);
            }
            mBinding.tvTip1.setVisibility(VISIBLE);
        }
    }

    /**
     * Writes amount labels from the first fee summary and returns without change when there is
     * none. The currency is the order's symbol, or the global one when that is empty.
     */
    private void refreshOnlineAmount() {
        if (calcPlanFeeResp == null
                || calcPlanFeeResp.getOrderFeeSumList() == null
                || calcPlanFeeResp.getOrderFeeSumList().isEmpty()) {
            return;
        }

        CalcVasFeeResp.OrderFeeSumListBean orderFeeSumList = calcPlanFeeResp.getOrderFeeSumList().get(0);
        String currency = StringUtils.isEmpty(orderFeeSumList.getCurrencySymbol())
                ? CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() : orderFeeSumList.getCurrencySymbol();

        boolean isBalancePay;
        // Only the toggle's own visibility is checked here, not the balance row's, unlike
        // processPayType.
        if (mBinding.switchButton.getVisibility() == VISIBLE) {
            isBalancePay = mBinding.switchButton.isChecked();
        } else {
            isBalancePay = false;
        }

        boolean isBalancePay2;
        if (mBinding.switchButton2.getVisibility() == VISIBLE) {
            isBalancePay2 = mBinding.switchButton2.isChecked();
        } else {
            isBalancePay2 = false;
        }

        String label;
        String label2;

        // 不勾选余额也不勾选信用额度
        if (!isBalancePay && !isBalancePay2) {
            label = currency + calcPlanFeeResp.getDisplayTotalCharge();
            label2 = currency + calcPlanFeeResp.getDisplayTotalCharge();
        } else {
            // With a deposit sum and a balance toggle on, the amounts split. Given currency "$", a
            // one-time charge of "100.00" and a deposit of "20.00", the labels become "$100.00"
            // and "$20.00"; otherwise both show the total.
            if (orderFeeSumList.getOrderDepositSum() != null) {
                label = currency + orderFeeSumList.getOrderOtcSum().getDisplayChargeWithTax();
                label2 = currency + orderFeeSumList.getOrderDepositSum().getDisplayCharge();
            } else {
                label = currency + calcPlanFeeResp.getDisplayTotalCharge();
                label2 = currency + calcPlanFeeResp.getDisplayTotalCharge();
            }
        }

        mBinding.amountMoney.setDefaultValue(label);
        mBinding.amountMoney2.setDefaultValue(label2);
    }

    public void setIwPaymentListener(IWPaymentListener iwPaymentListener) {
        this.iwPaymentListener = iwPaymentListener;
    }
}
