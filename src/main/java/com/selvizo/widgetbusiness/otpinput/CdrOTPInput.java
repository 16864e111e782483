/*
 * Makes the Get action of the base verification-code input request a code through CdrRepository
 * instead of the captcha service. On success the returned contact number becomes the account, the
 * countdown starts and Get is disabled; on failure the message appears inline or as a toast.
 */
package com.selvizo.widgetbusiness.otpinput;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.billing.cdr.entity.response.CdrOtpSendResp;
import com.selvizo.repository.billing.cdr.repository.CdrRepository;
import com.selvizo.widgetbase.CommonIWBusinessInterface;

public class CdrOTPInput extends OTPInput {

    public CdrOTPInput(Context context) {
        super(context);
    }

    public CdrOTPInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        super.initView();
        // Replaces the handler super.initView just installed; because the base constructor calls
        // initView, this one is what Get uses.
        setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void focus(boolean focus) {


            }

            @Override
            public void operateGet() {
                sendCdrOtp();
            }
        });

    }



    public void sendCdrOtp() {
        CdrRepository.getRepository().cdrOtpSend(new BaseResp.CallBack<CdrOtpSendResp>() {
            @Override
            public void onSuccess(BaseResp<CdrOtpSendResp> simpleResp) {
                // A response not marked successful is ignored, with no message shown.
                if (simpleResp.isSuccess()) {
                    CdrOtpSendResp rsp = simpleResp.getData();
                    otpAccount = rsp.getContactNbr();
                    startTimeCountDown();
                    setVerificationEnable(false);
                }
            }

            @Override
            public void onError(BaseResp<CdrOtpSendResp> baseResp) {
                // This one result code puts the server message under the field; any other clears
                // that tip and toasts the message.
                if (TextUtils.equals(baseResp.getResultCode(), "40904106")) {
                    setErrorTips(baseResp.getResultMsg());
                } else {
                    setErrorTips("");
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }
        });
    }
}
