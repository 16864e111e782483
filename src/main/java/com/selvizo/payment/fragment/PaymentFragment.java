/*
 * Runs the payment step for several purchase flows (passes, family plan, change plan, pay bill,
 * recharge, add member, pay bill for accounts), choosing the flow by the module type in the
 * PayNeedDataBean that arrives through router params. On creation it fills a price header, a
 * detail list and, for online or blended payment, a list of third-party payment methods flattened
 * from channels. Tapping pay builds a request for the current module type and sends it through a
 * view model or the payment service. Each response either goes straight to a success page
 * (balance-only or no payment) or opens a web payment page. Prepay flows also start a transaction
 * poller, whose singleton listener later routes the outcome to a success page or to a retry
 * dialog. Fields such as vasResp, changePlanResp and addFamilyPlanBundleMemberResp are written by
 * those responses and read afterwards by the success-page builders.
 */
package com.selvizo.payment.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.emptyview.ClpEmptyView60;
import com.selvizo.pagebase.utils.PaymentTransactionPollingUtils;
import com.selvizo.payment.adapter.PayDetailAdapter;
import com.selvizo.payment.adapter.PaymentMethodAdapter;
import com.selvizo.payment.constant.PayType;
import com.selvizo.payment.uibean.AutoRenewConfig;
import com.selvizo.payment.uibean.ChangePlanBean;
import com.selvizo.payment.uibean.PayDetailBean;
import com.selvizo.payment.uibean.PayNeedDataBean;
import com.selvizo.payment.uibean.PayRechargeBean;
import com.selvizo.payment.uibean.PaymentMethodBean;
import com.selvizo.paymentkit.R;
import com.selvizo.paymentkit.databinding.FragmentPaymentBinding;
import com.selvizo.repository.balance.recharge.entity.response.OnlineTopUpResp;
import com.selvizo.repository.order.entity.request.AddFamilyPlanBundleMemberReq;
import com.selvizo.repository.order.entity.request.PaymentInfoBean;
import com.selvizo.repository.order.entity.request.UserOrderChangePlanReq;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.AddFamilyPlanBundleMemberResp;
import com.selvizo.repository.order.entity.response.UserOrderChangePlanResp;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.payment.entity.request.PrePayReq;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp.ThirdPaymentMethodBean;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean.ThirdPayMethodListBean;
import com.selvizo.repository.payment.entity.response.PrePayResp;
import com.selvizo.repository.payment.entity.response.TransactionResp;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsPlanDetailResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.payment.PaymentChangePlanResult;
import com.selvizo.service.payment.PaymentService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.changeplanvm.vm.ChangePlanVm;
import com.selvizo.vm.order.vm.OrderVm;
import com.selvizo.vm.payment.vm.PaymentVm;
import com.selvizo.vm.subscription.vm.MainPlanVm;
import com.selvizo.vm.topupvm.vm.TopUpVm;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbusiness.propertybean.MyBillBean;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.selvizo.widgetbusiness.propertybean.RechargeBean;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * mBinding, mActivity, params, showLoading, dismissLoading, getConfigService and the view model
 * getters used below are not declared here; they come from the base fragment class.
 */
public class PaymentFragment extends PageBaseVmTitleBaseFragment<FragmentPaymentBinding> {
    /**
     * Holds the flattened method rows and the selected index; getSelectedBean on this adapter
     * decides which online method every request builder and trace uses, and it can be null, for
     * example when the list was never filled.
     */
    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Set in initLocalData from router params. Only initPaymentData checks it for null; every
     * other method dereferences it directly, so this page needs the bean to be passed in.
     */
    private PayNeedDataBean payNeedDataBean;
    private PayDetailAdapter payDetailAdapter;
    private MainPlanVm mainPlanVm;
    private PaymentVm paymentVm;
    /**
     * Copied from payNeedDataBean.getPayType(); stays 0 when no bean arrived. Every branch on pay
     * type compares it with PayType constants, and a value matching none of them falls into the
     * "else" paths.
     */
    private int currentPayType;//支付分类型
    /**
     * Filled only in initPaymentData, and only when the bean's service number is non-empty;
     * otherwise it stays null. jump2AddOnSuccessPage reads it for its mobile number row.
     */
    private String serviceNumber;
    /**
     * Written by the VAS observer on a successful response, then read by jump2AddOnSuccessPage and
     * by the polling success path for module types 1 and 2.
     */
    private VasResp vasResp;
    private VasPurchaseBean vasPurchaseBean;
    private PayCPaymentBean payCPaymentBean;
    private ClpEmptyView60 clpEmptyView60;
    private RechargeBean rechargeBean;
    private AutoRenewConfig autoRenewConfig;
    /**
     * Stored by the processChangePlan callback so that a later polling success for module type 3
     * can hand it to jump2ChangePlanSuccess.
     */
    private UserOrderChangePlanResp changePlanResp;
    /**
     * Router object under "oldOffer". When present, setVas switches to a replace order: a removal
     * of this package followed by an add of the first new item, instead of the count-expanded
     * list.
     */
    private PackageOrderedResp.OrderedPackageListDTO orderedPackageBean;//原bean（退订用）
    private ChangePlanVm changePlanVm;
    private OrderVm orderVm;
    /**
     * Holds the last add-member response, even when its data is null. When non-null, its external
     * order id becomes the receipt id on the add-member success page.
     */
    private AddFamilyPlanBundleMemberResp addFamilyPlanBundleMemberResp;
    /**
     * Starts as "N" and is replaced by the non-empty "loan" entry of the OTP rule config, which is
     * fetched only for module type 1.
     */
    private String isNeedOtp = "N"; // 默认不需要
    /**
     * Theme property loaded in initView; the error dialog reads its my-order path to build the
     * page opened for the pending-order error code.
     */
    private GlobalBean globalBean;
    private MyBillBean myBillBean;
    /**
     * Fragment-scoped view model whose online top-up response is observed in initLiveDataObserve;
     * its LiveData lives only as long as this fragment.
     */
    private TopUpVm topUpVm;

