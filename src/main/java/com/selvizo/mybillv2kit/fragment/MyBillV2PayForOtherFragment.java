/*
 * Runs the screen for paying a bill on someone else's account: the user types an account number
 * and an amount, and the email field is filled from the signed-in user's profile. Each amount edit
 * is checked against limits from the server, or 1 to 2000 until they arrive, and Pay Now is
 * enabled only when the account, amount and email inputs all pass. Pay Now verifies the account,
 * shows a confirm popup, then loads payment methods. With one or no usable channel it builds a
 * pre-pay request and opens the returned page; otherwise it routes to the general payment page.
 * The server replies arrive through view-model observers and are kept in fields that later steps
 * read, so the steps must run in that order.
 */
package com.selvizo.mybillv2kit.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.PriceFormatUtil;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentPayForOtherBinding;
import com.selvizo.mybillv2kit.dialog.PayForOtherConfirmPopup;
import com.selvizo.mybillv2kit.dialog.PayForOtherSelectHistoryAcctDialog;
import com.selvizo.mybillv2kit.uibean.PayForOtherDialogBean;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.widget.ClpRichTextDialog;
import com.selvizo.payment.constant.PayType;
import com.selvizo.payment.uibean.PayBillParam;
import com.selvizo.payment.uibean.PayNeedDataBean;
import com.selvizo.repository.billing.bill.entity.request.PaymentAcctVerifyReq;
import com.selvizo.repository.billing.bill.entity.response.PayAmountLimitResp;
import com.selvizo.repository.billing.bill.entity.response.PaymentAcctVerifyResp;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.request.PriceFormatReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.entity.response.PriceFormatResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.payment.entity.request.PrePayReq;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.payment.entity.response.PrePayResp;
import com.selvizo.repository.recharge.entity.request.RechargeAcctHistoryReq;
import com.selvizo.repository.recharge.entity.response.RechargeAcctHistoryResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.payment.PaymentResult;
import com.selvizo.service.payment.PaymentService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.mybillvm.vm.MyBillPayVm;
import com.selvizo.vm.mybillvm.vm.MyBillVm;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.vm.payment.vm.PaymentVm;
import com.selvizo.vm.topupvm.vm.TopUpHistoryVm;
import com.selvizo.widgetbase.bean.CommonInputTipsListBean;
import com.selvizo.widgetbase.binder.CommonInputListBinder;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbase.currencyinput.IWDecimalDigitsInputFilter;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBillV2PayForOtherFragment extends PageBaseVmTitleBaseFragment<WgtpageFragmentPayForOtherBinding> {

    /**
     * Supplies the amount limits, account verification and price-format results, each observed in
     * initLiveDataObserve.
     */
    private MyBillVm myBillVm;
    private ProfileVm profileVm;
    /**
     * Raw text of the amount field, copied on every edit. It feeds the confirm popup and the
     * price-format request, so neither sees server formatting.
     */
    private String etAmountStr;
    /**
     * Null until the limits request succeeds. checkAmount fills in 1 to 2000 when it is null, and
     * a later successful response overwrites that default.
     */
    private PayAmountLimitResp payAmountLimitResp;
    private PriceFormatResp priceFormatResp;
    /**
     * Holds at most one error tip row under the amount field, because checkAmount clears the list
     * before it adds anything.
     */
    private BaseBinderAdapter listAdapter;
    private TopUpHistoryVm topUpHistoryVm;
    /**
     * Help content for the account-number link. It stays null if the query fails, and then tapping
     * the link opens nothing.
     */
    private AgreementResp agreementResp;
    private CommonInputListBinder commonInputListBinder;
    /**
     * Set by the payment-method callback and read by qryPrePay and jump2Payment, which both run
     * only after it is assigned.
     */
    private PaymentMethodListResp paymentMethodListResp;
    /**
     * Set only when verification succeeds with data. qryPrePay reads the holder name from it,
     * which works because that method is reached only through the confirm popup shown after this
     * field is set.
     */
    private PaymentAcctVerifyResp paymentAcctVerifyResp;
    private PaymentVm paymentVm;
    private MyBillPayVm myBillPayVm;

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_pay_for_other;
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void initLocalData() {
        // Restores the router parameters stored under the "params" key, if the fragment was given
        // arguments.
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
        }
    }

    @Override
    public void initView() {
        // Applies the AndroidUtilCode workaround that keeps the layout resizing correctly when the
        // soft keyboard opens.
        KeyboardUtils.fixAndroidBug5497(getActivity());
        listAdapter = new BaseBinderAdapter();
        commonInputListBinder = new CommonInputListBinder();
        // Registers the binder so each CommonInputTipsListBean added to the adapter is drawn as a
        // tip row.
        this.listAdapter.addItemBinder(CommonInputTipsListBean.class, commonInputListBinder);
        mBinding.rvErrorAmountList.setAdapter(listAdapter);
        // The email field cannot be edited; its text comes only from the profile observer.
        mBinding.etEmail.getEditView().setEnabled(false);
        mBinding.tvHowToDo.setText(IWI18n.getInstance().t("tip_how_to_find_account_number", "How to find account number?"));
        mBinding.tvUnit.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
        mBinding.tvAccountTips.setText(IWI18n.getInstance().t("lb_amount", "Amount"));
        mBinding.tvPayForAnyoneHistory.setText(IWI18n.getInstance().t("lb_pay_for_anyone_history", "Pay for Anyone History"));
        mBinding.etAccountNumber.setHintText(IWI18n.getInstance().t("lb_pay_for_anyone_enter_hint","Enter account no. e.g. 100010000"));
        mBinding.etAccountNumber.setTips(IWI18n.getInstance().t("lb_account_number", "Account Number"));
        mBinding.etEmail.setHintText(IWI18n.getInstance().t("lb_email_address_hint","e.g name@mail.example"));
        mBinding.etEmail.setTips(IWI18n.getInstance().t("lb_email_address", "Email Address"));
        mBinding.tvTip.setTvTips(IWI18n.getInstance().t("tip_pay_for_anyone","Help your loved ones including friends and family to sort out their unifi bills online."));

        // Sets the button's starting state. With an empty amount, checkAmount parses 0, which is
        // below the default minimum of 1, so the button starts disabled and the "between 1-2000"
        // tip is shown straight away.
        checkPayNowBtnEnable();
    }

    @Override
    public void initListener() {
        // Opens the help dialog only once agreementResp has loaded; before that the tap is only
        // tracked.
        mBinding.tvHowToDo.setOnClickListener(v -> {
            if (agreementResp != null){
                ClpRichTextDialog dialog = new ClpRichTextDialog(getContext());
                dialog.setShowRichText(agreementResp.getTitle(), agreementResp.getContent());
                dialog.show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Edits to the account number re-check the button, and the field's tips icon opens the
        // saved-account picker.
        mBinding.etAccountNumber.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkPayNowBtnEnable();
            }

            @Override
            public void onTipsIconClick() {
                selectUser();
            }
        });
        mBinding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Stores the text first, because checkAmount and the later confirm step read the field
            // and etAmountStr. The boolean from checkAmount is ignored here; the call is made to
            // refresh the error tip, and checkPayNowBtnEnable decides the button state.
            @Override
            public void afterTextChanged(Editable editable) {
                etAmountStr = mBinding.etAmount.getText().toString();
                checkAmount();
                checkPayNowBtnEnable();
            }
        });
        // Starts the payment chain: account verification, then the confirm popup, then the
        // payment-method list, then pre-pay or the payment page.
        mBinding.btnPayNow.setOnClickListener(v -> {
            queryPaymentAcctVerify();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llPayForAnyoneHistory.setOnClickListener(v -> {
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_paymentv2/payment_for_other_history");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Asks for up to 9999 saved accounts flagged as paid for others. The loading indicator is
     * dismissed in the history observer when the reply arrives.
     */
    private void selectUser() {
        showLoading();
        RechargeAcctHistoryReq req = new RechargeAcctHistoryReq();
        req.setCount(9999);
        req.setPayForSelf("N");
        topUpHistoryVm.getRechargeAcctHistory(req);
    }

    @Override
    public void initData() {
        // Loads the help content and the amount limits for every user. The profile, and with it
        // the email, is requested only when someone is signed in.
        queryContentDetail();
        myBillVm.queryPayAmountLimitResp();
        if (CEEUserInfoManage.getInstance().isLogin()) {
            this.profileVm.qryUserCustProfile();
        }
    }

    @Override
    public void initViewModel() {
        // All view models are scoped to this fragment, so the observers below receive only the
        // requests made from this screen.
        this.myBillPayVm = this.getFragmentScopeViewModel(MyBillPayVm.class);
        myBillVm = this.getFragmentScopeViewModel(MyBillVm.class);
        profileVm = this.getFragmentScopeViewModel(ProfileVm.class);
        topUpHistoryVm = this.getFragmentScopeViewModel(TopUpHistoryVm.class);
        paymentVm  = this.getFragmentScopeViewModel(PaymentVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Keeps the server limits on success. It does not re-run checkAmount, so a tip already on
        // screen still shows the old limits until the amount is edited again.
        myBillVm.getPayAmountLimitResp().observe(this, new IWObserver<BaseResp<PayAmountLimitResp>>() {
            @Override
            public void onIWChanged(BaseResp<PayAmountLimitResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    payAmountLimitResp = resp.getData();
                }
            }
        });

        // On success it copies the contact email into the disabled field and gives it the
        // enabled-style background; on failure it shows the server message as a toast.
        profileVm.getCustProfileLiveData().observe(this, new Observer<BaseResp<UserCustProfileResp>>() {
            @Override
            public void onChanged(BaseResp<UserCustProfileResp> profileRespBaseResp) {
                if (profileRespBaseResp.isSuccess()) {
                    UserCustProfileResp resp = profileRespBaseResp.getData();
                    mBinding.etEmail.getEditView().setText(resp.getCustProfile().getContactEmail());
                    mBinding.etEmail.getRelContent().setBackgroundResource(R.drawable.wgtres_bg_input_enable);
                } else {
                    IWToastUtils.showToast(profileRespBaseResp.getResultMsg());
                }
            }
        });

        // Success with data opens the confirm popup filled from the inputs and the verified holder
        // name. Success without data only dismisses loading. Failure shows the message under the
        // account field and disables Pay Now until the next edit re-checks it.
        myBillVm.getPaymentAcctVerifyResp().observe(this, new IWObserver<BaseResp<PaymentAcctVerifyResp>>() {
            @Override
            public void onIWChanged(BaseResp<PaymentAcctVerifyResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    if (resp.getData() != null) {
                        paymentAcctVerifyResp = resp.getData();
                        PayForOtherConfirmPopup payForOtherConfirmDialog = new PayForOtherConfirmPopup(getContext(),ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                        PayForOtherDialogBean bean = new PayForOtherDialogBean();
                        bean.setAccountNumber(mBinding.etAccountNumber.getInputContent());
                        bean.setAccountHolder(paymentAcctVerifyResp.getCustName());
                        bean.setAmount(etAmountStr);
                        bean.setEmailAddress(mBinding.etEmail.getInputContent());
                        payForOtherConfirmDialog.setPayForOtherDialogBean(bean);
                        payForOtherConfirmDialog.setOnBtnClickListener(new PayForOtherConfirmPopup.OnBtnClickListener() {
                            @Override
                            public void onLeftBtnClick() {
                                payForOtherConfirmDialog.dismiss();
                            }

                            @Override
                            public void onRightBtnClick() {
                                // Confirming moves on to load payment methods; only the left
                                // button closes the popup.
                                queryPaymentMethodList();
                            }
                        });
                        payForOtherConfirmDialog.showPopupWindow(mBinding.btnPayNow);
                    }
                } else {
                    mBinding.etAccountNumber.showErrorTips(resp.getResultMsg());
                    mBinding.btnPayNow.setEnabled(false);
                }

            }
        });

        // Re-enables the amount field that queryPriceFormat disabled, even when the request fails.
        // Setting the server's display price fires afterTextChanged, so the new text is validated
        // again.
        myBillVm.getPriceFormatResp().observe(this, new IWObserver<BaseResp<PriceFormatResp>>() {
            @Override
            public void onIWChanged(BaseResp<PriceFormatResp> resp) {
                mBinding.etAmount.setEnabled(true);
                if (resp.isSuccess()) {
                    if (resp.getData() != null) {
                        priceFormatResp = resp.getData();
                        mBinding.etAmount.setText(priceFormatResp.getPriceDisplay());
                    }
                }
            }
        });

        // Shows the picker with the returned accounts. Choosing one writes its number into the
        // account field, which triggers the account field's edit listener.
        topUpHistoryVm.getRechargeAcctHistoryRespData().observe(this, new IWObserver<BaseResp<RechargeAcctHistoryResp>>() {
            @Override
            public void onIWChanged(BaseResp<RechargeAcctHistoryResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    if (resp.getData() != null) {
                        PayForOtherSelectHistoryAcctDialog dialog = new PayForOtherSelectHistoryAcctDialog(getContext());
                        dialog.setData(resp.getData().getAcctList());
                        dialog.setOnButtonClickListener(new PayForOtherSelectHistoryAcctDialog.OnButtonClickListener() {
                            @Override
                            public void onConfirm(RechargeAcctHistoryResp.AcctListDTO dto) {
                                mBinding.etAccountNumber.setInputText(dto.getAcctNbr());
                            }
                        });
                        dialog.show();
                    }
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });

        // On success it passes the payment info's URL or HTML as "htmlCodeSnippet" to the web
        // payment page. On failure it shows the error dialog with a Try Again button and a "Paid
        // unsuccessful!" title.
        paymentVm.prePayRespData.observe(this, new IWObserver<BaseResp<PrePayResp>>() {
            @Override
            public void onIWChanged(BaseResp<PrePayResp> prePayRespBaseResp) {
                dismissLoading();
                if (prePayRespBaseResp.isSuccess()) {
                    PrePayResp data = prePayRespBaseResp.getData();
                    if (data != null) {
                        String htmlCode = data.getPaymentInfo().getUrlOrHtml();
                        String transactionSn = data.getTransactionSn();
                        RouterParams params = new RouterParams();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("htmlCodeSnippet", htmlCode);
                        params.setParams(map);
                        RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", params);
                    }
                } else {
                    showQueryErrorDialog(prePayRespBaseResp.getResultCode(), prePayRespBaseResp.getResultMsg(),IWI18n.getInstance().t("btn_try_again", "Try Again"),IWI18n.getInstance().t("lb_paid_unsuccessful", "Paid unsuccessful!"));
                }
            }
        });


    }

    /**
     * Builds a failure dialog. For the ECARE-PENDING-ORDER code the right button reads View My
     * Order and opens the orders page; for any other code both buttons only close the dialog.
     */
    private void showQueryErrorDialog(String errorCode,String tips,String rightBtnText,String title) {
        QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());
        if (TextUtils.equals(errorCode,"ECARE-PENDING-ORDER")){
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_view_my_order","View My Order"));
        }
        else
        {
            queryErrorDialog.setRightBtn(rightBtnText);
        }

        queryErrorDialog.setTips(tips);
        queryErrorDialog.setTitle(title);
        queryErrorDialog.setImage(com.selvizo.paymentkit.R.drawable.icon_dialog_unsuccessfully);
        queryErrorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                queryErrorDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                queryErrorDialog.dismiss();
                if (TextUtils.equals(errorCode,"ECARE-PENDING-ORDER")){
                    // The orders link is the environment's base web URL plus the path from the
                    // "global" property. If that property or its path is missing, the dialog
                    // simply closes.
                    GlobalBean globBean = IWProperty.t("global",GlobalBean.class);
                    if (globBean == null || TextUtils.isEmpty(globBean.getMyOrderAppUrl())){
                        return;
                    }
                    String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globBean.getMyOrderAppUrl();
                    RouterUtils.jumpPageByUrl(getContext(), 3, url);
                }
            }
        });
        queryErrorDialog.show();
    }

    /**
     * Returns true when any step on the way to the first channel's method list is null or empty,
     * and otherwise only when there is exactly one channel holding exactly one method. For
     * example, one channel with two methods gives false and goes to the payment page, while an
     * empty channel list gives true and reaches qryPrePay, which then only dismisses loading.
     */
    public Boolean isOnlinePayCSingle(PaymentMethodListResp paymentMethodListResp) {
        if (paymentMethodListResp == null || paymentMethodListResp.getThirdPaymentMethod() == null || paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList() == null || paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().size() == 0 || paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0) == null || paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList() == null || paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList().size() == 0) {
            return true;
        }
        return paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().size() == 1 && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList().size() == 1 ? true : false;
    }

    /**
     * Asks the payment service for the "payBill" methods using the selected subscription's paid
     * flag. A null result only dismisses loading, and the flow stops there.
     */
    private void queryPaymentMethodList() {
        showLoading();
        SubsDetail subs = Module.getSubsInfoService().getSelectionSubs();
        PaymentService paymentService = (PaymentService) Module.getService("payment");
        paymentService.queryPaymentList(getContext(), "payBill", subs.getPaidFlag(), new PaymentResult() {
            @Override
            public void onResult(PaymentMethodListResp paymentMethodListResp) {
                dismissLoading();
                if (paymentMethodListResp != null) {
                    MyBillV2PayForOtherFragment.this.paymentMethodListResp = paymentMethodListResp;
                    if (isOnlinePayCSingle(paymentMethodListResp)) {
                        qryPrePay();
                    } else {
                        jump2Payment();
                    }
                }
            }
        });
    }

    /**
     * Builds the direct pre-pay request from the first channel and its first method, and sends
     * nothing if there is no first channel.
     */
    private void qryPrePay() {
        showLoading();
        if (paymentMethodListResp != null && paymentMethodListResp.getThirdPaymentMethod() != null && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList() != null && !paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().isEmpty() && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0) != null) {
            PayCPaymentBean payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);
            PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean thirdPayChannelListBean = paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0);//目前只取一组数据
            PrePayReq prePayReq = new PrePayReq();
            prePayReq.setAcctNbr(mBinding.etAccountNumber.getInputContent());
            // The request carries the amount formatted for display, not the raw text in the field.
            String priceDisplay = PriceFormatUtil.getFormatDisplayPrice(mBinding.etAmount.getText().toString());
            prePayReq.setAmountDisplay(priceDisplay);
            prePayReq.setTransType("D");
            PrePayReq.PaymentInfoBean paymentInfoBean = new PrePayReq.PaymentInfoBean();
            // Channel and method ids that do not parse become -1. The -1 checks below then leave
            // those ids unset in the request rather than sending -1.
            long thirdPayChannelId = ParseNumberUtils.parseLong(thirdPayChannelListBean.getThirdPayChannelId(), -1);

            if (thirdPayChannelListBean.getThirdPayMethodList() != null && !thirdPayChannelListBean.getThirdPayMethodList().isEmpty()) {
                long thirdPayMethodId = ParseNumberUtils.parseLong(thirdPayChannelListBean.getThirdPayMethodList().get(0).getThirdPayMethodId(), -1);
                if (thirdPayMethodId != -1) {
                    paymentInfoBean.setPaymentMethodId(thirdPayMethodId);
                }
            }
            if (thirdPayChannelId != -1) {
                paymentInfoBean.setPaymentChannelId(thirdPayChannelId);
            }
            paymentInfoBean.setPaymentMethodType(thirdPayChannelListBean.getPaymentMethodType());
            // The return URL nests two addresses: the base URL plus the callback path, followed by
            // "?url=" and the base URL again plus the configured return path.
            paymentInfoBean.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
            prePayReq.setTransType("D");
            // Adds three label/value rows for display: the account number, the verified holder
            // name, and the amount prefixed with the currency symbol.
            List<PrePayReq.PaymentInfoBean.ParamBean> paramBeans = new ArrayList<>();
            PrePayReq.PaymentInfoBean.ParamBean paramBean = new PrePayReq.PaymentInfoBean.ParamBean();
            paramBean.setLabel(IWI18n.getInstance().t("lb_account_number", "Account Number"));
            paramBean.setValue(mBinding.etAccountNumber.getInputContent());
            paramBeans.add(paramBean);

            PrePayReq.PaymentInfoBean.ParamBean paramBean1 = new PrePayReq.PaymentInfoBean.ParamBean();
            paramBean1.setLabel(IWI18n.getInstance().t("lb_account_holder", "Account Holder"));
            paramBean1.setValue(paymentAcctVerifyResp.getCustName());
            paramBeans.add(paramBean1);

            PrePayReq.PaymentInfoBean.ParamBean paramBean2 = new PrePayReq.PaymentInfoBean.ParamBean();
            paramBean2.setLabel(IWI18n.getInstance().t("lb_pay_amount","Pay Amount"));
            paramBean2.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + priceDisplay);
            paramBeans.add(paramBean2);

            paymentInfoBean.setParam(paramBeans);
            prePayReq.setPaymentInfo(paymentInfoBean);
            paymentVm.prePay(prePayReq);
        } else {
            dismissLoading();
        }
    }

    /**
     * Hands off to the shared payment page with the method list and the formatted total. The
     * service number is the account being paid, while accNbr and subsId belong to the signed-in
     * user.
     */
    private void jump2Payment() {
        SubsDetail subs = Module.getSubsInfoService().getSelectionSubs();
        PayNeedDataBean payNeedDataBean = new PayNeedDataBean();
        payNeedDataBean.setPayModuleType(7);
        payNeedDataBean.setPayType(PayType.PAY_TYPE_ONLINE);
        payNeedDataBean.setTotalPriceDisplay(PriceFormatUtil.getFormatDisplayPrice(mBinding.etAmount.getText().toString()));
        payNeedDataBean.setPaymentMethodListResp(paymentMethodListResp);

        PayBillParam payBillParam = new PayBillParam();
        // The bill parameter keeps the raw amount text, while the total display price above is
        // formatted.
        payBillParam.setPaymentAmount(mBinding.etAmount.getText().toString());
        payNeedDataBean.setServiceNumber(mBinding.etAccountNumber.getInputContent());
        payNeedDataBean.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        payNeedDataBean.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        payNeedDataBean.setPrefix(subs.getPrefix());
        payNeedDataBean.setPayBillParam(payBillParam);
        payNeedDataBean.setSuccessUrl("/clp_mybillv2/payment_result");
        HashMap<String, Object> map = new HashMap<>();
        map.put("payNeedDataBean", payNeedDataBean);
        RouterParams params = new RouterParams();
        params.setParamsObj(map);
        RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, params);
    }

    /**
     * Locks the amount field while its text is formatted by the server. The price-format observer
     * unlocks it and puts in the formatted value.
     */
    private void queryPriceFormat() {
        mBinding.etAmount.setEnabled(false);
        PriceFormatReq priceFormatReq = new PriceFormatReq();
        priceFormatReq.setPriceInput(etAmountStr);
        myBillVm.priceFormat(priceFormatReq);
    }

    /**
     * Pay Now needs all three checks to pass. The amount check is evaluated even when the account
     * check fails, so its error tip is always refreshed.
     */
    private void checkPayNowBtnEnable() {
        if (mBinding.etAccountNumber.isContentRegexCorrect() && checkAmount() && mBinding.etEmail.isContentRegexCorrect()){
            mBinding.btnPayNow.setEnabled(true);
        } else {
            mBinding.btnPayNow.setEnabled(false);
        }
    }

    /**
     * Rebuilds the amount tip from scratch. Text that does not parse counts as 0.00, and missing
     * limits default to 1 and 2000.
     */
    private boolean checkAmount() {
        boolean isOk = true;
        listAdapter.getData().clear();
        listAdapter.notifyDataSetChanged();
        double billAmount = ParseNumberUtils.parseDouble(mBinding.etAmount.getText().toString(), 0.00);
        if (payAmountLimitResp == null) {
            payAmountLimitResp = new PayAmountLimitResp();
            payAmountLimitResp.setMinAmount("1");
            payAmountLimitResp.setMaxAmount("2000");
        }
        if (this.payAmountLimitResp != null) {
            // Limits are parsed as whole numbers. If either one is not an integer (for example
            // "10.50"), parsing gives -1, the tip is hidden and any amount is accepted.
            int min = ParseNumberUtils.parseInt(payAmountLimitResp.getMinAmount(),-1);
            int max = ParseNumberUtils.parseInt(payAmountLimitResp.getMaxAmount(),-1);
            if (min != -1 && max != -1 ){
                // Replaces the field's input filters, sizing them from the length of the max
                // string and 2; with the default "2000" that length is 4.
                mBinding.etAmount.setFilters(new InputFilter[]{new IWDecimalDigitsInputFilter(payAmountLimitResp.getMaxAmount().length(), 2)});
            }else {
                mBinding.rvErrorAmountList.setVisibility(View.GONE);
                return true;
            }
            // With the defaults, "0.50" gives 0.5, which is below 1, so the tip "between 1-2000"
            // is shown and false is returned. "150" lies within the range, so the tip is hidden
            // and true is returned.
            if (billAmount < (min) || billAmount > (max)) {
                isOk = false;
                String tip = String.format(IWI18n.getInstance().t("tip_error_bill_payment_input","Please enter amount between %s-%s"), payAmountLimitResp.getMinAmount(), payAmountLimitResp.getMaxAmount());
                CommonInputTipsListBean bean = new CommonInputTipsListBean();
                bean.setTips(tip);
                bean.setTipsStatus("error");
                listAdapter.addData(bean);
                listAdapter.notifyDataSetChanged();

                mBinding.rvErrorAmountList.setVisibility(View.VISIBLE);
            } else {
                mBinding.rvErrorAmountList.setVisibility(View.GONE);
            }
        }
        return isOk;
    }

    /**
     * Verifies the typed account number; the result is handled by the verification observer, which
     * opens the confirm popup.
     */
    private void queryPaymentAcctVerify() {
        showLoading();
        PaymentAcctVerifyReq req = new PaymentAcctVerifyReq();
        req.setAcctNbr(mBinding.etAccountNumber.getInputContent());
        myBillVm.queryPaymentAcctVerify(req);
    }

    /**
     * Loads the "HOW_TO_FIND_ACCOUNT_NUMBER" content in the selected language and dismisses
     * loading whether the call succeeds or fails.
     */
    private void queryContentDetail() {
        showLoading();
        AgreementReq agreementReq = new AgreementReq();
        agreementReq.setContentCode("HOW_TO_FIND_ACCOUNT_NUMBER");
        agreementReq.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(agreementReq, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> baseResp) {
                dismissLoading();
                if (baseResp.isSuccess()) {
                    if (baseResp.getData() != null) {
                        agreementResp = baseResp.getData();
                    }
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> baseResp) {
                dismissLoading();
            }


        });
    }



    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    /**
     * The title shown comes from this title-bar option, since getNavTitle returns null.
     */
    @Override
    public IWTitleBarOption getTitleBarOption() {
        IWTitleBarOptionBuilder builder = new IWTitleBarOptionBuilder();
        builder.setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_pay_for_anyone","Pay for Anyone"));
        IWTitleBarOption titleBarOption = builder.build();
        return titleBarOption;
    }
}
