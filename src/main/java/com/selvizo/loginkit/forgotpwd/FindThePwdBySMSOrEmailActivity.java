/*
 * Runs the first step of a password reset: the user enters an account, requests a one-time code
 * and submits it for the server to verify. A "forgotPwd" property sets the account field's label
 * and whether the sample tip shows, and it decides whether registration is checked before a code
 * is sent. Each code request replaces the SMS listener that can fill the code field by itself. The
 * verification reply arrives through the reset view model's LiveData. On success, the account, the
 * code and the returned referenceId are routed to the reset screen.
 */
package com.selvizo.loginkit.forgotpwd;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.sms.SmsManager;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.TimeCountdownUtils;
import com.selvizo.loginkit.R;
import com.selvizo.loginkit.databinding.ActivityFindThePasswordBySmsBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.repository.user.password.entity.request.ResetOtpVerifyReq;
import com.selvizo.repository.user.password.entity.response.ResetOtpVerifyResp;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.loginvm.vm.RegisterPageVm;
import com.selvizo.vm.loginvm.vm.ResetPwdPageVm;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.propertybean.ForgotPwdBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class FindThePwdBySMSOrEmailActivity extends PageBaseVmBaseActivity<ActivityFindThePasswordBySmsBinding> {
    /**
     * Filled by ARouter injection from the "routerParams" extra, so it can be null when the screen
     * is opened without that extra.
     */
    RouterParams params;
    /**
     * The account types below are compared with the property's accountType in queryProperty to
     * choose the account field's label.
     */
    private static final String INPUT_EMAIL = "email";
    private static final String INPUT_MOBILE = "mobile";
    private static final String INPUT_NONE = "none";
    private String account;
    private ForgotPwdBean forgotPwdBean;
    /**
     * Only one receiver is kept at a time: smsRegister replaces it on each code request, and
     * onDestroy unregisters it.
     */
    private SmsManager smsManager;
    RegisterPageVm registerPageVm;
    ResetPwdPageVm resetPwdPageVm;

    @Override
    public void initLocalData() {
        // A missing params object or map leaves account null, and initData then skips prefilling
        // the fields.
        if (params != null && params.getParams() != null) {
            account = params.getParams().get("account");
        }
        // Cached for operateGet, which reads isVerifyUserExist on every tap of the get-code
        // action.
        forgotPwdBean = IWProperty.t("forgotPwd", ForgotPwdBean.class);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_find_the_password_by_sms;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initView() {
        mBinding.ciVerificationCode.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                setSubBtnEnable();
                // Clearing the tip on each edit removes an earlier "Incorrect OTP" error as soon
                // as the user retypes.
                mBinding.ciVerificationCode.showNormalTips("");
            }

            @Override
            public void onTipsIconClick() {

            }
        });
        mBinding.ciVerificationCode.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                // When the property asks for it, sending the code waits for the server to confirm
                // the account exists; otherwise the code is sent and the SMS listener registered
                // at once.
                if (forgotPwdBean.isVerifyUserExist()) {
                    verifyUserExist();
                } else {
                    mBinding.ciVerificationCode.sendOtp();
                    smsRegister();
                }
            }

            @Override
            public void focus(boolean status) {

            }
        });
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnSubmit.setOnClickListener(v -> {
            // The raw edit text is checked here, so a toast is shown instead of a request when the
            // code field is empty.
            if (TextUtils.isEmpty(mBinding.ciVerificationCode.getEditView().getText().toString())) {
                IWToastUtils.showToast(IWI18n.getInstance().t("tip_please_enter_verification_code"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            processNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Asks the server, through the number field, whether the typed account is registered. Only
     * after that check passes are sendOtp and smsRegister called.
     */
    private void verifyUserExist() {
        // The raw edit text is checked here, not getInputContent. A value other than "Y" shows the
        // "account does not exist" tip, a request error or null data its own message; no OTP is sent.
        mBinding.ciNumber.mobileRegistered(mBinding.ciNumber.getEditView().getText().toString(), new BaseResp.CallBack<UserRegisteredResp>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> baseResp) {
                UserRegisteredResp resp = baseResp.getData();
                if (resp == null) {
                    mBinding.ciNumber.showErrorTips(IWI18n.getInstance().t("lb_account_not_exist", "The account does not exist"));
                    return;
                }

                if (TextUtils.equals(resp.getUserRegistered(), "Y")) {
                    // 验证用户是存的情况下，才进行发送验证码逻辑
                    mBinding.ciNumber.showNormalTips("");
                    mBinding.ciVerificationCode.sendOtp();
                    smsRegister();
                } else {
                    mBinding.ciNumber.showErrorTips(IWI18n.getInstance().t("lb_account_not_exist", "The account does not exist"));
                }
            }

            @Override
            public void onError(BaseResp<UserRegisteredResp> baseResp) {
                mBinding.ciNumber.showErrorTips(baseResp.getResultMsg());
            }
        });
    }

    /**
     * The button is disabled first and re-enabled only when both fields have content; for example,
     * number "0812" with an empty code leaves it disabled.
     */
    private void setSubBtnEnable() {
        mBinding.btnSubmit.setEnabled(false);
        if (TextUtils.isEmpty(mBinding.ciNumber.getInputContent())) {
            return;
        }

        if (TextUtils.isEmpty(mBinding.ciVerificationCode.getInputContent())) {
            return;
        }

        mBinding.btnSubmit.setEnabled(true);
    }

    @Override
    public void initListener() {
        mBinding.ciNumber.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // A number that passes the field's regex becomes the code view's OTP account; an
                // invalid one turns verification off on the code view. The submit state is
                // recomputed in both cases.
                if (mBinding.ciNumber.isContentRegexCorrect()) {
                    mBinding.ciVerificationCode.setOtpAccount(mBinding.ciNumber.getInputContent());
                } else {
                    mBinding.ciVerificationCode.setVerificationEnable(false);
                }
                setSubBtnEnable();
            }

            @Override
            public void onTipsIconClick() {

            }
        });
    }

    @Override
    public void initData() {
        // 1.查询属性
        queryProperty();
        // 2.赋值
        if (!TextUtils.isEmpty(account)) {
            // The routed account is set as the OTP target and shown in the number field, so the
            // user need not retype it.
            mBinding.ciVerificationCode.setOtpAccount(account);
            mBinding.ciNumber.getEditView().setText(account);
        }
        // Uses the same business type that processNext puts in the verify request.
        mBinding.ciVerificationCode.setBusinessType("resetPassword");
    }

    private void queryProperty() {
        // Reads the property again into a local variable rather than using the field cached in
        // initLocalData.
        ForgotPwdBean forgotPwdBean = IWProperty.t("forgotPwd", ForgotPwdBean.class);
        String accountType = forgotPwdBean.getAccountType();
        // Example: accountType "mobile" gives the "Mobile Number" label, while null or any value
        // other than "email" or "mobile" falls through to the combined "Mobile Number/ Email"
        // label.
        if (!TextUtils.isEmpty(accountType) && TextUtils.equals(accountType, INPUT_EMAIL)) {
            mBinding.ciNumber.setTips(IWI18n.getInstance().t("lb_email", "Email"));
        } else if (!TextUtils.isEmpty(accountType) && TextUtils.equals(accountType, INPUT_MOBILE)){
            mBinding.ciNumber.setTips(IWI18n.getInstance().t("lb_mobile_number", "Mobile Number"));
        } else {
            mBinding.ciNumber.setTips(IWI18n.getInstance().t("tip_otp_account", "Mobile Number/ Email"));
        }
        // The raw type is passed on as it is, even when it is null or unrecognized.
        mBinding.ciNumber.setAccountType(accountType);
        mBinding.topTips.setVisibility(forgotPwdBean.isShowLoginAcctSampleTips() ? View.VISIBLE : View.GONE);
    }

    // 下一步，通过验证码判断流程
    private void processNext() {
        // The loading view shown here is dismissed in the observer in initLiveDataObserve, on both
        // success and failure.
        showLoading();
        ResetOtpVerifyReq req = new ResetOtpVerifyReq();
        req.setOtp(mBinding.ciVerificationCode.getInputContent());
        // The account comes from the raw edit text, whereas the success handler forwards
        // getInputContent of the same field.
        req.setAccount(mBinding.ciNumber.getEditView().getText().toString());
        req.setBusinessType("resetPassword");
        // There is no return value; the result is delivered through getResetOtpVerifyResp, which
        // initLiveDataObserve observes.
        resetPwdPageVm.resetOtpVerify(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the countdown handler and, if a code was ever requested, the SMS receiver.
        TimeCountdownUtils.removeHandler();
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Both view models are only non-null once initViewModel has assigned them.
        return new DataBindingConfig()
                .addVmParam(registerPageVm)
                .addVmParam(resetPwdPageVm);
    }

    @Override
    public void initViewModel() {
        registerPageVm = getActivityScopeViewModel(RegisterPageVm.class);
        resetPwdPageVm = getActivityScopeViewModel(ResetPwdPageVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        resetPwdPageVm.getResetOtpVerifyResp().observe(this, new IWObserver<BaseResp<ResetOtpVerifyResp>>() {
            @Override
            public void onIWChanged(BaseResp<ResetOtpVerifyResp> baseResp) {
                dismissLoading();
                // On success, account, otp and referenceId go to the reset route under the key
                // "params", which is the extra PwdResetActivity's injector reads.
                if (baseResp.isSuccess()) {
                    ResetOtpVerifyResp resp = baseResp.getData();
                    RouterParams routerParams = new RouterParams();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("account", mBinding.ciNumber.getInputContent());
                    params.put("otp", mBinding.ciVerificationCode.getInputContent());
                    params.put("referenceId", resp.getReferenceId());
                    routerParams.setParams(params);
                    ARouter.getInstance().build("/clp_forget_pwd/reset")
                            .withSerializable("params", routerParams)
                            .navigation();
                } else {
                    // Only this result code gets the inline "Incorrect OTP" tip under the code
                    // field; any other failure shows the server message as a toast.
                    if (TextUtils.equals(baseResp.getResultCode(), "40904106")) {
                        mBinding.ciVerificationCode.showErrorTips(IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP"));
                    } else {
                        IWToastUtils.showToast(baseResp.getResultMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // smsManager exists only after a code was requested. Before that, activity results are not
        // passed to it, and an empty processed result is ignored by fillOtp.
        if (smsManager != null) {
            String processSmsResult = smsManager.processSmsResult(requestCode, resultCode, data);
            fillOtp(processSmsResult);
        }
    }

    private void fillOtp(String otp) {
        // A null or empty code leaves the field untouched.
        if(!TextUtils.isEmpty(otp)){
            EditText editview = mBinding.ciVerificationCode.getEditView();
            editview.setText("");
            editview.setText(otp);
            // The cursor is moved to the end of the filled code only when the field has focus.
            if(editview.isFocused()){
                editview.setSelection(otp.length());//让光标移到最后
            }
        }
    }

    private void smsRegister() {
        // Unregistering the previous receiver first means repeated get-code taps still leave only
        // one receiver registered.
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
        smsManager = new SmsManager(FindThePwdBySMSOrEmailActivity.this, new SmsManager.OnSmsRetrieverListener() {
            @Override
            public void OnSmsRetriever(String otp) {
                fillOtp(otp);
            }
        });
        smsManager.registerReceiver();
    }

    @Override
    protected boolean isNeedARouterInject() {
        // Returning true has the base activity run ARouter injection, which fills params.
        return true;
    }
}
