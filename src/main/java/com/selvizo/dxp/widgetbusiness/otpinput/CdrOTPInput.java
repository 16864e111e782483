/*
 * Adapts the OTP input for a CDR flow. Pressing Get calls the CDR repository instead of the
 * captcha service used by OTPInput. On success, the contact number returned by the server becomes
 * otpAccount, the inherited countdown starts and Get is disabled. On failure, one specific result
 * code shows its message inline, while any other code clears the inline tip and shows a toast.
 */
package com.selvizo.dxp.widgetbusiness.otpinput;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.billing.cdr.entity.response.CdrOtpSendResp;
import com.selvizo.repository.billing.cdr.repository.CdrRepository;
import com.selvizo.widgetbase.CommonIWBusinessInterface;

/**
 * desc   : cdr 场景验证码输入框
 */
public class CdrOTPInput extends OTPInput {
    public CdrOTPInput(Context context) {
        super(context);
    }

    public CdrOTPInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * initView is called from the OTPInput constructor, so this override replaces the parent's Get
     * handler before any tap. The super call still applies the 6-character limit.
     */
    @Override
    public void initView() {
        super.initView();
        setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                sendCdrOtp();
            }

            @Override
            public void focus(boolean isFocus) {
            }
        });
    }

    public void sendCdrOtp(){
        CdrRepository.getRepository().cdrOtpSend(new BaseResp.CallBack<CdrOtpSendResp>() {
            @Override
            public void onSuccess(BaseResp<CdrOtpSendResp> baseResp) {
                if (baseResp.isSuccess()) {
                    CdrOtpSendResp data = baseResp.getData();
                    // Assigned before startTimeCountDown, so listener.onGetSuccess receives the
                    // number the server actually sent the code to.
                    otpAccount = data.getContactNbr();
                    startTimeCountDown();
                    setVerificationEnable(false);
                }
            }

            @Override
            public void onError(BaseResp<CdrOtpSendResp> baseResp) {

                // Only this result code keeps the server message inline under the field. Any other
                // code clears the tip and shows the message as a toast.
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
