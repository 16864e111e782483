/*
 * Shows a dialog from a layout binding inflated in every constructor, and forwards its two button
 * taps to an optional OnBtnListener. onCreate makes the window background transparent, sets the
 * inflated root as content and wires both buttons. OK only notifies the listener and leaves the
 * dialog open. Cancel passes false to TouchIDUtils.setFirstFingerTips, notifies the listener and
 * then dismisses.
 */
package com.selvizo.home.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.selvizo.home.ui.databinding.DialogSetTouchIdBinding;
import com.selvizo.service.biometric.utils.TouchIDUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TouchIDSetDialog extends Dialog {
    /**
     * Inflated in the constructor rather than in onCreate, so the binding and its views exist
     * before the dialog is first shown.
     */
    private DialogSetTouchIdBinding binding;

    public OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * May stay null; both click handlers check it, so the dialog works without a listener.
     */
    private OnBtnListener onBtnListener;

    public TouchIDSetDialog(Context context) {
        super(context);
        binding = DialogSetTouchIdBinding.inflate(LayoutInflater.from(context));
    }

    public TouchIDSetDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogSetTouchIdBinding.inflate(LayoutInflater.from(context));
    }

    protected TouchIDSetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = DialogSetTouchIdBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the window's default background with a transparent one, so only what the
        // inflated layout draws is visible behind its content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.onOk();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs before the listener check, so this flag is cleared on every cancel tap,
                // even with no listener set.
                TouchIDUtils.setFirstFingerTips(false);
                if (onBtnListener != null) {
                    onBtnListener.onCancel();
                }
                // Dismissed after the callback, so onCancel runs while the dialog is still
                // showing.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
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

    public interface OnBtnListener {
        void onOk();
        void onCancel();
    }

}
