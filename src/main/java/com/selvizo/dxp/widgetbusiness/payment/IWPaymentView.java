/*
 * Shows a payment chooser for an order that lets the user pay from account balance (or credit
 * limit), online, or both, and records the chosen combination as a pay type. Callers pass fee info
 * through setPaymentData. The balance and payment-method queries replay that call from their
 * success callbacks, using the stored fee info, route and confirmation params. Nothing is shown
 * until both a fee detail list and a balance are present. Then refreshPayment sets labels, amounts
 * and check box states, and processPayType derives the pay type. The check box listeners recompute
 * the pay type on every change, and an EventBus subscription re-queries the balance while the view
 * is attached.
 */
package com.selvizo.dxp.widgetbusiness.payment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.retrofit.dxpapi.CustomerBalanceManagementApi;
import com.selvizo.clp.retrofit.dxpapi.PaymentManagementApi;
import com.selvizo.clp.retrofit.dxpentity.AcctBalanceForQuery;
import com.selvizo.clp.retrofit.dxpentity.DxpCustomerBalanceV1BalancesInfoGet200Response;
import com.selvizo.clp.retrofit.dxpentity.OrderFeeInfoForQuery;
import com.selvizo.clp.retrofit.dxpentity.PaymentForCalcFeeResp;
import com.selvizo.clp.retrofit.dxpentity.PaymentMethodForQuery;
import com.selvizo.clp.retrofit.dxpentity.PaymentMethodInfoForQuery;
import com.selvizo.clp.retrofit.dxpentity.QueryPaymentMethodsResp;
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbaseLayoutPaymentViewNewBinding;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.IWCheckBox;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IWPaymentView extends LinearLayout {

    /**
     * Route of the order confirmation page; when fromPath equals it, the recharge link passes the
     * confirmation params along so that page can be returned to.
     */
    public static final String ADD_ON_CONFIRM_PATH = "/clp_purchase/confirm";
    /**
     * Route of the calling page, stored by setPaymentData and compared with ADD_ON_CONFIRM_PATH
     * when the recharge link is clicked.
     */
    private String fromPath;
    private String depositDisplay;
    private boolean isDeposit;
    /**
     * Theme settings read in refreshPayment; for postpaid subscriptions their credit limit flag
     * decides whether the limit is shown and checked against the fee.
     */
    private GlobalBean globalBean;
    /**
     * Receives canPayment when refreshPayment finds a payable setup; while null, no notice is sent
     * and nothing replays it later.
     */
    private IWPaymentListener iwPaymentListener;

    public PaymentMethodInfoForQuery getPaymentMethodListResp() {
        return paymentMethodListResp;
    }

    /**
     * Replaces the fetched list without redrawing; the view reflects it on the next
     * setPaymentData.
     */
    public void setPaymentMethodListResp(PaymentMethodInfoForQuery paymentMethodListResp) {
        this.paymentMethodListResp = paymentMethodListResp;
    }

    /**
     * Payment methods for the account, set by the setter or by queryDxpPaymentMethod; while null,
     * refreshPayment offers balance payment only.
     */
    private PaymentMethodInfoForQuery paymentMethodListResp;

    public String getUrlParamSource() {
        return urlParamSource;
    }

    public void setUrlParamSource(String urlParamSource) {
        this.urlParamSource = urlParamSource;
    }

    /**
     * Passed unchanged to the top-up or bill page when the link below the balance is clicked.
     */
    private String urlParamSource;

    /**
     * Both constructors inflate the layout at once, so the binding exists before any setter, query
     * or listener runs.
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
     * Created in initView during construction, so the other methods can use it without a null
     * check.
     */
    private DxpWgtbaseLayoutPaymentViewNewBinding mBinding;

    /**
     * Turns on mutual exclusion of the two check boxes; it starts false so listener calls before
     * the first refresh do not flip the other box, and refreshPayment sets it to true on every
     * run.
     */
    private boolean isPaymentSingle = false;

    /**
     * The registration check matters because the view can be attached more than once, and EventBus
     * refuses to register the same subscriber twice.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters so the bus stops holding this view once it leaves the window; a later attach
     * registers it again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the EVENT_REFRESH_BALANCE event type is handled, and any other message is ignored;
     * delivery is on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(EventMessage message) {
        if (TextUtils.equals("EVENT_REFRESH_BALANCE", message.getEventType())) {
            queryAccountBalance();
        }
    }

    /**
     * Fetches payment methods for the given account number and, on success, stores them and
     * redraws through setPaymentData with the stored fee info, route and params, so fee info must
     * have been stored first. Both error callbacks do nothing, so the previous list stays in
     * place.
     */
    public void queryDxpPaymentMethod(String acctnbr) {
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();

        PaymentManagementApi paymentManagementApi = DxpNetUtil.createApi(PaymentManagementApi.class);
        DxpNetUtil.setSubscribe(getContext(), paymentManagementApi.dxpPaymentManagementV1PaymentMethodsGet(acctnbr, null, null), new DxpCallBack<QueryPaymentMethodsResp>() {
            @Override
            public void onSuccess(QueryPaymentMethodsResp response) {
                paymentMethodListResp = response.getData();
                setPaymentData(orderFeeInfoForQuery, fromPath, orderConformationParams);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Assigned only by queryAccountBalance, so setPaymentData keeps the layout hidden until that
     * query has succeeded at least once.
     */
    private AcctBalanceForQuery mBalance;

    /**
     * Queries the balance with the selected subscription's default account number, prefix and
     * account number. A response without data leaves the old balance and view unchanged, and
     * errors only show a toast.
     */
    private void queryAccountBalance() {
        SubsDetail subs = Module.getSubsInfoService().getSelectionSubs();
        CustomerBalanceManagementApi customerBalanceManagementApi = DxpNetUtil.createApi(CustomerBalanceManagementApi.class);

        DxpNetUtil.setSubscribe(getContext(), customerBalanceManagementApi.dxpCustomerBalanceV1BalancesInfoGet(subs.getDefaultAcctNbr(),subs.getPrefix(),subs.getAccNbr()), new DxpCallBack<DxpCustomerBalanceV1BalancesInfoGet200Response>() {
            @Override
            public void onSuccess(DxpCustomerBalanceV1BalancesInfoGet200Response response) {
                if (response.getData() != null) {
                    mBalance = response.getData();
                    setPaymentData(orderFeeInfoForQuery, fromPath, orderConformationParams);
                }
            }

            @Override
            public void onError(String code, String msg) {
                IWToastUtils.showShort(msg);
            }

            @Override
            public void onError(String msg) {
                IWToastUtils.showShort(msg);
            }
        });
    }

    private boolean isDetached() {
        if (getContext() == null) {
            return true;
        }
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            return activity.isFinishing();
        }
        return false;
    }


    /**
     * Inflates with attachToRoot false and adds the root by hand, then hides the main layout until
     * setPaymentData has both fee details and a balance.
     */
    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dxp_wgtbase_layout_payment_view_new, this, false);
        addView(mBinding.getRoot());
        mBinding.llMainLayout.setVisibility(GONE);

        mBinding.tvPaymentTips.setText(IWI18n.getInstance().t("tip_choose_payment_method", "Please choose your payment method"));

        mBinding.tvClick.setPaintFlags(mBinding.tvClick.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        mBinding.tvClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prepaid subscriptions (paid flag "0") go to the top-up page and any other flag
                // goes to the bill page; urlParamSource is always passed along.
                RouterParams params = new RouterParams();
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("urlParamSource", urlParamSource);
                String fragName;
                if (TextUtils.equals("0", Module.getSubsInfoService().getSelectionSubs().getPaidFlag())) {
                    // 从确认页进入时，带上确认页参数以便返回
                    if (ADD_ON_CONFIRM_PATH.equals(fromPath)) {
                        paramMap.put("fromPath", ADD_ON_CONFIRM_PATH);
                        paramMap.put("addOnOrderConfirmationInfo", orderConformationParams);
                    }
                    fragName = "/clp_topup/index";
                } else {
                    fragName = "/clp_mybillv2/index";
                }
                params.setParamsObj(paramMap);
                RouterUtils.jumpToFragmentPage(getContext(), fragName, params);

            }
        });

        // 单选模式下，另一个选项可用时两者互斥
        mBinding.balanceCheckBox.setOnCheckedChangeListener(new IWCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Only an enabled box is flipped, so a locked box keeps its state; when the
                // balance is insufficient, for example, the balance box stays unchecked and
                // disabled while online can still be toggled.
                if (isPaymentSingle && mBinding.iwCheckBox.isEnabled()) {
                    mBinding.iwCheckBox.setChecked(!isChecked);
                }
                // Amounts are rewritten before processPayType reads them to decide whether each
                // amount row is visible.
                refreshOnlineAmount();
                processPayType();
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
            }
        });

        // Initial price colors; refreshPayment later recolors both amount views with the primary
        // color, while the balance view keeps this one.
        mBinding.csvBalance.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));
        mBinding.amountMoney.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));
        mBinding.amountMoney2.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));
    }

    /**
     * One of the IWPayType constants, derived by processPayType; it starts at 0 and keeps its last
     * value when neither choice counts as selected.
     */
    private int payType;

    /**
     * A choice counts only if its row is visible and its box is checked, and each later check
     * overrides the earlier one, so both choices together give PAY_TYPE_BLEND. Each amount row
     * appears only for a selected choice whose amount text is non-empty.
     */
    private void processPayType() {
        boolean isSelectBalancePay = mBinding.rlBalance.getVisibility() == VISIBLE
                && mBinding.balanceCheckBox.getVisibility() == VISIBLE
                && mBinding.balanceCheckBox.isChecked();
        boolean isSelectOnlinePay =
                mBinding.onlinePaymentLayout.getVisibility() == VISIBLE && mBinding.iwCheckBox.isChecked();
        if (isSelectBalancePay) {
            payType = IWPayType.PAY_TYPE_CREDIT_LIMIT;
        }
        if (isSelectOnlinePay) {
            payType = IWPayType.PAY_TYPE_ONLINE;
        }
        if (isSelectBalancePay && isSelectOnlinePay) {
            payType = IWPayType.PAY_TYPE_BLEND;
        }

        if (isSelectBalancePay) {
            if (!TextUtils.isEmpty(mBinding.amountMoney.getValue())) {
                mBinding.llAmountLayout.setVisibility(VISIBLE);
            } else {
                mBinding.llAmountLayout.setVisibility(GONE);
            }
        } else {
            mBinding.llAmountLayout.setVisibility(GONE);
        }

        if (isSelectOnlinePay) {
            if (!TextUtils.isEmpty(mBinding.amountMoney2.getValue())) {
                mBinding.llAmountLayout2.setVisibility(VISIBLE);
            } else {
                mBinding.llAmountLayout2.setVisibility(GONE);
            }
        } else {
            mBinding.llAmountLayout2.setVisibility(GONE);
        }
    }

    /**
     * Confirmation page params, kept so the recharge link can hand them back when fromPath is the
     * confirmation route.
     */
    private RouterParams orderConformationParams;

    /**
     * Fee info from the last setPaymentData call; the query callbacks reuse it to redraw.
     */
    private OrderFeeInfoForQuery orderFeeInfoForQuery;

    public void setPaymentData(OrderFeeInfoForQuery orderFeeInfoForQuery, String fromPath, RouterParams orderConformationParams) {
        this.orderFeeInfoForQuery = orderFeeInfoForQuery;
        // Hidden until the balance has loaded. fromPath and the confirmation params are stored
        // before that check as well, so a later redraw keeps them.
        this.fromPath = fromPath;
        this.orderConformationParams = orderConformationParams;
        // The fee info itself is read without a check, so it must not be null here; only its
        // detail list and the balance are tested.
        if (orderFeeInfoForQuery.getOrderFeeDetailList() == null || mBalance == null) {
            mBinding.llMainLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.llMainLayout.setVisibility(View.VISIBLE);

        // refreshPayment sets the checked states first, and processPayType then reads them to
        // compute the pay type.
        refreshPayment();
        processPayType();
    }

    /**
     * Returns the first method of type B in the fetched list, or null when there is none or the
     * list has not loaded.
     */
    public PaymentMethodForQuery getSelectBalancePaymentMethod() {
        PaymentMethodForQuery balancePaymentMethod = null;
        if (paymentMethodListResp != null && paymentMethodListResp.getPaymentMethodList() != null) {
            for (PaymentMethodForQuery paymentMethodDetailForList : paymentMethodListResp.getPaymentMethodList()) {
                if (paymentMethodDetailForList.getPaymentMethodType() == PaymentMethodForQuery.PaymentMethodTypeEnum.B) {
                    balancePaymentMethod = paymentMethodDetailForList;
                    break;
                }
            }
        }
        return balancePaymentMethod;
    }

    /**
     * Returns true for exactly one channel holding exactly one method, false for larger counts,
     * and null when the list, third-party info or first channel's methods are missing or the
     * channel list is empty; one channel with two methods gives false.
     */
    public Boolean isOnlinePaycSingle() {
        if (paymentMethodListResp != null && paymentMethodListResp.getThirdPaymentMethod() != null
                && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList() != null
                && !paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().isEmpty()) {
            if (paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0) != null
                    && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList() != null) {
                // 判断渠道是否只有一个，且渠道下支付方式是否只有一个
                return paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().size() == 1
                        && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList().size() == 1;
            }
        }
        return null;
    }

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
     * Reads the label that refreshPayment fills with the name of the first fee payment method.
     */
    public String getBalancePaymentName() {
        return mBinding.tvPaymentMethodName.getText().toString();
    }

    /**
     * Redraws the chooser from fee info, balance and fetched payment methods, and tells the
     * listener when payment can proceed. Paid flag "0" selects balance wording and the top-up
     * link; any other value selects credit wording and the bill link.
     */
    private void refreshPayment() {
        String paidFlag = Module.getSubsInfoService().getSelectionSubs().getPaidFlag();

        String tips = IWI18n.getInstance().t("lb_amount") + ": ";
        mBinding.amountName.setText(tips);
        mBinding.amountName2.setText(tips);

        int pressColor = IWColorUtil.parseColor(IWToken.t("ref-global-color-primary", "#3868FF"));
        mBinding.amountMoney.setUnitTextColor(pressColor);
        mBinding.amountMoney.setPriceTextColor(pressColor);
        mBinding.amountMoney2.setUnitTextColor(pressColor);
        mBinding.amountMoney2.setPriceTextColor(pressColor);

        // Only the first fee payment method decides the balance row, which is shown when that
        // method's type value is "B".
        List<PaymentForCalcFeeResp> paymentMethods = orderFeeInfoForQuery.getPaymentMethodList();
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            mBinding.rlBalance.setVisibility(GONE);
        } else {
            mBinding.llMainLayout.setVisibility(View.VISIBLE);
            mBinding.csvBalance.setValue(mBalance.getAmount());
            PaymentForCalcFeeResp paymentForCalcFeeResp = paymentMethods.get(0);
            mBinding.tvPaymentMethodName.setText(paymentForCalcFeeResp.getPaymentMethodName());
            String insufficientBalance =  TextUtils.equals("0", paidFlag) ?
                    IWI18n.getInstance().t("lb_insufficient_balance_0", "Insufficient Balance") :
                    IWI18n.getInstance().t("lb_insufficient_balance_1", "Insufficient Credit");

            mBinding.tvTip1.setText(insufficientBalance);

            String clickTv = TextUtils.equals("0", paidFlag) ?
                    IWI18n.getInstance().t("lb_click_here_to_recharge_now", "Click here to recharge now") :
                    IWI18n.getInstance().t("lb_click_here_to_pay_bill_now", "Click here to pay bill now");
            mBinding.tvClick.setText(clickTv);
            boolean isSelectBalance = TextUtils.equals(paymentForCalcFeeResp.getPaymentMethodType().getValue(), "B") && mBalance != null;
            if (isSelectBalance) {
                mBinding.rlBalance.setVisibility(VISIBLE);
            } else {
                mBinding.llInsufficientBalance.setVisibility(GONE);
                mBinding.rlBalance.setVisibility(GONE);
            }
        }

        String balanceTips = TextUtils.equals("0", paidFlag) ?
                IWI18n.getInstance().t("lb_balance", "Balance") + ": " :
                IWI18n.getInstance().t("lb_credit_limit_common", "Credit Limit") + ": ";
        mBinding.balanceName.setText(balanceTips);
        globalBean = IWProperty.t("global", GlobalBean.class);
        // A postpaid subscription (flag "1") hides the credit limit amount when the theme turns it
        // off.
        if (TextUtils.equals("1", paidFlag) && !globalBean.isShowCreditLimit()) {
            mBinding.balanceName.setVisibility(GONE);
            mBinding.csvBalance.setVisibility(GONE);
        } else {
            mBinding.balanceName.setVisibility(VISIBLE);
            mBinding.csvBalance.setVisibility(VISIBLE);
        }

        // Set before the branches below so that the final block and the check box listeners treat
        // the two boxes as exclusive.
        isPaymentSingle = true;

        // Both amounts are parsed as whole numbers, with 0L passed as the fallback. A fee of
        // "1500" against a balance of "1000" gives 1500 > 1000, which is the insufficient case
        // below.
        long orderFeeValue = ParseNumberUtils.parseLong(orderFeeInfoForQuery.getTotalOrderFee(), 0L);
        long creditLimitValue = ParseNumberUtils.parseLong(mBalance.getAmount(), 0L);
        // 没有费用明细或在线支付方式时，只展示余额支付
        if (orderFeeInfoForQuery == null || orderFeeInfoForQuery.getOrderFeeDetailList() == null
                || orderFeeInfoForQuery.getOrderFeeDetailList().isEmpty() || paymentMethodListResp == null
                || paymentMethodListResp.getThirdPaymentMethod() == null) {
            // Balance-only path: the online row is hidden and the balance box is locked as
            // checked. canPayment is sent unless the limit is shown and the fee exceeds it; in
            // that case the insufficient notice and recharge link appear instead.
            mBinding.viewDivider.setVisibility(GONE);
            mBinding.onlinePaymentLayout.setVisibility(GONE);
            mBinding.balanceCheckBox.setChecked(true);
            mBinding.balanceCheckBox.setEnabled(false);
            if (TextUtils.equals("1", paidFlag) && !globalBean.isShowCreditLimit()) {
                if (iwPaymentListener != null) {
                    iwPaymentListener.canPayment();
                }
            } else {
                if (orderFeeValue > creditLimitValue) {
                    mBinding.llInsufficientBalance.setVisibility(VISIBLE);
                    mBinding.tvClick.setVisibility(VISIBLE);
                    mBinding.tvTip1.setVisibility(VISIBLE);
                } else {
                    if (iwPaymentListener != null) {
                        iwPaymentListener.canPayment();
                    }
                }
            }
            return;
        }

        mBinding.onlinePaymentLayout.setVisibility(VISIBLE);

        // Uses the order's own currency symbol and falls back to the app-wide one when it is
        // empty.
        String currencySymbol;
        if (StringUtils.isEmpty(orderFeeInfoForQuery.getCurrencySymbol())) {
            currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
        } else {
            currencySymbol = orderFeeInfoForQuery.getCurrencySymbol();
        }

        // 后付费且不展示信用额度时，默认选择余额支付
        if (TextUtils.equals("1", paidFlag) && !globalBean.isShowCreditLimit()) {
            // The credit limit is not compared on this branch, so balance is preselected whatever
            // the fee.
            mBinding.balanceCheckBox.setChecked(true);
            mBinding.balanceCheckBox.setEnabled(true);
            mBinding.iwCheckBox.setChecked(false);
            mBinding.iwCheckBox.setEnabled(true);

            //展示
            if (paymentMethods != null && !paymentMethods.isEmpty()) {
                //支付余额
                mBinding.rlBalance.setVisibility(VISIBLE);
                String balanceAmountStr = currencySymbol + orderFeeInfoForQuery.getTotalOrderFee();
                mBinding.amountMoney.setDefaultValue(balanceAmountStr);
            }
            //隐藏
            mBinding.llAmountLayout2.setVisibility(GONE);
            mBinding.tvClick.setVisibility(GONE);
            mBinding.tvTip1.setVisibility(GONE);
            mBinding.llInsufficientBalance.setVisibility(GONE);
        } else {
            // Fee above balance: the balance box is locked unchecked and online is preselected
            // with the full fee, shown together with the insufficient notice and link.
            if (orderFeeValue > creditLimitValue) {
                mBinding.balanceCheckBox.setChecked(false);
                mBinding.balanceCheckBox.setEnabled(false);
                mBinding.iwCheckBox.setChecked(true);
                mBinding.iwCheckBox.setEnabled(true);
                //展示
                String onlineAmountStr = currencySymbol + orderFeeInfoForQuery.getTotalOrderFee();
                mBinding.amountMoney2.setDefaultValue(onlineAmountStr);
                mBinding.llAmountLayout2.setVisibility(VISIBLE);
                mBinding.llInsufficientBalance.setVisibility(VISIBLE);
                mBinding.tvClick.setVisibility(VISIBLE);
                mBinding.tvTip1.setVisibility(VISIBLE);
            } else {
                // Fee within balance: balance is preselected with the full fee, and the online
                // amount row and notices are hidden.
                mBinding.balanceCheckBox.setChecked(true);
                mBinding.balanceCheckBox.setEnabled(true);
                mBinding.iwCheckBox.setChecked(false);
                mBinding.iwCheckBox.setEnabled(true);
                //展示
                if (paymentMethods != null && !paymentMethods.isEmpty()) {
                    //支付余额
                    mBinding.rlBalance.setVisibility(VISIBLE);
                    String balanceAmountStr = currencySymbol + orderFeeInfoForQuery.getTotalOrderFee();
                    mBinding.amountMoney.setDefaultValue(balanceAmountStr);
                }
                //隐藏
                mBinding.llAmountLayout2.setVisibility(GONE);
                mBinding.tvClick.setVisibility(GONE);
                mBinding.tvTip1.setVisibility(GONE);
                mBinding.llInsufficientBalance.setVisibility(GONE);
            }
        }
        // isPaymentSingle is always true at this point, so this block always runs. Its checked
        // states replace those chosen above unless the balance box is locked, while the enabled
        // states set above remain.
        if (isPaymentSingle) {
            // With no payment methods fetched, online replaces balance. Otherwise balance is
            // checked again only if enabled, so the insufficient case keeps online.
            if (paymentMethodListResp.getPaymentMethodList() == null || paymentMethodListResp.getPaymentMethodList().isEmpty()) {
                mBinding.balanceCheckBox.setChecked(false);
                mBinding.iwCheckBox.setChecked(true);
            } else if (mBinding.balanceCheckBox.isEnabled()) {
                mBinding.balanceCheckBox.setChecked(true);
                mBinding.iwCheckBox.setChecked(false);
            }
        }
        // On this path the listener hears that payment can proceed even when the balance is short,
        // because online payment is offered.
        if (iwPaymentListener != null) {
            iwPaymentListener.canPayment();
        }
    }

    /**
     * 刷新余额支付和在线支付待支付的金额
     */
    private void refreshOnlineAmount() {
        // Writes the same full total with its currency symbol to both amount views, so a symbol of
        // "€" and a fee of "20" give "€20" in each. It does nothing when there are no fee details.
        if (orderFeeInfoForQuery == null || orderFeeInfoForQuery.getOrderFeeDetailList() == null
                || orderFeeInfoForQuery.getOrderFeeDetailList().isEmpty()) {
            return;
        }
        String currencySymbol;
        if (StringUtils.isEmpty(orderFeeInfoForQuery.getCurrencySymbol())) {
            currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
        } else {
            currencySymbol = orderFeeInfoForQuery.getCurrencySymbol();
        }
        String onlinePaymentTips = currencySymbol + orderFeeInfoForQuery.getTotalOrderFee();
        String balancePaymentTips = currencySymbol + orderFeeInfoForQuery.getTotalOrderFee();
        mBinding.amountMoney.setDefaultValue(balancePaymentTips);
        mBinding.amountMoney2.setDefaultValue(onlinePaymentTips);
    }

    /**
     * Refreshes that run before a listener is set send no canPayment, and that notice is not
     * repeated later.
     */
    public void setIwPaymentListener(IWPaymentListener iwPaymentListener) {
        this.iwPaymentListener = iwPaymentListener;
    }

}
