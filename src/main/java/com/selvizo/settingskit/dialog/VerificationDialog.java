/*
 * Shows a centered identity-check dialog that asks either for a password or for a one-time code
 * sent by SMS or email, chosen by an integer type. The caller sets the type, the mobile number or
 * email, and a BtnListener before calling show(). show() then switches the visible input, the
 * title and the masked tip text to match the type. Edits in the inputs and successful code
 * requests keep the confirm button's enabled state in step with the active input, and the confirm
 * click hands that input's text to the listener. The tip color comes from a theme token with a
 * fixed fallback.
 */
package com.selvizo.settingskit.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.settingskit.R;
import com.selvizo.settingskit.databinding.SettingskitVerificationDialogBinding;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VerificationDialog extends Dialog {

    /**
     * 密码验证
     */
    public static final int TYPE_PWD = 0;

    /**
     * 短信验证
     */
    public static final int TYPE_SMS = 1;

    /**
     * Email验证
     */
    public static final int TYPE_EMAIL = 2;

    /**
     * Created in the constructor so that init can style the tip views before the layout is
     * attached in onCreate.
     */
    private SettingskitVerificationDialogBinding mBind;

    private BtnListener btnListener;

    /**
     * Read only by updateType in the SMS case, so it must be set before show().
     */
    private String mobile;

    private String email;

    public BtnListener getBtnListener() {
        return btnListener;
    }

    public void setBtnListener(BtnListener btnListener) {
        this.btnListener = btnListener;
    }

    /**
     * Defaults to 0, which equals TYPE_PWD, so a dialog shown without setType asks for a password.
     */
    private int currentType;

    private String maskingRule;

    public VerificationDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The cast means only an Activity context works here; any other Context throws
        // ClassCastException.
        setOwnerActivity((Activity) context);
        mBind = SettingskitVerificationDialogBinding.inflate(LayoutInflater.from(context));
        init();
    }

    @SuppressLint("ResourceAsColor")
    protected void init() {
        Window dialogWindow = getWindow();
        // requestFeature has to come before setContentView, which is why it runs in the
        // constructor path while content is set in onCreate.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        // 去掉dialog的外边框
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        Drawable background = new ColorDrawable(Color.TRANSPARENT);

            dialogWindow.setBackgroundDrawable(background);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Leaves 32 dp on each side; on a 1080 px screen where 64 dp converts to 192 px, the width
        // is 1080 - 192 = 888 px.
        lp.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 64);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // A 4 dp drawable whose 25 dp corner radius is well above half its size, so it renders as
        // a round dot behind the tip hint.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
        gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
        // The dot and both tip texts read the same theme token and fall back to the same fixed
        // color when the theme lacks it.
        gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-textColor", "#04ACF3")));
        mBind.tvTipHint.setBackground(gradientDrawable);
        mBind.tvTips.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-textColor", "#04ACF3")));
        mBind.tvTipsValue.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-textColor", "#04ACF3")));
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The value is only stored here; the visible input changes when show() calls updateType.
     * checkButton and the confirm click read it directly, however, so they switch fields at once.
     */
    public void setType(int type) {
        currentType = type;
    }

    public int getCurrentType() {
        return currentType;
    }

    /**
     * Each known type shows one input and hides the other. For an unknown type both inputs are
     * hidden and the title is cleared, yet checkButton and the confirm click still fall back to
     * the code input.
     */
    private void updateType() {
        if (currentType == TYPE_PWD) {
            mBind.etPwd.setVisibility(View.VISIBLE);
            mBind.llOtp.setVisibility(View.GONE);
            mBind.tvTitle.setText(IWI18n.getInstance().t("lb_password_verification"));
        } else if (currentType == TYPE_SMS) {
            mBind.etPwd.setVisibility(View.GONE);
            mBind.llOtp.setVisibility(View.VISIBLE);
            mBind.etOtp.setOtpAccount(mobile);
            // Both code types use the "userAuthentication" business type; only the target account
            // differs.
            mBind.etOtp.setBusinessType("userAuthentication");
            mBind.tvTitle.setText(IWI18n.getInstance().t("lb_sms_verification"));
            // Masking reports through a callback, so the tip value is written whenever the
            // callback fires and may appear after the dialog is drawn.
            PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), mobile, new WgtBusMaskingUtil.MaskingListener() {
                @Override
                public void maskingComplete(String str) {
                    mBind.tvTipsValue.setText(str);
                }
            });
        } else if (currentType == TYPE_EMAIL) {
            mBind.etPwd.setVisibility(View.GONE);
            mBind.llOtp.setVisibility(View.VISIBLE);
            mBind.etOtp.setOtpAccount(email);
            mBind.etOtp.setBusinessType("userAuthentication");
            mBind.tvTitle.setText(IWI18n.getInstance().t("lb_email_verification"));
            PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), email, new WgtBusMaskingUtil.MaskingListener() {
                @Override
                public void maskingComplete(String str) {
                    mBind.tvTipsValue.setText(str);
                }
            });
        } else {
            mBind.tvTitle.setText("");
            mBind.llOtp.setVisibility(View.GONE);
            mBind.etPwd.setVisibility(View.GONE);
        }
    }

    private String getMaskingString(String string) {
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(maskingRule)) {
            if (!maskingRule.contains(",")) {
                return string;
            }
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

        // The style is chosen once, from the button's enabled state at creation; later enable
        // changes do not restyle it.
        if (mBind.tvLeftBtn2.isEnabled()) {
            mBind.tvLeftBtn2.setBackground(ButtonBackgroundUtil.getGradientDrawable(40, IWColorUtil.parseColor("#FEF2F4"), 1, IWColorUtil.parseColor("#e6e6e6")));
            mBind.tvLeftBtn2.setTextColor(IWColorUtil.parseColor("#242424"));
        } else {
            mBind.tvLeftBtn2.setBackground(ButtonBackgroundUtil.getGradientDrawable(40, IWColorUtil.parseColor("#ffffff"), 1, IWColorUtil.parseColor("#d5d5d5")));
            mBind.tvLeftBtn2.setTextColor(IWColorUtil.parseColor("#858585"));
        }

        // Both inputs recheck the confirm button on edit, but checkButton reads only the input
        // that matches currentType.
        mBind.etPwd.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkButton();
            }

            @Override
            public void onTipsIconClick() {

            }
        });

        mBind.etOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkButton();
            }

            @Override
            public void onTipsIconClick() {

            }
        });

        // A successful code request re-runs the check; a failed one leaves the button unchanged.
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
        // Picks the field by the current type, so the listener receives the password for TYPE_PWD
        // and the code otherwise; the dialog is not dismissed here.
        mBind.tvRightBtn2.setOnClickListener(v -> {
            if (null != btnListener) {
                if (currentType == TYPE_PWD) {
                    btnListener.onRightClick(mBind.etPwd.getInputContent());
                } else {
                    btnListener.onRightClick(mBind.etOtp.getInputContent());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void show() {
        // super.show() creates the dialog on first display, so the layout and listeners exist
        // before updateType runs.
        super.show();
        updateType();
    }

    /**
     * Enables confirm when the field that the confirm click will read is non-empty; no length or
     * format check is made.
     */
    private void checkButton() {
        if (currentType == TYPE_PWD) {
            if (!TextUtils.isEmpty(mBind.etPwd.getInputContent())) {
                mBind.tvRightBtn2.setEnabled(true);
            } else {
                mBind.tvRightBtn2.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(mBind.etOtp.getInputContent())) {
                mBind.tvRightBtn2.setEnabled(true);
            } else {
                mBind.tvRightBtn2.setEnabled(false);
            }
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
         * @param pwd 密码或验证码
         */
        void onRightClick(String pwd);

    }

}
