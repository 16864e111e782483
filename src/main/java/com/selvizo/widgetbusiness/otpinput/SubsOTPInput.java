/*
 * Verification-code input that requests a one-time code for a stored SendOtpReq through
 * NotificationRepository and then runs the resend countdown inherited from OTPInput. setReq must
 * be called before sendOtp, or the send is skipped. On success it fills in the number the code
 * went to and disables the verification trigger. On failure the error goes either to a
 * caller-supplied OtpListener or to a short or long toast chosen by isToastLong.
 */
package com.selvizo.widgetbusiness.otpinput;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.commoninput.CommonInputOption;

public class SubsOTPInput extends OTPInput {
    private SendOtpReq req;
    /**
     * Picks a long toast over a short one for send errors; it only matters when no OtpListener is
     * passed.
     */
    private boolean  isToastLong=false;

    public SubsOTPInput(Context context) {
        super(context);
    }

    public SubsOTPInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns the base options into a numeric-only field with the verification icon shown and a
     * localized hint.
     */
    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        option.setVerificationIconVisible(true);
        option.setEtInputType(IWInputType.NUMBERONLY);
        option.setInputHintText(IWI18n.getInstance().t("lb_verification_code","Verification Code"));
    }

    public void setReq(SendOtpReq req) {
        this.req = req;
    }

    public boolean isToastLong() {
        return isToastLong;
    }

    public void setToastLong(boolean toastLong) {
        isToastLong = toastLong;
    }

    public void sendOtp() {
        // With no per-call listener, failures fall back to the toast.
        sendOtp(null);
    }

    public void sendOtp(OtpListener otpListener) {
        // Without a request there is nothing to send, and no callback or listener fires.
        if (req==null){
            return;
        }
        NotificationRepository.getRepository().sendOtp(req, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> response) {
                CommonResultResp respData = response.getData();
                if (respData == null) {
                    return;
                }
                // The old countdown is cancelled before the detach check, so it stops even when
                // the view is gone.
                if (time!=null){
                    time.cancel();
                    time=null;
                }
                if (isDetachedFromWindow()){
                    return;
                }
                isSuccess = true;
                if (listener != null) {
                    listener.onGetSuccess(respData.getReceivedNumber());
                }
                // The account and sent number change only when the server returns a non-empty
                // number; the listener is told either way.
                if (!TextUtils.isEmpty(respData.getReceivedNumber())) {
                    setOtpAccount(respData.getReceivedNumber());
                    setSentOtpNumber(respData.getReceivedNumber());
                }
                startCountdown(true);
                // Converts seconds to milliseconds as a long; for example, timerCount 60 gives
                // 60000 ms ticking every 1000 ms.
                long millisInFuture = timerCount * 1000L;
                time = new TimeCount(millisInFuture, 1000);
                time.start();

                setVerificationEnable(false);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> response) {
                if (listener != null) {
                    listener.onFailed();
                }
                // A supplied OtpListener takes over error display, so no toast is shown.
                if (otpListener!=null){
                    otpListener.onError(response);
                }else if (isToastLong){
                    IWToastUtils.showLong(response.getResultMsg());
                }else {
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }
        });
    }

    public interface OtpListener{
        void onError( BaseResp<CommonResultResp> response);
    }
}
