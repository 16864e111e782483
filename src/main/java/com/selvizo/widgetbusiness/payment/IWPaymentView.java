/*
 * Shows the payment choices on an order screen and reports the resulting pay type: balance or
 * credit limit through two switches, and online payment through a check box. setPaymentData stores
 * the payment methods, fee calculation and balance, then refreshPayment uses the charge, deposit
 * and balance to decide which controls are visible, checked or locked. processPayType then turns
 * the final selection into an IWPayType value. Later user toggles run the listeners set up in
 * initView, which may flip the other controls and then recompute the shown amounts in
 * refreshOnlineAmount and the pay type. A registered IWPaymentListener hears canPayment during a
 * refresh, except when no online option exists and the charge exceeds the balance.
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
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.widgetbase.IWCheckBox;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutPaymentViewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 
 * 支付页面widget
 * 放订单确认页面支付
 *
 */
@Deprecated
public class IWPaymentView extends LinearLayout{

    /**
     * Created in initView from both constructors, so every other method relies on it being
     * non-null.
     */
    private WgtbaseLayoutPaymentViewBinding mBinding;
    /**
     * Inputs kept by setPaymentData so refreshOnlineAmount can recompute amounts on each toggle.
     * refreshPayment only runs when the fee response and balance are non-null, while the method
     * list response may be null.
     */
    private PaymentMethodListResp paymentMethodListResp;
    private CalcVasFeeResp calcPlanFeeResp;
    private Balance mBalance;

    /**
     * Set by refreshPayment: true only when the first order fee sum has a deposit with a charge
     * above 0. It is reset to false, and depositDisplay to an empty string, at the start of every
     * refresh.
     */
    private boolean isDeposit;
    private String depositDisplay;

    public boolean isDeposit() {
        return isDeposit;
    }

    public String getDepositDisplay() {
        return depositDisplay;
    }

    /**
     * true 只允许单一支付方式
     * false 可以使用全部支付方式
     * 默认是false
     */
    private boolean isPaymentSingle = false;
    
    /**
     * Both constructors end in initView, so the listeners exist before any data is set.
     */
    public IWPaymentView(Context context) {
        super(context);
        initView();
    }

