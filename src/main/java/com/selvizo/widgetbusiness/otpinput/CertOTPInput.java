/*
 * Sends the verification code through NotificationRepository using a caller-supplied certificate
 * request, instead of the base captcha flow. The base Get handler calls sendOtp(), which routes
 * here as sendOtp(null), so setReq must run first or Get does nothing. On success the account
 * comes from the response's contact number, falling back to the request's certificate number, and
 * the countdown starts; errors go to an optional OtpListener or else a short or long toast.
 */
package com.selvizo.widgetbusiness.otpinput;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.android.arouter.utils.TextUtils;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.notification.entity.request.CertificateOtpReq;
import com.selvizo.repository.notification.entity.response.SendOtpByCertResp;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.commoninput.CommonInputOption;

public class CertOTPInput extends OTPInput {

    private CertificateOtpReq req;
    /**
     * Picks a long toast over a short one for errors when no OtpListener is passed.
     */
    private boolean isToastLong = false;

    public CertOTPInput(Context context) {
        super(context);
    }

    public CertOTPInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        option.setVerificationIconVisible(true);
        option.setEtInputType(IWInputType.NUMBERONLY);
        option.setInputHintText(IWI18n.getInstance().t("lb_verification_code", "Verification Code"));
    }

    public void setReq(CertificateOtpReq req) {
        this.req = req;
    }

    public boolean isToastLong() {
        return isToastLong;
    }

    public void setToastLong(boolean toastLong) {
        this.isToastLong = toastLong;
    }

    /**
     * 替换请求发送otp，以传入的certificateOtpReq为入参
     */
    @Override
    public void sendOtp() {
        sendOtp(null);
    }

    public void sendOtp(OtpListener otpListener) {
        // Without a request nothing is sent and no callback fires.
        if (req == null) return;
        NotificationRepository.getRepository().certificateOtp(req, new BaseResp.CallBack<SendOtpByCertResp>() {
            @Override
            public void onSuccess(BaseResp<SendOtpByCertResp> simpleResp) {
                SendOtpByCertResp data = simpleResp.getData();
                // A success with no data returns before touching the timer or Get state.
                if (data == null) return;
                if (time != null) {
                    time.cancel();
                    time = null;
                }
                if (isDetachedFromWindow()) {
                    return;
                }
                isSuccess = true;
                if (listener != null) {
                    listener.onGetSuccess(data.getContactNbr());
                }
                startCountdown(true);
                // An empty contact number falls back to the request's certificate number for both
                // the account and the sent number.
                if (TextUtils.isEmpty(data.getContactNbr())) {
                    setOtpAccount(req.getCertNbr());
                    setSentOtpNumber(req.getCertNbr());
                } else {
                    setOtpAccount(data.getContactNbr());
                    setSentOtpNumber(data.getContactNbr());
                }
                startTimeCountDown();
                // Runs last because setOtpAccount above may enable Get for a non-empty account;
                // this keeps it disabled during the countdown.
                setVerificationEnable(false);
            }

            @Override
            public void onError(BaseResp<SendOtpByCertResp> baseResp) {
                if (listener != null) {
                    listener.onFailed();
                }
                // A supplied OtpListener takes over error display, so no toast appears; the
                // success listener still hears onFailed first.
                if (otpListener != null) {
                    otpListener.onError(baseResp);
                } else if (isToastLong) {
                    IWToastUtils.showLong(baseResp.getResultMsg());
                } else {
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }
        });
    }

    public interface OtpListener {
        void onError(BaseResp<SendOtpByCertResp> baseResp);
    }
}
