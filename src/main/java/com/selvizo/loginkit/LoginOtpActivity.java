/*
 * Runs the one-time-code sign-in screen for an account passed in through routed params. On setup
 * it requests the configured code length, asks the captcha service to send a code, and registers
 * an SMS receiver that fills in the code. Each successful send starts a countdown that hides the
 * resend link until it ends; a failed send shows the link at once. Sign-in is enabled only once
 * the entered code reaches the configured length. It then logs in directly, or first checks that
 * the account is registered when verifyUserExistLogin is set.
 */
package com.selvizo.loginkit;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sms.SmsManager;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.TimeCountdownUtils;
import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.clp.ads.listener.AdQueryCallBack;
import com.selvizo.clp.ads.util.DxpAds;
import com.selvizo.loginkit.databinding.ActivityLoginOtpBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.repository.user.register.entity.request.UserRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.repository.user.register.repository.RegisterRepository;
import com.selvizo.service.captcha.CaptchaResult;
import com.selvizo.service.captcha.CaptchaService;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.LoginInterface;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LoginOtpActivity extends PageBaseVmBaseActivity<ActivityLoginOtpBinding> {

    private String account;
    private String otp;
    /**
     * This default is used until the config callback replaces it, and it is also the parse
     * fallback.
     */
    private int otpCodeLength = 6;
    /**
     * True means a resend is allowed. timeCountdown clears it; the countdown finishing or a failed
     * send sets it again.
     */
    private boolean isCountDone = true;
    /**
     * This is the countdown length handed to TimeCountdownUtils, read through getGetSMSTimeOut.
     */
    private int getSMSTimeOut = 59;
    private boolean verifyUserExistLogin;
    public int getGetSMSTimeOut() {
        return getSMSTimeOut;
    }
    // injected by LoginOtpActivity$$ARouter$$Autowired
    RouterParams params;

    @Override
    public int bindLayout() {
        return R.layout.activity_login_otp;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initLocalData() {
        if (params != null && params.getParamsObj() != null) {
            account = (String) params.getParamsObj().get("account");
            // The unboxing cast needs a Boolean stored under "verifyUserExistLogin" whenever the
            // map exists.
            verifyUserExistLogin = (boolean) params.getParamsObj().get("verifyUserExistLogin");
        }
    }

    @Override
    public void initView() {
        // If the theme token is missing, the colour falls back to "#3868FF".
        mBinding.tvOtpResend.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-textButton-textColor-active", "#3868FF")));
        mBinding.tvOtpResend.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void initListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.vcOtpCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {}

            @Override
            public void onTextChange(View view, String content) {
                // With otpCodeLength 6, five characters keep sign-in disabled. The sixth stores
                // otp, enables the button and hides the keyboard. If the user deletes a digit
                // afterwards, otp keeps the last full code but the button is disabled again.
                if (content.length() < otpCodeLength){
                    mBinding.btnSignIn.setEnabled(false);
                }else {
                    otp = content;
                    mBinding.btnSignIn.setEnabled(true);
                    KeyboardUtils.hideSoftInput(view);
                }
            }
        });
        mBinding.llOtpResend.setOnClickListener(v -> {
           // Taps during a countdown do nothing but are still tracked. A resend also recreates the
           // SMS receiver.
           if (isCountDone){
               sendOtp();
               smsRegister();
           }
           SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnSignIn.setOnClickListener(v -> {
            // A rapid repeat tap is tracked but starts no login.
            if (FastDoubleClickUtil.isFastClickLong()){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // When verifyUserExistLogin is set, login waits for the registration check in
            // mobileRegistered.
            if (verifyUserExistLogin){
                mobileRegistered();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            getUserService().gotoOTPLogin(account, otp, loginInterface);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
        qryOtpLength();
        sendOtp();
        smsRegister();
    }
    /**
     * If no "config" service is returned, the length stays 6 and the code view's digit count is
     * not changed here.
     */
    public void qryOtpLength(){
        ConfigService configService = (ConfigService) com.selvizo.service.module.Module.getService("config");
        if (configService != null) {
            configService.getConfigSimply(this, "ecare.common.otp.length", String.class, value -> {
               if (value != null){
                   // A value "4" gives otpCodeLength 4. Otherwise the parse falls back to 6 as
                   // passed. A null value skips parsing, but the view is still resized to the
                   // current length.
                   otpCodeLength = ParseNumberUtils.parseInt(String.valueOf(value), 6);
               }
                mBinding.vcOtpCode.setmEtNumber(otpCodeLength);
            });
        }
    }
    public void sendOtp(){
        // Without an account, no code is requested, so no countdown starts and the resend state is
        // left as it was.
        if (TextUtils.isEmpty(account))return;
        CaptchaService captchaService = (CaptchaService) com.selvizo.service.module.Module.getService("captcha");
        // The code is requested for the "login" scene. The countdown only starts once the service
        // reports success.
        captchaService.getCaptchaCode(account, "login", new CaptchaResult() {
            @Override
            public void onSuccess() {
                timeCountdown();
                // Puts focus and the keyboard on the code view's first child, cast to EditText.
                mBinding.vcOtpCode.showSoftInputFromWindow((EditText) mBinding.vcOtpCode.getChildAt(0));
            }

            @Override
            public void onFailed(String errorMessage) {
                IWToastUtils.showToast(errorMessage);
                // A failed send makes resend available right away instead of waiting for a
                // countdown.
                isCountDone = true;
                mBinding.tvOtpTips.setVisibility(View.GONE);
                mBinding.llOtpResend.setVisibility(View.VISIBLE);
            }
        });
    }
    private void timeCountdown(){
        //是否重发
        isCountDone = false;
        TimeCountdownUtils.startCountdown(true, getGetSMSTimeOut(), new TimeCountdownUtils.CallBackListener() {
            @Override
            public void onTick(String time) {
                // The remaining time from each tick fills the %1$s slot of the translated message.
                String message = String.format(IWI18n.getInstance().t("tip_verification_code_has_send", "Verification code has sent, resend after %1$s"), time);
                mBinding.tvOtpTips.setText(message);
                mBinding.tvOtpTips.setVisibility(View.VISIBLE);
                mBinding.llOtpResend.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                isCountDone = true;
                mBinding.tvOtpTips.setText("");
                mBinding.tvOtpTips.setVisibility(View.GONE);
                mBinding.llOtpResend.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows loading before the request; both callbacks dismiss it before acting on the result.
     */
    public void mobileRegistered() {
        UserRegisteredReq req = new UserRegisteredReq();
        req.setAccount(account);
        showLoading();
        RegisterRepository.getRepository().checkAccountRegistered(req, new BaseResp.CallBack<UserRegisteredResp>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    // Only the exact value "Y" counts as registered. Any other value or a failed
                    // response shows the "not exist" toast; an error shows its own message.
                    if (TextUtils.equals(resp.getData().getUserRegistered(), "Y")){
                        // A registered account goes down the same gotoOTPLogin path as a direct
                        // sign-in.
                        getUserService().gotoOTPLogin(account, otp, loginInterface);
                    } else {
                        IWToastUtils.showToast(IWI18n.getInstance().t("lb_account_not_exist", "the account does not exist"));
                    }
                } else {
                    IWToastUtils.showToast(IWI18n.getInstance().t("lb_account_not_exist", "the account does not exist"));
                }
            }

            @Override
            public void onError(BaseResp<UserRegisteredResp> resp) {
                dismissLoading();
                // An error shows the server's result message instead of the "not exist" text.
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    /**
     * Both login paths, direct and after the registration check, report to this one listener.
     */
    private LoginInterface loginInterface = new LoginInterface() {
        @Override
        public void onSuccess() {
            DxpAds.updateAdsWithCallBack(new AdQueryCallBack() {//登录成功 拉一次广告接口
                @Override
                public void OnComplete(boolean isLoad) {
                    // processLoginSuccess runs whatever isLoad reports, so a failed ad load does
                    // not block navigation.
                    processLoginSuccess();
                }
            });
        }

        @Override
        public void onFailed(String errorCode, String errorMessage) {
            processLoginFailed(errorCode,errorMessage);
        }
    };

    private void processLoginSuccess(){
        dismissLoading();
        // Stores the account under "lastLoginAccount" before leaving the screen.
        IWSp.with().put("lastLoginAccount", account);
        // Clears the activity stack first, then routes to the configured home page URL with flag
        // 1, and finally finishes this activity.
        ActivityUtils.finishAllActivities();
        RouterUtils.jumpPageByUrl(this, 1, AppConfigManager.getInstance().getClpHomePageUrl());
        finish();
    }

    private void processLoginFailed(String errorCode, String errorMessage){
        dismissLoading();
        // The toast shows for 5*1000L = 5000 ms. Sign-in stays disabled while it shows and is
        // re-enabled when it is dismissed.
        IWToastUtils.showCustomToast(this, errorMessage, 5*1000L, new IWToastUtils.OnToastListener() {
            @Override
            public void onToastShow() {
                //禁止点击事件，防止疯狂点击
                mBinding.btnSignIn.setEnabled(false);
            }

            @Override
            public void onToastDismiss() {
                mBinding.btnSignIn.setEnabled(true);
            }
        });
    }

    private SmsManager smsManager;
    /**
     * Unregistering the old receiver before replacing it keeps this activity to a single
     * registered receiver across resends.
     */
    private void smsRegister(){
        if (smsManager !=null){
            smsManager.unregisterReceiver();
        }
        smsManager = new SmsManager(this, new SmsManager.OnSmsRetrieverListener() {
            @Override
            public void OnSmsRetriever(String otp) {
                fillOtp(otp);
            }
        });
        smsManager.registerReceiver();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered by the latest smsRegister call.
        if (smsManager !=null){
            smsManager.unregisterReceiver();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (smsManager !=null){
            // The SMS manager turns an activity result into a code. An empty or null result is
            // ignored by fillOtp.
            String psw = smsManager.processSmsResult(requestCode,resultCode,data);
            fillOtp(psw);
        }
    }

    private void fillOtp(String psw){
        // Only a non-empty code is written into the code view, which in turn drives onTextChange.
        if(!TextUtils.isEmpty(psw)){
            mBinding.vcOtpCode.setInputEdit(psw);
        }
    }


    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }


    @Override
    protected boolean isNeedARouterInject() {
        // Returning true asks the base activity to run the ARouter injection that fills params.
        return true;
    }
}
