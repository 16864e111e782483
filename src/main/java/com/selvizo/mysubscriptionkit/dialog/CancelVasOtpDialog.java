/*
 * Shows a centered dialog that confirms a VAS cancellation and asks for an OTP. It displays the
 * service number, the offer, the operation type and a masked copy of the number. The binding is
 * inflated in the constructor, so setOrderContent and getOtpText work on the views even before the
 * dialog is shown, and onCreate only attaches them. Typing into the OTP field enables the right
 * button only while the text is non-empty. Both buttons forward to the registered BtnListener, and
 * the caller reads the code through getOtpText.
 */
package com.selvizo.mysubscriptionkit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsCancelVasDialogBinding;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CancelVasOtpDialog extends Dialog {

    private BtnListener btnListener;
    private String maskingRule;

    public BtnListener getBtnListener() {
        return btnListener;
    }

    public void setBtnListener(BtnListener onButtonClickListener) {
        this.btnListener = onButtonClickListener;
    }

    /**
     * Created in the constructor rather than in onCreate, so its views exist as soon as the dialog
     * object does.
     */
    private final PagekitMysubsCancelVasDialogBinding mBinding;

    public CancelVasOtpDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);
        mBinding = PagekitMysubsCancelVasDialogBinding.inflate(LayoutInflater.from(context));
        init();
    }

    /**
     * Runs before setContentView, as requestFeature requires.
     */
    protected void init() {
        Window dialogWindow = this.getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // The dialog is the screen width minus 64dp, which leaves 32dp on each side. For example,
        // a 1080px screen at 3px per dp gives 1080 - 192 = 888px.
        attributes.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 64);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(attributes);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(8));
        // The fill color comes from the theme token, or from the fallback hex value when the theme
        // does not define that token.
        gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-labelValue-bgColor", "#F5F7FF")));
        mBinding.llContentOrder.setBackground(gradientDrawable);
        // Identifies this OTP request to the input widget as the cancelVas business type.
        mBinding.etOtp.setBusinessType("cancelVas");
        mBinding.tvTitle.setText(IWI18n.getInstance().t("lb_operation_confirmation"));
        // The enabled state is read only once, while the views are set up. Enabling or disabling
        // the left button later does not restyle it.
        if (mBinding.tvLeftBtn2.isEnabled()) {
            mBinding.tvLeftBtn2.setBackground(ButtonBackgroundUtil.getGradientDrawable(40, IWColorUtil.parseColor("#FEF2F4"), 1, IWColorUtil.parseColor("#e6e6e6")));
            mBinding.tvLeftBtn2.setTextColor(IWColorUtil.parseColor("#242424"));
        } else {
            mBinding.tvLeftBtn2.setBackground(ButtonBackgroundUtil.getGradientDrawable(40, IWColorUtil.parseColor("#ffffff"), 1, IWColorUtil.parseColor("#d5d5d5")));
            mBinding.tvLeftBtn2.setTextColor(IWColorUtil.parseColor("#858585"));
        }
        mBinding.tvLeftBtn2.setOnClickListener(v -> {
            // Clicks are ignored if no listener is set, but they are still tracked.
            if (this.btnListener != null) {
                this.btnListener.onLeftClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvRightBtn2.setOnClickListener(v -> {
            if (this.btnListener != null) {
                this.btnListener.onRightClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Turns on the widget's verification-code behavior; setOrderContent later supplies the
        // account it uses.
        mBinding.etOtp.setVerificationEnable(true);
        mBinding.etOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The right button is re-enabled on every edit. For example, typing "1" enables
                // it, and deleting that character disables it again.
                mBinding.tvRightBtn2.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void onTipsIconClick() {
            }
        });
    }

    /**
     * Fills the order rows and uses the service number both as the OTP account and as the input to
     * masking. The masked value arrives through a callback and is written to tvTipsValue whenever
     * that callback fires.
     */
    public void setOrderContent(String serviceNumber, String offer, String operationType) {
        mBinding.etOtp.setOtpAccount(serviceNumber);
        mBinding.tvServiceNumber.setText(serviceNumber);
        mBinding.tvOffer.setText(offer);
        mBinding.tvOperationType.setText(operationType);
        PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), serviceNumber, new WgtBusMaskingUtil.MaskingListener() {
            @Override
            public void maskingComplete(String value) {
                mBinding.tvTipsValue.setText(value);
            }
        });
        // The OTP block is made visible only here, once an order has been supplied.
        mBinding.llOtp.setVisibility(View.VISIBLE);
    }


    public String getOtpText() {
        // Returns the current input text, read from the widget each time it is called.
        return mBinding.etOtp.getInputContent();
    }

    /**
     * onLeftClick and onRightClick are called from the left and right buttons. The dialog does not
     * dismiss itself, so the listener decides what happens next.
     */
    public interface BtnListener {
        void onRightClick();

        void onLeftClick();
    }
}
