package com.selvizo.cdrs.ui.dialog;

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
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.cdrskit.R;
import com.selvizo.cdrskit.databinding.CdrkitVerificationDialogBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * OTP check before the usage records are shown. The OTP input sends the code itself (the CDR OTP
 * request); the dialog only reports the buttons: the left one to leave, the right one with the code
 * typed, and the caller dismisses the dialog once the code is accepted. The right button is
 * enabled once a code was sent and some code is typed.
 */
public class CdrVerificationDialog extends Dialog {

    private final CdrkitVerificationDialogBinding mBind;
    private BtnListener btnListener;

    public CdrVerificationDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        mBind = CdrkitVerificationDialogBinding.inflate(LayoutInflater.from(context));
        // requestFeature must run before onCreate sets the content.
        init();
    }

    public BtnListener getBtnListener() {
        return btnListener;
    }

    public void setBtnListener(BtnListener btnListener) {
        this.btnListener = btnListener;
    }

    private void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves a 32dp margin on each side.
        lp.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 64);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        GradientDrawable dot = new GradientDrawable();
        dot.setCornerRadius(SizeUtils.dp2px(25));
        dot.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
        dot.setColor(IWToken.tColor("ref-tipBlock-info-textColor", "#04ACF3"));
        mBind.ivPoint.setImageDrawable(dot);

        mBind.tvAccount.setText(CEEUserInfoManage.getInstance().getAccNbr());
        mBind.llOtp.setVisibility(View.VISIBLE);
        mBind.tvOtpSendAccount.setVisibility(View.GONE);
        mBind.etOtp.setVerificationEnable(true);
        mBind.tvRightBtn2.setEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBind.getRoot());

        mBind.etOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void onTipsIconClick() {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButton();
            }
        });

        mBind.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String otpSendNumber) {
                if (!TextUtils.isEmpty(otpSendNumber)) {
                    mBind.tvOtpSendAccount.setVisibility(View.VISIBLE);
                    WgtBusMaskingUtil.getInstance().getMaskingString(getContext(), otpSendNumber, maskedNumber ->
                            mBind.tvOtpSendAccount.setText(String.format(IWI18n.getInstance().t("tip_verification_code_has_been_sent_to",
                                    "Verification code has been sent to %s."), maskedNumber)));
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
            if (btnListener != null) {
                btnListener.onLeftClick();
            } else {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBind.tvRightBtn2.setOnClickListener(v -> {
            // The dialog stays up: the caller closes it once the records load with this code.
            String code = mBind.etOtp.getInputContent();
            if (btnListener != null) {
                btnListener.onRightClick(code);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void checkButton() {
        mBind.tvRightBtn2.setEnabled(mBind.etOtp.isGetSuccess()
                && !TextUtils.isEmpty(mBind.etOtp.getInputContent()));
    }

    public interface BtnListener {
        void onLeftClick();

        /**
         * @param code the code typed into the OTP input
         */
        void onRightClick(String code);
    }
}