    /**
     * Uses the same translation key as bindTitle, so the navigation title and the page title
     * always match.
     */
    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_select_payment_method");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_payment;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // No data binding config is supplied; views are reached through mBinding instead.
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isNeedMarginTop() {
        return true;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }


    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_select_payment_method");
    }

    /**
     * Reads the two router objects this page needs. Both casts throw ClassCastException if another
     * type is stored under those keys. Without params or without a bean, payNeedDataBean stays
     * null and currentPayType stays at its default 0.
     */
    @Override
    public void initLocalData() {
        if (params != null && params.getParamsObj() != null) {
            payNeedDataBean = (PayNeedDataBean) params.getParamsObj().get("payNeedDataBean");
            // Optional; null means a plain purchase in setVas, non-null means the current package
            // is swapped for the new one.
            orderedPackageBean = (PackageOrderedResp.OrderedPackageListDTO) params.getParamsObj().get("oldOffer");
            if (payNeedDataBean != null) {
                currentPayType = payNeedDataBean.getPayType();
            }
        }
    }

    /**
     * Depends on initLocalData having already filled payNeedDataBean, because initPaymentData
     * reads it. The theme properties are loaded first because the request builders later read
     * vasPurchaseBean, payCPaymentBean, myBillBean and rechargeBean without null checks.
     */
    @Override
    public void initView() {
        globalBean = IWProperty.t("global", GlobalBean.class);
        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);
        myBillBean = IWProperty.t("myBill", MyBillBean.class);
        rechargeBean = IWProperty.t("recharge", RechargeBean.class);

        payDetailAdapter = new PayDetailAdapter();
        mBinding.rvPayDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvPayDetailList.setAdapter(payDetailAdapter);

        paymentMethodAdapter = new PaymentMethodAdapter();
        // Rounded rectangle with a 12 dp radius, coloured from a theme token; the hex string is
        // the fallback used when the token has no value.
        mBinding.rvPaymentMethodList.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-global-bg-color-primary", "#FFEFE6"), SizeUtils.dp2px(12)));
        mBinding.rvPaymentMethodList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvPaymentMethodList.setAdapter(paymentMethodAdapter);
        // A tap records the index, refreshes the header's method name and icon, and enables pay,
        // even in flows where initPaymentData had disabled the button.
        paymentMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                paymentMethodAdapter.setSelectedItemIndex(position);
                updateSelectOnlinePayment();
                mBinding.btnPay.setEnabled(true);
            }
        });
        // Fills the detail rows and the method list. It must come before the default selection at
        // the end of this method, so that index 0 refers to a loaded row.
        initPaymentData();
        // The poller is a singleton that holds this listener. It is registered here and cleared in
        // onDestroy, so the singleton stops referring to this fragment once it is gone.
        PaymentTransactionPollingUtils.getInstance().setListener(new PaymentTransactionPollingUtils.OnPaymentTransactionResultListener() {
            @Override
            public void onTransactionSuccess(PrePayResp prePayResp, TransactionResp transactionResp) {
                // Chooses the success page by module type. Types 1 and 2 both use the add-on page
                // with the stored vasResp, types 4, 5 and 8 pass the transaction's order id, and
                // type 3 uses the stored changePlanResp. Type 7 matches no branch and only gets
                // the finish steps below.
                if (payNeedDataBean.getPayModuleType() == 1) {//Passes
                    jump2AddOnSuccessPage(vasResp);
                } else if (payNeedDataBean.getPayModuleType() == 8) {//pay bill for accounts
                    jumpToPayBillForAccountsSuccess(transactionResp.getOrderId());

                } else if (payNeedDataBean.getPayModuleType() == 4) {//pay bill
                    jumpToPayBillSuccess(transactionResp.getOrderId());

                } else if (payNeedDataBean.getPayModuleType() == 2) {//family plan
                    jump2AddOnSuccessPage(vasResp);

                } else if (payNeedDataBean.getPayModuleType() == 6) {//add member
                    jump2AddMemberSuccess();
                } else if (payNeedDataBean.getPayModuleType() == 5) {//Recharge
                    jump2RechargeSuccess(transactionResp.getOrderId());
                } else if (payNeedDataBean.getPayModuleType() == 3) {
                    jump2ChangePlanSuccess(changePlanResp);
                }
                // Finishes the host activity only while it is still alive, so a finishing or
                // destroyed activity is left alone. The success page has already been started by
                // this point.
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    getActivity().finish();
                }
                // Posted after navigation, so listeners that close payment screens react only once
                // the success page is on its way.
                EventBus.getDefault().post(new EventMessage("EVENT_FINISH_PAY_ACTIVITY"));
            }

            @Override
            public void onTransactionFailed(String errorMsg) {
                // The finish event goes out first, and the failure dialog appears 500 ms later
                // from a timer.
                EventBus.getDefault().post(new EventMessage("EVENT_FINISH_PAY_ACTIVITY"));
                // A new Timer is created for each failure. Its task runs on the timer's own
                // background thread, which is why the dialog work is posted to the UI thread.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Defaults to the purchase-failure title. Types 4 and 3 get the
                                // paid-unsuccessful title and type 5 gets the reload title; type 8
                                // and any unlisted type keep the default.
                                String title = IWI18n.getInstance().t("lb_purchase_failure", "Purchase Unsuccessful!");
                                if (payNeedDataBean.getPayModuleType() == 1) {//买pass
                                    title = IWI18n.getInstance().t("lb_purchase_failure", "Purchase Unsuccessful!");
                                } else if (payNeedDataBean.getPayModuleType() == 4) {//Pay Bill paybill
                                    title = IWI18n.getInstance().t("lb_paid_unsuccessful", "Paid unsuccessful!");
                                } else if (payNeedDataBean.getPayModuleType() == 2) {//family plan
                                    title = IWI18n.getInstance().t("lb_purchase_failure", "Purchase Unsuccessful!");
                                } else if (payNeedDataBean.getPayModuleType() == 6) {//member
                                    title = IWI18n.getInstance().t("lb_purchase_failure", "Purchase Unsuccessful!");
                                } else if (payNeedDataBean.getPayModuleType() == 5) {//Reload
                                    title = IWI18n.getInstance().t("lb_top_up_failure", "Reload Failure");
                                } else if (payNeedDataBean.getPayModuleType() == 3) {//change plan
                                    title = IWI18n.getInstance().t("lb_paid_unsuccessful", "Paid unsuccessful!");
                                }
                                // The error code is passed as an empty string, so this dialog
                                // never takes the pending-order path of showQueryErrorDialog.
                                showQueryErrorDialog("", errorMsg, IWI18n.getInstance().t("btn_try_again", "Try Again"), title);
                            }
                        });
                        // Cancelling after the runnable is posted ends the timer's thread; the
                        // posted runnable still runs on the UI thread.
                        timer.cancel();
                    }
                };
                // Runs the task once, 500 ms after the failure callback.
                timer.schedule(task, 500);
            }
        });

        //默认选上
        paymentMethodAdapter.setSelectedItemIndex(0);
        // Index 0 was preselected on the line above. The button is then enabled whatever state
        // initPaymentData left it in, and the header shows the first method when the list has one.
        mBinding.btnPay.setEnabled(true);
        updateSelectOnlinePayment();
    }

    /**
     * Called from polling success for module type 5, with the transaction's order id. The trace
     * amount is the parsed payment amount times the currency's save precision: "10.5" with a
     * precision of 100 gives 1050.0, and an unparsable amount gives 0.
     */
    private void jump2RechargeSuccess(String orderId) {
        EventTraceData eventTraceData = new EventTraceData().initClpTrace().addProperty("topupAmount", ParseNumberUtils.parseFloat(payNeedDataBean.getPayRechargeBean().getPaymentAmount(), 0) * CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision()).addProperty("isForSelf", payNeedDataBean.getPayRechargeBean().isForSelf()).setEventName("ViewRechargeSuccessPage");
        // The payment method property is added only when a method is selected, because the adapter
        // can return null.
        if (paymentMethodAdapter.getSelectedBean() != null) {
            eventTraceData.addProperty("paymentMethod", paymentMethodAdapter.getSelectedBean().getThirdPayMethodListBean().getThirdPayMethodName());
        }
        IWEventTrace.getInstance().trace(eventTraceData);


        RouterParams params = new RouterParams();
        HashMap<String, Object> paramsObj = new HashMap<>();
        PageBaseCommonResultBean resultBean = new PageBaseCommonResultBean();
        resultBean.setStateTitle(IWI18n.getInstance().t("lb_top_up_successfully"));
        resultBean.setState(true);
        List<PageBaseResultBean> pageBaseResultBeans = new ArrayList<>();
        // This local shadows the field of the same name and takes the account number, while
        // "rechargeNbr" below carries getServiceNumber.
        String serviceNumber = payNeedDataBean.getAccNbr();
        PageBaseResultBean pageBaseResultBean2 = new PageBaseResultBean(IWI18n.getInstance().t("lb_your_number", "Your Number"), serviceNumber);
        PageBaseResultBean pageBaseResultBean3 = new PageBaseResultBean(IWI18n.getInstance().t("lb_recharge_amount", "Recharge Amount"), NumberFormatUtil.getCurrencyValue(false, payNeedDataBean.getPayRechargeBean().getPaymentAmount()));
        PageBaseResultBean pageBaseResultBean4 = new PageBaseResultBean(IWI18n.getInstance().t("lb_transaction_id", "Transaction ID"), orderId, true);//tranId
        pageBaseResultBean4.setStyleNormal(true);
        pageBaseResultBeans.add(pageBaseResultBean2);
        pageBaseResultBeans.add(pageBaseResultBean3);
        pageBaseResultBeans.add(pageBaseResultBean4);
        resultBean.setPageBaseResultBeans(pageBaseResultBeans);
        // The result page shows the rows in list order: number, formatted recharge amount,
        // transaction id. The same order id is also passed as "transactionId" for the receipt.
        paramsObj.put("commonResultBean", resultBean);
        paramsObj.put("transactionId", orderId);
        paramsObj.put("showViewReceipt", true);
        paramsObj.put("rechargeNbr", payNeedDataBean.getServiceNumber());
        params.setParamsObj(paramsObj);
        RouterUtils.jumpToFragmentPage(mActivity, payNeedDataBean.getSuccessUrl(), params);
        // Both events are posted after navigation has started; the second one asks listeners to
        // reload the user's balance.
        EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
        EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_MY_BALANCE"));//更新用户余额
    }

    /**
     * Used after polling success for module type 6. It does not build a new RouterParams; it puts
     * its map on the inherited params object before navigating.
     */
    private void jump2AddMemberSuccess() {


        HashMap<String, Object> paramsObj = new HashMap<>();
        paramsObj.put("selectMemberList", payNeedDataBean.getAddMemberParam().getSelectedDataList());
        // Reads the add-member parameter and its fee response without null checks, so both must be
        // set whenever the module type is 6.
        paramsObj.put("displayTotalCharge", payNeedDataBean.getAddMemberParam().getCalcAddBundleMemberFeeResp().getDisplayTotalCharge());
        if (addFamilyPlanBundleMemberResp != null) {
            paramsObj.put("viewReceiptId", addFamilyPlanBundleMemberResp.getExternalOrderId());
            paramsObj.put("showViewReceipt", true);
        }

        // This replaces any map previously held by the inherited params object.
        params.setParamsObj(paramsObj);
        RouterUtils.jumpToFragmentPage(getActivity(), payNeedDataBean.getSuccessUrl(), params);
        EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
    }

    /**
     * Polling success handler for module type 8. The trace event is "PaybillConfirm" with the
     * pay-off flag when isPayBill is true, and "PayAdvConfirm" otherwise. Both read the selected
     * method without a null check.
     */
    private void jumpToPayBillForAccountsSuccess(String orderId) {//账号页面支付成功

        EventTraceData eventTraceData;
        // The pay-off flag is traced only for bill payments; advance payments carry only success,
        // reason and method.
        if (payNeedDataBean.getPayBillParam().isPayBill()) {//pay
            eventTraceData = new EventTraceData().initClpTrace().addProperty("isSuccess", true).addProperty("failReason", "").addProperty("ispayOff", payNeedDataBean.getPayBillParam().isPayOff()).addProperty("paymentMethod", paymentMethodAdapter.getSelectedBean().getThirdPayMethodListBean().getThirdPayMethodName()).setEventName("PaybillConfirm");

        } else {//pay adv
            eventTraceData = new EventTraceData().initClpTrace().addProperty("isSuccess", true).addProperty("failReason", "").addProperty("paymentMethod", paymentMethodAdapter.getSelectedBean().getThirdPayMethodListBean().getThirdPayMethodName()).setEventName("PayAdvConfirm");
        }
        IWEventTrace.getInstance().trace(eventTraceData);

        RouterParams params = new RouterParams();
        HashMap<String, Object> paramsObj = new HashMap<>();
        PageBaseCommonResultBean commonResultBean = new PageBaseCommonResultBean();
        commonResultBean.setStateTitle(IWI18n.getInstance().t("lb_pay_success"));
        commonResultBean.setState(true);
        commonResultBean.setBtn3Msg(IWI18n.getInstance().t("btn_ok", "OK"));
        commonResultBean.setButtonType(2);
        List<PageBaseResultBean> pageBaseResultBeans = new ArrayList<>();
        // The amount is formatted by NumberFormatUtil.getCurrencyValue with false as its first
        // argument, the same call the recharge success page uses.
        PageBaseResultBean pageBaseResultBean2 = new PageBaseResultBean(IWI18n.getInstance().t("lb_pay_amount", "Pay Amount"), NumberFormatUtil.getCurrencyValue(false, payNeedDataBean.getPayBillParam().getPaymentAmount()));
        PageBaseResultBean pageBaseResultBean4 = new PageBaseResultBean(IWI18n.getInstance().t("lb_transaction_id", "Transaction ID"), orderId, true);
        pageBaseResultBean4.setStyleNormal(true);
        pageBaseResultBeans.add(pageBaseResultBean2);
        pageBaseResultBeans.add(pageBaseResultBean4);
        commonResultBean.setPageBaseResultBeans(pageBaseResultBeans);
        paramsObj.put("commonResultBean", commonResultBean);
        paramsObj.put("showViewReceipt", true);
        paramsObj.put("transactionId", orderId);
        params.setParamsObj(paramsObj);
        RouterUtils.jumpToFragmentPage(mActivity, payNeedDataBean.getSuccessUrl(), params);
        EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
        EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_MY_BALANCE"));//更新用户余额
    }

    /**
     * Polling success handler for module type 4. It produces the same trace events, rows and route
     * params as jumpToPayBillForAccountsSuccess; only the caller's module type differs.
     */
    private void jumpToPayBillSuccess(String orderId) {//Paybill界面支付成功

        EventTraceData eventTraceData;
        if (payNeedDataBean.getPayBillParam().isPayBill()) {//pay bill
            eventTraceData = new EventTraceData().initClpTrace().addProperty("isSuccess", true).addProperty("failReason", "").addProperty("ispayOff", payNeedDataBean.getPayBillParam().isPayOff()).addProperty("paymentMethod", paymentMethodAdapter.getSelectedBean().getThirdPayMethodListBean().getThirdPayMethodName()).setEventName("PaybillConfirm");

        } else {//pay advance
            eventTraceData = new EventTraceData().initClpTrace().addProperty("isSuccess", true).addProperty("failReason", "").addProperty("paymentMethod", paymentMethodAdapter.getSelectedBean().getThirdPayMethodListBean().getThirdPayMethodName()).setEventName("PayAdvConfirm");
        }

        IWEventTrace.getInstance().trace(eventTraceData);


        RouterParams params = new RouterParams();
        HashMap<String, Object> paramsObj = new HashMap<>();
        PageBaseCommonResultBean commonResultBean = new PageBaseCommonResultBean();
        commonResultBean.setStateTitle(IWI18n.getInstance().t("lb_pay_success"));
        commonResultBean.setState(true);
        commonResultBean.setBtn3Msg(IWI18n.getInstance().t("btn_ok", "OK"));
        commonResultBean.setButtonType(2);
        List<PageBaseResultBean> pageBaseResultBeans = new ArrayList<>();
        PageBaseResultBean pageBaseResultBean2 = new PageBaseResultBean(IWI18n.getInstance().t("lb_pay_amount", "Pay Amount"), NumberFormatUtil.getCurrencyValue(false, payNeedDataBean.getPayBillParam().getPaymentAmount()));
        PageBaseResultBean pageBaseResultBean4 = new PageBaseResultBean(IWI18n.getInstance().t("lb_transaction_id", "Transaction ID"), orderId, true);
        pageBaseResultBean4.setStyleNormal(true);
        pageBaseResultBeans.add(pageBaseResultBean2);
        pageBaseResultBeans.add(pageBaseResultBean4);
        commonResultBean.setPageBaseResultBeans(pageBaseResultBeans);
        paramsObj.put("commonResultBean", commonResultBean);
        paramsObj.put("showViewReceipt", true);
        paramsObj.put("transactionId", orderId);
        params.setParamsObj(paramsObj);
        RouterUtils.jumpToFragmentPage(mActivity, payNeedDataBean.getSuccessUrl(), params);
        EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
        EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_MY_BALANCE"));//更新用户余额

    }

    /**
     * Fills the price header, the detail list and the method section from payNeedDataBean, and
     * does nothing when the bean is null. Shared rows are built first and then added per module
     * type in a fixed order: service number, then purchase or bill amount, then deposit.
     */
    private void initPaymentData() {

        if (payNeedDataBean != null) {

            // The header keeps its layout value unless the bean has a non-empty total display
            // string.
            if (!TextUtils.isEmpty(payNeedDataBean.getTotalPriceDisplay())) {
                mBinding.csPayPrice.setValue(payNeedDataBean.getTotalPriceDisplay());
            }
            List<PayDetailBean> payDetailBeanList = new ArrayList<>();
            PayDetailBean payDetailBean2 = null, payDetailBean = null, payDetailBean3 = null;
            // The service number row is filled with setValue, while amount rows use setPrice.
            if (!TextUtils.isEmpty(payNeedDataBean.getServiceNumber())) {
                payDetailBean2 = new PayDetailBean();
                payDetailBean2.setName(IWI18n.getInstance().t("lb_your_service_number", "Your Service Number"));
                // The only place the serviceNumber field is assigned.
                serviceNumber = payNeedDataBean.getServiceNumber();
                payDetailBean2.setValue(payNeedDataBean.getServiceNumber());
            }
            if (!TextUtils.isEmpty(payNeedDataBean.getDepositDisplay())) {
                payDetailBean3 = new PayDetailBean();
                payDetailBean3.setName(IWI18n.getInstance().t("lb_deposit", "Deposit"));
                payDetailBean3.setPrice(payNeedDataBean.getDepositDisplay());
            }

            // Charge-to-bill is set here for all module types, but types 4, 5, 7 and 8 hide that
            // whole section further down.
            if (!TextUtils.isEmpty(payNeedDataBean.getChargeToBill())) {
                mBinding.csBillPrice.setValue(payNeedDataBean.getChargeToBill());
            }
            //购买Passes
            if (payNeedDataBean.getPayModuleType() == 1) {
                // With a null add-on parameter no rows are added, not even the service number, and
                // the list is set to empty below.
                if (payNeedDataBean.getAddonParam() != null) {
                    if (!TextUtils.isEmpty(payNeedDataBean.getAddonParam().getPurchase())) {
                        payDetailBean = new PayDetailBean();
                        payDetailBean.setName(IWI18n.getInstance().t("lb_your_purchase", "Your Purchase"));
                        payDetailBean.setPrice(payNeedDataBean.getAddonParam().getPurchase());
                    }
                    //我的信息,订单金额，押金
                    if (payDetailBean2 != null) {
                        payDetailBeanList.add(payDetailBean2);
                    }
                    if (payDetailBean != null) {
                        payDetailBeanList.add(payDetailBean);
                    }
                    if (payDetailBean3 != null) {
                        payDetailBeanList.add(payDetailBean3);
                    }
                }
                // setList is called even with an empty list, which clears any earlier rows.
                payDetailAdapter.setList(payDetailBeanList);
                //Family Plan
            } else if (payNeedDataBean.getPayModuleType() == 2) {
                if (payNeedDataBean.getFamilyPlanParam() != null) {
                    if (!TextUtils.isEmpty(payNeedDataBean.getFamilyPlanParam().getPurchase())) {
                        payDetailBean = new PayDetailBean();
                        payDetailBean.setName(IWI18n.getInstance().t("lb_your_purchase", "Your Purchase"));
                        payDetailBean.setPrice(payNeedDataBean.getFamilyPlanParam().getPurchase());
                    }
                    //我的信息,订单金额，押金
                    if (payDetailBean2 != null) {
                        payDetailBeanList.add(payDetailBean2);
                    }
                    if (payDetailBean != null) {
                        payDetailBeanList.add(payDetailBean);
                    }

                    if (payDetailBean3 != null) {
                        payDetailBeanList.add(payDetailBean3);
                    }

                }
                payDetailAdapter.setList(payDetailBeanList);

            } else if (payNeedDataBean.getPayModuleType() == 4 || payNeedDataBean.getPayModuleType() == 8) {//Paybill
                //Bill Amount显示金额只有一行
                if (!TextUtils.isEmpty(payNeedDataBean.getPayBillParam().getPaymentAmount())) {
                    // Types 4 and 8 share this layout: the single bill amount from the pay-bill
                    // parameter, which is read without a null check, and no deposit row.
                    payDetailBean = new PayDetailBean();
                    payDetailBean.setName(IWI18n.getInstance().t("lb_bill_amount", "Bill Amount"));
                    payDetailBean.setPrice(payNeedDataBean.getPayBillParam().getPaymentAmount());
                }
                //我的信息,订单金额
                if (payDetailBean2 != null) {
                    payDetailBeanList.add(payDetailBean2);
                }
                if (payDetailBean != null) {
                    payDetailBeanList.add(payDetailBean);
                }

                payDetailAdapter.setList(payDetailBeanList);
                // Disabled until a method is picked, although the end of initView enables it again
                // after preselecting the first method.
                mBinding.btnPay.setEnabled(false);
                mBinding.relChargeToBill.setVisibility(View.GONE);
            } else if (payNeedDataBean.getPayModuleType() == 3) {//更换套餐
                // Change plan builds its own rows and header values from the change-plan bean and
                // the current pay type.
                initChangePlanDetailData();
            } else if (payNeedDataBean.getPayModuleType() == 5) {//充值
                // The recharge amount is shown under the "Bill Amount" label, with no deposit row.
                if (!TextUtils.isEmpty(payNeedDataBean.getPayRechargeBean().getPaymentAmount())) {
                    payDetailBean = new PayDetailBean();
                    payDetailBean.setName(IWI18n.getInstance().t("lb_bill_amount", "Bill Amount"));
                    payDetailBean.setPrice(payNeedDataBean.getPayRechargeBean().getPaymentAmount());
                }
                //我的信息
                if (payDetailBean2 != null) {
                    payDetailBeanList.add(payDetailBean2);
                }
                //订单信息
                if (payDetailBean != null) {
                    payDetailBeanList.add(payDetailBean);
                }
                payDetailAdapter.setList(payDetailBeanList);
                mBinding.btnPay.setEnabled(false);
                mBinding.relChargeToBill.setVisibility(View.GONE);
            } else if (payNeedDataBean.getPayModuleType() == 7) {//Pay My Bill
                // Type 7 mirrors the type 4 and 8 layout, reading the same pay-bill parameter.
                if (!TextUtils.isEmpty(payNeedDataBean.getPayBillParam().getPaymentAmount())) {
                    payDetailBean = new PayDetailBean();
                    payDetailBean.setName(IWI18n.getInstance().t("lb_bill_amount", "Bill Amount"));
                    payDetailBean.setPrice(payNeedDataBean.getPayBillParam().getPaymentAmount());
                }
                //我的信息
                if (payDetailBean2 != null) {
                    payDetailBeanList.add(payDetailBean2);
                }
                //订单信息
                if (payDetailBean != null) {
                    payDetailBeanList.add(payDetailBean);
                }
                payDetailAdapter.setList(payDetailBeanList);
                mBinding.btnPay.setEnabled(false);
                mBinding.relChargeToBill.setVisibility(View.GONE);
            }


            //线上支付
            if (currentPayType == PayType.PAY_TYPE_ONLINE) {
                // Online and blended payment both need the third-party method list, and both start
                // with pay disabled until a method is chosen.
                mBinding.btnPay.setEnabled(false);
                initMethodListView();
                //纯余额
            } else if (currentPayType == PayType.PAY_TYPE_CREDIT_LIMIT) {
                // Balance-only payment shows no method list and can pay at once.
                mBinding.btnPay.setEnabled(true);
                mBinding.llPaymentList.setVisibility(View.GONE);
                //混合
            } else if (currentPayType == PayType.PAY_TYPE_BLEND) {
                mBinding.btnPay.setEnabled(false);
                initMethodListView();
            } else if (currentPayType == PayType.PAY_TYPE_NONE) {//不显示支付方式
                // No payment needed: the list is hidden and the button is left in whatever state
                // it already had.
                mBinding.llPaymentList.setVisibility(View.GONE);
            } else {
                // Any other pay type hides the list and disables pay.
                mBinding.btnPay.setEnabled(false);
                mBinding.llPaymentList.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Chooses header values and rows by pay type for a plan change; a pay type outside these three
     * leaves the header and detail list untouched. The deposit and charge values come from the
     * first entry of the fee summary list, which must not be empty.
     */
    private void initChangePlanDetailData() {
        ChangePlanBean changePlanBean = payNeedDataBean.getChangePlanBean();
        List<PayDetailBean> payDetailBeanList = new ArrayList<>();
        //纯余额支付时，支付金额显示0，账单金额显示总价
        if (currentPayType == PayType.PAY_TYPE_CREDIT_LIMIT) {
            // Balance-only shows no deposit row; it lists the number and the purchase, and puts
            // the full total into the bill price.
            mBinding.csPayPrice.setValue("0");
            PayDetailBean payDetailBean = new PayDetailBean();
            payDetailBean.setName(IWI18n.getInstance().t("lb_your_service_number", "Your Service Number"));
            payDetailBean.setValue(changePlanBean.getAccNbr());
            payDetailBeanList.add(payDetailBean);
            PayDetailBean payDetailBean2 = new PayDetailBean();
            payDetailBean2.setName(IWI18n.getInstance().t("lb_your_purchase", "Your Purchase"));
            payDetailBean2.setPrice(payNeedDataBean.getTotalPriceDisplay());
            payDetailBeanList.add(payDetailBean2);
            payDetailAdapter.setList(payDetailBeanList);
            mBinding.csBillPrice.setValue(payNeedDataBean.getTotalPriceDisplay());

        }
        //线上支付
        if (currentPayType == PayType.PAY_TYPE_ONLINE) {//Online payment 切换套餐
            mBinding.csPayPrice.setValue(payNeedDataBean.getTotalPriceDisplay());

            PayDetailBean payDetailBean1 = new PayDetailBean();
            payDetailBean1.setName(IWI18n.getInstance().t("lb_your_service_number", "Your Service Number"));
            payDetailBean1.setValue(changePlanBean.getAccNbr());
            payDetailBeanList.add(payDetailBean1);
            PayDetailBean payDetailBean2 = new PayDetailBean();
            payDetailBean2.setName(IWI18n.getInstance().t("lb_your_purchase", "Your Purchase"));
            payDetailBean2.setPrice(payNeedDataBean.getTotalPriceDisplay());
            payDetailBeanList.add(payDetailBean2);
            // The deposit row appears only when the bean flags a deposit, and it reads the first
            // fee summary entry.
            if (changePlanBean.isDeposit()) {
                PayDetailBean payDetailBean3 = new PayDetailBean();
                payDetailBean3.setName(IWI18n.getInstance().t("lb_deposit", "Deposit"));
                payDetailBean3.setValue(changePlanBean.getCalcPlanFeeResp().getOrderFeeSumList().get(0).getOrderDepositSum().getDisplayCharge());
                payDetailBeanList.add(payDetailBean3);
            }
            payDetailAdapter.setList(payDetailBeanList);
        }
        //混合
        if (currentPayType == PayType.PAY_TYPE_BLEND) {
            // In a blended change the online amount is the deposit and the bill carries the
            // one-time charge with tax. For example, a deposit of "50.00" and a one-time charge of
            // "30.00" put 50.00 in the pay header and 30.00 in the bill price.
            mBinding.csPayPrice.setValue(changePlanBean.getCalcPlanFeeResp().getOrderFeeSumList().get(0).getOrderDepositSum().getDisplayCharge());
            PayDetailBean payDetailBean1 = new PayDetailBean();
            payDetailBean1.setName(IWI18n.getInstance().t("lb_your_service_number", "Your Service Number"));
            payDetailBean1.setValue(changePlanBean.getAccNbr());
            payDetailBeanList.add(payDetailBean1);
            PayDetailBean payDetailBean2 = new PayDetailBean();
            payDetailBean2.setName(IWI18n.getInstance().t("lb_your_purchase", "Your Purchase"));
            payDetailBean2.setPrice(changePlanBean.getCalcPlanFeeResp().getOrderFeeSumList().get(0).getOrderOtcSum().getDisplayChargeWithTax());
            payDetailBeanList.add(payDetailBean2);
            PayDetailBean payDetailBean3 = new PayDetailBean();
            payDetailBean3.setName(IWI18n.getInstance().t("lb_deposit", "Deposit"));
            payDetailBean3.setValue(changePlanBean.getCalcPlanFeeResp().getOrderFeeSumList().get(0).getOrderDepositSum().getDisplayCharge());
            payDetailBeanList.add(payDetailBean3);
            payDetailAdapter.setList(payDetailBeanList);
            // The bill price shows the same tax-inclusive one-time charge as the purchase row
            // above.
            mBinding.csBillPrice.setValue(changePlanBean.getCalcPlanFeeResp().getOrderFeeSumList().get(0).getOrderOtcSum().getDisplayChargeWithTax());
        }
    }

    /**
     * Flattens channels into one row per method, and each row keeps both its method and its parent
     * channel. For example, two channels with 2 and 3 methods give 5 rows in channel order. The
     * section is hidden when the response, its third-party block or the resulting list is missing
     * or empty.
     */
    private void initMethodListView() {
        if (payNeedDataBean.getPaymentMethodListResp() != null) {
            ThirdPaymentMethodBean thirdPaymentMethodBean = payNeedDataBean.getPaymentMethodListResp().getThirdPaymentMethod();
            if (thirdPaymentMethodBean == null) {
                mBinding.llPaymentList.setVisibility(View.GONE);
            } else {
                List<PaymentMethodBean> paymentMethodBeanList = new ArrayList<>();
                // The channel list and each method list are iterated without null checks, so the
                // response must carry non-null lists.
                for (ThirdPaymentMethodBean.ThirdPayChannelListBean thirdPayChannelListBean : thirdPaymentMethodBean.getThirdPayChannelList()) {
                    for (int i = 0; i < thirdPayChannelListBean.getThirdPayMethodList().size(); i++) {
                        ThirdPaymentMethodBean.ThirdPayChannelListBean.ThirdPayMethodListBean thirdPayMethodListBean = thirdPayChannelListBean.getThirdPayMethodList().get(i);
                        PaymentMethodBean paymentMethodBean = new PaymentMethodBean();
                        paymentMethodBean.setThirdPayMethodListBean(thirdPayMethodListBean);
                        paymentMethodBean.setThirdPayChannelListBean(thirdPayChannelListBean);
                        paymentMethodBeanList.add(paymentMethodBean);
                    }
                }


                // Only a non-empty list makes the section visible and replaces the adapter's rows.
                if (!paymentMethodBeanList.isEmpty()) {
                    mBinding.llPaymentList.setVisibility(View.VISIBLE);
                    paymentMethodAdapter.setList(paymentMethodBeanList);
                } else {
                    mBinding.llPaymentList.setVisibility(View.GONE);
                }

            }
        } else {
            mBinding.llPaymentList.setVisibility(View.GONE);
        }

    }


    @Override
    public void onResume() {
        // Only delegates to the base class.
        super.onResume();
    }

    /**
     * Refreshes the header for the selected method, and does nothing when nothing is selected.
     */
    private void updateSelectOnlinePayment() {
        PaymentMethodBean selectedBean = paymentMethodAdapter.getSelectedBean();
        if (selectedBean != null) {
            mBinding.tvPaymentTypeValue.setText(selectedBean.getThirdPayMethodListBean().getThirdPayChannelName());
            // The header text is the channel name stored on the method bean. The same default
            // drawable is used while loading and when the icon fails to load.
            Glide.with(mBinding.ivPaymentIcon).load(selectedBean.getThirdPayMethodListBean().getIcon()).placeholder(R.drawable.payment_icon_normal).error(R.drawable.payment_icon_normal).into(mBinding.ivPaymentIcon);

        }
    }

    @Override
    public void initListener() {
        // Logs a "ClickPay" trace and dispatches to the request builder for the module type.
        // orderAmount is the parsed total times the save precision, 0 when the total does not
        // parse, and onlineMethod is "" when nothing is selected.
        mBinding.btnPay.setOnClickListener(v -> {
            // payNeedDataBean is dereferenced here, so a page opened without a bean fails on the
            // first tap.
            int payModuleType = payNeedDataBean.getPayModuleType();
            EventTraceData eventTraceData = new EventTraceData().initClpTrace().addProperty("orderAmount", ParseNumberUtils.parseFloat(payNeedDataBean.getTotalPriceDisplay(), 0) * CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision()).addProperty("onlineMethod", paymentMethodAdapter.getSelectedBean() != null ? paymentMethodAdapter.getSelectedBean().getThirdPayMethodListBean().getThirdPayMethodName() : "").setEventName("ClickPay");
            // Every request is asynchronous, so the trace below is sent before any response
            // arrives. An unlisted module type sends the trace with no business type and makes no
            // request.
            switch (payModuleType) {
                case 1://买pass
                    eventTraceData.addProperty("businessType", "buy passes");
                    doPayLogic();
                    break;
                case 2://family plan
                    eventTraceData.addProperty("businessType", "family plan");
                    doPayLogic();
                    break;
                case 3://change plan
                    eventTraceData.addProperty("businessType", "change plan");
                    processChangePlan();
                    break;
                case 4://Pay Bill
                // Types 4 and 7 share one prepay builder, which picks its account fields from the
                // module type.
                case 7://Pay My Bill
                    eventTraceData.addProperty("businessType", "pay bill");

                    queryPayBillPrePay();
                    break;
                case 5://去充值
                    eventTraceData.addProperty("businessType", "recharge");
                    processRecharge();
                    break;
                case 6://Add Member
                    eventTraceData.addProperty("businessType", "add member");
                    addFamilyPlanMember();
                    break;
                case 8://Pay Bill for accounts
                    // Type 8 adds no business type property to the trace.
                    queryPayBillForAccountsPrePay();
                    break;
            }
            // The trace is logged whether or not the chosen builder actually sent a request.
            IWEventTrace.getInstance().trace(eventTraceData);
        });
    }


    @Override
    public void initData() {

        // Both configs are fetched only for module type 1. For type 2, setVas still runs, but with
        // autoRenewConfig null, so its auto-renew attributes go out without an attribute code.
        if (payNeedDataBean.getPayModuleType() == 1) {
            getOtpRuleConfig();//获取otp校验配置
            getAutoRenewConfig();//获取自动续费配置
        }
    }


    @Override
    public void initViewModel() {
        // Activity-scoped view models are shared with other fragments of the same activity. The
        // three fragment-scoped ones below belong to this page alone.
        mainPlanVm = getActivityScopeViewModel(MainPlanVm.class);
        paymentVm = getActivityScopeViewModel(PaymentVm.class);
        // Obtained here but not observed in this fragment.
        changePlanVm = getFragmentScopeViewModel(ChangePlanVm.class);
        orderVm = getFragmentScopeViewModel(OrderVm.class);
        topUpVm = getFragmentScopeViewModel(TopUpVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Handles the VAS order response for module types 1 and 2. On success it stores vasResp,
        // then online and blended payment open the web page, while balance-only and no-payment go
        // straight to the success page.
        mainPlanVm.getCustOrderSetVasResp().observe(this, new IWObserver<BaseResp<VasResp>>() {
            @Override
            public void onIWChanged(BaseResp<VasResp> respBaseResp) {
                dismissLoading();
                // Success needs both the success flag and non-null data; anything else shows the
                // failure dialog.
                if (respBaseResp.isSuccess() && respBaseResp.getData() != null) {
                    vasResp = respBaseResp.getData();
                    // Online and blended paths read getPaymentInfo without a null check, so the
                    // response must carry payment info for them.
                    if (currentPayType == PayType.PAY_TYPE_ONLINE) {
                        openThirdPayPage(vasResp.getPaymentInfo().getUrlOrHtml(), vasResp.getPaymentInfo().getPaymentSn());

                    } else if (currentPayType == PayType.PAY_TYPE_CREDIT_LIMIT) {
                        //纯余额直接跳转成功页面
                        jump2AddOnSuccessPage(vasResp);
                    } else if (currentPayType == PayType.PAY_TYPE_BLEND) {//混合


                        openThirdPayPage(vasResp.getPaymentInfo().getUrlOrHtml(), vasResp.getPaymentInfo().getPaymentSn());

                    } else if (currentPayType == PayType.PAY_TYPE_NONE) {//不需要支付，直接跳转成功页面
                        jump2AddOnSuccessPage(vasResp);
                    }
                } else {

                    // Passes the server result code so that the pending-order code can switch the
                    // dialog to its my-order action.
                    showQueryErrorDialog(respBaseResp.getResultCode(), respBaseResp.getResultMsg(), IWI18n.getInstance().t("btn_try_again", "Try Again"), IWI18n.getInstance().t("lb_purchase_failure", "Purchase Unsuccessful!"));

                }
            }
        });

        // Handles the add-member response. On success it stores the data even when that data is
        // null, and opens the web page only when payment info is present; otherwise nothing more
        // happens until polling reports.
        orderVm.addFamilyPlanBundleMemberResp.observe(this, new IWObserver<BaseResp<AddFamilyPlanBundleMemberResp>>() {
            @Override
            public void onIWChanged(BaseResp<AddFamilyPlanBundleMemberResp> respBaseResp) {
                dismissLoading();
                // Failure shows a purchase-failure dialog with the server's code and message.
                if (respBaseResp.isSuccess()) {
                    addFamilyPlanBundleMemberResp = respBaseResp.getData();
                    // A success response without payment info leaves the loading dialog dismissed
                    // and no page opened.
                    if (addFamilyPlanBundleMemberResp != null && addFamilyPlanBundleMemberResp.getPaymentInfo() != null) {

                        openThirdPayPage(addFamilyPlanBundleMemberResp.getPaymentInfo().getUrlOrHtml(), addFamilyPlanBundleMemberResp.getPaymentInfo().getPaymentSn());
                    }
                } else {
                    showQueryErrorDialog(respBaseResp.getResultCode(), respBaseResp.getResultMsg(), IWI18n.getInstance().t("btn_try_again", "Try Again"), IWI18n.getInstance().t("lb_purchase_failure", "Purchase Unsuccessful!"));
                }
            }
        });

        // Handles every prepay response (recharge and the bill flows). openThirdPayPage stops any
        // running poll first, so startPolling has to come after it, or the new poll would be
        // stopped at once.
        paymentVm.prePayRespData.observe(this, new IWObserver<BaseResp<PrePayResp>>() {
            @Override
            public void onIWChanged(BaseResp<PrePayResp> prePayRespBaseResp) {
                dismissLoading();
                if (prePayRespBaseResp.isSuccess()) {
                    PrePayResp prePayResp = prePayRespBaseResp.getData();
                    if (prePayResp != null) {
                        // The payment info is read without a null check. The transaction serial,
                        // not the payment serial, is passed to openThirdPayPage.
                        String urlOrHtml = prePayResp.getPaymentInfo().getUrlOrHtml();
                        String transactionSn = prePayResp.getTransactionSn();
                        openThirdPayPage(urlOrHtml, transactionSn);
                        // The whole prepay response is handed over so that the poller can report
                        // it back in onTransactionSuccess.
                        PaymentTransactionPollingUtils.getInstance().startPolling(prePayResp);
                    }
                } else {

                    showQueryErrorDialog(prePayRespBaseResp.getResultCode(), prePayRespBaseResp.getResultMsg(), IWI18n.getInstance().t("btn_try_again", "Try Again"), IWI18n.getInstance().t("lb_paid_unsuccessful", "Paid unsuccessful!"));

                }
            }
        });


        // Handles an online top-up response. Balance-only and no-payment go straight to
        // jump2RechargePlanSuccess; online and blended open the web page.
        topUpVm.getOnlineTopUpResp().observe(this, new IWObserver<BaseResp<OnlineTopUpResp>>() {
            @Override
            public void onIWChanged(BaseResp<OnlineTopUpResp> onlineTopUpRespBaseResp) {
                dismissLoading();
                if (onlineTopUpRespBaseResp.isSuccess()) {
                    OnlineTopUpResp onlineTopUpResp = onlineTopUpRespBaseResp.getData();
                    // The data object is used without a null check on every branch.
                    if (currentPayType == PayType.PAY_TYPE_ONLINE) {
                        openThirdPayPage(onlineTopUpResp.getPaymentInfo().getUrlOrHtml(), onlineTopUpResp.getPaymentInfo().getPaymentSn());

                    } else if (currentPayType == PayType.PAY_TYPE_CREDIT_LIMIT) {
                        //纯余额直接跳转成功页面
                        jump2RechargePlanSuccess(onlineTopUpResp);
                    } else if (currentPayType == PayType.PAY_TYPE_BLEND) {//混合
                        openThirdPayPage(onlineTopUpResp.getPaymentInfo().getUrlOrHtml(), onlineTopUpResp.getPaymentInfo().getPaymentSn());

                    } else if (currentPayType == PayType.PAY_TYPE_NONE) {//不需要支付，直接跳转成功页面
                        jump2RechargePlanSuccess(onlineTopUpResp);
                    }
                    // Both paymentAmount and topupAmount come from the header value on screen, not
                    // from the request.
                    EventTraceData eventTraceData = new EventTraceData().initClpTrace().addProperty("isSuccess", true).addProperty("failReason", "").addProperty("paymentAmount", mBinding.csPayPrice.getValue()).addProperty("topupAmount", mBinding.csPayPrice.getValue()).setEventName("RechargeConfirm");
                    eventTraceData.addProperty("paymentMethod", paymentMethodAdapter.getSelectedBean().getThirdPayMethodListBean().getThirdPayMethodName());
                    IWEventTrace.getInstance().trace(eventTraceData);

                } else {
                    // An empty error code is passed, so the pending-order path never applies to
                    // top-up failures.
                    showQueryErrorDialog("", onlineTopUpRespBaseResp.getResultMsg(), IWI18n.getInstance().t("btn_try_again", "Try Again"), IWI18n.getInstance().t("lb_top_up_failure", "Reload Failure"));

                }

            }
        });


    }


    /**
     * The payment method text is the balance payment name, with ",<online method name>" appended
     * unless the payment is balance-only or nothing is selected. For example, "Balance" and "Card"
     * give "Balance,Card".
     */
    private void jump2ChangePlanSuccess(UserOrderChangePlanResp changePlanResp) {
        ChangePlanBean changePlanBean = payNeedDataBean.getChangePlanBean();
        String paymentMethod = changePlanBean.getBalancePaymentName();
        // Balance-only keeps just the balance name, even if the adapter reports a selection.
        if (currentPayType != PayType.PAY_TYPE_CREDIT_LIMIT && paymentMethodAdapter.getSelectedBean() != null) {
            paymentMethod = paymentMethod + "," + paymentMethodAdapter.getSelectedBean().getThirdPayMethodListBean().getThirdPayMethodName();
        }
        // These setters change the change-plan bean held by payNeedDataBean itself, and that bean
        // is then passed to the success page.
        changePlanBean.setPaymentMethod(paymentMethod);

        // The order number shown comes from the external order code, while both receipt keys below
        // use the external order id.
        changePlanBean.setOrderNo(changePlanResp.getExternalOrderCode());
        RouterParams params = new RouterParams();
        HashMap<String, Object> paramsObj = new HashMap<>();
        paramsObj.put("changePlan", changePlanBean);
        paramsObj.put("showViewReceipt", true);
        paramsObj.put("viewReceiptId", changePlanResp.getExternalOrderId());
        paramsObj.put("externalOrderId", changePlanResp.getExternalOrderId());
        params.setParamsObj(paramsObj);
        // The route comes from the bean's result bean, not from payNeedDataBean.getSuccessUrl() as
        // in the other success pages.
        RouterUtils.jumpToFragmentPage(getActivity(), changePlanBean.getResultBean().getRouterUrl(), params);
        EventBus.getDefault().post(new EventMessage("EVENT_CHANGE_PLAN_SUCCESS"));

    }

    /**
     * Success page for a top-up paid from balance or needing no payment.
     */
    private void jump2RechargePlanSuccess(OnlineTopUpResp onlineTopUpResp) {
        PayRechargeBean payRechargeBean = payNeedDataBean.getPayRechargeBean();
        RouterParams params = new RouterParams();
        HashMap<String, Object> paramsObj = new HashMap<>();
        PageBaseCommonResultBean resultBean = new PageBaseCommonResultBean();
        resultBean.setStateTitle(IWI18n.getInstance().t("lb_top_up_successfully"));
        resultBean.setState(true);
        List<PageBaseResultBean> pageBaseResultBeans = new ArrayList<>();
        String serviceNumber = payNeedDataBean.getServiceNumber();
        PageBaseResultBean pageBaseResultBean2 = new PageBaseResultBean(IWI18n.getInstance().t("lb_your_number", "Your Number"), serviceNumber);
        // The amount row shows the total display string unformatted, unlike jump2RechargeSuccess,
        // which formats it.
        PageBaseResultBean pageBaseResultBean3 = new PageBaseResultBean(IWI18n.getInstance().t("lb_recharge_amount", "Recharge Amount"), payNeedDataBean.getTotalPriceDisplay());
        // The transaction id row shows the payment serial, while "transactionId" below carries the
        // payment info's order id.
        PageBaseResultBean pageBaseResultBean4 = new PageBaseResultBean(IWI18n.getInstance().t("lb_transaction_id", "Transaction ID"), onlineTopUpResp.getPaymentInfo().getPaymentSn(), true);//tranId
        pageBaseResultBean4.setStyleNormal(true);
        pageBaseResultBeans.add(pageBaseResultBean2);
        pageBaseResultBeans.add(pageBaseResultBean3);
        pageBaseResultBeans.add(pageBaseResultBean4);
        resultBean.setPageBaseResultBeans(pageBaseResultBeans);
        paramsObj.put("commonResultBean", resultBean);
        // Only the result bean and this id are passed; no receipt flag is set here.
        paramsObj.put("transactionId", onlineTopUpResp.getPaymentInfo().getOrderId());
        params.setParamsObj(paramsObj);
        RouterUtils.jumpToFragmentPage(getActivity(), payNeedDataBean.getSuccessUrl(), params);
        EventBus.getDefault().post(new EventMessage("EVENT_CHANGE_PLAN_SUCCESS"));
    }


    //选择线上支付方式，需要跳转到web页面去支付的都会打开这个H5
    private void openThirdPayPage(String htmlCodeSnippet, String paymentSn) {
        // Stops any earlier poll before opening a new payment page. Callers that poll start their
        // poll after this call returns.
        PaymentTransactionPollingUtils.getInstance().stopPolling();
        PaymentMethodBean selectedBean = paymentMethodAdapter.getSelectedBean();
        if (selectedBean != null) {
            ThirdPayMethodListBean thirdPayMethodListBean = selectedBean.getThirdPayMethodListBean();
            // Nothing is opened when no method is selected or when the method type is "4" or "1".
            // Every other type routes to the web payment page with the returned HTML or URL.
            if (!TextUtils.equals(thirdPayMethodListBean.getThirdPayMethodType(), "4") && !TextUtils.equals(thirdPayMethodListBean.getThirdPayMethodType(), "1")) {
                RouterParams params = new RouterParams();
                HashMap<String, String> paramsObj = new HashMap<>();
                paramsObj.put("htmlCodeSnippet", htmlCodeSnippet);
                // Earned points are passed only when the promo-point flag is on and the count is
                // above 0. They are stored as a string because this params map holds only strings.
                if (vasPurchaseBean.isShowEventTriggerPromoPoint()) {
                    if (payNeedDataBean.getPointsEarned() > 0) {
                        paramsObj.put("pointsEarned", String.valueOf(payNeedDataBean.getPointsEarned()));
                    }
                }
                params.setParams(paramsObj);
                RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", params);
            }
        }
    }

    /**
     * Prepay request for module type 5. Loading is shown first, so the else branch must dismiss
     * it, or the spinner would stay. It needs a selected method with its method bean and a
     * recharge bean.
     */
    private void processRecharge() {
        showLoading();
        PaymentMethodBean paymentMethodBean = paymentMethodAdapter.getSelectedBean();
        // The recharge bean comes from payNeedDataBean; the field of the same name is the theme
        // property read further down.
        if (paymentMethodBean != null && paymentMethodBean.getThirdPayMethodListBean() != null && payNeedDataBean.getPayRechargeBean() != null) {
            PayRechargeBean rechargeBean = payNeedDataBean.getPayRechargeBean();
            ThirdPayMethodListBean thirdPayMethodListBean = paymentMethodBean.getThirdPayMethodListBean();
            PrePayReq prePayReq = new PrePayReq();
            prePayReq.setAccNbr(payNeedDataBean.getServiceNumber());
            prePayReq.setTransType("B");//充值
            prePayReq.setAmountDisplay(rechargeBean.getPaymentAmount());
            // A subscription id that does not parse is sent as 0.
            prePayReq.setSubsId(ParseNumberUtils.parseLong(payNeedDataBean.getSubsId(), 0L));
            PrePayReq.PaymentInfoBean paymentInfoBean = new PrePayReq.PaymentInfoBean();
            // The -1 fallback marks a value that did not parse, and such a field is left unset.
            // For example, "12" becomes 12, while "abc" gives -1 and nothing is set.
            long paymentChannelId = ParseNumberUtils.parseLong(paymentMethodBean.getThirdPayChannelListBean().getThirdPayChannelId(), -1L);
            long paymentMethodId = ParseNumberUtils.parseLong(thirdPayMethodListBean.getThirdPayMethodId(), -1L);
            if (paymentChannelId != -1) {
                paymentInfoBean.setPaymentChannelId(paymentChannelId);
            }
            // The channel's payment method type is set first; the method's own type set below
            // replaces it, so the method-level value is the one sent.
            if (paymentMethodBean.getThirdPayChannelListBean() != null && !paymentMethodBean.getThirdPayChannelListBean().getThirdPayMethodList().isEmpty()) {
                paymentInfoBean.setPaymentMethodType(paymentMethodBean.getThirdPayChannelListBean().getPaymentMethodType());
            }

            if (paymentMethodId != -1) {
                paymentInfoBean.setPaymentMethodId(paymentMethodId);
            }
            paymentInfoBean.setPaymentMethodType(thirdPayMethodListBean.getPaymentMethodType());
            // The web base URL is used twice: once for the callback path and again as the prefix
            // of the configured return path carried in its url query parameter.
            paymentInfoBean.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
            // The source filter is added only when the bean has a non-empty source.
            if (!TextUtils.isEmpty(payNeedDataBean.getUrlParamSource())) {//渠道过滤
                PrePayReq.PaymentInfoBean.UrlParam urlParam = new PrePayReq.PaymentInfoBean.UrlParam();
                urlParam.setSource(payNeedDataBean.getUrlParamSource());
                paymentInfoBean.setUrlParam(urlParam);
            }
            List<PrePayReq.PaymentInfoBean.ParamBean> paramBeans = new ArrayList<>();
            PrePayReq.PaymentInfoBean.ParamBean paramBean1 = new PrePayReq.PaymentInfoBean.ParamBean();
            paramBean1.setLabel(IWI18n.getInstance().t("lb_reload_number", "Reload Number"));
            paramBean1.setValue(payNeedDataBean.getServiceNumber());
            PrePayReq.PaymentInfoBean.ParamBean paramBean2 = new PrePayReq.PaymentInfoBean.ParamBean();
            paramBean2.setLabel(IWI18n.getInstance().t("lb_reload_amount", "Reload Amount"));
            // The amount row is the currency symbol followed by the raw amount string, for example
            // "$" and "20" give "$20".
            paramBean2.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + rechargeBean.getPaymentAmount());
            paramBeans.add(paramBean1);
            paramBeans.add(paramBean2);
            paymentInfoBean.setParam(paramBeans);
            prePayReq.setPaymentInfo(paymentInfoBean);//充值为线上支付，所以需要paymentInfo
            // The email flag comes from the recharge theme property, and the email address from
            // payNeedDataBean.
            if (this.rechargeBean.isReceiptByEmail()) {
                PrePayReq.ExtMapBean extMapBean = new PrePayReq.ExtMapBean();
                extMapBean.setReceiptEmail(payNeedDataBean.getReceiptEmail());
                prePayReq.setExtMap(extMapBean);
            }
            // The result arrives through the prePayRespData observer, which opens the page and
            // starts polling.
            paymentVm.prePay(prePayReq);
        } else {
            dismissLoading();
        }
    }

    /**
     * Builds and sends the add-member order for module type 6. The loading dialog stays up until
     * the addFamilyPlanBundleMemberResp observer dismisses it.
     */
    private void addFamilyPlanMember() {
        showLoading();
        // The order is placed on the parent subscription of the subscription currently selected in
        // the subs service.
        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        AddFamilyPlanBundleMemberReq addFamilyPlanBundleMemberReq = new AddFamilyPlanBundleMemberReq();
        // The selection is dereferenced without a null check.
        addFamilyPlanBundleMemberReq.setSubsId(selectionSubs.getParentSubsId());
        addFamilyPlanBundleMemberReq.setPrimaryAccNbr(CEEUserInfoManage.getInstance().getAccNbr());//传msisdn，而不是父号码
        addFamilyPlanBundleMemberReq.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
        List<AddFamilyPlanBundleMemberReq.MemberListBean> memberListBeans = new ArrayList<>();//需要添加的成员
        //促销码，推荐码从上一个页面传递过来
        AddFamilyPlanBundleMemberReq.ExtDataBean extDataBean = new AddFamilyPlanBundleMemberReq.ExtDataBean();
        extDataBean.setPromoCode(payNeedDataBean.getPromoCode());
        extDataBean.setReferralCode(payNeedDataBean.getReferralCode());
        addFamilyPlanBundleMemberReq.setExtData(extDataBean);
        // One member entry per selected item, in selection order. Every entry shares the offer
        // number of the current member offer, and a subscription id that does not parse becomes 0.
        for (int i = 0; i < payNeedDataBean.getAddMemberParam().getSelectedDataList().size(); i++) {
            AddMemberListResp.SubsListBean subsListBean = payNeedDataBean.getAddMemberParam().getSelectedDataList().get(i);
            AddFamilyPlanBundleMemberReq.MemberListBean memberListBean = new AddFamilyPlanBundleMemberReq.MemberListBean();
            // The same compose type string is used for every member.
            memberListBean.setBundleComposeType("2");
            memberListBean.setOfferNbr(payNeedDataBean.getAddMemberParam().getCurrentMemberOfferListBean().getOfferNbr());
            memberListBean.setSubsId(ParseNumberUtils.parseLong(subsListBean.getSubsId(), 0));
            memberListBean.setPrefix(subsListBean.getPrefix());
            memberListBean.setAccNbr(subsListBean.getAccNbr());
            memberListBeans.add(memberListBean);
        }
        addFamilyPlanBundleMemberReq.setMemberList(memberListBeans);
        //支付: PaymentInfoList
        List<PaymentInfoBean> paymentInfoList = new ArrayList<>();
        //纯余额判断
        if ((currentPayType == PayType.PAY_TYPE_CREDIT_LIMIT || currentPayType == PayType.PAY_TYPE_BLEND) && payNeedDataBean.getPaymentMethodListResp() != null && payNeedDataBean.getPaymentMethodListResp().getPaymentMethodList() != null && !payNeedDataBean.getPaymentMethodListResp().getPaymentMethodList().isEmpty()) {
            //使用第一个
            PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = payNeedDataBean.getPaymentMethodListResp().getPaymentMethodList().get(0);
            // The balance entry is built only for balance-only or blended payment and only when
            // the method list is non-empty. Channel and method ids are set only when non-empty and
            // parseable; -1 marks a failed parse.
            if (paymentMethodListDTO != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                paymentInfoBean.setPaymentMethodCode(paymentMethodListDTO.getPaymentMethodCode());
                // The id is parsed twice, once for the check and once for the value.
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
                paymentInfoList.add(paymentInfoBean);
            }
        }
        //线上支付
        PaymentMethodBean paymentMethodBean = paymentMethodAdapter.getSelectedBean();
        // The selected online method, if any, follows the balance entry built above.
        if (paymentMethodBean != null) {
            // Method id, method type and channel id are each added only when their source is
            // present and parseable.
            PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
            if (paymentMethodBean.getThirdPayChannelListBean() != null && paymentMethodBean.getThirdPayChannelListBean().getThirdPayMethodList() != null) {
                long paymentMethodId = ParseNumberUtils.parseLong(paymentMethodBean.getThirdPayMethodListBean().getThirdPayMethodId(), -1L);

                if (paymentMethodId != -1) {
                    paymentInfoBean.setPaymentMethodId(paymentMethodId);
                }
            }
            if (paymentMethodBean.getThirdPayMethodListBean() != null) {
                paymentInfoBean.setPaymentMethodType(paymentMethodBean.getThirdPayMethodListBean().getPaymentMethodType());
            }
            // The channel id is read only when the channel has a method list; a value that does
            // not parse leaves it unset.
            if (paymentMethodBean.getThirdPayChannelListBean().getThirdPayMethodList() != null) {
                long paymentChannelId = ParseNumberUtils.parseLong(paymentMethodBean.getThirdPayChannelListBean().getThirdPayChannelId(), -1L);
                if (paymentChannelId != -1) {
                    paymentInfoBean.setPaymentChannelId(paymentChannelId);
                }
            }
            // Balance-only with no selection sends one entry; blended with a selection sends two,
            // with the balance entry first.
            paymentInfoList.add(paymentInfoBean);
        }
        addFamilyPlanBundleMemberReq.setPaymentInfoList(paymentInfoList);

        //收据冗余字段
        AddFamilyPlanBundleMemberReq.ReturnParamBean returnParamBean = new AddFamilyPlanBundleMemberReq.ReturnParamBean();
        List<AddFamilyPlanBundleMemberReq.ReturnParamBean.ParamBean> paramBeans = new ArrayList<>();
        // Receipt rows are numbered from 1 in member order, for example "New Member 1" and "New
        // Member 2", each with that member's number. The payment amount row comes last.
        for (int i = 0; i < memberListBeans.size(); i++) {
            AddFamilyPlanBundleMemberReq.MemberListBean memberListBean = memberListBeans.get(i);
            String newMember = IWI18n.getInstance().t("lb_new_member", "New Member") + " " + (i + 1);

            AddFamilyPlanBundleMemberReq.ReturnParamBean.ParamBean paramBean1 = new AddFamilyPlanBundleMemberReq.ReturnParamBean.ParamBean();
            paramBean1.setLabel(newMember);
            paramBean1.setValue(memberListBean.getAccNbr());
            paramBeans.add(paramBean1);
        }

        String label = IWI18n.getInstance().t("lb_payment_amount", "Payment Amount");
        AddFamilyPlanBundleMemberReq.ReturnParamBean.ParamBean paramBean2 = new AddFamilyPlanBundleMemberReq.ReturnParamBean.ParamBean();
        paramBean2.setLabel(label);
        // The value is the currency symbol followed by the display total from the fee response.
        paramBean2.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + payNeedDataBean.getAddMemberParam().getCalcAddBundleMemberFeeResp().getDisplayTotalCharge());
        paramBeans.add(paramBean2);
        // The transaction type tag sent with the receipt params for this order.
        returnParamBean.setTransType("ADD_MEMBER");
        returnParamBean.setParam(paramBeans);
        addFamilyPlanBundleMemberReq.setReturnParam(returnParamBean);
        // The response arrives through the addFamilyPlanBundleMemberResp observer registered in
        // initLiveDataObserve.
        orderVm.addFamilyPlanBundleMember(addFamilyPlanBundleMemberReq);
    }


    /**
     * Builds the change-plan order for module type 3. The result comes back through a
     * PaymentService callback instead of LiveData. Loading is shown here and dismissed in that
     * callback.
     */
    private void processChangePlan() {
        showLoading();

        UserOrderChangePlanReq userOrderChangePlanReq = new UserOrderChangePlanReq();
        ChangePlanBean changePlanBean = payNeedDataBean.getChangePlanBean();//套餐参数
        userOrderChangePlanReq.setPrefix(changePlanBean.getPrefix());
        userOrderChangePlanReq.setAccNbr(changePlanBean.getAccNbr());
        userOrderChangePlanReq.setSubsId(changePlanBean.getSubsId());
        userOrderChangePlanReq.setOfferCode(changePlanBean.getOfferCode());
        userOrderChangePlanReq.setOfferNbr(changePlanBean.getOfferNbr());
        // The ext map is added when either code is present, and both codes are copied even if one
        // of them is empty.
        if (!TextUtils.isEmpty(payNeedDataBean.getPromoCode()) || !TextUtils.isEmpty(payNeedDataBean.getReferralCode())) {
            UserOrderChangePlanReq.ExtMapBean extMap = new UserOrderChangePlanReq.ExtMapBean();
            extMap.setPromoCode(payNeedDataBean.getPromoCode());
            extMap.setReferralCode(payNeedDataBean.getReferralCode());
            userOrderChangePlanReq.setExtMap(extMap);
        }

        //账单投递信息
        if (changePlanBean.getAcctInfoBean() != null) {
            UserOrderChangePlanReq.AcctInfoBean acctInfoBean = new UserOrderChangePlanReq.AcctInfoBean();
            UserOrderChangePlanReq.AcctInfoBean.BillDeliveryInfoBean billDeliveryInfoBean = new UserOrderChangePlanReq.AcctInfoBean.BillDeliveryInfoBean();
            billDeliveryInfoBean.setActType(changePlanBean.getAcctInfoBean().getActType());
            billDeliveryInfoBean.setDeliveryMethodCode(changePlanBean.getAcctInfoBean().getDeliveryMethodCode());
            billDeliveryInfoBean.setEmail(changePlanBean.getAcctInfoBean().getEmail());
            acctInfoBean.setPaidFlag(changePlanBean.getAcctInfoBean().getPaidFlag());
            acctInfoBean.setBillDeliveryInfo(billDeliveryInfoBean);
            userOrderChangePlanReq.setAcctInfo(acctInfoBean);
        }

        //支付: PaymentInfoList
        List<UserOrderChangePlanReq.PaymentInfoBean> paymentInfoList = new ArrayList<>();
        //纯余额判断
        if ((currentPayType == PayType.PAY_TYPE_CREDIT_LIMIT || currentPayType == PayType.PAY_TYPE_BLEND) && payNeedDataBean.getPaymentMethodListResp() != null && payNeedDataBean.getPaymentMethodListResp().getPaymentMethodList() != null && !payNeedDataBean.getPaymentMethodListResp().getPaymentMethodList().isEmpty()) {
            //使用第一个
            PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = payNeedDataBean.getPaymentMethodListResp().getPaymentMethodList().get(0);
            // Balance entry taken from the first listed method, for balance-only or blended
            // payment; ids that do not parse as numbers stay unset.
            if (paymentMethodListDTO != null) {
                UserOrderChangePlanReq.PaymentInfoBean paymentInfoBean = new UserOrderChangePlanReq.PaymentInfoBean();
                paymentInfoBean.setPaymentMethodType(paymentMethodListDTO.getPaymentMethodType());
                paymentInfoBean.setPaymentMethodCode(paymentMethodListDTO.getPaymentMethodCode());
                long paymentMethodId = ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentMethodId(), -1L);
                if (paymentMethodId != -1) {
                    paymentInfoBean.setPaymentMethodId(paymentMethodId);
                }
                long paymentChannelId = ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentChannelId(), -1L);
                if (paymentChannelId != -1) {
                    paymentInfoBean.setPaymentChannelId(paymentChannelId);
                }
                paymentInfoList.add(paymentInfoBean);
            }
        }
        //线上支付
        PaymentMethodBean paymentMethodBean = paymentMethodAdapter.getSelectedBean();
        if (paymentMethodBean != null) {
            ThirdPayMethodListBean thirdPayMethodListBean = paymentMethodBean.getThirdPayMethodListBean();
            UserOrderChangePlanReq.PaymentInfoBean paymentInfoBean = new UserOrderChangePlanReq.PaymentInfoBean();
            // The method's type is set first and then replaced by the channel's type when the
            // channel has methods, which is the reverse of the order used in processRecharge.
            paymentInfoBean.setPaymentMethodType(thirdPayMethodListBean.getPaymentMethodType());
            long paymentMethodId = ParseNumberUtils.parseLong(thirdPayMethodListBean.getThirdPayMethodId(), -1L);
            if (paymentMethodId != -1) {
                paymentInfoBean.setPaymentMethodId(paymentMethodId);
            }

            // The channel's method list is checked for emptiness without a null check.
            if (paymentMethodBean.getThirdPayChannelListBean() != null && !paymentMethodBean.getThirdPayChannelListBean().getThirdPayMethodList().isEmpty()) {
                paymentInfoBean.setPaymentMethodType(paymentMethodBean.getThirdPayChannelListBean().getPaymentMethodType());
            }
            long paymentChannelId = ParseNumberUtils.parseLong(paymentMethodBean.getThirdPayChannelListBean().getThirdPayChannelId(), -1L);
            if (paymentChannelId != -1) {
                paymentInfoBean.setPaymentChannelId(paymentChannelId);
            }
            paymentInfoList.add(paymentInfoBean);
        }
        // Entries keep insertion order: balance first, then the online method.
        userOrderChangePlanReq.setPaymentInfoList(paymentInfoList);
        userOrderChangePlanReq.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());

        UserOrderChangePlanReq.ReturnParamBean returnParamBean = new UserOrderChangePlanReq.ReturnParamBean();
        returnParamBean.setTransType("CHANGE_PLAN");

        // The URL params carry the new offer's name, display price, id and the current currency
        // symbol for the return page.
        UserOrderChangePlanReq.ReturnParamBean.UrlParam urlParam = new UserOrderChangePlanReq.ReturnParamBean.UrlParam();
        urlParam.setOfferName(changePlanBean.getNewPlan());
        urlParam.setOfferDisplayPrice(changePlanBean.getOfferPrice());
        urlParam.setOfferId(changePlanBean.getOfferId());
        urlParam.setCurrencySymbol(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
        returnParamBean.setUrlParam(urlParam);
        List<UserOrderChangePlanReq.ReturnParamBean.ParamBean> paramBeans = new ArrayList<>();
        UserOrderChangePlanReq.ReturnParamBean.ParamBean paramBean = new UserOrderChangePlanReq.ReturnParamBean.ParamBean();
        paramBean.setLabel(IWI18n.getInstance().t("lb_your_number", "Your Number"));
        paramBean.setValue(changePlanBean.getAccNbr());
        UserOrderChangePlanReq.ReturnParamBean.ParamBean paramBean2 = new UserOrderChangePlanReq.ReturnParamBean.ParamBean();
        paramBean2.setLabel(IWI18n.getInstance().t("lb_new_plan", "New Plan"));
        paramBean2.setValue(changePlanBean.getNewPlan());
        paramBeans.add(paramBean);
        paramBeans.add(paramBean2);
        returnParamBean.setParam(paramBeans);
        userOrderChangePlanReq.setReturnParam(returnParamBean);

        // The service is looked up by the name "payment" and cast; any other registered type would
        // throw ClassCastException.
        PaymentService paymentService = (PaymentService) Module.getService("payment");
        paymentService.processOrderChangePlan(getContext(), userOrderChangePlanReq, new PaymentChangePlanResult() {
            @Override
            public void onResult(UserOrderChangePlanResp changePlanResp, String errorMsg, String errorCode) {
                dismissLoading();
                // Success is decided only by a non-null response; errorMsg and errorCode are used
                // only on the failure path.
                if (changePlanResp != null) {//当请求成功时
                    // Stored on the fragment so that a later polling success for module type 3 can
                    // reach it.
                    PaymentFragment.this.changePlanResp = changePlanResp;
                    if (currentPayType == PayType.PAY_TYPE_ONLINE) {//Online payment 切换套餐
                        openThirdPayPage(changePlanResp.getPaymentInfo().getUrlOrHtml(), changePlanResp.getPaymentInfo().getPaymentSn());
                    } else if (currentPayType == PayType.PAY_TYPE_CREDIT_LIMIT) {//余额支付切换套餐
                        jump2ChangePlanSuccess(changePlanResp);
                    } else if (currentPayType == PayType.PAY_TYPE_BLEND) {//变更套餐，混合付费
                        openThirdPayPage(changePlanResp.getPaymentInfo().getUrlOrHtml(), changePlanResp.getPaymentInfo().getPaymentSn());
                    } else if (currentPayType == PayType.PAY_TYPE_NONE) {
                        jump2ChangePlanSuccess(changePlanResp);
                    }
                } else {//fail
                    // The dialog is shown first, then two analytics events are logged for the
                    // failed change.
                    showQueryErrorDialog(errorCode, errorMsg, IWI18n.getInstance().t("btn_try_again", "Try Again"), IWI18n.getInstance().t("lb_change_plan_failure", "Change plan failure!"));

                    ChangePlanBean changePlanBean = payNeedDataBean.getChangePlanBean();//套餐参数
                    SubsPlanDetailResp subsPlanDetailResp = changePlanBean.getSubsPlanDetailResp();

                    // Built with the same rule as jump2ChangePlanSuccess: the balance name, plus
                    // the online method name unless the payment is balance-only.
                    String paymentMethod = changePlanBean.getBalancePaymentName();
                    if (currentPayType != PayType.PAY_TYPE_CREDIT_LIMIT && paymentMethodAdapter.getSelectedBean() != null) {
                        paymentMethod = paymentMethod + "," + paymentMethodAdapter.getSelectedBean().getThirdPayMethodListBean().getThirdPayMethodName();
                    }

                    //begin_checkout Firebase
                    Bundle itemObject = new Bundle();

                    // Ids and prices that do not parse fall back to 0. The item is wrapped in a
                    // one-element array with quantity 1, and the currency code is fixed.
                    itemObject.putLong("item_id", ParseNumberUtils.parseLong(changePlanBean.getOfferId(), 0L));
                    itemObject.putString("item_name", changePlanBean.getNewPlan());
                    itemObject.putString("currency", "MYR");
                    itemObject.putDouble("price", ParseNumberUtils.parseDouble(changePlanBean.getPricePoint(), 0f));
                    itemObject.putInt("quantity", 1);
                    Bundle[] addItemObjects = new Bundle[1];
                    addItemObjects[0] = itemObject;
                    // Sent through gaTrace, unlike the other events in this file, which use trace.
                    EventTraceData addItemEventTraceData = new EventTraceData().initClpTrace();
                    addItemEventTraceData.addProperty("event_category", "Change Plan - " + changePlanBean.getNewPlan());//新套餐名称
                    addItemEventTraceData.addProperty("event_label", changePlanBean.getNewPlan());//新套餐名称
                    addItemEventTraceData.addProperty("action", "Begin Checkout");
                    addItemEventTraceData.addProperty("coupon", "NA");
                    addItemEventTraceData.addProperty("value", ParseNumberUtils.parseDouble(changePlanBean.getPricePoint(), 0f));//价格：用Price point
                    addItemEventTraceData.addProperty("currency", "MYR");//currency：默认MYR
                    addItemEventTraceData.addProperty("items", addItemObjects);
                    addItemEventTraceData.setEventName("begin_checkout");
                    IWEventTrace.getInstance().gaTrace(addItemEventTraceData);

                    //ClickSubmitChange 失败
                    EventTraceData eventTraceData2 = new EventTraceData().initClpTrace();
                    // The plan detail is read without null checks, so the bean must carry it.
                    eventTraceData2.addProperty("oldplanName", subsPlanDetailResp.getPlanDetail().getOfferName());  //Current Plan
                    eventTraceData2.addProperty("oldplanPrice", ParseNumberUtils.parseLong(subsPlanDetailResp.getPlanDetail().getOtcPrice(), 0L));//Old Price
                    eventTraceData2.addProperty("orderAmount", changePlanBean.getCalcPlanFeeResp().getTotalCharge());//New Plan Fee($)
                    eventTraceData2.addProperty("paymentMethod", paymentMethod);//Payment Method
                    eventTraceData2.addProperty("offerId", changePlanBean.getOfferId());  //New Plan
                    eventTraceData2.addProperty("offerName", changePlanBean.getNewPlan());
                    // The price point is parsed as a long here, while the begin-checkout event
                    // above parses it as a double.
                    eventTraceData2.addProperty("salesPrice", ParseNumberUtils.parseLong(changePlanBean.getPricePoint(), 0L));//Price point
                    eventTraceData2.addProperty("isSuccess", false);  //  Process State
                    eventTraceData2.addProperty("failReason", errorMsg);//Fail Reason
                    eventTraceData2.addProperty("offerNbr", changePlanBean.getOfferNbr());//offer Nbr
                    eventTraceData2.setEventName("ClickSubmitChange");
                    IWEventTrace.getInstance().trace(eventTraceData2);
                }
            }

        });


    }

    /**
     * Builds payment entries for module types 1 and 2. The balance entry (first listed method)
     * comes first for balance-only or blended payment, then the selected online method. For
     * example, blended with a selection gives two entries, and online gives one.
     */
    private void doPayLogic() {
        List<PaymentInfoBean> paymentInfoBeanList = new ArrayList<>();
        //纯信用额度逻辑判断
        if ((currentPayType == PayType.PAY_TYPE_CREDIT_LIMIT || currentPayType == PayType.PAY_TYPE_BLEND) && payNeedDataBean.getPaymentMethodListResp() != null && payNeedDataBean.getPaymentMethodListResp().getPaymentMethodList() != null && !payNeedDataBean.getPaymentMethodListResp().getPaymentMethodList().isEmpty()) {
            //使用第一个
            PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = payNeedDataBean.getPaymentMethodListResp().getPaymentMethodList().get(0);
            // The balance entry copies code and type directly; ids are added only when they parse.
            if (paymentMethodListDTO != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                paymentInfoBean.setPaymentMethodCode(paymentMethodListDTO.getPaymentMethodCode());
                paymentInfoBean.setPaymentMethodType(paymentMethodListDTO.getPaymentMethodType());
                long paymentMethodId = ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentMethodId(), -1L);
                if (paymentMethodId != -1) {
                    paymentInfoBean.setPaymentMethodId(paymentMethodId);
                }
                long paymentChannelId = ParseNumberUtils.parseLong(paymentMethodListDTO.getPaymentChannelId(), -1L);
                if (paymentChannelId != -1) {
                    paymentInfoBean.setPaymentChannelId(paymentChannelId);
                }
                paymentInfoBeanList.add(paymentInfoBean);
            }
        }
        //对应支付方式
        PaymentMethodBean paymentMethodBean = paymentMethodAdapter.getSelectedBean();
        // Every read of the channel below assumes a selected method has a channel bean.
        if (paymentMethodBean != null) {
            ThirdPayMethodListBean thirdPayMethodListBean = paymentMethodBean.getThirdPayMethodListBean();
            PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
            paymentInfoBean.setPaymentMethodType(thirdPayMethodListBean.getPaymentMethodType());
            long paymentMethodId = ParseNumberUtils.parseLong(thirdPayMethodListBean.getThirdPayMethodId(), -1L);
            if (paymentMethodId != -1) {
                paymentInfoBean.setPaymentMethodId(paymentMethodId);
            }

            // The channel's type replaces the method's type when the channel has methods.
            if (paymentMethodBean.getThirdPayChannelListBean() != null && !paymentMethodBean.getThirdPayChannelListBean().getThirdPayMethodList().isEmpty()) {
                paymentInfoBean.setPaymentMethodType(paymentMethodBean.getThirdPayChannelListBean().getPaymentMethodType());
            }


            long paymentChannelId = ParseNumberUtils.parseLong(paymentMethodBean.getThirdPayChannelListBean().getThirdPayChannelId(), -1L);
            if (paymentChannelId != -1) {
                paymentInfoBean.setPaymentChannelId(paymentChannelId);
            }
            paymentInfoBeanList.add(paymentInfoBean);
        }
        // setVas shows loading and sends the order.
        setVas(paymentInfoBeanList);
    }

    /**
     * Fetched asynchronously. If pay is tapped before it arrives, autoRenewConfig is still null
     * and auto-renew attributes are sent without an attribute code.
     */
    private void getAutoRenewConfig() {
        getConfigService().getConfig(this, "ecare.offer.auto-renew.attr-code", AutoRenewConfig.class, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                // A result of any other type is ignored, leaving the field unchanged.
                if (result instanceof AutoRenewConfig) {
                    autoRenewConfig = (AutoRenewConfig) result;
                }
            }
        });

    }

    /**
     * Reads the "loan" entry of the OTP rule config into isNeedOtp.
     */
    private void getOtpRuleConfig() {
        getConfigService().getConfigSimply(getActivity(), "ecare.otp.rule", HashMap.class, config -> {
            if (config instanceof HashMap) {
                // The cast throws ClassCastException if the entry is not a string.
                String loan = (String) ((HashMap<?, ?>) config).get("loan");
                // A missing or empty entry keeps the default "N".
                if (TextUtils.isEmpty(loan)) return;
                this.isNeedOtp = loan;
            }
        });
    }


    /**
     * Builds the VAS order for module types 1 and 2 and sends it through mainPlanVm; the response
     * arrives in the getCustOrderSetVasResp observer.
     */
    private void setVas(List<PaymentInfoBean> paymentInfoBeanList) {

        // The loading dialog is dismissed by that observer, not by this method.
        showLoading();

        VasReq vasReq = new VasReq();

        vasReq.setPaymentInfoList(paymentInfoBeanList);
        vasReq.setPrefix(payNeedDataBean.getPrefix());
        vasReq.setAccNbr(payNeedDataBean.getAccNbr());

        // A recipient number marks the order as bought for another number; othersOrderFlag below
        // is derived from the same check.
        if (!TextUtils.isEmpty(payNeedDataBean.getRecipientServiceNumber())) {
            //Others Number 被购买人的号码
            vasReq.setTargetAccNbr(payNeedDataBean.getRecipientServiceNumber());
        }


        VasReq.ExtMapBean extMapBean = new VasReq.ExtMapBean();

        // Campaign, promo and referral codes are copied only when non-empty, so the ext map may go
        // out with no fields set.
        if (!StringUtils.isEmpty(payNeedDataBean.getCampaignCode())) {
            extMapBean.setCampaignCode(payNeedDataBean.getCampaignCode());//活动code
        }
        // The email flag comes from the VAS purchase theme property, and the email address from
        // payNeedDataBean.
        if (vasPurchaseBean.isReceiptByEmail()) {//发送邮件到邮箱
            extMapBean.setReceiptEmail(payNeedDataBean.getReceiptEmail());
        }
        //促销码，推荐码从上一个页面传递过来
        if (!TextUtils.isEmpty(payNeedDataBean.getPromoCode())) {
            extMapBean.setPromoCode(payNeedDataBean.getPromoCode());
        }
        if (!TextUtils.isEmpty(payNeedDataBean.getReferralCode())) {
            extMapBean.setReferralCode(payNeedDataBean.getReferralCode());
        }
        vasReq.setExtMap(extMapBean);
        // A subscription id that does not parse is sent as 0.
        vasReq.setSubsId(ParseNumberUtils.parseLong(payNeedDataBean.getSubsId(), 0L));
        vasReq.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        vasReq.setCustId(CEEUserInfoManage.getInstance().getCustId());


        ArrayList<VasReq.VasListBean> vasListBeans = new ArrayList<>();
        ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList = new ArrayList<>();
        // Items come from the add-on parameter for type 1 or the family plan parameter for type 2,
        // read without a null check. Any other type leaves the list empty.
        if (payNeedDataBean.getPayModuleType() == 1) {//Passes
            vasItemList.addAll(payNeedDataBean.getAddonParam().getVasItemList());
        } else if (payNeedDataBean.getPayModuleType() == 2) {//family plan
            vasItemList.addAll(payNeedDataBean.getFamilyPlanParam().getVasItemList());
        }


        // Replace order: it needs at least one new item, because get(0) is read, and only that
        // first item is ordered.
        if (orderedPackageBean != null) {
            // Only the first item is used on this path; counts and auto-renew tags are not read.
            PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);

            VasReq.VasListBean vasListBean2 = new VasReq.VasListBean();
            vasListBean2.setOfferInstId(orderedPackageBean.getOfferInstId());
            vasListBean2.setOfferNbr(orderedPackageBean.getOfferNbr());
            vasListBean2.setOfferCode(orderedPackageBean.getOfferCode());
            // An offer type of "3" maps to "1" and any other value, null included, maps to "2".
            // The same rule applies to the new item below.
            vasListBean2.setOfferType(TextUtils.equals("3", orderedPackageBean.getOfferType()) ? "1" : "2");
            vasListBean2.setActType("D");//退订

            //订购新包
            VasReq.VasListBean vasListBean = new VasReq.VasListBean();
            vasListBean.setOfferInstId(vasItemBean.getOfferInstId());
            vasListBean.setOfferNbr(vasItemBean.getOfferNbr());
            vasListBean.setOfferCode(vasItemBean.getOfferCode());
            vasListBean.setOfferType(TextUtils.equals("3", vasItemBean.getOfferType()) ? "1" : "2");
            vasListBean.setActType("A");//订购
            // The removal ("D") is added before the add ("A") of the new package.
            vasListBeans.add(vasListBean2);
            vasListBeans.add(vasListBean);

        } else {

            // Each item is repeated as many times as its count. A count of 2 adds two identical
            // entries, and a count of 0 or less adds none.
            for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
                // The count is read once before the loop.
                int tempCount = vasItemBean.getCounts();
                for (int i = 0; i < tempCount; i++) {
                    VasReq.VasListBean vasListBean = new VasReq.VasListBean();
                    // An empty code, or the literal string "null", leaves the field unset; the
                    // offer number below follows the same rule.
                    if (!TextUtils.isEmpty(vasItemBean.getOfferCode()) && !"null".equals(vasItemBean.getOfferCode())) {
                        vasListBean.setOfferCode(vasItemBean.getOfferCode());
                    }
                    if (!TextUtils.isEmpty(vasItemBean.getOfferNbr()) && !"null".equals(vasItemBean.getOfferNbr())) {
                        vasListBean.setOfferNbr(vasItemBean.getOfferNbr());
                    }
                    // Offer type and action are the same for every entry on this path.
                    vasListBean.setOfferType("2");
                    vasListBean.setActType("A");
                    ArrayList<VasReq.VasListBean.AttrValueListBean> attrValueListBeans = new ArrayList<>();

                    if (vasItemBean.getTagList() != null) {
                        // Only the first AUTO_RENEW tag counts. It adds "Y" or "N" from the user's
                        // auto-renew choice.
                        for (AvailablePackagesResp.PackageListBean.TagListDTO tagBean : vasItemBean.getTagList()) {// 校验是否有自动续费的标签,如果有，则判断是否开启了自动续费
                            if (TextUtils.equals("AUTO_RENEW", tagBean.getTagCode())) {
                                VasReq.VasListBean.AttrValueListBean attrValueListBean = new VasReq.VasListBean.AttrValueListBean();
                                attrValueListBean.setValue(vasItemBean.isCheckAutoRenew() ? "Y" : "N");
                                // The attribute code is set only once the auto-renew config has
                                // loaded.
                                if (autoRenewConfig != null) {
                                    attrValueListBean.setAttrCode(autoRenewConfig.getConfigValue());
                                }

                                attrValueListBeans.add(attrValueListBean);
                                break;
                            }
                        }
                    }

                    // The attribute list is attached only when an auto-renew tag was found.
                    if (!attrValueListBeans.isEmpty()) {
                        vasListBean.setAttrValueList(attrValueListBeans);
                    }

                    // Effect type and absolute effect date are copied only when non-empty.
                    if (!TextUtils.isEmpty(vasItemBean.getEffType())) {
                        vasListBean.setEffType(vasItemBean.getEffType());
                    }
                    if (!TextUtils.isEmpty(vasItemBean.getAbsEffDate())) {
                        vasListBean.setAbsEffDate(vasItemBean.getAbsEffDate());
                    }
                    vasListBeans.add(vasListBean);
                }
            }
        }

        // No vasList is sent when nothing was built, for example when every count is 0.
        if (!vasListBeans.isEmpty()) {
            vasReq.setVasList(vasListBeans);
        }

        // Same callback construction as the other requests: the base URL for the callback path,
        // then the base URL again in front of the configured return path.
        vasReq.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());

        VasReq.ReturnParamBean returnParamBean = new VasReq.ReturnParamBean();
        // "Y" when a recipient number was given, "N" otherwise.
        returnParamBean.setOthersOrderFlag(!TextUtils.isEmpty(payNeedDataBean.getRecipientServiceNumber()) ? "Y" : "N");

        // The transaction type is "BUY_PASS" for both module types that reach this method.
        returnParamBean.setTransType("BUY_PASS");


        // Receipt fields are added only when there is at least one item, and they describe the
        // first item only.
        if (!vasItemList.isEmpty()) {//需要添加订单冗余字段
            List<VasReq.ReturnParamBean.ParamBean> paramBeanList = new ArrayList<>();

            // With several different items, only the first one's name and price appear in the
            // receipt fields.
            PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);

            VasReq.ReturnParamBean.UrlParam urlParam = new VasReq.ReturnParamBean.UrlParam();
            urlParam.setAlaOttFlag(vasItemBean.getAlaOttFlag());
            urlParam.setOfferName(vasItemBean.getOfferName());
            // Prices that do not parse become 0.
            double displayPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayRentPrice(), 0);
            double displayOtcPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayOtcPrice(), 0);
            // The rent price is used unless it is zero, in which case the one-time price is used.
            // For example, rent "0" and one-time "15" give "15.0", and rent "9.9" gives "9.9".
            urlParam.setOfferDisplayPrice(String.valueOf(displayPrice == 0f ? displayOtcPrice : displayPrice));
            urlParam.setOfferId(vasItemBean.getOfferId());
            urlParam.setCurrencySymbol(vasItemBean.getCurrencySymbol());

            returnParamBean.setUrlParam(urlParam);
            VasReq.ReturnParamBean.ParamBean paramBean = new VasReq.ReturnParamBean.ParamBean();
            paramBean.setLabel(IWI18n.getInstance().t("lb_mobile_number", "Mobile Number"));
            paramBean.setValue(payNeedDataBean.getAccNbr());
            paramBeanList.add(paramBean);
            // The validity row appears only when the theme property asks for it and a value can be
            // formed.
            if (vasPurchaseBean.isShowValidityPeriod()) {
                boolean expDateFlag = false;
                //优先判断expDate
                String validityPeriodStr = "";
                // An expiry date takes priority and is formatted with the property date format.
                if (!StringUtils.isEmpty(vasItemBean.getExpDate())) {
                    validityPeriodStr = PropertyDateUtils.getStringByEcarePropertyFormat(vasItemBean.getExpDate());
                    expDateFlag = true;

                } else if (!StringUtils.isEmpty(vasItemBean.getValidityPeriod()) || !StringUtils.isEmpty(vasItemBean.getExpDate())) {
                    // Otherwise the validity period is formatted with its unit, a value that does
                    // not parse being passed as -1. The row text is the raw period, a space, then
                    // the formatted text, and the row is added only if the formatted text is
                    // non-empty.
                    String validityPeriodValue = ValidityPeriodUtils.formatValidityPeriodFull(ParseNumberUtils.parseLong(vasItemBean.getValidityPeriod(), -1), vasItemBean.getValidityPeriodUnit());
                    validityPeriodStr = (StringUtils.isEmpty(vasItemBean.getValidityPeriod()) ? "" : vasItemBean.getValidityPeriod()) + " " + validityPeriodValue;
                    expDateFlag = TextUtils.isEmpty(validityPeriodValue) ? false : true;
                }

                // When neither an expiry date nor a validity period is present, no validity row is
                // added.
                if (expDateFlag) {
                    paramBean = new VasReq.ReturnParamBean.ParamBean();
                    paramBean.setLabel(IWI18n.getInstance().t("lb_validation_until", "Validation Until"));
                    paramBean.setValue(validityPeriodStr);
                    paramBeanList.add(paramBean);
                }
            }

            // Rows go in this order: mobile number, optional validity, passes name, total amount.
            paramBean = new VasReq.ReturnParamBean.ParamBean();
            paramBean.setLabel(IWI18n.getInstance().t("lb_passes_name", "Passes Name"));
            paramBean.setValue(vasItemBean.getOfferName());
            paramBeanList.add(paramBean);


            // The total is the currency symbol followed by the total display string from
            // payNeedDataBean.
            paramBean = new VasReq.ReturnParamBean.ParamBean();
            paramBean.setLabel(IWI18n.getInstance().t("lb_total_amount", "Total Amount"));
            // This is the same total the pay button trace parses for orderAmount.
            paramBean.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + payNeedDataBean.getTotalPriceDisplay());
            paramBeanList.add(paramBean);
            returnParamBean.setParam(paramBeanList);

        }
        vasReq.setReturnParam(returnParamBean);

        // The response is handled by the getCustOrderSetVasResp observer, which stores vasResp.
        mainPlanVm.setVasNew(vasReq);

    }


    /**
     * 跳转到add on 购买记录页面
     */
    private void jump2AddOnSuccessPage(VasResp vasResp) {
        // Rows are shown in insertion order, which LinkedHashMap keeps. The fee is the displayed
        // pay price with the currency symbol in front. Item details are read from the first item of
        // the add-on parameter, or of the family plan parameter for module type 2.
        PageBaseCommonResultBean baseCommonResult = new PageBaseCommonResultBean();
        // Every caller passes the vasResp field, so the parameter and this.vasResp, both read
        // below, refer to the same object.
        baseCommonResult.setState(true);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The mobile row uses the serviceNumber field, which is still null when the bean had no
        // service number.
        map.put(IWI18n.getInstance().t("lb_mobile_number"), serviceNumber);

        // Module type 2 reads the family plan parameter and any other type reads the add-on
        // parameter, both without a null check.
        List<PageBaseHotPackageListResp.VasItemBean> vasItemList = payNeedDataBean.getPayModuleType() == 2
                ? payNeedDataBean.getFamilyPlanParam().getVasItemList() : payNeedDataBean.getAddonParam().getVasItemList();
        // The list must hold at least one item.
        PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
        // Reads the property again instead of using the vasPurchaseBean field loaded in initView.
        VasPurchaseBean purchaseVoucherBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        if (purchaseVoucherBean.isShowValidityPeriod()) {
            boolean expDateFlag = false;
            //优先判断expDate
            String validityPeriodStr = "";
            if (!StringUtils.isEmpty(vasItemBean.getExpDate())) {
                validityPeriodStr = PropertyDateUtils.getStringByEcarePropertyFormat(vasItemBean.getExpDate());
                expDateFlag = true;

            } else if (!StringUtils.isEmpty(vasItemBean.getValidityPeriod()) || !StringUtils.isEmpty(vasItemBean.getExpDate())) {
                String validityPeriodValue = ValidityPeriodUtils.formatValidityPeriodFull(ParseNumberUtils.parseLong(vasItemBean.getValidityPeriod(), -1), vasItemBean.getValidityPeriodUnit());
                validityPeriodStr = (StringUtils.isEmpty(vasItemBean.getValidityPeriod()) ? "" : vasItemBean.getValidityPeriod()) + " " + validityPeriodValue;
                expDateFlag = TextUtils.isEmpty(validityPeriodValue) ? false : true;
            }

            if (expDateFlag) {
                map.put(IWI18n.getInstance().t("lb_validation_until", "Validation Until"), validityPeriodStr);
            }
        }

        map.put(IWI18n.getInstance().t("lb_passes_name", "Passes Name"), vasItemBean.getOfferName());
        // The fee is taken from the pay header value on screen at the time of success.
        map.put(IWI18n.getInstance().t("lb_fee", "Fee"), CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + mBinding.csPayPrice.getValue());
        baseCommonResult.setItemList(map);
        HashMap<String, Object> paramsMap = new HashMap<>();
        // With a missing parameter only "VAS_VOUCHER" is set, to false; the phone number, amount
        // and item list are omitted.
        if (payNeedDataBean.getPayModuleType() == 1) {//Passes
            if (payNeedDataBean.getAddonParam() != null) {
                paramsMap.put("VAS_VOUCHER", payNeedDataBean.getAddonParam().getVasVoucher());
                paramsMap.put("phoneNumber", payNeedDataBean.getServiceNumber());
                paramsMap.put("amount", payNeedDataBean.getTotalPriceDisplay());
                paramsMap.put("vasItemList", payNeedDataBean.getAddonParam().getVasItemList());
            } else {
                paramsMap.put("VAS_VOUCHER", false);
            }
        } else if (payNeedDataBean.getPayModuleType() == 2) {//family plan
            if (payNeedDataBean.getFamilyPlanParam() != null) {
                paramsMap.put("VAS_VOUCHER", payNeedDataBean.getFamilyPlanParam().getVasVoucher());
                paramsMap.put("phoneNumber", payNeedDataBean.getServiceNumber());
                paramsMap.put("amount", payNeedDataBean.getTotalPriceDisplay());
                paramsMap.put("vasItemList", payNeedDataBean.getFamilyPlanParam().getVasItemList());
            } else {
                paramsMap.put("VAS_VOUCHER", false);
            }
        }


        // The receipt and order-number values below all come from the same VAS response.
        paramsMap.put("externalOrderId", this.vasResp.getExternalOrderId());
        paramsMap.put("commonResultBean", baseCommonResult);
        // The global config names which response field becomes the order number. Four names are
        // recognised, and any other value leaves the order number as "".
        String orderNbrParam = IWProperty.t("global", GlobalBean.class).getOrderNbrParam();
        String parameter = "";
        if (TextUtils.equals(orderNbrParam, "externalOrderCode")) {
            parameter = vasResp.getExternalOrderCode();
        }
        if (TextUtils.equals(orderNbrParam, "externalOrderId")) {
            parameter = vasResp.getExternalOrderId();
        }
        // The customer order id is converted to text with String.valueOf.
        if (TextUtils.equals(orderNbrParam, "custOrderId")) {
            parameter = String.valueOf(vasResp.getCustOrderId());
        }
        if (TextUtils.equals(orderNbrParam, "custOrderNbr")) {
            parameter = vasResp.getCustOrderNbr();
        }

        // Points are passed only when the promo-point flag is on and the count is above 0.
        if (purchaseVoucherBean.isShowEventTriggerPromoPoint()) {
            if (payNeedDataBean.getPointsEarned() > 0) {
                paramsMap.put("point", String.valueOf(payNeedDataBean.getPointsEarned()));
            }
        }
        paramsMap.put("orderNumber", parameter);
        paramsMap.put("showViewReceipt", true);
        paramsMap.put("viewReceiptId", vasResp.getExternalOrderId());
        // Like jump2AddMemberSuccess, this reuses the inherited params object instead of creating
        // a new one.
        params.setParamsObj(paramsMap);
        RouterUtils.jumpToFragmentPage(getActivity(), payNeedDataBean.getSuccessUrl(), params);
        // Posted after navigation has started.
        EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));

    }


    /**
     * Shows a failure dialog with the given title and tips. The left button only dismisses it. The
     * right button dismisses it and, for the pending-order code only, also opens the my-order
     * page.
     */
    private void showQueryErrorDialog(String errorCode, String tips, String rightBtn, String title) {
        final QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());

        // For the pending-order code the given right-button text is replaced by "View My Order".
        if (TextUtils.equals(errorCode, "ECARE-PENDING-ORDER")) {
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_view_my_order", "View My Order"));
        } else {
            queryErrorDialog.setRightBtn(rightBtn);
        }

        queryErrorDialog.setTips(tips);
        queryErrorDialog.setTitle(title);
        queryErrorDialog.setImage(R.drawable.icon_dialog_unsuccessfully);
        queryErrorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                queryErrorDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                // Dismissing comes first, so the dialog is closed before any navigation.
                queryErrorDialog.dismiss();
                //有待处理订单时跳转到我的订单页面
                if (TextUtils.equals(errorCode, "ECARE-PENDING-ORDER")) {
                    if (globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                        // The URL is opened only when the global property has a non-empty my-order
                        // path, which is appended to the web base URL.
                        String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                        RouterUtils.jumpPageByUrl(getContext(), 3, url);
                    }
                }
            }
        });
        queryErrorDialog.show();
    }

    @Override
    public void onDestroy() {
        // Runs the base class teardown first.
        super.onDestroy();
        // Clearing the listener drops the poller singleton's reference to this fragment. Polling
        // is then stopped, so no further queries run for it.
        PaymentTransactionPollingUtils.getInstance().setListener(null);
        PaymentTransactionPollingUtils.getInstance().stopPolling();
    }


    /**
     * Prepay request for module type 8. It needs a selected method with its method bean; otherwise
     * loading is dismissed and nothing is sent. The amount and the per-account list come from the
     * pay-bill parameter.
     */
    private void queryPayBillForAccountsPrePay() {
        // Loading stays up until the prePayRespData observer dismisses it.
        showLoading();
        PaymentMethodBean paymentMethodBean = paymentMethodAdapter.getSelectedBean();
        if (paymentMethodBean != null && paymentMethodBean.getThirdPayMethodListBean() != null) {
            PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean.ThirdPayMethodListBean thirdPayMethodListBean = paymentMethodBean.getThirdPayMethodListBean();
            PrePayReq prePayReq = new PrePayReq();

            // Transaction type for this flow; pay my bill uses "D" instead.
            prePayReq.setTransType("G");
            prePayReq.setAmountDisplay(payNeedDataBean.getPayBillParam().getPaymentAmount());
            // The per-account list is sent as is and also drives the receipt rows below.
            prePayReq.setRechargeList(payNeedDataBean.getPayBillParam().getRechargeListBeanList());
            PrePayReq.PaymentInfoBean paymentInfoBean = new PrePayReq.PaymentInfoBean();
            long paymentChannelId = ParseNumberUtils.parseLong(paymentMethodBean.getThirdPayChannelListBean().getThirdPayChannelId(), -1L);
            long paymentMethodId = ParseNumberUtils.parseLong(thirdPayMethodListBean.getThirdPayMethodId(), -1L);
            if (paymentChannelId != -1) {
                paymentInfoBean.setPaymentChannelId(paymentChannelId);
            }
            // The channel's type is set first, and the method's own type set further down replaces
            // it.
            if (paymentMethodBean.getThirdPayChannelListBean() != null && !paymentMethodBean.getThirdPayChannelListBean().getThirdPayMethodList().isEmpty()) {
                paymentInfoBean.setPaymentMethodType(paymentMethodBean.getThirdPayChannelListBean().getPaymentMethodType());
            }

            if (paymentMethodId != -1) {
                paymentInfoBean.setPaymentMethodId(paymentMethodId);
            }
            // The method-level type is the one sent.
            paymentInfoBean.setPaymentMethodType(thirdPayMethodListBean.getPaymentMethodType());
            paymentInfoBean.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
            // Receipt rows are added only when the pay-bill parameter has a per-account list.
            if (payNeedDataBean.getPayBillParam() != null && payNeedDataBean.getPayBillParam().getRechargeListBeanList() != null) {
                List<PrePayReq.PaymentInfoBean.ParamBean> paramBeanlist = new ArrayList<>();
                PrePayReq.PaymentInfoBean.ParamBean tempParamBean = null;
                // Each account adds two rows, its number and then the currency symbol with its
                // amount. For example, two accounts give four rows in list order.
                for (int i = 0; i < payNeedDataBean.getPayBillParam().getRechargeListBeanList().size(); i++) {
                    PrePayReq.RechargeListBean rechargeListBean = payNeedDataBean.getPayBillParam().getRechargeListBeanList().get(i);
                    tempParamBean = new PrePayReq.PaymentInfoBean.ParamBean();
                    tempParamBean.setLabel(IWI18n.getInstance().t("lb_account_number", "Account Number"));
                    tempParamBean.setValue(rechargeListBean.getAcctNbr());

                    PrePayReq.PaymentInfoBean.ParamBean tempParamBean2 = new PrePayReq.PaymentInfoBean.ParamBean();
                    tempParamBean2.setLabel(IWI18n.getInstance().t("lb_pay_amount", "Pay Amount"));
                    tempParamBean2.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + rechargeListBean.getAmountDisplay());

                    paramBeanlist.add(tempParamBean);
                    paramBeanlist.add(tempParamBean2);
                }
                paymentInfoBean.setParam(paramBeanlist);
            }

            PrePayReq.PaymentInfoBean.UrlParam urlParam = new PrePayReq.PaymentInfoBean.UrlParam();
            // The accounts flags are always set for this flow, unlike queryPayBillPrePay, which
            // sets them only for a single account.
            urlParam.setIsAccounts("Y");
            urlParam.setDownReceipt("N");

            if (!TextUtils.isEmpty(payNeedDataBean.getUrlParamSource())) {
                urlParam.setSource(payNeedDataBean.getUrlParamSource());//渠道过滤
            }

            paymentInfoBean.setUrlParam(urlParam);

            prePayReq.setPaymentInfo(paymentInfoBean);

            // Any running poll is stopped before the new request; the observer starts a new poll
            // once the response arrives.
            PaymentTransactionPollingUtils.getInstance().stopPolling();
            paymentVm.prePay(prePayReq);
        } else {
            dismissLoading();
        }
    }


    /**
     * Prepay request for module types 4 and 7. It needs a selected method with its method bean;
     * otherwise loading is dismissed and nothing is sent.
     */
    private void queryPayBillPrePay() {
        showLoading();
        PaymentMethodBean paymentMethodBean = paymentMethodAdapter.getSelectedBean();
        if (paymentMethodBean != null && paymentMethodBean.getThirdPayMethodListBean() != null) {
            PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean.ThirdPayMethodListBean thirdPayMethodListBean = paymentMethodBean.getThirdPayMethodListBean();
            PrePayReq prePayReq = new PrePayReq();
            int payModuleType = payNeedDataBean.getPayModuleType();
            // Type 4 sends the logged-in user's number and the parsed subscription id, while type
            // 7 sends the bean's service number as the account number.
            if (payModuleType == 4) {
                prePayReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
                prePayReq.setSubsId(ParseNumberUtils.parseLong(payNeedDataBean.getSubsId(), 0L));
            } else if (payModuleType == 7) {
                prePayReq.setAcctNbr(payNeedDataBean.getServiceNumber());

            }
            // Set again further down with the same value.
            prePayReq.setTransType("D");//pay my bill
            prePayReq.setAmountDisplay(payNeedDataBean.getPayBillParam().getPaymentAmount());
            PrePayReq.PaymentInfoBean paymentInfoBean = new PrePayReq.PaymentInfoBean();
            long paymentChannelId = ParseNumberUtils.parseLong(paymentMethodBean.getThirdPayChannelListBean().getThirdPayChannelId(), -1L);
            long paymentMethodId = ParseNumberUtils.parseLong(thirdPayMethodListBean.getThirdPayMethodId(), -1L);
            if (paymentChannelId != -1) {
                paymentInfoBean.setPaymentChannelId(paymentChannelId);
            }
            if (paymentMethodBean.getThirdPayChannelListBean() != null && !paymentMethodBean.getThirdPayChannelListBean().getThirdPayMethodList().isEmpty()) {
                paymentInfoBean.setPaymentMethodType(paymentMethodBean.getThirdPayChannelListBean().getPaymentMethodType());
            }

            if (paymentMethodId != -1) {
                paymentInfoBean.setPaymentMethodId(paymentMethodId);
            }
            paymentInfoBean.setPaymentMethodType(thirdPayMethodListBean.getPaymentMethodType());
            paymentInfoBean.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
            prePayReq.setTransType("D");//pay my bill

            List<PrePayReq.PaymentInfoBean.ParamBean> paramBeans = new ArrayList<>();
            // A single account shows its account number; otherwise the bean's account number is
            // shown under the service-number label. Either way the second row is the currency
            // symbol with the bill amount.
            if (payNeedDataBean.getPayBillParam().isSinglePayBillAccounts()) {//单个账户的按照账号展示

                PrePayReq.PaymentInfoBean.ParamBean paramBean1 = new PrePayReq.PaymentInfoBean.ParamBean();
                paramBean1.setLabel(IWI18n.getInstance().t("lb_account_number", "Account Number"));
                paramBean1.setValue(payNeedDataBean.getAcctNbr());
                PrePayReq.PaymentInfoBean.ParamBean paramBean2 = new PrePayReq.PaymentInfoBean.ParamBean();
                paramBean2.setLabel(IWI18n.getInstance().t("lb_pay_amount", "Pay Amount"));
                paramBean2.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + payNeedDataBean.getPayBillParam().getPaymentAmount());
                paramBeans.add(paramBean1);
                paramBeans.add(paramBean2);


            } else {//否则按服务号码展示
                PrePayReq.PaymentInfoBean.ParamBean paramBean1 = new PrePayReq.PaymentInfoBean.ParamBean();
                paramBean1.setLabel(IWI18n.getInstance().t("lb_your_service_number", "Your Service Number"));
                paramBean1.setValue(payNeedDataBean.getAccNbr());
                PrePayReq.PaymentInfoBean.ParamBean paramBean2 = new PrePayReq.PaymentInfoBean.ParamBean();
                paramBean2.setLabel(IWI18n.getInstance().t("lb_pay_amount", "Pay Amount"));
                paramBean2.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + payNeedDataBean.getPayBillParam().getPaymentAmount());
                paramBeans.add(paramBean1);
                paramBeans.add(paramBean2);
            }


            paymentInfoBean.setParam(paramBeans);

            // Attribute values are attached only when the bean has a non-empty list.
            if (payNeedDataBean.getAttrValueList() != null && !payNeedDataBean.getAttrValueList().isEmpty()) {
                paymentInfoBean.setAttrValueList(payNeedDataBean.getAttrValueList());
            }

            PrePayReq.PaymentInfoBean.UrlParam urlParam = new PrePayReq.PaymentInfoBean.UrlParam();
            // The accounts flags are set only for a single account; the source filter is
            // independent of them.
            if (payNeedDataBean.getPayBillParam().isSinglePayBillAccounts()) {//单个账户的按照账号展示
                urlParam.setIsAccounts("Y");
                urlParam.setDownReceipt("N");
            }
            if (!TextUtils.isEmpty(payNeedDataBean.getUrlParamSource())) {//渠道过滤
                urlParam.setSource(payNeedDataBean.getUrlParamSource());
            }
            paymentInfoBean.setUrlParam(urlParam);
            prePayReq.setPaymentInfo(paymentInfoBean);
            // The email flag comes from the my-bill theme property, and the email address from
            // payNeedDataBean.
            if (myBillBean.isReceiptByEmail()) {
                PrePayReq.ExtMapBean extMapBean = new PrePayReq.ExtMapBean();
                extMapBean.setReceiptEmail(payNeedDataBean.getReceiptEmail());
                prePayReq.setExtMap(extMapBean);
            }
            // Stops any earlier poll; the prePayRespData observer starts a new one after opening
            // the payment page.
            PaymentTransactionPollingUtils.getInstance().stopPolling();
            paymentVm.prePay(prePayReq);
        } else {
            dismissLoading();
        }
    }

}
