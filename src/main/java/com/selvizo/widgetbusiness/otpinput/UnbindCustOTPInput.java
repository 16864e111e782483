/*
 * Verification-code input for the unbind flow that sends a code through UserRepository without any
 * request object and reuses OTPInput's countdown state. On success it cancels any running timer
 * and marks the send successful. It then passes the returned contact number to the listener and
 * starts a fresh countdown with the verification trigger disabled. On failure it toasts the server
 * message and notifies the listener.
 */
package com.selvizo.widgetbusiness.otpinput;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.user.user.entity.response.UnbindCustOtpSendResp;
import com.selvizo.repository.user.user.repository.UserRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.commoninput.CommonInputOption;

/**
 * 解绑使用短信验证码
 */
public class UnbindCustOTPInput extends OTPInput {
    public UnbindCustOTPInput(Context context) {
        super(context);
    }

    public UnbindCustOTPInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        option.setVerificationIconVisible(true);
        option.setEtInputType(IWInputType.NUMBERONLY);
        option.setInputHintText(IWI18n.getInstance().t("lb_verification_code","Verification Code"));
    }

    @Override
    public void sendOtp() {
        UserRepository.getRepository().unbindCustOtpSend(new BaseResp.CallBack<UnbindCustOtpSendResp>() {
            @Override
            public void onSuccess(BaseResp<UnbindCustOtpSendResp> response) {
                UnbindCustOtpSendResp data = response.getData();
                if (data == null) {
                    return;
                }
                // The timer is cancelled and cleared before the detach check, so a stale timer
                // stops even when the view has detached.
                if (time!=null){
                    time.cancel();
                    time=null;
                }
                if (isDetachedFromWindow()){
                    return;
                }
                // The contact number only goes to the listener and is not written into the field's
                // account.
                isSuccess = true;
                if (listener != null) {
                    listener.onGetSuccess(data.getContactNbr());
                }
                startCountdown(true);
                // The 1000L keeps the multiplication in long; timerCount 60 gives a 60000 ms
                // countdown with 1 s ticks.
                long millisInFuture = timerCount * 1000L;
                time = new TimeCount(millisInFuture, 1000);
                time.start();
                setVerificationEnable(false);
            }

            @Override
            public void onError(BaseResp<UnbindCustOtpSendResp> response) {
                // The toast always shows here, before the listener hears of the failure.
                IWToastUtils.showToast(response.getResultMsg());
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }
}
