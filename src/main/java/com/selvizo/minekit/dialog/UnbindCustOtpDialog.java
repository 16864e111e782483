/*
 * Centered confirmation dialog with a one-time-code input and cancel and confirm buttons. The
 * constructor inflates the binding and sizes the window. onCreate installs the content and wires
 * the listeners. The confirm button is enabled only while the input holds text. When a code
 * request succeeds, or when a caller calls setOtpNumber, the target string is masked into
 * tvTipsValue and the llOtp row is made visible. Callers receive button clicks through BtnListener
 * and read the typed code with getOtpText.
 */
package com.selvizo.minekit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.minekit.R;
import com.selvizo.minekit.databinding.MinekitUnbindVerificationDialogBinding;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UnbindCustOtpDialog extends Dialog {

    private final MinekitUnbindVerificationDialogBinding mBinding;
    private String maskingRule;
    /**
     * May stay null; each click handler checks for null before calling it.
     */
    private BtnListener btnListener;

    public BtnListener getBtnListener() {
        return btnListener;
    }

    public void setBtnListener(BtnListener btnListener) {
        this.btnListener = btnListener;
    }


    public UnbindCustOtpDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        // The context must be an Activity; any other Context throws a ClassCastException here.
        setOwnerActivity((Activity) context);
        // The binding is created in the constructor, so setOtpNumber and getOtpText already work
        // before the dialog is shown.
        mBinding = MinekitUnbindVerificationDialogBinding.inflate(LayoutInflater.from(context));
        init();
    }

    protected void init() {
        Window dialogWindow = getWindow();
        // requestFeature must run before content is added. Calling it from the constructor, ahead
        // of setContentView in onCreate, meets that rule.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width leaves 64dp in total beside the dialog. For example, a 1080px-wide screen at
        // 3px per dp gives 1080 - 192 = 888px.
        lp.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 64);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Transparent, so the window adds no background of its own behind the layout.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.tvTitle.setText(IWI18n.getInstance().t("lb_operation_confirmation"));
        mBinding.tvLeftBtn2.setOnClickListener(v -> {
            if(btnListener != null){
                btnListener.onLeftClick();
            }
            // Click tracking runs even when no listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvRightBtn2.setOnClickListener(v -> {
            if(btnListener != null){
                btnListener.onRightClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.etOtp.setVerificationEnable(true);
        mBinding.etOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void onTipsIconClick() {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so clearing the input disables confirm again.
                mBinding.tvRightBtn2.setEnabled(!TextUtils.isEmpty(s));
            }
        });


        mBinding.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String notifyId) {
                // The masked text arrives through the callback. The llOtp row below is shown right
                // away, possibly before tvTipsValue has been filled in.
                PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), notifyId, new WgtBusMaskingUtil.MaskingListener() {
                    @Override
                    public void maskingComplete(String result) {
                        mBinding.tvTipsValue.setText(result);
                    }
                });
                mBinding.llOtp.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Follows the same masking-and-reveal path as a successful code request, but for a number the
     * caller supplies.
     */
    public void setOtpNumber(String number) {
        PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), number, new WgtBusMaskingUtil.MaskingListener() {
            @Override
            public void maskingComplete(String result) {
                mBinding.tvTipsValue.setText(result);
            }
        });
        mBinding.llOtp.setVisibility(View.VISIBLE);
    }

    public String getOtpText(){
        // Returns whatever the input view currently holds, with no check that it is empty or
        // complete.
        return mBinding.etOtp.getInputContent();
    }



    public interface BtnListener{
        void onRightClick();

        void onLeftClick();
    }
}
