/*
 * Bottom-sheet dialog that collects a four-character PIN through a VerificationCodeView and passes
 * it to OnButtonClickListener when Confirm is tapped. The code view's callbacks keep vcPwdCode in
 * step with what is typed, and completing the input enables Confirm and hides the keyboard.
 * Confirm does not close the dialog, leaving that to the caller, while dismiss clears both the
 * stored code and the code view so the next show starts empty.
 */
package com.selvizo.mybillv2kit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.databinding.WgtpageDialogPaymentBinding;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 支付弹窗,输入pin码
 */
public class PaymentDialog extends Dialog {

    private WgtpageDialogPaymentBinding binding;
    private OnButtonClickListener onButtonClickListener;
    /**
     * Latest text from the code view; reset to an empty string on dismiss.
     */
    private String vcPwdCode;
    /**
     * Held for callers through the getter and setter; defaults to 60.
     */
    private int getSMSTimeOut = 60;

    /**
     * The context must be an Activity because it is cast to become the owner.
     */
    public PaymentDialog(Context context) {
        super(context, R.style.CustomDialog);
        setOwnerActivity((Activity) context);
        init();
    }

    public int getGetSMSTimeOut() {
        return getSMSTimeOut;
    }

    public void setGetSMSTimeOut(int getSMSTimeOut) {
        this.getSMSTimeOut = getSMSTimeOut;
    }

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    protected void init() {
        Window window = getWindow();
        // 设置无标题
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.wgtpage_dialog_payment,null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }
        // The background is picked once, from the enabled state the layout gives the button at
        // creation.
        if (binding.btnConfirm.isEnabled()) {
            binding.btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#1801e7")));
        } else {
            binding.btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#908ef4")));
        }
        binding.ibClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btnConfirm.setOnClickListener(v -> {
            // Only a code of exactly four characters reaches the listener; shorter input is
            // ignored and the dialog stays open.
            if (vcPwdCode != null && vcPwdCode.length() == 4 && onButtonClickListener != null) {
                onButtonClickListener.onConfirm(vcPwdCode);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.vcPasswordCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                vcPwdCode = content;
            }

            @Override
            public void onComplete(View view, String content) {
                vcPwdCode = content;
                // Completion enables Confirm; the length check on tap still guards what is sent.
                binding.btnConfirm.setEnabled(true);
                KeyboardUtils.hideSoftInput(view);
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After any dismissal getVcPwdCode returns an empty string rather than the last code.
        vcPwdCode = "";
        binding.vcPasswordCode.setEmpty();
    }

    public String getVcPwdCode() {
        return vcPwdCode;
    }

    public interface OnButtonClickListener {
        void onConfirm(String pwd);
    }

}
