/*
 * Shows the confirmation page for a DIY package order: a package made of balance items plus
 * optional additional services, paid with a chosen payment method. initLocalData reads the package
 * and buyer from the router params, and initData sends two requests: one for the fee and one for
 * the payment methods. The two LiveData observers fill in finalPrice and the method list, and both
 * call checkButton, which decides whether the buy button is enabled. A buy click opens a
 * confirmation dialog (with OTP for the gift flow), buyDiyPackage places the order, and the order
 * observer routes to a result page or shows an error. SMS retrieval fills the OTP into the open
 * dialog.
 */
package com.selvizo.diykit.orderconfirmation;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sms.SmsManager;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.diykit.R;
import com.selvizo.diykit.additionalservices.DiyChooseAdditionalServicesInfo;
import com.selvizo.diykit.databinding.DiykitFragmentOrderConfirmationBinding;
import com.selvizo.diykit.servicesmain.DiyOrderConfirmationFirstInfo;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.pagebase.widget.ClpCommonErrorDialog;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.repository.order.entity.request.CalcDiyFeeReq;
import com.selvizo.repository.order.entity.request.OrderDiyPackageReq;
import com.selvizo.repository.order.entity.response.CalcDiyFeeResp;
import com.selvizo.repository.order.entity.response.OrderDiyPackageResp;
import com.selvizo.repository.payment.entity.request.PaymentMethodListReq;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.myorder.vm.MyOrderVm;
import com.selvizo.vm.payment.vm.PaymentVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateInfo;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiyOrderConfirmationFragment extends PageBaseVmTitleBaseFragment<DiykitFragmentOrderConfirmationBinding> {

    /**
     * Buyer's account taken from the "purchaseInfo" router param: account number, paid flag and
     * balance text. initData and checkButton read it without a null check, so the caller has to
     * supply it.
     */
    private OnPurchaseInfo purchaseInfo;

    /**
     * Package chosen on the previous page, from the "infoList" param: ids, offer code, balance
     * items, recipient and additional services. initData, setAdapter and
     * processRefreshBottomOperate tolerate null, but the buy path reads it directly.
     */
    private DiyOrderConfirmationFirstInfo orderConfirmationFirstInfo;

    /**
     * Display total from the fee response. It stays null until that response succeeds, and
     * checkButton, the bottom bar and the dialog all read it.
     */
    private String finalPrice;

    /**
     * Feeds the bottom summary list built by processRefreshBottomOperate.
     */
    private BaseBinderAdapter operateAdapter;

    private MyOrderVm myOrderVm;

    /**
     * Starts empty and initData appends to it, so it holds the package text only after one run of
     * initData. The same text becomes "diyDetails" on the result page.
     */
    private String offerMsg = "";
    private PaymentVm paymentVm;

    /**
     * Holds the payment methods and the selected index that both checkButton and the buy path
     * read.
     */
    private MethodListAdapter methodListAdapter;

    private ClpCommonErrorDialog clpCommonErrorDialog;

    /**
     * Result page route from the "successPath" config key, or "/common/result" when that key is
     * empty.
     */
    private String resultRouterPath;

    /**
     * Created only after an OTP is sent. It is unregistered before it is replaced and again in
     * onDestroy.
     */
    private SmsManager smsManager;

    /**
     * Rebuilt on each buy click but kept in the field, so the order observer can show it again
     * with a wrong-OTP message.
     */
    private ClpCommonOtpConfirmDialog commonOtpConfirmDialog;

    private BaseBinderAdapter AdditionalAdapter;

    /**
     * Package price passed by the previous page. The fee observer compares the server's total with
     * it to decide whether a struck-through original price is shown.
     */
    private Long priceVolume;

    @Override
    public int bindLayout() {
        return R.layout.diykit_fragment_order_confirmation;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder().setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_order_confirmation", getString(R.string.ditkit_order_confirmation))).build();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    /**
     * params is the base-class field. priceVolume is parsed from String.valueOf of the raw value,
     * with 0 passed as the fallback, so a missing entry yields the fallback rather than an
     * exception here.
     */
    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                purchaseInfo = (OnPurchaseInfo) params.getParamsObj().get("purchaseInfo");
                orderConfirmationFirstInfo = (DiyOrderConfirmationFirstInfo) params.getParamsObj().get("infoList");
                priceVolume = ParseNumberUtils.parseLong(String.valueOf(params.getParamsObj().get("priceVolume")), 0L);
            }
        }

    }

    /**
     * The isRegistered check stops a second register call when the view is rebuilt, since EventBus
     * rejects registering the same subscriber twice. The balance shows "- -" until a real value is
     * set.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.tvClick.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.rtvBalance.setDefaultValue("- -");
        operateAdapter = new BaseBinderAdapter();
        operateAdapter.addItemBinder(DiyBottomOperateInfo.class, new PageBaseDiyBottomOperateBinder());
        mBinding.bottomOperateView.setAdapter(operateAdapter);
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_buy", getString(R.string.diykit_buy)));
        mBinding.bottomOperateView.setTitleEnabled(false);
        methodListAdapter = new MethodListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mBinding.rvMethodList.setLayoutManager(linearLayoutManager);
        mBinding.rvMethodList.setAdapter(methodListAdapter);
        clpCommonErrorDialog = new ClpCommonErrorDialog(getActivity());

    }

    /**
     * Choosing a method updates the selection and re-runs the balance check. The buy button picks
     * its flow from the page the user came from. The index page means a gift with OTP, and the
     * additional-service page means a purchase without OTP. Any other fromUrl only records the
     * click.
     */
    @Override
    public void initListener() {
        methodListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                methodListAdapter.setSelectIndex(position);
                methodListAdapter.notifyDataSetChanged();
                checkButton(position);
            }
        });

        mBinding.bottomOperateView.setButtonOnClickListener(v -> {
            String fromUrl = params.getFromUrl();
            if (TextUtils.equals("/clp_diy/index", fromUrl)) {
                processDiyConfirm(false);
            } else if (TextUtils.equals("/clp_diy/additional_service", fromUrl)) {
                processDiyConfirm(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Dismisses the dialog only when it exists and is showing, so it can be called from either
     * dialog button.
     */
    private void dismissOtpDialog() {
        if (commonOtpConfirmDialog != null && commonOtpConfirmDialog.isShowing()) {
            commonOtpConfirmDialog.dismiss();
        }
    }

    /**
     * Reads the selected method from the adapter, so the method list must already hold data. Any
     * older dialog is dismissed first so that only one is on screen. The OTP input, masking tip
     * and OTP listener are set up only for the gift flow, where fromAdditional is false. The
     * content line shows the method name, the recipient number and the buyer's number, each
     * formatted by PageBaseStringUtils.
     */
    private void processDiyConfirm(boolean fromAdditional) {
        PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = methodListAdapter.getData().get(methodListAdapter.getSelectIndex()).getPaymentMethodListDTO();
        if (commonOtpConfirmDialog != null && commonOtpConfirmDialog.isShowing()) {
            commonOtpConfirmDialog.dismiss();
        }
        commonOtpConfirmDialog = new ClpCommonOtpConfirmDialog(getContext());
        commonOtpConfirmDialog.setCanceledOnTouchOutside(false);
        commonOtpConfirmDialog.show();
        commonOtpConfirmDialog.setNeedOtp(!fromAdditional);
        commonOtpConfirmDialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount", getString(R.string.diykit_payment_amount)));
        if (fromAdditional) {
            commonOtpConfirmDialog.setRightBtnText(IWI18n.getInstance().t("lb_buy_now", getString(R.string.diykit_buy_now)));
        } else {
            queryMaskingRule();
            commonOtpConfirmDialog.setRightBtnText(IWI18n.getInstance().t("btn_confirm", getString(R.string.diykit_confirm_upper)));
        }

        commonOtpConfirmDialog.setLeftBtnText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        commonOtpConfirmDialog.setBusinessType("diyGift");
        commonOtpConfirmDialog.setPrice(String.valueOf(finalPrice));
        commonOtpConfirmDialog.setContent(paymentMethodListDTO.getPaymentMethodName(),
                PageBaseStringUtils.separateStringFollowProperty(orderConfirmationFirstInfo.getRecipientNumber()),
                PageBaseStringUtils.separateStringFollowProperty(purchaseInfo.getmAccNber()));

        // The right button places the order first and then closes the dialog. The order observer
        // can open this same instance again if the OTP is rejected.
        commonOtpConfirmDialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                dismissOtpDialog();
            }

            @Override
            public void onRightBtnClick(String otp) {
                buyDiyPackage(otp);
                dismissOtpDialog();
            }
        });
        // After the OTP has been sent, an SMS receiver is registered so the code can be filled in
        // without typing.
        if (!fromAdditional) {
            commonOtpConfirmDialog.getOTPInputEdit().setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
                @Override
                public void onGetSuccess(String otpContent) {
                    smsRegister();
                }

                @Override
                public void onFailed() {

                }
            });
        }

    }

    /**
     * Masking runs asynchronously. Its callback writes to whatever dialog the field holds when it
     * completes, so the blue tip reads, for example, "OTP verification will be sent to " followed
     * by the masked number.
     */
    public void queryMaskingRule() {
        PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), purchaseInfo.getmAccNber(),
                new WgtBusMaskingUtil.MaskingListener() {
                    @Override
                    public void maskingComplete(String result) {
                        commonOtpConfirmDialog.setTipsColorAndText("blue", String.format(IWI18n.getInstance().t("tip_send_otp", "OTP verification will be sent to %s."), result));
                    }
                });
    }

    /**
     * Builds the order request with the same fields as the fee request in initData. Each balance
     * item is copied into a fresh DTO that carries only volume, attribute code and unit type. The
     * target number and OTP are added only when otp is non-empty, which is the gift flow. Every
     * additional service becomes a VAS entry with action "A" and type "1", and the list is empty
     * when there are none. The result arrives in the orderDiyPackageResp observer, which ends the
     * loading state.
     */
    private void buyDiyPackage(String otp) {
        OrderDiyPackageReq orderDiyPackageReq = new OrderDiyPackageReq();
        orderDiyPackageReq.setSubsId(orderConfirmationFirstInfo.getSubsId());
        orderDiyPackageReq.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        orderDiyPackageReq.setPrefix(orderConfirmationFirstInfo.getPrefix());
        orderDiyPackageReq.setAccNbr(orderConfirmationFirstInfo.getAccNbr());
        if (!TextUtils.isEmpty(otp)) {
            orderDiyPackageReq.setTargetAccNbr(orderConfirmationFirstInfo.getRecipientNumber());
            orderDiyPackageReq.setOtp(otp);
        }
        orderDiyPackageReq.setDiyOfferCode(orderConfirmationFirstInfo.getDiyOfferCode());
        List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalListDTOS = new ArrayList<>();
        for (OrderDiyPackageReq.DiyOfferBalListDTO item: orderConfirmationFirstInfo.getDiyOfferBalListDtos()) {
            OrderDiyPackageReq.DiyOfferBalListDTO diyOfferBalListDTO = new OrderDiyPackageReq.DiyOfferBalListDTO();
            diyOfferBalListDTO.setVolume(item.getVolume());
            diyOfferBalListDTO.setAttrCode(item.getAttrCode());
            diyOfferBalListDTO.setUnitType(item.getUnitType());
            diyOfferBalListDTOS.add(diyOfferBalListDTO);
        }
        orderDiyPackageReq.setDiyOfferBalList(diyOfferBalListDTOS);
        PayMethodBean selectPayMethod = methodListAdapter.getData().get(methodListAdapter.getSelectIndex());
        OrderDiyPackageReq.PaymentInfoBean paymentInfo = new OrderDiyPackageReq.PaymentInfoBean();
        paymentInfo.setPaymentMethodType(selectPayMethod.getPaymentMethodListDTO().getPaymentMethodType());
        paymentInfo.setPaymentMethodId(selectPayMethod.getPaymentMethodListDTO().getPaymentMethodId());
        paymentInfo.setPaymentMethodCode(selectPayMethod.getPaymentMethodListDTO().getPaymentMethodCode());
        orderDiyPackageReq.setPaymentInfo(paymentInfo);
        List<OrderDiyPackageReq.VasListDTO> vasListDTOS = new ArrayList<>();
        if (orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList() != null) {
            for (DiyChooseAdditionalServicesInfo item : orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList()) {
                OrderDiyPackageReq.VasListDTO vasListDTO = new OrderDiyPackageReq.VasListDTO();
                vasListDTO.setActType("A");
                vasListDTO.setOfferCode(item.getOfferCode());
                vasListDTO.setOfferType("1");
                vasListDTOS.add(vasListDTO);
            }
        }
        orderDiyPackageReq.setVasList(vasListDTOS);
        showLoading();
        myOrderVm.orderDiyPackage(orderDiyPackageReq);
    }

    /**
     * Needs purchaseInfo from initLocalData and both view models from initViewModel. The payment
     * method and fee requests run in parallel, and their observers may fire in either order. When
     * orderConfirmationFirstInfo is null, no fee is requested, finalPrice stays null and the
     * button stays disabled.
     */
    @Override
    public void initData() {
        loadConfig(R.raw.diykit_config);
        resultRouterPath = properties.getProperty("successPath");
        if (TextUtils.isEmpty(resultRouterPath)) {
            resultRouterPath = "/common/result";
        }
        PaymentMethodListReq paymentMethodListReq = new PaymentMethodListReq();
        paymentMethodListReq.setPayEvent("diy");
        paymentMethodListReq.setPaidFlag(purchaseInfo.getPaidFlag());
        paymentVm.getPaymentMethodList(paymentMethodListReq);
        // The button stays disabled until the fee and the payment methods are both known, or a
        // payment method selection runs checkButton.
        mBinding.bottomOperateView.setButtonEnable(false);
        // Two balance items shown as "10"+"GB" and "100"+"Min" give "10GB + 100Min". The separator
        // is skipped after the last item.
        if (orderConfirmationFirstInfo != null) {
            mBinding.tvOfferName.setText(orderConfirmationFirstInfo.getcYCLE_NAME());
            int size = orderConfirmationFirstInfo.getDiyOfferBalListDtos().size();
            for (int i = 0; i < size; i++) {
                OrderDiyPackageReq.DiyOfferBalListDTO diyOfferBalListDTO = orderConfirmationFirstInfo.getDiyOfferBalListDtos().get(i);
                offerMsg += (diyOfferBalListDTO.getVolumeDisplay() + diyOfferBalListDTO.getUnitName());
                if (size != i + 1) {
                    offerMsg += " + ";
                }
            }
            mBinding.tvOfferMsg.setText(offerMsg);
            String fromUrl = params.getFromUrl();
            CalcDiyFeeReq calcDiyFeeReq = new CalcDiyFeeReq();
            calcDiyFeeReq.setSubsId(orderConfirmationFirstInfo.getSubsId());
            calcDiyFeeReq.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
            calcDiyFeeReq.setPrefix(orderConfirmationFirstInfo.getPrefix());
            calcDiyFeeReq.setAccNbr(orderConfirmationFirstInfo.getAccNbr());

            // The gift flow shows the recipient's number and sends it as the target. The
            // additional-service flow shows the buyer's own number and sends no target, so the fee
            // is calculated for the buyer's own line.
            if (TextUtils.equals("/clp_diy/index", fromUrl)) {
                mBinding.tvNumber.setText(PageBaseStringUtils.separateStringFollowProperty(orderConfirmationFirstInfo.getRecipientNumber()));
                mBinding.ivNumberHeader.setBackgroundResource(R.drawable.diykit_icon_gift);
                mBinding.tvNumberTitle.setText(IWI18n.getInstance().t("lb_recipient_mobile_number", getString(R.string.diykit_reciepient_mobile_number)));
                calcDiyFeeReq.setTargetAccNbr(orderConfirmationFirstInfo.getRecipientNumber());
            } else if (TextUtils.equals("/clp_diy/additional_service", fromUrl)) {
                mBinding.tvNumber.setText(PageBaseStringUtils.separateStringFollowProperty(purchaseInfo.getmAccNber()));
                mBinding.tvNumberTitle.setText(IWI18n.getInstance().t("lb_service_number", getString(R.string.diykit_service_number)));
                mBinding.ivNumberHeader.setBackgroundResource(R.drawable.diykit_icon_phone);
            }

            calcDiyFeeReq.setDiyOfferCode(orderConfirmationFirstInfo.getDiyOfferCode());
            List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalListDTOS = new ArrayList<>();
            for (OrderDiyPackageReq.DiyOfferBalListDTO item : orderConfirmationFirstInfo.getDiyOfferBalListDtos()) {
                OrderDiyPackageReq.DiyOfferBalListDTO diyOfferBalListDTO = new OrderDiyPackageReq.DiyOfferBalListDTO();
                diyOfferBalListDTO.setVolume(item.getVolume());
                diyOfferBalListDTO.setAttrCode(item.getAttrCode());
                diyOfferBalListDTO.setUnitType(item.getUnitType());
                diyOfferBalListDTOS.add(diyOfferBalListDTO);
            }
            calcDiyFeeReq.setDiyOfferBalList(diyOfferBalListDTOS);
            List<OrderDiyPackageReq.VasListDTO> vasListDTOS = new ArrayList<>();
            if (orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList() != null) {
                for (DiyChooseAdditionalServicesInfo item : orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList()) {
                    OrderDiyPackageReq.VasListDTO vasListDTO = new OrderDiyPackageReq.VasListDTO();
                    vasListDTO.setActType("A");

                    vasListDTO.setOfferCode(item.getOfferCode());
                    vasListDTO.setOfferType("1");

                    vasListDTOS.add(vasListDTO);
                }
            }
            calcDiyFeeReq.setVasList(vasListDTOS);
            myOrderVm.calDiyFee(calcDiyFeeReq);
        }
        setAdapter();
        processRefreshBottomOperate();
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation", getString(R.string.ditkit_order_confirmation));
    }

    /**
     * With no additional services, the purchase card gets rounded bottom corners and 20dp of
     * bottom padding so it closes on its own. With services, it gets 10dp of padding and a plain
     * white background so it runs into the services list below.
     */
    private void setAdapter() {
        if (orderConfirmationFirstInfo == null) {
            mBinding.llYourPurchaseLayout.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(10), SizeUtils.dp2px(16), SizeUtils.dp2px(20));
            mBinding.llYourPurchaseLayout.setBackgroundResource(R.drawable.wgtpage_bg_common_ffffff_0_0_12_12);
        } else {
            if (orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList() == null || orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList().isEmpty()) {
                mBinding.viewAdditional.setVisibility(View.GONE);
                mBinding.tvAdditional.setVisibility(View.GONE);
                mBinding.llYourPurchaseLayout.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(10), SizeUtils.dp2px(16), SizeUtils.dp2px(20));
                mBinding.llYourPurchaseLayout.setBackgroundResource(R.drawable.wgtpage_bg_common_ffffff_0_0_12_12);
            } else {
                mBinding.llAdditionalServices.setVisibility(View.VISIBLE);
                mBinding.tvAdditional.setVisibility(View.VISIBLE);
                String Additional_service = IWI18n.getInstance().t("lb_additional_Services", getString(R.string.diykit_additional_services)) + "(" + orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList().size() + ")";
                mBinding.tvAdditional.setText(Additional_service);
                mBinding.llYourPurchaseLayout.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(10), SizeUtils.dp2px(16), SizeUtils.dp2px(10));
                mBinding.llYourPurchaseLayout.setBackgroundResource(R.color.white);
                AdditionalAdapter = new BaseBinderAdapter();
                AdditionalAdapter.addItemBinder(DiyChooseAdditionalServicesInfo.class, new DiyOrderConfirmationBinder());
                List<DiyChooseAdditionalServicesInfo> diyChooseAdditionalServicesInfoList = orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList();
                // For 3 services, items 0 and 1 get a divider and item 2 does not. This changes
                // the flag on the shared info objects themselves.
                int size = orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList().size();
                for (int i = 0; i < size; i++) {
                    // The last item has no divider below it
                    if (i == size - 1) {
                        diyChooseAdditionalServicesInfoList.get(i).setDivided(false);
                    } else {
                        diyChooseAdditionalServicesInfoList.get(i).setDivided(true);
                    }
                    AdditionalAdapter.addData(orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList().get(i));
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                mBinding.rvAdditionalServices.setLayoutManager(linearLayoutManager);
                mBinding.rvAdditionalServices.setAdapter(AdditionalAdapter);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only balance payment ("B") on paid flag "0" is checked against the price. For example, a
     * price of "12.50" and a balance of "1,000.00" compare as 12.5 against 1000.0, so the button
     * is enabled. A price of "15" against a balance of "10" disables it. Commas are stripped
     * because the balance text is formatted for display. All other method and flag pairs enable
     * the button.
     */
    private void checkButton(int position) {
        PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = methodListAdapter.getData().get(position).getPaymentMethodListDTO();
        String paidFlag = purchaseInfo.getPaidFlag();
        // Balance payment on a prepaid account is only allowed when the balance covers the price
        if (TextUtils.equals(paymentMethodListDTO.getPaymentMethodType(), "B") && TextUtils.equals(paidFlag, "0")) {
            if (ParseNumberUtils.parseDouble(finalPrice, 0) > ParseNumberUtils.parseDouble(purchaseInfo.getBalanceText().replace(",", ""), 0)) {
                mBinding.bottomOperateView.setButtonEnable(false);
            } else {
                mBinding.bottomOperateView.setButtonEnable(true);
            }
        } else {
            mBinding.bottomOperateView.setButtonEnable(true);
        }
    }

    /**
     * Both view models are scoped to the activity, so their LiveData can be shared with other
     * fragments in the same activity.
     */
    @Override
    public void initViewModel() {
        myOrderVm = getActivityScopeViewModel(MyOrderVm.class);
        paymentVm = getActivityScopeViewModel(PaymentVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        myOrderVm.orderDiyPackageResp.observe(this, new IWObserver<BaseResp<OrderDiyPackageResp>>() {
            @Override
            public void onIWChanged(BaseResp<OrderDiyPackageResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The configured field decides which order identifier is shown as the order number
                    String orderNbrParam = IWProperty.t("global", GlobalBean.class).getOrderNbrParam();
                    // The selection cascades: each step keeps its own value only when the config
                    // names it, and otherwise takes the previous step's value. With
                    // "externalOrderId", that id flows through to custOrderNbr. A value that
                    // matches none of the four gives an empty order number.
                    String externalOrderCode = TextUtils.equals(orderNbrParam, "externalOrderCode") ? resp.getData().getExternalOrderCode():"";
                    String externalOrderId = TextUtils.equals(orderNbrParam, "externalOrderId") ? resp.getData().getExternalOrderId() : externalOrderCode;
                    String custOrderId = TextUtils.equals(orderNbrParam, "custOrderId") ? String.valueOf(resp.getData().getCustOrderId()) : externalOrderId;
                    String custOrderNbr = TextUtils.equals(orderNbrParam, "custOrderNbr") ? resp.getData().getCustOrderNbr() : custOrderId;
                    hashMap.put("yourNumber", purchaseInfo.getmAccNber());
                    hashMap.put("diyDetails", offerMsg);
                    hashMap.put("orderNumber", custOrderNbr);
                    // The params object received from the router is reused to carry the result
                    // page values.
                    params.setParams(hashMap);
                    RouterUtils.jumpToFragmentPage(getActivity(), resultRouterPath, params);
                } else {
                    // This result code reopens the same OTP dialog with the server's message and
                    // skips the generic error dialog.
                    if (TextUtils.equals(resp.getResultCode(), "40904106")) {
                        commonOtpConfirmDialog.show();
                        commonOtpConfirmDialog.setOtpInputWrong(resp.getResultMsg());
                        return;
                    }
                    // An empty message leaves whatever error text the dialog already has.
                    if (!TextUtils.isEmpty(resp.getResultMsg())) {
                        clpCommonErrorDialog.setErrorText(resp.getResultMsg());
                    }
                    clpCommonErrorDialog.setErrorImg(R.drawable.wgtpage_bg_error);
                    clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "Try Again"));
                    clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure", "Purchase Failure!"));
                    clpCommonErrorDialog.show();
                }
            }
        });
        // On failure, only the loading state ends, so finalPrice stays unset and the button stays
        // disabled.
        myOrderVm.calcDiyFeeResp.observe(this, new IWObserver<BaseResp<CalcDiyFeeResp>>() {
            @Override
            public void onIWChanged(BaseResp<CalcDiyFeeResp> resp) {
                dismissLoading();
                if (!resp.isSuccess()) {return;}
                  List<CalcDiyFeeResp.SkuFeeListBean> list = resp.getData().getSkuFeeList();
                    for (CalcDiyFeeResp.SkuFeeListBean item : list) {
                        // Only the fee entry whose SKU matches the package offer code affects the
                        // package price row. If its total differs from priceVolume, the original
                        // price is struck through and the discounted display total is shown next
                        // to it. Otherwise only the original price is shown.
                        if (TextUtils.equals(orderConfirmationFirstInfo.getDiyOfferCode(), item.getSkuCode())) {
                            if(item.getTotalPrice() != priceVolume) {
                                mBinding.countOfferPrice.setVisibility(View.VISIBLE);
                                mBinding.countOfferPrice.setAbandonedLineShow(true);
                                mBinding.countOfferPrice.setAbandonedLineWidth(mBinding.countOfferPrice.getMeasuredWidth());
                                mBinding.countOfferPrice.setAbandonedLineColor(IWColorUtil.parseColor("#858585"));
                                mBinding.countOfferPrice.setValue(String.valueOf(orderConfirmationFirstInfo.getDiyPrice()));
                                mBinding.cartOfferPrice.setValue(String.valueOf(item.getDisplayTotalPrice()));
                            }else{
                                mBinding.countOfferPrice.setVisibility(View.GONE);
                                mBinding.cartOfferPrice.setValue(String.valueOf(orderConfirmationFirstInfo.getDiyPrice()));
                            }
                        }
                    }
                // finalPrice is the whole order total, not the matched SKU alone, and it drives
                // the bottom bar, the adapter and the balance check.
                finalPrice = resp.getData().getTotalDisplay();
                mBinding.bottomOperateView.setPrice(finalPrice);
                methodListAdapter.setPriceAndBalance(finalPrice, purchaseInfo.getBalanceText());
                methodListAdapter.notifyDataSetChanged();
                // Checks entry 0 only when methods have already arrived. The method observer
                // covers the opposite arrival order.
                if (!methodListAdapter.getData().isEmpty()) {
                    checkButton(0);
                }
            }
        });
        paymentVm.getPaymentMethodData().observe(this, new IWObserver<BaseResp<PaymentMethodListResp>>() {
            @Override
            public void onIWChanged(BaseResp<PaymentMethodListResp> resp) {
                // A failed response or a null method list leaves the adapter as it was.
                if (resp.isSuccess() && resp.getData() != null) {
                    if (resp.getData().getPaymentMethodList() == null) {
                        return;
                    }
                    List<PayMethodBean> payMethodBeans = new ArrayList<>();
                    String paidFlag = purchaseInfo.getPaidFlag();
                    for (PaymentMethodListResp.PaymentMethodListDTO item : resp.getData().getPaymentMethodList()) {
                        PayMethodBean payMethodBean = new PayMethodBean();
                        payMethodBean.setPaymentMethodListDTO(item);
                        // The balance is shown only for balance payment on paid flag "0", the same
                        // pair that checkButton compares against the price.
                        if (TextUtils.equals(item.getPaymentMethodType(), "B") && TextUtils.equals(paidFlag, "0")) {
                            payMethodBean.setShowBalance(true);
                        } else {
                            payMethodBean.setShowBalance(false);
                        }
                        payMethodBeans.add(payMethodBean);

                    }
                    methodListAdapter.setList(payMethodBeans);
                    methodListAdapter.notifyDataSetChanged();
                    // A fee that came before the methods had none to check against.
                    if (finalPrice != null) {
                        checkButton(methodListAdapter.getSelectIndex());
                    }
                }
            }
        });
    }

    /**
     * Unlike offerMsg, this uses the raw volume rather than the display volume, so the two texts
     * can differ for the same item.
     */
    private void processDiyData() {
        DiyBottomOperateInfo diyBottomOperateInfo = new DiyBottomOperateInfo();
        diyBottomOperateInfo.setName(orderConfirmationFirstInfo.getcYCLE_NAME());
        int size = orderConfirmationFirstInfo.getDiyOfferBalListDtos().size();
        String descriptionStr = "";
        for (int i = 0; i < size; i++) {
            descriptionStr += (orderConfirmationFirstInfo.getDiyOfferBalListDtos().get(i).getVolume() + orderConfirmationFirstInfo.getDiyOfferBalListDtos().get(i).getUnitName());
            if (i + 1 < size) {
                descriptionStr += " + ";
            }
        }
        diyBottomOperateInfo.setDescription(descriptionStr);
        diyBottomOperateInfo.setPrice(String.valueOf(orderConfirmationFirstInfo.getDiyPrice()));
        operateAdapter.addData(diyBottomOperateInfo);
    }

    /**
     * Clears the list and then adds the package row first, followed by one row per service. With 2
     * services, the first service row carries the title "Additional Services(2)" and the second
     * has no divider.
     */
    private void processRefreshBottomOperate() {
        if (orderConfirmationFirstInfo == null) {
            return;
        }
        operateAdapter.getData().clear();
        processDiyData();
        List<DiyChooseAdditionalServicesInfo> diyChooseAdditionalServicesInfoList = orderConfirmationFirstInfo.getDiyChooseAdditionalServicesInfoList();
        if (diyChooseAdditionalServicesInfoList != null && !diyChooseAdditionalServicesInfoList.isEmpty()) {
            int size = diyChooseAdditionalServicesInfoList.size();
            for (int i = 0; i < size; i++) {
                DiyChooseAdditionalServicesInfo additionalInfo = diyChooseAdditionalServicesInfoList.get(i);
                DiyBottomOperateInfo diyBottomOperateInfo = new DiyBottomOperateInfo();
                if (i == 0) {
                    diyBottomOperateInfo.setTitle(IWI18n.getInstance().t("lb_additional_Services", getString(R.string.diykit_additional_services)) + "(" + diyChooseAdditionalServicesInfoList.size() + ")");
                }
                diyBottomOperateInfo.setName(additionalInfo.getOfferName());
                diyBottomOperateInfo.setDescription(additionalInfo.getBrief());
                diyBottomOperateInfo.setPrice(additionalInfo.getDisplayOtcPrice());
                if (i == size - 1) {
                    diyBottomOperateInfo.setShowDivider(false);
                }
                operateAdapter.addData(diyBottomOperateInfo);
            }
        }
    }

    /**
     * Any PageBaseFinishEvent posted on the bus closes the host activity, and it is handled on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent event) {
        getActivity().finish();
    }

    /**
     * Unregisters from EventBus and releases any SMS receiver still registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
    }

    /**
     * Unregisters the previous manager first, so that requesting a new OTP leaves only one
     * receiver active.
     */
    private void smsRegister() {
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
        smsManager = new SmsManager(getActivity(), new SmsManager.OnSmsRetrieverListener() {
            @Override
            public void OnSmsRetriever(String otp) {
                fillOtp(otp);
            }
        });
        smsManager.registerReceiver();
    }

    /**
     * Passes the result to the SMS manager, which turns it into a code. This runs only when both
     * the manager and the dialog exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SMS retrieval results arrive here. An empty or null code is ignored by fillOtp.
        if (smsManager != null && commonOtpConfirmDialog != null) {
            String otp = smsManager.processSmsResult(requestCode, resultCode, data);
            fillOtp(otp);
        }
    }

    /**
     * Replaces the field's content with the code. The cursor moves to the end only when the field
     * has focus.
     */
    private void fillOtp(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            EditText editText = commonOtpConfirmDialog.getOTPInputEdit().getEditView();
            editText.setText("");
            editText.setText(otp);
            if (editText.isFocused()) {
                editText.setSelection(otp.length());
            }
        }
    }
}
