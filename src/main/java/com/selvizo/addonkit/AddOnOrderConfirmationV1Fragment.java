/*
 * Shows an order confirmation page for buying one or more add-on passes and then places the order.
 * Router arguments supply either a ready list of items, or an offer code whose detail is fetched
 * and turned into a single item. initData then starts the balance query, the OTP and auto-renew
 * config reads and the fee calculation, and the fee observer fills the fee lists, deposit and rent
 * rows, totals and payment view. The submit button is enabled only when the terms layout does not
 * block the next step and isCanPayment is true. On submit the code takes one of four routes,
 * chosen by total charge and pay type: a free order, a credit-limit order, an in-app web payment
 * or the separate payment page. A successful direct order opens the result page and finishes this
 * activity.
 */
package com.selvizo.addonkit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.addonkit.adapter.ConfirmOrderListAdapter;
import com.selvizo.addonkit.adapter.OrderFeeDetailAdapter;
import com.selvizo.addonkit.databinding.AddonkitNewFragmentOrderConfirmationBinding;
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
import com.selvizo.basemodule.utils.ParseNumberUtils;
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
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.balance.BalanceService;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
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
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单账单确认页面
 */
public class AddOnOrderConfirmationV1Fragment extends PageBaseVmTitleBaseFragment<AddonkitNewFragmentOrderConfirmationBinding> {


    /**
     * Category code for voucher add-ons. It is compared with currentCatgCode to set the voucher
     * flag for the payment page, and is also used as the key of that same flag in the result page
     * parameters.
     */
    private static final String VAS_VOUCHER = "VAS_VOUCHER";
    /**
     * Latest account balance from queryAccountBalance. It stays null until that callback delivers
     * a non-null balance, and it is passed unchanged to the payment view by setPaymentData.
     */
    private Balance mBalance;
    private MainPlanVm mainPlanVm;
    private OnPurchaseInfo purchaseInfo;
    /**
     * Selected subscription taken from the subs service in initData. Its default account number
     * and id feed the balance query, and its paid flag picks the labels of the monthly rent rows.
     */
    private SubsDetail subsDetail;
    /**
     * Fee calculation result stored by the calcVasFeeResp observer. processOrderBuy reads its
     * total charge to choose between the free route and the paid routes, so submitting depends on
     * this result having arrived.
     */
    private CalcVasFeeResp calcVasFeeResp;
    private ClpCommonErrorDialog clpCommonErrorDialog;
    /**
     * Number of another line that receives the pass. When it is empty the order is for the user's
     * own number. It also drives the layout, the other-order flag and the target number in the
     * order requests.
     */
    private String recipientServiceNumber;
    private String currentCatgCode;
    /**
     * Payment methods, normally taken from the fee calculation response. The web payment route
     * reads the first third-party channel from it, and the credit-limit route reads the first
     * plain payment method.
     */
    private PaymentMethodListResp paymentMethodListResp;
    private MyOrderVm myOrderVm;
    /**
     * Route opened after a successful direct order, and passed to the payment page as its success
     * URL. It comes from the successPath property, or /common/result when that property is empty.
     */
    private String resultRouterPath;
    private PaymentVm paymentVm;
    /**
     * Marketing values from the router. campaignCode goes into the extMap of every order request
     * and into tracing. batchId is used only in tracing, parsed to a number.
     */
    private String batchId;
    private String campaignCode;

    /**
     * Router value parsed as a long for tracing; when it is empty or cannot be parsed, the current
     * time is used instead.
     */
    private String sendTime;

    /**
     * Items being bought, either passed by the router or built from the offer detail. Every
     * request builds one entry per item, but the terms, tracing, display parameters and the result
     * page use only the first item.
     */
    private ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList = new ArrayList<>();
    /**
     * 首付费用列表
     */
    private ConfirmOrderListAdapter confirmOrderListAdapter;
    private BaseBinderAdapter operateAdapter;
    /**
     * 是否可支付
     */
    private boolean isCanPayment;
    /**
     * Last code entered in the free or credit-limit confirmation dialog. The request sends it only
     * when isNeedOtp is "Y".
     */
    private String otp;
    /**
     * 是否需要进行otp验证
     */
    private String isNeedOtp = "N";
    /**
     * Loaded asynchronously by getAutoRenewConfig. Its config value is used as the attribute code
     * sent for items tagged AUTO_RENEW.
     */
    private AutoRenewConfig autoRenewConfig;
    private GlobalBean globalBean;
    /**
     * Property beans read in initView. vasPurchaseBean decides whether a validity row is built,
     * and payCPaymentBean supplies the return path of the web payment.
     */
    private VasPurchaseBean vasPurchaseBean;
    private PayCPaymentBean payCPaymentBean;
    /**
     * Deposit state, rebuilt by each fee result. It has hasDeposit false and deposit 0 when there
     * is no deposit sum or its charge is zero; otherwise it holds the raw charge and its display
     * text.
     */
    private DepositBean depositBean = new DepositBean();

    @Override
    public int bindLayout() {
        return R.layout.addonkit_new_fragment_order_confirmation;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation");
    }


    @Override
    public void initLocalData() {
        // The arguments carry a serialized RouterParams under "params". Without arguments the
        // fields keep their defaults.
        if (getArguments() == null) {
            return;
        }
        params = (RouterParams) getArguments().getSerializable("params");
        if (params != null && params.getParamsObj() != null) {
            purchaseInfo = (OnPurchaseInfo) params.getParamsObj().get("purchaseInfo");
            currentCatgCode = (String) params.getParamsObj().get("currentCatgCode");
            batchId = (String) params.getParamsObj().get("batchId");
            campaignCode = (String) params.getParamsObj().get("campaignCode");
            sendTime = (String) params.getParamsObj().get("sendTime");
            recipientServiceNumber = (String) params.getParamsObj().get("recipientServiceNumber");
            // A passed purchaseInfo marks the entry where items are supplied directly. Otherwise
            // the page was opened with string parameters and must fetch the offer itself.
            if (purchaseInfo != null) {
                initNative();
            } else {
                initPB();
            }
        }

    }

    /**
     * pb 传递参数
     */
    private void initPB() {
        // A blank purchase info is created first, so that the offer detail observer can later fill
        // in the number and prefix. Loading starts only when an offer code is present. mainPlanVm
        // must already be set by initViewModel when this runs.
        purchaseInfo = new OnPurchaseInfo();
        if (params.getParams() == null) {
            return;
        }
        String offerCode = params.getParams().get("offerCode");
        if (TextUtils.isEmpty(offerCode)) {
            return;
        }
        CeeOfferDetailReq reqOption = new CeeOfferDetailReq(offerCode);
        showLoading();
        // The reply arrives in the ceeOfferDetail observer, which builds the single item and runs
        // initData again.
        mainPlanVm.ceeOfferDetail(reqOption);
    }

    /**
     * 原生跳转
     */
    private void initNative() {
        // Replaces the default empty list with the router's list stored under "vasItem".
        vasItemList = (ArrayList<PageBaseHotPackageListResp.VasItemBean>) params.getParamsObj().get("vasItem");


    }


    /**
     * 初始化界面布局
     */
    @Override
    public void initView() {
        // The check keeps repeated initView calls from registering twice, because EventBus throws
        // when the same subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        globalBean = IWProperty.t("global", GlobalBean.class);
        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);

        operateAdapter = new BaseBinderAdapter();
        mBinding.bottomOperateView.setAdapter(operateAdapter);
        // Until a price is set, the bottom bar shows the currency symbol followed by "--". The
        // button starts disabled, and only checkButton or the agree checkbox can enable it later.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_submit", "Submit"));
        mBinding.bottomOperateView.setButtonEnable(false);
        clpCommonErrorDialog = new ClpCommonErrorDialog(getActivity());
        confirmOrderListAdapter = new ConfirmOrderListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mBinding.rvAdditionalServices.setLayoutManager(layoutManager);
        mBinding.rvAdditionalServices.setAdapter(confirmOrderListAdapter);