    public IWPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates the layout unattached and then adds its root before wiring the three selection
     * controls. Each listener recomputes amounts before the pay type, because processPayType reads
     * the amount values that refreshOnlineAmount writes.
     */
    private void initView(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.wgtbase_layout_payment_view,this,false);
        addView(mBinding.getRoot());
        mBinding.tvPaymentTips.setText(IWI18n.getInstance().t("tip_choose_payment_method","Please choose your payment method"));
        /*
        余额不足跳转
        */
        mBinding.tvClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // refreshPayment shows this link only when the balance is short and the paid flag
                // is "0".
                RouterUtils.jumpToFragmentPage(getContext(),"/clp_topup/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*
        余额支付
        */
        mBinding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // In single mode the balance side and the online side exclude each other: checking
                // this switch unchecks the online box and the reverse. This only happens while the
                // box is enabled, so a locked online box keeps its state.
                if(isPaymentSingle && mBinding.iwCheckBox.isEnabled()){
                    mBinding.iwCheckBox.setChecked(!isChecked);
                }
                refreshOnlineAmount();
                processPayType();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        /*
        信用额度支付
        */
        mBinding.switchButton2.setOnCheckedChangeListener(new IWCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Same exclusive rule as the balance switch, applied to the credit switch.
                if(isPaymentSingle && mBinding.iwCheckBox.isEnabled()){
                    mBinding.iwCheckBox.setChecked(!isChecked);
                }
                refreshOnlineAmount();
                processPayType();
            }
        });
        /**
         * 这个是在线支付控件
         */
        mBinding.iwCheckBox.setOnCheckedChangeListener(new IWCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Pushes the opposite state onto whichever switches are enabled, so a disabled
                // switch keeps the state refreshPayment forced on it.
                if(isPaymentSingle){
                    if(mBinding.switchButton.isEnabled()){
                        mBinding.switchButton.setChecked(!isChecked);
                    }
                    if(mBinding.switchButton2.isEnabled()){
                        mBinding.switchButton2.setChecked(!isChecked);
                    }
                }
                refreshOnlineAmount();
                processPayType();
            }
        });
    }
    
    /**
     * Last computed IWPayType value. It is 0 before processPayType first runs and is left
     * unchanged by a call in which nothing is selected.
     */
    private int payType;

    /**
     *  根据三种方式是否选中 计算 payType
     */
    private void processPayType() {
        // A control counts as selected only when it is both checked and visible, and the two
        // switches also need the balance row visible. A switch that refreshPayment left checked
        // but hidden is therefore ignored.
        boolean balanceSelected = mBinding.rlBalance.getVisibility() == View.VISIBLE && mBinding.switchButton.getVisibility() == View.VISIBLE && mBinding.switchButton.isChecked(); //余额
        boolean creditSelected = mBinding.rlBalance.getVisibility() == View.VISIBLE && mBinding.switchButton2.getVisibility() == View.VISIBLE&&  mBinding.switchButton2.isChecked(); //信用额度
        boolean onLineSelected = mBinding.onlinePaymentLayout.getVisibility() == View.VISIBLE && mBinding.iwCheckBox.isChecked(); //在线支付

        // Later checks override earlier ones: balance or credit alone gives CREDIT_LIMIT, online
        // alone gives ONLINE, and both give BLEND. For example, credit on with online on ends as
        // BLEND.
        if (balanceSelected || creditSelected) {
            payType = IWPayType.PAY_TYPE_CREDIT_LIMIT;
        }

        if (onLineSelected) {
            payType = IWPayType.PAY_TYPE_ONLINE;
        }

        if ((balanceSelected || creditSelected) && onLineSelected) {
            payType = IWPayType.PAY_TYPE_BLEND;
        }
        
        // Each amount row is shown only when its side is selected and its amount text is
        // non-empty.
        if (balanceSelected || creditSelected) {
            if (!TextUtils.isEmpty(mBinding.amountMoney.getValue())) {
                mBinding.llAmountLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.llAmountLayout.setVisibility(View.GONE);
            }
        } else {
            mBinding.llAmountLayout.setVisibility(View.GONE);
        }

        if (onLineSelected) {
            if (!TextUtils.isEmpty(mBinding.amountMoney2.getValue())) {
                mBinding.llAmountLayout2.setVisibility(View.VISIBLE);
            } else {
                mBinding.llAmountLayout2.setVisibility(View.GONE);
            }
        } else {
            mBinding.llAmountLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the switch state directly, without the visibility checks processPayType applies.
     */
    public boolean isBalanceSelected() {
         return mBinding.switchButton.isChecked();
    }

    public boolean isOnlineSelected() {
        return mBinding.iwCheckBox.isChecked();
    }

    /**
     * Meaningful only after setPaymentData ran with a non-null fee and balance, or after a user
     * toggle.
     */
    public int getPayType() {
        return payType;
    }
    
    /**
     * Stores all three inputs before the null check, so later toggles still see them. With a null
     * fee response or balance nothing is redrawn and the view keeps its previous state.
     */
    public void setPaymentData(PaymentMethodListResp paymentMethodListResp,CalcVasFeeResp planFeeResp, Balance balance){
        this.paymentMethodListResp = paymentMethodListResp;
        this.calcPlanFeeResp = planFeeResp;
        this.mBalance = balance;
        if(planFeeResp == null || balance == null){
            return;
        }
        refreshPayment();
        processPayType();
    }

    /**
     * Returns the first payment method's name as last set by refreshPayment; it is not updated
     * when the method list is empty.
     */
    public String getBalancePaymentName() {
        return mBinding.tvPaymentMethodName.getText().toString();
    }
    
    /**
     * Rebuilds the whole view from the stored inputs. Its only caller, setPaymentData, guarantees
     * that calcPlanFeeResp and mBalance are non-null.
     */
    private void refreshPayment(){
        // Paid flag "0" selects the Balance wording and shows the top-up link on a shortfall. Any
        // other value selects the Credit Limit wording and hides the link.
        String paidFlag = com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs().getPaidFlag();
        String str = IWI18n.getInstance().t("lb_amount") + ": ";
        mBinding.amountName.setText(str);
        mBinding.amountName2.setText(str);
        mBinding.amountName.setVisibility(View.VISIBLE);
        mBinding.amountMoney.setVisibility(View.VISIBLE);

        // Amount colors come from the theme's primary color token, with a fixed fallback when the
        // token is absent.
        int primaryColor = IWColorUtil.parseColor(IWToken.t("ref-global-color-primary", "#3868FF"));
        mBinding.amountMoney.setUnitTextColor(primaryColor);
        mBinding.amountMoney.setPriceTextColor(primaryColor);
        mBinding.amountMoney2.setUnitTextColor(primaryColor);
        mBinding.amountMoney2.setPriceTextColor(primaryColor);
        List<PaymentMethodListResp.PaymentMethodListDTO> paymentMethodList = paymentMethodListResp == null ? null : paymentMethodListResp.getPaymentMethodList();
        // The balance row appears only if the first payment method has type "B" and a balance
        // exists. An empty or missing list hides the row and both switches.
        if (paymentMethodList != null && !paymentMethodList.isEmpty()) {
            mBinding.llMainLayout.setVisibility(View.VISIBLE);
            mBinding.csvBalance.setValue(mBalance.getFormatBalance());
            PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = paymentMethodListResp.getPaymentMethodList().get(0);
            mBinding.tvPaymentMethodName.setText(paymentMethodListDTO.getPaymentMethodName());
            mBinding.tvTip1.setText(IWI18n.getInstance().t("tip_insufficient_balance"));
            mBinding.tvClick.setText(IWI18n.getInstance().t("lb_click_here_to_recharge_now"));
            boolean show = TextUtils.equals(paymentMethodListDTO.getPaymentMethodType(), "B");
            show = mBalance != null && show;
            if(show){
                mBinding.rlBalance.setVisibility(VISIBLE);
            }else{
                mBinding.llInsufficientBalance.setVisibility(GONE);
                mBinding.rlBalance.setVisibility(GONE);
            }
        }else {
            mBinding.rlBalance.setVisibility(GONE);
            mBinding.switchButton.setVisibility(GONE);
            mBinding.switchButton2.setVisibility(GONE);
        }

        String subtitle;

        if(TextUtils.equals("0",paidFlag)){
            subtitle = IWI18n.getInstance().t("lb_balance","Balance") + ": ";
        }else{
            subtitle = IWI18n.getInstance().t("lb_credit_limit_common","Credit Limit") + ": ";
        }
        mBinding.balanceName.setText(subtitle);
        // Reset here so the setChecked calls below run in non-exclusive mode. isPaymentSingle is
        // turned on only after the controls are set, so these calls don't make the listeners flip
        // each other.
        isPaymentSingle = false;
        isDeposit = false;
        depositDisplay = "";
        // With no fee sums or no third-party method, online payment is not offered. The online
        // section is hidden, both switches are forced on and locked, and only the credit switch
        // stays visible.
        if(calcPlanFeeResp == null  || calcPlanFeeResp.getOrderFeeSumList() == null || calcPlanFeeResp.getOrderFeeSumList().isEmpty() || paymentMethodListResp == null ||  paymentMethodListResp.getThirdPaymentMethod() == null ){
            mBinding.viewDivider.setVisibility(View.GONE);
            mBinding.onlinePaymentLayout.setVisibility(GONE);
            mBinding.switchButton.setChecked(true);
            mBinding.switchButton.setEnabled(false);

            mBinding.switchButton2.setChecked(true);
            mBinding.switchButton2.setEnabled(false);

            // A null charge and a null balance amount both count as 0. For example, charge 1500
            // with balance 1000 shows the shortfall warning and skips canPayment, while charge 800
            // calls it.
            Long totalCharge = calcPlanFeeResp.getTotalCharge() == null ? 0 : calcPlanFeeResp.getTotalCharge();
            Long balance = mBalance.getAmount() != null ? mBalance.getAmount() : 0;
            if(totalCharge > balance){
                mBinding.llInsufficientBalance.setVisibility(View.VISIBLE);
                if(TextUtils.equals("0",paidFlag)){
                    mBinding.tvClick.setVisibility(View.VISIBLE);
                }else{
                    mBinding.tvClick.setVisibility(View.GONE);
                }
                mBinding.tvTip1.setVisibility(View.VISIBLE);
            }else{
                if(iwPaymentListener != null){
                    iwPaymentListener.canPayment();
                }
            }

            mBinding.switchButton.setVisibility(View.GONE);
            mBinding.switchButton2.setVisibility(VISIBLE);
        }else{

            // Here canPayment fires whether or not the balance covers the charge, because online
            // payment remains available in both sub-branches.
            if(iwPaymentListener != null){
                iwPaymentListener.canPayment();
            }
            mBinding.switchButton.setEnabled(true);
            mBinding.switchButton2.setEnabled(true);
            mBinding.iwCheckBox.setEnabled(true);
            // Only the first order fee sum supplies the deposit and charge figures.
            CalcVasFeeResp.OrderFeeSumListBean orderFeeSum = calcPlanFeeResp.getOrderFeeSumList().get(0);

            mBinding.onlinePaymentLayout.setVisibility(View.VISIBLE);

            // A deposit counts only when it exists with a charge above 0, so a deposit of 0 is
            // treated as none.
            isDeposit = orderFeeSum.getOrderDepositSum() == null || (orderFeeSum.getOrderDepositSum().getCharge() <= 0) ? false : true;
            depositDisplay = orderFeeSum.getOrderDepositSum() == null || TextUtils.isEmpty(orderFeeSum.getOrderDepositSum().getDisplayCharge()) ? "" : orderFeeSum.getOrderDepositSum().getDisplayCharge();
            Long chargeWithTax = orderFeeSum.getOrderOtcSum().getChargeWithTax();
            if (chargeWithTax == null) {
                chargeWithTax = 0L;
            }

            mBinding.llAmountLayout.setVisibility(View.VISIBLE);
            // Sufficiency is judged against the one-time charge with tax alone, not the deposit.
            // For example, charge 800 with amount 1000 passes and 1200 fails; a null amount counts
            // as 0.
            if(mBalance != null && chargeWithTax <= (mBalance.getAmount() != null ? mBalance.getAmount() : 0)){
                // With a deposit all three controls are checked and the online box is locked, so
                // the balance covers the one-time charge while the deposit goes online. If that
                // charge is 0, or the method list is empty, the balance row is hidden instead.
                if(isDeposit){
                    mBinding.switchButton.setChecked(true);
                    mBinding.switchButton2.setChecked(true);
                    mBinding.iwCheckBox.setChecked(true);
                    mBinding.iwCheckBox.setEnabled(false);
                    //含有押金 在线支付固定 不可修改
                    String currencySymbol;
                    if(StringUtils.isEmpty(orderFeeSum.getCurrencySymbol())){
                        currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
                    }else{
                        currencySymbol = orderFeeSum.getCurrencySymbol();
                    }
                    String format;
                    if(orderFeeSum.getOrderOtcSum().getChargeWithTax() != null && orderFeeSum.getOrderOtcSum().getChargeWithTax() != 0) {
                        if(paymentMethodList != null && ! paymentMethodList.isEmpty()) {
                            mBinding.rlBalance.setVisibility(VISIBLE);
                            format = currencySymbol + orderFeeSum.getOrderOtcSum().getDisplayChargeWithTax();
                            mBinding.amountMoney.setDefaultValue(format);
                            refreshOnlineAmount();
                            mBinding.llAmountLayout2.setVisibility(View.VISIBLE);
                        }else{
                            mBinding.rlBalance.setVisibility(GONE);
                        }
                    } else {
                        mBinding.rlBalance.setVisibility(GONE);
                    }
                }else{
                    // Without a deposit the switches start checked and online starts unchecked,
                    // then single mode lets the user swap to online. Only the credit switch is
                    // visible, showing the total charge.
                    mBinding.switchButton.setChecked(true);
                    mBinding.switchButton.setEnabled(true);

                    mBinding.switchButton2.setChecked(true);
                    mBinding.switchButton2.setEnabled(true);

                    mBinding.iwCheckBox.setChecked(false);
                    mBinding.iwCheckBox.setEnabled(true);

                    isPaymentSingle = true;

                    mBinding.switchButton.setVisibility(View.GONE);
                    mBinding.switchButton2.setVisibility(VISIBLE);

                    String currencySymbol;
                    if(StringUtils.isEmpty(orderFeeSum.getCurrencySymbol())){
                        currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
                    }else{
                        currencySymbol = orderFeeSum.getCurrencySymbol();
                    }
                    String format = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
                    mBinding.amountMoney.setDefaultValue(format);
                    mBinding.llAmountLayout2.setVisibility(View.GONE);
                }
                
                mBinding.tvClick.setVisibility(View.GONE);
                mBinding.tvTip1.setVisibility(View.GONE);
                mBinding.llInsufficientBalance.setVisibility(View.GONE);

            }else{

                // Balance too low: both switches are off and locked and online is on and locked,
                // so the total goes online. The shortfall notice is shown, plus the top-up link
                // when the paid flag is "0".
                mBinding.switchButton.setChecked(false);
                mBinding.switchButton.setEnabled(false);
                mBinding.switchButton2.setChecked(false);
                mBinding.switchButton2.setEnabled(false);

                mBinding.iwCheckBox.setChecked(true);
                mBinding.iwCheckBox.setEnabled(false);
                // With a deposit the online amount shows the total while the balance amount labels
                // stay as set above.
                if(isDeposit){
                    String currencySymbol;
                    if(StringUtils.isEmpty(orderFeeSum.getCurrencySymbol())){
                        currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
                    }else{
                        currencySymbol = orderFeeSum.getCurrencySymbol();
                    }
                    String format = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
                    mBinding.amountMoney2.setDefaultValue(format);
                    mBinding.llAmountLayout2.setVisibility(View.VISIBLE);
                }else{
                    // Without a deposit the balance-side amount is hidden entirely and only the
                    // online amount shows the total.
                    mBinding.amountName.setVisibility(View.GONE);
                    mBinding.amountMoney.setVisibility(GONE);
                    String currencySymbol;
                    if(StringUtils.isEmpty(orderFeeSum.getCurrencySymbol())){
                        currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
                    }else{
                        currencySymbol = orderFeeSum.getCurrencySymbol();
                    }
                    String format = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
                    mBinding.llAmountLayout2.setVisibility(View.VISIBLE);
                    mBinding.amountMoney2.setDefaultValue(format);
                }
                
                mBinding.llInsufficientBalance.setVisibility(View.VISIBLE);
                if(TextUtils.equals("0",paidFlag)){
                    mBinding.tvClick.setVisibility(VISIBLE);
                }else{
                    mBinding.tvClick.setVisibility(View.GONE);
                }
                mBinding.tvTip1.setVisibility(View.VISIBLE);


            }

        }
    }

    /**
     * Writes the balance-side and online-side amounts from the first fee sum, and does nothing
     * without fee sums. Unlike processPayType, it ignores whether the balance row is visible.
     */
    private void refreshOnlineAmount() {
        if(calcPlanFeeResp == null || calcPlanFeeResp.getOrderFeeSumList() == null || calcPlanFeeResp.getOrderFeeSumList().isEmpty()) {
            return;
        }
        List<CalcVasFeeResp.OrderFeeSumListBean> orderFeeSumList = this.calcPlanFeeResp.getOrderFeeSumList();
        CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = orderFeeSumList.get(0);
        String currencySymbol;
        // Uses the order's currency symbol, falling back to the globally configured one when it is
        // empty.
        if(StringUtils.isEmpty(orderFeeSumListBean.getCurrencySymbol())){
            currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
        }else{
            currencySymbol = orderFeeSumListBean.getCurrencySymbol();
        }
        boolean balanceSelected = mBinding.switchButton.getVisibility() == View.VISIBLE && mBinding.switchButton.isChecked(); //余额
        boolean creditSelected = mBinding.switchButton2.getVisibility() == View.VISIBLE && mBinding.switchButton2.isChecked(); //信用额度

        String chargeWithTax;
        String displayCharge;
        // When a switch is selected and a deposit entry exists, the balance side shows the
        // one-time charge with tax and the online side shows the deposit. Otherwise both sides
        // show the total charge.
        if (balanceSelected || creditSelected) {
            if (orderFeeSumListBean.getOrderDepositSum() != null) {
                chargeWithTax = currencySymbol + orderFeeSumListBean.getOrderOtcSum().getDisplayChargeWithTax();
                displayCharge = currencySymbol + orderFeeSumListBean.getOrderDepositSum().getDisplayCharge();
            } else {
                chargeWithTax = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
                displayCharge = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
            }
        } else {
            chargeWithTax = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
            displayCharge = currencySymbol + calcPlanFeeResp.getDisplayTotalCharge();
        }

        mBinding.amountMoney.setDefaultValue(chargeWithTax);
        mBinding.amountMoney2.setDefaultValue(displayCharge);
    }

    /**
     * Optional, but it must be set before setPaymentData to receive canPayment, which fires only
     * inside refreshPayment.
     */
    private IWPaymentListener iwPaymentListener;

    public void setIwPaymentListener(IWPaymentListener iwPaymentListener) {
        this.iwPaymentListener = iwPaymentListener;
    }
}
