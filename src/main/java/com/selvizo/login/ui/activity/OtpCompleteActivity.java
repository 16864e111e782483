/*
 * Finishes account setup for a user identified by a phone number and a reference id, either by
 * binding an email checked with a one-time code or, in register mode, by registering that email
 * with a password. The Get button checks the email against the server and, if allowed, asks for a
 * code, and a successful send starts a countdown on the button. Submit sends a complete-user or a
 * register request depending on the shared isRegister flag. The sign-up link, the back button and
 * a specific complete-user result code flip that flag and swap the visible fields. Each request
 * goes through CompleteUserPageVm, and its result comes back through the LiveData observers
 * registered in initLiveDataObserve.
 */
package com.selvizo.login.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWRegexUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.basemodule.utils.TimeCountdownUtils;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.ActivitySetPasswordBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.user.login.entity.request.CompleteUserReq;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.request.OtpRegisterReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.loginvm.vm.CompleteUserPageVm;

import java.util.HashMap;

public class OtpCompleteActivity extends PageBaseVmBaseActivity<ActivitySetPasswordBinding> {
    /**
     * Activity-scoped view model; every network request is started through it and answered through
     * its LiveData.
     */
    private CompleteUserPageVm completeUserPageVm;

    // Injected by OtpCompleteActivity$$ARouter$$Autowired
    String referenceId = "";

    /**
     * Filled from the "phone" extra during injection; if the extra is absent, getStringExtra
     * yields null, which replaces this default. Sent as the mobile field in both request types.
     */
    String phone = "";

    /**
     * Mode flag: false binds an email to the existing user, true registers with a password.
     * Decides which request submit sends and whether the code request requires an already
     * registered email.
     */
    private Boolean isRegister = false;
    /**
     * Set by verifyAccount on each non-empty edit of the email field.
     */
    private Boolean isAccountLegal = false;
    /**
     * Length handed to TimeCountdownUtils each time a code send succeeds.
     */
    private int secondTime = 60;

