/*
 * Implements a verification-code field whose Get label requests a code and then counts down before
 * another request. Each constructor runs initView, which caps the length at 6 and installs the Get
 * handler, then initData, which binds the label, disables it and loads the countdown length from
 * config. Get calls sendOtp, which asks the captcha service for a code for otpAccount; on success
 * startTimeCountDown runs a TimeCount that writes remaining seconds into the label and at the end
 * re-enables it as Resend or Get. The deadline is kept so a detached view can resume the countdown
 * when reattached.
 */
package com.selvizo.widgetbusiness.otpinput;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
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
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputView;

public class OTPInput extends CommonInputView {

    protected TextView tvVerificationTime;
    protected OnGetOtpSuccessListener listener;
    protected String otpAccount;
    /**
     * Countdown length in seconds; stays 120 until the config callback in initData replaces it.
     */
    protected long timerCount = 120;            // 计时器间隔
    private static final String CONFIG_CODE_COUNTDOWN = "ecare.notification.otp.countdown";//验证码计时器间隔 配置项
    protected boolean isSuccess = false;
    protected String businessType = "login";//业务标识
    private String configCode = CONFIG_CODE_COUNTDOWN;
    private long configCodeTime = 0;           // 配置解析失败时使用的时间
    /**
     * Once setCustTimerCount runs, custTimerCount replaces timerCount for every later countdown;
     * nothing in this class clears the flag.
     */
    private boolean isCusTimeCount = false; // 客户自己提供的时间
    protected long custTimerCount = 120; // 自定义时间

    /**
     * Account the last code was sent to, compared with otpAccount to label Get as Resend or Get;
     * null until set.
     */
    private String sentOtpNumber;
    /**
     * Non-null while a countdown runs or is paused by detachment; onFinish sets it back to null.
     */
    protected TimeCount time;
    /**
     * Deadline on the elapsed-realtime clock, which ignores wall-clock changes, so the remaining
     * time can be rebuilt after reattaching.
     */
    private long countdownEndTime;

