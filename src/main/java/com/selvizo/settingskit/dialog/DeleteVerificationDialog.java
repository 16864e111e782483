/*
 * Shows a centered, title-less confirmation dialog for deleting an account, in which the user
 * requests a one-time code for the signed-in account and types it in. The constructor inflates the
 * view binding and sizes the window. onCreate attaches the layout and wires the listeners. show()
 * then fills in the account, so the account is read fresh each time the dialog appears. The
 * confirm button's enabled state follows the code field, and both buttons report to the
 * BtnListener set by the caller, with the right one passing the typed code.
 */
package com.selvizo.settingskit.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.settingskit.R;
import com.selvizo.settingskit.databinding.SettingskitDeleteVerificationDialogBinding;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DeleteVerificationDialog extends Dialog {

    /**
     * Created in the constructor and attached as content in onCreate; every view access in this
     * class goes through it.
     */
    private SettingskitDeleteVerificationDialogBinding mBind;

    /**
     * Optional; both click handlers skip the callback when it is null but still record the click
     * for analytics.
     */
    private BtnListener btnListener;

    public BtnListener getBtnListener() {
        return btnListener;
    }

    public void setBtnListener(BtnListener btnListener) {
        this.btnListener = btnListener;
    }

    private String maskingRule;

    public DeleteVerificationDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The cast means the dialog must be built with an Activity context; any other Context
        // throws ClassCastException here.
        setOwnerActivity((Activity) context);
        mBind = SettingskitDeleteVerificationDialogBinding.inflate(LayoutInflater.from(context));
        init();
    }

    @SuppressLint("ResourceAsColor")
    protected void init() {
        Window dialogWindow = getWindow();
        // requestFeature must run before any content is set, which is why it sits in the
        // constructor path while setContentView waits for onCreate.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        // 去掉dialog的外边框
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        // A transparent window background lets the layout's own shape show at the edges instead of
        // the platform dialog frame.
        Drawable background = new ColorDrawable(Color.TRANSPARENT);

        dialogWindow.setBackgroundDrawable(background);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Leaves 32 dp on each side; for example, on a 1080 px screen where 64 dp converts to 192
        // px, the dialog is 888 px wide.
        lp.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 64);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    private void updateInfo() {
        String account = "";
        // 优先使用手机号，其次是邮箱
        if (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getMobile())) {
            account = CEEUserInfoManage.getInstance().getMobile();
        } else if (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getEmail())) {
            account = CEEUserInfoManage.getInstance().getEmail();
        }
        // With neither a mobile number nor an email it returns before touching any view, so the
        // OTP row keeps its layout visibility and no OTP account is set.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        mBind.tvAccount.setText(account);
        mBind.llOtp.setVisibility(View.VISIBLE);
        // The OTP input requests its code for this account under the "logOff" business type; the
        // same unmasked account is also shown as the tip value.
        mBind.etOtp.setOtpAccount(account);
        mBind.etOtp.setBusinessType("logOff");
        mBind.tvTitle.setText(IWI18n.getInstance().t("lb_operation_confirmation", "Operation Confirmation"));
        mBind.tvTipsValue.setText(account);
    }

    private String getMaskingString(String string) {
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(maskingRule)) {
            String[] rules = maskingRule.split(",");
            int first = ParseNumberUtils.parseInt(rules[0], 0) - 1;
            int next = ParseNumberUtils.parseInt(rules[1], 0);
            StringBuilder builder = new StringBuilder(string.substring(0, Math.min(first, string.length())));
            int step = next - first;
            for (int i = 0; i < step; i++) {
                builder.append("*");
            }
            String str = string.substring(next);
            builder.append(str);
            return builder.toString();
        }
        return string;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBind.getRoot());

        // The style is chosen once, from the button's enabled state at creation; enabling or
        // disabling it later does not restyle it.
        if (mBind.tvLeftBtn2.isEnabled()) {
            mBind.tvLeftBtn2.setBackground(ButtonBackgroundUtil.getGradientDrawable(40, IWColorUtil.parseColor("#FEF2F4"), 1, IWColorUtil.parseColor("#e6e6e6")));
            mBind.tvLeftBtn2.setTextColor(IWColorUtil.parseColor("#242424"));
        } else {
            mBind.tvLeftBtn2.setBackground(ButtonBackgroundUtil.getGradientDrawable(40, IWColorUtil.parseColor("#ffffff"), 1, IWColorUtil.parseColor("#d5d5d5")));
            mBind.tvLeftBtn2.setTextColor(IWColorUtil.parseColor("#858585"));
        }

        // Every edit of the code field re-evaluates whether confirm can be pressed.
        mBind.etOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkButton();
            }

            @Override
            public void onTipsIconClick() {

            }
        });

        // A successful code request also rechecks the button; a failed one leaves it as it is.
        mBind.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String account) {
                checkButton();
            }

            @Override
            public void onFailed() {

            }
        });

        mBind.tvLeftBtn2.setOnClickListener(v -> {
            if (null != btnListener) {
                btnListener.onLeftClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Hands the raw code text to the listener; the dialog does not dismiss itself here, so
        // closing it is up to the listener.
        mBind.tvRightBtn2.setOnClickListener(v -> {
            if (null != btnListener) {
                btnListener.onRightClick(mBind.etOtp.getInputContent());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first display, so the layout is attached before updateInfo
        // writes into it.
        super.show();
        updateInfo();
    }

    /**
     * Enables confirm only when the code field is non-empty; no length or format check is made.
     */
    private void checkButton() {
        if (!TextUtils.isEmpty(mBind.etOtp.getInputContent())) {
            mBind.tvRightBtn2.setEnabled(true);
        } else {
            mBind.tvRightBtn2.setEnabled(false);
        }
    }

    public interface BtnListener {

        /**
         * 左键点击事件
         */
        void onLeftClick();

        /**
         * 右键点击事件
         *
         * @param pwd 验证码
         */
        void onRightClick(String pwd);

    }

}
