/*
 * A payment-password dialog that shows a price and a code-entry view, and tells its listener when
 * the code has been fully entered. Each constructor inflates the binding and calls initView at
 * once, so the completion callback is attached before onCreate installs the root view over a
 * transparent window background. OnBtnListener.onComplete only signals that entry is finished; the
 * entered text is not passed on.
 */
package com.selvizo.pagebase.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.pagebase.databinding.PagebaseLayoutCommonInputPasswordDialogBinding;

/**
 * 输入密码确定支付的dialog
 */
public class ClpCommonInputPasswordDialog extends Dialog {

    private OnBtnListener onBtnListener;
    /**
     * Created in each constructor, so setPrice can be called before show().
     */
    private PagebaseLayoutCommonInputPasswordDialogBinding binding;

    public ClpCommonInputPasswordDialog(Context context) {
        super(context);
        binding = PagebaseLayoutCommonInputPasswordDialogBinding.inflate(LayoutInflater.from(context));
        initView();
    }

    public ClpCommonInputPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = PagebaseLayoutCommonInputPasswordDialogBinding.inflate(LayoutInflater.from(context));
        initView();
    }

    protected ClpCommonInputPasswordDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = PagebaseLayoutCommonInputPasswordDialogBinding.inflate(LayoutInflater.from(context));
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(binding.getRoot());

    }

    public void setPrice(String price){
        // The string is passed to the price view unchanged, with no empty check.
        binding.price.setValue(price);
    }

    private void initView() {
        // 输入完成自动提交
        binding.inputPassowrd.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // With no listener set, finishing the code does nothing, and closing the dialog is
                // left to the caller.
                if (onBtnListener != null){
                    onBtnListener.onComplete();
                }
            }

            @Override
            public void onTextChange(View view, String content) {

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

    }

    /**
     * The callback in initView reads this field when the code completes, so a listener set or
     * replaced after construction still receives the event.
     */
    public void setOnBtnListener(OnBtnListener onBtnListener){
        this.onBtnListener = onBtnListener;
    }

    public interface OnBtnListener {
        void onComplete();
    }
}