        //如果收件人手机号为空就不显示，否则显示
        if (TextUtils.isEmpty(recipientServiceNumber)) {
            mBinding.llRecipientMobile.setVisibility(View.GONE);
            mBinding.llYourNumberLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.llRecipientMobile.setVisibility(View.VISIBLE);
            mBinding.llYourNumberLayout.setVisibility(View.GONE);
        }
        mBinding.tvNumber.setText(purchaseInfo.getmAccNber());
        mBinding.tvRecipientMobileNumber.setText(recipientServiceNumber);
        // When the recipient row is hidden, the own-number block is the top card. It then gets
        // 20dp top padding and a background with rounded top corners. Below the recipient row it
        // gets 10dp padding and plain white.
        if (mBinding.llRecipientMobile.getVisibility() == View.GONE) {
            mBinding.llYourNumberLayout.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(20), SizeUtils.dp2px(16), SizeUtils.dp2px(10));
            mBinding.llYourNumberLayout.setBackgroundResource(R.drawable.wgtpage_bg_common_ffffff_12_12_0_0);
        } else {
            mBinding.llYourNumberLayout.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(10), SizeUtils.dp2px(16), SizeUtils.dp2px(10));
            mBinding.llYourNumberLayout.setBackgroundResource(R.color.white);
        }

        // The total label and the total price share the primary color token, and the total strip
        // is drawn from the label-value background token.
        mBinding.tvTotalAmountDue.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        mBinding.csvTotalAmountPrice.setPriceTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        mBinding.llTotalAmountDue.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-labelValue-bgColor", "#1CD287"), new float[]{0, 0, SizeUtils.dp2px(12), SizeUtils.dp2px(12)}));

        // "BUY_PASS" here matches the transType sent in the return parameters of the web payment
        // route.
        mBinding.paymentView.setUrlParamSource("BUY_PASS");


        // Terms are requested once the views are ready. initOrderTnc also calls checkButton, so
        // the button reflects the terms layout state from the start.
        initOrderTnc();
    }

    private void initOrderTnc() {

        // Terms are requested for the first item only, using event id "189", device flag "N" and
        // the SET_VAS_PP_AND_TERMS content key.
        String offerCode = vasItemList.get(0).getOfferCode();
        OrderTnc orderTnc = new OrderTnc();
        orderTnc.setSubsEventId("189");
        orderTnc.setDeviceFlag("N");
        orderTnc.setOfferCode(offerCode);
        String offerNbr = vasItemList.get(0).getOfferNbr();
        List<OrderTnc.OfferListBean> offerList = new ArrayList<>();
        OrderTnc.OfferListBean offerListBean = new OrderTnc.OfferListBean();
        offerListBean.setOfferNbr(offerNbr);
        offerList.add(offerListBean);
        orderTnc.setOfferList(offerList);
        mBinding.tcLayout.getContentDetail("SET_VAS_PP_AND_TERMS", orderTnc);
        checkButton();
    }



    /**
     * 界面事件监听
     */
    @Override
    public void initListener() {
        // A fast repeat tap only records the click for tracking and then returns, so a burst of
        // taps starts only one submit.
        mBinding.bottomOperateView.setButtonOnClickListener(v -> {
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Tracing runs before a route is chosen, so a submit that later ends in a cancelled
            // dialog is still recorded as ClickSubmit.
            traceSubmit("ClickSubmit");
            processOrderBuy();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // The agree checkbox enables the button only when it is checked and isCanPayment is true.
        // Unchecking it always disables the button.
        mBinding.tcLayout.getCbIAgree().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && isCanPayment) {
                mBinding.bottomOperateView.setButtonEnable(true);
            } else {
                mBinding.bottomOperateView.setButtonEnable(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // The payment view listener marks the page as payable and then evaluates the button again
        // through checkButton.
        mBinding.paymentView.setIwPaymentListener(() -> {
            isCanPayment = true;
            checkButton();
        });
    }

    /**
     * 购买点击事件埋点
     *
     * @param eventName
     */
    private void traceSubmit(String eventName) {

        // With no items there is nothing to describe, so no event is sent.
        if (vasItemList == null || vasItemList.isEmpty()) {
            return;
        }
        EventTraceData data = new EventTraceData(eventName);
        data.initClpTrace();

        // batchId stays null when it is empty. When it is given, it is parsed to a long with 0 as
        // the fallback, and the event is tagged with advertisingSlot "Banner".
        Long lBatchId = null;
        if (!StringUtils.isEmpty(batchId)) {
            lBatchId = ParseNumberUtils.parseLong(batchId, 0L);
            data.addProperty("advertisingSlot", "Banner");
        }
        // Only the submit click also sends a begin_checkout event to the ga tracer, carrying one
        // item bundle. The dialog confirm event, ClickPaymentAmountConfirm, skips this part.
        if (TextUtils.equals(eventName, "ClickSubmit")) {
            double rentPrice = ParseNumberUtils.parseDouble(vasItemList.get(0).getDisplayRentPrice(), 0);
            double otcPrice = ParseNumberUtils.parseDouble(vasItemList.get(0).getDisplayOtcPrice(), 0);

            // The rent price is used unless it parses to 0, in which case the one-time price is
            // used. For example, rent "0" and otc "5.00" give 5.0, while rent "10" gives 10.0.
            double value = rentPrice == 0 ? otcPrice : rentPrice;
            Bundle eventProperty = new Bundle();
            eventProperty.putLong("item_id", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(), 0));
            eventProperty.putString("item_name", vasItemList.get(0).getOfferName());
            eventProperty.putString("currency", "MYR");
            eventProperty.putDouble("price", value);
            eventProperty.putInt("quantity", vasItemList.get(0).getCounts());
            Bundle[] items = {eventProperty};
            EventTraceData ga = new EventTraceData().initClpTrace();
            ga.setEventName("begin_checkout");
            ga.addProperty("event_category", "Buy Pass - " + vasItemList.get(0).getOfferName());
            ga.addProperty("event_label", vasItemList.get(0).getOfferName());
            ga.addProperty("action", "Begin Checkout");
            ga.addProperty("coupon", "NA");
            ga.addProperty("value", value);
            ga.addProperty("currency", "MYR");
            ga.addProperty("items", items);//监测点位属性
            IWEventTrace.getInstance().gaTrace(ga);


        }
        data.addProperty("paymentMethod", "");
        data.addProperty("campaignCode", campaignCode);
        data.addProperty("batchId", lBatchId);
        // When sendTime cannot be parsed, the current time in milliseconds is used.
        data.addProperty("sendTime", ParseNumberUtils.parseLong(sendTime, System.currentTimeMillis()));
        data.addProperty("orderType", "OfferOrder");
        data.addProperty("step", "Confirm");
        data.addProperty("touchChannel", "CLP");
        data.addProperty("orderChannel", "CLP");
        data.addProperty("orderTime", System.currentTimeMillis());
        // orderAmount and salesPrice both come from the first item's raw otc price parsed as a
        // long with 0 as the fallback. The quantities are fixed at 1.
        data.addProperty("orderAmount", ParseNumberUtils.parseLong(vasItemList.get(0).getOtcPrice(), 0L));
        data.addProperty("orderQty", 1);
        data.addProperty("qty", 1);
        data.addProperty("offerNbr", vasItemList.get(0).getOfferNbr());
        data.addProperty("subsId", ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(), 0L));
        data.addProperty("offerId", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(), 0L));
        data.addProperty("salesPrice", ParseNumberUtils.parseLong(vasItemList.get(0).getOtcPrice(), 0L));


        IWEventTrace.getInstance().trace(data);
    }

    /**
     * This is the single rule for the submit button, used after the terms load, after a payment
     * choice, after fee results and after the offer detail. The button is enabled only if the
     * terms layout does not block the next step and isCanPayment is true.
     */
    private void checkButton() {
        if (mBinding.tcLayout.isBlockPageNextStep() == true || !isCanPayment) {
            mBinding.bottomOperateView.setButtonEnable(false);
        } else {
            mBinding.bottomOperateView.setButtonEnable(true);
        }
    }

    /**
     * 点击buy事件
     */
    private void processOrderBuy() {


        // A zero total skips payment entirely and orders through the free dialog. Any other total
        // goes through the pay-type routes. calcVasFeeResp must be set by the fee observer before
        // this runs.
        if (calcVasFeeResp.getTotalCharge() == 0L) {
            // 不走支付流程
            showFreeVasDialog();
            return;
        }

        processPaymentBuy();
    }

    /**
     * 处理支付购买
     */
    private void processPaymentBuy() {
        // The credit-limit pay type uses the balance dialog and gotoBalanceSetVas. Every other pay
        // type gets the online payment confirmation below.
        if (mBinding.paymentView.getPayType() == PayType.PAY_TYPE_CREDIT_LIMIT) {
            showBalanceVasDialog();
        } else {
            ClpCommonOtpConfirmDialog dialog = new ClpCommonOtpConfirmDialog(getContext());
            // The OTP input appears only when the config set isNeedOtp to "Y". The tip line fills
            // the number from tvNumber into the translated verification text.
            dialog.setNeedOtp(TextUtils.equals(isNeedOtp, "Y"));
            dialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
            dialog.setLeftBtnText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
            dialog.setRightBtnText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
            dialog.setTipsColorAndText("blue",
                    String.format(IWI18n.getInstance().t("lb_will_send_verification_code"), mBinding.tvNumber.getText().toString()));
            dialog.setBusinessType("setVas");
            dialog.setPrice(mBinding.bottomOperateView.getShowPrice());
            dialog.setContent(IWI18n.getInstance().t("lb_online_payment", "Online Payment"), null, mBinding.tvNumber.getText().toString());
            dialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightBtnClick(String opt) {

                    dialog.dismiss();
                    // After confirm, a null single-payment flag leaves the flow doing nothing.
                    // true places the order directly and opens the payment page that comes back.
                    // false hands off to the payment module page through gotoPayment.
                    if (mBinding.paymentView.isOnlinePaycSingle() == null) {
                        return;
                    } else if (mBinding.paymentView.isOnlinePaycSingle()) {
                        doSetVasNewAndOpenH5();
                    } else {
                        gotoPayment();
                    }
                }
            });
            dialog.show();
        }
    }


    /**
     * Places the order and then opens the payment page that the service returns. It builds a
     * VasReq the same way as the other order routes, but without an OTP, adds the first
     * third-party channel as payment info, and adds a return URL and display parameters for the
     * payment result. The returned URL or HTML is routed to /common/pay_web.
     */
    private void doSetVasNewAndOpenH5() {
        showLoading();
        VasReq vasReq = new VasReq();
        vasReq.setPrefix(purchaseInfo.getmPrefix());
        vasReq.setAccNbr(purchaseInfo.getmAccNber());

        // The target number is set only for orders for another line.
        if (!TextUtils.isEmpty(recipientServiceNumber)) {
            vasReq.setTargetAccNbr(recipientServiceNumber);
        }

        if (!StringUtils.isEmpty(campaignCode)) {
            VasReq.ExtMapBean extMap = new VasReq.ExtMapBean();
            extMap.setCampaignCode(campaignCode);
            vasReq.setExtMap(extMap);

        }
        vasReq.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0L));
        vasReq.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        vasReq.setCustId(CEEUserInfoManage.getInstance().getCustId());
        ArrayList<VasReq.VasListBean> listBeans = new ArrayList<>();
        // One VasListBean is built per item. The offer code and number are copied only when they
        // are non-empty and not the text "null". Offer type "2" and action "A" are fixed.
        vasItemList.forEach((item) -> {
            VasReq.VasListBean vasListBean = new VasReq.VasListBean();
            if (!TextUtils.isEmpty(item.getOfferCode()) && !"null".equals(item.getOfferCode())) {
                vasListBean.setOfferCode(item.getOfferCode());
            }
            if (!TextUtils.isEmpty(item.getOfferNbr()) && !"null".equals(item.getOfferNbr())) {
                vasListBean.setOfferNbr(item.getOfferNbr());
            }
            vasListBean.setOfferType("2");
            vasListBean.setActType("A");
            ArrayList<VasReq.VasListBean.AttrValueListBean> attrValueListBeans = new ArrayList<>();

            // Only the first AUTO_RENEW tag adds an attribute, so each item carries at most one.
            // Its value is "Y" or "N" from the item's auto-renew check, and its code comes from
            // autoRenewConfig.
            List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList = item.getTagList();
            if (tagList != null) {
                for (AvailablePackagesResp.PackageListBean.TagListDTO tag : tagList) {
                    if (TextUtils.equals("AUTO_RENEW", tag.getTagCode())) {
                        VasReq.VasListBean.AttrValueListBean bean1 = new VasReq.VasListBean.AttrValueListBean();
                        bean1.setValue(item.isCheckAutoRenew() ? "Y" : "N");
                        bean1.setAttrCode(autoRenewConfig.getConfigValue());
                        attrValueListBeans.add(bean1);
                        break;
                    }
                }

            }

            if (!TextUtils.isEmpty(item.getEffType())) {
                vasListBean.setEffType(item.getEffType());

            }

            if (!TextUtils.isEmpty(item.getAbsEffDate())) {
                vasListBean.setAbsEffDate(item.getAbsEffDate());

            }
            vasListBean.setAttrValueList(attrValueListBeans);
            listBeans.add(vasListBean);

        });
        vasReq.setVasList(listBeans);

        List<PaymentInfoBean> paymentInfoBeans = new ArrayList<>();
        // Payment info comes from the first channel and that channel's first method only. Ids that
        // parse to -1, the fallback used here for unparsable text, are left unset instead of being
        // sent.
        if (paymentMethodListResp != null && paymentMethodListResp.getThirdPaymentMethod() != null) {
            PaymentMethodListResp.ThirdPaymentMethodBean thirdPayMethod = paymentMethodListResp.getThirdPaymentMethod();
            if (thirdPayMethod != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                if (thirdPayMethod.getThirdPayChannelList() != null && !thirdPayMethod.getThirdPayChannelList().isEmpty() && thirdPayMethod.getThirdPayChannelList().get(0).getThirdPayMethodList() != null && !thirdPayMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                    long paymentMethodId = ParseNumberUtils.parseLong(thirdPayMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId(), -1L);
                    if (paymentMethodId != -1) {
                        paymentInfoBean.setPaymentMethodId(paymentMethodId);
                    }
                }
                if (thirdPayMethod.getThirdPayChannelList() != null && !thirdPayMethod.getThirdPayChannelList().isEmpty()) {
                    paymentInfoBean.setPaymentMethodType(thirdPayMethod.getThirdPayChannelList().get(0).getPaymentMethodType());
                }

                if (thirdPayMethod.getThirdPayChannelList() != null && !thirdPayMethod.getThirdPayChannelList().isEmpty()) {
                    long paymentChannelId = ParseNumberUtils.parseLong(thirdPayMethod.getThirdPayChannelList().get(0).getThirdPayChannelId(), -1L);
                    if (paymentChannelId != -1) {
                        paymentInfoBean.setPaymentChannelId(paymentChannelId);
                    }
                }
                paymentInfoBeans.add(paymentInfoBean);
            }
        }
        // The return URL nests the web base URL twice. With base B and configured return path P it
        // becomes B + "/ecare/payment/callBack?url=" + B + P.
        vasReq.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
        vasReq.setPaymentInfoList(paymentInfoBeans);
        VasReq.ReturnParamBean returnParamBean = new VasReq.ReturnParamBean();
        // The other-order flag is "Y" exactly when a recipient number was given.
        returnParamBean.setOthersOrderFlag(!TextUtils.isEmpty(recipientServiceNumber)?"Y":"N");
        returnParamBean.setTransType("BUY_PASS");

        // The display parameters describe only the first item, in this order: mobile number, an
        // optional validity row, offer name, and total amount when a fee result exists.
        if (vasItemList != null && !vasItemList.isEmpty()) {
            List<VasReq.ReturnParamBean.ParamBean> paramBeans = new ArrayList<>();
            PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
            VasReq.ReturnParamBean.UrlParam param = new VasReq.ReturnParamBean.UrlParam();
            param.setAlaOttFlag(vasItemBean.getAlaOttFlag());
            param.setOfferName(vasItemBean.getOfferName());
            double rentPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayRentPrice(), 0);
            double otcPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayOtcPrice(), 0);
            // Uses the same rent-or-otc rule as tracing. String.valueOf produces text such as
            // "5.0".
            double value = rentPrice == 0 ? otcPrice : rentPrice;
            param.setOfferDisplayPrice(String.valueOf(value));
            param.setOfferId(vasItemBean.getOfferId());
            param.setCurrencySymbol(vasItemBean.getCurrencySymbol());

            returnParamBean.setUrlParam(param);

            VasReq.ReturnParamBean.ParamBean paramBean = new VasReq.ReturnParamBean.ParamBean();
            paramBean.setLabel(IWI18n.getInstance().t("lb_mobile_number", "Mobile Number"));
            paramBean.setValue(purchaseInfo.getmAccNber());
            paramBeans.add(paramBean);
            // Validity row rules: a non-empty expiry date is formatted as a date. With neither an
            // expiry date nor a period, the row is dropped. Otherwise the period and the formatted
            // unit are joined with a space, so period "30" with unit text "Days" gives "30 Days".
            // An empty unit also drops the row.
            boolean isValidityPeriodShow = vasPurchaseBean.isShowValidityPeriod();
            if (isValidityPeriodShow) {
                boolean valid = true;
                String validityPeriod = "";
                if (!StringUtils.isEmpty(vasItemBean.getExpDate())) {
                    validityPeriod = PropertyDateUtils.getStringByEcarePropertyFormat(vasItemBean.getExpDate());
                } else if (StringUtils.isEmpty(vasItemBean.getValidityPeriod()) && StringUtils.isEmpty(vasItemBean.getExpDate())) {
                    valid = false;
                } else {
                    String unit = ValidityPeriodUtils.formatValidityPeriodFull(ParseNumberUtils.parseLong(vasItemBean.getValidityPeriod(), -1L), vasItemBean.getValidityPeriodUnit());
                    validityPeriod = (StringUtils.isEmpty(vasItemBean.getValidityPeriod()) ? "" : vasItemBean.getValidityPeriod()) + " " + unit;
                    if (TextUtils.isEmpty(unit)) {
                        valid = false;
                    }
                }
                if (valid) {
                    paramBean = new VasReq.ReturnParamBean.ParamBean();
                    paramBean.setLabel(IWI18n.getInstance().t("lb_validation_until", "Valid For"));
                    paramBean.setValue(validityPeriod);
                    paramBeans.add(paramBean);
                }
            }

            paramBean = new VasReq.ReturnParamBean.ParamBean();
            paramBean.setLabel(IWI18n.getInstance().t("lb_passes_name", "Offer Name"));
            paramBean.setValue(vasItemBean.getOfferName());
            paramBeans.add(paramBean);

            paramBean = new VasReq.ReturnParamBean.ParamBean();
            if (calcVasFeeResp != null) {
                paramBean.setLabel(IWI18n.getInstance().t("lb_total_amount", "Total Amount"));
                // The total is the currency symbol followed by the fee response's display total
                // charge.
                paramBean.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + calcVasFeeResp.getDisplayTotalCharge());
                paramBeans.add(paramBean);
            }
            returnParamBean.setParam(paramBeans);
        }

        vasReq.setReturnParam(returnParamBean);
        PaymentService paymentService = (PaymentService) Module.getService("payment");
        paymentService.setVasNew(getContext(), vasReq, new SetVasResult() {
            @Override
            public void onResult(BaseResp<VasResp> baseResp) {
                dismissLoading();
                // Success also needs non-null payment info. Its url-or-html text is passed to the
                // web page under the key htmlCodeSnippet.
                if (baseResp != null && baseResp.isSuccess() && baseResp.getData() != null && baseResp.getData().getPaymentInfo() != null) {
                    String urlOrHtml = baseResp.getData().getPaymentInfo().getUrlOrHtml();
                    RouterParams params = new RouterParams();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("htmlCodeSnippet", urlOrHtml);
                    params.setParams(map);
                    RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", params);

                } else if (baseResp != null) {
                    // Result code DBEP0506, found in either the original code or the result code,
                    // shows the PakejRahmahDialog with the server message instead of the generic
                    // error dialog.
                    if (TextUtils.equals("DBEP0506", baseResp.getOriCode()) || TextUtils.equals("DBEP0506", baseResp.getResultCode())) {
                        showPakejRahmahDialog(baseResp.getResultMsg());
                    } else {
                        // The error dialog is one shared instance, so when the message is empty
                        // the dialog shows whatever text it held before.
                        if (!TextUtils.isEmpty(baseResp.getResultMsg())) {
                            clpCommonErrorDialog.setErrorText(baseResp.getResultMsg());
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

    private void showPakejRahmahDialog(String resultMsg) {
        PakejRahmahDialog dialog = new PakejRahmahDialog(getContext());
        dialog.setErrorMsg(resultMsg);
        dialog.show();
    }

    /**
     * 跳转支付
     */
    private void gotoPayment() {
        PayNeedDataBean payNeedDataBean = new PayNeedDataBean();
        AddonParam addonParam = new AddonParam();

        // The voucher flag is true only when the category code equals VAS_VOUCHER.
        addonParam.setVasVoucher(TextUtils.equals(currentCatgCode, VAS_VOUCHER));

        // The displayed total depends on the pay type. Credit limit uses the first sum's otc
        // charge with tax. Blend uses the payment view's deposit display. Online uses the first
        // sum's charge with tax. Any other type leaves it unset.
        int payType = mBinding.paymentView.getPayType();

        //信用额度
        if (payType == PayType.PAY_TYPE_CREDIT_LIMIT) {

            if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                CalcVasFeeResp.OrderFeeSumListBean sumInfo = calcVasFeeResp.getOrderFeeSumList().get(0);

                if (sumInfo.getOrderOtcSum() != null && sumInfo.getOrderOtcSum().getDisplayChargeWithTax() != null) {
                    payNeedDataBean.setTotalPriceDisplay(sumInfo.getOrderOtcSum().getDisplayChargeWithTax());

                }
            }
        } else if (payType == PayType.PAY_TYPE_BLEND) {
            //混合支付
            payNeedDataBean.setTotalPriceDisplay(mBinding.paymentView.getDepositDisplay());

        } else if (payType == PayType.PAY_TYPE_ONLINE) {
            //在线支付
            if (calcVasFeeResp != null && calcVasFeeResp.getOrderFeeSumList() != null && !calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
                if (orderFeeSumListBean != null) {
                    payNeedDataBean.setTotalPriceDisplay(orderFeeSumListBean.getDisplayChargeWithTax());

                }
            }
        }


        addonParam.setVasItemList(vasItemList);
        // The deposit fields are filled only when the first fee sum carries a deposit sum. Both
        // the deposit display and charge-to-bill receive the deposit's display text.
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
        // Account number, subscription id and prefix come from the logged-in user store, not from
        // purchaseInfo.
        payNeedDataBean.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        payNeedDataBean.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        payNeedDataBean.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
        payNeedDataBean.setRecipientServiceNumber(recipientServiceNumber);
        payNeedDataBean.setCampaignCode(campaignCode);
        payNeedDataBean.setSuccessUrl(resultRouterPath);

        HashMap<String, Object> paramsObj = new HashMap<>();
        paramsObj.put("payNeedDataBean", payNeedDataBean);

        RouterParams params = new RouterParams();
        params.setParamsObj(paramsObj);

        RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, params, 100023);
    }


    /**
     * 余额支付, 弹窗差otp
     */
    private void showBalanceVasDialog() {
        ClpCommonOtpConfirmDialog dialog = new ClpCommonOtpConfirmDialog(getContext());
        dialog.setNeedOtp(TextUtils.equals(isNeedOtp, "Y"));
        dialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
        dialog.setLeftBtnText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        dialog.setRightBtnText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        dialog.setTipsColorAndText("blue", String.format(
                IWI18n.getInstance().t("lb_will_send_verification_code"),
                mBinding.tvNumber.getText().toString()));

        dialog.setBusinessType("setVas");
        dialog.setPrice(mBinding.bottomOperateView.getShowPrice());
        dialog.setContent(mBinding.paymentView.getBalancePaymentName(), null, mBinding.tvNumber.getText().toString());
        dialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightBtnClick(String opt) {
                traceSubmit("ClickPaymentAmountConfirm");
                otp = opt;
                gotoBalanceSetVas(otp);
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * 显示0元购买弹框
     */
    private void showFreeVasDialog() {
        // Confirmation dialog for a zero total. It has no payment name and no tip line, because
        // nothing is charged. Confirm traces the event and orders through gotoFreeSetVas.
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
            public void onRightBtnClick(String opt) {
                traceSubmit("ClickPaymentAmountConfirm");
                otp = opt;
                gotoFreeSetVas(otp);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 0费用购买
     *
     * @param opt 验证码
     */
    private void gotoFreeSetVas(String opt) {
        showLoading();
        VasReq vasReq = new VasReq();
        vasReq.setPrefix(purchaseInfo.getmPrefix());
        vasReq.setAccNbr(purchaseInfo.getmAccNber());

        // The target number is set even when it is empty, whereas the web route sets it only for
        // orders for another line.
        vasReq.setTargetAccNbr(recipientServiceNumber);
        if (!StringUtils.isEmpty(campaignCode)) {
            VasReq.ExtMapBean extMap = new VasReq.ExtMapBean();
            extMap.setCampaignCode(campaignCode);
            vasReq.setExtMap(extMap);

        }

        // The OTP field first carries the flag itself and is replaced by the entered code when OTP
        // is required. Flag "N" sends "N"; flag "Y" with code 123456 sends 123456.
        vasReq.setOtp(isNeedOtp);
        if ("Y".equals(isNeedOtp)) {
            vasReq.setOtp(opt);
        }
        vasReq.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0L));
        vasReq.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        vasReq.setCustId(CEEUserInfoManage.getInstance().getCustId());
        ArrayList<VasReq.VasListBean> listBeans = new ArrayList<>();
        vasItemList.forEach((item) -> {
            VasReq.VasListBean vasListBean = new VasReq.VasListBean();
            if (!TextUtils.isEmpty(item.getOfferCode()) && !"null".equals(item.getOfferCode())) {
                vasListBean.setOfferCode(item.getOfferCode());
            }
            if (!TextUtils.isEmpty(item.getOfferNbr()) && !"null".equals(item.getOfferNbr())) {
                vasListBean.setOfferNbr(item.getOfferNbr());
            }
            vasListBean.setOfferType("2");
            vasListBean.setActType("A");
            ArrayList<VasReq.VasListBean.AttrValueListBean> attrValueListBeans = new ArrayList<>();

            List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList = item.getTagList();
            if (tagList != null) {
                for (AvailablePackagesResp.PackageListBean.TagListDTO tag : tagList) {
                    if (TextUtils.equals("AUTO_RENEW", tag.getTagCode())) {
                        VasReq.VasListBean.AttrValueListBean bean1 = new VasReq.VasListBean.AttrValueListBean();
                        bean1.setValue(item.isCheckAutoRenew() ? "Y" : "N");
                        bean1.setAttrCode(autoRenewConfig.getConfigValue());
                        attrValueListBeans.add(bean1);
                        break;
                    }
                }

            }

            vasListBean.setAttrValueList(attrValueListBeans);

            if (!TextUtils.isEmpty(item.getEffType())) {
                vasListBean.setEffType(item.getEffType());

            }

            if (!TextUtils.isEmpty(item.getAbsEffDate())) {
                vasListBean.setAbsEffDate(item.getAbsEffDate());

            }
            listBeans.add(vasListBean);

        });
        vasReq.setVasList(listBeans);


        PaymentService paymentService = (PaymentService) Module.getService("payment");
        // Success with data goes to processSetVasResult. A failure shows the DBEP0506 dialog or
        // the shared error dialog, as in the web route. A null response only dismisses the loading
        // state.
        paymentService.setVasNew(getContext(), vasReq, new SetVasResult() {
            @Override
            public void onResult(BaseResp<VasResp> baseResp) {
                dismissLoading();
                if (baseResp != null && baseResp.isSuccess() && baseResp.getData() != null) {
                    processSetVasResult(baseResp.getData(), baseResp.getResultMsg());
                } else if (baseResp != null) {
                    if (TextUtils.equals("DBEP0506", baseResp.getOriCode()) || TextUtils.equals("DBEP0506", baseResp.getResultCode())) {
                        showPakejRahmahDialog(baseResp.getResultMsg());
                    } else {
                        if (!TextUtils.isEmpty(baseResp.getResultMsg())) {
                            clpCommonErrorDialog.setErrorText(baseResp.getResultMsg());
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
     * 余额支付
     *
     * @param opt otp验证码
     */
    private void gotoBalanceSetVas(String opt) {
        // Builds the same request as the free route, with the same OTP rule, and adds payment info
        // from the first plain payment method in paymentMethodListResp.
        showLoading();
        VasReq vasReq = new VasReq();
        vasReq.setPrefix(purchaseInfo.getmPrefix());
        vasReq.setAccNbr(purchaseInfo.getmAccNber());

        vasReq.setTargetAccNbr(recipientServiceNumber);
        if (!StringUtils.isEmpty(campaignCode)) {
            VasReq.ExtMapBean extMap = new VasReq.ExtMapBean();
            extMap.setCampaignCode(campaignCode);
            vasReq.setExtMap(extMap);

        }

        vasReq.setOtp(isNeedOtp);
        vasReq.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0L));
        vasReq.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        vasReq.setCustId(CEEUserInfoManage.getInstance().getCustId());
        if ("Y".equals(isNeedOtp)) {
            vasReq.setOtp(opt);
        }
        ArrayList<VasReq.VasListBean> listBeans = new ArrayList<>();
        vasItemList.forEach((item) -> {
            VasReq.VasListBean vasListBean = new VasReq.VasListBean();
            if (!TextUtils.isEmpty(item.getOfferCode()) && !"null".equals(item.getOfferCode())) {
                vasListBean.setOfferCode(item.getOfferCode());
            }
            if (!TextUtils.isEmpty(item.getOfferNbr()) && !"null".equals(item.getOfferNbr())) {
                vasListBean.setOfferNbr(item.getOfferNbr());
            }
            vasListBean.setOfferType("2");
            vasListBean.setActType("A");
            ArrayList<VasReq.VasListBean.AttrValueListBean> attrValueListBeans = new ArrayList<>();
            List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList = item.getTagList();
            if (tagList != null) {
                for (AvailablePackagesResp.PackageListBean.TagListDTO tag : tagList) {
                    if (TextUtils.equals("AUTO_RENEW", tag.getTagCode())) {
                        VasReq.VasListBean.AttrValueListBean bean1 = new VasReq.VasListBean.AttrValueListBean();
                        bean1.setValue(item.isCheckAutoRenew() ? "Y" : "N");
                        bean1.setAttrCode(autoRenewConfig.getConfigValue());
                        attrValueListBeans.add(bean1);
                        break;
                    }
                }

            }

            if (!TextUtils.isEmpty(item.getEffType())) {
                vasListBean.setEffType(item.getEffType());

            }

            if (!TextUtils.isEmpty(item.getAbsEffDate())) {
                vasListBean.setAbsEffDate(item.getAbsEffDate());

            }
            vasListBean.setAttrValueList(attrValueListBeans);
            listBeans.add(vasListBean);

        });
        vasReq.setVasList(listBeans);

        // The payment method type is always copied. The method id and channel id are copied only
        // when they parse to something other than -1.
        List<PaymentInfoBean> paymentInfoBeans = new ArrayList<>();
        if (paymentMethodListResp != null
                && paymentMethodListResp.getPaymentMethodList() != null
                && !paymentMethodListResp.getPaymentMethodList().isEmpty()) {
            PaymentMethodListResp.PaymentMethodListDTO dto = paymentMethodListResp.getPaymentMethodList().get(0);
            if (dto != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                paymentInfoBean.setPaymentMethodType(dto.getPaymentMethodType());
                long paymentMethodId = ParseNumberUtils.parseLong(dto.getPaymentMethodId(), -1L);
                if (paymentMethodId != -1) {
                    paymentInfoBean.setPaymentMethodId(paymentMethodId);
                }
                long paymentChannelId = ParseNumberUtils.parseLong(dto.getPaymentChannelId(), -1L);
                if (paymentChannelId != -1) {
                    paymentInfoBean.setPaymentChannelId(paymentChannelId);
                }
                paymentInfoBeans.add(paymentInfoBean);
            }
        }
        vasReq.setPaymentInfoList(paymentInfoBeans);
        PaymentService paymentService = (PaymentService) Module.getService("payment");
        paymentService.setVasNew(getContext(), vasReq, new SetVasResult() {
            @Override
            public void onResult(BaseResp<VasResp> baseResp) {
                dismissLoading();
                if (baseResp != null && baseResp.isSuccess() && baseResp.getData() != null) {
                    processSetVasResult(baseResp.getData(), baseResp.getResultMsg());
                } else if (baseResp != null) {
                    if (TextUtils.equals("DBEP0506", baseResp.getOriCode()) || TextUtils.equals("DBEP0506", baseResp.getResultCode())) {
                        showPakejRahmahDialog(baseResp.getResultMsg());
                    } else {
                        if (!TextUtils.isEmpty(baseResp.getResultMsg())) {
                            clpCommonErrorDialog.setErrorText(baseResp.getResultMsg());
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
     * 订购成功支付库结果
     *
     * @param data
     * @param resultMsg
     */
    private void processSetVasResult(VasResp data, String resultMsg) {
        // Turns a successful order into the result page. It builds the ordered label and value
        // rows, picks the order number, and opens resultRouterPath. It then posts
        // PageBaseFinishEvent so that this page's activity finishes.
        dismissLoading();
        // Without data or a first item, the shared error dialog is shown instead, with the server
        // message when there is one.
        if (data == null || vasItemList == null || vasItemList.size() <= 0 || vasItemList.get(0) == null) {
            if (!TextUtils.isEmpty(resultMsg)) {
                clpCommonErrorDialog.setErrorText(resultMsg);
            }
            clpCommonErrorDialog.setErrorImg(R.drawable.wgtaddonkit_bg_error);
            clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "OK"));
            clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
            clpCommonErrorDialog.show();
            return;
        }
        PageBaseCommonResultBean commonResultBean = new PageBaseCommonResultBean();
        commonResultBean.setState(true);

        // Rows keep the order in which they are added: number, optional validity, offer name,
        // payment method when charged, and total.
        LinkedHashMap<String, String> itemMap = new LinkedHashMap<>();
        itemMap.put(IWI18n.getInstance().t("lb_mobile_number"), mBinding.tvNumber.getOriginalText().toString());
        PageBaseHotPackageListResp.VasItemBean vasItemBean = vasItemList.get(0);
        boolean isValidityPeriodShow = vasPurchaseBean.isShowValidityPeriod();
        // Uses the same validity rules as the web route's display parameters.
        if (isValidityPeriodShow) {
            String validityPeriod = "";
            boolean valid = true;
            if (!StringUtils.isEmpty(vasItemBean.getExpDate())) {
                validityPeriod = PropertyDateUtils.getStringByEcarePropertyFormat(vasItemBean.getExpDate());
            } else if (StringUtils.isEmpty(vasItemBean.getValidityPeriod()) && StringUtils.isEmpty(vasItemBean.getExpDate())) {
                valid = false;
            } else {
                String unit = ValidityPeriodUtils.formatValidityPeriodFull(ParseNumberUtils.parseLong(vasItemBean.getValidityPeriod(), -1L), vasItemBean.getValidityPeriodUnit());

                validityPeriod = (StringUtils.isEmpty(vasItemBean.getValidityPeriod()) ? "" : vasItemBean.getValidityPeriod()) + " " + unit;
                if (TextUtils.isEmpty(unit)) {
                    valid = false;
                }
            }
            if (valid) {
                itemMap.put(IWI18n.getInstance().t("lb_validation_until"), validityPeriod);
            }
        }
        itemMap.put(IWI18n.getInstance().t("lb_passes_name", "Offer Name"), vasItemBean.getOfferName());
        // The payment method row appears only when the total charge is above zero.
        if (calcVasFeeResp.getTotalCharge() > 0) {
            itemMap.put(IWI18n.getInstance().t("lb_payment_method"), mBinding.paymentView.getBalancePaymentName());
        }
        // The total is the currency symbol followed by the bottom bar's shown price.
        itemMap.put(IWI18n.getInstance().t("lb_total_amount", "Total Amount"), CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + mBinding.bottomOperateView.getShowPrice());
        commonResultBean.setItemList(itemMap);

        HashMap<String, Object> paramsObj = new HashMap<>();

        if (TextUtils.equals(currentCatgCode, VAS_VOUCHER)) {
            paramsObj.put(VAS_VOUCHER, true);
        } else {
            paramsObj.put(VAS_VOUCHER, false);
        }
        paramsObj.put("commonResultBean", commonResultBean);
        String orderNbr = "";
        // The order number comes from one of four response fields, chosen by the global
        // orderNbrParam setting. Any other setting leaves it empty. custOrderId is turned into
        // text with String.valueOf.
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        if (TextUtils.equals(globalBean.getOrderNbrParam(), "externalOrderCode")) {
            orderNbr = data.getExternalOrderCode();
        }
        if (TextUtils.equals(globalBean.getOrderNbrParam(), "externalOrderId")) {
            orderNbr = data.getExternalOrderId();
        }
        if (TextUtils.equals(globalBean.getOrderNbrParam(), "custOrderId")) {
            orderNbr = String.valueOf(data.getCustOrderId());
        }
        if (TextUtils.equals(globalBean.getOrderNbrParam(), "custOrderNbr")) {
            orderNbr =  data.getCustOrderNbr();
        }
        paramsObj.put("orderNumber", orderNbr);
        paramsObj.put("phoneNumber", mBinding.tvNumber.getText().toString());
        paramsObj.put("amount", mBinding.bottomOperateView.getShowPrice());
        paramsObj.put("vasItemList", vasItemList);
        // The fragment's own router params object is reused, and its paramsObj is replaced before
        // navigating.
        params.setParamsObj(paramsObj);

        RouterUtils.jumpToFragmentPage(getActivity(), resultRouterPath, params);
        // This page also subscribes to PageBaseFinishEvent, so posting it finishes the current
        // activity after the result page has been opened.
        EventBus.getDefault().post(new PageBaseFinishEvent());

        checkButton();
    }

    /**
     * 自动续订场景获取外部化配置“ecare.offer.auto-renew.attr-code”配置项
     */
    private void getAutoRenewConfig() {
        // The result arrives asynchronously. Anything that is not an AutoRenewConfig leaves the
        // field unchanged.
        getConfigService().getConfig(this, "ecare.offer.auto-renew.attr-code", AutoRenewConfig.class, new ConfigResult() {
            @Override
            public void onResult(Object baseResp) {
                if (baseResp instanceof AutoRenewConfig) {
                    autoRenewConfig = (AutoRenewConfig) baseResp;
                }
            }
        });
    }

    /**
     * 获取与OTP校验相关配置
     */
    private void getOtpRuleConfig() {
        getConfigService().getConfigSimply(getActivity(), "ecare.otp.rule", HashMap.class, baseResp -> {
            if (baseResp instanceof HashMap) {
                // Only the setVas key of the rule map is used, and it is cast to String.
                String o = (String) ((HashMap) baseResp).get("setVas");
                if (TextUtils.isEmpty(o)) {
                    return;
                }
                isNeedOtp = o;
            }
        });
    }

    /**
     * Loads the module config before reading successPath. This method also runs again from the
     * offer detail observer after the item list is rebuilt, which repeats the balance, config and
     * fee requests.
     */
    @Override
    public void initData() {
        loadConfig(R.raw.addonkit_config);
        resultRouterPath = properties.getProperty("successPath");
        if (TextUtils.isEmpty(resultRouterPath)) {
            resultRouterPath = "/common/result";
        }
        // The initial price and the item list are set only when items exist. The fee result later
        // replaces the price.
        if (!vasItemList.isEmpty()) {
            initOrder(vasItemList);
        }
        SubsInfoService subsInfoService = (SubsInfoService) Module.getService("subs");
        subsDetail = subsInfoService.getSelectionSubs();
        // These requests run independently and can answer in any order. setPaymentData is called
        // from both the balance result and the fee result, so the payment view ends up with
        // whatever data has arrived.
        queryAccountBalance();
        getOtpRuleConfig();
        getAutoRenewConfig();
        queryCalcVasFee();
    }

    /**
     * 查询账户余额.
     */
    private void queryAccountBalance() {
        AccountBalanceReq accountBalanceReq = new AccountBalanceReq();
        // The account id is turned into text by string concatenation.
        accountBalanceReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
        accountBalanceReq.setAcctId(subsDetail.getDefaultAcctId() + "");
        BalanceService balanceService = (BalanceService) Module.getService("balance");
        balanceService.queryAccountBalance(accountBalanceReq, new BalanceCallBack() {
            @Override
            public void onResult(Balance balance) {
                if (balance == null) {
                    return;
                }
                mBalance = balance;
                //刷新支付界面数据
                setPaymentData();
            }
        });
    }


    /**
     * 查询支付方式.
     */
    private void queryPaymentMethod() {
        // Fetches payment methods for the setVas business using the purchase's paid flag, then
        // refreshes the payment view. A null reply keeps the previous list.
        showLoading();
        PaymentService paymentService = (PaymentService) Module.getService("payment");
        paymentService.queryPaymentList(getContext(), "setVas", purchaseInfo.getPaidFlag(), new PaymentResult() {
            @Override
            public void onResult(PaymentMethodListResp resp) {
                dismissLoading();
                if (resp != null) {
                    paymentMethodListResp = resp;
                    //刷新支付界面数据
                    setPaymentData();
                }

            }
        });
    }


    /**
     * 计算总费用
     */
    private void queryCalcVasFee() {
        // The fee request lists each item with action "A", plus its code and number when they are
        // non-empty and not "null". The reply is handled by the calcVasFeeResp observer.
        showLoading();

        CalcVasFeeReq req = new CalcVasFeeReq();

        req.setSubsId(purchaseInfo.getmSubsId());

        List<CalcVasFeeReq.VasListBean> vasListBean = new ArrayList<>();
        vasItemList.forEach((item) -> {
            CalcVasFeeReq.VasListBean bean = new CalcVasFeeReq.VasListBean();
            bean.setActType("A");
            if (!TextUtils.isEmpty(item.getOfferCode()) && !"null".equals(item.getOfferCode())) {
                bean.setOfferCode(item.getOfferCode());
            }
            if (!TextUtils.isEmpty(item.getOfferNbr()) && !"null".equals(item.getOfferNbr())) {
                bean.setOfferNbr(item.getOfferNbr());
            }

            vasListBean.add(bean);

        });

        req.setVasList(vasListBean);

        myOrderVm.calcVasFee(req);

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Sums the one-time prices of entries that match either of the two purchase bean checks;
     * entries of any other type add nothing. For example, two such entries priced "10" and "5.5"
     * show "15.5", and none show "0.0".
     */
    private void initOrder(ArrayList<PageBaseHotPackageListResp.VasItemBean> choiceBeanList) {

        //计算首付费用
        Double orderPrice = 0.0;
        for (Object o : choiceBeanList) {
            if (o instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean pageBaseAllPurchaseBean = (PageBaseAllPurchaseBean) o;
                double otcPrice = ParseNumberUtils.parseDouble(pageBaseAllPurchaseBean.getAvailablePackagesResp().getOtcPrice(), 0.0);

                orderPrice += otcPrice;
            }
            if (o instanceof HotPurchaseBean) {
                PageBaseHotPurchaseBean hotPurchaseBean = (PageBaseHotPurchaseBean) o;
                double otcPrice = ParseNumberUtils.parseDouble(hotPurchaseBean.getBean().getOtcPrice(), 0.0);

                orderPrice += otcPrice;
            }
        }
        mBinding.bottomOperateView.setOriginalPrice(String.valueOf(orderPrice));
        confirmOrderListAdapter.setList(choiceBeanList);

    }










    /**
     * 初始化 viewModel
     */
    @Override
    public void initViewModel() {
        // The view models are activity-scoped, so other fragments in the same activity share them.
        mainPlanVm = getActivityScopeViewModel(MainPlanVm.class);

        myOrderVm = getActivityScopeViewModel(MyOrderVm.class);

        paymentVm = getActivityScopeViewModel(PaymentVm.class);
    }

    /**
     * viewModel 数据监听
     */
    @Override
    public void initLiveDataObserve() {
        // The offer detail reply becomes the only item. Number and prefix come from the logged-in
        // user, names and prices are copied, and rent unit, category and offer number are blank.
        // initData then runs again. Exceptions are caught and ignored, so a failure part-way
        // leaves whatever was set up to that point.
        mainPlanVm.getCeeOfferDetailResp().observe(this, new IWObserver<BaseResp<CeeOfferDetailResp>>() {
            @Override
            public void onIWChanged(BaseResp<CeeOfferDetailResp> ceeOfferDetailRespBaseResp) {
                if (ceeOfferDetailRespBaseResp.isSuccess() && ceeOfferDetailRespBaseResp.getData() != null) {
                    try {
                        CeeOfferDetailResp.OfferDetailDTO offerDetail = ceeOfferDetailRespBaseResp.getData().getOfferDetail();
                        String phoneNum = CEEUserInfoManage.getInstance().getAccNbr();
                        purchaseInfo.setmAccNber(phoneNum);
                        purchaseInfo.setmPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
                        vasItemList.clear();
                        PageBaseHotPackageListResp.VasItemBean vasItemBean = new PageBaseHotPackageListResp.VasItemBean();
                        vasItemBean.setOfferName(offerDetail.getOfferName());
                        vasItemBean.setOfferId(String.valueOf(offerDetail.getOfferId()));
                        vasItemBean.setOfferCode(offerDetail.getOfferCode());
                        vasItemBean.setOfferType(offerDetail.getOfferType());
                        vasItemBean.setDisplayOtcPrice(offerDetail.getDisplayOtcPrice());
                        vasItemBean.setOtcPrice(String.valueOf(offerDetail.getOtcPrice()));
                        vasItemBean.setBrief(offerDetail.getBrief());
                        vasItemBean.setCurrencySymbol(offerDetail.getCurrencySymbol());
                        vasItemBean.setRentPrice(String.valueOf(offerDetail.getRentPrice()));
                        vasItemBean.setDisplayRentPrice(offerDetail.getDisplayRentPrice());
                        vasItemBean.setRentUnitType("");
                        vasItemBean.setCatgCode("");
                        vasItemBean.setOfferNbr("");
                        vasItemList.add(vasItemBean);
                        initData();
                        checkButton();
                    } catch (Exception ignored) { }
                }
            }
        });

        // Handles every fee result, once for each call to queryCalcVasFee.
        myOrderVm.calcVasFeeResp.observe(this, new IWObserver<BaseResp<CalcVasFeeResp>>() {
            @Override
            public void onIWChanged(BaseResp<CalcVasFeeResp> baseResp) {
                dismissLoading();
                List<CalcVasFeeResp.OrderFeeDetailListBean> data = new ArrayList<>();

                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    calcVasFeeResp = baseResp.getData();

                    // Payment methods come from the fee response and replace any earlier list.
                    paymentMethodListResp = calcVasFeeResp.getPaymentMethodInfo();
                    if (vasItemList != null && calcVasFeeResp != null && calcVasFeeResp.getOrderFeeDetailList() != null && calcVasFeeResp.getOrderFeeDetailList().size() > 0) {
                        // Each item's fee detail list is reset and then refilled with the response
                        // lines that share its offer code.
                        for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
                            vasItemBean.setOrderFeeDetailList(new ArrayList<>());
                        }
                        for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
                            for (CalcVasFeeResp.OrderFeeDetailListBean orderFeeDetailListBean : calcVasFeeResp.getOrderFeeDetailList()) {
                                if (TextUtils.equals(vasItemBean.getOfferCode(), orderFeeDetailListBean.getOfferCode())) {
                                    vasItemBean.getOrderFeeDetailList().add(orderFeeDetailListBean);
                                }
                            }
                        }

                        // Lines matched to an item are then removed from the response's own list,
                        // which leaves only lines that belong to no item.
                        ListIterator<CalcVasFeeResp.OrderFeeDetailListBean> iterator = calcVasFeeResp.getOrderFeeDetailList().listIterator();
                        while (iterator.hasNext()) {
                            CalcVasFeeResp.OrderFeeDetailListBean bean = iterator.next();
                            for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
                                if (TextUtils.equals(vasItemBean.getOfferCode(), bean.getOfferCode())) {
                                    iterator.remove();
                                }
                            }
                        }
                        while (iterator.hasNext()) {
                            data.add(iterator.next());

                        }
                    }

                    if (vasItemList != null && calcVasFeeResp != null && calcVasFeeResp.getOrderFeeDetailList() != null && !calcVasFeeResp.getOrderFeeDetailList().isEmpty()) {
                        boolean isShowTips = false;
                        for (CalcVasFeeResp.OrderFeeDetailListBean bean : calcVasFeeResp.getOrderFeeDetailList()) {
                            for (PageBaseHotPackageListResp.VasItemBean vasItemBean : vasItemList) {
                                // The prorate tip appears when a line for an item has an amount
                                // with tax below that item's otc price parsed as a long.
                                if (TextUtils.equals(bean.getOfferCode(), vasItemBean.getOfferCode()) && bean.getAmountWithTax() != null && bean.getAmountWithTax() < ParseNumberUtils.parseLong(vasItemBean.getOtcPrice(), 0L)) {
                                    isShowTips = true;
                                    break;
                                }
                            }

                        }
                        mBinding.llProrateFeeTips.setVisibility(isShowTips ? View.VISIBLE : View.GONE);
                    } else {
                        mBinding.llProrateFeeTips.setVisibility(View.GONE);

                    }


                    // With no fee sums, or no deposit text, or a zero deposit charge, the deposit
                    // rows are hidden and depositBean is reset to no deposit.
                    if (calcVasFeeResp == null || calcVasFeeResp.getOrderFeeSumList() == null || calcVasFeeResp.getOrderFeeSumList().isEmpty()) {
                        mBinding.tvDepositTips.setVisibility(View.GONE);
                        mBinding.llBond.setVisibility(View.GONE);
                        depositBean.setHasDeposit(false);
                        depositBean.setDeposit(0L);
                    } else {
                        CalcVasFeeResp.OrderFeeSumListBean orderFeeSumListBean = calcVasFeeResp.getOrderFeeSumList().get(0);
                        if (orderFeeSumListBean != null && orderFeeSumListBean.getOrderDepositSum() != null && !TextUtils.isEmpty(orderFeeSumListBean.getOrderDepositSum().getDisplayCharge())) {
                            String displayCharge = orderFeeSumListBean.getOrderDepositSum().getDisplayCharge();
                            if (orderFeeSumListBean.getOrderDepositSum().getCharge() == 0L) {
                                mBinding.tvDepositTips.setVisibility(View.GONE);
                                mBinding.llBond.setVisibility(View.GONE);
                                depositBean.setHasDeposit(false);
                                depositBean.setDeposit(0L);
                            } else {
                                // The raw deposit charge is kept as the view tag. A deposit line
                                // with the translated label and the symbol-prefixed display charge
                                // is appended to the one-time expense list.
                                mBinding.llBond.setTag(orderFeeSumListBean.getOrderDepositSum().getCharge());
                                CalcVasFeeResp.OrderFeeDetailListBean depositFeeBean = new CalcVasFeeResp.OrderFeeDetailListBean();
                                depositFeeBean.setAcctItemTypeName(IWI18n.getInstance().t("lb_deposit", "Deposit"));
                                depositFeeBean.setDisplayAmountWithTax(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + displayCharge);
                                data.add(depositFeeBean);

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

                        if (orderFeeSumListBean != null) {

                            // Rent rows are shown only for a positive rent charge. The new
                            // subscription total row also needs the response's ext data to carry a
                            // subscription rent sum.
                            if (orderFeeSumListBean.getOrderRentSum() != null && orderFeeSumListBean.getOrderRentSum().getChargeX() != null && orderFeeSumListBean.getOrderRentSum().getChargeX() > 0L) {
                                mBinding.llOrderRentSum.setVisibility(View.VISIBLE);

                                // A paid flag of "1" picks the bill labels; any other value picks
                                // the fee labels.
                                if (TextUtils.equals("1", subsDetail.getPaidFlag())) {
                                    mBinding.tvOrderRentSum.setText(IWI18n.getInstance().t("lb_monthly_bill", "Monthly Add-on"));
                                    mBinding.tvSubsRentSum.setText(IWI18n.getInstance().t("lb_new_monthly_bill", "New Monthly Bill"));

                                } else {
                                    mBinding.tvOrderRentSum.setText(IWI18n.getInstance().t("lb_monthly_fee", "Monthly Add-on"));
                                    mBinding.tvSubsRentSum.setText(IWI18n.getInstance().t("lb_new_monthly_fee", "New Monthly Fee"));

                                }
                                mBinding.cvsOrderRentSum.setValue(orderFeeSumListBean.getOrderRentSum().getDisplayChargeX());


                                if (calcVasFeeResp.getExtData() != null && calcVasFeeResp.getExtData().getSubsRentSum() != null) {
                                    mBinding.llSubsRentSum.setVisibility(View.VISIBLE);
                                    String displayCharge = calcVasFeeResp.getExtData().getSubsRentSum().getDisplayCharge();
                                    mBinding.cvsSubsRentSum.setValue(displayCharge);
                                } else {
                                    mBinding.llSubsRentSum.setVisibility(View.GONE);
                                }

                            } else {
                                mBinding.llOrderRentSum.setVisibility(View.GONE);
                                mBinding.llSubsRentSum.setVisibility(View.GONE);

                            }


                        }
                    }
                    // A new adapter is set on every fee result. The expense section is hidden when
                    // the list ends up empty.
                    OrderFeeDetailAdapter adapter = new OrderFeeDetailAdapter();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
                    mBinding.rvOneTimeExpenseList.setLayoutManager(layoutManager);
                    mBinding.rvOneTimeExpenseList.setAdapter(adapter);
                    adapter.setList(data);
                    if (data.isEmpty()) {
                        mBinding.relDeposit.setVisibility(View.GONE);
                    } else {
                        mBinding.relDeposit.setVisibility(View.VISIBLE);
                    }
                    // The item objects were changed above, so the item list is redrawn.
                    confirmOrderListAdapter.notifyDataSetChanged();
                    mBinding.bottomOperateView.setOriginalPrice(calcVasFeeResp.getDisplayTotalCharge());


                    // 更新总费用
                    mBinding.csvTotalAmountPrice.setValue(calcVasFeeResp.getDisplayTotalCharge());

                    // A free order hides the payment view and counts as payable, so only the terms
                    // layout decides whether the button is enabled.
                    if (calcVasFeeResp.getTotalCharge() != 0) {
                        mBinding.paymentView.setVisibility(View.VISIBLE);

                    } else {
                        mBinding.paymentView.setVisibility(View.GONE);
                        isCanPayment = true;

                    }
                    //设置支付方式
                    setPaymentData();


                    checkButton();

                } else {
                    // A failed calculation blocks payment, shows the server message as a toast and
                    // hides the payment choices.
                    isCanPayment = false;
                    checkButton();
                    IWToastUtils.showToast(baseResp.getResultMsg());
                    mBinding.paymentView.setVisibility(View.GONE);

                }
            }
        });

    }

    /**
     * Passes whatever methods, fee result and balance have arrived so far; any of them may still
     * be null.
     */
    private void setPaymentData() {
        mBinding.paymentView.setPaymentData(paymentMethodListResp, calcVasFeeResp, mBalance);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // A balance refresh event closes the activities above this one and keeps this activity.
        if (TextUtils.equals("EVENT_REFRESH_BALANCE", eventMessage.getEventType())) {
            ActivityUtils.finishToActivity(getActivity(), false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent finishEvent) {
        // Posted by processSetVasResult after it opens the result page.
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation");
    }

}
