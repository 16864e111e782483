/*
 * A confirmation dialog for a payment or order that can require a one-time code before its submit
 * button works. Each constructor inflates the binding, so setContent, setPrice, setNeedOtp and the
 * other setters can fill views before show(). onCreate then installs the content, wires cancel and
 * submit to OnBtnListener, enables submit only while the code field has text, and reads the
 * countdown length from the config service. setNeedOtp decides whether the code field is shown and
 * whether submit starts disabled, and show() clears the field on every call while a code is
 * required. Submit passes the current code text to onRightBtnClick; no code here dismisses the
 * dialog.
 */
package com.selvizo.pagebase.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutOtpComfirmDialogBinding;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClpCommonOtpConfirmDialog extends Dialog {
    private OnBtnListener onBtnListener;
    private PagebaseLayoutOtpComfirmDialogBinding binding;
    private TimeCount time;
    /**
     * Countdown length. It is 120 by default and becomes the configured value plus one once the
     * config callback in onCreate runs.
     */
    private long timerCount = 120;
    /**
     * The round blue marker built in onCreate and reused by setTipsColorAndText when the tips
     * switch back to blue.
     */
    private GradientDrawable gradientDrawable;
    /**
     * Changed only by setNeedOtp; while true, show() empties the code field.
     */
    private boolean isNeedOtp = false;

    private String businessType;

    public ClpCommonOtpConfirmDialog(Context context) {
        super(context);
        binding = PagebaseLayoutOtpComfirmDialogBinding.inflate(LayoutInflater.from(context));
    }

    public ClpCommonOtpConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = PagebaseLayoutOtpComfirmDialogBinding.inflate(LayoutInflater.from(context));
    }

    protected ClpCommonOtpConfirmDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = PagebaseLayoutOtpComfirmDialogBinding.inflate(LayoutInflater.from(context));

    }

    /**
     * The type is stored here and is also forwarded to the code input view.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
        binding.etOtp.setBusinessType(businessType);
    }

    public OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(binding.getRoot());
        // The translated hint is looked up once, when the dialog is created.
        binding.etOtp.setHintText(IWI18n.getInstance().t("lb_verification_code")); // OTP
        // 点击取消按钮
        binding.tvLeftBtn2.setOnClickListener((view) -> {
            if (onBtnListener != null) {
                onBtnListener.onLeftBtnClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 点击提交按钮
        binding.tvRightBtn2.setOnClickListener((view) -> {
            if (onBtnListener != null) {
                // The code is read from the input view at click time; checking it and closing the
                // dialog are left to the listener.
                onBtnListener.onRightBtnClick(binding.etOtp.getText());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        binding.etOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void onTipsIconClick() {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit clears any error set by setOtpInputWrong, and submit stays enabled
                // only while the field holds text.
                binding.etOtp.showNormalTips("");
                binding.tvRightBtn2.setEnabled(!TextUtils.isEmpty(editable));
            }
        });

        /**
         * otp倒计时配置
         */
        ConfigService configService = (ConfigService) com.selvizo.service.module.Module.getService("config");
        // timerCount keeps its value of 120 until this callback delivers the configured countdown.
        configService.getConfig(getContext(), "ecare.notification.otp.countdown", o -> {
            // Example: a configured 60 parses to 60.0, becomes 61.0 after the increment and is
            // stored as 61.
            double timeDouble = ParseNumberUtils.parseDouble(String.valueOf(o), 0);
            try {
                timeDouble = timeDouble + 1;
                // The cast drops any fraction: 59.5 plus one gives 60.5, which is stored as 60.
                timerCount = (long) timeDouble;
            } catch (Exception e) {
                timerCount = 120;
            }
        });


        // A small round marker, 4dp square with 25dp corners, tinted from the theme token with a
        // blue fallback color.
        gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(25f));
        gradientDrawable.setSize(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f));
        gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-textColor", "#04ACF3")));
        binding.ivOtpHint.setBackground(gradientDrawable);

        // The nested lookup supplies the lb_your_number translation, which itself has the literal
        // text as its default, as the fallback argument for lb_your_number_1.
        binding.yourNumber.setText(IWI18n.getInstance().t("lb_your_number_1", IWI18n.getInstance().t("lb_your_number", "Your Number")));
    }


    //设置输入otp错误语
    public void setOtpInputWrong(String otpInputWrong) {
        // The error stays visible until the next edit, because afterTextChanged resets the tips to
        // normal.
        binding.etOtp.showErrorTips(otpInputWrong);
    }

    /**
     * 设置 otp提示信息
     */
    private void showOtpHint() {
        // The translated notice is used as a format string. Its placeholder gets the number that
        // setContent put in tvYourNumber, passed through segmentationString with 3.
        String hint = IWI18n.getInstance().t("lb_verification_code_notice");
        binding.tvOtpHint.setVisibility(View.VISIBLE);
        hint = String.format(hint, PageBaseStringUtils.segmentationString(binding.tvYourNumber.getText().toString(),3));
        binding.tvOtpHint.setText(hint);
    }

    public void showCoverTips(boolean isShow) {
        binding.tvCoverTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setPrice(String price) {
        binding.price.setValue(price);
    }

    public void setCustomPrice(String value, String currency) {
        binding.price.setCustomPrice(value, currency);
    }

    public void setCustomInput(String value) {
        binding.price.setDefaultValue(value);
    }

    /**
     * One color is applied to both the price text and the value text of the price view.
     */
    public void setPriceTextColor(int color) {
        binding.price.setPriceTextColor(color);
        binding.price.setValueTextColor(color);
    }


    /**
     * content 依次为支付方式、收款人、本机号码
     */
    public void setContent(String... content) {
        // A null array hides the whole details block. An empty array still shows the block, but
        // all three rows are hidden because every index read below throws and is caught.
        if (content == null) {
            binding.llContentOrder.setVisibility(View.GONE);
            return;
        }



        // A new rounded background, with 8dp corners and a theme color that has a light fallback,
        // is created on every call.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(SizeUtils.dp2px(8f));
        background.setColor(IWColorUtil.parseColor(IWToken.t("ref-labelValue-bgColor", "#F5F7FF")));
        binding.llContentOrder.setBackground(background);

        binding.llContentOrder.setVisibility(View.VISIBLE);

        // Each entry is read inside its own try. An array of two values therefore fills the first
        // two rows and hides only the third, and an empty or null entry hides its own row.
        try {
            String paymentMethod = content[0];
            if (TextUtils.isEmpty(paymentMethod)) {
                binding.llPaymentMethod.setVisibility(View.GONE);
            } else {
                binding.tvPaymentMethod.setText(paymentMethod);
                binding.llPaymentMethod.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            binding.llPaymentMethod.setVisibility(View.GONE);
        }

        try {
            String recipient = content[1];
            if (TextUtils.isEmpty(recipient)) {
                binding.llRecipient.setVisibility(View.GONE);
            } else {
                binding.tvRecipient.setText(recipient);
                binding.llRecipient.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            binding.llRecipient.setVisibility(View.GONE);
        }


        try {
            String yourNumber = content[2];
            if (TextUtils.isEmpty(yourNumber)) {
                binding.llYourNumber.setVisibility(View.GONE);
            } else {
                binding.tvYourNumber.setText(yourNumber);
                binding.llYourNumber.setVisibility(View.VISIBLE);
                // The number also becomes the account of the code input view.
                binding.etOtp.setOtpAccount(yourNumber);
            }
        } catch (Exception e) {
            binding.llYourNumber.setVisibility(View.GONE);
        }


    }

    public void setLeftBtnVisible(boolean isVisible) {
        binding.tvLeftBtn2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtnText(String leftBtnText) {
        binding.tvLeftBtn2.setText(leftBtnText);
    }

    public void setLeftBtnBackground(int id){
        binding.tvLeftBtn2.setBackgroundResource(id);
    }

    public void setLeftBtnTextColor(int color){
        binding.tvLeftBtn2.setTextColor(color);
    }

    public void setRightBtnVisible(boolean isVisible) {
        binding.tvRightBtn2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setRightBtnText(String rightBtnText) {

        // The text is not set right away. It is applied on the next global layout of the button,
        // and the listener then removes itself.
        binding.tvRightBtn2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run only once, so later layout passes do
                // not apply this text again over a newer one.
                binding.tvRightBtn2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.tvRightBtn2.setText(rightBtnText);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
            // A reused dialog starts with an empty code after a rejected attempt; when no code is
            // required, the field keeps its text.
            if (isNeedOtp) {
                clearData();
            }

    }

    private void clearData() {
        binding.etOtp.getEditView().setText("");
    }

    public interface OnBtnListener {
        void onLeftBtnClick();

        void onRightBtnClick(String otpCode);
    }


    //设置是否需要otp
    public void setNeedOtp(boolean needOtp) {
        isNeedOtp = needOtp;
        // Without a code, the tips and the field are hidden and submit is enabled at once. With a
        // code, submit starts disabled until afterTextChanged sees text.
        if (!needOtp) {
            binding.llOtpTips.setVisibility(View.GONE);
            binding.etOtp.setVisibility(View.GONE);
            binding.etOtp.setVerificationEnable(true);
            binding.tvRightBtn2.setEnabled(true);
        } else {
            binding.llOtpTips.setVisibility(View.VISIBLE);
            binding.etOtp.setVisibility(View.VISIBLE);
            binding.etOtp.setVerificationEnable(true);
            binding.tvRightBtn2.setEnabled(false);
        }
    }

    //动态设置dialog title
    public void setDiaTitle(String title) {
        binding.tvDialogTitle.setText(title);
    }


   public void setTipsColorAndText(String tipsColor, String tipStr) {
        // Only the exact strings red and blue change the marker and the text color. Any other
        // value, including null, changes only the text and keeps the current colors.
        if (TextUtils.equals(tipsColor, "red")) {
            binding.ivOtpHint.setBackgroundResource(R.drawable.wgtpage_shape_ed1d23_25dp_oval_4px);
            binding.tvOtpHint.setTextColor(IWColorUtil.parseColor("#ED1D23"));
        }

        if (TextUtils.equals(tipsColor, "blue")) {
            // Reuses the marker built in onCreate, so the blue branch expects the dialog to have
            // been created already.
            binding.ivOtpHint.setBackground(gradientDrawable);
            binding.tvOtpHint.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-textColor", "#04ACF3")));
        }
        binding.tvOtpHint.setText(tipStr);
    }


    public void setOtpColor(String numberColor, String tipsColor) {
        binding.etOtp.setGetColor(IWColorUtil.parseColor(numberColor), IWColorUtil.parseColor(tipsColor));
    }

    /**
     * A countdown that writes the remaining whole seconds onto the code input's verification label
     * and puts back the get label when it ends.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String endString = IWI18n.getInstance().t("lb_s", "s");
            // Integer division drops the fraction: 59,400 ms remaining shows as 59 followed by the
            // translated seconds suffix.
            String showText = ((millisUntilFinished / 1000)) + endString;
            binding.etOtp.getVerification().setText(showText);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the countdown ends, the label goes back to the translated get text, the input's
            // countdown state is turned off and the verification control is enabled again.
            binding.etOtp.getVerification().setText(IWI18n.getInstance().t("btn_get"));
            binding.etOtp.startCountdown(false);
            binding.etOtp.setVerificationEnable(true);

        }

    }


    /**
     * Returns the input view itself, so callers can change it beyond the setters this dialog
     * offers.
     */
    public OTPInput getOTPInputEdit(){
        return binding.etOtp;
    }

}
