/*
 * Provides a numeric verification-code field, up to 6 characters, built on CommonInputView, whose
 * Get action runs a captcha-guarded OTP request and then a countdown before Get works again. Both
 * constructors call initView, which wires Get to sendOtp, and initData, which disables Get and
 * loads the countdown length from remote config. Callers set the target with setOtpAccount. All
 * success paths share startTimeCountDown, which replaces any running TimeCount, sets isSuccess and
 * informs the listener. sentOtpNumber remembers the account last sent to, so the label reads
 * "resend" rather than "Get" while the account is unchanged.
 */
package com.selvizo.dxp.widgetbusiness.otpinput;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.service.captcha.CaptchaResult;
import com.selvizo.service.captcha.CaptchaService;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputView;

public class OTPInput extends CommonInputView {

    /**
     * Fetched in initData. It stays null in edit mode because the constructors return before
     * initData.
     */
    protected TextView tvVerificationTime;
    protected TimeCount time;
    /**
     * Countdown length in seconds: 120 until the config result arrives, then the config value plus
     * one.
     */
    protected long timerCount = 120;
    protected OnGetOtpSuccessListener listener;
    protected boolean isSuccess = false;
    /**
     * Sent both to the captcha service and in the ClickGetCode trace event.
     */
    protected String businessType = "login";
    protected String otpAccount;
    /**
     * Assigned only on captcha success and in setCustTimerCount; compared with otpAccount to pick
     * the "resend" or "Get" label.
     */
    private String sentOtpNumber;
    private static final String CONFIG_CODE_COUNTDOWN = "ecare.notification.otp.countdown";
    private String configCode = CONFIG_CODE_COUNTDOWN;
    private long configCodeTime = 0;
    //是否自定义倒计时
    private boolean isCusTimeCount = false;
    //自定义倒计时时间（s）
    protected long custTimerCount = 120;

    public OTPInput(Context context) {
        super(context);
        // In a layout editor preview, the constructors skip initView and initData, so no services
        // or config are touched.
        if (isInEditMode()) {
            return;
        }
        initView();
        initData();
    }

