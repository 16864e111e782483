/*
 * Screen for automatic bill payment that shows either a sign-up layout or a manage layout, chosen
 * from the auto-reload info fetched on every onResume. The info observer fills the card-number
 * row, sets isManagerAutoPay from whether a mandate id came back, and calls setCurrentStatus,
 * which switches the layout and then queries account detail to fill the account number. Continue
 * and Modify both send a reload-on request and open the payment web page with the returned URL or
 * HTML. Cancel asks for confirmation, sends reload-off and routes to a result page with a success
 * flag. The selected subscription read in initLocalData feeds initView and every request builder,
 * so it must be loaded first.
 */
package com.selvizo.autopaykit.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvizo.autopaykit.R;
import com.selvizo.autopaykit.adapter.AutoPayServiceNumberAdapter;
import com.selvizo.autopaykit.databinding.AutopayFragmentSignUpAutoPayBinding;
import com.selvizo.autopaykit.dialog.AccNbrDialog;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.repository.autopay.entity.request.AcctDetailReq;
import com.selvizo.repository.autopay.entity.response.AcctDetailResp;
import com.selvizo.repository.recharge.entity.request.ReloadInfoReq;
import com.selvizo.repository.recharge.entity.request.ReloadOffReq;
import com.selvizo.repository.recharge.entity.request.ReloadOnReq;
import com.selvizo.repository.recharge.entity.response.ReloadInfoResp;
import com.selvizo.repository.recharge.entity.response.ReloadOffResp;
import com.selvizo.repository.recharge.entity.response.ReloadOnResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.autopay.vm.AutoPayVm;
import com.selvizo.vm.topupvm.vm.ReloadVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.selvizo.widgetbusiness.propertybean.MyBillBean;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SignUpAutoPayFragment extends PageBaseVmTitleBaseFragment<AutopayFragmentSignUpAutoPayBinding> {
    private AutoPayServiceNumberAdapter serviceNumberAdapter;
    /**
     * Subscription currently selected in the subscription service; its default account id picks
     * the listed service numbers and its fields fill every request.
     */
    private SubsDetail subsDetail;
    private AutoPayVm autoPayVm;
    private ReloadVm reloadVm;
    private PayCPaymentBean payCPaymentBean;
    /**
     * True when the last successful auto-reload info response carried a mandate id; read only by
     * setCurrentStatus to choose between manage and sign-up layouts.
     */
    private boolean isManagerAutoPay;

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.autopay_fragment_sign_up_auto_pay;
    }

    @Override
    public void initLocalData() {
        // Must run before initView and any request, since those dereference subsDetail without a
        // null check.
        subsDetail = Module.getSubsInfoService().getSelectionSubs();
    }

    @Override
    public void initView() {
        // Configured payment properties; only its return path is used, when doAutoReloadOn builds
        // the callback URL.
        payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);
        serviceNumberAdapter = new AutoPayServiceNumberAdapter();
        mBinding.rvServiceNumberList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvServiceNumberList.setAdapter(serviceNumberAdapter);
        mBinding.tvTitle.setText(IWI18n.getInstance().t("lb_autopay_activation", "Autopay Activation"));
        mBinding.tvMsg.setText(IWI18n.getInstance().t("tip_autopay_activation", "By clicking Continue, you will set up recurring bill payments for the listed Account and Service Numbers below. Experience effortless payments, and rest assured that your payment information is protected and secured."));
        mBinding.tvNumber.setText(IWI18n.getInstance().t("lb_account_number", "Account Number"));
        mBinding.tvServiceNumber.setText(IWI18n.getInstance().t("lb_service_number", "Service Number"));
        mBinding.tvCardNumber.setText(IWI18n.getInstance().t("lb_card_number", "Card Number"));
        mBinding.btnContinue.setText(IWI18n.getInstance().t("btn_continue", "Continue"));
        mBinding.tvTipView.setTvTips(IWI18n.getInstance().t("tip_manage_autopay", "Autopay is now active for your convenience. Manage it your way by reviewing your payment information, modifying, or canceling your Autopay service anytime."));
        mBinding.btnModifyAutopay.setText(IWI18n.getInstance().t("btn_modify_autopay", "Modify Autopay"));
        mBinding.btnCancel.setText(IWI18n.getInstance().t("btn_cancel_autopay", "Cancel Autopay"));
        mBinding.tvMore.setText(IWI18n.getInstance().t("btn_more", "More"));
        // The localized terms text carries link markup and is handed to tcLayout, whose I-agree
        // checkbox later gates the Continue button.
        String terms = IWI18n.getInstance().t("lb_autopay_terms", "I agree to the <a href=\"https://host.example:8083/h5/terms?contentCode=ONBOARDING_TERMS\">Terms and Conditions</a>.");
        mBinding.tcLayout.setTerms(terms);
        List<SubsDetail> subsDetails = new ArrayList<>();
        List<SubsDetail> subsList = Module.getSubsInfoService().getSubsList();
        for (SubsDetail subsDetail1 : subsList) {
            // Keeps only subscriptions sharing the selected one's default account id, compared as
            // long values of the boxed ids; entries where either id is null are never kept, and
            // the selected subscription appears if it is in the list.
            if (subsDetail1.getDefaultAcctId() != null && subsDetail.getDefaultAcctId() != null && subsDetail1.getDefaultAcctId().longValue() == subsDetail.getDefaultAcctId().longValue()) {
                subsDetails.add(subsDetail1);
            }
        }
        // Show at most two service numbers; the rest are reachable through "More"
        if (subsDetails.size() > 2) {
            // With five matching subscriptions, indices 0 and 1 are copied, the list is cleared
            // and refilled with those two, and the More label becomes visible.
            List<SubsDetail> subsDetails1 = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                subsDetails1.add(subsDetails.get(i));
            }
            subsDetails.clear();
            subsDetails.addAll(subsDetails1);
            mBinding.tvMore.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvMore.setVisibility(View.GONE);
        }
        serviceNumberAdapter.setList(subsDetails);
        // Both action buttons start disabled: Continue is enabled only by the terms checkbox, and
        // Modify only when setCurrentStatus enters manage mode.
        mBinding.btnContinue.setEnabled(false);
        mBinding.btnModifyAutopay.setEnabled(false);
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        // The first right icon is the only right icon configured, which is why only
        // onFirstRightIconClick does anything.
        return new IWTitleBarOptionBuilder()
            .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
            .setTitleBarRightButtonFirstImage(R.drawable.icon_auto_pay_history)
            .build();
    }

    @Override
    public void initListener() {
        titleBar.setOnLeftIconClickListener(v -> {
            mActivity.finish();
        });
        titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View view) {
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_auto_pay/auto_pay_history_index");
            }

            @Override
            public void onSecondRightIconClick(View view) {
            }
        });
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the More label; its show and dismiss callbacks do
                // nothing, so opening it changes no state here.
                AccNbrDialog accNbrDialog = new AccNbrDialog(getContext(), -1, -1);
                accNbrDialog.setPopupListener(new AccNbrDialog.PopupListener() {
                    @Override
                    public void show() {

                    }

                    @Override
                    public void dismiss() {

                    }

                });
                accNbrDialog.showPopupWindow(mBinding.tvMore);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Continue and Modify send the same reload-on request; the server's payment response
        // decides what the user sees next.
        mBinding.btnContinue.setOnClickListener(v -> {
            doAutoReloadOn();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnModifyAutopay.setOnClickListener(v -> {
            doAutoReloadOn();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Cancel never calls the server directly; it goes through the confirmation dialog first.
        mBinding.btnCancel.setOnClickListener(v -> {
            AutoReloadOffDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Ticking the terms box enables Continue and unticking disables it again, so Continue
        // follows the checkbox state.
        mBinding.tcLayout.getCbIAgree().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBinding.btnContinue.setEnabled(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Only the right-hand Yes button starts reload-off; No just closes the dialog and leaves
     * autopay unchanged.
     */
    private void AutoReloadOffDialog() {
        ClpConfirmDialog confirmDialog = new ClpConfirmDialog(getContext());
        confirmDialog.setTips(IWI18n.getInstance().t("tip_cancel_autopay",
            "By canceling your Autopay payment, you choose to manually manage your payment schedule. Ready to cancel your Autopay payment?"));
        confirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no", "No"));
        confirmDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
        confirmDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                confirmDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                confirmDialog.dismiss();
                doAutoReloadOff();
            }
        });
        confirmDialog.show();
    }

    /**
     * The reload-off request is sent with no fields set here; its observer dismisses the loading
     * indicator and routes to the result page.
     */
    private void doAutoReloadOff() {
        showLoading();
        ReloadOffReq reloadOffReq = new ReloadOffReq();
        reloadVm.getReloadOffData(reloadOffReq);
    }

    /**
     * Asks for the selected subscription's default account with three detail scopes; the observer
     * writes only the returned account number into the view.
     */
    private void getAcctDetail() {
        showLoading();
        AcctDetailReq acctDetailReq = new AcctDetailReq();
        acctDetailReq.setAcctId(subsDetail.getDefaultAcctId());
        acctDetailReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
        acctDetailReq.setScopes("acctAttrList,contactList,billDeliveryInfo");
        autoPayVm.queryAcctDetail(acctDetailReq);
    }

    /**
     * The subscription id is turned into a string by concatenating it with an empty string before
     * being set on the request.
     */
    private void queryAutoPayInfo() {
        showLoading();
        ReloadInfoReq reloadInfoReq = new ReloadInfoReq();
        reloadInfoReq.setAccNbr(subsDetail.getAccNbr());
        reloadInfoReq.setPrefix(subsDetail.getPrefix());
        reloadInfoReq.setSubsId(subsDetail.getSubsId() + "");
        reloadVm.getReloadInfoData(reloadInfoReq);
    }

    private void doAutoReloadOn() {
        showLoading();
        ReloadOnReq reloadOnReq = new ReloadOnReq();
        // Callback URL is base + "/ecare/payment/callBack?url=" + base + configured return path;
        // with base "B" and path "/r" it becomes "B/ecare/payment/callBack?url=B/r".
        reloadOnReq.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack" + "?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
        reloadVm.getReloadOnData(reloadOnReq);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-querying on each resume makes the layout reflect changes made on the payment or
        // result pages the user returns from.
        queryAutoPayInfo();
    }

    @Override
    public void initViewModel() {
        // Fragment-scoped view models; initLiveDataObserve dereferences both, so this must run
        // before it.
        autoPayVm = getFragmentScopeViewModel(AutoPayVm.class);
        reloadVm = getFragmentScopeViewModel(ReloadVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        autoPayVm.getAcctDetailResp().observe(this, new IWObserver<BaseResp<AcctDetailResp>>() {
            @Override
            public void onIWChanged(BaseResp<AcctDetailResp> response) {
                dismissLoading();
                // On failure the server message is toasted and the account number view keeps
                // whatever it showed before.
                if (response.isSuccess()) {
                    AcctDetailResp acctDetailResp = response.getData();
                    if (acctDetailResp != null && acctDetailResp.getAcctDetail() != null) {
                        mBinding.tvNumberValue.setText(acctDetailResp.getAcctDetail().getAcctNbr());
                    }
                } else {
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }
        });

        reloadVm.getReloadOnData().observe(this, new IWObserver<BaseResp<ReloadOnResp>>() {
            @Override
            public void onIWChanged(BaseResp<ReloadOnResp> baseResp) {
                dismissLoading();
                // A success response with no data is treated like a failure and toasts the result
                // message.
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    refreshReloadOn(baseResp.getData());
                } else {
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }
        });

        reloadVm.getReloadInfoData().observe(this, new IWObserver<BaseResp<ReloadInfoResp>>() {
            @Override
            public void onIWChanged(BaseResp<ReloadInfoResp> response) {
                dismissLoading();
                if (response.isSuccess() && response.getData() != null) {
                    ReloadInfoResp.AutoReloadInfoDTO autoReloadInfoDTO = response.getData().getAutoReloadInfo();
                    if (autoReloadInfoDTO != null) {
                        // The card row is shown only when an authorized card is present, formatted
                        // by getBreakRuleResult; missing card and missing reload info both reset
                        // the text to "--" and hide the label and value.
                        if (!TextUtils.isEmpty(autoReloadInfoDTO.getAuthorBankCard())) {
                            String cardNumberValue = getBreakRuleResult(autoReloadInfoDTO.getAuthorBankCard());
                            mBinding.tvCardNumberValue.setText(cardNumberValue);
                            mBinding.tvCardNumberValue.setVisibility(View.VISIBLE);
                            mBinding.tvCardNumber.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvCardNumberValue.setText("--");
                            mBinding.tvCardNumberValue.setVisibility(View.GONE);
                            mBinding.tvCardNumber.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.tvCardNumberValue.setText("--");
                        mBinding.tvCardNumberValue.setVisibility(View.GONE);
                        mBinding.tvCardNumber.setVisibility(View.GONE);
                    }
                    ReloadInfoResp reloadInfoResp = response.getData();
                    // Any non-null mandate id, even an empty string, switches to manage mode; a
                    // failed response leaves the previous mode untouched.
                    if (reloadInfoResp != null && reloadInfoResp.getAutoReloadInfo() != null && reloadInfoResp.getAutoReloadInfo().getMandateId() != null) {
                        isManagerAutoPay = true;
                    } else {
                        isManagerAutoPay = false;
                    }
                    // Runs after every successful info response, and that in turn triggers a fresh
                    // account-detail query.
                    setCurrentStatus();
                } else {
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }
        });

        // The whole response is passed on regardless of outcome; success is judged in
        // refreshReloadOff from the response code.
        reloadVm.getReloadOffData().observe(this, new IWObserver<BaseResp<ReloadOffResp>>() {
            @Override
            public void onIWChanged(BaseResp<ReloadOffResp> baseResp) {
                dismissLoading();
                refreshReloadOff(baseResp);
            }
        });
    }

    /**
     * Manage mode hides the intro icon, title, message, bottom bar and terms, and shows the tip,
     * Modify (enabled) and Cancel; sign-up mode does the reverse and disables Modify.
     */
    private void setCurrentStatus() {
        if (isManagerAutoPay) {
            titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_manage_autopay", "Manage Autopay"));
            mBinding.ivIcon.setVisibility(View.GONE);
            mBinding.tvTitle.setVisibility(View.GONE);
            mBinding.tvMsg.setVisibility(View.GONE);
            mBinding.tvTipView.setVisibility(View.VISIBLE);
            mBinding.btnModifyAutopay.setVisibility(View.VISIBLE);
            mBinding.btnModifyAutopay.setEnabled(true);
            mBinding.btnCancel.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.tcLayout.setVisibility(View.GONE);
        } else {
            titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_sign_up_autopay", "Sign Up Autopay"));
            mBinding.ivIcon.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvMsg.setVisibility(View.VISIBLE);
            mBinding.tvTipView.setVisibility(View.GONE);
            mBinding.btnModifyAutopay.setVisibility(View.GONE);
            mBinding.btnModifyAutopay.setEnabled(false);
            mBinding.btnCancel.setVisibility(View.GONE);
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.tcLayout.setVisibility(View.VISIBLE);
        }
        // Placing the account query here chains it after the info response instead of firing both
        // requests at once.
        getAcctDetail();
    }

    // Splits the card number into space-separated groups whose lengths come from the configured break rule
    private String getBreakRuleResult(String cardNumber) {
        try {
            // Empty or null input is returned unchanged.
            if (TextUtils.isEmpty(cardNumber)) return cardNumber;
            MyBillBean reloadTipsBean = IWProperty.t("myBill", MyBillBean.class);
            if (reloadTipsBean == null || TextUtils.isEmpty(reloadTipsBean.getCardNbrBreakRule()))
                return cardNumber;
            // The rule is a comma-separated list of group lengths, for example "4,4".
            List<String> breakRuleResults = Arrays.asList(reloadTipsBean.getCardNbrBreakRule().split(","));
            int totalLength = 0;
            String cardNumberValueStr = cardNumber;
            for (String number : breakRuleResults) {
                // Entries that fail to parse count as zero, both in this total and in the grouping
                // loop.
                totalLength = totalLength + ParseNumberUtils.parseInt(number, 0);
            }
            // Grouping happens only when the group lengths sum exactly to the card length;
            // otherwise the raw value is shown.
            if (totalLength != cardNumber.length()) return cardNumber;
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < breakRuleResults.size(); i++) {
                int length = ParseNumberUtils.parseInt(breakRuleResults.get(i), 0);
                // Zero-length groups add neither characters nor a separator.
                if (length == 0) continue;
                // The start offset is the count of non-space characters already appended, i.e. how
                // much of the card has been consumed; with rule "4,4" and "abcdefgh" the second
                // group starts at 4, giving "abcd efgh".
                int startPosition = stringBuffer.toString().replaceAll("\\s+", "").length();
                String s = cardNumber.substring(startPosition, length + startPosition);
                stringBuffer.append(s);
                if (i != breakRuleResults.size() - 1) {
                    stringBuffer.append(" ");
                }
            }
            cardNumberValueStr = stringBuffer.toString();
            return cardNumberValueStr;
        } catch (Exception ex) {
        }
        return cardNumber;
    }

    private void refreshReloadOff(BaseResp<ReloadOffResp> baseResp) {
        // Success means the response code is exactly the string "200"; the flag reaches the result
        // page inside a parameter map under "isSuccess".
        boolean isSuccess = TextUtils.equals("200", baseResp.getCode()) ? true : false;
        RouterParams params = new RouterParams();
        HashMap<String, Object> data = new HashMap<>();
        data.put("isSuccess", isSuccess);
        params.setParamsObj(data);
        RouterUtils.jumpToFragmentPage(getContext(), "/clp_auto_pay/reload_result_index", params);
    }

    private void refreshReloadOn(ReloadOnResp reloadOnResp) {
        // Without payment info nothing happens; the loading indicator was already dismissed by the
        // observer.
        if (reloadOnResp.getPaymentInfo() != null) {
            String htmlCodeSnippet = reloadOnResp.getPaymentInfo().getUrlOrHtml();
            RouterParams params = new RouterParams();
            HashMap<String, String> paramsData = new HashMap<>();
            paramsData.put("htmlCodeSnippet", htmlCodeSnippet);
            params.setParams(paramsData);
            // The returned value, URL or HTML, is passed under "htmlCodeSnippet" for the shared
            // payment web page to load.
            RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", params);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * No navigation title is given here; setCurrentStatus sets the title bar text once reload info
     * arrives.
     */
    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
