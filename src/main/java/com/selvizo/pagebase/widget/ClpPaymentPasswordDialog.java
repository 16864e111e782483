/*
 * Bottom-anchored dialog that collects a four-character payment password in a VerificationCodeView
 * and passes it to OnButtonClickListener. The input view's reports keep vcPwdCode current, and
 * completion only hides the keyboard. Submission happens only on a Confirm tap, and only when
 * exactly four characters are stored. dismiss closes the window, then clears the stored value and
 * the input.
 */
package com.selvizo.pagebase.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.pagebase.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClpPaymentPasswordDialog extends Dialog {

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
     * Latest text reported by the input view. It is null until the first report and set to ""
     * after dismiss, so Confirm does nothing until four characters are typed again.
     */
    private String vcPwdCode;

    /**
     * 显示验证码模块
     */
    private LinearLayout llCheckSms;

    private TextView tvTitle;

    private int getSMSTimeOut = 60;//获取验证码等待超时时间,单位秒



    private OnButtonClickListener onButtonClickListener;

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

    public ClpPaymentPasswordDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        setOwnerActivity((Activity) context);
        init();
    }

    /**
     * Called from the constructor because requestFeature has to run before onCreate sets the
     * content; the window spans the full width, wraps its height and sits at the bottom.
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
        setContentView(R.layout.pagebase_dialog_payment_password);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }

        // Fills the view fields that the listeners below depend on.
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
                // Exactly four characters are required. For example, "123" or "12345" is ignored
                // and only the click is tracked, while "1234" reaches the listener.
                if (vcPwdCode != null && vcPwdCode.length()==4 && onButtonClickListener != null) {
                    onButtonClickListener.onConfirm(vcPwdCode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        vcPasswordCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                vcPwdCode = content;
            }

            @Override
            public void onComplete(View view, String content) {
                vcPwdCode = content;
                // Unlike in the OTP dialog, completing the input does not submit it; the user
                // still has to tap Confirm.
                KeyboardUtils.hideSoftInput(view);
            }
        });
    }

    private void initView() {
        ibClose = findViewById(R.id.ib_close);
        btnConfirm = findViewById(R.id.btn_confirm);
        vcPasswordCode = findViewById(R.id.vc_password_code);
        llCheckSms = findViewById(R.id.ll_check_sms);
        tvTitle = findViewById(R.id.tv_title);
        
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // Here the window closes first and the state is reset afterwards, so the cleared input is
        // not visible to the user.
        super.dismiss();
        vcPwdCode = "";
        vcPasswordCode.setEmpty();
    }

    public String getVcPwdCode() {
        return vcPwdCode;
    }

    /**
     * Called with the four-character password when Confirm is tapped.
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
