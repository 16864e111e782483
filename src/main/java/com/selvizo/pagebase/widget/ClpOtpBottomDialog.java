/*
 * Bottom-anchored dialog for entering a one-time code sent to a phone number. The caller sets the
 * number with setNumber before show(). show() then fills in the masked-number tip and the
 * underlined resend label. Tapping resend asks the captcha service for a code, and on success
 * starts a countdown that hides the resend link until it ends. The code length comes from the
 * config service when the views are built, and the entered code reaches OnButtonClickListener when
 * the input view reports completion or when Confirm is tapped.
 */
package com.selvizo.pagebase.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.TimeCountdownUtils;
import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.service.captcha.CaptchaResult;
import com.selvizo.service.captcha.CaptchaService;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClpOtpBottomDialog extends Dialog {

    /**
     * 取消按钮
     */
    private ImageButton ibClose;

    /**
     * 确定按钮
     */
    private Button btnConfirm;

    /**
     * 验证码输入框
     */
    private VerificationCodeView vcPasswordCode;

    /**
     * Latest content reported by the input view. It is null until the first report and set to ""
     * by dismiss, and it is what Confirm and completion forward to the listener.
     */
    private String vcPwdCode;

    /**
     * 显示验证码模块
     */
    private LinearLayout llCheckSms;

    private TextView tvTitle;

    private TipView tvEnterCodeTips;

    private TextView tvOtpTips;

    private TextView tvOtpResend;

    /**
     * Number of seconds handed to TimeCountdownUtils after each successful send; a value set
     * through the setter applies to later sends only.
     */
    private int getSMSTimeOut = 59;//获取验证码等待超时时间,单位秒

    private String number;

    private OnButtonClickListener onButtonClickListener;
    /**
     * False while a countdown runs, so resend taps are ignored; onFinish and a failed send set it
     * back to true.
     */
    private boolean isCountDone = true;//倒计时是否结束

    /**
     * Expected code length, 6 until qryOtpLength replaces it with the configured value; getOtp
     * compares the stored code against it to decide whether to re-enable Confirm.
     */
    private int otpLength = 6;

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

    public ClpOtpBottomDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        setOwnerActivity((Activity) context);
        init();
    }

    /**
     * Runs from the constructor, before onCreate sets the content, because Android requires
     * requestFeature to be called before setContentView. The window fills the screen width, wraps
     * its content height and sits at the bottom on a transparent background.
     */
    protected void init() {
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        localLayoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(localLayoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clp_otp_bottom);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }

        // initView must run first because the listeners below use the fields it fills.
        initView();
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vcPwdCode != null && onButtonClickListener != null) {
                    onButtonClickListener.onConfirm(vcPwdCode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        vcPasswordCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                vcPwdCode = content;
                // Any edit disables Confirm; only onComplete enables it again, so a partly typed
                // code cannot be confirmed.
                btnConfirm.setEnabled(false);
            }

            @Override
            public void onComplete(View view, String content) {
                vcPwdCode = content;
                btnConfirm.setEnabled(true);
                KeyboardUtils.hideSoftInput(view);
                // A completed code is submitted at once, so the listener may get onConfirm without
                // Confirm being tapped, and again if Confirm is tapped afterwards.
                if (vcPwdCode != null && onButtonClickListener != null) {
                    onButtonClickListener.onConfirm(vcPwdCode);
                }
            }
        });
    }

    private void initView() {
        ibClose = findViewById(R.id.ib_close);
        btnConfirm = findViewById(R.id.btn_confirm);
        vcPasswordCode = findViewById(R.id.vc_password_code);
        llCheckSms = findViewById(R.id.ll_check_sms);
        tvTitle = findViewById(R.id.tv_title);
        tvEnterCodeTips = findViewById(R.id.tv_enter_sms_tips);
        tvOtpTips = findViewById(R.id.tv_otp_tips);
        tvOtpResend = findViewById(R.id.tv_otp_resend);
        tvTitle.setText(IWI18n.getInstance().t("lb_enter_code_1", "Enter Code"));
        // While a countdown is running the tap is only tracked and no new code is requested.
        tvOtpResend.setOnClickListener(view -> {
            if (isCountDone) {
                getOtp();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvOtpResend.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-textButton-textColor-active", "#3868FF")));
        btnConfirm.setText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        // Until the config callback runs, otpLength keeps its default of 6.
        qryOtpLength();
    }

    @Override
    public void show() {
        super.show();
        // initData runs after super.show() because the first show() is what triggers onCreate, and
        // initView fills the views that initData writes to.
        initData();
    }

    public CaptchaService getCaptchaService() {
        return (CaptchaService) Module.getService("captcha");
    }

    /**
     * Clears isCountDone, then on each tick puts the remaining time into the format string (e.g.
     * "Resend after 42" if the utility passes "42") and hides the resend link; onFinish clears the
     * tip and shows the link again.
     */
    private void timeCountdown() {
        isCountDone = false;
        TimeCountdownUtils.startCountdown(true, getGetSMSTimeOut(), new TimeCountdownUtils.CallBackListener() {
            @Override
            public void onTick(String time) {
                String countDownFormat = IWI18n.getInstance().t("lb_login_otp_tips", "Resend after %1$s");
                String countDownTips = String.format(countDownFormat, time);
                tvOtpTips.setText(countDownTips);
                tvOtpTips.setVisibility(View.VISIBLE);
                tvOtpResend.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                isCountDone = true;
                tvOtpTips.setText("");
                tvOtpTips.setVisibility(View.GONE);
                tvOtpResend.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 获取短信验证码
     */
    public void getOtp() {
        // Confirm is disabled before the number check, so an empty number leaves Confirm disabled
        // and sends no request.
        btnConfirm.setEnabled(false);
        String number = getNumber();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        getCaptchaService().getCaptchaCode(number, "login", new CaptchaResult() {
            @Override
            public void onSuccess() {
                timeCountdown();//发送后开始倒计时
                // Focuses the input's first child and opens the keyboard; this cast assumes that
                // child is an EditText.
                vcPasswordCode.showSoftInputFromWindow((EditText) vcPasswordCode.getChildAt(0));
                // Confirm is enabled again only if a full-length code was already entered
                // before this resend.
                if (!TextUtils.isEmpty(vcPwdCode) && vcPwdCode.length() >= otpLength) {
                    btnConfirm.setEnabled(true);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                IWToastUtils.showToast(errorMsg);
                // No countdown ran, so resend is offered again at once and the error text is shown
                // as a toast.
                isCountDone = true;
                tvOtpTips.setVisibility(View.GONE);
                tvOtpResend.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initData() {
        // The tip is set only when the masking listener returns the masked number, which is
        // formatted into the "will be sent to" text.
        PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), number, new WgtBusMaskingUtil.MaskingListener() {
            @Override
            public void maskingComplete(String value) {
                String otpNumberFormat = IWI18n.getInstance().t("lb_send_otp_number_tips", "Verification code will be sent to %1$s.");
                String number16display = String.format(otpNumberFormat, value);
                tvEnterCodeTips.setTvTips(number16display);
            }
        });
        SpannableString content = new SpannableString(IWI18n.getInstance().t("lb_login_otp_resend", "Resend"));
        // The underline covers the whole resend label, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        tvOtpResend.setText(content);
    }

    @Override
    public void dismiss() {
        // The code and the input are cleared before the window closes, so reopening starts from an
        // empty input; a running countdown is not stopped here.
        vcPwdCode = "";
        vcPasswordCode.setEmpty();
        super.dismiss();
    }

    /**
     * Stops the countdown handler; dismiss does not, so a caller that wants the countdown stopped
     * has to call this itself.
     */
    public void removeCountDown() {
        TimeCountdownUtils.removeHandler();
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Fills the input from code, for example with a code the caller already received.
     */
    public void setOtpInput(String otp) {
        vcPasswordCode.setInputEdit(otp);
    }

    public String getVcPwdCode() {
        return vcPwdCode;
    }

    /**
     * 查询otp 长度
     */
    public void qryOtpLength() {
        ConfigService configService = (ConfigService) Module.getService("config");
        if (configService != null) {
            configService.getConfigSimply(getContext(), "ecare.common.otp.length", String.class, response -> {
                if (response == null) {
                    return;
                }
                // The setting is read as a string and parsed with 6 as the fallback. For example,
                // "4" sets otpLength to 4 and passes 4 to the input view, while text that is not a
                // number gives 6.
                otpLength = ParseNumberUtils.parseInt(String.valueOf(response), 6);
                vcPasswordCode.setmEtNumber(otpLength);
            });
        }
    }

    /**
     * Receives the entered code, either from completion in the input view or from a Confirm tap.
     */
    public interface OnButtonClickListener {
        /**
         * 点击确认按钮回调
         *
         * @param password
         */
        void onConfirm(String password);

    }

}
