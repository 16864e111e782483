/*
 * Shows a non-cancelable, centered dialog in which the user proves ownership of another
 * subscription account with a one-time code before switching to it. setSwitchSubsInfo must run
 * before the user acts, because it fills the account number, service type and success callback
 * that processSendOtp and processOtpAuth read. The OTP input's get-code action calls
 * processSendOtp, which on success starts the input's countdown and enables the confirm button.
 * Typing also re-runs checkButton, and confirm calls processOtpAuth, which invokes the callback
 * and dismisses only when the server returns success with data.
 */
package com.selvizo.widgetbusiness.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.notification.entity.request.SwitchSubsSendOtpReq;
import com.selvizo.repository.notification.entity.request.VerifyOtpRefIdReq;
import com.selvizo.repository.notification.entity.response.SwitchSubsSendOtpResp;
import com.selvizo.repository.notification.entity.response.VerifyOtpRefIdResp;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.R;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.databinding.WgtbusSubsOtpVerificationDialogBinding;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Back presses and outside touches are both disabled in onCreate, so the user can leave only
 * through the cancel button or a successful verification.
 */
public class ClpSubsOtpVerificationDialog extends Dialog {

    private WgtbusSubsOtpVerificationDialogBinding mBind;

    /**
     * Both values are null until setSwitchSubsInfo runs, and they are sent unchanged in the send
     * and verify requests.
     */
    private String switchedAccNbr;
    private String switchedServiceType;

    /**
     * May be null; processOtpAuth checks it before calling onSuccess.
     */
    private OtpVerificationInterface otpVerificationInterface;

    public ClpSubsOtpVerificationDialog(@NonNull Context context) {
        super(context,R.style.CustomDialog);
        // The context must be an Activity, because any other Context type makes this cast throw
        // ClassCastException.
        setOwnerActivity((Activity) context);
        // The binding is inflated here so that init can style its views, but its root is attached
        // only later in onCreate.
        mBind = WgtbusSubsOtpVerificationDialogBinding.inflate(LayoutInflater.from(context));
        init();
    }

    protected void init() {
        Window window = getWindow();
        // requestFeature has to run before any content is set, which holds because init runs from
        // the constructor and setContentView runs in onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // This leaves a 32dp margin on each side; for example, a 1080px screen at density 3 gives
        // 1080 - 192 = 888px.
        lp.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 64);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        GradientDrawable drawable = new GradientDrawable();
        // A 25dp corner radius on a 4dp square is more than half its side, so the point image
        // draws as a circle in the theme colour, or #04ACF3 when the token is unset.
        drawable.setCornerRadius(SizeUtils.dp2px(25));
        drawable.setSize(SizeUtils.dp2px(4),SizeUtils.dp2px(4));
        drawable.setColor(IWToken.tColor("ref-tipBlock-info-textColor", "#04ACF3"));
        mBind.ivPoint.setImageDrawable(drawable);

