/*
 * Sends an OTP based on a certificate request rather than an account. The caller supplies a
 * CertificateOtpReq through setReq and then calls sendOtp(OtpListener), which does nothing until
 * req is set. The inherited Get handler still calls the no-argument sendOtp, so this overload runs
 * only when a caller invokes it. On success it restarts the inherited countdown much as
 * startTimeCountDown does, but passes the server's contact number to the success listener. On
 * error it notifies the listener and then either the OtpListener or a short or long toast.
 */
package com.selvizo.dxp.widgetbusiness.otpinput;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.notification.entity.request.CertificateOtpReq;
import com.selvizo.repository.notification.entity.response.SendOtpByCertResp;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.commoninput.CommonInputOption;

public class CertOTPInput extends OTPInput {
    /**
     * While null, sendOtp returns at once without a request.
     */
    private CertificateOtpReq req; // 根据证件获取验证码的请求体

    /**
     * Chooses the toast duration only when sendOtp receives no OtpListener.
     */
    private boolean isToastLong = false;

    public CertOTPInput(Context context) {
        super(context);
    }

    public CertOTPInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption commonInputOption) {
        super.modifyCommonInputOption(commonInputOption);
        commonInputOption.setVerificationIconVisible(true);
        commonInputOption.setEtInputType(IWInputType.NUMBERONLY);
        commonInputOption.setInputHintText(IWI18n.getInstance().t("lb_verification_code", "Verification Code"));
    }

    public void setReq(CertificateOtpReq req) {
        this.req = req;
    }

    public boolean isToastLong() {
        return isToastLong;
    }

    public void setToastLong(boolean toastLong) {
        isToastLong = toastLong;
    }

    // 发送验证码---根据证件
    public void sendOtp(OtpListener otpListener) {
        if (req == null) return;
        NotificationRepository.getRepository().certificateOtp(req, new BaseResp.CallBack<SendOtpByCertResp>() {
            @Override
            public void onSuccess(BaseResp<SendOtpByCertResp> response) {
                SendOtpByCertResp certResponse = response.getData();
                // A success response with no data does nothing: no countdown starts and no
                // listener is called.
                if (certResponse == null) return;
                // The old timer is cancelled before the detached check, so a running countdown
                // stops even when the view is gone.
                if (time != null) {
                    time.cancel();
                    time = null;
                }
                if (isDetachedFromWindow()) return;
                isSuccess = true;
                if (listener != null) {
                    listener.onGetSuccess(certResponse.getContactNbr());
                }
                startCountdown(true);
                // Uses the config-derived timerCount and ignores any custom length. For example, a
                // config value of 60 gives timerCount 61, which is 61000 ms ticking every second.
                long timerMillis = timerCount * 1000;
                time = new TimeCount(timerMillis, 1000);//构造CountDownTimer对象
                time.start();
                setVerificationEnable(false);
            }

            @Override
            public void onError(BaseResp<SendOtpByCertResp> errorResp) {
                if (listener != null) {
                    listener.onFailed();
                }
                // A supplied OtpListener takes over error display completely. Without one,
                // isToastLong chooses between showLong and showToast.
                if (otpListener != null) {
                    otpListener.onError(errorResp);
                } else {
                    if (isToastLong) {
                        IWToastUtils.showLong(errorResp.getResultMsg());
                    } else {
                        IWToastUtils.showToast(errorResp.getResultMsg());
                    }
                }
            }
        });
    }

    /**
     * Called only on failure, letting the caller replace the default toast.
     */
    public interface OtpListener {
        void onError(BaseResp<SendOtpByCertResp> sendOtpByCertRespBaseResp);
    }
}