    public OTPInput(Context context) {
        super(context);
        // Skips the service-backed setup in the layout editor preview. Since initView and initData
        // run inside this constructor, subclass overrides of them execute before the subclass's
        // own field initializers.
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


    public String getSentOtpNumber() {
        return sentOtpNumber;
    }

    public void setSentOtpNumber(String sentOtpNumber) {
        this.sentOtpNumber = sentOtpNumber;
    }

    public interface OnGetOtpSuccessListener {
        void onGetSuccess(String accountNumber);

        void onFailed();
    }

    public void setOnGetOtpSuccessListener(OnGetOtpSuccessListener listener) {
        this.listener = listener;
    }

    public void setOtpAccount(String otpAccount) {
        this.otpAccount = otpAccount;

        // Trimming makes " 0812 " and "0812" compare equal to sentOtpNumber below.
        if (!StringUtils.isEmpty(this.otpAccount)) {
            this.otpAccount = this.otpAccount.trim();
        }
        // When getEnableGet() is true only the account is stored; Get state and label stay as they
        // were.
        if (getEnableGet()) return;
        setVerificationEnable(!TextUtils.isEmpty(this.otpAccount));

        // Example: code sent to 0812; changing the account to 0813 shows Get, changing back to
        // 0812 shows Resend.
        if (sentOtpNumber != null) {
            if (!sentOtpNumber.equals(this.otpAccount)) {
                tvVerificationTime.setText(IWI18n.getInstance().t("btn_get", "Get"));
            } else {
                tvVerificationTime.setText(IWI18n.getInstance().t("lb_login_otp_resend"));
            }
        }


    }

    public String getText() {
        return getEditView().getText().toString();
    }

    /**
     * 设置业务标识
     *
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }


    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        option.setVerificationIconVisible(true);
        option.setEtInputType(IWInputType.NUMBERONLY);
        option.setInputHintText(IWI18n.getInstance().t("lb_verification_code", "Verification Code"));
    }

    public void initView() {
        // Cap applied at once, since qryOtpLength changes it only if its config callback returns a
        // value.
        getEditView().setInputLengthMax(6);
        qryOtpLength();
        setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void focus(boolean focus) {


            }

            @Override
            public void operateGet() {
                // Dispatches virtually, so a subclass overriding sendOtp changes what Get does
                // without replacing this handler.
                sendOtp();
            }
        });

    }

    public void initData() {
        tvVerificationTime = getVerification();
        setVerificationEnable(false);
        ConfigService configService = (ConfigService) Module.getService("config");
        configService.getConfig(getContext(), configCode, new ConfigResult() {
            @Override
            public void onResult(Object value) {
                // A missing or unparsable value falls back to configCodeTime, or 60 seconds. A
                // config value of "59" gives 60 seconds.
                try {
                    long otpCountDown = Long.parseLong(String.valueOf(value).trim());
                    timerCount = otpCountDown + 1;
                } catch (Exception e) {
                    if (configCodeTime == 0) {
                        timerCount = 60;
                    } else {
                        timerCount = configCodeTime;
                    }
                }
            }
        });
    }

    public boolean isGetSuccess() {
        return isSuccess;
    }

    public void startTimeCountDown() {
        // Cancels any running timer so only one countdown drives the label.
        if (time != null) {
            time.cancel();
            time = null;
        }
        // When isDetachedFromWindow() reports true nothing changes: no listener call and no timer.
        if (isDetachedFromWindow()) {
            return;
        }
        isSuccess = true;
        if (listener != null) {
            listener.onGetSuccess(otpAccount);
        }
        startCountdown(true);

        // Seconds become milliseconds with one tick per second; 60 gives a 60000 ms timer.
        long count = timerCount;
        if (isCusTimeCount) {
            count = custTimerCount;
        }
        time = new TimeCount(count * 1000, 1000);
        time.start();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The reference is kept after cancelling, which tells onAttachedToWindow to resume.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (time != null) {
            // Resumes with the time left: deadline 100000 ms and now 70000 ms gives a 30000 ms
            // timer; if the deadline has passed, CountDownTimer.start calls onFinish at once.
            time = new TimeCount(countdownEndTime - SystemClock.elapsedRealtime(), 1000);
            time.start();
        }
    }

    /**
     * 获取otp的逻辑
     * 可重写本方法、以支持更繁杂的业务需求
     */
    public void sendOtp() {
        EventTraceData eventTraceData = (new EventTraceData()).initClpTrace().addProperty("serviceType", businessType)
                .setEventName("ClickGetCode");
        IWEventTrace.getInstance().trace(eventTraceData);

        CaptchaService captchaService = (CaptchaService) Module.getService("captcha");

        captchaService.getCaptchaCode(otpAccount, businessType, new CaptchaResult() {
            @Override
            public void onSuccess() {
                // Stored before the countdown so onFinish can compare it with the current account.
                sentOtpNumber = otpAccount;
                startTimeCountDown();
                setVerificationEnable(false);
            }

            @Override
            public void onFailed(String errorMsg) {
                IWToastUtils.showToast(errorMsg);
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Each new timer, including one rebuilt on reattach, stores its own deadline.
            countdownEndTime = SystemClock.elapsedRealtime() + millisInFuture;
        }

        @Override
        public void onTick(long currentTime) {
            // currentTime is milliseconds left; integer division drops the fraction, so 59500 ms
            // shows 59 plus the localized seconds suffix.
            String currentTimeString = currentTime / 1000 + IWI18n.getInstance().t("lb_s", "s");
            tvVerificationTime.setText(currentTimeString);
        }

        @Override
        public void onFinish() {
            // Cleared first so a later reattach does not restart a finished countdown.
            time = null;
            // With no recorded send the label keeps its last tick text.
            if (sentOtpNumber != null) {
                if (sentOtpNumber.equals(otpAccount)) {
                    tvVerificationTime.setText(IWI18n.getInstance().t("lb_login_otp_resend"));
                } else {
                    tvVerificationTime.setText(IWI18n.getInstance().t("btn_get", "Get"));
                }
            }
            startCountdown(false);
            setVerificationEnable(true);
        }
    }

    public void startCountdown(boolean isBegin) {
        // Passes the running state to the base view, then disables and recolors the label from
        // theme tokens with the given hex fallbacks.
        setIsGetStart(isBegin);
        if (isBegin) {
            tvVerificationTime.setEnabled(false);
            tvVerificationTime.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-otp-time-color", "#D5D5D5")));
        } else {
            tvVerificationTime.setEnabled(true);
            tvVerificationTime.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-otp-get-color", "#87A4FF")));
        }
    }

    /**
     * Callers run this after startCountdown, so these enabled and disabled colors win.
     */
    public void setVerificationEnable(boolean isBegin) {
        if (isBegin) {
            tvVerificationTime.setEnabled(true);
            tvVerificationTime.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-otp-get-color", "#3868FF")));
        } else {
            tvVerificationTime.setEnabled(false);
            tvVerificationTime.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-otp-get-color-disable", "#b0c3ff")));
        }
    }

    public void setGetTextColor(int enableColor, int disableColor) {
        setGetColor(enableColor, disableColor);
    }

    public long getCustTimerCount() {
        return custTimerCount;
    }

    public void setCustTimerCount(long custTimerCount) {
        // Takes effect from the next startTimeCountDown; a running countdown keeps its length.
        this.isCusTimeCount = true;
        this.custTimerCount = custTimerCount;
    }

    public void qryOtpLength() {
        ConfigService configService = (ConfigService) Module.getService("config");
        if (configService != null) {
            // A null value keeps the current cap and an unparsable one sets 6; with no config
            // service nothing changes.
            configService.getConfigSimply(getContext(), "ecare.common.otp.length", String.class, (value) -> {
                if (value != null) {
                    getEditView().setInputLengthMax(ParseNumberUtils.parseInt(String.valueOf(value), 6));
                }
            });
        }
    }
}
