/*
 * Shows a bottom sheet that asks for an SMS one-time code for the number given through setNumber.
 * Each show() fills in the masked number and the resend label. If no countdown is running, it also
 * requests a code from the "captcha" module service, and a successful request starts a countdown
 * that hides the resend link until the countdown finishes. The code view reports every edit and
 * every completion; on completion, and on a confirm tap, the code is passed to
 * OnButtonClickListener.onConfirm. isCountDone is the shared flag that blocks a new request while
 * a countdown runs. setNumber has to be called before show(), because initData and getOtp read the
 * number.
 */
package com.selvizo.login.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.TimeCountdownUtils;
import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.login.ui.R;
import com.selvizo.service.captcha.CaptchaResult;
import com.selvizo.service.captcha.CaptchaService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OTPDialog extends Dialog {

    /**
     * True when no countdown is running. It starts true so the first show sends a request;
     * timeCountdown sets it false, and onFinish or a failed request sets it back to true.
     */
    private boolean isCountDone = true;
    private TextView tvOtpTips;
    private TextView tvOtpResend;
    private LinearLayout llCheckSms;
    private VerificationCodeView vcPasswordCode;
    private ImageButton ibClose;
    private Button btnConfirm;
    private TextView tvTitle;
    private TextView tvEnterCodeTips;
    private String vcPwdCode;
    /**
     * Countdown length passed to TimeCountdownUtils each time a code is sent; a change through
     * setGetSMSTimeOut only affects later requests.
     */
    private int getSMSTimeOut=59;//获取验证码的倒计时时间
    /**
     * 按钮点击事件回调
     */
    private OnButtonClickListener onButtonClickListener;

    public OTPDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The cast throws ClassCastException unless the context is an Activity.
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
        // requestFeature has to run before setContentView, which happens later in onCreate, or
        // Android throws; that is why init runs from the constructor.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM; //设置在底部展示
        window.setAttributes(lp);
        // Replaces the default dialog window background, so only the layout's own background
        // shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_dialog_otp);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }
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
                // The check only guards against null: before any input nothing is sent, but after
                // dismiss the code is the empty string, and an empty string does reach the
                // listener.
                if(vcPwdCode!=null){
                    if(onButtonClickListener!=null){
                        onButtonClickListener.onConfirm(vcPwdCode);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        vcPasswordCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                vcPwdCode=content;
                // Any edit disables confirm until onComplete reports a full code.
                btnConfirm.setEnabled(false);
            }

            @Override
            public void onComplete(View view, String content) {
                vcPwdCode=content;
                btnConfirm.setEnabled(true);
                KeyboardUtils.hideSoftInput(view);
                if(vcPwdCode!=null){
                    if(onButtonClickListener!=null){
                        // A completed code is submitted at once, so the listener can get onConfirm
                        // here and again from a later confirm tap with the same code.
                        onButtonClickListener.onConfirm(vcPwdCode);
                    }
                }
            }

        });
    }

    /**
     * 初始化界面控件
     */
    private void initView() {

        ibClose = findViewById(R.id.ib_close);
        btnConfirm = findViewById(R.id.btn_confirm);
        vcPasswordCode = findViewById(R.id.vc_password_code);
        llCheckSms = findViewById(R.id.ll_check_sms);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvEnterCodeTips = (TextView) findViewById(R.id.tv_enter_sms_tips);
        tvOtpTips = (TextView) findViewById(R.id.tv_otp_tips);
        tvOtpResend = (TextView) findViewById(R.id.tv_otp_resend);

        tvTitle.setText(IWI18n.getInstance().t("lb_enter_code"));

        // 重新发送验证码按钮
        tvOtpResend.setOnClickListener(view -> {
            // Taps during a countdown are ignored; onTick also keeps the link hidden during that
            // time.
            if (isCountDone) {
                getOtp();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }


    /**显示dialog*/
    @Override
    public void show() {
        super.show();
        // initData runs on every show, so each show masks the number again and, if no countdown is
        // running, sends a new code.
        initData();
    }

    public CaptchaService getCaptchaService(){
       // Fetches the service registered under the key "captcha" and casts it; a service of another
       // type under that key throws ClassCastException.
       return (CaptchaService) Module.getService("captcha");
    }

    private void timeCountdown() {
        // Set before the countdown starts, so resend taps during it are ignored.
        isCountDone = false;
        TimeCountdownUtils.startCountdown(true, getGetSMSTimeOut(), new TimeCountdownUtils.CallBackListener() {
            @Override
            public void onTick(String secondStr) {
                // The translated text needs one format specifier, which String.format fills with
                // the tick string.
                String otpNumberTips = String.format(IWI18n.getInstance().t("lb_login_otp_tips"), secondStr);
                tvOtpTips.setText(otpNumberTips);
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

    private void getOtp() {
        // Confirm is turned off first, so it stays off even when the early return below skips the
        // request.
        btnConfirm.setEnabled(false);
        String phoneNumber=getNumber();
        // With no number, no request is sent, no countdown starts, and isCountDone keeps its
        // value.
        if (TextUtils.isEmpty(phoneNumber)) return;
        getCaptchaService().getCaptchaCode(phoneNumber, "login", new CaptchaResult() {
            @Override
            public void onSuccess() {
                timeCountdown();
                vcPasswordCode.showSoftInputFromWindow((EditText) vcPasswordCode.getChildAt(0));
                // Turns confirm back on if a code of six or more characters was already typed
                // before the new request succeeded.
                if(!TextUtils.isEmpty(vcPwdCode) && vcPwdCode.length()>=6){
                    btnConfirm.setEnabled(true);
                }
            }

            @Override
            public void onFailed(String message) {
                IWToastUtils.showToast(message);
                // A failed request shows the resend link again at once, so the user can retry
                // without waiting.
                isCountDone = true;
                tvOtpTips.setVisibility(View.GONE);
                tvOtpResend.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initData() {
        //显示手机号
        String tmNumber=getNumber();

        // Numbers of 10 or more characters have indexes 3 to 7 masked; for example 1234567890
        // becomes 123*****90. Shorter numbers are shown unmasked.
        if (!TextUtils.isEmpty(tmNumber) && tmNumber.length() >= 10) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < tmNumber.length(); i++) {
                if (i > 2 && i<8) {
                    buffer.append("*");
                } else {
                    buffer.append(tmNumber.charAt(i));
                }
            }
            tmNumber = buffer.toString();
        }

        // The translated text needs one format specifier for the number, masked or not.
        String numberTips = String.format(IWI18n.getInstance().t("lb_send_otp_number_tips"), tmNumber);
        tvEnterCodeTips.setText(numberTips);

        SpannableString spannableString = new SpannableString(IWI18n.getInstance().t("lb_login_otp_resend"));
        // Underlines the whole resend label.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        tvOtpResend.setText(spannableString);
        // Skips the request while a countdown from an earlier show is still running.
        if(isCountDone){
            //获取验证码
            getOtp();
        }

    }

    @Override
    public void dismiss() {
        // Clears the stored code and the input so the next show starts blank; the countdown and
        // isCountDone are left as they are.
        vcPwdCode="";
        vcPasswordCode.setEmpty();
        super.dismiss();
    }

    public void removeCountDown(){
        // dismiss does not stop the countdown; in this class, only this call removes the countdown
        // handler.
        TimeCountdownUtils.removeHandler();
    }

    public interface OnButtonClickListener {//点击监听
        /**
         * Receives the entered code, either from the confirm button or from code completion.
         */
        void onConfirm(String smsCode);
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getVcPwdCode() {
        return vcPwdCode;
    }

    /**
     * Phone number read by initData for display and by getOtp for the request; it is null until
     * setNumber is called.
     */
    private String number;
}
