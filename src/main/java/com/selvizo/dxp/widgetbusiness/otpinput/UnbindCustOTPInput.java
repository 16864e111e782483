/*
 * A numeric verification-code field whose send action asks the user repository for the OTP used to
 * unbind a customer. A successful reply that has data restarts a per-second countdown, passes the
 * contact number to the listener and disables the send control. An error shows the server message
 * and reports failure to the listener.
 */
package com.selvizo.dxp.widgetbusiness.otpinput;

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
 *
 * 描述：短信验证码
 */
public class UnbindCustOTPInput extends OTPInput {
    public UnbindCustOTPInput(Context context) {
        super(context);
    }

    public UnbindCustOTPInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption options) {
        super.modifyCommonInputOption(options);
        options.setVerificationIconVisible(true);
        options.setEtInputType(IWInputType.NUMBERONLY);
        options.setInputHintText(IWI18n.getInstance().t("lb_verification_code", "Verification Code"));
    }

    @Override
    public void sendOtp() {
        UserRepository.getRepository().unbindCustOtpSend(new BaseResp.CallBack<UnbindCustOtpSendResp>() {
            @Override
            public void onSuccess(BaseResp<UnbindCustOtpSendResp> data) {
                UnbindCustOtpSendResp ret=data.getData();
                // A success without a payload is ignored, leaving the timer, the success flag and
                // the listener untouched.
                if(ret==null) return;

                // The previous timer is cancelled before the detached check, so an old countdown
                // stops even if the view has gone.
                if(time!=null){
                    time.cancel();
                    time=null;
                }

                if(isDetachedFromWindow()) return;

                isSuccess = true;
                if(listener!=null)listener.onGetSuccess(ret.getContactNbr());
                startCountdown(true);
                // timerCount is in seconds; for example 60 gives a 60000 ms countdown ticking
                // every 1000 ms.
                long startTimer = timerCount * 1000L;
                time = new TimeCount(startTimer, 1000L);
                time.start();
                setVerificationEnable(false);
            }

            @Override
            public void onError(BaseResp<UnbindCustOtpSendResp> data) {
                // No timer is started on error, so the send control is not disabled by this path.
                IWToastUtils.showToast(data.getResultMsg());
                if(listener!=null)listener.onFailed();
            }
        });
    }
}