        mBind.etOtp.setVerificationEnable(true);

    }

    public void setSwitchSubsInfo(String switchedAccNbr,String switchedServiceType,OtpVerificationInterface otpVerificationInterface){
        this.switchedAccNbr = switchedAccNbr;
        this.switchedServiceType = switchedServiceType;
        this.otpVerificationInterface = otpVerificationInterface;

        // The account number is shown in full here, while only the number the code was sent to is
        // masked later.
        mBind.tvAccount.setText(switchedAccNbr);
        mBind.llOtp.setVisibility(View.VISIBLE);
        mBind.etOtp.setVerificationEnable(true);
        String tips = "  " + IWI18n.getInstance().t("tip_subs_authentication_required_sent_code",
                "Your login number is supplementary card number, identity verification is required to switch.");
        mBind.tvTips.setText(tips);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBind.getRoot());
        // Together with setCancelable(false), this blocks both dismissal paths that the framework
        // provides.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        mBind.etOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void onTipsIconClick() {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the confirm button follows the current input.
                checkButton();
            }
        });

        mBind.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String otpSendNumber) {
                // An empty number hides the sent-to line, but the button state is still rechecked
                // below.
                if (!TextUtils.isEmpty(otpSendNumber)) {
                    mBind.tvOtpSendAccount.setVisibility(View.VISIBLE);
                    // The masked text arrives through a callback, so the label is filled when
                    // masking completes rather than immediately.
                    WgtBusMaskingUtil.getInstance().getMaskingString(getContext(), otpSendNumber, maskedNumber -> {
                        mBind.tvOtpSendAccount.setText(String.format(IWI18n.getInstance().t("tip_verification_code_has_been_sent_to",
                                "Verification code has been sent to %s."), maskedNumber));
                    });
                } else {
                    mBind.tvOtpSendAccount.setVisibility(View.GONE);
                }
                checkButton();
            }

            @Override
            public void onFailed() {
            }
        });

        mBind.tvLeftBtn2.setOnClickListener(v -> {
            dismiss();
            // After dismissing, this posts the EVENT_DISMISS_HOME_LOADING message on the default
            // EventBus for its subscribers.
            EventBus.getDefault().post(new EventMessage("EVENT_DISMISS_HOME_LOADING"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBind.tvRightBtn2.setOnClickListener(v -> {
            processOtpAuth();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBind.etOtp.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                // The input's get-code action routes here, so the request always uses the account
                // and service type stored by setSwitchSubsInfo.
                processSendOtp();
            }

            @Override
            public void focus(boolean isFocus) {

            }
        });
    }

    /**
     * Verifies the typed code for the stored account under business type switchSubs, and both
     * callbacks handle errors the same way. Result code 40904106 puts the server message inline
     * under the input, while any other failure clears the inline error and shows the message as a
     * toast.
     */
    private void processOtpAuth(){
        VerifyOtpRefIdReq req = new VerifyOtpRefIdReq();
        req.setAccount(this.switchedAccNbr);
        req.setOtp(mBind.etOtp.getInputContent());
        req.setBusinessType("switchSubs");
        NotificationRepository.getRepository().verifyOtpGetRefId(req, new BaseResp.CallBack<VerifyOtpRefIdResp>() {
            @Override
            public void onSuccess(BaseResp<VerifyOtpRefIdResp> baseResp) {
                // Success needs both the success flag and non-null data, and the callback runs
                // before the dialog is dismissed.
                if (baseResp.isSuccess() && baseResp.getData() != null){
                    if (otpVerificationInterface != null){
                        otpVerificationInterface.onSuccess();
                    }
                    dismiss();
                }else {
                    if (TextUtils.equals("40904106",baseResp.getResultCode())){
                        mBind.etOtp.showErrorTips(baseResp.getResultMsg());
                    }else {
                        mBind.etOtp.showErrorTips("");
                        IWToastUtils.showToast(baseResp.getResultMsg());
                    }
                }
                if (baseResp.getData() != null) {
                    baseResp.getData().getReferenceId();
                }
            }

            @Override
            public void onError(BaseResp<VerifyOtpRefIdResp> baseResp) {
                if (TextUtils.equals("40904106",baseResp.getResultCode())){
                    mBind.etOtp.showErrorTips(baseResp.getResultMsg());
                }else {
                    mBind.etOtp.showErrorTips("");
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }
        });
    }

    /**
     * Requests a code for the switched account and service type, and tells the input which account
     * it targets before the call returns.
     */
    private void processSendOtp(){
        SwitchSubsSendOtpReq req = new SwitchSubsSendOtpReq();
        req.setSwitchedAccNbr(switchedAccNbr);
        req.setSwitchedServiceType(switchedServiceType);
        mBind.etOtp.setOtpAccount(switchedAccNbr);
        NotificationRepository.getRepository().switchSubsSendOtp(req, new BaseResp.CallBack<SwitchSubsSendOtpResp>() {
            @Override
            public void onSuccess(BaseResp<SwitchSubsSendOtpResp> baseResp) {
                // On success the input records the sent-to number, starts its countdown and turns
                // off its get-code action, while a failed or errored request disables confirm and
                // shows a toast.
                if (baseResp.isSuccess()){
                    mBind.etOtp.setSentOtpNumber(switchedAccNbr);
                    mBind.etOtp.startTimeCountDown();
                    mBind.etOtp.setVerificationEnable(false);
                    mBind.tvRightBtn2.setEnabled(true);
                }else {
                    mBind.tvRightBtn2.setEnabled(false);
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<SwitchSubsSendOtpResp> baseResp) {
                IWToastUtils.showToast(baseResp.getResultMsg());
                mBind.tvRightBtn2.setEnabled(false);
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Checks only that the input is non-empty, so a partial code still enables confirm.
     */
    private void checkButton() {
        if(!TextUtils.isEmpty(mBind.etOtp.getInputContent())) {
            mBind.tvRightBtn2.setEnabled(true);
        } else {
            mBind.tvRightBtn2.setEnabled(false);
        }
    }

    public interface OtpVerificationInterface{
        void onSuccess();
    }

}