    @Override
    public int bindLayout() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {

        getBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In register mode, back returns to bind mode instead of leaving: the password
                // rows are hidden, the sign-up row returns, and email and code are cleared.
                // INVISIBLE keeps the hidden rows' space in the layout.
                if (isRegister){
                    isRegister = false;
                    getBinding().rlInputConfirmPwd.setVisibility(View.INVISIBLE);
                    getBinding().rlInputPwd.setVisibility(View.INVISIBLE);
                    getBinding().tvPwdTips.setVisibility(View.INVISIBLE);
                    getBinding().llRegister.setVisibility(View.VISIBLE);
                    getBinding().etEmail.setText("");
                    getBinding().etEmailOtp.setText("");
                }else {
                    finish();
                }
            }
        });
        getBinding().tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOtp();
            }
        });
        getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button serves both modes, so the current flag picks the request at
                // click time.
                if (isRegister){
                    otpRegister();
                }else {
                    doCompleteUser();
                }
            }
        });
        getBinding().tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRegister();
            }
        });
        getBinding().cbPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getBinding().cbPwd.isChecked()) {
                    getBinding().etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    getBinding().etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation is swapped.
                getBinding().etPwd.setSelection(getBinding().etPwd.getText().toString().length());
            }
        });
        getBinding().cbConfirmPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getBinding().cbConfirmPwd.isChecked()) {
                    getBinding().etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    getBinding().etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                getBinding().etConfirmPwd.setSelection(getBinding().etConfirmPwd.getText().toString().length());
            }
        });
        getBinding().etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only a non-empty trimmed value is checked, so clearing the field leaves the
                // previous check mark or error message on screen.
                String account = editable.toString().trim();

                if (!StringUtils.isEmpty(account)) {

                    verifyAccount(account);

                }

            }
        });
    }


    /**
     * Builds the register request from the form. An invalid email or an empty password field
     * returns silently; only a mismatch shows a toast. Both values are trimmed before comparing,
     * so "abc " and "abc" count as equal.
     */
    private void otpRegister() {
        String email = getBinding().etEmail.getText().toString().trim();
        String emailOtp = getBinding().etEmailOtp.getText().toString().trim();
        String password = getBinding().etPwd.getText().toString().trim();
        String confirmPassword = getBinding().etConfirmPwd.getText().toString().trim();

        if (!IWRegexUtils.isEmail(email)) {
            return;
        }
        if(StringUtils.isEmpty(password))
        {
            return;
        }
        if(StringUtils.isEmpty(confirmPassword))
        {
            return;
        }
        if(!TextUtils.equals(password,confirmPassword))
        {
            IWToastUtils.showToast(IWI18n.getInstance().t("tip_password_error"));
            return;
        }
        OtpRegisterReq req = new OtpRegisterReq();
        req.setEmail(email);
        req.setEmailOtp(emailOtp);
        req.setMobile(phone);
        req.setReferenceId(referenceId);
        // The password is passed through SecurityUtil.aES256Encrypt, so the request never carries
        // the typed text itself.
        req.setPassword(SecurityUtil.aES256Encrypt(password.trim()));
        // Loading stays visible until the register observer answers; on failure that observer
        // dismisses it and shows the server message.
        showLoading();
        completeUserPageVm.otpRegister(req);
    }

    /**
     * Bind mode needs only a well-formed email and the code; no password fields are read.
     */
    private void doCompleteUser() {
        String email = getBinding().etEmail.getText().toString().trim();
        String emailOtp = getBinding().etEmailOtp.getText().toString().trim();

        if (!IWRegexUtils.isEmail(email)) {
            return;
        }
        CompleteUserReq req = new CompleteUserReq();
        req.setEmail(email);
        req.setEmailOtp(emailOtp);
        req.setMobile(phone);
        req.setReferenceId(referenceId);
        showLoading();
        completeUserPageVm.completeUser(req);
    }

    /**
     * Switches to register mode and shows the password rows. The email is kept and only the code
     * field is cleared. Called from the sign-up link and from the complete-user result handler.
     */
    private void changeRegister() {
        isRegister = true;
        getBinding().rlInputConfirmPwd.setVisibility(View.VISIBLE);
        getBinding().rlInputPwd.setVisibility(View.VISIBLE);
        getBinding().tvPwdTips.setVisibility(View.VISIBLE);
        getBinding().llRegister.setVisibility(View.INVISIBLE);
        getBinding().etEmailOtp.setText("");
    }


    /**
     * Locks the Get button while the countdown runs, showing each tick's message, then re-enables
     * it with its localized label.
     */
    private void timeCountdown() {
        TimeCountdownUtils.startCountdown(true, secondTime, new TimeCountdownUtils.CallBackListener() {
            @Override
            public void onTick(String message) {
                getBinding().tvGet.setEnabled(false);
                getBinding().tvGet.setText(message);
            }

            @Override
            public void onFinish() {
                getBinding().tvGet.setEnabled(true);
                getBinding().tvGet.setText(IWI18n.getInstance().t("btn_get"));
            }
        });
    }


    private void verifyAccount(String account) {
        //验证邮箱合法性
        if (IWRegexUtils.isEmail(account)) {
            getBinding().ivEmailFlag.setVisibility(View.VISIBLE);
            isAccountLegal = true;
            getBinding().tvEmailError.setVisibility(View.GONE);
        } else {
            getBinding().ivEmailFlag.setVisibility(View.GONE);
            isAccountLegal = false;
            getBinding().tvEmailError.setVisibility(View.VISIBLE);
            getBinding().tvEmailError.setText(IWI18n.getInstance().t("tip_the_email_you_entered_is_not_correct"));
        }

    }

    /**
     * Sending is two steps: check the email is registered, then the observer requests the OTP only
     * if it is, or in register mode.
     */
    private void getOtp() {
        // An empty or malformed email does nothing and shows no message.
        String email = getBinding().etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            return;
        }
        if (IWRegexUtils.isEmail(email)) {
            EmailRegisteredReq req = new EmailRegisteredReq();
            req.setEmail(email);
            completeUserPageVm.checkEmailRegistered(req);

        }
    }


    /**
     * The business type is "completeUser" in both modes; the observer only reaches this after the
     * registration check allows it.
     */
    private void sendEmailOtp(String email) {
        SendEmailOtpReq req = new SendEmailOtpReq();
        req.setEmail(email);
        req.setBusinessType("completeUser");
        completeUserPageVm.sendEmailOtp(req);

    }


    @Override
    protected boolean isNeedARouterInject() {
        return true;
    }

    @Override
    public void initViewModel() {
        completeUserPageVm = getActivityScopeViewModel(CompleteUserPageVm.class);

    }

    @Override
    public void initLiveDataObserve() {

        // Result of the code send: success starts the countdown; failure shows the server message.
        // Loading is dismissed in both cases.
        completeUserPageVm.getSendEmailOtpResp().observe(this, new IWObserver<BaseResp<CommonResultResp>>() {
            @Override
            public void onIWChanged(BaseResp<CommonResultResp> resp) {
                if (resp.isSuccess()) {
                    dismissLoading();
                    timeCountdown();
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });

        completeUserPageVm.getEmailRegisteredResp().observe(this, new IWObserver<BaseResp<UserRegisteredResp>>() {
            @Override
            public void onIWChanged(BaseResp<UserRegisteredResp> resp) {
                if (resp.isSuccess()) {
                    // Register mode needs no account yet. Otherwise only "Y" counts as registered;
                    // any other value, including null, stops here with a toast.
                    if (isRegister || TextUtils.equals("Y" ,resp.getData().getUserRegistered())) {
                        sendEmailOtp(getBinding().etEmail.getText().toString().trim());
                    }else {
                        dismissLoading();
                        IWToastUtils.showToast("Account does not exist, please sign up first");
                    }
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });
        // Register result: on success the page routes to the shared success page and finishes; on
        // failure it dismisses loading and shows the server message.
        completeUserPageVm.getOtpRegisterResp().observe(this, new IWObserver<BaseResp<Void>>() {
            @Override
            public void onIWChanged(BaseResp<Void> voidBaseResp) {
                if (voidBaseResp.isSuccess()) {
                    RouterParams params = new RouterParams();
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The success page receives the login page URL as its jump target, plus
                    // localized title, tips and button text.
                    hashMap.put("jumpUrl", AppConfigManager.getInstance().getClpLoginPageUrl());
                    hashMap.put("successTitle",  IWI18n.getInstance().t("lb_account_binding"));
                    hashMap.put("successTips",  IWI18n.getInstance().t("tip_please_sign_in_again"));
                    hashMap.put("successButtonText",  IWI18n.getInstance().t("btn_sign_in_again"));
                    params.setParams(hashMap);
                    // Opens the common route from AppConfigManager with the success page path and
                    // the serialized params.
                    ARouter.getInstance()
                            .build(AppConfigManager.getInstance().getCommonPath())
                            .withString("url", "/common/common_success")
                            .withSerializable("params", params)
                            .navigation();
                    finish();
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(voidBaseResp.getResultMsg());
                }
            }
        });

        completeUserPageVm.getCompleteUserResp().observe(this, new IWObserver<BaseResp<Void>>() {
            @Override
            public void onIWChanged(BaseResp<Void> voidBaseResp) {
                // Loading is dismissed before branching, so every outcome, including the switch to
                // register mode, clears it.
                dismissLoading();
                if (voidBaseResp.isSuccess()) {
                    RouterParams params = new RouterParams();
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("jumpUrl", AppConfigManager.getInstance().getClpLoginPageUrl());
                    hashMap.put("successTitle",  IWI18n.getInstance().t("lb_account_binding"));
                    hashMap.put("successTips",  IWI18n.getInstance().t("tip_please_sign_in_again"));
                    hashMap.put("successButtonText",  IWI18n.getInstance().t("btn_sign_in_again"));
                    params.setParams(hashMap);
                    ARouter.getInstance()
                            .build(AppConfigManager.getInstance().getCommonPath())
                            .withString("url", "/common/common_success")
                            .withSerializable("params", params)
                            .navigation();
                    finish();
                }else if (voidBaseResp.getResultCode().equals("40904115")){//未开户
                    changeRegister();
                    IWToastUtils.showToast(voidBaseResp.getResultMsg());
                } else {
                    IWToastUtils.showToast(voidBaseResp.getResultMsg());
                }
            }
        });
    }



    @Override
    public void initData() {

    }

    @Override
    public void initLocalData() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initListener() {

    }
}
