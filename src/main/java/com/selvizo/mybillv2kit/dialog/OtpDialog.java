/*
 * Shows a bottom-anchored SMS one-time-code dialog with two panels, one to request a code and one
 * to enter it under a countdown. The Get SMS button and the resend link only call
 * OnButtonClickListener.onGetSms. The host then calls startCountDown to switch panels and start a
 * timer of getSMSTimeOut seconds, or setSmsError to switch back with a message. Digits typed into
 * the code view are kept in vcSms, which the host reads through getVcSms after onConfirm. These
 * panel methods touch views found in onCreate, so they work only after the dialog has been shown
 * once.
 */
package com.selvizo.mybillv2kit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OtpDialog extends Dialog {
    
    private ImageButton ibClose;
    private TextView tvTitle;
    private TextView tvGetSmsTips;
    private TextView tvEnterSmsTips;
    private TextView tvPhone;
    private TextView tvSmsCount;
    private TextView tvResendOtp;
    
    private Button btnGetSms;
    private Button btnCancle;
    private Button btnConfirm;
    private LinearLayout llCheckSms;
    private LinearLayout llGetSms;
    
    private VerificationCodeView vcOtpCode;
    private TimeCount timeCount;
    private String vcSms;
    
    /**
     * Countdown length in seconds; the constructor replaces the default of 60, and a new value
     * applies only to countdowns started afterwards.
     */
    private int getSMSTimeOut = 60;



    public int getGetSMSTimeOut() {
        return getSMSTimeOut;
    }

    public void setGetSMSTimeOut(int getSMSTimeOut) {
        this.getSMSTimeOut = getSMSTimeOut;
    }
    
    private OnButtonClickListener onButtonClickListener;

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }


    /**
     * The context must be an Activity: it becomes the owner, whose getString supplies the texts in
     * onCreate and on each tick.
     */
    public OtpDialog(Context context, int getSMSTimeOut) {
        super(context, R.style.CustomDialog);
        this.setOwnerActivity((Activity) context);
        this.getSMSTimeOut = getSMSTimeOut;
        init();
    }

    /**
     * Runs from the constructor so the no-title feature is requested before onCreate sets the
     * layout, which Android requires.
     */
    protected void init() {
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        this.setContentView(R.layout.wgtpage_dialog_otp);
        
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ibClose = (ImageButton) findViewById(R.id.ib_close);

        tvGetSmsTips = (TextView) findViewById(R.id.tv_get_sms_tips);
        tvEnterSmsTips = (TextView) findViewById(R.id.tv_enter_sms_tips);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvResendOtp = (TextView) findViewById(R.id.tv_resend_otp);
        
        btnGetSms = (Button) findViewById(R.id.btn_get_sms);
        btnCancle = (Button) findViewById(R.id.btn_cancle);
        
        vcOtpCode = (VerificationCodeView) findViewById(R.id.vc_otp_code);
        tvSmsCount = (TextView) findViewById(R.id.tv_sms_count);
        
        llCheckSms = (LinearLayout) findViewById(R.id.ll_check_sms);
        llGetSms = (LinearLayout) findViewById(R.id.ll_get_sms);
        
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        
        btnCancle.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#ffffff"),1,IWColorUtil.parseColor("#d5d5d5")));
        // The confirm background is picked once, from the enabled state the layout gives; nothing
        // here repaints it later.
        if (btnConfirm.isEnabled()) {
            btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#1801e7")));
        } else {
            btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#908ef4")));
        }
        
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // The phone comes from the shared user info and fills both the hint text and tvPhone.
        String phone = CEEUserInfoManage.getInstance().getPhone();
        
        String getSmsTips = getOwnerActivity().getString(R.string.get_sms_tips);
        tvGetSmsTips.setText(getSmsTips);
        
        // The span runs from the last place the phone number appears to the end of the text, so
        // the resource text is expected to contain the number, since lastIndexOf would give -1
        // otherwise.
        String enterSmsTips = getOwnerActivity().getString(R.string.enter_sms_tips, phone);
        int index = enterSmsTips.lastIndexOf(phone);
        SpannableString spannableString = new SpannableString(enterSmsTips);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(IWColorUtil.parseColor("#1959E6"));
        spannableString.setSpan(foregroundColorSpan, index, enterSmsTips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEnterSmsTips.setText(spannableString);
        
        tvPhone.setText(phone);
        
        String resendOtp = getOwnerActivity().getString(R.string.resend_otp);
        SpannableString resendOtpSpannableString = new SpannableString(resendOtp);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline covers the whole resend text.
        resendOtpSpannableString.setSpan(underlineSpan, 0, resendOtp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvResendOtp.setText(resendOtpSpannableString);
        
        btnGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set the button only records the click.
                if(onButtonClickListener != null) {
                    onButtonClickListener.onGetSms();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onButtonClickListener != null) {
                    onButtonClickListener.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        tvResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onButtonClickListener != null) {
                    onButtonClickListener.onGetSms();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Both partial and complete input update vcSms, so getVcSms returns whatever has been
        // typed so far; completion also hides the keyboard.
        vcOtpCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                vcSms = content;
            }

            @Override
            public void onComplete(View view, String content) {
                vcSms = content;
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
        // CountDownTimer.cancel does not call onFinish, so it is called first to restore the
        // resend link and hide the counter.
        super.dismiss();
        if (timeCount != null) {
            timeCount.onFinish();
            timeCount.cancel();
        }
    }
    
    public void setSmsError(String errorTips) {
        // Closing the countdown first matters: its onFinish hides tvSmsCount, which is then shown
        // again to carry the error text.
        closeCountDown();
        tvSmsCount.setText(errorTips);
        tvSmsCount.setVisibility(View.VISIBLE);
    }

    public String getVcSms() {
        return vcSms;
    }
    
    /**
     * An earlier timer is stopped first so two timers never write to the counter at once.
     */
    public void startCountDown() {
        if (timeCount != null) {
            timeCount.onFinish();
            timeCount.cancel();
            timeCount = null;
        }
        tvTitle.setVisibility(View.VISIBLE);
        llGetSms.setVisibility(View.GONE);
        llCheckSms.setVisibility(View.VISIBLE);
        
        // Seconds become milliseconds, with a tick each second; the default of 60 gives 60000 ms.
        timeCount = new TimeCount(getSMSTimeOut * 1000, 1000);// 构造CountDownTimer对象
        timeCount.start();
    }
    
    public void closeCountDown() {
        // Shows the request panel again and stops any running timer, running its onFinish by hand
        // for the same reason as dismiss.
        llGetSms.setVisibility(View.VISIBLE);
        llCheckSms.setVisibility(View.GONE);
        if (timeCount != null) {
            timeCount.onFinish();
            timeCount.cancel();
            timeCount = null;
        }
    }

    /**
     * Inner class so its callbacks can reach the dialog's views; it changes only their text and
     * visibility.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms left shows as 59.
            String time = millisUntilFinished / 1000 + "";
            String tips = getOwnerActivity().getString(R.string.the_verification_code_can_be_retrieved_after_seconds, time);
            // Colours from index to index plus the number's length; if the same digits also appear
            // earlier in the text, only the last copy is coloured.
            int index = tips.lastIndexOf(time);
            int endIndex = index + time.length();
            SpannableString spannableString = new SpannableString(tips);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(IWColorUtil.parseColor("#1959E6"));
            spannableString.setSpan(foregroundColorSpan, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSmsCount.setText(spannableString);
            // While counting, the resend link is hidden but keeps its space (INVISIBLE), and the
            // counter is shown.
            if (tvResendOtp.getVisibility() == View.VISIBLE) {
                tvResendOtp.setVisibility(View.INVISIBLE);
            }
            if (tvSmsCount.getVisibility() != View.VISIBLE) {
                tvSmsCount.setVisibility(View.VISIBLE);
            }            
        }
        
        @Override
        public void onFinish() {
            // Reverses the tick state, with resend visible and the counter hidden; it runs on
            // natural expiry and also from dismiss, startCountDown and closeCountDown.
            if (tvResendOtp.getVisibility() != View.VISIBLE) {
                tvResendOtp.setVisibility(View.VISIBLE);
            }
            if (tvSmsCount.getVisibility() == View.VISIBLE) {
                tvSmsCount.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface OnButtonClickListener {
        void onGetSms();
        void onConfirm();
    }
}