    public OTPInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        initView();
        initData();

    }

    /**
     * 获取验证码成功监听器
     *
     * @param listener
     */
    public void setOnGetOtpSuccessListener(OnGetOtpSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * 获取验证要发到的号码
     *
     * @param otpAccount
     */
    public void setOtpAccount(String otpAccount) {
        this.otpAccount = otpAccount;
        // Trimmed only when non-empty; null and empty strings are kept as they are.
        if (!StringUtils.isEmpty(otpAccount)) {
            this.otpAccount = this.otpAccount.trim();
        }
        // When getEnableGet() is true, the rest is skipped, leaving the Get state and label
        // unchanged.
        if (getEnableGet()) {
            return;
        }
        setVerificationEnable(!TextUtils.isEmpty(this.otpAccount));
        // For example, after a code is sent to A, retyping A shows "resend", while typing B shows
        // "Get".
        if (TextUtils.equals(this.otpAccount, sentOtpNumber)) {
            tvVerificationTime.setText(IWI18n.getInstance().t("lb_login_otp_resend"));
        } else {
            tvVerificationTime.setText(IWI18n.getInstance().t(("btn_get"), "Get"));
        }
    }

    /**
     * 验证码验证输入框的文本
     *
     * @return
     */
    public String getText() {
        return getEditView().getText().toString();
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption commonInputOption) {
        super.modifyCommonInputOption(commonInputOption);
        commonInputOption.setVerificationIconVisible(true);
        commonInputOption.setEtInputType(IWInputType.NUMBERONLY);
        commonInputOption.setInputHintText(IWI18n.getInstance().t("lb_verification_code", "Verification Code"));
    }

    public void initView() {
        // Limits the code to 6 characters.
        getEditView().setInputLengthMax(6);
        setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                sendOtp();
            }

            @Override
            public void focus(boolean isFocus) {

            }
        });
    }

    public void initData() {
        tvVerificationTime = getVerification();
        setVerificationEnable(false);

        ConfigService configService = (ConfigService) com.selvizo.service.module.Module.getService("config");
        configService.getConfig(getContext(), configCode, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                // A missing or unparsable value parses to 0, so timerCount becomes 1 second; a
                // config value of 59 gives 60.
                long value = ParseNumberUtils.parseLong(String.valueOf(result), 0);
                try {
                    OTPInput.this.timerCount = value + 1;
                } catch (Exception e) {
                    if (configCodeTime == 0) {
                        OTPInput.this.timerCount = 60;
                    } else {
                        OTPInput.this.timerCount = configCodeTime;
                    }
                }
            }
        });
    }


    public boolean isGetSuccess() {
        return this.isSuccess;
    }

    /**
     * 开启倒计时
     */
    public void startTimeCountDown() {
        // Cancelling first keeps two timers from writing to the label at the same time.
        if (time != null) {
            time.cancel();
            time = null;
        }
        // Returns before any state change if the view reports being detached, so isSuccess and the
        // listener are left untouched.
        if (isDetachedFromWindow()) return;
        isSuccess = true;
        if (listener != null) {
            listener.onGetSuccess(otpAccount);
        }
        OTPInput.this.startCountdown(true);
        // The custom length applies only after setCustTimerCount has been called. Seconds become
        // milliseconds, for example 120 becomes 120000 ms with a 1000 ms tick.
        long timeCount = isCusTimeCount ? custTimerCount * 1000 : timerCount * 1000;
        time = new TimeCount(timeCount, 1000);//构造CountDownTimer对象
        time.start();
    }

    public void sendOtp() {
        // The ClickGetCode trace is sent before the captcha flow starts, whatever its outcome.
        EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                .addProperty("serviceType", businessType)
                .setEventName("ClickGetCode");
        IWEventTrace.getInstance().trace(eventTraceData);

        CaptchaService captchaService = (CaptchaService) com.selvizo.service.module.Module.getService("captcha");
        CaptchaResult captchaResult = new CaptchaResult() {
            @Override
            public void onSuccess() {
                sentOtpNumber = otpAccount;
                startTimeCountDown();
                // Runs after startCountdown(true), so the disabled Get color replaces the
                // countdown color set there.
                setVerificationEnable(false);
            }

            @Override
            public void onFailed(String errorMsg) {
                IWToastUtils.showToast(errorMsg);
                if (listener != null) {
                    listener.onFailed();
                }
            }
        };
        // onSuccess records the account sent to, starts the countdown and disables Get. onFailed
        // shows a toast and calls listener.onFailed.
        captchaService.getDxpCaptchaCode(getContext(), otpAccount, businessType, captchaResult);

    }

    /**
     * 获取验证码的倒计时计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            if (TextUtils.equals(otpAccount, sentOtpNumber)) {
                tvVerificationTime.setText(IWI18n.getInstance().t("lb_login_otp_resend"));
            } else {
                tvVerificationTime.setText(IWI18n.getInstance().t(("btn_get"), "Get"));
            }
            // setVerificationEnable(true) runs after this, so its "ref-otp-get-color" fallback of
            // #3868FF is the color that stays.
            startCountdown(false);
            setVerificationEnable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 4999 ms remaining shows as 4 followed by the
            // localized "s".
            String millisUntilFinishedTime = "" + (millisUntilFinished / 1000) + IWI18n.getInstance().t(("lb_s"), "s");
            tvVerificationTime.setText(millisUntilFinishedTime);
        }
    }

    /**
     * 开始倒计时 切换字体样式
     *
     * @param isStart 是否开始倒计时
     */
    public void startCountdown(boolean isStart) {
        // Controls only the label style and enabled state; the timer itself is started and stopped
        // elsewhere.
        setIsGetStart(isStart);
        if (isStart) {
            tvVerificationTime.setEnabled(false);
            tvVerificationTime.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-otp-time-color", "#D5D5D5")));
        } else {
            tvVerificationTime.setEnabled(true);
            tvVerificationTime.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-otp-get-color", "#87A4FF")));
        }
    }

    public void setVerificationEnable(boolean isEnable) {
        if (isEnable) {
            tvVerificationTime.setEnabled(true);
            tvVerificationTime.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-otp-get-color", "#3868FF")));
        } else {
            tvVerificationTime.setEnabled(false);
            tvVerificationTime.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-otp-get-color-disable", "#b0c3ff")));
        }
    }

    public void setGetTextColor(int enableColor, int unableColor) {
        setGetColor(enableColor, unableColor);
    }

    public long getCustTimerCount() {
        return custTimerCount;
    }

    /**
     * Does more than store a value. It switches to the custom length, treats the current
     * otpAccount as sent and starts a countdown at once.
     */
    public void setCustTimerCount(long custTimerCount) {
        isCusTimeCount = true;
        this.custTimerCount = custTimerCount;
        sentOtpNumber = otpAccount;
        startTimeCountDown();
        setVerificationEnable(false);
    }

    public interface OnGetOtpSuccessListener {
        void onGetSuccess(String account);

        void onFailed();
    }
}
